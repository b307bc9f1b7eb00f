/*
 * Fills one shareable poster page for a bank entry. It reads the agent's stored id, photo, name
 * and phone from shared preferences, builds a QR code linking to the share URL with user, channel
 * and type, and shows them on two alternative layouts. Page position 1 uses the llme layout with a
 * background chosen from the entry's check URL; other positions use llyou with the entry's poster.
 * The fields hold per-bind values that setinit refreshes on every bind.
 */
package com.gallerel.donkey.adapter.newpart.banner;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zhpan.bannerview.BaseViewHolder;

public class NetRoundViewHolder extends BaseViewHolder<BankListBean.DataBeanX.DataBean> {
    private String TAg = "2";

    private String userId;
    private String headerUrl;
    private String id;
    private String channelIdstr;
    private String fromtype;
    private String phone;
    private String agentName;
    private RelativeLayout mRlInfo;
    private int type=0;


    public NetRoundViewHolder(View itemView, int type) {
        super(itemView);
        this.type=type;
    }

    @Override
    public void bindData(BankListBean.DataBeanX.DataBean cardListBean,int position, int pageSize) {
        ImageView picture = findView(R.id.invite_iv_picture);

        RelativeLayout rllayout = findView(R.id.invite_rl_layout);
        ImageView mivQR = findView(R.id.invite_iv_qr);
        ImageView ivbigQR = findView(R.id.iv_code_big);
        TextView mTvID = findView(R.id.invitemembers_id);
        TextView mTvID2 = findView(R.id.invitemembers_id2);
        ImageView mciheader = findView(R.id.me_ci_header);
        ImageView mciheader2 = findView(R.id.me_ci_header2);
        TextView mTvName = findView(R.id.invitemembers_name);
        TextView mTvPhone = findView(R.id.invitemembers_phone);
        TextView mTvName2 = findView(R.id.invitemembers_name2);
        TextView mTvPhone2 = findView(R.id.invitemembers_phone2);
        TextView tvtype = findView(R.id.bigqr_tv_type);

        RelativeLayout llme = findView(R.id.llme);
        ImageView ivbg = findView(R.id.iv_lunbonewbg);
        RelativeLayout llyou = findView(R.id.llyou);
        TextView tvBqTitle = findView(R.id.bigqrcode_tv_title);

        // Position 1 shows llme and hides llyou, any other position the reverse; the image loading
        // further down follows the same split.
        if (position == 1) {
            llme.setVisibility(View.VISIBLE);
            llyou.setVisibility(View.GONE);
        } else {
            llme.setVisibility(View.GONE);
            llyou.setVisibility(View.VISIBLE);
        }
        if (type!=0){
            tvtype.setText("扫码办理");
        }else {
            tvtype.setText("扫码办理");
        }
        mRlInfo = findView(R.id.invite_rl_info);

        // Must run before the QR code is built, because it fills userId, channelIdstr and fromtype
        // used in the link.
        setinit(cardListBean);

        // Encodes a 500 by 500 pixel QR code; for example userId 123, channel id 7 and type 2
        // append uId=123&cId=7&type=2 to the share URL. The one bitmap goes into both the small
        // and the large QR view.
        Bitmap mqr = QRCodeUtil.createQRCodeBitmap(Constants.SHARE_CREDITCARD_URL + "uId=" + userId + "&cId=" + channelIdstr + "&type=" + fromtype, 500, 500);

        mivQR.setImageBitmap(mqr);
        ivbigQR.setImageBitmap(mqr);
        if (!EmptyUtil.isEmpty(id)) {
            mTvID.setText("ID:" + id);
            mTvID2.setText("ID:" + id);
        }
        // The avatar goes into both header views; the local round banner set here on ivbg is
        // replaced below for position 1 when the entry has a check URL.
        if (!EmptyUtil.isEmpty(headerUrl)) {
            new ImageManagerLoader().displayImage(App.context, headerUrl, mciheader);
            new ImageManagerLoader().displayImage(App.context, headerUrl, mciheader2);
            GlideUtils.LoadLocalRoundBanner(ivbg);
        }
        tvBqTitle.setText(cardListBean.getBankName());
        mTvName.setText(agentName);
        mTvPhone.setText("电话:" + phone);
        mTvName2.setText(agentName);
        mTvPhone2.setText("电话:" + phone);
        if (position == 1) {
            if (!EmptyUtil.isEmpty(cardListBean.getBankCheckurl())) {
                String listurl = cardListBean.getBankCheckurl();
                // A "$"-separated value carries the background image url first
                if (listurl.contains("$")) {
                    String[] urls = listurl.split("\\$", -1);
                    // Values of five characters or fewer are not loaded as URLs; the bundled
                    // bg_choujiang image is used instead, still with 15 pixel rounded corners.
                    if (("" + urls[0]).length() > 5) {
                        Glide.with(App.context).load(urls[0]).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(ivbg);
                    } else {
                        Glide.with(App.context).load(R.mipmap.bg_choujiang).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(ivbg);
                    }
                } else {
                    if (("" + cardListBean.getBankCheckurl()).length() > 5) {
                        Glide.with(App.context).load(cardListBean.getBankCheckurl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(ivbg);
                    } else {
                        Glide.with(App.context).load(R.mipmap.bg_choujiang).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(ivbg);
                    }
                }


            }
        } else {
            // Pages other than position 1 show the entry's poster in the picture view and leave
            // ivbg alone.
            Glide.with(App.context).load(cardListBean.getBankPoster()).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(picture);
        }

        mivQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View mView) {
            }
        });
    }

    /**
     * Re-read from shared preferences on each bind; id uses the same USERID key as userId, so the
     * shown ID matches the uId in the QR link, and channel id and type become strings by
     * concatenation.
     */
    private void setinit(BankListBean.DataBeanX.DataBean cardListBean) {
        userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "无");
        id = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "无");
        headerUrl = SharedPreferenceUtil.getSharedStringData(App.context, "agentPhoto", "");
        phone = SharedPreferenceUtil.getSharedStringData(App.context, "phone", "无");
        agentName = SharedPreferenceUtil.getSharedStringData(App.context, "agentName", "无");
        channelIdstr = cardListBean.getChannelId() + "";
        fromtype = cardListBean.getType() + "";
    }

}
