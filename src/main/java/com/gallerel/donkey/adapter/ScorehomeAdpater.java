/*
 * Shows a row of bank logo tiles, sized so that all items share the screen width minus 30dp, at a
 * 5:3 ratio. Each tile gets a corner badge chosen from its recommend and flag values. Tapping a
 * flag-1 tile opens the bank detail screen if the stored login flag is "1", and otherwise starts
 * login tagged "scorehome". Tapping a flag-2 tile shows a toast. setDatas only swaps the list
 * reference, so a notify call is still needed before the RecyclerView redraws.
 */
package com.gallerel.donkey.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.retrofit.bean.ScoreListBean;
import com.gallerel.donkey.utils.DisplayUtil;
import com.gallerel.donkey.utils.GlideUtils;
import com.gallerel.donkey.utils.PubUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.viewU.acivity.ScorebankDetailActivity;
import com.gallerel.mybase.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class ScorehomeAdpater extends RecyclerView.Adapter<ScorehomeAdpater.ShareProfitView> {

    /**
     * The list is read again on every bind and every click, so replacing or changing it affects
     * taps on rows that are already bound.
     */
    private List<ScoreListBean.DataBeanX.DataBean> datas = new ArrayList<>();
    /**
     * The last tile size computed in onCreateViewHolder, passed to Glide on each bind. Both stay 0
     * if every holder was created while the list was empty.
     */
    int mywidth;
    int myheght;

    public List<ScoreListBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ScoreListBean.DataBeanX.DataBean> datas) {
        this.datas = datas;
    }

    int mPosition = 0;

    private OnMonthListClickListener itemClickListener;

    public void setItemClickListener(OnMonthListClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scoresanw, parent, false);
        // The guard avoids dividing by zero when the list is empty. In that case the row keeps the
        // size it was inflated with.
        if (getDatas().size() > 0) {
            // spread the items evenly across the screen width, with a 5:3 aspect ratio
            int wid = DisplayUtil.getWidth(App.context) - DisplayUtil.dip2px(App.context, 30.0F);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Integer division. For example, a 1080px screen at density 3 loses 90px to the 30dp
            // margin, leaving 990. With 3 items that gives 330 wide and 330*3/5 = 198 high.
            layoutParams.width = wid / getDatas().size();
            layoutParams.height = layoutParams.width * 3 / 5;
            mywidth = layoutParams.width;
            myheght = layoutParams.height;
        }

        return new ShareProfitView(view);
    }

    @Override
    public void onBindViewHolder(ShareProfitView holder, int position) {
        // Recommended items always show the recommend badge. Otherwise flag 1 hides the badge
        // (INVISIBLE still keeps its space) and any other flag shows the "not" icon. Both branches
        // set visibility because holders are recycled.
        if (getDatas().get(position).getTuijian() == 1) {
            holder.mIvLeft3W.setVisibility(View.VISIBLE);
            holder.mIvLeft3W.setBackgroundResource(R.mipmap.icon_recom_left);
        } else {
            if (datas.get(position).getFlag() == 1) {//1 可以立即办卡
                holder.mIvLeft3W.setVisibility(View.INVISIBLE);
            } else {
                holder.mIvLeft3W.setBackgroundResource(R.mipmap.icon_left_not);
                holder.mIvLeft3W.setVisibility(View.VISIBLE);
            }
        }

        GlideUtils.LoadGlideImage(getDatas().get(position).getBankLogo(), holder.iv_fybmonth,
                mywidth,myheght);

        // A new listener is attached on every bind. It captures the position from that bind but
        // reads the item's flag when the click happens.
        holder.iv_fybmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas.get(position).getFlag() == 1) {//立即办卡跳转页面
                    if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                        // The activity is started from whichever activity ActivityManager reports
                        // as current, and the whole item is passed as the "scorebankBean" extra.
                        ActivityManager.INSTANCE.getCurrentActivity().startActivity(new Intent(App.getInstance(), ScorebankDetailActivity.class)
                                .putExtra("scorebankBean", getDatas().get(position)));

                    } else {
                        PubUtils.startLogin("scorehome");
                    }
                } else if (datas.get(position).getFlag() == 2) {//暂未上架的提示
                    ToastUtil.showToast("通道暂未上架");

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the size every time the RecyclerView asks for the count.
        Log.i("brouse","thistime"+getDatas().size());
        return getDatas().size();
    }

    class ShareProfitView extends RecyclerView.ViewHolder {
        ImageView iv_fybmonth;
        ImageView mIvLeft3W;

        public ShareProfitView(View itemView) {
            super(itemView);
            iv_fybmonth = itemView.findViewById(R.id.iv_fybmonth);
            mIvLeft3W = itemView.findViewById(R.id.scoresanw_left);

        }
    }

    public interface OnMonthListClickListener {
        void onItemClick(View view, int position);
    }
}
