package com.gallerel.donkey.viewU.acivity;

import android.widget.TextView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.ScoreCategoryBean;
import com.gallerel.donkey.utils.GsonUtils;

import java.util.HashMap;

/**
 * Points equity: the rule text and every gift the points exchange offers, with the points it
 * costs and what it pays. Extra "scroll" "2" scrolls to the gifts.
 */
public class ScoreNewEquityActivity extends ScoreEquityActivity {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.tv_title_mid)).setText("积分权益");
        ((TextView) findViewById(R.id.tv_equity_list_title)).setText("可兑换礼品");
        mPresenter.getrule(ParameterProcessing.encryptionParameter(new HashMap<>()));
        mPresenter.getScoreEquite(ParameterProcessing.encryptionParameter(new HashMap<>()));
    }

    @Override
    protected void showList(String s) {
        if (!s.contains("\"code\":\"000\"")) {
            return;
        }
        ScoreCategoryBean bean = GsonUtils.json2Bean(s, ScoreCategoryBean.class);
        rows.clear();
        for (ScoreCategoryBean.DataBeanX.DataBean g : bean.getData().getData()) {
            rows.add(g.getName(), "所需积分 " + g.getIntegral() + "，结算 " + g.getMoney() + "元");
        }
    }
}
