/*
 * Banner adapter that inflates the same poster layout for every page, hands each page's bank entry
 * to a NetRoundViewHolder built with the adapter's type, and keeps every created page view so
 * callers can reach them later.
 */
package com.gallerel.donkey.adapter.newpart.banner;

import android.view.View;

import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.BankListBean;
import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoanAdapter extends BaseBannerAdapter<BankListBean.DataBeanX.DataBean, NetRoundViewHolder> {
    private List<View> itemViews=new ArrayList<>();
    private int type=0;

    public LoanAdapter(int type){
        itemViews.clear();
        this.type=type;
    }

    @Override
    protected void onBind(NetRoundViewHolder holder, BankListBean.DataBeanX.DataBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public NetRoundViewHolder createViewHolder(View itemView, int viewType) {
        itemViews.add(itemView);
        return new NetRoundViewHolder(itemView,type);
    }

    /**
     * Returns the live list, so it also reflects pages created after the call.
     */
    public List<View> getItemViews(){
        return itemViews;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_share_posters;
    }
}
