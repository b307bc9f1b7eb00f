/*
 * Binds WithDrawListBean withdrawals into rows showing the amount with a minus sign, the update
 * time and a state label from stateText. Each row's click is wired in onBindViewHolder and passes
 * that row's own order id to OnMyClickListener.onMyItemClick. setmArrayList swaps the list
 * reference without redrawing, so the caller notifies afterwards.
 */
package com.gallerel.donkey.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.WithDrawListBean;
import com.gallerel.donkey.utils.TimeUtils;

import java.util.ArrayList;

/**
 * The withdrawals: amount, time and state (0 pending, 1 done, else failed); a tap on a row hands
 * its order id on.
 */
public class WithDrawListAdapter extends RecyclerView.Adapter<WithDrawListAdapter.Holder> {
    private ArrayList<WithDrawListBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();
    private OnMyClickListener listener;

    public interface OnMyClickListener {
        void onMyItemClick(View view, String orderId);

        void onItemClick(int position);
    }

    public void setListener(OnMyClickListener listener) {
        this.listener = listener;
    }

    public void setmArrayList(ArrayList<WithDrawListBean.DataBeanX.DataBean> list) {
        this.mArrayList = list;
    }

    /** The text of a withdrawal state. */
    public static String stateText(String status) {
        // String comparison: "0" and "1" get their own labels, and every other value, null
        // included, reads as failed.
        if ("0".equals(status)) {
            return "待到账";
        } else if ("1".equals(status)) {
            return "已完成";
        }
        return "失败";
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The bean is captured in a final local, so the click reports the order id of the entry
        // bound to this row.
        final WithDrawListBean.DataBeanX.DataBean bean = mArrayList.get(position);
        // The minus sign is prepended as text, so an amount of 100 shows as "-100".
        holder.money.setText("-" + bean.getMoney());
        holder.time.setText(TimeUtils.getTime(bean.getUpdateTime()));
        holder.state.setText(stateText(bean.getStatus()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps; with none set, taps do nothing.
                if (listener != null) {
                    listener.onMyItemClick(v, bean.getOrderId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mArrayList == null ? 0 : mArrayList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView money, time, state;

        Holder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.item_withdraw_money);
            time = itemView.findViewById(R.id.item_withdraw_time);
            state = itemView.findViewById(R.id.item_withdraw_state);
        }
    }
}
