/*
 * Changes the login password using an SMS code. The screen shows the stored phone through
 * CommonUrils.settingPhone and enables confirm only while the code and both password fields are
 * non-empty. A code request goes to LoginPresenter and starts a 60-second countdown, during which
 * the send views are hidden and the countdown label is shown; when it ends, only the resend view
 * appears. On confirm it checks that both passwords match, sends the hashed new password, and
 * attaches the response listener. A "000" reply pops SettingActivity if present and calls
 * ToolUtis.exit, and finish cancels any running timer.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.LoginPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.utils.CommonUrils;
import com.gallerel.donkey.utils.MD5Utils;
import com.gallerel.donkey.utils.NetWorkUtil;
import com.gallerel.donkey.utils.SPUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.utils.ToolUtis;
import com.gallerel.donkey.viewU.recent.view.activity.SettingActivity;
import com.gallerel.mybase.utils.ActivityManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :更改登录密码
 */
public class ChangeLoginPwdActivity extends BaseActivity<LoginPresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.tv_title_mid)
    TextView tv_title_mid;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_phoneNum)
    TextView tv_phoneNum;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.tv_sendCode)
    TextView tv_sendCode;
    @BindView(R.id.tv_timeCountDown)
    TextView tv_timeCountDown;
    @BindView(R.id.tv_sendCodeAgain)
    TextView tv_sendCodeAgain;
    @BindView(R.id.edt_newPwd)
    EditText edt_newPwd;
    @BindView(R.id.edt_newPwdAgain)
    EditText edt_newPwdAgain;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Null until the first code request, which is why finish checks it; each request creates a
     * fresh timer.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_login_pwd_layout);
        ButterKnife.bind(this);

        rl_left.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
        tv_title_mid.setText("修改登录密码");
        // Reads the stored phone, "" when none; the same preference supplies the phone for both
        // the code request and the password change.
        String phone=SharedPreferenceUtil.getSharedStringData(this, "phone", "");
        tv_phoneNum.setText(CommonUrils.settingPhone(phone));
        edt_newPwd.setTextColor(getResources().getColor(R.color.textgraycolor));
        edt_code.setTextColor(getResources().getColor(R.color.textgraycolor));
        edt_newPwdAgain.setTextColor(getResources().getColor(R.color.textgraycolor));

        initListener();
    }

    /**
     * All three watchers act in onTextChanged and re-read every field rather than using s, so each
     * edit to any input re-evaluates all three.
     */
    private void initListener() {
        edt_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnStatus(edt_code.getText().toString(), edt_newPwd.getText().toString(), edt_newPwdAgain.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt_newPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnStatus(edt_code.getText().toString(), edt_newPwd.getText().toString(), edt_newPwdAgain.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt_newPwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnStatus(edt_code.getText().toString(), edt_newPwd.getText().toString(), edt_newPwdAgain.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Confirm is enabled only when all three strings are non-empty; e.g. code "1234", password
     * "abc" and an empty repeat leave it disabled. Text is not trimmed here, so a lone space
     * counts as content.
     */
    private void initBtnStatus(String code,String pwd,String pwdAgain){
        if(!TextUtils.isEmpty(code)&&!TextUtils.isEmpty(pwd)&&!TextUtils.isEmpty(pwdAgain)){
            tv_confirm.setEnabled(true);
        }else{
            tv_confirm.setEnabled(false);
        }
    }

    @OnClick({R.id.rl_left,R.id.tv_sendCode,R.id.tv_sendCodeAgain,R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_sendCode:
            case R.id.tv_sendCodeAgain:
                // 获取发送验证码的参数
                Map<String, String> mapSendCode = new HashMap<>();
                mapSendCode.put("phone", SharedPreferenceUtil.getSharedStringData(this, "phone", ""));
                // The same "uppasswd" type is also sent as passtype in the password change
                // request.
                mapSendCode.put("type", "uppasswd");
                Map<String, String> parmersendCode = ParameterProcessing.encryptionParameter(mapSendCode);
                // With no network only a toast is shown; no request and no countdown.
                if (NetWorkUtil.getConnectState(this).equals(NetWorkUtil.NetWorkState.NONE)) {
                        ToastUtil.showlongToast("无网络");
                        return;
                    }
                // The request is sent and the UI switches to the countdown at once, without
                // waiting for the presenter's reply.
                mPresenter.getSendNote(parmersendCode);
                tv_sendCode.setVisibility(View.GONE);
                tv_timeCountDown.setVisibility(View.VISIBLE);
                tv_sendCodeAgain.setVisibility(View.GONE);
                // Both send views stay hidden while the timer runs, so another code request, and
                // another timer, can start only after onFinish shows the resend view.
                startCountDown();
                break;
            case R.id.tv_confirm:
                // The comparison uses the untrimmed texts while the hash below uses the trimmed
                // one, so "abc " and "abc" count as different here.
                if(!edt_newPwd.getText().toString().equals(edt_newPwdAgain.getText().toString())){
                    ToastUtil.showToast("两次输入的密码不一致");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // SPUtils.get returns an object; prefixing "" converts it to a String for the map.
                map.put("apptoken", "" + SPUtils.get(App.context, Constants.APPTOKEN, ""));
                map.put("passtype", "uppasswd");
                map.put("phonenum", SharedPreferenceUtil.getSharedStringData(this, "phone", ""));
                map.put("phonecode",edt_code.getText().toString().trim());
                // Only the MD5 hash of the trimmed new password goes into the map, and the whole
                // map then passes through ParameterProcessing.encryptionParameter, like the code
                // request.
                map.put("newpasswd", MD5Utils.md5(edt_newPwd.getText().toString().trim()));
                Map<String, String> parmer = ParameterProcessing.encryptionParameter(map);

                mPresenter.ChangeLoginPwd(parmer);
                // The listener is set right after the change request and replaced on every
                // confirm; this class sets it nowhere else, so PListener2's logging applies only
                // once a confirm has happened.
                mPresenter.setListener(new LoginPresenter.PresenterListener() {
                    @Override
                    public void PListener(String s) {
                        Log.i("cjl", "修改登录密码=" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optString yields "" when code is missing, so only an exact "000"
                            // counts as success; other codes produce no message, and unparsable
                            // text is only printed as a stack trace.
                            if ("000".equals(jsonObject.optString("code"))) {
                                ToastUtil.showToast("密码修改成功！");
                                // SettingActivity is removed from the stack only when
                                // ActivityManager finds it, then ToolUtis.exit runs in either
                                // case.
                                if(ActivityManager.INSTANCE.searchActivity(SettingActivity.class)){
                                    ActivityManager.INSTANCE.popAssignActivity(SettingActivity.class);
                                }
                                ToolUtis.exit();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void PListener2(String s) {
                        Log.i("cjl", "修改登录密码 - 获取验证码=" + s);
                    }

                    @Override
                    public void PListener3(String s) {

                    }

                    @Override
                    public void PListener4(String s) {

                    }

                    @Override
                    public void PListener5(String balance, String limitaccount) {

                    }

                    @Override
                    public void PErrorListener(String str) {
                        // The error callback shows the same fixed network toast and ignores str.
                        ToastUtil.showToast("网络异常");
                    }

                    @Override
                    public void PShelveErrorListener(String str) {

                    }
                });
                break;
            default:
                break;
        }
    }

    private void startCountDown(){
        // 60000 ms in total with a tick every 1000 ms; the label shows whole seconds left by
        // integer division, e.g. 45300 ms shows 45.
        countDownTimer=new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_timeCountDown.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                // When time runs out, only the resend view is shown; the original send view stays
                // hidden from then on.
                tv_sendCode.setVisibility(View.GONE);
                tv_timeCountDown.setVisibility(View.GONE);
                tv_sendCodeAgain.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void finish() {
        super.finish();
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}
