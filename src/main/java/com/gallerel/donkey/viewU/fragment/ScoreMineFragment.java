/*
 * Shows the user's score orders in three status tabs and pages through them with pull-to-refresh
 * and load-more. Every request goes through getScoreOrder, which sends the current type and page
 * to the presenter. Replies come back through PListener3, which reads that same shared page
 * counter to decide whether to replace or extend mArrayList. Views are bound in onCreateView, and
 * onViewCreated then builds the adapter and refresh listeners that the reply handler relies on.
 * The bindings are released in onDestroyView.
 */
package com.gallerel.donkey.viewU.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.ScoreOrderAdapter;
import com.gallerel.donkey.base.BaseFragment;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.MineFragmentPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.ScoreOrderBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的积分订单
 */
public class ScoreMineFragment extends BaseFragment<MineFragmentPresenter> {
    /**
     * These fields through mLlempty are assigned by the ViewBinder in onCreateView and nulled in
     * onDestroyView, so they hold views only between those two calls.
     */
    RecyclerView rlScroelist;
    SmartRefreshLayout smfreshScore;
    TextView mTvChecking;
    TextView mTvCheckSuccess;
    TextView mTvCheckFall;
    View mTvBottom1;
    View mTvBottom2;
    View mTvBottom3;
    LinearLayout mLlempty;
    Unbinder unbinder;
    /**
     * The page number is 1-based. Refreshing and switching tabs reset it to 1, and load-more
     * increments it before the request is sent; a failed reply steps it back.
     */
    private int page = 1;
    String type = "0";//0待审核，1审核通过，2审核失败
    /**
     * Accumulates every page loaded for the current tab, and this same list is handed to the
     * adapter through setDatas.
     */
    List<ScoreOrderBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();
    ScoreOrderAdapter mAdapter;
    /**
     * Sent as a string with every request, because all request parameters are strings.
     */
    private String pagesize = "10";

    @Override
    public int setLayout() {
        return R.layout.fragment_mine_score;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init creates mAdapter before any reply handler uses it.
        init();
        getScoreOrder();
        initRefersh();
        mPresenter.setListener(new MineFragmentPresenter.PresenterListener() {
            @Override
            public void PListener(String result) {

            }

            @Override
            public void PListener2(String result) {

            }

            @Override
            public void PListener3(String result) {
                LogUtils.e("scoreMine",result);
                // A response is processed only when its raw text contains "code":"000" and the
                // parsed status is "200". Anything else only steps a load-more's page back.
                if (result.contains("\"code\":\"000\"")) {
                    ScoreOrderBean b = GsonUtils.json2Bean(result, ScoreOrderBean.class);
                    if (b.getStatus().equals("200")) {
                        // On page 1 the old rows are dropped before appending, so a refresh or tab
                        // switch replaces the list instead of extending it.
                        if(page == 1){
                            mArrayList.clear();
                            mAdapter.setNotif();
                        }
                        // A null or empty page adds nothing, and rows from earlier pages stay.
                        if(b.getData().getData() != null && b.getData().getData().size() > 0) {
                            mArrayList.addAll(b.getData().getData());
                            mAdapter.setDatas(mArrayList);
                        }
                        // The empty layout shows only when no rows have been collected across all
                        // loaded pages. Otherwise the adapter gets the current tab type and
                        // redraws.
                        if(mArrayList == null || mArrayList.size() <= 0){
                            mLlempty.setVisibility(View.VISIBLE);
                        }else{
                            mLlempty.setVisibility(View.GONE);
                            mAdapter.setType(type);
                            mAdapter.notifyDataSetChanged();
                            LogUtils.e("mArrayList", mArrayList.size());
                        }
                    } else if (page > 1) {
                        page--;
                    }
                } else if (page > 1) {
                    page--;
                }
            }

            @Override
            public void PListenerError(String result) {
                LogUtils.e("scorejson", result);
                // Transport errors undo a load-more's increment the same way the failed-reply
                // branches do.
                if (page > 1) page--;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the base class inflates the layout makes the view fields non-null by
        // the time onViewCreated runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields and detaches the tab listeners, and a second call
        // throws.
        unbinder.unbind();
    }

    private void init() {
        rlScroelist.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ScoreOrderAdapter();
        rlScroelist.setAdapter(mAdapter);
    }

    private void initRefersh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        smfreshScore.setRefreshHeader(classicsHeader);
        smfreshScore.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mArrayList.clear();
                getScoreOrder();
                // The header is closed right after the request is issued, without waiting for the
                // reply.
                refreshLayout.finishRefresh();
            }
        });
        smfreshScore.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page advances before sending, and a failed or error reply steps it back in
                // the listener.
                page++;
                getScoreOrder();
                refreshLayout.finishLoadmore();
            }
        });
    }

    private void getScoreOrder() {
        String apptoken = SharedPreferenceUtil.getSharedStringData(getContext(), Constants.APPTOKEN);
        Map<String, String> param = new HashMap<>();
        param.put("apptoken", apptoken);
        // The server key is "statue", and it carries the current tab type.
        param.put("statue", type);
        param.put("page", String.valueOf(page));
        param.put("pagesize", pagesize);
        // The map is replaced by the result of encryptionParameter, and that processed map is what
        // the presenter sends.
        param = ParameterProcessing.encryptionParameter(param);
        mPresenter.getScoreOrder(param);
    }

    public void onViewClicked(View view) {
        // Each case highlights its own tab in dark gray with bold text and a visible underline,
        // and dims the other two. It then restarts at page 1 for the chosen status.
        switch (view.getId()) {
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
                // The local list is emptied at once, but the adapter only redraws when the page-1
                // reply arrives.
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
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs on both hide and show, reloading the current tab from page 1.
        page = 1;
        // mArrayList is not cleared here, because the page-1 reply clears it before adding rows.
        getScoreOrder();
    }
}
