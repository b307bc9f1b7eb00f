/*
 * Shows MineBean entries as grid tiles, each with an image resource and a title taken from its
 * entry. The adapter adds no click handling of its own: every time a tile is bound, its root view
 * and position go to the registered listener. Whatever the listener installs is therefore applied
 * again on each bind and follows the view through recycling.
 */
package com.gallerel.donkey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.MineBean;

import java.util.ArrayList;

/**
 * A shortcut grid of the Mine tab (icon over title). Each bound tile is handed to the listener,
 * which installs the tile's own click action on it.
 */
public class RecyclerViewGridAdapter extends RecyclerView.Adapter<RecyclerViewGridAdapter.Holder> {
    private final Context context;
    private final ArrayList<MineBean> list;
    private OnListClickListener listener;

    public interface OnListClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerViewGridAdapter(Context context, ArrayList<MineBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setClickListener(OnListClickListener listener) {
        this.listener = listener;
        // Rebinds the visible tiles so that tiles bound before a listener existed are also handed
        // to it.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_mine_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.icon.setImageResource(list.get(position).getImage());
        holder.title.setText(list.get(position).getTitle());
        if (listener != null) {
            listener.onItemClick(holder.itemView, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which indexes the list, is never
        // reached for it.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_grid_iv);
            title = itemView.findViewById(R.id.item_grid_tv);
        }
    }
}
