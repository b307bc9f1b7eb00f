/*
 * Lists MyTeamBean agents in item_my_team rows. setDatas swaps the list and leaves the notify to
 * the caller. reSetDatas installs a fresh empty list and notifies by itself. getDatas returns the
 * list the adapter binds from, so changes made through it appear after a notify. Taps report the
 * row view and its current position.
 */
package com.gallerel.donkey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.MyTeamBean;
import com.gallerel.donkey.utils.CommonUrils;

import java.util.ArrayList;
import java.util.List;

/**
 * The team members: name, level and masked phone; a tap on a row reports its position.
 */
public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamAdapter.Holder> {
    private final Context context;
    private List<MyTeamBean.DataBeanX.DataBean> datas = new ArrayList<>();
    private OnMyClickListener listener;

    public interface OnMyClickListener {
        void onMyItemClick(View view, int position);
    }

    public MyTeamAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(OnMyClickListener listener) {
        this.listener = listener;
    }

    public List<MyTeamBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<MyTeamBean.DataBeanX.DataBean> datas) {
        this.datas = datas;
    }

    public void reSetDatas() {
        // A new list is assigned rather than the old one cleared, so a list obtained earlier
        // through getDatas keeps its items.
        datas = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_my_team, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        MyTeamBean.DataBeanX.DataBean bean = datas.get(position);
        holder.name.setText(bean.getAgentName());
        // The level number is prefixed with M; for example, agentLevel 3 shows "M3".
        holder.level.setText("M" + bean.getAgentLevel());
        // The phone is shown after passing through CommonUrils.settingPhone.
        holder.phone.setText(CommonUrils.settingPhone(bean.getAgentTel()));
        // The handler is reattached on every bind. It passes the position read at click time, not
        // the bean, so the listener looks the item up in getDatas.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMyItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list set through setData counts as empty.
        return datas == null ? 0 : datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, level, phone;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_team_name);
            level = itemView.findViewById(R.id.item_team_level);
            phone = itemView.findViewById(R.id.item_team_phone);
        }
    }
}
