/*
 * Builds ViewPager pages of credit-card share posters, one per bank item, from the invite layout.
 * Profile text, ID and avatar come from shared preferences, which setinit re-reads on each
 * instantiate and on setRefesh. Every page gets the same QR code, built from SHARE_CREDITCARD_URL
 * with the stored user id and the first item's channel id and type. Page 1 shows the llme block
 * and the check image; other pages show llyou and the poster. getItemPosition returns
 * POSITION_NONE, so any notify rebuilds every page, and setData does not notify by itself.
 */
package com.gallerel.donkey.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.retrofit.ImageManagerLoader;
import com.gallerel.donkey.retrofit.bean.BankListBean;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.GlideUtils;
import com.gallerel.donkey.utils.QRCodeUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.view.ImageViewPlus;

import java.util.ArrayList;
import java.util.List;

public class SharePosterAdapter extends PagerAdapter {

    /**
     * Starts empty. Its size sets the page count and the modulo in instantiateItem.
     */
    private List<BankListBean.DataBeanX.DataBean> data = new ArrayList<>();

    /**
     * Cached by setinit. userId and id hold the same USERID preference. channelIdstr and fromtype
     * always come from item 0 and keep their old values while the list is empty.
     */
    String userId,agentName,phone,channelIdstr,id,headerUrl,fromtype;
    /**
     * Holds the info block of the most recently instantiated page.
     */
    RelativeLayout mRlInfo;
    String TAg="2";

    public String getTAg() {
        return TAg;
    }

    public void setTAg(String TAg) {
        this.TAg = TAg;
    }

    /**
     * Rereads the stored user fields, then notifies. Every existing page is recreated (see
     * getItemPosition).
     */
    public void setRefesh(){
        setinit(mRlInfo);
        notifyDataSetChanged();

    }
    public void setData(List<BankListBean.DataBeanX.DataBean> data) {
        this.data = data;

    }

    public List<BankListBean.DataBeanX.DataBean> getData() {
            return this.data;
    }

