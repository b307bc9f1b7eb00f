/*
 * Drives the home tab. Once its views are bound, it fires requests for the message count, a
 * notice, the floating button config, banner slides, the bank list and version info, and handles
 * their JSON replies in one listener registered with the presenter. Each reply is checked for
 * success before it updates the grid adapter, banner, floating button, notice ticker or badge
 * count, or shows an update dialog. Clicks on bound views, grid items and banner slides open other
 * screens, mostly only when the stored login flag is "1" and otherwise by starting login. A
 * location service is started in onStart and stopped in onStop.
 */
package com.gallerel.donkey.viewU.fragment;

import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.gallerel.donkey.MyLocationListener;
import com.gallerel.donkey.MyShareListener;
import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.CreditCardnomoneyAdpater;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseFragment;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.dialog.ShareDialog;
import com.gallerel.donkey.prsenter.HomeFragentPresenter;
import com.gallerel.donkey.retrofit.ImageManagerLoader;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.BankListBean;
import com.gallerel.donkey.retrofit.bean.DeskIconBean;
import com.gallerel.donkey.retrofit.bean.HomeBannerBean;
import com.gallerel.donkey.retrofit.bean.MessageCountBean;
import com.gallerel.donkey.retrofit.bean.PushGMessageBean;
import com.gallerel.donkey.retrofit.bean.VersonBean;
import com.gallerel.donkey.service.LocationService;
import com.gallerel.donkey.utils.GlideUtils;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.PubUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToolUtis;
import com.gallerel.donkey.version.VersionDialog;
import com.gallerel.donkey.view.DragFloatActionButton;
import com.gallerel.donkey.view.MarqueeTextView;
import com.gallerel.donkey.viewU.acivity.AllBankActivity;
import com.gallerel.donkey.viewU.acivity.BeanActivity;
import com.gallerel.donkey.viewU.acivity.CommonWebViewActivity;
import com.gallerel.donkey.viewU.acivity.MessageActivity;
import com.gallerel.donkey.viewU.acivity.NinePrizeActivity;
import com.gallerel.donkey.viewU.acivity.SharePostersActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

public class HomeFragment2 extends BaseFragment<HomeFragentPresenter> {

