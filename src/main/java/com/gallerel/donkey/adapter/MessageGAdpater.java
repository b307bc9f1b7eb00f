/*
 * Binds PushGMessageBean announcement entries into the same item_message layout used for personal
 * messages. It reports taps with the current position and the message id. The unread dot is
 * derived from isRead on every bind, so it disappears only once that entry's isRead is updated and
 * the row is bound again.
 */
package com.gallerel.donkey.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.PushGMessageBean;
import com.gallerel.donkey.utils.TimeUtils;

import java.util.ArrayList;

/**
 * Rows of announcements: title, time, content, and a dot while unread.
 */
public class MessageGAdpater extends RecyclerView.Adapter<MessageGAdpater.ViewHolder> {

    public interface OnMyClickListener {
        void onItemClick(View view, int position, String messageId);
    }

    private ArrayList<PushGMessageBean.DataBeanX.DataBean.ListBean> datas = new ArrayList<>();
    private OnMyClickListener listener;

    public void setItemClickListener(OnMyClickListener listener) {
        this.listener = listener;
    }

    public void setDatas(ArrayList<PushGMessageBean.DataBeanX.DataBean.ListBean> datas) {
        // Replaces the reference only; nothing is notified here.
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PushGMessageBean.DataBeanX.DataBean.ListBean item = datas.get(position);
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        // The pattern gives year first, minute precision and a 24 hour clock.
        holder.time.setText(TimeUtils.longToString(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // The dot shows for isRead "0" alone; INVISIBLE rather than GONE keeps the row layout
        // stable between read and unread.
        holder.dot.setVisibility("0".equals(item.getIsRead()) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The adapter position is taken when the tap happens. NO_POSITION, possible during
            // removal or before layout, is dropped, so datas.get never sees -1.
            int p = holder.getAdapterPosition();
            if (listener != null && p != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, p, datas.get(p).getMessageId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the four item_message views looked up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final TextView content;
        final View dot;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_message_title);
            time = itemView.findViewById(R.id.tv_message_time);
            content = itemView.findViewById(R.id.tv_message_content);
            dot = itemView.findViewById(R.id.view_message_dot);
        }
    }
}
