/*
 * Shows a score home screen made of a banner carousel, a horizontal row and a four-column grid of
 * bank entries, and three action buttons. After ButterKnife binds the views in onCreateView,
 * onViewCreated runs init, which configures both lists and registers a listener on the injected
 * ScorePresenter, and then sends the bank list, banner and picture requests. The presenter
 * callbacks fill the shared lists. Bank entries are split by type between the row and the grid,
 * banner entries refill the parallel image and bean lists and restart the banner, and invite data
 * sets the poster URLs. The click handlers read those lists and the ISLOGIN and ISAUTO preference
 * flags to choose between opening an activity, a login prompt or a certification dialog.
 */
package com.gallerel.donkey.viewU.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.ScorebanklistAdpater;
import com.gallerel.donkey.adapter.ScorehomeAdpater;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseFragment;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.ScorePresenter;
import com.gallerel.donkey.retrofit.CricleImageManagerLoader;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.BankListBean;
import com.gallerel.donkey.retrofit.bean.InviteMembersBean;
import com.gallerel.donkey.retrofit.bean.JfBannerBean;
import com.gallerel.donkey.retrofit.bean.ScoreListBean;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.NetWorkUtil;
import com.gallerel.donkey.utils.PubUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.viewU.acivity.CertificationActivity;
import com.gallerel.donkey.viewU.acivity.CommonWebViewActivity;
import com.gallerel.donkey.viewU.acivity.ScoreEquityActivity;
import com.gallerel.donkey.viewU.acivity.ScorebankDetailActivity;
import com.gallerel.donkey.viewU.acivity.ShareJfPostersActivity;
import com.gallerel.donkey.viewU.recent.view.activity.IntegralIncomeActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BaseFragment is typed with ScorePresenter, which supplies the mPresenter used by every request
 * and by the listener set in init.
 */
public class ScoreHomeFragment2 extends BaseFragment<ScorePresenter> {
    @BindView(R.id.scorehome_listview)
    RecyclerView scorehomeListview;
    @BindView(R.id.home_scroll)
    ScrollView homeScroll;
    @BindView(R.id.rl_3w)
    RecyclerView rl3w;
    @BindView(R.id.scrore_home_banner)
    Banner mBanner;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Set by ButterKnife.bind in onCreateView and used once in onDestroyView, because a second
     * unbind throws.
     */
    Unbinder unbinder;
    /**
     * Created on the first showMyDialog call and reused after that.
     */
    private TDialog mDialog;


    /**
     * Holds the type-1 entries from the bank response, which are shown in the horizontal rl3w row.
     */
    List<ScoreListBean.DataBeanX.DataBean> threeweblist;
    /**
     * Holds every other bank entry for the four-column grid; both lists are cleared and refilled
     * on each accepted response.
     */
    List<ScoreListBean.DataBeanX.DataBean> scorebanklist;
    /**
     * A scratch list that each price click rebuilds as threeweblist followed by scorebanklist.
     */
    List<ScoreListBean.DataBeanX.DataBean> mAllBankList;
    /**
     * Index-aligned with lunbobeanL: both are cleared and appended together, so a banner click
     * position picks the bean behind the image that was shown.
     */
    List<String> lunbolist;//轮播图片
    List<JfBannerBean.DataBeanX.DataBean> lunbobeanL ;// 轮播bean
    /**
     * These are taken from the invite response and stay null until an entry with tag "6" and a
     * non-empty phone arrives.
     */
    String imageUrl;
    String checkurl;
    private String mIsRealName = "0";

