/*
 * Shows one month's performance and earnings summary with two Exam_Bing_view views and a list of
 * rows. onCreate binds views, gives both views a starting value and sets up the list. initdata
 * then sends one request with month and agentId both "0" and installs the presenter listener.
 * PListener1 handles only responses with a "000" code. It fills the month labels and totals from
 * the first row, splits each view into self and team shares, and switches between the list and the
 * empty layout. The right title button opens PerforDetailSecondActivity.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.JxListAdpater;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.PerformanceDetailPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.PerformanceDetailBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.SPUtils;
import com.gallerel.donkey.view.Exam_Bing_view;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业绩收益
 */
public class PerformanceDetailActivity extends BaseActivity<PerformanceDetailPresenter> {

    @BindView(R.id.tv_title_mid)
    TextView tv_title_mid;//title
    @BindView(R.id.bing_view_performance)
    Exam_Bing_view bing_view_performance;//业绩饼状图
    @BindView(R.id.bing_view_earnings)
    Exam_Bing_view bing_view_earnings;//收益饼状图
    @BindView(R.id.ll_empty)
    LinearLayout mEmpty;//空数据布局
    @BindView(R.id.tv_yjmonth)
    TextView tvMonth;//月份
    @BindView(R.id.tv_yj_personal)
    TextView tvYjPersonal;//本人业绩
    @BindView(R.id.tv_yj_team)
    TextView tvYjTeam;//团队业绩
    @BindView(R.id.tv_symonth)
    TextView tvMonth2;//月份
    @BindView(R.id.tv_sy_personal)
    TextView tvSyPersonal;//本人收益
    @BindView(R.id.tv_sy_team)
    TextView tvSyTeam;//团队收益
    @BindView(R.id.rl_tend)
    RecyclerView rlTend;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;//返回
    @BindView(R.id.tv_yj_all)
    TextView tvYjAll;
    @BindView(R.id.tv_sy_all)
    TextView tvSyAll;
    @BindView(R.id.tv_lastlevel)
    TextView tvLastlevel; //目前的现级别
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Row adapter for rlTend. initList creates it before initdata can deliver data to it.
     */
    private JxListAdpater adapter;
    private DecimalFormat df;
    private int amtSelf = 0;
    private int amtTeam = 0;


