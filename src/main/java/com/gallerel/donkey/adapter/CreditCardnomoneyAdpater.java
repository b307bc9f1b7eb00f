/*
 * Adapter for BankListBean entries that reuses item_credit_card but binds only the icon and name.
 * setBankList turns null into an empty list and leaves the notify to the caller. A row tap unpacks
 * the bound bank into six strings for OnMyClickListener, so the listener never receives the bean
 * itself.
 */
package com.gallerel.donkey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.BankListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The older home's bank grid: logo and name, without the commission; a tap hands on the bank's
 * channel, name, icon, code, description and type.
 */
public class CreditCardnomoneyAdpater extends RecyclerView.Adapter<CreditCardnomoneyAdpater.ViewHolder> {

    public interface OnMyClickListener {
        /**
         * Argument order follows the call below: channel id, name, icon url, bank code, the bank
         * description passed as bankNumber, and type.
         */
        void onMyItemClick(View v, String channelId, String name, String icon, String bankCode, String bankNumber, String type);
    }

    private final Context context;
    private List<BankListBean.DataBeanX.DataBean> bankList = new ArrayList<>();
    private OnMyClickListener itemClickListener;

    public CreditCardnomoneyAdpater(Context context) {
        this.context = context;
    }

    public void setBankList(List<BankListBean.DataBeanX.DataBean> bankList) {
        // Null is replaced by a new empty list, so getItemCount can call size without a check.
        this.bankList = bankList == null ? new ArrayList<>() : bankList;
    }

    public void setItemClickListener(OnMyClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_credit_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BankListBean.DataBeanX.DataBean bank = bankList.get(position);
        // Only the name and icon are bound; the layout's commission view is not looked up here.
        holder.name.setText(bank.getBankName());
        Glide.with(context).load(bank.getBankIcon()).into(holder.icon);
        // The handler captures the bound bank, so the six values reported on a tap are those shown
        // in the row, not a later item at the same position.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onMyItemClick(v, bank.getChannelId(), bank.getBankName(), bank.getBankIcon(),
                        bank.getBankCode(), bank.getBankDescrip(), bank.getType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }

    /**
     * Holds only the two views this adapter binds, found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_bank_icon);
            name = itemView.findViewById(R.id.tv_bank_name);
        }
    }
}
