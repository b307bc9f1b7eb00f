/*
 * Shows the details of one points item that is passed in the launching intent. initdata reads the
 * item and uses its sign type to choose which action buttons appear. It renders the item's content
 * in the WebView from a URL or as wrapped HTML, sets up the gift list, sends three presenter
 * requests and registers one listener for all results. Callback 2 fills the list and keeps the
 * category bean, callback 4 opens the address popup, and callback 5 records the poster image and
 * check URL used by sharing. onViewClicked, wired by the view binder, routes clicks to finish,
 * share, the address lookup, the order screen or the customer service page.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.ScoreCategoryAdapter;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.ScorePresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.BankListBean;
import com.gallerel.donkey.retrofit.bean.InviteMembersBean;
import com.gallerel.donkey.retrofit.bean.ScoreAddressBean;
import com.gallerel.donkey.retrofit.bean.ScoreCategoryBean;
import com.gallerel.donkey.retrofit.bean.ScoreDetailBean;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.NetWorkUtil;
import com.gallerel.donkey.utils.PubUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.view.ScoreAddressPopupwindow;
import com.gallerel.mybase.utils.ActivityManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分详情
 */
public class ScorebankCategoryActivity extends BaseActivity<ScorePresenter> {


    /**
     * These are package-private so the view binder in the same package can assign them after
     * ButterKnife.bind and null them on unbind.
     */
    TextView tvTitleMid;
    RecyclerView rlGiftlist;
    WebView webContent;
    TextView tvAddress;
    TextView tvTijiao;
    RelativeLayout rlScoreRoot;
    RelativeLayout rlLeft;
    TextView mTvRight;
    TextView tvKefu;
    /**
     * Read from the intent extra "type" (0 when absent) and passed to the list adapter.
     */
    private int mType;
    private ScoreDetailBean.DataBeanX.DataBean scoredetailBean;
    ScoreAddressPopupwindow pop;
    /**
     * Stays null until PListenerSuccess2 gets a response containing code 000; the order path in
     * onViewClicked forwards whatever it holds at click time.
     */
    private ScoreCategoryBean categoryBean;
    private LinearLayout.LayoutParams linearParams,linearParams2;
    /**
     * Both are set only in PListenerSuccess5 and stay null until then; the share click passes them
     * on unchanged.
     */
    String imageUrl;
    String checkurl;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorebank_category);
        // Binding must come before initdata, because initdata immediately uses the bound views.
        ButterKnife.bind(this);

        initdata();

    }
    boolean showmore = true;

    private void initdata() {
        mType = getIntent().getIntExtra("type", 0);
        // The popup is created once. Its listener reads scoredetailBean only when an item is
        // clicked, which is after the bean is assigned a few lines below.
        if (pop == null)
            pop = new ScoreAddressPopupwindow(this);
        pop.setAddressListener(new ScoreAddressPopupwindow.OnAddressInputListener() {
            @Override
            public void onItemClick() {
                // Clicking an item in the popup requests the addresses for the same activity id
                // again.
                getaddress(scoredetailBean.getActivityId() + "");
            }
        });
        rlLeft.setVisibility(View.VISIBLE);
        scoredetailBean = (ScoreDetailBean.DataBeanX.DataBean) getIntent().getSerializableExtra("scorecategorybean");
        tvTitleMid.setText("积分详情");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("分享");
        // Sign types 1 and 4 show the customer service button with the first label, and 2 and 3
        // hide it and use the second label. Types 3 and 4 also show the address button. Any other
        // value leaves the layout's own defaults. onViewClicked uses the same 1 and 4 split to
        // decide where tv_tijiao leads.
        switch (scoredetailBean.getSignType()) {
            case 1:
                tvKefu.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.GONE);
                tvTijiao.setVisibility(View.VISIBLE);
                tvTijiao.setText("立即报单");
                break;
            case 2:
                tvKefu.setVisibility(View.GONE);
                tvAddress.setVisibility(View.GONE);
                tvTijiao.setVisibility(View.VISIBLE);
                tvTijiao.setText("联系客服报单");
                break;
            case 3:
                tvKefu.setVisibility(View.GONE);
                tvAddress.setVisibility(View.VISIBLE);
                tvTijiao.setVisibility(View.VISIBLE);
                tvTijiao.setText("联系客服报单");
                break;
            case 4:
                tvKefu.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.VISIBLE);
                tvTijiao.setVisibility(View.VISIBLE);
                tvTijiao.setText("立即报单");
                break;

        }
        linearParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The remote page is loaded, with JavaScript enabled, only when pic is "1" and a content
        // URL is present; in every other case the inline content string is shown.
        if (scoredetailBean.getPic().equals("1") && scoredetailBean.getContentUrl() != null) {
            WebSettings webSettings = webContent.getSettings();
            webSettings.setJavaScriptEnabled(true);//手动开启自动支持js
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setUseWideViewPort(true);//支持viewport
            webSettings.setSupportZoom(false);//是否支持缩放
            webSettings.setBuiltInZoomControls(false);//是否支持通过手势缩放
            // With a plain WebViewClient, links open inside this WebView instead of being handed
            // to another app.
            webContent.setWebViewClient(new WebViewClient());//避免跳转到第三方浏览器
            webContent.loadUrl(scoredetailBean.getContentUrl());
        } else {
            String htmlData =scoredetailBean.getContent() + "";
            webContent.loadDataWithBaseURL(null, getHtmlData(htmlData),"text/html", "utf-8", null);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//获取LinearLayoutManager对象
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置RecyclerView的layoutManager属性为LinearLayoutManager

        rlGiftlist.setLayoutManager(layoutManager);
        // Declared final so the presenter listener below can update this adapter when the category
        // data arrives.
        final ScoreCategoryAdapter adapter = new ScoreCategoryAdapter(mType);
        adapter.setImageClick(new ScoreCategoryAdapter.onImageClick() {
            @Override
            public void onIamgeClick() {
                Intent intent = new Intent(ScorebankCategoryActivity.this, ScoreNewEquityActivity.class);
                intent.putExtra("scroll", "2");
                startActivity(intent);
            }
        });
        rlGiftlist.setAdapter(adapter);
        getbankcategory(scoredetailBean.getActivityId() + "");
        getPicture();
        mPresenter.setListener(new ScorePresenter.PresenterListener() {


            @Override
            public void PListenerSuccess1(String json) {

            }

            @Override
            public void PListenerSuccess2(String json) {
                // Only responses that contain the literal text "code":"000" are parsed; any other
                // response leaves both the list and categoryBean as they were. The adapter
                // receives the items and the integral state before notifyDataSetChanged redraws
                // it.
                if (json.contains("\"code\":\"000\"")) {
                    Log.e("nonothing", json);
                    categoryBean = GsonUtils.json2Bean(json, ScoreCategoryBean.class);
                    List<ScoreCategoryBean.DataBeanX.DataBean> data = categoryBean.getData().getData();
                    adapter.setDatas(data);
                    adapter.setIntegralState(categoryBean.getData().getIntegralState());
                    adapter.notifyDataSetChanged();

                }

            }

            @Override
            public void PListenerSuccess3(String json) {

            }

            @Override
            public void PListenerSuccess(String json) {

            }

            @Override
            public void PListenerSuccess4(String json) {
                LogUtils.e("address", json);
                // This response is parsed without checking a code, and the popup is then shown
                // anchored on the root layout.
                ScoreAddressBean addressBean = GsonUtils.json2Bean(json, ScoreAddressBean.class);
                pop.setScoreAddressBean(addressBean);
                pop.showPopupWindow(rlScoreRoot);
            }

            @Override
            public void PListenerError() {

            }

            @Override
            public void PListenerSuccess5(String json) {
                InviteMembersBean inviteMembersBean = GsonUtils.json2Bean(json, InviteMembersBean.class);
                // Every entry is scanned, and each entry with tag "6" and a non-empty phone
                // overwrites both fields, so the last match wins. For example, with tags "6"
                // (phone "a"), "2" and "6" (empty phone), imageUrl ends up as "a".
                for (int i = 0; i < inviteMembersBean.getData().getData().size(); i++) {
                    if ("6".equals(inviteMembersBean.getData().getData().get(i).getTag())) {
                        if (!EmptyUtil.isEmpty(inviteMembersBean.getData().getData().get(i).getPhone())) {
                            imageUrl = inviteMembersBean.getData().getData().get(i).getPhone();
                            checkurl = inviteMembersBean.getData().getData().get(i).getSmall();
                        }
                    }
                }
            }

            @Override
            public void PListenerSuccess6(String json) {

            }
        });
    }

    /**
     * Sends the stored app token and the category id, encrypted by ParameterProcessing. With no
     * network it only shows a toast and still sends the request.
     */
    public void getbankcategory(String catid) {
        String apptoken = SharedPreferenceUtil.getSharedStringData(getBaseContext(), Constants.APPTOKEN);
        Map<String, String> map2 = new HashMap<>();
        map2.put("apptoken", apptoken);
        map2.put("catid", catid);
        Map<String, String> map = ParameterProcessing.encryptionParameter(map2);
        if (NetWorkUtil.getConnectState(App.context).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
        }
        mPresenter.getjfbankCategory(map);

    }

    /**
     * Unlike getbankcategory, this does not read the stored token: it puts an empty apptoken in
     * the map. It also sends the request even when there is no network.
     */
    public void getaddress(String catid) {
        Map<String, String> map2 = new HashMap<>();
        map2.put("apptoken", "");
        map2.put("catid", catid);
        Map<String, String> map = ParameterProcessing.encryptionParameter(map2);
        if (NetWorkUtil.getConnectState(App.context).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
        }
        mPresenter.getAddress(map);

    }

    /**
     * Asks the presenter for link data with tag "2"; the listener has no step that reads a
     * response code for this request.
     */
    private void getPicture() {

        Map<String, String> map1 = new HashMap<>();
        map1.put("tag", "2");
        Map<String, String> map = ParameterProcessing.encryptionParameter(map1);
        mPresenter.link(map);

    }
    /**
     * Wraps the body in a page with a device-width viewport and CSS that caps each image at 100%
     * width with automatic height, so wide images fit the screen.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;

            case R.id.tv_right:
                // Sharing requires the stored ISLOGIN flag to be "1". It packs the poster and
                // check URL from PListenerSuccess5 into a BankListBean item for the poster screen;
                // otherwise it starts login with "scorehome".
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    BankListBean.DataBeanX.DataBean bankbean = new BankListBean.DataBeanX.DataBean();
                    bankbean.setBankPoster(imageUrl);
                    bankbean.setBankName("积分推广");
                    bankbean.setBankCheckurl(checkurl);
                    startActivity(new Intent(this, ShareJfPostersActivity.class).putExtra("bankbean", bankbean));
                } else {
                    PubUtils.startLogin("scorehome");
                }
                break;
            case R.id.tv_address:
                getaddress(scoredetailBean.getActivityId() + "");
                break;
            case R.id.tv_tijiao:
                // Sign types other than 1 and 4 open the customer service page with kefuUrl. Types
                // 1 and 4 open the order screen with both beans, started from the activity that
                // ActivityManager reports as current.
                if (scoredetailBean.getSignType() != 1 && scoredetailBean.getSignType() != 4) {
                    startActivity(new Intent(App.getInstance(), ScorekefuActivity.class)
                            .putExtra("kefuUrl", scoredetailBean.getKefuUrl()));
                } else {
                    ActivityManager.INSTANCE.getCurrentActivity().startActivity(
                            new Intent(App.getInstance(), ScorebankOrderActivity.class)
                                    .putExtra("category", categoryBean)
                                    .putExtra("detail", scoredetailBean));
                }
                break;
            case R.id.tv_kefu:
                // This opens the same customer service page as the tv_tijiao path for sign types
                // other than 1 and 4.
                startActivity(new Intent(App.getInstance(), ScorekefuActivity.class).putExtra("kefuUrl", scoredetailBean.getKefuUrl()));
                break;

        }
    }

}
