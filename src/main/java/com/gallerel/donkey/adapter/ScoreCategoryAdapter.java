/*
 * Binds ScoreCategoryBean gift entries into rows with a Glide-loaded image, the name, the points
 * cost and the settlement amount. Two settings steer each row. The constructor's type shows or
 * hides the affordable count, and integralState shows or hides the equity badge, whose click goes
 * to the onImageClick callback. The count reuses ScoreDetailAdapter.exchanges with the shared
 * static Constants.MYSCORE, so it reflects whatever value that static holds at bind time.
 */
package com.gallerel.donkey.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.retrofit.bean.ScoreCategoryBean;
import com.gallerel.donkey.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Gifts of one points activity. With type 1 (the calculator ran) a row shows how many of the gift
 * Constants.MYSCORE buys. While the agent lacks the points equity (integralState not "1") each
 * row shows the equity badge, which opens the equity screen.
 */
public class ScoreCategoryAdapter extends RecyclerView.Adapter<ScoreCategoryAdapter.CategoryView> {
    private final int type;
    private List<ScoreCategoryBean.DataBeanX.DataBean> datas = new ArrayList<>();
    private String integralState = "0";
    private onImageClick imageClick;

    public ScoreCategoryAdapter(int type) {
        this.type = type;
    }

    public void setImageClick(onImageClick imageClick) {
        this.imageClick = imageClick;
    }

    public void setDatas(List<ScoreCategoryBean.DataBeanX.DataBean> datas) {
        // Replaces the list reference without notifying, so the caller must call a notify method
        // afterwards for the rows to change.
        this.datas = datas;
    }

    public void setIntegralState(String integralState) {
        // Like setDatas, this does not redraw; rows already bound keep their old badge visibility
        // until they are bound again.
        this.integralState = integralState;
    }

    @Override
    public CategoryView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryView holder, int position) {
        ScoreCategoryBean.DataBeanX.DataBean bean = datas.get(position);
        GlideUtils.LoadGlideImage(bean.getImage(), holder.ivGift, 200, 120);
        holder.tvName.setText(bean.getName());
        holder.tvIntegral.setText("所需积分 " + bean.getIntegral());
        holder.tvMoney.setText("结算 " + bean.getMoney() + "元");
        if (type == 1) {
            holder.tvCount.setVisibility(View.VISIBLE);
            // With MYSCORE 25000 and an integral of 8000 the row reads 3 shares. A zero or
            // negative integral shows 0 instead of dividing.
            holder.tvCount.setText("您的积分可兑" + ScoreDetailAdapter.exchanges(Constants.MYSCORE, bean.getIntegral()) + "份");
        } else {
            holder.tvCount.setVisibility(View.GONE);
        }
        // Any value other than "1", including null, shows the badge.
        holder.ivEquity.setVisibility("1".equals(integralState) ? View.GONE : View.VISIBLE);
        // The callback is read at click time, so a callback set after the row was bound is still
        // used.
        holder.ivEquity.setOnClickListener(v -> {
            if (imageClick != null) {
                imageClick.onIamgeClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class CategoryView extends RecyclerView.ViewHolder {
        ImageView ivGift;
        ImageView ivEquity;
        TextView tvName;
        TextView tvIntegral;
        TextView tvMoney;
        TextView tvCount;

        CategoryView(View itemView) {
            super(itemView);
            ivGift = itemView.findViewById(R.id.iv_gift);
            ivEquity = itemView.findViewById(R.id.iv_equity);
            tvName = itemView.findViewById(R.id.tv_gift_name);
            tvIntegral = itemView.findViewById(R.id.tv_gift_integral);
            tvMoney = itemView.findViewById(R.id.tv_gift_money);
            tvCount = itemView.findViewById(R.id.tv_gift_count);
        }
    }

    public interface onImageClick {
        void onIamgeClick();
    }
}
