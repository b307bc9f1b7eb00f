/*
 * Feeds a ViewPager with one inflated poster page per entry of data. instantiateItem builds each
 * page from its entry, plus the agent id and name read fresh from shared preferences. destroyItem
 * removes that same page view again.
 */
package com.gallerel.donkey.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.retrofit.bean.InviteMembersBean;
import com.gallerel.donkey.utils.QRCodeUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the all-banks poster: the poster picture (the entry's phone field holds its url)
 * with the agent's name and a QR code of the all-banks share link.
 */
public class AllbankAdapter extends PagerAdapter {

    private List<InviteMembersBean.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * Defaults to "3"; setTAg and getTAg only store and return it.
     */
    private String TAg = "3";

    public void setTAg(String TAg) {
        this.TAg = TAg;
    }

    public String getTAg() {
        return TAg;
    }

    /** Only keeps the list; the caller notifies. */
    public void setData(List<InviteMembersBean.DataBeanX.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale. After notifyDataSetChanged the pager
        // therefore destroys and rebuilds all pages, which picks up new data and a changed agent.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_allbank_poster, container, false);
        InviteMembersBean.DataBeanX.DataBean poster = data.get(position);
        Glide.with(App.context).load(poster.getPhone()).into((ImageView) page.findViewById(R.id.iv_allbank_poster));
        // Read at every page build, so a login change reaches pages created afterward. An absent
        // id gives an empty string. For example, id 42 yields SHARE_CREDITCARDList_URL +
        // "userId=42" in the 300 by 300 QR bitmap.
        String userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        ((TextView) page.findViewById(R.id.tv_allbank_name))
                .setText(SharedPreferenceUtil.getSharedStringData(App.context, "agentName", ""));
        ((ImageView) page.findViewById(R.id.iv_allbank_qr)).setImageBitmap(
                QRCodeUtil.createQRCodeBitmap(Constants.SHARE_CREDITCARDList_URL + "userId=" + userId, 300, 300));
        // The page must be added to the container here and also returned as the key, because
        // isViewFromObject matches the two by identity.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
