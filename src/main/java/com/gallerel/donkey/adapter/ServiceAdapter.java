/*
 * Lists customer-service contacts: the first row shows the phone line, every later row shows a
 * WeChat line, and each row shows its service hours. The icon and trailing views are chosen from
 * the label text that was just set. Row taps go to an optional listener along with the bound
 * position. The list reference is kept as given, and a null list shows no rows.
 */
package com.gallerel.donkey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.entity.bean.ServiceBean;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.MyViewHolder> {
    /**
     * Used only to inflate row layouts.
     */
    private Context context;
    private List<ServiceBean.DataBeanX.DataBean> serviceBeanList;
    private OnItemClickListener onItemClickListener;

    public ServiceAdapter(Context context, List<ServiceBean.DataBeanX.DataBean> serviceBeanList) {
        this.context = context;
        this.serviceBeanList = serviceBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        //服务名称
        if (position == 0) {
            // Position 0 always reads the phone field. Other positions read the WeChat field of
            // their own item.
            myViewHolder.tv_serviceName.setText("电话客服:" + serviceBeanList.get(position).getPhoneService());
        } else {
            myViewHolder.tv_serviceName.setText("微信客服：" + serviceBeanList.get(position).getWxService());
        }
        //服务时间
        myViewHolder.tv_serviceTime.setText("服务时间：" + serviceBeanList.get(position).getStartTimeService() +
                "  " + serviceBeanList.get(position).getEndTimeService());

        // Branching on the rendered text keeps the icon in step with the label chosen above.
        // WeChat rows show icon_wx and tv_pause and hide the arrow; phone rows do the reverse.
        // Every branch sets all three views because holders are recycled.
        if (myViewHolder.tv_serviceName.getText().toString().contains("微信客服")) {
            myViewHolder.iv_header.setImageResource(R.mipmap.icon_wx);
            myViewHolder.tv_pause.setVisibility(View.VISIBLE);
            myViewHolder.iv_arrowRight.setVisibility(View.GONE);
        } else {
            myViewHolder.iv_header.setImageResource(R.mipmap.icon_phone);
            myViewHolder.tv_pause.setVisibility(View.GONE);
            myViewHolder.iv_arrowRight.setVisibility(View.VISIBLE);

        }
        // The listener is checked at click time, so setOnItemClickListener can be called after
        // rows are already bound. The position passed on is the one captured at bind.
        myViewHolder.ll_rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return serviceBeanList == null ? 0 : serviceBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_rootView;
        private ImageView iv_pause, iv_header, iv_arrowRight;
        private TextView tv_serviceName;
        private TextView tv_serviceTime;
        private TextView tv_pause;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_rootView=itemView.findViewById(R.id.ll_rootView);
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_serviceName = itemView.findViewById(R.id.tv_serviceName);
            tv_serviceTime = itemView.findViewById(R.id.tv_serviceTime);
            iv_pause = itemView.findViewById(R.id.iv_pause);
            iv_arrowRight = itemView.findViewById(R.id.iv_arrowRight);
            tv_pause = itemView.findViewById(R.id.tv_pause);
        }
    }
    public interface OnItemClickListener{
         /**
          * Receives the position captured when the row was bound.
          */
         void onItemClick(int p);


    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
