/*
 * Builds one ViewPager page per poster entry. The agent's id, name and phone are cached in fields.
 * They are loaded lazily on the first page build and reloaded by setRefesh. Every page therefore
 * shows the same agent details and a QR code of the poster share link carrying the id, and only
 * the poster image varies by position. POSITION_NONE makes a notify rebuild every page.
 */
package com.gallerel.donkey.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.retrofit.bean.InviteMembersBean;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.QRCodeUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The member invite posters, one page each: the poster image (the entry's phone field holds its
 * address), the agent's name, phone and id, and the QR code of the agent's invite link.
 */
public class InviteMembersAdapter extends PagerAdapter {
    private List<InviteMembersBean.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * Cached agent values. They stay null until readAgent runs, and instantiateItem uses that null
     * id as its trigger to read them.
     */
    private String id, name, phone;

    public void setData(List<InviteMembersBean.DataBeanX.DataBean> data) {
        this.data = data;
    }

    /** Rereads the stored agent (it changes with the login) and redraws the pages. */
    public void setRefesh() {
        // The fields must be reread before notifyDataSetChanged, because the pages rebuilt by the
        // notify read them.
        readAgent();
        notifyDataSetChanged();
    }

    private void readAgent() {
        // Each value defaults to an empty string when absent, so after the first read the fields
        // are never null again.
        id = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        name = SharedPreferenceUtil.getSharedStringData(App.context, "agentName", "");
        phone = SharedPreferenceUtil.getSharedStringData(App.context, "phone", "");
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Lazy first read, so pages built before any setRefesh still get the agent.
        if (id == null) {
            readAgent();
        }
        View view = LayoutInflater.from(App.context).inflate(R.layout.include_invite_layout, null);
        RelativeLayout rl_layout = view.findViewById(R.id.invite_rl_layout);
        ImageView iv_picture = view.findViewById(R.id.invite_iv_picture);
        ImageView iv_qr = view.findViewById(R.id.invite_iv_qr);
        // The invite layout holds two blocks; for these posters llyou is shown and llme hidden.
        view.findViewById(R.id.llme).setVisibility(View.GONE);
        view.findViewById(R.id.llyou).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.invitemembers_name)).setText(name);
        ((TextView) view.findViewById(R.id.invitemembers_phone)).setText("电话:" + phone);
        // For example, id 42 shows "ID:42". With an empty id the view keeps its layout text.
        if (!EmptyUtil.isEmpty(id)) {
            ((TextView) view.findViewById(R.id.invitemembers_id)).setText("ID:" + id);
        }
        // For example, id 42 encodes SHARE_POSTER + "userid=42" into a 500 by 500 bitmap. The key
        // is spelled userid here, unlike AllbankAdapter's userId.
        Bitmap qrCode = QRCodeUtil.createQRCodeBitmap(Constants.SHARE_POSTER + "userid=" + id, 500, 500);
        iv_qr.setImageBitmap(qrCode);
        // The default header image covers both the loading state and a failed load of the poster
        // url.
        Glide.with(App.context).load(data.get(position).getPhone())
                .placeholder(R.mipmap.icon_default_header).error(R.mipmap.icon_default_header).into(iv_picture);
        // rl_layout is the view added to the container and returned as the page key. destroyItem
        // removes it by casting back to RelativeLayout, and isViewFromObject matches it by
        // identity.
        container.addView(rl_layout);
        return rl_layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
