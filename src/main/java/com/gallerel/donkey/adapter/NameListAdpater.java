/*
 * Same row binding as the month trend list, but for PerformanceSeconBean entries. Each
 * item_month_figures row gets the month and the labelled performance and earnings totals. setDatas
 * only swaps the list, and the caller notifies.
 */
package com.gallerel.donkey.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.PerformanceSeconBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The month figures of the agent chosen on the performance detail screen.
 */
public class NameListAdpater extends RecyclerView.Adapter<NameListAdpater.Holder> {
    private List<PerformanceSeconBean.DataBeanX.DataBean.ListBean> datas = new ArrayList<>();

    public void setDatas(List<PerformanceSeconBean.DataBeanX.DataBean.ListBean> datas) {
        // Null is accepted and makes getItemCount report zero.
        this.datas = datas;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_figures, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PerformanceSeconBean.DataBeanX.DataBean.ListBean bean = datas.get(position);
        holder.month.setText(bean.getMonth());
        // Values are appended as given; for example, an allAch of 500 shows "业绩 500".
        holder.ach.setText("业绩 " + bean.getAllAch());
        holder.pro.setText("收益 " + bean.getAllPro());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Finds the month and the two total views once per inflated row.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView month, ach, pro;

        Holder(View itemView) {
            super(itemView);
            month = itemView.findViewById(R.id.item_month);
            ach = itemView.findViewById(R.id.item_month_ach);
            pro = itemView.findViewById(R.id.item_month_pro);
        }
    }
}
