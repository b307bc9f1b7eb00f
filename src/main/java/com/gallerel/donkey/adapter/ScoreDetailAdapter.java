/*
 * Binds a bank's ScoreDetailBean activities into rows showing the title and the exchange rule,
 * plus an optional result line. Two static helpers do the arithmetic: exchanges counts whole
 * exchanges by integer division, and income multiplies that count by the activity's money using
 * BigDecimal. ScoreCategoryAdapter reuses exchanges. Tapping a row starts
 * ScorebankCategoryActivity with the row's bean and a type extra derived from the same caculate
 * flag that decides the result line.
 */
package com.gallerel.donkey.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.retrofit.bean.ScoreDetailBean;
import com.gallerel.donkey.viewU.acivity.ScorebankCategoryActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * A bank's points activities. Once the calculator has run (caculate "1"), each row also shows how
 * many exchanges Constants.MYSCORE buys and what they pay. A row opens the activity's gifts.
 */
public class ScoreDetailAdapter extends RecyclerView.Adapter<ScoreDetailAdapter.DetailView> {
    private final Context context;
    private List<ScoreDetailBean.DataBeanX.DataBean> datas = new ArrayList<>();
    private String caculate = "0";

    public ScoreDetailAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ScoreDetailBean.DataBeanX.DataBean> datas) {
        // No notify here; the caller refreshes the list after setting it.
        this.datas = datas;
    }

    public void setCaculate(String caculate) {
        this.caculate = caculate;
    }

    /** Whole exchanges that score points buy at integral points each. */
    public static int exchanges(int score, int integral) {
        // Integer division truncates: 25000 points at 8000 each give 3. A zero or negative
        // integral gives 0 rather than throwing ArithmeticException.
        return integral > 0 ? score / integral : 0;
    }

    /** What the exchanges pay, in yuan rounded down to the fen. */
    public static String income(int score, int integral, double money) {
        // BigDecimal.valueOf uses the double's shortest decimal form. Money 12.345 with 3
        // exchanges gives exactly 37.035, which is cut down to 37.03. Money 12.5 gives 37.50,
        // since toPlainString keeps both decimals.
        return BigDecimal.valueOf(money).multiply(BigDecimal.valueOf(exchanges(score, integral)))
                .setScale(2, RoundingMode.DOWN).toPlainString();
    }

    @Override
    public DetailView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(DetailView holder, int position) {
        ScoreDetailBean.DataBeanX.DataBean bean = datas.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvRule.setText(bean.getIntegral() + "积分 兑 " + bean.getMoney() + "元");
        if ("1".equals(caculate)) {
            holder.tvResult.setVisibility(View.VISIBLE);
            holder.tvResult.setText("可兑" + exchanges(Constants.MYSCORE, bean.getIntegral()) + "次，约"
                    + income(Constants.MYSCORE, bean.getIntegral(), bean.getMoney()) + "元");
        } else {
            holder.tvResult.setVisibility(View.GONE);
        }
        // The type extra is 1 exactly when the result line is shown here, and 0 otherwise.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ScorebankCategoryActivity.class)
                .putExtra("scorecategorybean", bean)
                .putExtra("type", "1".equals(caculate) ? 1 : 0)));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class DetailView extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvRule;
        TextView tvResult;

        DetailView(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_score_title);
            tvRule = itemView.findViewById(R.id.tv_score_rule);
            tvResult = itemView.findViewById(R.id.tv_score_result);
        }
    }
}
