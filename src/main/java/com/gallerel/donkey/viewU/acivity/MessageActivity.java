package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.MessageAdpater;
import com.gallerel.donkey.adapter.MessageGAdpater;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.MessagePresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.PushGMessageBean;
import com.gallerel.donkey.retrofit.bean.PushMessageBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageActivity extends BaseActivity<MessagePresenter> {

    TextView tv_title_mid;
    RecyclerView rlFinschoolMessage;

    SmartRefreshLayout refreshlayoutMessage;
    RecyclerView rlFinschoolMessage2;
    RelativeLayout rlContainer;
    SmartRefreshLayout refreshlayoutMessage2;
    RelativeLayout rlLayout;
    LinearLayout llTitleTitle;
    TextView tvMessangeNum;
    TextView mTvGMessageNum;
    LinearLayout mLlEmpty;
    int page = 1;
    int page2 = 1;

    private MessageAdpater messageAdapter;
    private MessageGAdpater messageAdapter2;

    View view;

    LinearLayout ll_waitConfirm;
    TextView tv_confirm;
    View view_waitConfirm;

    LinearLayout ll_success;
    TextView tv_success;
    View view_success;
    String TypeFlag = "1";
    RelativeLayout rl_left;
    TextView tvTitleLeft;
    TextView tvTitleRight;
    ImageView ivTitleSearch;
    ArrayList<PushMessageBean.DataBeanX.DataBean.ListBean> datalist = new ArrayList<>();
    ArrayList<PushGMessageBean.DataBeanX.DataBean.ListBean> list = new ArrayList<>();
    int clickPostion = 0;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        rl_left.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
        tv_title_mid.setText("消息通知");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("全部已读");
        tvTitleRight.setTextColor(0xFFFF6F5A);
        initrefresh();
        initMessagelistone();
        initMessagelisttwo();
        initMessage();
    }
    private void initrefresh() {
        //刷新
        refreshlayoutMessage.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {

                page = 1;
                getMessage();
                refreshlayoutMessage.finishRefresh();
            }
        });
        //加载更多
        refreshlayoutMessage.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout)
            {

                page++;
                getMessage();
                refreshlayoutMessage.finishLoadmore();

            }
        });
        refreshlayoutMessage2.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {
                page2 = 1;
                getGMessage();

                refreshlayoutMessage2.finishRefresh();
            }
        });
        //加载更多
        refreshlayoutMessage2.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout)
            {

                page2++;
                getGMessage();
                refreshlayoutMessage2.finishLoadmore();

            }
        });
    }

    private void initMessagelisttwo() {
        LinearLayoutManager  manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlFinschoolMessage2.setLayoutManager(manager);
        //设置RecyclerView 布局
        messageAdapter2 = new MessageGAdpater();
        messageAdapter2.setItemClickListener(new MessageGAdpater.OnMyClickListener() {
            @Override
            public void onItemClick(View view, int position, String messageId) {
                changeMessageState("1",messageId);
                Intent i = new Intent();
                i.setClass(App.getInstance(), MessageDetailActivity.class);
                i.putExtra("title",""+list.get(position).getTitle()).putExtra("time",""+list.get(position).getCreateTime())
                        .putExtra("content",""+list.get(position).getContent());
                if (list.get(position).getIsRead().equals("0")){
                    list.get(position).setIsRead("1");
                    messageAdapter2.setDatas(list);
                    messageAdapter2.notifyDataSetChanged();

                    int num =Integer.parseInt(SharedPreferenceUtil.getSharedStringData(MessageActivity.this.getBaseContext(), "messageNum", "0"))-1;
                    if (num<0||num==0){
                        num = 0;
                    }
                    SharedPreferenceUtil.setSharedStringData(MessageActivity.this.getBaseContext(), "messageNum", ""+num);
                    if (String.valueOf(num).equals("0")){
                        mTvGMessageNum.setVisibility(View.GONE);
                    }else {
                        mTvGMessageNum.setVisibility(View.VISIBLE);
                        mTvGMessageNum.setText("" + num);
                    }
                }

                startActivityForResult(i, 1);

            }
        });
        rlFinschoolMessage2.setAdapter(messageAdapter2);
    }

    private void initMessagelistone() {
        LinearLayoutManager  manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlFinschoolMessage.setLayoutManager(manager);
        //设置RecyclerView 布局
        messageAdapter = new MessageAdpater();
        messageAdapter.setItemClickListener(new MessageAdpater.OnMyClickListener() {
            @Override
            public void onItemClick(View view, int position, String messageId) {

                changeMessageState("0",messageId);
                Intent i = new Intent();
                i.setClass(App.getInstance(), MessageDetailActivity.class);
                i.putExtra("title",""+datalist.get(position).getTitle()).putExtra("time",""+datalist.get(position).getCreateTime())
                        .putExtra("content",""+datalist.get(position).getContent());
                if (datalist.get(position).getIsRead().equals("0")){

                    datalist.get(position).setIsRead("1");
                    messageAdapter.setDatas(datalist);
                    messageAdapter.notifyDataSetChanged();

                    int num =Integer.parseInt(SharedPreferenceUtil.getSharedStringData(MessageActivity.this.getBaseContext(), Constants.ISRED_NUM, "0"))-1;

                    if (num<0||num==0){
                        num = 0;
                    }
                    SharedPreferenceUtil.setSharedStringData(MessageActivity.this.getBaseContext(), Constants.ISRED_NUM, ""+num);
                    if (String.valueOf(num).equals("0")){
                        tvMessangeNum.setVisibility(View.GONE);
                    }else {
                        tvMessangeNum.setVisibility(View.VISIBLE);
                        tvMessangeNum.setText("" + num);
                    }
                    startActivityForResult(i, 0);
                }else {
                    startActivityForResult(i, 1);
                }

            }
        });
        rlFinschoolMessage.setAdapter(messageAdapter);
    }

    private void initMessage() {
        getGMessage();
        mPresenter.setListener(new MessagePresenter.PresenterListener() {
            @Override
            public void PListener(String response) {
                LogUtils.e("pushmessage", response);
                if (response.contains("\"code\":\"000\"")) {
                    PushMessageBean message = GsonUtils.json2Bean(response, PushMessageBean.class);
                    SharedPreferenceUtil.setSharedStringData(MessageActivity.this.getBaseContext(), Constants.ISRED_NUM, "" + message.getData().getData().getIsReadNum());
                    SharedPreferenceUtil.setSharedStringData(MessageActivity.this.getBaseContext(), "messageNum", "" + message.getData().getData().getMessageNum());
                    if (SharedPreferenceUtil.getSharedStringData(MessageActivity.this.getBaseContext(), Constants.ISRED_NUM, "0").equals("0")) {
                        tvMessangeNum.setVisibility(View.GONE);
                    } else {
                        tvMessangeNum.setVisibility(View.VISIBLE);
                        tvMessangeNum.setText(SharedPreferenceUtil.getSharedStringData(MessageActivity.this.getBaseContext(), Constants.ISRED_NUM, "0"));
                    }
                    if (SharedPreferenceUtil.getSharedStringData(MessageActivity.this.getBaseContext(), "messageNum", "0").equals("0")) {
                        mTvGMessageNum.setVisibility(View.GONE);
                    } else {
                        mTvGMessageNum.setVisibility(View.VISIBLE);
                        mTvGMessageNum.setText(SharedPreferenceUtil.getSharedStringData(MessageActivity.this.getBaseContext(), "messageNum", "0"));
                    }
                    if (page == 1 && datalist != null) {
                        datalist.clear();
                    }
                    datalist.addAll(message.getData().getData().getList());
                    if (datalist.size()>0&&datalist!=null){
                        mLlEmpty.setVisibility(View.GONE);
                    }else {
                        mLlEmpty.setVisibility(View.VISIBLE);
                    }
                    messageAdapter.setDatas(datalist);
                    messageAdapter.notifyDataSetChanged();
                }
                mCanClick = true;
            }

            @Override
            public void PListener2(String response) {
                LogUtils.e("pushmessagestate", response);
                if (response.contains("\"code\":\"000\"")) {
                    response.contains("\"data\":\"success\"");
                }
            }

            @Override
            public void PListener3(String response) {
                LogUtils.e("gmessage", response);
                if (response.contains("\"code\":\"000\"")) {
                    PushGMessageBean message = GsonUtils.json2Bean(response, PushGMessageBean.class);
                    SharedPreferenceUtil.setSharedStringData(MessageActivity.this.getBaseContext(), Constants.ISRED_NUM, "" + message.getData().getData().getIsReadNum());
                    SharedPreferenceUtil.setSharedStringData(MessageActivity.this.getBaseContext(), "messageNum", "" + message.getData().getData().getMessageNum());
                    if (SharedPreferenceUtil.getSharedStringData(MessageActivity.this.getBaseContext(), Constants.ISRED_NUM, "0").equals("0")) {
                        tvMessangeNum.setVisibility(View.GONE);
                    } else {
                        tvMessangeNum.setVisibility(View.VISIBLE);
                        tvMessangeNum.setText(SharedPreferenceUtil.getSharedStringData(MessageActivity.this.getBaseContext(), Constants.ISRED_NUM, "0"));
                    }
                    if (SharedPreferenceUtil.getSharedStringData(MessageActivity.this.getBaseContext(), "messageNum", "0").equals("0")) {
                        mTvGMessageNum.setVisibility(View.GONE);
                    } else {
                        mTvGMessageNum.setVisibility(View.VISIBLE);
                        mTvGMessageNum.setText(SharedPreferenceUtil.getSharedStringData(MessageActivity.this.getBaseContext(), "messageNum", "0"));
                    }
                    if (page2 == 1 && list != null) {
                        list.clear();
                    }
                    list.addAll(message.getData().getData().getList());
                    if (list.size()>0&&list!=null){
                        mLlEmpty.setVisibility(View.GONE);
                    }else {
                        mLlEmpty.setVisibility(View.VISIBLE);
                    }
                    messageAdapter2.setDatas(list);
                    messageAdapter2.notifyDataSetChanged();
                }
                mCanClick = true;
            }

            @Override
            public void PListenerError(String response) {
                mCanClick = true;
                LogUtils.e("pusherror", response);
            }


        });
    }

    private boolean mCanClick =  true;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_waitConfirm:
                if (!mCanClick ) {
                    return;
                }
                refreshlayoutMessage.finishLoadmore();
                refreshlayoutMessage.finishRefresh();
                datalist.clear();
                list.clear();
                messageAdapter.notifyDataSetChanged();
                refreshlayoutMessage2.setVisibility(View.VISIBLE);
                refreshlayoutMessage.setVisibility(View.GONE);
                tv_confirm.setTextColor(getResources().getColor(R.color.dark_gray));
                tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_confirm.getPaint().setFakeBoldText(true);
                view_waitConfirm.setVisibility(View.VISIBLE);
                tv_success.setTextColor(getResources().getColor(R.color.weak_gray));
                tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_success.getPaint().setFakeBoldText(false);
                view_success.setVisibility(View.INVISIBLE);
                TypeFlag = "1";
                page2 = 1;
                getGMessage();
                break;
            case R.id.ll_success:
                if (!mCanClick ) {
                    return;
                }
                refreshlayoutMessage2.finishLoadmore();
                refreshlayoutMessage2.finishRefresh();
                datalist.clear();
                list.clear();
                messageAdapter2.notifyDataSetChanged();
                refreshlayoutMessage.setVisibility(View.VISIBLE);
                refreshlayoutMessage2.setVisibility(View.GONE);
                tv_confirm.setTextColor(getResources().getColor(R.color.weak_gray));
                tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_confirm.getPaint().setFakeBoldText(false);
                view_waitConfirm.setVisibility(View.INVISIBLE);

                tv_success.setTextColor(getResources().getColor(R.color.dark_gray));
                tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_success.getPaint().setFakeBoldText(true);
                view_success.setVisibility(View.VISIBLE);
                TypeFlag = "0";
                page = 1;
                getMessage();
                break;
            case R.id.tv_title_right:
                if (TypeFlag.equals("0")) {
                    changeMessageState2("0");
                    page = 1;
                    datalist.clear();
                    getMessage();
                } else {
                    changeMessageState2("1");
                    page2 = 1;
                    list.clear();
                    getGMessage();
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            default:
                break;
        }
    }

    public void getMessage() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "0");
        map.put("pageSize", "10");
        map.put("page", page + "");
        map.put("apptoken", SharedPreferenceUtil.getSharedStringData(App.getInstance(), Constants.APPTOKEN));
        Map<String, String> encryptionMap = ParameterProcessing.encryptionParameter(map);
        mPresenter.getMessagePush(encryptionMap);
        mCanClick = false;
    }

    public void getGMessage() {
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("type", "1");
        map2.put("pageSize", "10");
        map2.put("page", page2 + "");
        map2.put("apptoken", SharedPreferenceUtil.getSharedStringData(App.getInstance(), Constants.APPTOKEN));
        Map<String, String> encryptionMap2 = ParameterProcessing.encryptionParameter(map2);
        mPresenter.getGonggaoPush(encryptionMap2);
        mCanClick = false;
    }

    public void changeMessageState(String type,String messageId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("messageId", messageId);
        map.put("apptoken", SharedPreferenceUtil.getSharedStringData(App.getInstance(), Constants.APPTOKEN));
        Map<String, String> encryptionMap = ParameterProcessing.encryptionParameter(map);
        mPresenter.changeMessageState(encryptionMap);
    }

    public void changeMessageState2(String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("apptoken", SharedPreferenceUtil.getSharedStringData(App.getInstance(), Constants.APPTOKEN));
        Map<String, String> encryptionMap = ParameterProcessing.encryptionParameter(map);
        mPresenter.changeMessageState(encryptionMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            int num = Integer.parseInt(SharedPreferenceUtil.getSharedStringData(MessageActivity.this.getBaseContext(), Constants.ISRED_NUM, "0")) - 1;

            if (num<0||num==0){
                num = 0;
            }
            tvMessangeNum.setText("" + num);

            messageAdapter.setDatas(datalist);
            messageAdapter.notifyDataSetChanged();
        }
    }
}
