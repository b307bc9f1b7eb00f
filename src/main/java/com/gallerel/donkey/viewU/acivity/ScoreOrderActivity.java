/*
 * Lists the user's score orders in three tabs chosen by type, paging them through a
 * pull-to-refresh layout. Every fetch goes through getScoreOrder, which reads the page, pagesize
 * and type fields, encrypts the parameters and shows a loading dialog before asking the presenter.
 * The reply arrives in the listener set in onCreate, which closes the dialog and merges the rows
 * into mArrayList for the adapter. Refresh, load-more and tab clicks change page and type first
 * and then fetch, so these fields are shared state that the reply handlers read.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.ScoreOrderAdapter;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.MineFragmentPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.ScoreOrderBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.MyLoadingUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreOrderActivity extends BaseActivity<MineFragmentPresenter> {


    @BindView(R.id.rl_scroelist)
    RecyclerView rlScroelist;
    @BindView(R.id.smfresh_score)
    SmartRefreshLayout smfreshScore;
    @BindView(R.id.score_tv_checking)
    TextView mTvChecking;
    @BindView(R.id.score_tv_checksuccess)
    TextView mTvCheckSuccess;
    @BindView(R.id.score_tv_checkfall)
    TextView mTvCheckFall;
    @BindView(R.id.score_bottom_view1)
    View mTvBottom1;
    @BindView(R.id.score_bottom_view2)
    View mTvBottom2;
    @BindView(R.id.score_bottom_view3)
    View mTvBottom3;
    @BindView(R.id.empty_ll_layout)
    LinearLayout mLlempty;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    Unbinder unbinder;
    ScoreOrderAdapter mAdapter;
    /**
     * The clicked tab sets this to "0", "1" or "2"; it is sent as the statue parameter and handed
     * to the adapter after each non-empty reply.
     */
    String type = "0";//0待审核 1已审核 2已拒绝
    /**
     * Rows from every page loaded so far; page 1 replies, refreshes and tab switches clear it, and
     * later pages append to it.
     */
    List<ScoreOrderBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();
    /**
     * Page numbers start at 1. Refresh and tab switches reset to 1 and load-more adds one, so with
     * pagesize 10, page 3 asks for the third batch of up to 10. A failed reply takes the one back.
     */
    private int page = 1;
    /**
     * Kept as a string because it goes straight into the request map.
     */
    private String pagesize = "10";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the views up in it,
        // and init needs those bound views before it creates the adapter.
        setContentView(R.layout.fragment_mine_score);
        ButterKnife.bind(this);
        init();
        // The first request asks for page 1 of type "0", the fields' starting values.
        getScoreOrder();
        initRefersh();

        mPresenter.setListener(new MineFragmentPresenter.PresenterListener() {
            @Override
            public void PListener(String entity) {

            }

            @Override
            public void PListener2(String entity) {

            }

            @Override
            public void PListener3(String entity) {
                // PListener3 receives the reply as raw JSON text, logged before any checks.
                LogUtils.e("scoreMine", entity);
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                // The raw text must contain a code of "000" before it is parsed, and the parsed
                // status must then be "200"; any other reply leaves the rows as they are.
                if (entity.contains( "\"code\":\"000\"")) {
                    ScoreOrderBean bean = GsonUtils.json2Bean(entity, ScoreOrderBean.class);
                    if (bean.getStatus().equals("200")) {
                        // A page 1 reply replaces the rows, so the list and the adapter are
                        // cleared before anything is added.
                        if (page == 1) {
                            mArrayList.clear();
                            mAdapter.setNotif();
                        }
                        // A missing or empty data array adds nothing. Example: page 1 with zero
                        // rows leaves size 0 and shows mLlempty, while page 4 with zero rows keeps
                        // the earlier rows and the empty layout stays hidden.
                        if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                            mArrayList.addAll(bean.getData().getData());
                            mAdapter.setDatas(mArrayList);
                        }
                        if (mArrayList == null || mArrayList.size() <= 0) {
                            mLlempty.setVisibility(View.VISIBLE);
                        } else {
                            mLlempty.setVisibility(View.GONE);
                            mAdapter.setType(type);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else if (page > 1) {
                        page--;
                    }
                } else if (page > 1) {
                    page--;
                }

            }

            @Override
            public void PListenerError(String message) {
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                // A network or server error restores the page the same way and shows the error
                // message.
                if (page > 1) page--;
                ToastUtils.show(message);
            }
        });
    }

    //recyclview列表展示
    private void init() {
        mRlBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("积分订单");
        rlScroelist.setLayoutManager(new LinearLayoutManager(ScoreOrderActivity.this));
        mAdapter = new ScoreOrderAdapter();
        rlScroelist.setAdapter(mAdapter);
    }

    private void initRefersh() {
        smfreshScore.setRefreshHeader(new ClassicsHeader(this));
        //刷新和加载事件
        smfreshScore.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the rows before asking; finishRefresh runs
                // at once rather than on the reply, so the header closes while the loading dialog
                // covers the wait.
                page = 1;
                mArrayList.clear();
                getScoreOrder();
                refreshLayout.finishRefresh();
            }
        });
        smfreshScore.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Load-more raises page before fetching, so after page 2 this request sends
                // page=3.
                page++;
                getScoreOrder();
                refreshLayout.finishLoadMore();
            }
        });
    }

    //获取积分订单
    private void getScoreOrder() {
        // The token saved in shared preferences goes out with every request.
        String apptoken = SharedPreferenceUtil.getSharedStringData(this, Constants.APPTOKEN);
        Map<String, String> maps = new HashMap<>();
        maps.put("apptoken", apptoken);
        maps.put("statue", type);
        maps.put("page", String.valueOf(page));
        maps.put("pagesize", pagesize);

        // Only the processed map returned by encryptionParameter is sent, never maps itself.
        Map<String, String> map = ParameterProcessing.encryptionParameter(maps);
        // The dialog opened here is closed in PListener3 or PListenerError.
        MyLoadingUtils.Companion.getInstance().showLoadingDialog(this);
        mPresenter.getScoreOrder(map);

    }

    @OnClick({R.id.score_ll_checking, R.id.score_ll_checksuccess, R.id.score_ll_checkfall, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab case makes its own label dark gray and bold and shows its bottom marker,
            // greys and un-bolds the other two, then clears the rows, sets type and page 1 and
            // fetches that tab.
            case R.id.score_ll_checking:
                mTvChecking.setTextColor(getResources().getColor(R.color.dark_gray));
                mTvChecking.getPaint().setFakeBoldText(true);
                mTvBottom1.setVisibility(View.VISIBLE);
                mTvCheckSuccess.setTextColor(getResources().getColor(R.color.color_a2a4a6));
                mTvCheckSuccess.getPaint().setFakeBoldText(false);
                mTvBottom2.setVisibility(View.GONE);
                mTvCheckFall.setTextColor(getResources().getColor(R.color.color_a2a4a6));
                mTvCheckFall.getPaint().setFakeBoldText(false);
                mTvBottom3.setVisibility(View.GONE);
                mArrayList.clear();
                type = "0";
                page = 1;
                getScoreOrder();

                break;
            case R.id.score_ll_checksuccess:
                mTvChecking.setTextColor(getResources().getColor(R.color.color_a2a4a6));
                mTvChecking.getPaint().setFakeBoldText(false);
                mTvBottom1.setVisibility(View.GONE);
                mTvCheckSuccess.setTextColor(getResources().getColor(R.color.dark_gray));
                mTvCheckSuccess.getPaint().setFakeBoldText(true);
                mTvBottom2.setVisibility(View.VISIBLE);
                mTvCheckFall.setTextColor(getResources().getColor(R.color.color_a2a4a6));
                mTvCheckFall.getPaint().setFakeBoldText(false);
                mTvBottom3.setVisibility(View.GONE);
                mArrayList.clear();
                type = "1";
                page = 1;
                getScoreOrder();
                break;
            case R.id.score_ll_checkfall:
                mTvChecking.setTextColor(getResources().getColor(R.color.color_a2a4a6));
                mTvChecking.getPaint().setFakeBoldText(false);
                mTvBottom1.setVisibility(View.GONE);
                mTvCheckSuccess.setTextColor(getResources().getColor(R.color.color_a2a4a6));
                mTvCheckSuccess.getPaint().setFakeBoldText(false);
                mTvBottom2.setVisibility(View.GONE);
                mTvCheckFall.setTextColor(getResources().getColor(R.color.dark_gray));
                mTvCheckFall.getPaint().setFakeBoldText(true);
                mTvBottom3.setVisibility(View.VISIBLE);
                mArrayList.clear();
                type = "2";
                page = 1;
                getScoreOrder();
                break;
            // The back button closes the screen without sending a request.
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