    public LocationClient mLocationClient = null;
    private MyLocationListener mListener = new MyLocationListener();
    /**
     * These view fields are package-private and unset here because HomeFragment2$$ViewBinder
     * assigns them in onCreateView and nulls them in onDestroyView; they hold views only between
     * those two calls.
     */
    Button mBtnShare;
    Banner mBanner;
    RecyclerView homeListview;
    TextView homeTvTitle;
    RelativeLayout homeRlArticle;
    RelativeLayout llRoot;
    DragFloatActionButton floatbutton;
    ImageView homeIvDistributionType;
    TextView mTvMessageCount;
    ImageView messagegif;
    MarqueeTextView tvName;
    private ShareDialog shareDialog;
    private CreditCardnomoneyAdpater creditCardAdapter;
    Unbinder unbinder;
    private MyShareListener myShareListener = new MyShareListener();
    /**
     * Banner image URLs, rebuilt from the banner data on each load so that index i matches entry i
     * of that data.
     */
    private List<String> mArrayImagelist = new ArrayList<>();
    List<BankListBean.DataBeanX.DataBean> bankList = new ArrayList<>();
    List<HomeBannerBean.DataBeanX.DataBean> bannerList = new ArrayList<>();
    Notification mNotification;
    /**
     * Fetched from the app in onStart; onStop relies on that assignment having run.
     */
    private LocationService locationService;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_newhome;
    }

    /**
     * The views were bound in onCreateView before this runs. The four fetch calls go out before
     * initRecyclview creates the adapter and registers the reply listener, and all replies reach
     * this fragment through that listener.
     */
    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        GlideUtils.LoadIcon(messagegif);
        // Static reference to the latest instance; each new view creation overwrites it.
        homeInstance = this;
        homeTvTitle.setText(Constants.Location);
        getMessageCount();
        getGMessage();
        getDEsk();
        getLunboList();
        initLocation();
        initRecyclview();

    }

    /**
     * Sets a three-column grid backed by the bank adapter, wires item clicks, requests the bank
     * list and version info, then installs the presenter listener that receives every reply of
     * this fragment.
     */
    private void initRecyclview() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        homeListview.setLayoutManager(layoutManager);
        creditCardAdapter = new CreditCardnomoneyAdpater(getContext());
        homeListview.setAdapter(creditCardAdapter);
        creditCardAdapter.notifyDataSetChanged();
        creditCardAdapter.setItemClickListener(new CreditCardnomoneyAdpater.OnMyClickListener() {
            @Override
            public void onMyItemClick(View v, String channelId, String name, String icon, String bankCode, String bankNumber, String type) {

                // The user counts as logged in only when the stored flag is exactly "1". Any other
                // stored value sends them to login with the tag "homef".
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    LogUtils.d("type2", type);
                    // The "" prefix turns a null name, icon or type into the text "null" rather
                    // than a null extra; channelId, bankCode and bankNumber are passed unchanged.
                    startActivity(new Intent(getActivity(), SharePostersActivity.class)
                            .putExtra(Constants.CHANNELID, channelId)
                            .putExtra("name", "" + name)
                            .putExtra("imageUrl", "" + icon)
                            .putExtra("type", "" + type)
                            .putExtra("bankcode", bankCode)
                            .putExtra("desc", bankNumber)
                    );
                } else {
                    PubUtils.startLogin("homef");
                }
            }
        });
        getBankList();
        getVersionInfo();

        // One method per request: PListener handles the bank list, PListener2 banners, PListener3
        // version info, PListener4 the floating icon, PListener5 the message count and PListener6
        // notices, as the bean each one parses shows.
        mPresenter.setListener(new HomeFragentPresenter.PresenterListener() {
            @Override
            public void PListener(String result) {
                LogUtils.d("brousebanklist", result);
                // A substring test on the raw text rejects replies without an exact "code":"000"
                // pair before any parsing; status "200" is then read from the parsed bean.
                if (result.contains("\"code\":\"000\"")) {
                    BankListBean bankListBean = GsonUtils.json2Bean(result, BankListBean.class);
                    if (bankListBean.getStatus().equals("200")) {
                        // The whole list is replaced, so the grid shows only the latest reply's
                        // banks.
                        bankList = bankListBean.getData().getData();
                        creditCardAdapter.setBankList(bankList);
                        creditCardAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void PListener2(String result) {
                if (result.contains("\"code\":\"000\"")) {
                    HomeBannerBean homeBannerBean = GsonUtils.json2Bean(result, HomeBannerBean.class);
                    if (homeBannerBean.getStatus().equals("200")) {
                        bannerList = homeBannerBean.getData().getData();
                        initlunbo(bannerList);
                    }
                }
            }

            @Override
            public void PListener3(String result) {
                LogUtils.e("verson" , result);
                // Unlike the other replies, this one is parsed without the substring test; both
                // status and code are read from the bean.
                VersonBean versonBean = GsonUtils.json2Bean(result, VersonBean.class);
                if (versonBean.getStatus().equals("200") && versonBean.getCode().equals("000")) {
                    if ("android".equals(versonBean.getData().getData().getAppkey())) {
                        // The dialog appears only when the installed version code is lower than
                        // the server's. With installed 12, a server value of "13" shows it and
                        // "12" does not. Integer.valueOf throws NumberFormatException if the
                        // server value is not a whole number.
                        if (ToolUtis.packageCode(getContext())
                                < Integer.valueOf(versonBean.getData().getData().getAppversioncode())) {
                            VersionDialog versionDialog = new VersionDialog(getContext(), versonBean);
                            versionDialog.show();
                        }
                    }
                }
            }

            @Override
            public void PListener4(String result) {
                if (result.contains("\"code\":\"000\"")) {
                    DeskIconBean deskIconBean = GsonUtils.json2Bean2(result, DeskIconBean.class);
                    if (deskIconBean.getStatus().equals("200") && !deskIconBean.getData().getData().isEmpty()) {
                        // Only the first entry is used; an empty list leaves the button as it is.
                        DeskIconBean.DataBeanX.DataBean dataBean = deskIconBean.getData().getData().get(0);
                        // Flag "1" shows the button with its icon and stores the title and URL for
                        // onViewClicked. Any other flag hides it but leaves any earlier desktitle
                        // and deskurl in place.
                        if (dataBean.getFlag().equals("1")) {
                            floatbutton.setVisibility(View.VISIBLE);
                            GlideUtils.loadRound(App.context, "" + dataBean.getIcon(), floatbutton);
                            desktitle = "" + dataBean.getTitle();
                            deskurl = "" + dataBean.getUrl();
                        } else {
                            floatbutton.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void PListener5(String result) {
                if (result.contains("\"code\":\"000\"")) {
                    MessageCountBean messagebean = GsonUtils.json2Bean(result, MessageCountBean.class);
                    if (messagebean.getStatus().equals("200")) {
                        // A zero count hides the number and clears Constants.BADEG_COUNT and the
                        // launcher badge.
                        if (messagebean.getData().getData() != 0) {
                            mTvMessageCount.setVisibility(View.VISIBLE);
                            mTvMessageCount.setText("" + messagebean.getData().getData());
                            // The count goes through its text form into the shared field; a count
                            // of 3 shows "3" on the label and sets BADEG_COUNT to 3.
                            Constants.BADEG_COUNT = Integer.parseInt("" + messagebean.getData().getData());
                            // The manufacturer is compared ignoring case; that one maker gets the
                            // badge applied through mNotification, and every other device gets a
                            // plain count.
                            if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                                //  小米定制角标逻辑
                                ShortcutBadger.applyNotification(App.context, mNotification, Constants.BADEG_COUNT);
                            } else {
                                // 其它手机角标逻辑
                                ShortcutBadger.applyCount(App.context, Constants.BADEG_COUNT);
                            }
                        } else {
                            mTvMessageCount.setVisibility(View.GONE);
                            Constants.BADEG_COUNT = 0;
                            ShortcutBadger.removeCount(App.context);
                        }
                    }
                }
            }

            @Override
            public void PListener6(String result) {
                if (result.contains("\"code\":\"000\"")) {
                    PushGMessageBean pmessageBean = GsonUtils.json2Bean(result, PushGMessageBean.class);
                    // Only the first notice is shown, and status is not checked here. An empty
                    // list leaves the ticker as it is.
                    if (pmessageBean.getData().getData().getList().isEmpty()) {
                        return;
                    }
                    PushGMessageBean.DataBeanX.DataBean.ListBean listBean = pmessageBean.getData().getData().getList().get(0);
                    String content = listBean.getContent();
                    tvName.setText("" + content);
                }
            }

            @Override
            public void PListenerError(String result) {
                // Failures are only logged, and no view changes.
                LogUtils.e("banklisterror" , result+"error");
            }

            @Override
            public void PBankListErrorListener(String result) {
            }

            @Override
            public void PListener7(String result) {
            }
        });

    }

    public static HomeFragment2 homeInstance;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the fragment is shown or hidden, so the title is re-read from the shared
        // location text on either change.
        homeTvTitle.setText(Constants.Location);
    }

    @Override
    public void onResume() {
        getMessageCount();
        homeTvTitle.setText(Constants.Location);

        super.onResume();
    }

    /**
     * URLs are added in dataList order, so banner position p maps to dataList.get(p) in the click
     * handler below. Each successful banner reply calls this again and reconfigures and restarts
     * the same Banner.
     */
    private void initlunbo(List<HomeBannerBean.DataBeanX.DataBean> dataList) {
        mArrayImagelist.clear();
        for (int i = 0; i < dataList.size(); i++) {
            mArrayImagelist.add("" + dataList.get(i).getImgUrl());
        }
        //设置图片加载器
        ImageManagerLoader imageManagerLoader = new ImageManagerLoader();
        mBanner.setImageLoader(imageManagerLoader);
        //设置指示器位置
        mBanner.setIndicatorGravity(6);
        //设置轮播时间
        mBanner.setDelayTime(5000);
        //设置图片集合
        mBanner.setImages(mArrayImagelist);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.ZoomIn);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A flag of "0" ignores every tap. Other values fall through: types "1", "2" and
                // "3" still require "1" and otherwise start login, while type "0" opens its page
                // with no further check.
                if ("0".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))){
                    return;
                }
                HomeBannerBean.DataBeanX.DataBean dataBean = dataList.get(position);
                if (dataBean == null){
                    return;
                }
                // Type "0" opens a web page with the item's H5 title and URL, "1" a single bank's
                // poster screen, "2" the all-banks poster screen and "3" the prize screen; any
                // other type does nothing.
                switch (dataBean.getType()) {
                    case "3": //抽奖
                        if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                            startActivity(new Intent(App.getInstance(), NinePrizeActivity.class));
                        } else {
                            PubUtils.startLogin("homef");
                        }
                        break;
                    case "2": //全部银行
                        if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                            startActivity(new Intent(App.getInstance(), SharePostersActivity.class)
                                    .putExtra("type", "all")
                                    .putExtra("name", "银行推广"));
                        } else {
                            PubUtils.startLogin("homef");
                        }
                        break;
                    case "0": //弹出H5
                        Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                        intent.putExtra("title", "" + dataBean.getH5Title());
                        intent.putExtra("webUrl", "" + dataBean.getH5Url());
                        startActivity(intent);
                        break;
                    case "1": //单独银行

                        if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                            startActivity(new Intent(App.getInstance(), SharePostersActivity.class)
                                    .putExtra(Constants.CHANNELID, dataBean.getChannelid())
                                    .putExtra("name", "" + dataBean.getBankName())
                                    .putExtra("imageUrl", "" + dataBean.getImageurl())
                                    .putExtra("type", "single"));
                        } else {
                            PubUtils.startLogin("homef");
                        }
                        break;
                }
            }
        });
        mBanner.start();

    }

    /**
     * Builds a separate LocationClient that asks for address details. mListener is registered both
     * here and on the shared locationService in onStart.
     */
    private void initLocation() {
        //声明LocationClient类
        mLocationClient = new LocationClient(getContext().getApplicationContext());
        mLocationClient.registerLocationListener(mListener);
        LocationClientOption option = new LocationClientOption();
        //需要返回地址信息
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstance) {
        View view = super.onCreateView(inflater, viewGroup, savedInstance);
        // Binding right after inflation makes the view fields ready for onViewCreated; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields and detaches the six click listeners; a second call
        // would throw.
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        // Undoes onStart in reverse: the listener is removed first, then the service is stopped.
        // This depends on onStart having assigned locationService.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The service is taken from the app on every start and given its default options before
        // each start.
        locationService = App.getInstance().locationService;
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    /**
     * PListener4 fills these when the icon flag is "1". Until then the floating button click does
     * nothing, because both must be non-empty.
     */
    String desktitle = "";
    String deskurl = "";

    /**
     * Called by the binder for six view ids, and the id picks the action. tv_checkme opens
     * messages without a login check, while home_rl_message requires one. The distribution icon
     * starts BeanActivity through the host activity with request code 0, so the result goes to
     * that activity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.floatbutton:
                if (!deskurl.equals("") && !desktitle.equals("")) {
                    Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("title", "" + desktitle);
                    intent.putExtra("webUrl", "" + deskurl);
                    startActivity(intent);
                }
                break;
            case R.id.home_iv_distribution_type:
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))){
                    Intent intent = new Intent(App.getInstance(),BeanActivity.class);
                    getActivity().startActivityForResult(intent,0);
                }else {
                    PubUtils.startLogin("homef");
                }
                break;
            case R.id.tv_checkme:
                startActivity(new Intent(App.getInstance(),MessageActivity.class).putExtra("title","MainActivity"));
                break;
            case R.id.tv_tuiguangall:
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    startActivity(new Intent(App.getInstance(),AllBankActivity.class));
                } else {
                    PubUtils.startLogin("homef");
                }
                break;
            case R.id.home_rl_message:
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    startActivity(new Intent(App.getInstance(),MessageActivity.class).putExtra("title","MainActivity"));
                } else {
                    PubUtils.startLogin("homef");
                }
                break;
            case R.id.home_tv_title:
                changeLocation();
                break;
        }
    }

    /**
     * Plain parameters pass through ParameterProcessing.encryptionParameter, and the presenter
     * sends the returned map. Here apptoken is put in before processing.
     */
    public void getBankList() {
        Map<String, String> map1 = new HashMap<>();
        map1.put("apptoken", "");
        Map<String, String> map = ParameterProcessing.encryptionParameter(map1);
        mPresenter.getBankList(map);
    }

    /**
     * Here apptoken is put into the returned map after processing rather than before.
     */
    public void getLunboList() {
        Map<String, String> mmp = new HashMap<>();
        Map<String, String> map = ParameterProcessing.encryptionParameter(mmp);
        map.put("apptoken", "");
        mPresenter.getHomeBanner(map);
    }

    private void getVersionInfo() {
        Map<String, String> map1 = new HashMap<>();
        map1.put(Constants.APPTOKEN, "");
        map1.put("appkey", "android");
        // Sends the installed version code; PListener3 compares the server's code against that
        // same value.
        map1.put("appversioncode", String.valueOf(ToolUtis.packageCode(getContext())));
        Map<String, String> map = ParameterProcessing.encryptionParameter(map1);
        mPresenter.getVersion(map);
    }

    public void getDEsk() {
        Map<String, String> map1 = new HashMap<>();
        Map<String, String> map = ParameterProcessing.encryptionParameter(map1);
        map.put("apptoken", "");
        mPresenter.getDeskIcon(map);
    }

    /**
     * Uses the stored app token. It runs at view creation and again on every onResume, so the
     * count and badge refresh each time the tab resumes.
     */
    private void getMessageCount() {
        String apptoken = SharedPreferenceUtil.getSharedStringData(getContext(), Constants.APPTOKEN);
        Map<String, String> map1 = new HashMap<>();
        map1.put("apptoken", apptoken);
        Map<String, String> map = ParameterProcessing.encryptionParameter(map1);
        mPresenter.getMessageNum(map);
    }

    /**
     * Asks for page 1 of ten type "1" notices; PListener6 displays only the first.
     */
    public void getGMessage() {
        Map<String, String> map1 = new HashMap<>();
        map1.put("type", "1");
        map1.put("pageSize", "10");
        map1.put("page", "1");
        map1.put("apptoken", SharedPreferenceUtil.getSharedStringData(App.getInstance(), Constants.APPTOKEN));
        Map<String, String> map = ParameterProcessing.encryptionParameter(map1);
        mPresenter.getGonggaoPush(map);
    }

    //刷新标题中的定位
    public void changeLocation() {
        // Only re-reads the shared Constants.Location text; no location request is made here.
        homeTvTitle.setText(Constants.Location);
    }
}
