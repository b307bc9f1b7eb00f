/*
 * Shows a two-pane performance breakdown. The left list holds names, with the user's own entry
 * first and then team members; the right list holds detail rows for whichever agent is selected.
 * onCreate binds views, gives each list an adapter, calls link(1) on the presenter, requests
 * details for the stored user id and installs one listener. PListener2 rebuilds namedates from
 * team data and wires row clicks. Each click calls setRightViewRefresh, and that response reaches
 * PListener1, which replaces the right list.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.util.Log;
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
import com.gallerel.donkey.adapter.NameListAdpater;
import com.gallerel.donkey.adapter.YejiDetailNameAdapter;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.PerformanceDetailPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.MonthNameBean;
import com.gallerel.donkey.retrofit.bean.MyTeamBean;
import com.gallerel.donkey.retrofit.bean.PerformanceSeconBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.SPUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerforDetailSecondActivity extends BaseActivity<PerformanceDetailPresenter> {

    @BindView(R.id.tv_title_mid)
    TextView tvTitleMid;
    @BindView(R.id.recycleview_name_yejidetail)
    RecyclerView recycleviewNameYejidetail;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_tend)
    RecyclerView rlTend;
    @BindView(R.id.empty_ll_layout)
    LinearLayout emptyLlLayout;
    /**
     * Left-pane adapter, created with the activity. The right-pane adapter is created later, in
     * initRightRecycleview.
     */
    YejiDetailNameAdapter adapter = new YejiDetailNameAdapter();
    NameListAdpater nameListAdpater;

    /**
     * Names and agent ids for the left pane, in row order. getnameList refills it in place, so the
     * adapter and the click handler always share this one list.
     */
    List<MonthNameBean> namedates = new ArrayList<>();
    int choicePostion = 0;

    @Override
    protected void initInject() {
        getActivityComponent().inject(PerforDetailSecondActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perforsecond_detail);
        ButterKnife.bind(this);
        rlLeft.setVisibility(View.VISIBLE);
        tvTitleMid.setText("业绩详情");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycleviewNameYejidetail.setLayoutManager(linearLayoutManager);
        recycleviewNameYejidetail.setAdapter(adapter);
        // Must run before any response is handled, because PListener1 calls nameListAdpater, which
        // stays null until initRightRecycleview creates it.
        initRightRecycleview();
        mPresenter.link(1);
        //右边业绩明细
        setRightViewRefresh(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, ""));
        //业绩名单
        mPresenter.setListener(new PerformanceDetailPresenter.PresenterListener() {

            @Override
            public void PListener1(String detail) {
                Log.e("yjdetail", detail);
                // The response must carry the data.data.list nesting, since each level is
                // dereferenced directly.
                PerformanceSeconBean performanceSeconBean = GsonUtils.json2Bean("" + detail, PerformanceSeconBean.class);
                List<PerformanceSeconBean.DataBeanX.DataBean.ListBean> listBeans = performanceSeconBean.getData().getData().getList();
                // On an empty list the empty layout is shown and the adapter is emptied too, so no
                // earlier agent's rows stay listed.
                if (listBeans.size() > 0) {
                    emptyLlLayout.setVisibility(View.GONE);
                    nameListAdpater.setDatas(listBeans);
                    nameListAdpater.notifyDataSetChanged();
                } else {
                    emptyLlLayout.setVisibility(View.VISIBLE);
                    nameListAdpater.setDatas(listBeans);
                    nameListAdpater.notifyDataSetChanged();
                }


            }

            @Override
            public void PListener2(String s) {
                Log.e("yjdetail", s);
                MyTeamBean myTeamBean = GsonUtils.json2Bean(s, MyTeamBean.class);
                List<MyTeamBean.DataBeanX.DataBean> data = myTeamBean.getData().getData();
                // namedates is rebuilt before the adapter refreshes, so row positions match list
                // indexes. The click listener is set again on every team response.
                getnameList(data);
                adapter.setDatas(namedates);
                adapter.notifyDataSetChanged();
                adapter.setNameListClicklistener(new YejiDetailNameAdapter.OnNameListClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // postion indexes namedates directly. Position 0 is the user's own entry
                        // with the stored user id; later positions are team members in response
                        // order.
                        String agentId = namedates.get(postion).getAgentId();
                        setRightViewRefresh(agentId);

                    }
                });

            }

            // Errors are ignored here, and both lists keep what they last showed.
            @Override
            public void PListenerError(String error) {

            }
        });
    }

    private void initRightRecycleview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlTend.setLayoutManager(linearLayoutManager);
        nameListAdpater = new NameListAdpater();
        rlTend.setAdapter(nameListAdpater);
    }

    /**
     * 业绩名单接口数据
     *
     * @param agentId
     */
    private void setRightViewRefresh(String agentId) {
        // A null agentId would throw on equals. An empty one, such as a missing stored user id,
        // shows a toast and sends no request.
        if (agentId.equals("")) {
            ToastUtil.showToast("用户id为空,请尝试重新登录");
            return;
        }
        Map<String, String> dataMap = new HashMap<>();
        String token = "" + SPUtils.get(App.context, Constants.APPTOKEN, "");
        dataMap.put("apptoken", token);
        // month is always sent as "0". The map goes through
        // ParameterProcessing.encryptionParameter, and the result goes to getmonthyj, whose answer
        // arrives in PListener1.
        dataMap.put("month", "0");
        dataMap.put("agentId", "" + agentId);
        Map<String, String> map = ParameterProcessing.encryptionParameter(dataMap);
        mPresenter.getmonthyj(map);


    }

    private void getnameList(List<MyTeamBean.DataBeanX.DataBean> dataBeanList) {
        // Clearing first keeps repeated team responses from appending duplicate names.
        namedates.clear();
        MonthNameBean monthNameBean = new MonthNameBean();
        // The first entry is the user's own performance, keyed by the stored user id. For example,
        // two team members yield three entries: self, then the members in order.
        monthNameBean.setName("我的业绩");
        monthNameBean.setAgentId(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, ""));
        namedates.add(monthNameBean);
        for (MyTeamBean.DataBeanX.DataBean dataBean : dataBeanList) {
            MonthNameBean nameBean = new MonthNameBean();
            nameBean.setName(dataBean.getAgentName());
            // Ids are turned into strings so they can be passed straight to setRightViewRefresh
            // when the row is clicked.
            nameBean.setAgentId("" + dataBean.getId());
            namedates.add(nameBean);
        }
    }

    /**
     * 这里是搜索界面跳转过来的数据处理
     */
    private void setLeftRecycleViewready() {
        //遍历集合和搜索名字进行判断
        for (int i = 0; i < namedates.size(); i++) {
            if (Constants.search_name.equals(namedates.get(i))) {
                choicePostion = i;
            }
            recycleviewNameYejidetail.scrollToPosition(choicePostion);
            adapter.setmPosition(choicePostion);
            adapter.notifyDataSetChanged();


        }

    }


    @OnClick({R.id.tv_title_mid, R.id.rl_left})
    public void onViewClicked(View view) {
        // Only rl_left has a case, and it finishes the activity. A title click reaches the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
