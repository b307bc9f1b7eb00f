/*
 * Shows the detail of one bank-points entry passed in the launching Intent, and lets the user
 * enter a points figure that is stored before the list adapter is refreshed. onCreate binds the
 * views, caps the input at eight digits and calls initdata. initdata fills the header, wires the
 * copy and back buttons, sets up the RecyclerView adapter, fires two presenter requests, and
 * registers a listener whose callbacks parse JSON replies into the adapter or into imageUrl.
 * onViewClicked handles the calculate and share buttons. The bank name and the entered points are
 * also written to static fields in Constants.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.ScoreDetailAdapter;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.ScorePresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.InviteMembersBean;
import com.gallerel.donkey.retrofit.bean.ScoreDetailBean;
import com.gallerel.donkey.retrofit.bean.ScoreListBean;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.NetWorkUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行积分详情
 */

public class ScorebankDetailActivity extends BaseActivity<ScorePresenter> {

    TextView tvTitleMid;
    RelativeLayout mRlBack;
    EditText etScoredetail;
    RecyclerView rlGiftlist;
    TextView tvCheckscore;

    TextView tvContent;

    TextView mTvRight;


    QMUIRoundButton mTvCopy;
    /**
     * Created in initdata and used both by the presenter listener and by onViewClicked.
     */
    private ScoreDetailAdapter detailadatpter;

    /**
     * Filled by PListenerSuccess5 and stays null until a matching entry arrives.
     */
    String imageUrl;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorebankdetail);
        // Views are bound before any field is touched, and the binder throws if the layout lacks a
        // required view.
        ButterKnife.bind(this);
        etScoredetail.setInputType(InputType.TYPE_CLASS_NUMBER);//设置输入类型为数字
        etScoredetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String input = s.toString();
                // Caps the text at eight digits, so pasting 123456789 becomes 12345678. The
                // setText call re-enters onTextChanged with length 8, which passes this check, so
                // the recursion stops after one level. Eight digits also keep the later
                // Integer.parseInt within int range, because 99999999 is far below 2147483647.
                if (input.length() > 8) {
                    etScoredetail.setText(input.substring(0, 8));
                    etScoredetail.requestFocus();
                    // Moves the cursor to the end after the replacement so that typing continues
                    // after the last digit.
                    etScoredetail.setSelection(etScoredetail.getText().length());  //设置编辑框位置到最后。
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initdata();
    }

    private void initdata() {

        // The launching Intent must carry a serializable "scorebankBean" of this type. If it is
        // absent, the cast yields null and getBankName throws NullPointerException.
        ScoreListBean.DataBeanX.DataBean scorebankBean = (ScoreListBean.DataBeanX.DataBean) this.getIntent().getSerializableExtra("scorebankBean");
        // Concatenating with an empty string turns a null bank name into the text "null".
        tvTitleMid.setText("" + scorebankBean.getBankName());
        Constants.SCOREBANKNAME = scorebankBean.getBankName();
        tvContent.setText(scorebankBean.getContent());
        mRlBack.setVisibility(View.VISIBLE);
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        mTvRight.setText("分享");
        mTvRight.setVisibility(View.GONE);
        // Replaces the debouncing listener installed by the binder, so copy clicks run here and
        // never reach onViewClicked.
        mTvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(scorebankBean.getContent());
                ToastUtil.showToast("复制成功");
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rlGiftlist.setLayoutManager(manager);
        detailadatpter = new ScoreDetailAdapter(this);
        rlGiftlist.setAdapter(detailadatpter);
        // Both requests use mPresenter, so injection through initInject must already have set it.
        getbankcategory("" + scorebankBean.getBankId());
        getPicture();

        mPresenter.setListener(new ScorePresenter.PresenterListener() {
            private List<ScoreDetailBean.DataBeanX.DataBean> scoredata;

            @Override
            public void PListenerSuccess(String result) {

            }

            @Override
            public void PListenerSuccess1(String result) {
                LogUtils.e("bankdetail", result);
                // Only a reply whose raw text contains the success code "000" is parsed. Any other
                // reply leaves the list unchanged.
                if (result.contains("\"code\":\"000\"")) {
                    ScoreDetailBean bankDetailBean = GsonUtils.json2Bean(result, ScoreDetailBean.class);
                    scoredata = bankDetailBean.getData().getData();
                    detailadatpter.setDatas(scoredata);
                    detailadatpter.notifyDataSetChanged();

                }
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
                // Scans every entry, and each entry with tag "6" and a non-empty phone overwrites
                // imageUrl, so the last such entry wins. A reply with no match keeps the previous
                // value.
                InviteMembersBean inviteMembersBean = GsonUtils.json2Bean(result, InviteMembersBean.class);
                for (int i = 0; i < inviteMembersBean.getData().getData().size(); i++) {

                    if ("6".equals(inviteMembersBean.getData().getData().get(i).getTag())) {
                        if (!EmptyUtil.isEmpty(inviteMembersBean.getData().getData().get(i).getPhone()))
                            imageUrl = inviteMembersBean.getData().getData().get(i).getPhone();
                    }
                }
            }

            @Override
            public void PListenerSuccess6(String result) {

            }

            @Override
            public void PListenerError() {

            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_suanscore:
                // Empty or blank input stops here with a toast, before parseInt could see an empty
                // string.
                if (etScoredetail.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("输入积分为空");
                    return;
                }
                detailadatpter.setCaculate("1");
                // The number is stored in the shared Constants.MYSCORE before the adapter is told
                // to refresh.
                Constants.MYSCORE = Integer.parseInt(etScoredetail.getText().toString());
                detailadatpter.notifyDataSetChanged();
                break;

            // Reachable only if mTvRight is made visible, because initdata hides it.
            case R.id.mTvRight:

                // If imageUrl was never set, the concatenation passes the text "null" as the image
                // URL.
                startActivity(new Intent(this, SharePostersActivity.class).putExtra("name","积分推广").putExtra("imageUrl",""+imageUrl).putExtra("type", "积分推广"));
                break;

        }
    }


    //请求网络获取银行积分详情
    public void getbankcategory(String bankid) {
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN));
        map.put("bankid", bankid);
        // The map with the app token and the bank id goes through
        // ParameterProcessing.encryptionParameter, and only the result is sent.
        Map<String, String> map2 = ParameterProcessing.encryptionParameter(map);
        // With no network, only a long toast is shown, and the request below is still made.
        if (NetWorkUtil.getConnectState(App.context).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
        }
        mPresenter.getjfbankDetail(map2);
    }


    /**
     * Sends a request with tag "2" through the presenter's link call, after the same parameter
     * processing as getbankcategory.
     */
    private void getPicture() {

        Map<String, String> map = new HashMap<>();
        map.put("tag", "2");
        Map<String, String> map1 = ParameterProcessing.encryptionParameter(map);
        mPresenter.link(map1);
    }
}
