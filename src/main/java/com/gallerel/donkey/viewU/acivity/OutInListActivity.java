/*
 * Shows a paged, refreshable list of records of one of two kinds, fetched through the injected
 * presenter. getTiXian loads the "out" kind and getShouru the "in" kind, and each first stores
 * that kind in the shared Constants.OrderListType, so refresh, load-more and the month filter
 * re-request the same kind. Requests carry the stored app token, a month, pageSize and the current
 * page, after passing through ParameterProcessing.encryptionParameter. Responses return as JSON
 * strings to the listener installed in getWithDrawList: on success they replace or extend
 * mArrayList, and on failure they roll back a load-more page. An RxBusNew event with id
 * refresh_change_card only sets a flag, and onResume then reloads the "out" kind from page 1.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gallerel.donkey.Event.Event;
import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.BalanceIncomeAdapter;
import com.gallerel.donkey.adapter.BalanceTiXianAdapter;
import com.gallerel.donkey.adapter.ItemClickListener;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.WithDrawListActivityPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.IncomeListBean;
import com.gallerel.donkey.retrofit.bean.WithDrawListBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.MyLoadingUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.utils.ToolUtis;
import com.gallerel.donkey.view.DayPickPopwindow;
import com.gallerel.mybase.utils.RxBusNew;
import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 收入支出明细
 */
public class OutInListActivity extends BaseActivity<WithDrawListActivityPresenter> {

    // Views are bound by OutInListActivity$$ViewBinder
    TextView pubheaderText;

    RelativeLayout rlUpdownorder;
    RecyclerView recyclerView;
    TextView mTvRight;
    TextView tv_confirm;
    View view_waitConfirm;
    LinearLayout ll_waitConfirm;
    TextView tv_success;
    View view_success;
    LinearLayout ll_success;
    TextView emptyTvText;
    RelativeLayout mLLayout;
    RelativeLayout frameLayout;

    SmartRefreshLayout smartRefreshLayout;
    LinearLayout mLlEmpty;

