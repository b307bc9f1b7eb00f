/*
 * Lets a user who arrived through WeChat sign-in attach a phone number. onCreate reads the WeChat
 * identity passed in the intent, and clicks routed by onViewClicked either request an SMS code or
 * submit phone, code and identity. Each request is built as a string map, passed through
 * ParameterProcessing.encryptionParameter and handed to mPresenter, then result() installs the
 * listener that reads the reply. A successful bind stores the returned token and profile in shared
 * preferences and closes the screen with result code 2.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.BindPhonePresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.BindPhoneBean;
import com.gallerel.donkey.retrofit.bean.SendCodeBean;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.Examine;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.SPUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:微信绑定手机
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> {
    @BindView(R.id.rlback)
    RelativeLayout mRlback;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.login_et_phone_username)
    EditText mEtPhone;
    @BindView(R.id.login_phonelogin_title)
    TextView mTvTopTitle;
    @BindView(R.id.login_et_smscode)
    EditText mEtCode;
    @BindView(R.id.ll_phone_login)
    LinearLayout mLlayout;
    @BindView(R.id.tv_getloginsmscode)
    TextView mTvSendCode;
    /**
     * Created in onCreate and started by getSendCode; it keeps mTvSendCode disabled for a minute
     * after each code request.
     */
    private CountDownTimer countDownTimer;
    /**
     * WeChat identity copied from the intent in onCreate and sent with the bind request;
     * getStringExtra gives null for a missing extra, replacing these empty defaults.
     */
    String wxID="",wxOpenId="",userName="",wxIcon="";
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        // Must follow setContentView, since binding searches the inflated layout and fails on any
        // missing required view.
        ButterKnife.bind(this);
        mRlback.setVisibility(View.VISIBLE);
        mTvTitle.setText("登录");
        mTvTopTitle.setText("绑定手机号");
        mLlayout.setVisibility(View.VISIBLE);
        wxID=getIntent().getStringExtra("wxUnionId");
        wxOpenId=getIntent().getStringExtra("wxOpenId");
        userName=getIntent().getStringExtra("userName");
        wxIcon=getIntent().getStringExtra("wxIcon");
        LogUtils.e("wxID",wxID);
        // Runs 60000 ms with a 1000 ms interval: a tick with l = 45300 shows 45 seconds, because
        // integer division drops the fraction, and onFinish restores the text and clickability.
        countDownTimer=new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long l) {
                mTvSendCode.setText((l/1000)+"秒后重新获取");
                // Re-applied on every tick so the send-code text stays unclickable for the whole
                // countdown.
                mTvSendCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                mTvSendCode.setText("发送验证码");
                mTvSendCode.setClickable(true);
            }
        };

    }
    @OnClick({R.id.rlback, R.id.tv_getloginsmscode, R.id.btn_login_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlback:
                finish();
                break;
            case R.id.tv_getloginsmscode:
                getSendCode();
                break;
            case R.id.btn_login_phone:
                getBindLogin();
                break;
        }
    }

    /**
     * Checks that the phone is present, then its format, then that the code is present, stopping
     * with a toast at the first failure, so no bind request leaves with an empty field.
     */
    private void getBindLogin() {
     String phoneStr = mEtPhone.getText().toString().trim();
        // 判空
        if (EmptyUtil.isEmpty(phoneStr)){
            ToastUtil.showToast("请输入手机号");
            return;
        }
        // 判断手机号是否合法
        if (!Examine.isPhone(phoneStr)){
            ToastUtil.showToast("请输入正确手机号");
            return;
        }
        String code = mEtCode.getText().toString().trim();
        if (EmptyUtil.isEmpty(code)){
            ToastUtil.showToast("请输入验证码");
            return;
        }
        Map<String ,String> requestBodyMap=new HashMap<>();
        // The app token is sent empty and the WXID comes from shared preferences rather than the
        // intent, while the union id from the intent goes under wxUnionId.
        requestBodyMap.put(Constants.APPTOKEN,"");
        requestBodyMap.put(Constants.WXID,SharedPreferenceUtil.getSharedStringData(this,Constants.WXID));
        requestBodyMap.put("agentTel",phoneStr);
        requestBodyMap.put("smsCode",code);
        requestBodyMap.put("wxUnionId",wxID);
        requestBodyMap.put("wxOpenId",wxOpenId);
        requestBodyMap.put("agentName",userName);
        requestBodyMap.put("wxIcon",wxIcon);
        //对请求参加拼接,加密
        Map<String , String> requestBody = ParameterProcessing.encryptionParameter(requestBodyMap);
        mPresenter.getBindPhone(requestBody);
        // Installs the reply listener after the request is handed to the presenter; PListener2
        // handles this bind reply.
        result();
    }

    private void getSendCode() {
        String phoneStr = mEtPhone.getText().toString().trim();
        // 判空
        if (EmptyUtil.isEmpty(phoneStr)){
            ToastUtil.showToast("请输入手机号");
            return;
        }
        // 判断手机号是否合法
        if (!Examine.isPhone(phoneStr)){
            ToastUtil.showToast("请输入正确手机号");
            return;
        }
        Map<String ,String> requestBodyMap=new HashMap<>();
        requestBodyMap.put("phone",phoneStr);
        // The type value binding tags this SMS code request as one for phone binding.
        requestBodyMap.put("type","binding");
        //对请求参加拼接,加密
        Map<String , String> requestBody = ParameterProcessing.encryptionParameter(requestBodyMap);
        mPresenter.getSendNote(requestBody);
        // The countdown starts as soon as the request is handed over, whatever the server later
        // replies, so the button stays locked for 60 seconds either way.
        countDownTimer.start();
        result();
    }
    /**
     * PListener parses its reply as SendCodeBean and PListener2 as BindPhoneBean. PListener3
     * hears that a request failed.
     */
    private void result() {
        mPresenter.setListener(new BindPhonePresenter.PresenterListener() {
            @Override
            public void PListener(String str) {
                SendCodeBean bean = GsonUtils.json2Bean(str,SendCodeBean.class);
                // Only a non-null bean with status 200 shows the server message; any other reply
                // shows nothing.
                if (bean != null && "200".equals(bean.getStatus())){
                    ToastUtil.showlongToast(bean.getMessage());
                }
            }

            @Override
            public void PListener2(String str) {
                BindPhoneBean bean=GsonUtils.json2Bean(str,BindPhoneBean.class);
                // Success needs both status 200 and code 000; otherwise only the server message is
                // toasted and the screen stays open.
                if (bean.getStatus().equals("200")&&bean.getCode().equals("000")){
                    ToastUtil.showToast(bean.getMessage());
                    // The token goes to both SPUtils and SharedPreferenceUtil, and the user fields
                    // below are written with App.context instead of the activity, so readers of
                    // either store see the new login; ISLOGIN is written last as 1.
                    SPUtils.put(BindPhoneActivity.this, Constants.APPTOKEN,bean.getData().getData().getApptoken());
                    SharedPreferenceUtil.setSharedStringData(BindPhoneActivity.this,Constants.APPTOKEN,bean.getData().getData().getApptoken());
                    SharedPreferenceUtil.setSharedStringData(BindPhoneActivity.this, Constants.AES_KEY_RANDOM,bean.getData().getData().getRandom());
                    SharedPreferenceUtil.setSharedStringData(BindPhoneActivity.this,Constants.CALLPHONE,bean.getData().getData().getCallphone());
                    SharedPreferenceUtil.setSharedStringData(BindPhoneActivity.this,Constants.ISAUTO,bean.getData().getData().getIsauto());
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID,""+bean.getData().getData().getAgentid());
                    SharedPreferenceUtil.setSharedStringData(App.context, "agentPhoto",bean.getData().getData().getAgentPhoto());
                    SharedPreferenceUtil.setSharedStringData(App.context,"phone",bean.getData().getData().getAgentTel());
                    SharedPreferenceUtil.setSharedStringData(App.context, "agentName",bean.getData().getData().getAgentName());
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN,"1");
                    Intent intent=new Intent();
                    // Result code 2 lets the starting screen tell a completed bind from a back
                    // press, which finishes without setting a result.
                    setResult(2,intent);
                    finish();
                }else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void PListener3(String str) {
                // Fires for failed requests of either kind and shows a fixed network-error toast
                // that ignores str.
                ToastUtil.showToast("网络异常");
            }
        });
    }


}
