/*
 * Binds ScoreOrderBean orders into rows showing the bank and goods name, points and money, the
 * order number with its creation time, and a state label. The label comes from the adapter-wide
 * type, not from each order, so every row in one list shows the same state. The caller sets type
 * and data for each tab and then calls setNotif to redraw.
 */
package com.gallerel.donkey.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.ScoreOrderBean;
import com.gallerel.donkey.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Points orders of one review tab (type "0" under review, "1" approved, "2" refused).
 */
public class ScoreOrderAdapter extends RecyclerView.Adapter<ScoreOrderAdapter.Holder> {
    private List<ScoreOrderBean.DataBeanX.DataBean> datas = new ArrayList<>();
    private String type = "0";

    public void setDatas(List<ScoreOrderBean.DataBeanX.DataBean> datas) {
        // Stores the reference without redrawing; setNotif does that.
        this.datas = datas;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** Redraws after the list was emptied for a first page. */
    public void setNotif() {
        notifyDataSetChanged();
    }

    /** The text of a review state. */
    public static String stateText(String type) {
        // Compares strings, not numbers: "1" and "2" get their own labels, and anything else, null
        // included, falls back to the under-review text.
        if ("1".equals(type)) {
            return "已审核";
        } else if ("2".equals(type)) {
            return "已拒绝";
        }
        return "待审核";
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_order, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScoreOrderBean.DataBeanX.DataBean bean = datas.get(position);
        holder.title.setText(bean.getBankName() + " " + bean.getGoodsName());
        holder.state.setText(stateText(type));
        holder.score.setText(bean.getScore() + "积分  ¥" + bean.getMoney());
        holder.orderNo.setText("订单号：" + bean.getOrderNo() + "  " + TimeUtils.getTime(bean.getCreateTime()));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so binding never indexes it.
        return datas == null ? 0 : datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, state, score, orderNo;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_score_title);
            state = itemView.findViewById(R.id.item_score_state);
            score = itemView.findViewById(R.id.item_score_num);
            orderNo = itemView.findViewById(R.id.item_score_orderno);
        }
    }
}
