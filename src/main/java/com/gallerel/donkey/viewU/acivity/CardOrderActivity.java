/*
 * Shows a paged list of orders of one of three kinds, chosen by the intent extra "type", filtered
 * by one of three status tabs. onCreate sets the title and hint and builds the list and the
 * refresh layout. initHttpend then sends the first page request through the injected presenter and
 * registers the listener that receives replies. Pull-to-refresh, load-more and tab taps all go
 * through getOrderList after setting page, suType, mShowLoading and mDataClear. The reply handler
 * reads those same fields to decide whether to replace or append rows and whether to step page
 * back. The status tabs are disabled from each request until its success or error callback.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.CardOrderAdapter;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.CardOrderPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.CardOrderBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.SPUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.view.MyRelayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardOrderActivity extends BaseActivity<CardOrderPresenter> {


    @BindView(R.id.rl_container)
    RecyclerView rl_container;
    @BindView(R.id.refreshlayout_CardWait)
    SmartRefreshLayout refreshlayout_CardWait;
    @BindView(R.id.tv_tishi)
    TextView mTvTishi;

    //loading对象
    @BindView(R.id.loadingview)
    MyRelayout mLoading;
    //空列表
    @BindView(R.id.empty_ll_layout)
    LinearLayout mLlEmpty;

    @BindView(R.id.ll_waitConfirm)
    LinearLayout ll_waitConfirm;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.view_waitConfirm)
    View view_waitConfirm;
    @BindView(R.id.ll_success)
    LinearLayout ll_success;
    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.view_success)
    View view_success;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.view_fail)
    View viewFail;
    @BindView(R.id.ll_fail)
    LinearLayout llFail;


    String StrTitle;
    /**
     * Number of the last page requested; starts at 1 and is reset to 1 by refresh and by every tab
     * switch.
     */
    int page =1;
    CardOrderAdapter cardOrderAdapter;
    /**
     * Status filter sent with every request: "0", "1" or "-1" for the first, second and third tab.
     * It starts at "0" because tab 0 is selected at start.
     */
    String suType="0";

    /**
     * Hint read from shared preferences in onCreate; shown only when action3 is not "0" and the
     * value is non-empty.
     */
    private String mHintValue;



    /**
     * All rows loaded so far for the current tab, in page order; the adapter is handed this same
     * list after each non-empty page.
     */
    private List<CardOrderBean.DataBeanX.DataBean> datas = new ArrayList<>();


    /**
     * Fills mPresenter through the activity component; getOrderList and initHttpend depend on it
     * being set.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }



    @BindView(R.id.view)
    View view;

    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.tv_title_mid)
    TextView tv_title_mid;


    //标志  0 办卡订单  1 贷款订单 2 拉新订单
    private int mType = 0;
    /**
     * When true, the next getOrderList shows the full-screen loading view and clears the flag. It
     * starts true and each tab switch sets it again, so refresh and load-more requests hide that
     * view instead.
     */
    private boolean mShowLoading = true;
    /**
     * Set by refresh and by tab switches. The next reply empties datas before adding rows and
     * resets the flag, so the old list stays on screen until that reply arrives.
     */
    private boolean mDataClear = false;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_order_layout);
        // A missing extra defaults to 0; only 0, 1 and 2 set a title below.
        mType = getIntent().getIntExtra("type",0);

        mHintValue = SharedPreferenceUtil.getSharedStringData(CardOrderActivity.this, Constants.ORDER_HINT);
        // Must come after setContentView, because the binder looks views up in the inflated
        // layout, and before the view calls below.
        ButterKnife.bind(this);



        rl_left.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
        if (mType==0){
            tv_title_mid.setText("办卡订单");
        }else if (mType==1){
            tv_title_mid.setText("贷款订单");
        }else if (mType==2){
            tv_title_mid.setText("拉新订单");
        }
        // If action3 equals "0", no hint is shown. Otherwise the stored hint is used, or the
        // built-in text when the stored hint is null or empty.
        String action3 = SharedPreferenceUtil.getSharedStringData(this, "action3");

        //显示提示文字
        if ("0".equals(action3)){
            StrTitle = "";
        }else{
            if (mHintValue!=null&&!mHintValue.equals("")){
                StrTitle = mHintValue;
            }else{
                StrTitle = "显示一级（本人）、二级(直推下级)、三级(间推下下级)的申请记录，“待确认”是用户进入申请页面的记录，并不代表订单成功";
            }

        }


        mTvTishi.setText(StrTitle);
        // The adapter must exist before initHttpend, because the reply handler calls
        // cardOrderAdapter.
        intRecycleview();
        initRefresh();
        initHttpend();
    }

    private void initRefresh(){
        refreshlayout_CardWait.setRefreshHeader(new ClassicsHeader(this));
        refreshlayout_CardWait.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the current tab's suType; mDataClear makes the
                // reply replace the list rather than extend it.
                page =1;
                mDataClear = true;
                getOrderList("1",mType);
            }
        });
        refreshlayout_CardWait.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the number sent is the next unseen
                // page; a failed reply steps it back, so the next load-more asks for it again.
                page++;
                getOrderList(""+page,mType);
            }
        });
    }
    /**
     * p is the page number as text, and type picks the presenter call: 0 getCardOrder, 1
     * getDKCardOrder, 2 getLXCardOrder. The three tabs stay disabled until a reply or error
     * callback re-enables them.
     */
    public void getOrderList(String p,int type){
        dealClickAble(false);
        if(mShowLoading){
            mShowLoading = false;
            mLoading.setVisibility(View.VISIBLE);
        }else{
            mLoading.setVisibility(View.GONE);
        }
        Map<String, String > map = new HashMap<>();
        // The token is read from preferences with "" as default, and concatenating with "" turns
        // the stored object into its string form.
        Object apptoken = SPUtils.get(App.context, Constants.APPTOKEN, "");
        map.put("apptoken", apptoken + "");
        map.put("page", p);
        // Fixed page size of 10 rows; the request also carries the current suType, so load-more
        // stays on the selected tab.
        map.put("pageSize", "10");
        map.put("suType",suType);

        // The presenter receives the map returned by ParameterProcessing, not the raw one.
        Map<String, String> map_params = ParameterProcessing.encryptionParameter(map);

        if (type == 0) {
            mPresenter.getCardOrder(map_params);
        } else if (type == 1) {
            mPresenter.getDKCardOrder(map_params);
        } else if (type == 2) {
            mPresenter.getLXCardOrder(map_params);
        }


    }
    /**
     * Sends the first request (page 1, suType "0"), then registers the reply listener on the
     * presenter.
     */
    private void initHttpend() {
        getOrderList(""+page,mType);
        mPresenter.setListener(new CardOrderPresenter.PresenterListener() {
            @Override
            public void PListenerSuccess(String json) {
                // Both the refresh and the load-more indicators are stopped, whichever action
                // started the request.
                refreshlayout_CardWait.finishRefresh();
                refreshlayout_CardWait.finishLoadmore();
                mLoading.setVisibility(View.GONE);
                LogUtils.e("cardorder",json);
                // The success path needs the raw text to contain "code":"000" exactly as written,
                // with no spaces, before the JSON is parsed. A parsed status other than "200" is
                // then treated like a failure.
                if(json.contains("\"code\":\"000\"")){
                    CardOrderBean cardOrderBean = GsonUtils.json2Bean(json, CardOrderBean.class);
                    if (cardOrderBean.getStatus().equals("200")){
                        // Clearing happens here, when the reply arrives, so if the new page is
                        // empty the empty view is shown.
                        if (mDataClear){
                            datas.clear();
                            mDataClear = false;
                            cardOrderAdapter.notifyDataSetChanged();
                        }//如果需要重置数据
                        //首先判断本次获取的数据是否为空
                        if (cardOrderBean.getData().getData().size()>0){
                            datas.addAll(cardOrderBean.getData().getData());
                            cardOrderAdapter.setData(datas);
                            cardOrderAdapter.setmJumpType(mType);
                            cardOrderAdapter.setmDataStatus(suType);
                            cardOrderAdapter.notifyDataSetChanged();
                            mLlEmpty.setVisibility(View.GONE);
                        }else{
                            //本次数据为空但是数据集合有数据 不是无数据
                            if(datas.size() > 0&&datas!=null){
                                mLlEmpty.setVisibility(View.GONE);
                            }else{
                                mLlEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        // Steps back the load-more increment: from page 3, load-more asks for 4,
                        // and a failed status returns page to 3. Page 1 is never lowered.
                        if (page > 1) page--;
                        // Unlike the success branch, this clear also calls setData, so the adapter
                        // drops the old rows even though no new ones arrive.
                        if (mDataClear){
                            mDataClear = false;
                            datas.clear();
                            //重置一下 然后判断数据是否为空 加载空页面 防止刷新操作无效
                            cardOrderAdapter.setData(datas);
                            cardOrderAdapter.notifyDataSetChanged();
                        }
                        if(datas.size() == 0){
                            mLlEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    // A reply without the code marker is handled the same way as a bad status.
                    if (page > 1) page--;
                    if (mDataClear){
                        mDataClear = false;
                        datas.clear();
                        cardOrderAdapter.setData(datas);
                        cardOrderAdapter.notifyDataSetChanged();
                    }
                    if(datas.size() == 0){
                        mLlEmpty.setVisibility(View.VISIBLE);
                    }
                }
                // Tabs are re-enabled only after the reply has been fully handled.
                dealClickAble(true);
            }

            @Override
            public void PListenerError(String json) {
                // On error the empty view is shown even if rows from earlier pages remain.
                // mDataClear keeps its value, so the next successful reply still clears the list
                // if a refresh or tab switch was pending.
                dealClickAble(true);
                refreshlayout_CardWait.finishRefresh();
                refreshlayout_CardWait.finishLoadMore();
                if (page > 1) page--;
                mLoading.setVisibility(View.GONE);
                mLlEmpty.setVisibility(View.VISIBLE);
                ToastUtil.showToast(json);

            }
        });
    }

    /**
     * mPreIndex is the selected tab (0, 1 or 2) and starts at 0 to match suType "0"; mNowIndex
     * holds the tapped tab for the comparison.
     */
    private int mPreIndex = 0;
    private int mNowIndex = 0;
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.rl_left:
                finish();
                break;
            case R.id.ll_waitConfirm:
                {
                    mNowIndex = 0;
                    // Tapping the tab that is already selected returns without a request; since
                    // tab 0 is selected at start, tapping it first does nothing.
                    if(mPreIndex == mNowIndex){
                        return;
                    }
                    page =1;
                    mPreIndex = 0;
                    mShowLoading = true;
                    // The selected tab gets dark gray, 20dip, bold text and a visible underline.
                    // The other two get weak gray, 16dip, regular text, and their underlines are
                    // INVISIBLE so they keep their space. The three cases differ only in which tab
                    // gets this style and in suType.
                    tv_confirm.setTextColor(getResources().getColor(R.color.dark_gray));
                    tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
                    tv_confirm.getPaint().setFakeBoldText(true);
                    view_waitConfirm.setVisibility(View.VISIBLE);
                    tv_success.setTextColor(getResources().getColor(R.color.weak_gray));
                    tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                    tv_success.getPaint().setFakeBoldText(false);
                    view_success.setVisibility(View.INVISIBLE);
                    tvFail.setTextColor(getResources().getColor(R.color.weak_gray));
                    tvFail.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                    tvFail.getPaint().setFakeBoldText(false);
                    viewFail.setVisibility(View.INVISIBLE);
                    // suType must be set before getOrderList, which copies it into the request.
                    suType ="0";
                    mDataClear = true;
                    getOrderList("1",mType);
                }
                break;
            case R.id.ll_success:

                {
                    mNowIndex = 1;
                    if(mPreIndex == mNowIndex){
                        return;
                    }
                    page =1;
                    mPreIndex = 1;
                    mShowLoading = true;
                    tv_confirm.setTextColor(getResources().getColor(R.color.weak_gray));
                    tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                    tv_confirm.getPaint().setFakeBoldText(false);
                    view_waitConfirm.setVisibility(View.INVISIBLE);
                    tv_success.setTextColor(getResources().getColor(R.color.dark_gray));
                    tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
                    tv_success.getPaint().setFakeBoldText(true);
                    view_success.setVisibility(View.VISIBLE);
                    tvFail.setTextColor(getResources().getColor(R.color.weak_gray));
                    tvFail.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                    tvFail.getPaint().setFakeBoldText(false);
                    viewFail.setVisibility(View.INVISIBLE);
                    suType ="1";
                    mDataClear = true;
                    getOrderList("1",mType);
                }

                break;
            case R.id.ll_fail:
                {
                    mNowIndex = 2;
                    if(mPreIndex == mNowIndex){
                        return;
                    }
                page =1;
                mPreIndex = 2;
                mShowLoading = true;
                tv_confirm.setTextColor(getResources().getColor(R.color.weak_gray));
                tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                tv_confirm.getPaint().setFakeBoldText(false);
                view_waitConfirm.setVisibility(View.INVISIBLE);
                tv_success.setTextColor(getResources().getColor(R.color.weak_gray));
                tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                tv_success.getPaint().setFakeBoldText(false);
                view_success.setVisibility(View.INVISIBLE);
                tvFail.setTextColor(getResources().getColor(R.color.dark_gray));
                tvFail.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tvFail.getPaint().setFakeBoldText(true);
                viewFail.setVisibility(View.VISIBLE);
                // The third tab filters with "-1".
                suType ="-1";
                mDataClear = true;
                getOrderList("1",mType);

            }
                break;

        }
    }


    /**
     * Vertical list; the adapter made here is kept in cardOrderAdapter for the reply handler and
     * the item callbacks.
     */
    private  void intRecycleview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rl_container.setLayoutManager(linearLayoutManager);
        cardOrderAdapter = new CardOrderAdapter(this);
        rl_container.setAdapter(cardOrderAdapter);

        cardOrderAdapter.setOnItemClickListener(new CardOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Tapping a row copies its tradeNo, read from the adapter's list at that position,
                // to the clipboard.
                ClipData mClipData = ClipData.newPlainText("Label", cardOrderAdapter.getData().get(position).getTradeNo());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast("已复制："+cardOrderAdapter.getData().get(position).getTradeNo());
            }

            @Override
            public void onItemClick2(int position) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                // 打开拨号界面并填入该用户的电话号码
                Uri data2 = Uri.parse("tel:" + cardOrderAdapter.getData().get(position).getUserPhone());
                intent2.setData(data2);
                startActivity(intent2);
            }
        });
    }


    /**
     * Only the three status tabs are toggled; the back button, the list and the refresh gestures
     * are not blocked here.
     */
    private  void dealClickAble(boolean b) {
        ll_waitConfirm.setEnabled(b);
        ll_success.setEnabled(b);
        llFail.setEnabled(b);
    }
}
