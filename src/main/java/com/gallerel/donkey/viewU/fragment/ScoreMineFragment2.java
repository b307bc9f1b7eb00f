/*
 * Shows the user's header and a paged list of score orders filtered by one of three tabs, with
 * pull-to-refresh and load-more. ButterKnife binds the views in onCreateView. onViewCreated then
 * builds the adapter, sends the first request, wires the refresh layout and registers the
 * presenter callback. getScoreOrder sends the token, type, page and page size through the
 * presenter, and its replies return through PListener3 or PListenerError. There they are merged
 * into mArrayList. Tab clicks, refresh, load-more, onResume and onHiddenChanged all share and
 * change the type, page and mArrayList fields.
 */
package com.gallerel.donkey.viewU.fragment;

import android.content.Intent;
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
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseFragment;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.MineFragmentPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.ScoreOrderBean;
import com.gallerel.donkey.utils.GlideUtils;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.PubUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.view.ImageViewPlus;
import com.gallerel.donkey.viewU.acivity.LoginTwo2Activity;
import com.gallerel.donkey.viewU.acivity.PersonalInforActivity2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreMineFragment2 extends BaseFragment<MineFragmentPresenter> {
    /**
     * Set in onCreateView and used in onDestroyView to release the view bindings.
     */
    Unbinder unbinder;
    RecyclerView rlScroelist;
    SmartRefreshLayout smfreshScore;
    TextView mTvChecking;
    TextView mTvCheckSuccess;
    TextView mTvCheckFall;
    View mTvBottom1;
    View mTvBottom2;
    View mTvBottom3;
    LinearLayout mLlempty;
    /**
     * One of "0", "1" or "2", set by the three tab rows. It is sent as the "statue" parameter and
     * passed to the adapter.
     */
    String type = "0";
    /**
     * Accumulates the pages of the current type. It is cleared when a page-1 reply arrives, on
     * refresh and on a tab switch.
     */
    List<ScoreOrderBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();
    ImageViewPlus f2IvHead;
    TextView f2UserName;
    TextView f2PhoneNum;
    TextView f2Startlogin;
    LinearLayout f2ArrowRight;
    /**
     * Page numbers start at 1. A refresh, tab switch, show or resume resets this to 1, and
     * load-more increments it before requesting; a failed reply steps it back.
     */
    private int page = 1;
    private String pagesize = "10";
    ScoreOrderAdapter mAdapter;
    /**
     * Read from preferences in onResume with a default of "0", and forwarded to
     * PersonalInforActivity2.
     */
    String isauto = "0";

    @Override
    protected void initInject() {
        // Must run before mPresenter is used; the members injector sets the presenter field.
        getFragmentComponent().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine_score2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must come first because the reply handler writes to mAdapter, which init creates.
        init();
        getScoreOrder();
        initRefersh();
        // Only PListener3 and PListenerError act on replies; the other two callbacks do nothing.
        mPresenter.setListener(new MineFragmentPresenter.PresenterListener() {

            @Override
            public void PListener(String s) {

            }

            @Override
            public void PListener2(String s) {

            }

            @Override
            public void PListener3(String s) {
                LogUtils.e("scoreMine", s);
                // A body is parsed only if its raw text contains a code of "000". Any other body
                // only steps a load-more's page back.
                if (s.contains("\"code\":\"000\"")) {
                    ScoreOrderBean scoreOrderBean = GsonUtils.json2Bean(s, ScoreOrderBean.class);
                    // A status other than "200" leaves the list and empty view unchanged and steps a
                    // load-more's page back.
                    if (scoreOrderBean.getStatus().equals("200")) {
                        // A page-1 reply replaces the list rather than extending it, so refresh,
                        // tab switch and resume start from an empty list.
                        if (page == 1) {
                            mArrayList.clear();
                            mAdapter.setNotif();
                        }
                        // For example, if 10 rows are held and page 2 returns 10 more, the list
                        // grows to 20. An empty or null page adds nothing.
                        if (scoreOrderBean.getData().getData() != null && scoreOrderBean.getData().getData().size() > 0) {
                            mArrayList.addAll(scoreOrderBean.getData().getData());
                            mAdapter.setDatas(mArrayList);
                        }
                        // After the merge, an empty list shows the empty layout. Otherwise the
                        // layout is hidden and the adapter redraws with the current type.
                        if (mArrayList == null || mArrayList.size() <= 0) {
                            mLlempty.setVisibility(View.VISIBLE);
                        } else {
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
            public void PListenerError(String s) {
                LogUtils.e("scorejson", s);
                // Stepping back lets the next load-more ask for the same page again. For example,
                // if page 3 fails, page becomes 2, and the next load-more requests 3 again.
                if (page > 1) page--;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the view first. The bound fields stay null until this call, so
        // nothing may use them earlier.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound field is null, and any later use of the views from a late
        // reply would find null fields.
        unbinder.unbind();
    }

    private void init() {
        rlScroelist.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ScoreOrderAdapter();
        rlScroelist.setAdapter(mAdapter);
    }

    private void initRefersh() {
        smfreshScore.setRefreshHeader(new ClassicsHeader(getContext()));
        smfreshScore.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh is called right after the request is sent, so the header closes
                // without waiting for the reply.
                page = 1;
                mArrayList.clear();
                getScoreOrder();
                refreshlayout.finishRefresh();
            }
        });
        smfreshScore.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page advances before the request so the next page is asked for. An empty
                // response does not roll it back; a failed one does.
                page++;
                getScoreOrder();
                // As with refresh, the footer closes as soon as the request is issued, before the
                // reply is handled.
                refreshlayout.finishLoadmore();
            }
        });

    }

    private void getScoreOrder() {
        // The token comes from preferences each time, so a login or logout is picked up by the
        // next request.
        String sharedStringData = SharedPreferenceUtil.getSharedStringData(getContext(), Constants.APPTOKEN);
        Map<String, String> map = new HashMap<>();
        map.put("apptoken", sharedStringData);
        map.put("statue", type);
        map.put("page", String.valueOf(page));
        map.put("pagesize", pagesize);
        // The processed map, not the raw one, is what the presenter sends.
        Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(map);
        mPresenter.getScoreOrder(stringStringMap);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.f2_arrowRight:
                // Login state is the stored string "1"; any other value, including absent, counts
                // as logged out.
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    startActivityForResult(new Intent(getContext(), PersonalInforActivity2.class)
                            .putExtra("headerUrl", "" + SharedPreferenceUtil.getSharedStringData(App.context, "agentPhoto"))
                            .putExtra("userName", "" + SharedPreferenceUtil.getSharedStringData(App.context, "agentName"))
                            .putExtra("trueName", "" + SharedPreferenceUtil.getSharedStringData(App.context, "agentName"))
                            .putExtra("phone", "" + SharedPreferenceUtil.getSharedStringData(App.context, "phone"))
                            .putExtra("bindwx", "已绑定")
                            .putExtra("isauto", isauto), 1001);
                } else {
                    // Logged-out taps on the arrow go through the shared login helper, while the
                    // start-login view opens LoginTwo2Activity directly.
                    PubUtils.startLogin("");
                }
                break;
            case R.id.f2_startlogin:
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    // The start-login view is hidden once logged in, so this toast is reached only
                    // if it is still shown.
                    ToastUtil.showlongToast("已登录");
                } else {
                    startActivity(new Intent(getActivity(), LoginTwo2Activity.class).putExtra("title", "secmine"));
                }
                break;
            case R.id.score_ll_checking:
                // Each tab case styles the chosen tab dark and bold with its marker shown and the
                // other two grey with markers hidden. It then clears the list, sets type and
                // resets page to 1 before requesting. For example, tapping the success tab sends
                // statue "1" with page "1".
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
        }
    }

    /**
     * Runs the same header update as onResume. When logged in it also fetches the current type
     * from page 1.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hidden flag is not read, so both hiding and showing run the branch below. When
        // logged in, each change also fetches page 1 of the current type.
        super.onHiddenChanged(hidden);
        if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
            rlScroelist.setVisibility(View.VISIBLE);
            f2Startlogin.setVisibility(View.INVISIBLE);
            f2ArrowRight.setVisibility(View.VISIBLE);
            f2UserName.setText("" + SharedPreferenceUtil.getSharedStringData(App.context, "agentName"));
            f2PhoneNum.setText("" + SharedPreferenceUtil.getSharedStringData(App.context, "phone"));
            GlideUtils.loadRoundHeader(getContext(), "" + SharedPreferenceUtil.getSharedStringData(App.context, "agentPhoto"), f2IvHead);
            page = 1;
            getScoreOrder();
        } else {
            f2Startlogin.setVisibility(View.VISIBLE);
            f2ArrowRight.setVisibility(View.INVISIBLE);
            f2UserName.setText("未登录");
            f2PhoneNum.setText("去登录享受更多服务");
            f2IvHead.setImageResource(R.mipmap.icon_default_header);
            // Logged out, the list is made invisible but its data is kept, so the next login shows
            // it until a new reply replaces it.
            rlScroelist.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the same login-dependent header update and page-1 fetch as onHiddenChanged.
        if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
            rlScroelist.setVisibility(View.VISIBLE);
            f2Startlogin.setVisibility(View.INVISIBLE);
            f2ArrowRight.setVisibility(View.VISIBLE);
            f2UserName.setText("" + SharedPreferenceUtil.getSharedStringData(App.context, "agentName"));
            f2PhoneNum.setText("" + SharedPreferenceUtil.getSharedStringData(App.context, "phone"));
            GlideUtils.loadRoundHeader(getContext(), "" + SharedPreferenceUtil.getSharedStringData(App.context, "agentPhoto"), f2IvHead);
            page = 1;
            getScoreOrder();
        } else {
            f2Startlogin.setVisibility(View.VISIBLE);
            f2ArrowRight.setVisibility(View.INVISIBLE);
            f2UserName.setText("未登录");
            f2PhoneNum.setText("去登录享受更多服务");
            f2IvHead.setImageResource(R.mipmap.icon_default_header);
            rlScroelist.setVisibility(View.INVISIBLE);
        }
        // Refreshing isauto here means the value forwarded by the arrow click is the one stored
        // when the fragment was last resumed.
        isAuto();
    }

    //读取缓存的isauto状态
    private void isAuto() {
        // "0" is used when no value has been stored.
        isauto = SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISAUTO, "0");
    }
}
