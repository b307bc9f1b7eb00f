/*
 * Paged list of withdrawal records with pull-to-refresh, load-more and a date filter.
 * getWithDrawList sends the token, the chosen date, the page size and the page number through
 * ParameterProcessing to the presenter. It also installs the listener that merges the results into
 * mArrayList and pushes them to the adapter. The page counter moves forward on load-more and back
 * after a failed page. Refresh and a new date both start again from page 1. Tapping a record
 * requests its order details, and PListener2 opens WithDrawThreeActivity with the raw result.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.WithDrawListAdapter;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.WithDrawListActivityPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.WithDrawListBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.utils.ToolUtis;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Describe  提现账目界面
 */
public class WithDrawListActivity extends BaseActivity<WithDrawListActivityPresenter> {
    //顶布局标题
    TextView pubheaderText;
    //顶布局右边部分
    TextView mTvRight;
    RelativeLayout rlUpdownorder;
    RecyclerView recyclerView;
    RelativeLayout frameLayout;//时间选择器的载体
    SmartRefreshLayout smartRefreshLayout;
    /**空白布局*/
    LinearLayout mLlEmpty;
    //数据
    WithDrawListAdapter mAdapter;
    /**
     * Built in initTimePicker and shown in place inside frameLayout, not as a dialog.
     */
    TimePickerView pvTime;
    private int year, month, day;
    /**
     * Sent as choosetime. It stays empty until a date is picked in the time picker.
     */
    private String createTime = "";
    private int pageSize = 10;
    /**
     * One-based page number. It goes up on load-more and is rolled back when that page fails.
     */
    private int page = 1;
    private String[] startTime;
    /**
     * Every page loaded so far. It is cleared when page 1 arrives and then given to the adapter as
     * a whole.
     */
    ArrayList<WithDrawListBean.DataBeanX.DataBean> mArrayList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawlist);
        ButterKnife.bind(this);
        init();
        // Must run after init, because init creates mAdapter and the first request that these
        // listeners later repeat.
        setListener();
    }
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
    //初始化
    private void init() {
        pubheaderText.setText("提现明细");
        mTvRight.setText("时间筛选");
        rlUpdownorder.setVisibility(View.VISIBLE);

        mAdapter = new WithDrawListAdapter();
        mAdapter.setListener(new WithDrawListAdapter.OnMyClickListener() {
            @Override
            public void onMyItemClick(View view, String orderId) {
                Map<String, String> map = new HashMap<>();
                map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN));
                map.put("order_id", orderId);
                Map<String, String> map1 = ParameterProcessing.encryptionParameter(map);
                // The order id and the token are encrypted the same way as the list request.
                // mPresenter reports to the listener that getWithDrawList set most recently.
                mPresenter.intoOrderlist(map1);
            }

            @Override
            public void onItemClick(int position) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        getWithDrawList();
        // The picker must exist before the time filter can be tapped, because onViewClicked and
        // onDestroy use pvTime without checking it.
        initTimePicker();
    }

    //设置监听
    private void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the listener clear the old rows before adding new
                // ones.
                page = 1;
                getWithDrawList();
                smartRefreshLayout.finishLoadmore();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the request. If the response fails, it is set
                // back. Example: on page 3 a network error returns it to 2, so the next load-more
                // asks for page 3 again.
                page++;
                getWithDrawList();
                // The load-more spinner stops right away, not when the response arrives. Only
                // finishRefresh waits for the listener.
                smartRefreshLayout.finishLoadmore();
            }
        });
    }

    //获取提现数据
    private void getWithDrawList() {
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(WithDrawListActivity.this, Constants.APPTOKEN));
        map.put("choosetime", createTime);//时间
        map.put("pageSize", String.valueOf(pageSize));
        map.put("page", String.valueOf(page));
        Map<String, String> map1 = ParameterProcessing.encryptionParameter(map);
        mPresenter.intoTiXianList(map1);

        //presenter回调
        mPresenter.setListener(new WithDrawListActivityPresenter.PresenterListener() {
            @Override
            public void PListener(String result) {
                // Any response, even one that fails to parse, stops the pull-to-refresh spinner.
                smartRefreshLayout.finishRefresh();
                WithDrawListBean parse = GsonUtils.json2Bean(result, WithDrawListBean.class);
                // A null parse means the result could not be read into WithDrawListBean, and then
                // nothing changes.
                if (parse != null) {
                    if ("000".equals(parse.getCode()) && "200".equals(parse.getStatus())) {
                        // Only page 1 replaces the list. Later pages are appended.
                        if (page==1){
                            mArrayList.clear();
                        }
                        mArrayList.addAll(parse.getData().getData());

                        //如果返回数据为空添加空布局
                        if (mArrayList!=null && mArrayList.size()>0){
                            mLlEmpty.setVisibility(View.GONE);
                        }else {
                            mLlEmpty.setVisibility(View.VISIBLE);
                        }
                        mAdapter.setmArrayList(mArrayList);
                        mAdapter.notifyDataSetChanged();
                    } else if ("000".equals(parse.getCode()) && "101".equals(parse.getStatus())) {
                        if (page > 1) page--;
                        ToolUtis.showLogtimepassDialog(WithDrawListActivity.this);
                    } else {
                        // Any other answer shows the server message, and a failed load-more page
                        // is rolled back.
                        if (page > 1) page--;
                        ToastUtil.showToast(parse.getMessage());
                    }
                }
            }

            @Override
            public void PListener2(String result) {
                Intent intent = new Intent();
                // The raw result is passed on unchanged under the key "result" for
                // WithDrawThreeActivity to read.
                intent.putExtra("result", result);
                intent.setClass(App.context, WithDrawThreeActivity.class);
                startActivity(intent);
            }

            @Override
            public void PListenerShouru(String result) { }
            @Override
            public void PListener3(String result) {
                ToastUtil.showlongToast("操作失败");
            }
            @Override
            public void PListenerError(String error) {
                LogUtils.e("outinlisterror", error);
                smartRefreshLayout.finishRefresh();
                // A network error rolls back the page the same way a rejected response does.
                if (page > 1) page--;
                ToastUtil.showToast("网络异常");
            }
        });
    }

    //点击事件
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pubheader_back:
                finish();
                break;
            case R.id.tv_updownorder:
                // The check stops show from being called again while the picker is already open.
                if (!pvTime.isShowing()) {
                    pvTime.show();
                }
                break;
            default:
                break;
        }
    }

    //记得调用disMiss()关闭pickerView
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker is closed in onDestroy if it is still open, as the library requires.
        if (pvTime.isShowing()) {
            pvTime.dismiss();
        }
    }

    //时间选择器
    public void initTimePicker() {
        //当前时间作为所选时间
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so the set call below gets the same index back and the
        // picker opens on today.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        calendar.set(year, month, day);
        //设置时间可以选择的范围
        Calendar startDate = Calendar.getInstance();
        // The earliest day the picker allows. Its month argument 0 is the first month, because
        // months are zero-based.
        startDate.set(2019, 0, 1);
        // An unchanged instance is the current moment, so days after today cannot be picked.
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder(App.context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new date resets the page to 1, so the list is replaced rather than appended.
                createTime = getTime(date);
                //筛选条件变化后从第一页重新加载
                page = 1;
                getWithDrawList();
                LogUtils.e("time", getTime(date));
            }
        })
                .setLayoutRes(R.layout.select_time_item, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView finish = v.findViewById(R.id.tv_finish);
                        TextView cancel = v.findViewById(R.id.iv_cancel);
                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call onTimeSelect with the shown
                                // date, and only then does dismiss close it. The cancel button
                                // skips this step.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setDecorView(frameLayout)                // 非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setBackgroundId(0)  //设置外部遮罩颜色
                .setOutSideCancelable(false)
                .build();
        // The back key does not close the picker. Only the finish and cancel buttons do.
        pvTime.setKeyBackCancelable(false);//系统返回键监听屏蔽掉
    }
    /**
     * 格式化时间
     */
    private String getTime(Date date) {
        // Pads the month and day to two digits, so month index 2 and day 5 become "03" and "05" in
        // the choosetime value.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
