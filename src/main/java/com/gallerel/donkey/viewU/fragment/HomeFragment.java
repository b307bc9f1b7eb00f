/*
 * Drives a home screen fragment. After its views are bound, it sends requests through the injected
 * presenter for a message count, a marquee notice, a floating button, banner images, the bank
 * list, version info and popup info, and a single presenter listener turns each JSON reply into
 * UI. Bank replies rebuild a tab bar and a child-fragment pager whose adapter reads the shared
 * mTitle and mFragments lists, and banner replies build a clickable banner. Click handling reads
 * the floating-button state stored by those replies, plus the login flag in shared preferences.
 * Location listening is registered in onStart and removed in onStop.
 */
package com.gallerel.donkey.viewU.fragment;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.gallerel.donkey.MyLocationListener;
import com.gallerel.donkey.MyShareListener;
import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.newpart.banner.BannerHomeViewHolder;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseFragment;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.dialog.ShareDialog;
import com.gallerel.donkey.prsenter.HomeFragentPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.BankListBean;
import com.gallerel.donkey.retrofit.bean.BankListNewBean;
import com.gallerel.donkey.retrofit.bean.DeskIconBean;
import com.gallerel.donkey.retrofit.bean.HomeBannerBean;
import com.gallerel.donkey.retrofit.bean.MessageCountBean;
import com.gallerel.donkey.retrofit.bean.PopupBean;
import com.gallerel.donkey.retrofit.bean.PushGMessageBean;
import com.gallerel.donkey.retrofit.bean.VersonBean;
import com.gallerel.donkey.service.LocationService;
import com.gallerel.donkey.utils.GlideUtils;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.MyLoadingUtils;
import com.gallerel.donkey.utils.PubUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.utils.ToolUtis;
import com.gallerel.donkey.utils.TryScreenTool;
import com.gallerel.donkey.version.VersionDialog;
import com.gallerel.donkey.view.DeskPopupwindow;
import com.gallerel.donkey.view.DragFloatActionButton;
import com.gallerel.donkey.view.MarqueeTextView;
import com.gallerel.donkey.viewU.acivity.AllBankActivity;
import com.gallerel.donkey.viewU.acivity.BeanActivity;
import com.gallerel.donkey.viewU.acivity.CommonWebViewActivity;
import com.gallerel.donkey.viewU.acivity.MessageActivity;
import com.gallerel.donkey.viewU.acivity.NinePrizeActivity;
import com.gallerel.donkey.viewU.recent.view.activity.LoanApplyActivity;
import com.gallerel.donkey.viewU.recent.view.activity.SharePostersNewActivity;
import com.gallerel.donkey.viewU.recent.view.fragment.HomeBankFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<HomeFragentPresenter> {

    public LocationClient mLocationClient = null;
    BannerViewPager mViewPager;
    Unbinder unbinder;

    SlidingTabLayout mTabBar;
    ViewPager mBottomVP;
    CoordinatorLayout mCoordinator;
    DragFloatActionButton floatbutton;
    MarqueeTextView tvName;
    ImageView messagegif;
    Notification mNotification;
    private MyTableAdapter mAdapter;
    private LocationService locationService;

    /**
     * One listener instance is used both by mLocationClient and by the application's location
     * service, so the object registered in onStart is the same one onStop unregisters.
     */
    private MyLocationListener mListener = new MyLocationListener();
    private ShareDialog shareDialog;
    private MyShareListener myShareListener=new MyShareListener();

    /**
     * Static reference to the instance whose view was created most recently; onViewCreated assigns
     * it.
     */
    public static HomeFragment homeInstance;

    private List<String> mArrayImagelist = new ArrayList<>();
    /**
     * Replaced by the list from each successful bank reply and then handed to initData, which
     * builds the tabs from it.
     */
    List<BankListNewBean.DataDTO.DataDTOIn> bankList = new ArrayList<>();
    List<HomeBannerBean.DataBeanX.DataBean> bannerList = new ArrayList<>();
    /**
     * desktitle, deskurl and deskflag hold the floating-button target from the last PListener4
     * reply. deskflag starts at "0", so a click before any reply does nothing.
     */
    String desktitle = "";
    String deskurl = "";
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    String deskflag= "0";
    private Map<String,List<BankListBean.DataBeanX.DataBean>> mNewData = new HashMap<>();
    private DeskPopupwindow deskPopupwindow;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    /**
     * Runs after onCreateView has bound the views, so messagegif, tvName and the other fields are
     * already set when the requests and setup below use them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TryScreenTool.fullScreen(mActivity);
        GlideUtils.LoadIcon(messagegif);
        QMUIStatusBarHelper.setStatusBarLightMode(_mActivity);
        homeInstance = HomeFragment.this;
        getMessageCount();
        getGMessage();
        getDEsk();
        getLunboList();
        initLocation();
        // initRecyclview shows the loading dialog that the bank-list callbacks dismiss, requests
        // the bank list and version info, and installs the listener that handles every reply.
        initRecyclview();

    }

    /**
     * Clears and refills both shared lists together, so mTitle and mFragments keep the same length
     * and indices, which MyTableAdapter relies on. For example, three entries give three tabs
     * titled by getMark, each backed by a HomeBankFragment built from that entry's getDbankL. An
     * empty list gives a pager with no pages.
     */
    private void initData(List<BankListNewBean.DataDTO.DataDTOIn> mBankList1) {
        mFragments.clear();
        mTitle.clear();
        // Keeps up to five pages on each side of the current one alive, so switching among a few
        // bank tabs does not recreate their fragments.
        mBottomVP.setOffscreenPageLimit(5);
        for (int i = 0; i < mBankList1.size(); i++) {
            mTitle.add(mBankList1.get(i).getMark());
            HomeBankFragment mHomeBankFragment = HomeBankFragment.Companion.getInstance(mBankList1.get(i).getDbankL());
            mFragments.add(mHomeBankFragment);
        }
        // A new adapter is created on every call. The child fragment manager ties the pages to
        // this fragment, and with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's
        // fragment reaches the resumed state.
        mAdapter = new MyTableAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBottomVP.setAdapter(mAdapter);
        // The tab bar is attached after the adapter is set, so it takes its tab titles from
        // getPageTitle.
        mTabBar.setViewPager(mBottomVP);
        mTabBar.setIndicatorColor(0xFF4175FF);

    }

    private void initRecyclview() {
        MyLoadingUtils.Companion.getInstance().showLoadingDialog(_mActivity);
        getBankList();
        /*
         *升级
         */
        getVersionInfo();

        // Each callback receives raw JSON. Most callbacks first require the text "code":"000" to
        // appear and then a parsed status of "200" before touching the UI, so any other reply is
        // ignored without a message.
        mPresenter.setListener(
                new HomeFragentPresenter.PresenterListener() {
                    @Override
                    public void PListener(String s) {
                        // The dialog is dismissed before parsing, so it closes even when the reply
                        // is rejected.
                        MyLoadingUtils.Companion.getInstance().dismisssLoading();
                        LogUtils.d("brousebanklist",s);
                        if (s.contains("\"code\":\"000\"")){
                            BankListNewBean banklistinfo = GsonUtils.json2Bean(s, BankListNewBean.class);
                            if (banklistinfo.getStatus().equals("200")){
                                bankList = banklistinfo.getData().getData();
                                initData(bankList);
                            }
                        }
                    }

                    @Override
                    public void PListener2(String s) {
                        if (s.contains("\"code\":\"000\"")){
                            HomeBannerBean banklistinfo = GsonUtils.json2Bean(s, HomeBannerBean.class);
                            if (banklistinfo.getStatus().equals("200")){
                                bannerList = banklistinfo.getData().getData();
                                initlunbo(bannerList);
                            }
                        }
                    }

                    @Override
                    public void PListener3(String s) {
                        LogUtils.e("verson", s);
                        VersonBean versonbean = GsonUtils.json2Bean(s, VersonBean.class);
                        if (versonbean.getStatus().equals("200")&&versonbean.getCode().equals("000")){
                            if ("android".equals(versonbean.getData().getData().getAppkey())){
                                // Compares the installed version code with the server's as
                                // integers. For example, installed 5 against server "7" shows the
                                // update dialog and stores the flag, URL and notes, while 7
                                // against "7" stores app_update false. Integer.valueOf throws
                                // NumberFormatException on a non-numeric code.
                                if (ToolUtis.packageCode(HomeFragment.this.getContext())< Integer.valueOf(versonbean.getData().getData().getAppversioncode())){
                                    new VersionDialog(HomeFragment.this.getContext(),versonbean).show();
                                    SharedPreferenceUtil.setSharedBooleanData(HomeFragment.this._mActivity,"app_update",true);
                                    SharedPreferenceUtil.setSharedStringData(HomeFragment.this._mActivity,"update_url",versonbean.getData().getData().getApkname());
                                    String upgradedes = versonbean.getData().getData().getUpgradedes();
                                    // Spaces in the release notes become line breaks, so "fix
                                    // crash" is stored as two lines; an empty string is stored
                                    // unchanged.
                                    if (!upgradedes.isEmpty())upgradedes=upgradedes.replace(" ","\n");
                                    SharedPreferenceUtil.setSharedStringData(HomeFragment.this._mActivity,"update_des",upgradedes);
                                }else {
                                    // Every path that does not show the dialog stores app_update
                                    // false, so a true value saved on an earlier run is
                                    // overwritten.
                                    SharedPreferenceUtil.setSharedBooleanData(HomeFragment.this._mActivity,"app_update",false);
                                }
                            }else {
                                SharedPreferenceUtil.setSharedBooleanData(HomeFragment.this._mActivity,"app_update",false);
                            }
                        }else {
                            SharedPreferenceUtil.setSharedBooleanData(HomeFragment.this._mActivity,"app_update",false);
                        }
                    }

                    @Override
                    public void PListener4(String s) {
                        //悬浮按钮
                        if (s.contains("\"code\":\"000\"")){
                            DeskIconBean desckIConbean = GsonUtils.json2Bean2(s, DeskIconBean.class);
                            // Only the first entry is used, and the isEmpty check guards get(0).
                            // Flag "1" shows the button with a web target, "2" shows it for
                            // BeanActivity, and "0" or any other value hides it without changing
                            // deskflag.
                            if (desckIConbean.getStatus().equals("200") && !desckIConbean.getData().getData().isEmpty()){
                                DeskIconBean.DataBeanX.DataBean databean = desckIConbean.getData().getData().get(0);
                                if (databean.getFlag().equals("1")) {
                                    floatbutton.setVisibility(View.VISIBLE);
                                    // Appending "" turns a null icon, title or url into the text
                                    // "null" rather than leaving it null.
                                    GlideUtils.loadRound(App.context, databean.getIcon() + "", floatbutton);
                                    desktitle = databean.getTitle() + "";
                                    deskurl = databean.getUrl() + "";
                                    deskflag = databean.getFlag();
                                }else if (databean.getFlag().equals("0")){
                                    floatbutton.setVisibility(View.GONE);
                                }else if (databean.getFlag().equals("2")){
                                    floatbutton.setVisibility(View.VISIBLE);
                                    GlideUtils.loadRound(App.context, databean.getIcon() + "", floatbutton);
                                    deskflag = databean.getFlag();
                                }else {
                                    floatbutton.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void PListener5(String s) {
                        //消息数量
                        if (s.contains("\"code\":\"000\"")){
                            MessageCountBean messageCountBean = GsonUtils.json2Bean(s, MessageCountBean.class);
                            if (messageCountBean.getStatus().equals("200")){
                            }
                        }
                    }

                    @Override
                    public void PListener6(String s) {
                        //跑马灯
                        if (s.contains("\"code\":\"000\"")) {
                            List<String> strings = new ArrayList<>();
                            PushGMessageBean gonggaoPageBean = GsonUtils.json2Bean(s, PushGMessageBean.class);
                            // An empty notice list leaves the marquee text unchanged; otherwise
                            // only the first notice's content is shown.
                            if (gonggaoPageBean.getData().getData().getList().isEmpty()) {
                                return;
                            }
                            PushGMessageBean.DataBeanX.DataBean.ListBean listBean = gonggaoPageBean.getData().getData().getList().get(0);
                            String content = listBean.getContent();
                            tvName.setText(content);
                        }
                    }

                    @Override
                    public void PListener7(String s) {
                        LogUtils.e("pop",s);
                        showActivity(s);
                    }

                    @Override
                    public void PListenerError(String s) {
                        // Generic errors also dismiss the loading dialog, so a failed bank-list
                        // request does not leave it on screen.
                        MyLoadingUtils.Companion.getInstance().dismisssLoading();
                        LogUtils.e("banklisterror", s+"error");
                    }

                    @Override
                    public void PBankListErrorListener(String str) {
                        MyLoadingUtils.Companion.getInstance().dismisssLoading();
                        ToastUtil.showToast("银行列表获取失败");
                    }
                }
        );
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the message count on every visibility change, both when the fragment is hidden
        // and when it is shown again.
        getMessageCount();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initlunbo(List<HomeBannerBean.DataBeanX.DataBean> bannerlist) {
        // Clears first so a repeated banner reply replaces the images instead of appending to
        // them. Each banner adds one URL at its own index, which is why the click handler can use
        // bannerlist.get(position).
        mArrayImagelist.clear();
        for (int i=0;i<bannerlist.size();i++) {
            mArrayImagelist.add(bannerlist.get(i).getImgUrl()+"");
        }
        // 轮播图
        int pageMargin = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        int roundCorner = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        mViewPager.setIndicatorStyle(4)
                .setIndicatorSliderGap(BannerUtils.dp2px(4))
                .setScrollDuration(600)
                .setIndicatorMargin(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_30))
                .setIndicatorSlideMode(2)
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_4))
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorSliderWidth(roundCorner, pageMargin)
                .setIndicatorSliderColor(getResources().getColor(R.color.home_grey), getResources().getColor(R.color.white))
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        // A login flag of exactly "0" blocks every banner click. A missing or
                        // different value falls through to the per-type checks below.
                        if ("0".equals(SharedPreferenceUtil.getSharedStringData(App.context,Constants.ISLOGIN))){
                            return;
                        }
                        HomeBannerBean.DataBeanX.DataBean bean = bannerlist.get(position);
                        if (bean == null) {
                            return;
                        }
                        switch (bean.getType()) {
                            case "0": //h5链接

                                String userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
                                String appToken = SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, "");
                                // The h5 page is opened with the user id and token as query
                                // parameters; if no user id is stored, the click is dropped.
                                if (userId.isEmpty()) {
                                    return;
                                }
                                String nurl = "";
                                // The parameters are joined with & when the URL already has a
                                // query and with ? otherwise. For example, "page?a=1" becomes
                                // "page?a=1&userid=U&token=T", and "page" becomes
                                // "page?userid=U&token=T".
                                if (bean.getH5Url().contains("?")) {
                                    nurl = bean.getH5Url() + "&" + "userid" + "=" + userId + "&" + "token" + "=" + appToken;
                                } else {
                                    nurl = bean.getH5Url() + "?" + "userid" + "=" + userId + "&" + "token" + "=" + appToken;
                                }
                                Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                                intent.putExtra("title", bean.getH5Title() + "");
                                intent.putExtra("webUrl", nurl);
                                startActivity(intent);
                                break;
                            case "1"://银行
                                // Types "1" to "4" open their screen only when the login flag is
                                // "1" and send the user to login otherwise; any other type does
                                // nothing.
                                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context,Constants.ISLOGIN))){
                                    // Copies the banner's channel, bank name, type and image into
                                    // a bank bean, which is passed to SharePostersNewActivity as
                                    // the bankbean extra.
                                    BankListBean.DataBeanX.DataBean bankbean = new BankListBean.DataBeanX.DataBean();
                                    bankbean.setChannelId(bean.getChannelid());
                                    bankbean.setBankName(bean.getBankName());
                                    bankbean.setType(bean.getType());
                                    bankbean.setBankPoster(bean.getImageurl());
                                    bankbean.setBankCheckurl("www");
                                    startActivity(new Intent(_mActivity, SharePostersNewActivity.class).putExtra("bankbean",bankbean));
                                } else {
                                    PubUtils.startLogin("homef");
                                }
                                break;
                            case "2"://银行列表
                                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context,Constants.ISLOGIN))) {
                                    startActivity(new Intent(_mActivity, SharePostersNewActivity.class).putExtra("type", 0).putExtra("name", "银行推广"));
                                } else {
                                    PubUtils.startLogin("homef");
                                }
                                break;
                            case "3"://九宫格
                                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context,Constants.ISLOGIN))) {
                                    startActivity(new Intent(_mActivity, NinePrizeActivity.class));
                                } else {
                                    PubUtils.startLogin("homef");
                                }
                                break;
                            case "4"://信用贷
                                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context,Constants.ISLOGIN))) {
                                    startActivity(new Intent(_mActivity, LoanApplyActivity.class));
                                } else {
                                    PubUtils.startLogin("homef");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setAdapter(new BaseBannerAdapter<String, BannerHomeViewHolder>() {
                    @Override
                    protected void onBind(BannerHomeViewHolder holder, String data, int position, int pageSize) {
                        holder.bindData(data,position,pageSize);
                    }

                    @Override
                    public BannerHomeViewHolder createViewHolder(View view, int viewType) {
                        return new BannerHomeViewHolder(view);
                    }

                    @Override
                    public int getLayoutId(int viewType) {
                        return R.layout.item_home_page_indicator;
                    }
                })
                .create(mArrayImagelist);
    }

    //位置
    private void initLocation() {
        //声明LocationClient类实例并配置定位参数
        mLocationClient = new LocationClient(getContext().getApplicationContext());
        //注册监听函数
        mLocationClient.registerLocationListener(mListener);
        // Asks for address details with each location fix; the client is registered with mListener
        // before the option is applied.
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =super.onCreateView(inflater,container,savedInstanceState);
        // Binding here, before onViewCreated runs, fills the view fields that onViewCreated and
        // the callbacks use. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null and removes the click listeners. A second call
        // would throw, so each bind must be paired with exactly one unbind.
        unbinder.unbind();

    }

    @Override
    public void onStop() {
        // Undoes onStart in reverse order: the listener is unregistered first, then the service is
        // stopped.
        locationService.unregisterListener(mListener);
        locationService.stop();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The service is taken from the application object here, and onStop uses the same
        // reference, so onStart must run before onStop.
        locationService = App.getInstance().locationService;
        // 注册位置listener
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    /**
     * Shared click handler for the three views wired by the binder, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_checkme:
                startActivity(new Intent(_mActivity, MessageActivity.class).putExtra("title", "MainActivity"));
                break;
            case R.id.float_button:
                if (deskflag.equals("1")) {
                    // A web target needs both the url and the title set by PListener4; if either
                    // is empty, the click is ignored.
                    if (deskurl.equals("")||desktitle.equals(""))return;
                    String userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
                    String appToken = SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, "");
                    if (userId.isEmpty()) {
                        return;
                    }
                    String nurl = "";
                    // Same query-string joining as the banner's h5 case: & when deskurl already
                    // contains ?, and ? otherwise.
                    if (deskurl.contains("?")) {
                        nurl = deskurl + "&" + "userid" + "=" + userId + "&" + "token" + "=" + appToken;
                    } else {
                        nurl = deskurl + "?" + "userid" + "=" + userId + "&" + "token" + "=" + appToken;
                    }
                    Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("title", desktitle+"");
                    intent.putExtra("webUrl", nurl+"");
                    startActivity(intent);
                }else if (deskflag.equals("2")){

                    // Started through the host activity with request code 0, so the result goes to
                    // the activity's onActivityResult, not this fragment's.
                    Intent intent = new Intent(App.getInstance(), BeanActivity.class);
                    getActivity().startActivityForResult(intent,0);

                }
                break;
            case R.id.tv_tuiguangall:
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context,Constants.ISLOGIN))){
                    startActivity(new Intent(App.getInstance(), AllBankActivity.class));
                }else {
                    PubUtils.startLogin("homef");
                }
                break;
        }
    }
    public void getBankList() {
        String appToken = "";

        // apptoken is put into params before encryptionParameter here. getLunboList and getDEsk
        // instead add it to the map that encryptionParameter returns.
        Map<String, String> params = new HashMap<>();
        params.put("apptoken", appToken);

        Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(params);

        mPresenter.getBankList(stringStringMap);
    }

    public void getLunboList() {
        String appToken = "";
        Map<String, String> params = new HashMap<>();
        Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(params);
        // apptoken is added after encryption, so it is not among the parameters
        // encryptionParameter processed.
        stringStringMap.put("apptoken", appToken);
        mPresenter.getHomeBanner(stringStringMap);

    }

    private void getVersionInfo() {
        // 检测版本号
        String str = "";
        Map<String, String> params = new HashMap<>();
        params.put(Constants.APPTOKEN,str);
        params.put("appkey","android");
        // Sends the installed version code together with the fixed "android" key that PListener3
        // checks in the reply.
        params.put("appversioncode",String.valueOf(ToolUtis.packageCode(this.getContext())));
        Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(params);
        mPresenter.getVersion(stringStringMap);
        // Exceptions from requesting popup info are caught and ignored, so initRecyclview still
        // goes on to install the presenter listener.
        try {
            mPresenter.getPopInfo();
        } catch (Exception e) {

        }
    }
    /*
    桌面悬浮按钮跳转
     */
    public void getDEsk() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(params);
        stringStringMap.put("apptoken", "");
        mPresenter.getDeskIcon(stringStringMap);
    }
    /**
     * 获取消息数量
     */
    private void getMessageCount() {
        String AppToken = SharedPreferenceUtil.getSharedStringData(this.getContext(), Constants.APPTOKEN);
        Map<String, String> param = new HashMap<>();
        param.put("apptoken", AppToken);
        Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(param);
        mPresenter.getMessageNum(stringStringMap);
    }
    /**
     * 首页跑马灯
     */
    public void getGMessage() {
        Map<String, String> params = new HashMap<>();
        // Requests the first page of up to ten notices of type "1"; PListener6 shows only the
        // first of them.
        params.put("type", "1");
        params.put("pageSize", "10");
        params.put("page", "1");
        params.put("apptoken", SharedPreferenceUtil.getSharedStringData(App.getInstance(), Constants.APPTOKEN));
        Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(params);
        mPresenter.getGonggaoPush(stringStringMap);
    }

    private void showActivity(String result) {

        if (result.contains("\"code\":\"000\"")){
            PopupBean bean = GsonUtils.json2Bean(result, PopupBean.class);
            PopupBean.DataBeanX.DataBean popupBean = bean.getData().getData();

            // The flag checks use contains, so a flag such as "10" returns here, and only flags
            // that contain "1" and no "0" reach the popup.
            if (popupBean.getFlag().contains("0"))return;

            if (popupBean.getFlag().contains("1")) {
                String popupSP = SharedPreferenceUtil.getSharedStringData(this.getContext(), Constants.SHOW_POP_ADDS);
                // The popup is shown once per distinct icon-plus-build value. The key is stored
                // before showing, so the next identical reply finds a match and skips; for
                // example, icon A with build 2 is stored as "A2" and blocks repeats until either
                // part changes.
                String db = popupBean.getIcon()+popupBean.getPopBuild();
                if (popupSP == null || !popupSP.equals(db)) {
                    SharedPreferenceUtil.setSharedStringData(App.context,Constants.SHOW_POP_ADDS,db + "");
                    // The window is created once and reused. Each new popup swaps in its data and
                    // is anchored on the coordinator root.
                    if (deskPopupwindow == null) {
                        deskPopupwindow = new DeskPopupwindow(mActivity, popupBean);
                    }
                    deskPopupwindow.setDataBean(popupBean);
                    deskPopupwindow.showPopupWindow(mCoordinator);
                }
            }

        }
    }

    public void changeLocation() {
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_home_new;
    }
    /**
     * Reads mFragments and mTitle at call time, so both must be filled before setAdapter. Changing
     * them takes a new adapter, which initData creates each time.
     */
    class MyTableAdapter extends FragmentPagerAdapter {


        public MyTableAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override

        public Fragment getItem(int position) {

            // position indexes both lists, so a title and its page share the same index.
            return mFragments.get(position);

        }



        @Override

        public int getCount() {

            return mFragments.size();

        }

        //标题

        @Override

        public CharSequence getPageTitle(int position) {

            return mTitle.get(position);

        }

    }
}
