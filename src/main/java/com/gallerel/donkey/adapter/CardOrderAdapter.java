/*
 * Binds order beans into rows. The order kind and the state label come from adapter-wide settings
 * rather than from each bean. setmJumpType and setmDataStatus apply to every row, so the caller
 * sets them, then setData, then notifies. Clicks go through OnItemClickListener with the holder's
 * current adapter position, leaving the lookup into getData to the listener.
 */
package com.gallerel.donkey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.CardOrderBean;
import com.gallerel.donkey.utils.CommonUrils;
import com.gallerel.donkey.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Card (jump type 0), loan (1) and referral (2) orders of one state tab ("0" waiting, "1" success,
 * "-1" failed). A tap on the order number reports onItemClick (copy), one on the phone
 * onItemClick2 (dial).
 */
public class CardOrderAdapter extends RecyclerView.Adapter<CardOrderAdapter.Holder> {
    private final Context context;
    private List<CardOrderBean.DataBeanX.DataBean> data = new ArrayList<>();
    private int mJumpType;
    /**
     * Starts at "0", which stateText maps to the waiting label.
     */
    private String mDataStatus = "0";
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemClick2(int position);
    }

    public CardOrderAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<CardOrderBean.DataBeanX.DataBean> getData() {
        return data;
    }

    public void setData(List<CardOrderBean.DataBeanX.DataBean> data) {
        this.data = data;
    }

    public void setmJumpType(int mJumpType) {
        this.mJumpType = mJumpType;
    }

    public void setmDataStatus(String mDataStatus) {
        this.mDataStatus = mDataStatus;
    }

    /** The text of an order state tab. */
    public static String stateText(String suType) {
        // equals is called on the literal, so a null suType does not throw. Any value other than
        // "1" or "-1", null included, falls through to 待确认.
        if ("1".equals(suType)) {
            return "成功";
        } else if ("-1".equals(suType)) {
            return "失败";
        }
        return "待确认";
    }

    /** The kind of order of a jump type. */
    public static String typeText(int jumpType) {
        // Anything but 1 or 2 gives the card label: 1 gives 贷款, 2 gives 拉新, and 0, 3 or -1 all
        // give 办卡.
        return jumpType == 1 ? "贷款" : jumpType == 2 ? "拉新" : "办卡";
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_card_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        CardOrderBean.DataBeanX.DataBean bean = data.get(position);
        // For example, jump type 1 with bankName "ABC" shows "贷款·ABC".
        holder.bank.setText(typeText(mJumpType) + "·" + bean.getBankName());
        holder.state.setText(stateText(mDataStatus));
        holder.name.setText(bean.getUserName());
        // The phone is shown after passing through CommonUrils.settingPhone; taps on this view go
        // to onItemClick2.
        holder.phone.setText(CommonUrils.settingPhone(bean.getUserPhone()));
        holder.tradeNo.setText("订单号：" + bean.getTradeNo());
        holder.time.setText(TimeUtils.getTime(bean.getCreateTime()));
        // Handlers are reattached on every bind because holders are reused. The position is read
        // from the holder at click time rather than captured from position, so it follows later
        // inserts or removals.
        holder.tradeNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick2(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list set through setData counts as empty.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the six text views of item_card_order once per inflated row, so binding does no
     * view searches.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView bank, state, name, phone, tradeNo, time;

        Holder(View itemView) {
            super(itemView);
            bank = itemView.findViewById(R.id.item_order_bank);
            state = itemView.findViewById(R.id.item_order_state);
            name = itemView.findViewById(R.id.item_order_name);
            phone = itemView.findViewById(R.id.item_order_phone);
            tradeNo = itemView.findViewById(R.id.item_order_tradeno);
            time = itemView.findViewById(R.id.item_order_time);
        }
    }
}