    private MultiTypeAdapter mAdapter;
    /**
     * Sent as pageSize on every request; load-more advances page by one and does not change this
     * size.
     */
    private int pageSize = 10;
    /**
     * Both lists share this page counter. When it is 1, the next successful response replaces
     * mArrayList instead of appending to it. A failed load-more steps it back.
     */
    private int page = 1;
    /**
     * mAdapter is given this list in init, and each handler below mutates it and then calls
     * notifyDataSetChanged; positions in it are the positions the row click listener receives.
     */
    ArrayList<Object> mArrayList = new ArrayList<>();
    /**
     * Set by the bus event and cleared on the first onResume that acts on it, so several events
     * cause only one reload.
     */
    private boolean mRefreshData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outinlist);
        // Must run before init, which reads the bound view fields.
        ButterKnife.bind(this);
        init();
        // The handler only raises mRefreshData, so the reload waits until the activity resumes
        // instead of running while it is in the background.
        RxBusNew.getInstance().toObservable(this, Event.class).subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) throws Exception {
                if ("refresh_change_card".equals(event.getId())) {
                    mRefreshData = true;
                }
            }
        });
        setListener();

    }

    /**
     * Both listeners choose the kind from Constants.OrderListType, which the last getTiXian or
     * getShouru call set. They send an empty choosetime, so a chosen month does not carry over to
     * a refresh or load-more.
     */
    private void setListener() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With page at 1, the next successful response clears mArrayList before adding its
                // items.
                page = 1;

                if (Constants.OrderListType.equals("out")) {
                    getTiXian("");
                } else {
                    getShouru("");
                }
                // The request is asynchronous, so this ends the load-more state right away; the
                // refresh state is ended by the response handlers through finishRefresh.
                smartRefreshLayout.finishLoadMore();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, from page 2 this requests page 3 and its items are appended; if
                // that response fails, the handlers step page back to 2.
                page++;

                if (Constants.OrderListType.equals("out")) {
                    getTiXian("");
                } else {
                    getShouru("");
                }
                smartRefreshLayout.finishLoadMore();
            }
        });


    }


    private void init() {
        pubheaderText.setText("收支明细");
        mTvRight.setText("时间筛选");
        // The month-filter entry starts hidden, so the tv_updownorder branch of onViewClicked
        // cannot be reached until something makes the entry visible.
        mTvRight.setVisibility(View.GONE);
        rlUpdownorder.setVisibility(View.VISIBLE);
        mAdapter = new MultiTypeAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // MultiTypeAdapter picks the row adapter by each item's class. Every switch of kind resets
        // page to 1, so a successful response clears the other kind's items before adding its own.
        mAdapter.register(IncomeListBean.DataBeanX.DataBean.class, new BalanceIncomeAdapter());
        mAdapter.register(WithDrawListBean.DataBeanX.DataBean.class, new BalanceTiXianAdapter(new ItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // This cast relies on the listener belonging to the adapter registered for the
                // withdraw bean class, so the clicked position holds that type.
                WithDrawListBean.DataBeanX.DataBean dataBean = (WithDrawListBean.DataBeanX.DataBean) mArrayList.get(position);

                // A click on a TextView in the row copies the order id to the clipboard and toasts
                // it; any other view opens WithDrawThreeActivity with the order id and the row
                // position.
                if (v instanceof TextView) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // create a new ClipData.
                    // The first argument is the label of this clip (can be accessed via event.getClipDescription().getLabel()) and the second argument is the actual content to paste
                    ClipData clipData = ClipData.newPlainText("Label", dataBean.getOrderId());
                    // Set it as the ClipData to the clipboard manager.
                    clipboardManager.setPrimaryClip(clipData);

                    ToastUtil.showToast("已复制：" + dataBean.getOrderId());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(App.context, WithDrawThreeActivity.class);
                    intent.putExtra("orderid", dataBean.getOrderId());
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        }));
        mAdapter.setItems(mArrayList);
        getWithDrawList();
    }

    /**
     * Sends the first "in" request and installs the single listener that receives every list
     * response for this activity.
     */
    private void getWithDrawList() {
        getShouru("");
        mPresenter.setListener(new WithDrawListActivityPresenter.PresenterListener() {
            @Override
            public void PListener(String string) {
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                LogUtils.e("outinlist", string);
                smartRefreshLayout.finishRefresh();
                WithDrawListBean bean = GsonUtils.json2Bean(string, WithDrawListBean.class);
                if (bean != null) {
                    // Success needs code 000 and status 200. With 10 items at page 1 the list is
                    // cleared and ends with 10; at page 2 the next 10 are appended, making 20.
                    if ("000".equals(bean.getCode()) && "200".equals(bean.getStatus())) {
                        if (page == 1)
                            mArrayList.clear();

                        mArrayList.addAll(bean.getData().getData());

                        // The empty view reflects the whole accumulated list, so an empty later
                        // page keeps the earlier rows shown.
                        if (mArrayList != null && mArrayList.size() > 0) {
                            mLlEmpty.setVisibility(View.GONE);
                        } else {
                            mLlEmpty.setVisibility(View.VISIBLE);
                        }

                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again; page never drops below 1.
                        if (page > 1) page--;
                        // Code 000 with status 101 opens ToolUtis.showLogtimepassDialog, and any
                        // other failure toasts the server message. A null parse result is ignored.
                        if ("000".equals(bean.getCode()) && "101".equals(bean.getStatus())) {
                            ToolUtis.showLogtimepassDialog(OutInListActivity.this);
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }
                }
            }

            @Override
            public void PListenerShouru(String string) {
                smartRefreshLayout.finishRefresh();
                // Applies the same success, empty-view and rollback rules as PListener, but parses
                // the reply as IncomeListBean.
                IncomeListBean bean = GsonUtils.json2Bean(string, IncomeListBean.class);
                if (bean != null) {
                    if ("000".equals(bean.getCode()) && "200".equals(bean.getStatus())) {
                        if (page == 1)
                            mArrayList.clear();

                        mArrayList.addAll(bean.getData().getData());
                        if (mArrayList != null && mArrayList.size() > 0) {
                            mLlEmpty.setVisibility(View.GONE);
                        } else {
                            mLlEmpty.setVisibility(View.VISIBLE);
                        }

                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (page > 1) page--;
                        if ("000".equals(bean.getCode()) && "101".equals(bean.getStatus())) {
                            ToolUtis.showLogtimepassDialog(OutInListActivity.this);
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }

                    }
                }

            }

            @Override
            public void PListener2(String string) {
                // Passes the raw response string to WithDrawThreeActivity as the result extra.
                Intent intent = new Intent();
                intent.putExtra("result", string);
                intent.setClass(App.context, WithDrawThreeActivity.class);
                startActivity(intent);
            }

            @Override
            public void PListener3(String string) {
                LogUtils.e("shourulisg", string);
            }

            @Override
            public void PListenerError(String string) {
                // Ends the refresh and loading UI and rolls back a load-more page, leaving
                // mArrayList unchanged.
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                smartRefreshLayout.finishRefresh();
                if (page > 1) page--;
                LogUtils.e("outinlisterror", string);
            }
        });
    }

    @Override
    protected void initInject() {
        // Dagger fills mPresenter here through the activity component, using
        // OutInListActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    /**
     * Single click entry for the four views wired by the binder; the view id selects the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pubheader_back:
                finish();
                break;
            case R.id.tv_updownorder: {
                // The month popup is anchored at mLLayout.
                DayPickPopwindow dayPickPopwindow = new DayPickPopwindow(OutInListActivity.this);
                dayPickPopwindow.showPopupWindow(mLLayout);
                // The chosen month is sent as choosetime for the list type requested last, from
                // page 1.
                dayPickPopwindow.setMonthListChoiceListener(new DayPickPopwindow.OnCustomerMonthListChoiceListener() {
                    @Override
                    public void onItemClick(View view, String month) {
                        page = 1;
                        if (Constants.OrderListType.equals("out")) {
                            getTiXian(month);
                        } else {
                            getShouru(month);
                        }
                    }
                });
            }
            break;
            // Choosing a tab styles it dark gray, 20dp and fake bold with its underline shown,
            // styles the other tab weak gray, 16dp and plain with its underline hidden, then loads
            // that tab's kind from page 1.
            case R.id.ll_waitConfirm:
                tv_confirm.setTextColor(getResources().getColor(R.color.dark_gray));
                tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_confirm.getPaint().setFakeBoldText(true);
                view_waitConfirm.setVisibility(View.VISIBLE);
                tv_success.setTextColor(getResources().getColor(R.color.weak_gray));
                tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_success.getPaint().setFakeBoldText(false);
                view_success.setVisibility(View.INVISIBLE);
                page = 1;
                getTiXian("");
                break;
            // Mirror image of the branch above, for the "in" kind.
            case R.id.ll_success:
                tv_confirm.setTextColor(getResources().getColor(R.color.weak_gray));
                tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_confirm.getPaint().setFakeBoldText(false);
                view_waitConfirm.setVisibility(View.INVISIBLE);
                tv_success.setTextColor(getResources().getColor(R.color.dark_gray));
                tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_success.getPaint().setFakeBoldText(true);
                view_success.setVisibility(View.VISIBLE);
                page = 1;
                getShouru("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Always reloads the "out" kind from the top, whichever tab was showing, behind a loading
        // dialog that PListener dismisses.
        if (mRefreshData) {
            mRefreshData = false;
            page = 1;
            recyclerView.scrollToPosition(0);
            MyLoadingUtils.Companion.getInstance().showLoadingDialog(OutInListActivity.this);
            getTiXian("");
        }
    }

    /**
     * Formats the date as zero-padded year-month-day with dashes, creating a new formatter on each
     * call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void getTiXian(String datetime) {
        Constants.OrderListType = "out";
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(OutInListActivity.this, Constants.APPTOKEN));
        // An empty datetime sends an empty choosetime; every caller passes an empty string except
        // the month popup.
        map.put("choosetime", datetime + "");
        map.put("pageSize", pageSize + "");
        map.put("page", page + "");
        // Only the map returned by encryptionParameter is sent, not the plain one.
        Map<String, String> newmap = ParameterProcessing.encryptionParameter(map);
        mPresenter.intoTiXianList(newmap);
    }

    public void getShouru(String datetime) {
        // Mirrors getTiXian for the "in" kind, sending the request through intoShouruList instead.
        Constants.OrderListType = "in";
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(OutInListActivity.this, Constants.APPTOKEN));
        map.put("choosetime", datetime + "");
        map.put("pageSize", pageSize + "");
        map.put("page", page + "");
        Map<String, String> newmap = ParameterProcessing.encryptionParameter(map);
        mPresenter.intoShouruList(newmap);
    }
}