    //数据变化时让所有页面重建
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-instantiate every page, so a new list
        // shows its own bank names, posters and QR codes.
        return POSITION_NONE;
    }


    @Override
    public int getCount() {

        // There is one page per list item, so an empty list gives no pages.
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container,  int position) {

        // Inflated without a parent. The object returned must be the same view the container
        // holds, because isViewFromObject compares by identity.
        View view = LayoutInflater.from(App.context).inflate(R.layout.include_invite_layout, null);
        ImageView iv_picture =  view.findViewById(R.id.invite_iv_picture);
        RelativeLayout rl_layout = view.findViewById(R.id.invite_rl_layout);
        ImageView iv_qr = view.findViewById(R.id.invite_iv_qr);
        ImageView iv_qr_bigcode=view.findViewById(R.id.iv_code_big);
        TextView tv_hid = view.findViewById(R.id.invitemembers_id);
        TextView tv_hid2 = view.findViewById(R.id.invitemembers_id2);
        ImageView iv_head = view.findViewById(R.id.me_ci_header);
        ImageView iv_head2 = view.findViewById(R.id.me_ci_header2);
        TextView invitemembers_uname = view.findViewById(R.id.invitemembers_name);
        TextView invitemembers_uphone = view.findViewById(R.id.invitemembers_phone);
        TextView invitemembers_uname2 = view.findViewById(R.id.invitemembers_name2);
        TextView invitemembers_uphone2 = view.findViewById(R.id.invitemembers_phone2);
        RelativeLayout llme = view.findViewById(R.id.llme);
        ImageView ivbg = view.findViewById(R.id.iv_lunbonewbg);
        RelativeLayout llyou = view.findViewById(R.id.llyou);
        TextView bigqrcode_tv_title = view.findViewById(R.id.bigqrcode_tv_title);//二维码标题
        // Only position 1 shows the llme block; every other page shows llyou.
        if (position == 1) {
            llme.setVisibility(View.VISIBLE);
            llyou.setVisibility(View.GONE);
        } else {
            llme.setVisibility(View.GONE);
            llyou.setVisibility(View.VISIBLE);
        }
        mRlInfo = view.findViewById(R.id.invite_rl_info);
        // Re-reading preferences here means each newly built page shows the current stored profile
        // and channel values.
        setinit(mRlInfo);
        // Positions are always below the count, so this picks the item at the same index. For
        // example, with 4 items, page 3 gives 3 % 4 = 3.
        BankListBean.DataBeanX.DataBean ocreditCardHome = getData().get(position % data.size());
        // The query is built from the cached fields. For example, user "123" with channel 7 and
        // type 2 encodes uId=123&cId=7&type=2. Because channel and type come from item 0, the QR
        // code is identical on every page.
        Bitmap qrCode = QRCodeUtil.createQRCodeBitmap(Constants.SHARE_CREDITCARD_URL
                + "uId="+userId+"&cId=" + channelIdstr+"&type="+fromtype, 500, 500);
        iv_qr.setImageBitmap(qrCode);
        iv_qr_bigcode.setImageBitmap(qrCode);
        // The default "无" is non-empty, so a missing id still shows "ID:无".
        if (!EmptyUtil.isEmpty(id)) {
            tv_hid.setText("ID:" + id);
            tv_hid2.setText("ID:" + id);
        }
        // With no stored photo (the default is empty), neither avatar is loaded and the round
        // banner is skipped.
        if (!EmptyUtil.isEmpty(headerUrl)) {
            new ImageManagerLoader().displayImage(App.context,headerUrl,iv_head);
            new ImageManagerLoader().displayImage(App.context,headerUrl,iv_head2);
            GlideUtils.LoadLocalRoundBanner(ivbg);
        }
        // The QR title is the only text that differs from page to page.
        bigqrcode_tv_title.setText(ocreditCardHome.getBankName());//二维码标题
        invitemembers_uname.setText(agentName);
        invitemembers_uphone.setText("电话:" + phone);
        invitemembers_uname2.setText(agentName);
        invitemembers_uphone2.setText("电话:" + phone);
        //没有数据时的默认图
        ImageView imageView = new ImageViewPlus(App.context, null);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // This fallback image is returned only for an empty list. Otherwise it is discarded.
        if(data.size() == 0){
            imageView.setImageResource(R.mipmap.bg_default_cre);
            return imageView;
        }
        // Page 1 loads the check image, or the local image for a short url. With an empty url it
        // loads nothing. Every other page loads the poster into iv_picture with no placeholder.
        // Every page attaches rl_layout.
        if (position==1){

            if (!EmptyUtil.isEmpty(ocreditCardHome.getBankCheckurl())){
                // The length check needs more than 5 characters. For example, "abc" has length 3
                // and takes the local-image branch.
                if ((ocreditCardHome.getBankCheckurl()+"").length()>5){
                    RequestBuilder<Drawable> rd = Glide.with(App.context).load(ocreditCardHome.getBankCheckurl());
                    RoundedCorners roundedCorners = new RoundedCorners(15);
                    // The corner radius is 15px, and the image is decoded at 530x940 no matter
                    // what size the view is.
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).override(530, 940);
                    rd.apply(requestOptions).into(ivbg);
                }else {
                    // too short to be a usable url: fall back to the local image
                    RequestBuilder<Drawable> rd = Glide.with(App.context).load(R.mipmap.bg_choujiang);
                    RoundedCorners roundedCorners = new RoundedCorners(15);
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).override(530, 940);
                    rd.apply(requestOptions).into(ivbg);
                }

            }
            container.addView(rl_layout);
        }else{

            // No placeholder or error image is set, so iv_picture stays blank until the load
            // succeeds.
            RequestBuilder<Drawable> rd = Glide.with(App.context).load(ocreditCardHome.getBankPoster());
            RoundedCorners roundedCorners = new RoundedCorners(15);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).override(530, 940);
            rd.apply(requestOptions).into(iv_picture);

            container.addView(rl_layout);

        }



        //二维码点击（暂无操作）
        iv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    /**
     * User fields come from shared preferences, defaulting to "无" (the photo defaults to empty).
     * Channel and type are always taken from the first list item, when there is one.
     */
    private void setinit(RelativeLayout mRlInfo) {
        // Both fields read the same key. With no stored id, each gets "无", which then ends up in
        // the QR text.
        userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "无");
        id = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "无");
        headerUrl = SharedPreferenceUtil.getSharedStringData(App.context, "agentPhoto", "");
        phone = SharedPreferenceUtil.getSharedStringData(App.context, "phone", "无");
        agentName = SharedPreferenceUtil.getSharedStringData(App.context, "agentName", "无");
        if (!data.isEmpty()) {
            // Concatenating with "" turns the values into strings, so a null value becomes "null"
            // in the QR query.
            channelIdstr = ((data.get(0).getChannelId()) + "");
            fromtype = (data.get(0).getType()) + "";
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is cast to RelativeLayout, so instantiateItem must return one for
        // removal to work.
        container.removeView((RelativeLayout) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity with the view returned from instantiateItem.
        return view == object;
    }


    public interface OnListClickListener {
        //点击事件
        void onItemClick(View v, int p);
    }




}