    /**
     * Lets the fragment component inject mPresenter; init and the request methods all dereference
     * it.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The order matters: init must run first, because it creates the lists and registers the
     * presenter listener that the following requests report to.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        getscorebankList();
        getPicture();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Unbinding clears the bound view fields and detaches the three click listeners.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Runs each time the banner response arrives, setting the image loader, style, indicator
     * gravity, 5000 delay and images again before restarting the banner.
     */
    private void initlunbo() {
        CricleImageManagerLoader imageLoader=new CricleImageManagerLoader();
        mBanner.setImageLoader(imageLoader);
        mBanner.setBannerStyle(0);
        mBanner.setIndicatorGravity(6);
        mBanner.setDelayTime(5000);
        mBanner.setImages(lunbolist);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks act only when ISLOGIN holds "1"; otherwise the login screen is started
                // with the "scorehome" tag.
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    JfBannerBean.DataBeanX.DataBean jfBannerbeanitem = lunbobeanL.get(position);
                    int type = jfBannerbeanitem.getType();
                    switch (type){
                        // Type 0 opens the web view, and concatenating with "" turns a null title
                        // or URL into the text "null".
                        case 0:
                            Intent intent5 = new Intent(getActivity(), CommonWebViewActivity.class);
                            intent5.putExtra("title",""+jfBannerbeanitem.getH5Title());
                            intent5.putExtra("webUrl",""+jfBannerbeanitem.getH5Url());
                            startActivity(intent5);
                            break;
                        // Type 1 with state 1 builds a ScoreListBean entry from the banner fields,
                        // parsing the channel id as the bank id, and opens the detail screen with
                        // it; state 2 and any other state only show a toast.
                        case 1:
                            if (jfBannerbeanitem.getState()==2){
                                ToastUtil.showToast("通道暂未上架");
                            }else if (jfBannerbeanitem.getState()==1){
                                ScoreListBean.DataBeanX.DataBean scorebankBean = new ScoreListBean.DataBeanX.DataBean();
                                scorebankBean.setBankId(Integer.parseInt(jfBannerbeanitem.getChannelid()));
                                scorebankBean.setBankName(jfBannerbeanitem.getExtras());
                                scorebankBean.setFlag(jfBannerbeanitem.getState());
                                scorebankBean.setContent(jfBannerbeanitem.getContent());
                                _mActivity.startActivity(new Intent(App.getInstance(), ScorebankDetailActivity.class).putExtra("scorebankBean", scorebankBean));
                            }else {
                                ToastUtil.showToast("通道状态异常");
                            }
                            break;
                        // Type 3 opens the equity screen with scroll "2"; any other type matches
                        // no case and does nothing.
                        case 3:
                            Intent intent = new Intent(ScoreHomeFragment2.this.getActivity(), ScoreEquityActivity.class);
                            intent.putExtra("scroll", "2");
                            startActivity(intent);
                            break;
                    }

                } else {
                    PubUtils.startLogin("scorehome");
                }
            }
        });
        mBanner.start();

    }

    /**
     * Sends a single encrypted tag "2" parameter through the presenter's link call; it runs even
     * when getscorebankList stops for lack of network.
     */
    private void getPicture() {
        HashMap<String, String> pictureMap = new HashMap<String, String>();
        pictureMap.put("tag", "2");
        Map<String, String> pictureMAp2 = ParameterProcessing.encryptionParameter(pictureMap);
        mPresenter.link(pictureMAp2);

    }


    /**
     * Must run after binding, because it writes to mTvTitle, mTvRight and both RecyclerViews; the
     * two adapters are locals captured by the listener below, so data reaches them only through
     * that listener.
     */
    private void init() {
        mIsRealName = SharedPreferenceUtil.getSharedStringData(_mActivity, Constants.ISAUTO, "0");
        mTvTitle.setText("积分兑");
        mTvRight.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rl3w.setLayoutManager(linearLayoutManager);
        ScorehomeAdpater adpater3w = new ScorehomeAdpater();
        rl3w.setAdapter(adpater3w);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        scorehomeListview.setLayoutManager(gridLayoutManager);
        ScorebanklistAdpater scorebanklistAdpater = new ScorebanklistAdpater();
        scorehomeListview.setAdapter(scorebanklistAdpater);

        // The lists are created before the listener is registered, so the callbacks find them
        // non-null.
        threeweblist = new ArrayList<ScoreListBean.DataBeanX.DataBean>();
        scorebanklist = new ArrayList<ScoreListBean.DataBeanX.DataBean>();
        scorebanklist = new ArrayList<ScoreListBean.DataBeanX.DataBean>();
        mAllBankList = new ArrayList<ScoreListBean.DataBeanX.DataBean>();
        lunbolist = new ArrayList<String>();
        lunbobeanL = new ArrayList<JfBannerBean.DataBeanX.DataBean>();
        // This listener receives the presenter's results; which callback fires for which request
        // is decided inside ScorePresenter.
        mPresenter.setListener(new ScorePresenter.PresenterListener() {

            @Override
            public void PListenerSuccess(String result) {
                // Only a response whose text contains code "000" is parsed; anything else leaves
                // both lists and adapters as they were.
                if (result.contains("\"code\":\"000\"")) {
                    ScoreListBean scoreListBean = GsonUtils.json2Bean(result, ScoreListBean.class);
                    List<ScoreListBean.DataBeanX.DataBean> banklist = scoreListBean.getData().getData();
                    threeweblist.clear();
                    scorebanklist.clear();
                    // For example, entries of types 1, 2, 1, 0 put two items in the row and two in
                    // the grid.
                    for (ScoreListBean.DataBeanX.DataBean bean : banklist) {
                        if (bean.getType() == 1) {
                            LogUtils.d("scorebanklist", bean);
                            threeweblist.add(bean);
                        } else {
                            scorebanklist.add(bean);
                        }
                    }
                    adpater3w.setDatas(threeweblist);
                    adpater3w.notifyDataSetChanged();
                    scorebanklistAdpater.setDatas(scorebanklist);
                    scorebanklistAdpater.notifyDataSetChanged();

                }
            }

            @Override
            public void PListenerSuccess1(String result) {

            }

            @Override
            public void PListenerSuccess2(String result) {

            }

            @Override
            public void PListenerSuccess3(String result) {

            }

            @Override
            public void PListenerSuccess4(String result) {

            }

            @Override
            public void PListenerSuccess5(String result) {
                // Scans every entry, and the last one with tag "6" and a non-empty phone wins,
                // overwriting imageUrl and checkurl.
                InviteMembersBean vipBean = GsonUtils.json2Bean(result, InviteMembersBean.class);
                for (int i = 0; i < vipBean.getData().getData().size(); i++) {
                    if ("6".equals(vipBean.getData().getData().get(i).getTag())) {
                        if (!EmptyUtil.isEmpty(vipBean.getData().getData().get(i).getPhone())) {
                            imageUrl =vipBean.getData().getData().get(i).getPhone();
                            checkurl = vipBean.getData().getData().get(i).getSmall();
                        }
                    }
                }
            }

            @Override
            public void PListenerSuccess6(String result) {
                LogUtils.d("jfbanner",result);
                // Both lists are cleared before parsing, so a repeated banner response replaces
                // the carousel instead of appending to it.
                lunbobeanL.clear();
                lunbolist.clear();
                JfBannerBean mJfBannerBean = GsonUtils.json2Bean(result, JfBannerBean.class);
                List<JfBannerBean.DataBeanX.DataBean> data = mJfBannerBean.getData().getData();
                for (JfBannerBean.DataBeanX.DataBean datum : data) {
                    lunbolist.add(datum.getImgUrl());
                    lunbobeanL.add(datum);
                }
                initlunbo();
            }

            @Override
            public void PListenerError() {
            }

        });

    }

    /**
     * Builds the bottom dialog once and then toggles it: a call while it is added dismisses it,
     * and otherwise it is shown. Cancel just dismisses it, while confirm dismisses it and opens
     * CertificationActivity.
     */
    private void showMyDialog() {

        if (mDialog == null) {
            mDialog = new TDialog.Builder(getParentFragmentManager())

                    .setLayoutRes(R.layout.diallog_if_withdrawal)
                    .setScreenWidthAspect(_mActivity, 1f)
                    .setScreenHeightAspect(_mActivity, 1f)
                    .setGravity(Gravity.BOTTOM)
                    .setDimAmount(0.6f)
                    .setCancelableOutside(true)

                    .addOnClickListener(R.id.bt_cancle, R.id.bt_my_confirm)
                    .setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                            switch (view.getId()) {
                                case R.id.bt_cancle:
                                    tDialog.dismiss();
                                    break;
                                case R.id.bt_my_confirm:
                                    tDialog.dismiss();
                                    Intent intent = new Intent(_mActivity, CertificationActivity.class);
                                    startActivity(intent);
                                    break;
                            }

                        }
                    })
                    .create();

            if (mDialog.isAdded()) {
                mDialog.dismiss();
            } else {
                mDialog.show();
            }


        } else {
            if (mDialog.isAdded()) {
                mDialog.dismiss();
            } else {
                mDialog.show();
            }
        }
    }


    /**
     * Encrypts the parameters first and then checks connectivity; with no network a long toast is
     * shown and neither request is sent. The same encrypted map feeds both the bank list request
     * and the banner request.
     */
    public void getscorebankList() {
        Map<String, String> map = new HashMap<>();
        map.put("apptoken", "");
        Map<String, String> map2 = ParameterProcessing.encryptionParameter(map);
        if (NetWorkUtil.getConnectState(App.context).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
            return;
        }
        mPresenter.getJiFenBank(map2);
        mPresenter.getJiFenBanner(map2);

    }


    @Override
    public int setLayout() {
        return R.layout.fragment_home_score2;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on every visibility change, hiding as well as showing, and requests the banner again.
        super.onHiddenChanged(hidden);
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getJiFenBanner(ParameterProcessing.encryptionParameter(map));
    }

    /**
     * Reached through the ViewBinder's debounced listeners for the three ids.
     */
    @OnClick({R.id.integral_income, R.id.integral_price, R.id.tv_tuiguang_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_income:
                // Reads ISAUTO from preferences at click time rather than from mIsRealName, so a
                // change after init is seen; "1" opens the income screen and anything else shows
                // the certification dialog.
                if (SharedPreferenceUtil.getSharedStringData(_mActivity, Constants.ISAUTO, "0").equals("1")) {
                    startActivity(new Intent(getActivity(), IntegralIncomeActivity.class));
                } else {
                    showMyDialog();
                }
                break;
            case R.id.integral_price:
                // For example, two row entries and three grid entries give five banks, serialized
                // to JSON in that order as the "banks" extra; zero entries, as before any bank
                // response, stop with a toast.
                mAllBankList.clear();
                mAllBankList.addAll(threeweblist);
                mAllBankList.addAll(scorebanklist);
                if (mAllBankList.size() == 0) {
                    ToastUtil.showToast("暂无银行信息，请稍后重试");
                    return;
                }
                String all = GsonUtils.list2Json(mAllBankList);
                Intent intent = new Intent(getActivity(), ScoreEquityActivity.class);
                intent.putExtra("scroll", "2");
                intent.putExtra("banks", all);
                startActivity(intent);
                break;
            case R.id.tv_tuiguang_action:
                // Logged-in users get a poster screen built from imageUrl and checkurl, which are
                // still null if no qualifying invite entry has arrived.
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    BankListBean.DataBeanX.DataBean bankbean = new BankListBean.DataBeanX.DataBean();
                    bankbean.setBankPoster(imageUrl);
                    bankbean.setBankName("积分推广");
                    bankbean.setBankCheckurl(checkurl);
                    startActivity(new Intent(getContext(), ShareJfPostersActivity.class).putExtra("bankbean", bankbean));
                } else {
                    PubUtils.startLogin("scorehome");
                }
                break;
        }
    }
}