    @Override
    protected void initInject() {
        getActivityComponent().inject(PerformanceDetailActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_detail);
        ButterKnife.bind(PerformanceDetailActivity.this);
        // Both views start at setPercen1(1.0, ...), the same value used below when a total is not
        // positive.
        bing_view_performance.setPercen1(1.0, "#FBD215");
        bing_view_earnings.setPercen1(1.0, "#48D7FE");
        tv_title_mid.setText("业绩收益");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("业绩详情");
        df = new DecimalFormat("0.00");
        rlLeft.setVisibility(View.VISIBLE);
        // initList must run first, because PListener1 writes to the adapter it creates.
        initList();
        initdata();
    }

    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlTend.setLayoutManager(linearLayoutManager);
        adapter = new JxListAdpater();
        rlTend.setAdapter(adapter);
    }

    private void initdata() {

        /**
         * 业绩收益数据接口
         */

        Map<String, String> dataMap = new HashMap<>();
        String token = "" + SPUtils.get(App.context, Constants.APPTOKEN, "");
        dataMap.put("apptoken", token);
        // agentId is the fixed "0" here rather than a stored user id. The parameters go through
        // ParameterProcessing.encryptionParameter before getmonthyj.
        dataMap.put("month", "0");
        dataMap.put("agentId", "0");
        Map<String, String> map = ParameterProcessing.encryptionParameter(dataMap);
        mPresenter.getmonthyj(map);
        mPresenter.setListener(new PerformanceDetailPresenter.PresenterListener() {
            @Override
            public void PListener1(String yjlist) {
                LogUtils.e("yjlist", yjlist);
                // A plain substring test on the raw JSON. A response without "code":"000" changes
                // nothing on screen, not even the empty layout.
                if (yjlist.contains("\"code\":\"000\"")) {
                    PerformanceDetailBean performanceDetailBean = GsonUtils.json2Bean2("" + yjlist, PerformanceDetailBean.class);
                    String monthTime = String.valueOf(performanceDetailBean.getData().getData().getMonthTime());
                    // The month label takes characters 4 and 5 of monthTime's decimal text, so
                    // 123456 gives "56". Text shorter than six characters throws
                    // StringIndexOutOfBoundsException.
                    String substring = monthTime.substring(4, 6);
                    tvMonth.setText(substring + "月总业绩 :");
                    tvMonth2.setText(substring + "月总收益 :");
                    List<PerformanceDetailBean.DataBeanX.DataBean.ListBean> list = performanceDetailBean.getData().getData().getList();
                    if (list != null && list.size() > 0) {
                        //获取累计总业绩，总收益数据接口
                        PerformanceDetailBean.DataBeanX.DataBean.ListBean yejiBean = list.get(0);
                        // Totals, personal and team figures, and the level all come from row 0, so
                        // they are filled only when the list has a row.
                        tvYjAll.setText("" + yejiBean.getAllAch());
                        tvSyAll.setText("" + yejiBean.getAllPro());
                        //获取本月个人业绩和收益
                        tvYjPersonal.setText("" + yejiBean.getAmtSelf());
                        tvSyPersonal.setText("" + yejiBean.getSelfPro());
                        //获取团队业绩和收益
                        tvYjTeam.setText("" + yejiBean.getTeamAch());//团队业绩
                        tvSyTeam.setText("" + yejiBean.getTeamPro());//团队收益
                        double allAch = yejiBean.getAllAch();
                        // The level is shown with an "M" prefix, so level 3 displays as M3.
                        String agentLevel1 = "M" + yejiBean.getAgentLevel();
                        tvLastlevel.setText(agentLevel1);
                        tvLastlevel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        // The maximum achievement and profit from the response are stored in
                        // static Constants fields, visible to other code.
                        Constants.MAXARCH = performanceDetailBean.getData().getData().getMaxAch();
                        Constants.MAXPRO = performanceDetailBean.getData().getData().getMaxPro();
                        // Each share is the part divided by the total. allAch 200 with amtSelf 50
                        // and teamAch 150 gives 0.25 for self and 0.75 for team. A zero or
                        // negative total skips the division and sets 1.0.
                        if (allAch > 0) {
                            double amtSelf = yejiBean.getAmtSelf() / allAch;
                            double teamach = yejiBean.getTeamAch() / allAch;
                            bing_view_performance.setPercen2(amtSelf, "#FBD215");
                            bing_view_performance.setPercen1(teamach, "#6C79DB");

                        } else {
                            bing_view_performance.setPercen1(1.0, "#FBD215");
                        }
                        double allPro = yejiBean.getAllPro();
                        // Earnings use the same split with allPro as the divisor, setting the team
                        // share first and the self share second, and fall back to 1.0 when allPro
                        // is not positive.
                        if (allPro > 0) {
                            bing_view_earnings.setPercen1(yejiBean.getTeamPro() / allPro, "#FFA63D");
                            bing_view_earnings.setPercen2(yejiBean.getSelfPro() / allPro, "#48D7FE");
                        } else {
                            bing_view_earnings.setPercen1(1.0, "#48D7FE");
                        }
                    }

                    // The adapter receives the list even when it is null or empty. The visibility
                    // check then shows either the list or the empty layout.
                    adapter.setDatas(list);
                    adapter.notifyDataSetChanged();
                    if (list != null && list.size() > 0) {
                        mEmpty.setVisibility(View.GONE);
                        rlTend.setVisibility(View.VISIBLE);
                    } else {
                        mEmpty.setVisibility(View.VISIBLE);
                        rlTend.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void PListener2(String s) {

            }

            @Override
            public void PListenerError(String error) {
                // Errors are only logged. The views keep their starting values or whatever the
                // last successful response set.
                LogUtils.e("yjlist", "" + error);

            }
        });


    }


    @OnClick({R.id.rl_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // The back view finishes this screen. The right title view starts
        // PerforDetailSecondActivity with an explicit-class intent built on the application
        // context.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent();
                intent.setClass(App.context, PerforDetailSecondActivity.class);
                startActivity(intent);
                break;
        }
    }
}
