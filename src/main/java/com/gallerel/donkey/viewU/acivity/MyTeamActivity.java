/*
 * Shows the user's team as a paged, pull-to-refresh list and shows the superior's contact in a
 * bottom dialog. onCreate binds the views, asks the presenter for page 1 and the superior data,
 * then sets up the list, the refresh handlers and the result listener. PListener parses each list
 * page and appends it to datas. PListener4 stores the superior's name and phone, which the dialog
 * reads. The page counter and the isRefresh flag are shared between the refresh and load-more
 * handlers and PListener.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.MyTeamAdapter;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.prsenter.QuestionsPresenter;
import com.gallerel.donkey.retrofit.bean.MySuperiorBean;
import com.gallerel.donkey.retrofit.bean.MyTeamBean;
import com.gallerel.donkey.utils.CommonUrils;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.IntentUtil;
import com.gallerel.donkey.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.timmy.tdialog.TDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队
 */

public class MyTeamActivity extends BaseActivity<QuestionsPresenter> {


    /**
     * Package-private so that the view binder can assign these fields after ButterKnife.bind.
     */
    RelativeLayout rl_left;
    TextView tv_title_mid;
    TextView tv_teamSize;//直属成员数
    View view;
    RecyclerView rc_team;
    SmartRefreshLayout refreshlayout;
    TextView tvAllteamnum;
    LinearLayout mLlempty;
    TextView mTvRight;
    /**
     * Set by pull-to-refresh, so the next list result clears the adapter before adding rows.
     */
    private boolean isRefresh = false;
    /**
     * 1-based. Load-more increments it, and it steps back when the requested page comes back
     * empty.
     */
    private int page = 1;
    private int PageSize = 10;
    private MyTeamAdapter myTeamAdapter;
    /**
     * Holds every page loaded so far, and the whole list is handed to the adapter each time.
     */
    List<MyTeamBean.DataBeanX.DataBean> datas = new ArrayList<>();
    private TDialog mDialog;
    /**
     * Null until PListener4 receives a successful superior response. The dialog displays both
     * values.
     */
    String AgentName;
    String AgentBanktel;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team_layout);
        // Must follow setContentView because the binder looks up ids in the inflated layout, and
        // the field accesses below depend on it.
        ButterKnife.bind(this);
        mPresenter.link(page);
        mPresenter.link2();
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("我的上级");
        rl_left.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
        tv_title_mid.setText("我的团队");
        initMyTeam();
        initRefersh();
        initDataReturnListener();
    }

    private void initMyTeam() {
        rc_team.setLayoutManager(new LinearLayoutManager(this));
        myTeamAdapter = new MyTeamAdapter(this);
        //点击回调
        myTeamAdapter.setItemClickListener(new MyTeamAdapter.OnMyClickListener() {
            @Override
            public void onMyItemClick(View view, int position) {
                //拨打接口
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // position indexes the adapter's own list. ACTION_DIAL with a tel: URI opens the
                // dialer with the number filled in but places no call.
                Uri data = Uri.parse("tel:" + myTeamAdapter.getDatas().get(position).getAgentTel());
                intent.setData(data);
                startActivity(intent);

            }
        });
        rc_team.setAdapter(myTeamAdapter);
    }

    private void initRefersh() {
        refreshlayout.setRefreshHeader(new ClassicsHeader(this));
        // Resets to page 1 and empties datas before asking again. The header is closed at once,
        // without waiting for the result.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1;
            datas.clear();
            mPresenter.link(page);
            refreshLayout.finishRefresh();
        });

        // Example: if page 3 comes back empty, PListener steps page back to 2, so the next
        // load-more asks for 3 again.
        refreshlayout.setOnLoadmoreListener(refreshLayout -> {
            page++;
            mPresenter.link(page);
            refreshLayout.finishLoadmore();
        });
    }

    private void initDataReturnListener() {
        mPresenter.setListener(new QuestionsPresenter.PresenterListener() {
            @Override
            public void PListener(String result) {
                Log.i("cjl", "我的团队列表=" + result);
                // The flag is used once: the adapter is reset, and this page's rows then become
                // the whole list.
                if (isRefresh) {
                    isRefresh = false;
                    myTeamAdapter.reSetDatas();
                }

                // Both are finished because the result does not say whether a refresh or a
                // load-more asked for it.
                refreshlayout.finishLoadmore();
                refreshlayout.finishRefresh();
                MyTeamBean myTeamBean = GsonUtils.json2Bean(result, MyTeamBean.class);
                List<MyTeamBean.DataBeanX.DataBean> infos = myTeamBean.getData().getData();
                // A null or empty load-more page steps the page back and keeps the list; a null or
                // empty first page shows the empty layout.
                if (infos != null && infos.size() > 0) {
                    mLlempty.setVisibility(View.GONE);
                    // The total counts direct members, and the overall team size is read from the
                    // first row's teamnum.
                    tv_teamSize.setText("直属成员：" + myTeamBean.getData().getTotal() + "人");
                    tvAllteamnum.setText("总成员：" + myTeamBean.getData().getData().get(0).getTeamnum() + "人");
                    // Example: two pages of 10 rows give datas 20 rows, and all 20 are set on the
                    // adapter again.
                    datas.addAll(infos);
                    myTeamAdapter.setDatas(datas);
                    myTeamAdapter.notifyDataSetChanged();
                } else if (page > 1) {
                    page--;
                } else {
                    mLlempty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void PListener2(String result) {

            }

            @Override
            public void PListener3(String result) {

            }

            @Override
            public void PListener4(String result) {
                LogUtils.d("myTeam", result);
                MySuperiorBean mySuperiorBean = GsonUtils.json2Bean(result, MySuperiorBean.class);
                // Only code "000" with status "200" updates the fields. Any other response keeps
                // the earlier values.
                if (mySuperiorBean.getCode().equals("000") && mySuperiorBean.getStatus().equals("200")) {
                    AgentName = mySuperiorBean.getData().getData().getAgentName();
                    AgentBanktel = mySuperiorBean.getData().getData().getAgentBanktel();
                }
            }
        });

    }


    /**
     * Called by the view binder for rl_left (back, closes the activity) and tv_right (superior
     * dialog).
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_right:
                showMyDialog();
                break;
            default:
                break;
        }
    }


    /**
     * The dialog is built only on the first call and reused after that. Each call toggles it,
     * hiding it if it is already added and showing it otherwise.
     */
    private void showMyDialog() {
        if (mDialog == null) {
            mDialog = new TDialog.Builder(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_higher_up)
                    .setScreenWidthAspect(this, 1.0f)
                    .setScreenHeightAspect(this, 1.0f)
                    .setGravity(Gravity.BOTTOM)
                    .setDialogAnimationRes(R.style.animate_dialog)
                    .setDimAmount(0.6f)
                    .setCancelableOutside(true)
                    .setOnBindViewListener(viewHolder -> {
                        TextView tv_nick_name = viewHolder.bindView.findViewById(R.id.tv_nick_name);
                        TextView tv_contact = viewHolder.bindView.findViewById(R.id.tv_contact);
                        tv_contact.setText("联系方式：" + CommonUrils.settingPhone(AgentBanktel));
                        // A null or empty name hides the nickname view rather than showing blank
                        // text.
                        if (AgentName != null) {
                            if (AgentName.length() > 0) {
                                tv_nick_name.setText(AgentName);
                            } else {
                                tv_nick_name.setVisibility(View.GONE);
                            }
                        } else {
                            tv_nick_name.setVisibility(View.GONE);
                        }

                    })
                    .addOnClickListener(R.id.bt_cancle, R.id.bt_sure)
                    .setOnViewClickListener((viewHolder, view, tDialog) -> {
                        switch (view.getId()) {
                            case R.id.bt_cancle:
                                tDialog.dismiss();
                                break;
                            case R.id.bt_sure:
                                tDialog.dismiss();
                                // Dismisses before dialing the superior's stored number.
                                IntentUtil.intentToDIAL(MyTeamActivity.this, AgentBanktel);
                                break;
                            default:
                                break;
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
}
