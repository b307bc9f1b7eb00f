/*
 * Shows BankListNewBean bank entries in rows inflated from item_credit_card. setBankList replaces
 * the list, turning null into an empty one, and leaves the notify to the caller. Each bind sets
 * the name and commission, loads the icon through Glide, and attaches a click handler that passes
 * the bound bank object to OnMyClickListener.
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
import com.gallerel.donkey.retrofit.bean.BankListNewBean;

import java.util.ArrayList;

/**
 * The bank grid of one home category: logo, name and commission; a tap hands the bank on.
 */
public class CreditCardListAdpater extends RecyclerView.Adapter<CreditCardListAdpater.ViewHolder> {

    public interface OnMyClickListener {
        /**
         * Receives the tapped row view and the bank object captured when that row was bound.
         */
        void onMyJumcpClick(View view, BankListNewBean.DataDTO.DataDTOIn.DbankLDTO ldto);
    }

    private final Context context;
    private ArrayList<BankListNewBean.DataDTO.DataDTOIn.DbankLDTO> bankList = new ArrayList<>();
    private OnMyClickListener itemClickListener;

    public CreditCardListAdpater(Context context) {
        this.context = context;
    }

    public void setBankList(ArrayList<BankListNewBean.DataDTO.DataDTOIn.DbankLDTO> bankList) {
        // Null becomes a new empty list, so getItemCount and onBindViewHolder never meet a null
        // list.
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
        BankListNewBean.DataDTO.DataDTOIn.DbankLDTO bank = bankList.get(position);
        holder.name.setText(bank.getBankName());
        // A null commission is written as an empty string, which also clears text left over from a
        // recycled row.
        holder.commission.setText(bank.getCommission() == null ? "" : bank.getCommission());
        // Glide loads the icon url asynchronously into the reused ImageView, replacing any earlier
        // request for that view.
        Glide.with(context).load(bank.getBankIcon()).into(holder.icon);
        // The lambda captures bank rather than a position, so a tap reports the item that was
        // bound even if positions shift before the next bind.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onMyJumcpClick(v, bank);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }

    /**
     * Caches the icon, name and commission views found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView commission;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_bank_icon);
            name = itemView.findViewById(R.id.tv_bank_name);
            commission = itemView.findViewById(R.id.tv_bank_commission);
        }
    }
}
