/*
 * Binds MonthNameBean names into a single-choice list in which mPosition marks the highlighted
 * row. A tap moves mPosition to the tapped row, redraws all rows so the old and new highlights
 * swap, and then reports the new position to the listener. setmPosition lets the caller choose a
 * row without triggering the callback.
 */
package com.gallerel.donkey.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.MonthNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The names on the left of the performance detail screen; the chosen one is highlighted, and a tap
 * chooses a name and reports it.
 */
public class YejiDetailNameAdapter extends RecyclerView.Adapter<YejiDetailNameAdapter.Holder> {
    private List<MonthNameBean> datas = new ArrayList<>();
    /**
     * Starts at 0, so the first name is highlighted until another row is chosen.
     */
    private int mPosition;
    private OnNameListClickListener listener;

    public interface OnNameListClickListener {
        void onItemClick(View view, int position);
    }

    public void setDatas(List<MonthNameBean> datas) {
        this.datas = datas;
    }

    public void setNameListClicklistener(OnNameListClickListener listener) {
        this.listener = listener;
    }

    public void setmPosition(int mPosition) {
        // No redraw here; the caller must notify for the highlight to move.
        this.mPosition = mPosition;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yeji_name, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.name.setText(datas.get(position).getName());
        // Each bind sets both the text and background colour for either case, so a recycled view
        // never keeps a previous row's highlight.
        boolean chosen = position == mPosition;
        holder.name.setTextColor(chosen ? 0xFF3D6BF5 : 0xFF22262C);
        holder.name.setBackgroundColor(chosen ? 0xFFFFFFFF : 0xFFF3F4F6);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's current adapter position rather than the position it was bound
                // with, which can be stale after items move.
                mPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(v, mPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_yeji_name);
        }
    }
}
