/*
 * Shows the account screen: profile, balance, monthly performance split into personal and team
 * parts, a level bar, and three grids of menu tiles. onCreateView binds views, sets the
 * performance ring to defaults, gives each grid a layout manager, then builds the tile lists and
 * adapters. On every onResume or onHiddenChanged the fragment reads the ISLOGIN preference; only
 * the value "1" counts as logged in. In that case getMine asks the presenter for account info, and
 * its callback fills the views and the URL and profile fields. Otherwise placeholders are shown.
 * The tile clicks and onClick read those fields, so they stay empty or null until a successful
 * response has arrived, and every destination except login is gated on the same ISLOGIN check.
 */
package com.gallerel.donkey.viewU.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.RecyclerViewGridAdapter;
import com.gallerel.donkey.adapter.RecyclerViewGridAdapter2;
import com.gallerel.donkey.adapter.RecyclerViewGridAdapter3;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseFragment;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.MineFragmentPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.MineBean;
import com.gallerel.donkey.retrofit.bean.MineInfoBean;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.GlideUtils;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.PubUtils;
import com.gallerel.donkey.utils.SPUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.utils.ToolUtis;
import com.gallerel.donkey.view.Exam_Bing_view;
import com.gallerel.donkey.view.ImageViewPlus;
import com.gallerel.donkey.view.LevelLineView;
import com.gallerel.donkey.viewU.acivity.CardOrderActivity;
import com.gallerel.donkey.viewU.acivity.CertificationActivity;
import com.gallerel.donkey.viewU.acivity.CommonWebViewActivity;
import com.gallerel.donkey.viewU.acivity.ConnectServiceActivity;
import com.gallerel.donkey.viewU.acivity.LoginTwo2Activity;
import com.gallerel.donkey.viewU.acivity.MyTeamActivity;
import com.gallerel.donkey.viewU.acivity.OutInListActivity;
import com.gallerel.donkey.viewU.acivity.PerformanceDetailActivity;
import com.gallerel.donkey.viewU.acivity.PersonalInforActivity;
import com.gallerel.donkey.viewU.acivity.ScoreEquityActivity;
import com.gallerel.donkey.viewU.acivity.ScoreOrderActivity;
import com.gallerel.donkey.viewU.acivity.WithDrawTwoActivity;
import com.gallerel.donkey.viewU.recent.view.activity.SettingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MineFragment extends BaseFragment<MineFragmentPresenter> {
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView.
     */
    TextView tv_deposit, mTvUserName, tv_phoneNum;
    RecyclerView recyclerView, recyclerView2, recyclerView3;
    LinearLayout ll_personInfo, ll_morePerformance, mLlYeJi, mIvRight, ll_depositDetail;
    ImageViewPlus mIvHeader;
    private String userId = "";
    Unbinder unbinder;
    Exam_Bing_view cricle_yeji_all;
    TextView mTvBalance, tvTotal, tvStartlogin, tvMonth, tv_yeji_personal, tv_yeji_team, tv_moneyUpgrade;
    LevelLineView llineview;
    /**
     * Each title array is paired by index with the images array after it, and init reads both with
     * the same index. Each pair must be the same length, or the init loops throw
     * ArrayIndexOutOfBoundsException.
     */
    String[] title;
    int[] images;
    String[] title2;
    int[] images2;
    String[] title3;
    int[] images3;
    /**
     * isauto stays "0" until isAuto reads Constants.ISAUTO. In onClick, only "1" leads to the
     * withdrawal screen; any other value leads to certification.
     */
    String action2 = "", isauto = "0";
    private RecyclerViewGridAdapter gridAdapter;
    private RecyclerViewGridAdapter2 gridAdapter2;
    private RecyclerViewGridAdapter3 gridAdapter3;
    /**
     * These profile values are set only by a successful getMine response and passed on as extras
     * to PersonalInforActivity. Before that they are null.
     */
    String phoneUrl;
    String userName;
    String trueName;
    String phone;
    String bindwx;
    /**
     * These hold the web pages opened from the tiles. They are "" until getMine succeeds, so a
     * tile tapped before then passes an empty webUrl.
     */
    private String cardRoleUrl = "", incomeUrl = "", queryUrl = "", serviceUrl = "";
    private String personGrade = "", disparityInfor = "", nextLevel = "";
    /**
     * These lists back the three grid adapters. init clears and refills them, so calling it again
     * rebuilds the tiles without duplicates.
     */
    private ArrayList<MineBean> mArrayList = new ArrayList<>();
    private ArrayList<MineBean> mArrayList2 = new ArrayList<>();
    private ArrayList<MineBean> mArrayList3 = new ArrayList<>();
    /**
     * Both are filled by getMine and sent as extras from the tv_deposit branch of onClick. taxpay
     * stays "0" until then.
     */
    String tixianh5url;
    String taxpay = "0";
    String action1 = "";
    String action4 = "";

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        userId = (String) SPUtils.get(App.context, Constants.USERID, "");
        // Puts the ring in a fixed starting state (1 and 0, both in the same colour) before any
        // account data arrives. getMine later replaces these values with real ratios.
        cricle_yeji_all.setPercent(1, "#FBD215");
        cricle_yeji_all.setPercen1(0, "#FBD215");
        initViewRecycler();
        init();
        return rootView;
    }

    private void init() {
        // The three action flags fall back to "0" when the preference is absent.
        action1 = SharedPreferenceUtil.getSharedStringData(getContext(), "action1", "0");
        action2 = SharedPreferenceUtil.getSharedStringData(App.context, "action2", "0");
        action4 = SharedPreferenceUtil.getSharedStringData(getContext(), "action4", "0");
        title = new String[]{"办卡订单", "结算规则", "进度查询"};
        images = new int[]{R.mipmap.mine_dd, R.mipmap.mine_js, R.mipmap.mine_cx};
        title2 = new String[]{"积分订单", "结算规则"};
        images2 = new int[]{R.mipmap.mine_dd, R.mipmap.mine_js};
        title3 = new String[]{"我的团队", "收益模式", "联系客服", "系统设置",};
        images3 = new int[]{R.mipmap.mine_td, R.mipmap.mine_sy, R.mipmap.mine_kf, R.mipmap.mine_sz};
        mArrayList.clear();
        mArrayList2.clear();
        mArrayList3.clear();
        // Builds one MineBean per title with its matching icon. add(i, bean) on a list cleared
        // just before appends in order, so list position equals array index.
        for (int i = 0; i < title.length; i++) {
            MineBean bean = new MineBean();
            bean.setImage(images[i]);
            bean.setTitle(title[i]);
            mArrayList.add(i, bean);
        }
        for (int i = 0; i < title2.length; i++) {
            MineBean bean = new MineBean();
            bean.setImage(images2[i]);
            bean.setTitle(title2[i]);
            mArrayList2.add(i, bean);
        }
        for (int i = 0; i < title3.length; i++) {
            MineBean bean = new MineBean();
            bean.setImage(images3[i]);
            bean.setTitle(title3[i]);
            mArrayList3.add(i, bean);
        }
        // Only the second adapter gets an explicit notifyDataSetChanged. Setting an adapter
        // already makes a RecyclerView lay out its current items.
        gridAdapter = new RecyclerViewGridAdapter(getContext(), mArrayList);
        recyclerView.setAdapter(gridAdapter);
        gridAdapter2 = new RecyclerViewGridAdapter2(getContext(), mArrayList2);
        recyclerView2.setAdapter(gridAdapter2);
        gridAdapter2.notifyDataSetChanged();
        gridAdapter3 = new RecyclerViewGridAdapter3(getContext(), mArrayList3);
        recyclerView3.setAdapter(gridAdapter3);
        // onItemClick does not navigate by itself: it installs a View.OnClickListener on the item
        // view, and the branch below runs when that listener fires. title is captured at install
        // time, so the listener is tied to the tile at that position.
        gridAdapter.setClickListener(new RecyclerViewGridAdapter.OnListClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String title = mArrayList.get(position).getTitle();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The destination is chosen by comparing the tile text with the literal
                        // strings used in the title array. If a title is changed in one place, it
                        // must be changed in the other too, or the tap does nothing.
                        if (title.equals("办卡订单")) {
                            // The login state is read fresh from preferences on every tap, not
                            // cached. Any value other than "1", including a missing key, sends the
                            // user to PubUtils.startLogin instead.
                            if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                                startActivity(new Intent(getActivity(), CardOrderActivity.class));
                            } else {
                                PubUtils.startLogin("");
                            }
                        } else if (title.equals("结算规则")) {
                            if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                                Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                                intent.putExtra("title", "结算规则");
                                // cardRoleUrl comes from the last successful getMine. If no
                                // response has arrived yet, it is "".
                                intent.putExtra("webUrl", cardRoleUrl);
                                startActivity(intent);
                            } else {
                                PubUtils.startLogin("");
                            }
                        } else if (title.equals("进度查询")) {
                            if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                                Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                                intent.putExtra("title", "进度查询");
                                intent.putExtra("webUrl", queryUrl);
                                startActivity(intent);
                            } else {
                                PubUtils.startLogin("");
                            }
                        }
                    }
                });
            }
        });
        // This grid has its own title that matches a label in the first grid. Because each grid
        // has its own listener and list, here that label opens ScoreEquityActivity rather than a
        // web page.
        gridAdapter2.setClickListener(new RecyclerViewGridAdapter2.OnListClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String title = mArrayList2.get(position).getTitle();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (title.equals("积分订单")) {
                            if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                                Intent intent = new Intent(mActivity, ScoreOrderActivity.class);
                                startActivity(intent);
                            } else {
                                PubUtils.startLogin("");
                            }
                        } else if (title.equals("结算规则")) {
                            if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                                Intent intent = new Intent(mActivity, ScoreEquityActivity.class);
                                startActivity(intent);
                            } else {
                                PubUtils.startLogin("");
                            }
                        }
                    }
                });
            }
        });
        gridAdapter3.setClickListener(new RecyclerViewGridAdapter3.OnListClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String title = mArrayList3.get(position).getTitle();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (title.equals("我的团队")) {
                            if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                                startActivity(new Intent(getActivity(), MyTeamActivity.class));
                            } else {
                                PubUtils.startLogin("");
                            }
                        } else if (title.equals("收益模式")) {
                            if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                                Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                                intent.putExtra("title", "收益模式");
                                intent.putExtra("webUrl", incomeUrl);
                                startActivity(intent);
                            } else {
                                PubUtils.startLogin("");
                            }
                        } else if (title.equals("联系客服")) {
                            if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                                startActivity(new Intent(getActivity(), ConnectServiceActivity.class));
                            } else {
                                PubUtils.startLogin("");
                            }
                        } else if (title.equals("系统设置")) {
                            if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                                // The settings screen is started for a result with request code 2,
                                // and it receives serviceUrl as its webUrl.
                                Intent intent = new Intent(mActivity, SettingActivity.class);
                                intent.putExtra("webUrl", serviceUrl);
                                startActivityForResult(intent, 2);
                            } else {
                                PubUtils.startLogin("");
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Receives the clicks from the six views the binder wired. It branches on the view id, so a
     * view without a case here does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_depositDetail:
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    startActivity(new Intent(getActivity(), OutInListActivity.class));
                } else {
                    PubUtils.startLogin("");
                }
                break;
            case R.id.ll_morePerformance://查看更多绩效
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    startActivity(new Intent(getActivity(), PerformanceDetailActivity.class));
                } else {
                    PubUtils.startLogin("");
                }
                break;
            case R.id.tv_deposit:
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    // isauto is refreshed from preferences in onResume and onHiddenChanged, so
                    // this reflects the value read at the last of those calls.
                    if (isauto.equals("1")) {
                        startActivity(new Intent(getActivity(), WithDrawTwoActivity.class).putExtra("url", tixianh5url).putExtra("tax_pay", taxpay));
                    } else {
                        startActivity(new Intent(getContext(), CertificationActivity.class));
                    }
                } else {
                    PubUtils.startLogin("");
                }
                break;
            // The arrow and the header image fall through to one branch. Both start the profile
            // editor with request code 1001, passing the values stored by the last getMine.
            case R.id.iv_arrowRight:
            case R.id.mine_iv_head:
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    startActivityForResult(new Intent(getContext(), PersonalInforActivity.class)
                            .putExtra("headerUrl", phoneUrl)
                            .putExtra("userName", userName)
                            .putExtra("trueName", trueName)
                            .putExtra("phone", phone)
                            .putExtra("bindwx", bindwx)
                            .putExtra("isauto", isauto), 1001);
                } else {
                    PubUtils.startLogin("");
                }
                break;
            case R.id.tv_startlogin:
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    // For a user who is already logged in, this button only shows a toast. When
                    // logged out, it opens the login screen with title "mine".
                    ToastUtil.showlongToast("已登录");
                } else {
                    startActivity(new Intent(getActivity(), LoginTwo2Activity.class).putExtra("title", "mine"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
            getMine();
            tvStartlogin.setVisibility(View.GONE);
            mIvRight.setVisibility(View.VISIBLE);
        } else {
            // The logged-out branch resets every account view to placeholders, so data from a
            // previous session does not remain visible.
            mTvUserName.setText("未登录");
            tv_phoneNum.setText("去登录享受更多服务");
            mIvHeader.setImageResource(R.mipmap.icon_default_header);
            mTvBalance.setText("0.00");
            tvStartlogin.setVisibility(View.VISIBLE);
            mIvRight.setVisibility(View.GONE);
            tvTotal.setText("0");
            tv_yeji_personal.setText("0");
            tv_yeji_team.setText("0");
            // The ring is reset to 1 and 0 like at creation, but in the second colour this time.
            cricle_yeji_all.setPercent(1, "#869CF7");
            cricle_yeji_all.setPercen1(0, "#869CF7");
            tv_moneyUpgrade.setText(0+"元");
        }
        // isauto is re-read on both branches, after the views are updated.
        isAuto();
    }

    @Override
    public void onResume() {
        super.onResume();
        if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
            getMine();
            tvStartlogin.setVisibility(View.GONE);
            mIvRight.setVisibility(View.VISIBLE);
        } else {
            tvStartlogin.setVisibility(View.VISIBLE);
            mIvRight.setVisibility(View.GONE);
        }
        isAuto();
    }

    private void isAuto() {
        isauto = SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISAUTO, "0");
    }

    private void initViewRecycler() {
        // Each grid has 4 columns and scrolls vertically. So the 3 card tiles fill one row with
        // one empty cell, the 2 score tiles leave two empty cells, and the 4 other tiles fill one
        // row exactly.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 4);
        gridLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getContext(), 4);
        gridLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView3.setLayoutManager(gridLayoutManager3);
    }

    /**
     * Sends the stored app token through ParameterProcessing.encryptionParameter to the
     * presenter's getMyInfo, and handles the answer in the PListener callback below. A missing
     * token is sent as "".
     */
    private void getMine() {
        Map<String, String> map = new HashMap<>();
        String appToken = SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, "");
        map.put(Constants.APPTOKEN, appToken);
        Map<String, String> encryptedParams = ParameterProcessing.encryptionParameter(map);
        mPresenter.getMyInfo(encryptedParams);
        mPresenter.setListener(new MineFragmentPresenter.PresenterListener() {
            @Override
            public void PListener(String result) {
                LogUtils.e("getMine minefragment", result);
                MineInfoBean bean = GsonUtils.json2Bean(result, MineInfoBean.class);
                // Only status "200" with code "000" updates the screen. Status "200" with code
                // "101" opens the session-expired dialog. Any other pair is logged in PListener
                // and otherwise ignored.
                if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {
                    cardRoleUrl=bean.getData().getData().getCardRoleUrl();
                    incomeUrl=bean.getData().getData().getIncomeUrl();
                    queryUrl=bean.getData().getData().getQueryUrl();
                    serviceUrl=bean.getData().getData().getServiceUrl();
                    personGrade=bean.getData().getData().getPersonGrade();
                    disparityInfor=bean.getData().getData().getDisparityInfor();
                    nextLevel=bean.getData().getData().getNextLevel();
                    // Adding "" turns a null value into the text "null" rather than leaving the
                    // field null.
                    tixianh5url = bean.getData().getData().getTixianh5() + "";
                    taxpay = bean.getData().getData().getTaxpay();
                    tv_moneyUpgrade.setText(disparityInfor+"元"+nextLevel);
                    // personGrade must be a decimal integer string, or Integer.parseInt throws
                    // NumberFormatException.
                    llineview.setLevel(Integer.parseInt(personGrade));
                    // Takes the characters at indexes 4 and 5 of the returned value, so the value
                    // must be at least 6 characters long. Those two characters become the prefix
                    // of the month label.
                    tvMonth.setText(bean.getData().getData().getDayMonth().substring(4, 6) + "月总业绩 : ");
                    // The zero check keeps the division from running when the total is 0. Example:
                    // personal 30, team 70, total 100 sets the ring to 0.3 and 0.7.
                    if (bean.getData().getData().getAllyeji() != 0) {
                        cricle_yeji_all.setPercen1((double) bean.getData().getData().getPersonalMoney() / (double) bean.getData().getData().getAllyeji(), "#FBD215");
                        cricle_yeji_all.setPercent((double) bean.getData().getData().getTeamMoney() / (double) bean.getData().getData().getAllyeji(), "#869CF7");
                    }
                    // Loads a photo only when a non-empty one is present; otherwise it falls back
                    // to the default header image.
                    if (!EmptyUtil.isEmpty(bean.getData().getData().getAgentPhoto())) {
                        GlideUtils.loadRoundHeader(getContext(), bean.getData().getData().getAgentPhoto(), mIvHeader);
                    } else {
                        mIvHeader.setImageResource(R.mipmap.icon_default_header);
                    }
                    // Adding "" turns null into "null". These are the values later sent as extras
                    // to the profile screen.
                    phoneUrl = bean.getData().getData().getAgentPhoto() + "";
                    userName = bean.getData().getData().getAgentName() + "";
                    trueName = bean.getData().getData().getTrueName() + "";
                    phone = bean.getData().getData().getAgentTel() + "";
                    bindwx = bean.getData().getData().getBangWX() + "";
                    mTvUserName.setText(bean.getData().getData().getAgentName() + "");
                    // Mask the middle digits of the phone number
                    String str = bean.getData().getData().getAgentTel().substring(0, 3) + "****" + bean.getData().getData().getAgentTel().substring(7, 11);
                    // The masked text built above needs an agent tel of at least 11 characters, or
                    // substring throws. For an 11-digit number, the first 3 and last 4 digits are
                    // kept and the 4 digits between them become ****.
                    tv_phoneNum.setText(str);
                    tv_phoneNum.setTextColor(getResources().getColor(R.color.color_22262c));
                    mTvBalance.setText(bean.getData().getData().getAccountBalance() + "");
                    tvTotal.setText(bean.getData().getData().getAllyeji() + "");
                    tv_yeji_personal.setText(bean.getData().getData().getPersonalMoney() + "");
                    tv_yeji_team.setText(bean.getData().getData().getTeamMoney() + "");
                    // These values are written to preferences under fixed keys on each successful
                    // load. Any other code that reads those keys sees the latest response.
                    SharedPreferenceUtil.setSharedStringData(App.context, "agentName", bean.getData().getData().getAgentName() + "");
                    SharedPreferenceUtil.setSharedStringData(App.context, "truename", bean.getData().getData().getTrueName() + "");
                    SharedPreferenceUtil.setSharedStringData(App.context, "bankcode", bean.getData().getData().getUnCardNo() + "");
                    SharedPreferenceUtil.setSharedStringData(App.context, "idno", bean.getData().getData().getUnAgentNo() + "");
                    SharedPreferenceUtil.setSharedStringData(App.context, "balance", bean.getData().getData().getAccountBalance() + "");
                    SharedPreferenceUtil.setSharedStringData(App.context, "phone", bean.getData().getData().getAgentTel());
                    SharedPreferenceUtil.setSharedStringData(App.context, "agentPhoto", bean.getData().getData().getAgentPhoto());
                    mTvBalance.setTextColor(getResources().getColor(R.color.white));
                } else if (bean.getStatus().equals("200") && bean.getCode().equals("101")) {
                    // Code "101" with status "200" leaves every view unchanged and only shows the
                    // dialog on _mActivity.
                    ToolUtis.showLogtimepassDialog(_mActivity);
                }
            }

            @Override
            public void PListener2(String result) {
            }

            @Override
            public void PListener3(String result) {
            }

            // Errors are only logged. The views and fields keep whatever the last successful
            // response, or the placeholders, left in them.
            @Override
            public void PListenerError(String result) {
                LogUtils.e("cardright", result);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings from onCreateView. The unbinder throws if it is called a second
        // time.
        unbinder.unbind();
    }
}
