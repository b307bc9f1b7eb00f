/*
 * Login screen with three modes: account and password, phone number with an SMS code, and WeChat
 * authorization through UMShareAPI. Mode toggles in onViewClicked show one input block and its
 * confirm button and set isFlag, which each confirm button checks before submitting. Each submit
 * builds a parameter map, passes it through ParameterProcessing.encryptionParameter and hands the
 * result to a LoginPresenter method. Replies arrive as JSON at the listener registered in restul,
 * which parses LoginPwdBean, SendCodeBean or WxCodeBean. On success it stores session values in
 * preferences, registers a push alias and finishes with a result code chosen from the "title"
 * extra. The WeChat mode first runs authorization and a profile fetch, and may then open
 * BindPhoneActivity, whose answer comes back through onActivityResult.
 */
package com.gallerel.donkey.viewU.acivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.LoginPresenter;
import com.gallerel.donkey.receiver.TagAliasOperatorHelper;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.LoginPwdBean;
import com.gallerel.donkey.retrofit.bean.SendCodeBean;
import com.gallerel.donkey.retrofit.bean.WxCodeBean;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.Examine;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.MD5Utils;
import com.gallerel.donkey.utils.NetWorkUtil;
import com.gallerel.donkey.utils.SPUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Typed on LoginPresenter; mPresenter, mContext and getActivityComponent used below come from
 * BaseActivity.
 */
public class LoginTwoActivity extends BaseActivity<LoginPresenter> {
    /**
     * The view fields are assigned by the binder after ButterKnife.bind in onCreate and nulled on
     * unbind; they stay non-private so the binder can write them.
     */
    RelativeLayout mRlback;
    TextView mTvtitle;
    TextView mTvRight;
    LinearLayout mLlPwLogin;
    LinearLayout mLlWxLogin;
    LinearLayout mLlPhoneLogin;
    TextView mTvLeft;
    TextView mTvRightLogin;
    Button mBtnSure;
    EditText mEtUserName;
    EditText mEtPassWord;
    EditText mEtPhone;
    EditText mEtCode;
    CheckBox loginCboxPass;
    TextView mTvSendCode;
    LinearLayout mLlWxSure;
    Button mBtnSure3;
    /**
     * Created once in init; sendCode calls start() on it each time a code is requested.
     */
    private CountDownTimer countDownTimer;
    /**
     * WeChat profile values written by the profile callback; they are later sent to
     * BindPhoneActivity or persisted on a WeChat login.
     */
    private String wxID = "";
    private String wxOpenId = "";
    private String userName = "";
    private String wxIcon = "";
    /**
     * The "title" intent extra, possibly null; the back handler and every success path map it to a
     * result code.
     */
    String fromActivity;
    /**
     * Trimmed labels of the two mode toggles, re-read on each toggle tap to decide which mode to
     * switch to.
     */
    String loginLeft;//左边
    String loginRight;
    /**
     * Active form: "1" for password, "2" for SMS code. It stays empty until a toggle sets it, and
     * a confirm button submits only when the flag matches its own mode.
     */
    String isFlag = "";
    /**
     * Shared by the WeChat authorization callbacks, which show and close it.
     */
    private ProgressDialog dialog;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the views exist, and every later call
        // here reads the bound fields.
        setContentView(R.layout.activity_login2);
        ButterKnife.bind(this);
        init();
        // The presenter listener is registered before any request can be sent from this screen.
        restul();
        // Runs before initListener, so prefilled text fires no watcher; that is why
        // initshownamepwd enables mBtnSure itself.
        initshownamepwd();

        initListener();


    }

    private void init() {
        fromActivity = getIntent().getStringExtra("title");
        mRlback.setVisibility(View.VISIBLE);
        mRlback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dialog = new ProgressDialog(this);
        // Counts down 60 000 ms in 1000 ms ticks; the label shows whole seconds by integer
        // division, e.g. 42 700 ms left gives 42.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvSendCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
                // Keeping the label unclickable during the countdown blocks a second code request
                // until onFinish restores it.
                mTvSendCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                mTvSendCode.setText("发送验证码");
                mTvSendCode.setClickable(true);
            }
        };
    }

    private void initshownamepwd() {
        // Saved credentials come from SPUtils, where the success handler writes them only when the
        // remember box is checked and writes empty strings otherwise.
        String name = (String) SPUtils.get(App.context, Constants.USERNAME, "");
        String pwd = (String) SPUtils.get(App.context, Constants.PassWrod, "");
        // Both values must be non-empty to prefill; a saved name with an empty password counts as
        // nothing saved.
        if (!name.equals("") && !pwd.equals("")) {
            this.mEtUserName.setText(name);
            this.mEtPassWord.setText(pwd);
            loginCboxPass.setChecked(true);
            mBtnSure.setEnabled(true);
        } else {
            mEtUserName.setText("");
            mEtPassWord.setText("");
            loginCboxPass.setChecked(false);
        }
    }

    //输入改变按钮是否
    private void initListener() {
        // Each watcher re-reads both fields of its pair instead of the changed text alone, so the
        // button state reflects the pair after every edit.
        mEtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnStatus(mEtUserName.getText().toString().trim(), mEtPassWord.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnStatus(mEtUserName.getText().toString().trim(), mEtPassWord.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnStatus2(mEtPhone.getText().toString().trim(), mEtCode.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnStatus2(mEtPhone.getText().toString().trim(), mEtCode.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Enables the password confirm button only when both trimmed values are non-empty; e.g. name
     * "a" with password "   " trims to "", so it stays disabled.
     */
    private void initBtnStatus(String name, String pwd) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            mBtnSure.setEnabled(false);
        } else {
            mBtnSure.setEnabled(true);
        }
    }

    private void initBtnStatus2(String name, String pwd) {
        // Any edit in the phone or code field hides the password confirm button; only the toggles
        // that select password mode show it again.
        mBtnSure.setVisibility(View.GONE);
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            mBtnSure3.setEnabled(false);
        } else {
            mBtnSure3.setEnabled(true);
        }
    }

    /**
     * Single click entry for every bound view; it branches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_3://验证码登录sure
                // isFlag must be "2", which only the switch to SMS mode sets, so this button
                // cannot submit while another mode is active.
                if ("2".equals(isFlag)) {
                    LoginCode();
                }
                break;
            case R.id.btn_login_2://密码登录sure

                // Submits only in password mode, i.e. after a toggle has set isFlag to "1".
                if ("1".equals(isFlag)) {
                    link();
                }

                break;
            case R.id.login2_tv_forgetpw://忘记密码
                startActivity(new Intent(LoginTwoActivity.this, RegisterActivity.class).putExtra("activity", "忘记密码"));
                break;
            case R.id.forget_riv_head:
                // fromActivity picks the result: "MainActivity" or "exit" give 2,
                // "ArticleListActivity" gives RESULT_OK, "BusinessSchoolFragment" gives 3, and any
                // other value leaves the screen open.
                if ("MainActivity".equals(fromActivity) || "exit".equals(fromActivity)) {
                    setResult(2, new Intent());
                    finish();
                } else if ("ArticleListActivity".equals(fromActivity)) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else if ("BusinessSchoolFragment".equals(fromActivity)){
                    setResult(3,new Intent());
                    finish();
                }
                break;
            case R.id.forget_tv_2:
                // Request code 3; the registration screen's answer is handled in onActivityResult
                // by its result code, not by this request code.
                startActivityForResult(new Intent(this, RegisterActivity.class), 3);
                break;
            case R.id.login2_btn_sure_wx:
            case R.id.login2_iv_image:
            case R.id.login2_wx_login_ll:
                // All three views start the same WeChat authorization, whose outcome arrives in
                // authListener.
                UMShareAPI.get(mContext).doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.login2_tv_1:
                // The toggles keep their state in their label text, so these labels are the mode
                // state and both are read fresh on each tap.
                loginLeft = mTvLeft.getText().toString().trim();
                loginRight = mTvRightLogin.getText().toString().trim();
                //  密码登录
                if ("密码登录".equals(loginLeft)) {
                    mLlWxLogin.setVisibility(View.GONE);
                    mLlPwLogin.setVisibility(View.VISIBLE);
                    mLlPhoneLogin.setVisibility(View.GONE);
                    mTvLeft.setText("微信登录");
                    mTvRightLogin.setText("验证码登录");
                    mLlWxSure.setVisibility(View.GONE);
                    mBtnSure.setVisibility(View.VISIBLE);
                    mBtnSure3.setVisibility(View.GONE);
                    isFlag = "1";
                    mTvRight.setText("注册");
                    mTvRight.setVisibility(View.VISIBLE);
                } else if ("微信登录".equals(loginLeft)) {
                    mLlWxLogin.setVisibility(View.VISIBLE);
                    mLlPwLogin.setVisibility(View.GONE);
                    mLlPhoneLogin.setVisibility(View.GONE);
                    mTvLeft.setText("密码登录");
                    mTvRightLogin.setText("验证码登录");
                    mLlWxSure.setVisibility(View.VISIBLE);
                    mBtnSure.setVisibility(View.GONE);
                    mBtnSure3.setVisibility(View.GONE);
                    mTvRight.setVisibility(View.GONE);
                }

                break;

            case R.id.login2_tv_2:
                loginLeft = mTvLeft.getText().toString().trim();
                loginRight = mTvRightLogin.getText().toString().trim();
                //  验证码登录
                if ("验证码登录".equals(loginRight)) {
                    mLlWxLogin.setVisibility(View.GONE);
                    mLlPwLogin.setVisibility(View.GONE);
                    mLlPhoneLogin.setVisibility(View.VISIBLE);
                    // Trailing spaces are added to the label, but the click handler trims it
                    // before comparing, so the next tap still matches the "密码登录" branch.
                    mTvRightLogin.setText("密码登录" + "   ");
                    mTvLeft.setText("微信登录");
                    mLlWxSure.setVisibility(View.GONE);
                    mBtnSure.setVisibility(View.GONE);
                    mBtnSure3.setVisibility(View.VISIBLE);
                    // Marks SMS mode so btn_login_3 is allowed to submit.
                    isFlag = "2";
                    mTvRight.setText("注册");
                    mTvRight.setVisibility(View.VISIBLE);
                } else if ("密码登录".equals(loginRight)) {
                    mLlWxLogin.setVisibility(View.GONE);
                    mLlPwLogin.setVisibility(View.VISIBLE);
                    mLlPhoneLogin.setVisibility(View.GONE);
                    mTvRightLogin.setText("验证码登录");
                    mTvLeft.setText("微信登录");
                    mLlWxSure.setVisibility(View.GONE);
                    mBtnSure.setVisibility(View.VISIBLE);
                    mBtnSure3.setVisibility(View.GONE);
                    mTvRight.setText("注册");
                    mTvRight.setVisibility(View.VISIBLE);
                    isFlag = "1";
                }
                break;
            case R.id.tv_getloginsmscode://获取验证码
                sendCode();
                break;
        }
    }

    private void sendCode() {
        // The number is validated before the countdown starts, so an empty or badly formed number
        // leaves the label clickable.
        String phone = mEtPhone.getText().toString().trim();
        if (EmptyUtil.isEmpty(phone) || !Examine.isPhone(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        // The countdown starts as soon as the number passes the check, independent of the server's
        // reply.
        countDownTimer.start();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "login");
        // Every request map goes through encryptionParameter, and the presenter receives only the
        // map it returns.
        Map<String, String> parameter = ParameterProcessing.encryptionParameter(map);
        // The offline check only shows a toast; execution still continues to the presenter call.
        if (NetWorkUtil.getConnectState(this).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
        }
        mPresenter.getSendNote(parameter);
    }

    //密码登录
    private void link() {
        //这里是进入主页面的接口类登录
        String strname = mEtUserName.getText().toString().trim();
        String strpassname = mEtPassWord.getText().toString().trim();
        // The name is checked before the password, so when both are empty only the first message
        // appears.
        if (EmptyUtil.isEmpty(strname)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (EmptyUtil.isEmpty(strpassname)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        // Only the MD5Utils.md5 output of the trimmed password is sent as passwd, and apptoken is
        // sent as an empty string.
        String pass = MD5Utils.md5(strpassname);
        Map<String, String> map = new HashMap<>();
        map.put("phone", strname);
        map.put("passwd", pass);
        map.put("apptoken", "");
        Map<String, String> parmam = ParameterProcessing.encryptionParameter(map);
        if (NetWorkUtil.getConnectState(this).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
        }
        mPresenter.getLogin(parmam);


    }

    private void LoginCode() {
        //这里是进入主页面的接口类登录
        String strphone = mEtPhone.getText().toString().trim();
        // Checks the phone and then the code, reporting only the first missing value; unlike
        // sendCode, the phone format is not checked with Examine.isPhone here.
        if (EmptyUtil.isEmpty(strphone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        String strCode = mEtCode.getText().toString().trim();
        if (EmptyUtil.isEmpty(strCode)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", strphone);
        map.put("note", strCode);
        Map<String, String> parmam = ParameterProcessing.encryptionParameter(map);
        if (NetWorkUtil.getConnectState(this).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
        }
        mPresenter.getLoginCode(parmam);
    }

    private void restul() {
        // One listener receives every presenter reply; each callback parses its own bean type from
        // the JSON string.
        mPresenter.setListener(new LoginPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                LoginPwdBean dataBean = GsonUtils.json2Bean(json, LoginPwdBean.class);
                // A null result from GsonUtils.json2Bean ends handling quietly, with no toast.
                if (dataBean == null) {
                    return;
                }
                // Success needs both status "200" and code "000"; any other pair shows the
                // server's message and keeps the screen open.
                if (dataBean.getStatus().equals("200") && dataBean.getCode().equals("000")) {
                    // The app token is written to both SPUtils and SharedPreferenceUtil, so
                    // readers of either store see the new session.
                    SPUtils.put(LoginTwoActivity.this, Constants.APPTOKEN, dataBean.getData().getData().getApptoken());
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.APPTOKEN, dataBean.getData().getData().getApptoken());
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.AES_KEY_RANDOM, dataBean.getData().getData().getRandom());
                    SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.CALLPHONE, dataBean.getData().getData().getCallphone());
                    SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.ISAUTO, dataBean.getData().getData().getIsauto());
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, dataBean.getData().getData().getAgentid() + "");
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                    SharedPreferenceUtil.setSharedStringData(App.context, "agentPhoto", dataBean.getData().getData().getAgentPhoto());
                    SharedPreferenceUtil.setSharedStringData(App.context, "phone", dataBean.getData().getData().getAgentTel());
                    SharedPreferenceUtil.setSharedStringData(App.context, "agentName", dataBean.getData().getData().getAgentName());
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERNAME, mEtUserName.getText().toString().trim());
                    // The password is kept only when the remember box is checked; otherwise an
                    // empty string overwrites any earlier one.
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.PassWrod, loginCboxPass.isChecked() ? mEtPassWord.getText().toString().trim() : "");
                    // 设置推送别名
                    TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                    tagAliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
                    // The alias is read back from the user id stored just above; "brouse" is only
                    // the default for an absent key.
                    tagAliasBean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                    tagAliasBean.setAliasAction(true);
                    TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 2, tagAliasBean);
                    // The remember box decides both the login-method flags and what
                    // initshownamepwd prefills next time; when unchecked, the three boolean flags
                    // keep their previous values.
                    if (loginCboxPass.isChecked()) {
                        SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "login_check", true);
                        SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "loginby_sms", false);
                        SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "loginby_wex", false);
                        SPUtils.put(App.context, Constants.USERNAME, mEtUserName.getText().toString().trim());
                        SPUtils.put(App.context, Constants.PassWrod, mEtPassWord.getText().toString().trim());
                    } else {
                        SPUtils.put(App.context, Constants.USERNAME, "");
                        SPUtils.put(App.context, Constants.PassWrod, "");
                    }
                    // fromActivity maps to the result: "homef" or "exit" give 2, "shcoolf" 3,
                    // "scorehome" 6, "secmine" 8, and anything else, null included, gives 1; every
                    // branch finishes.
                    if ("homef".equals(fromActivity) || "exit".equals(fromActivity)) {
                        Intent intent2 = new Intent();
                        setResult(2, intent2);
                        finish();
                    }else if ("shcoolf".equals(fromActivity)) {
                        Intent intent2 = new Intent();
                        setResult(3, intent2);
                        finish();
                    }else if ("scorehome".equals(fromActivity)) {
                        Intent intent2 = new Intent();
                        setResult(6, intent2);
                        finish();
                    }else if ("secmine".equals(fromActivity)) {
                        Intent intent2 = new Intent();
                        setResult(8, intent2);
                        finish();
                    } else {
                        Intent intent2 = new Intent();
                        setResult(1, intent2);
                        finish();
                    }

                } else {
                    ToastUtil.showToast(dataBean.getMessage());
                }
            }

            @Override
            public void PListener2(String json) {
                SendCodeBean sendCodeBean = GsonUtils.json2Bean(json, SendCodeBean.class);
                // Only success gets feedback; a failed or unparsable reply stays silent while the
                // countdown keeps running.
                if (sendCodeBean != null && "200".equals(sendCodeBean.getStatus()) && sendCodeBean.getCode().equals("000")) {
                    ToastUtil.showToast("验证码发送成功");
                }
            }

            @Override
            public void PListener3(String json) {
                LoginPwdBean dataBean = GsonUtils.json2Bean(json, LoginPwdBean.class);
                if (dataBean == null) {
                    return;
                }
                // Same success test as the password reply, but this path records the phone and
                // code instead of the account name and password.
                if (dataBean.getStatus().equals("200") && dataBean.getCode().equals("000")) {
                    SPUtils.put(LoginTwoActivity.this, Constants.APPTOKEN, dataBean.getData().getData().getApptoken());
                    SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.APPTOKEN, dataBean.getData().getData().getApptoken());
                    SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.AES_KEY_RANDOM, dataBean.getData().getData().getRandom());
                    SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.CALLPHONE, dataBean.getData().getData().getCallphone());
                    SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.ISAUTO, dataBean.getData().getData().getIsauto());
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, dataBean.getData().getData().getAgentid() + "");
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                    SharedPreferenceUtil.setSharedStringData(App.context, "agentPhoto", dataBean.getData().getData().getAgentPhoto());
                    SharedPreferenceUtil.setSharedStringData(App.context, "phone", dataBean.getData().getData().getAgentTel());
                    SharedPreferenceUtil.setSharedStringData(App.context, "agentName", dataBean.getData().getData().getAgentName());
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.PhoneLogin, mEtPhone.getText().toString().trim());
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.CodeLogin, mEtCode.getText().toString().trim());

                    // 设置推送别名
                    TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                    tagAliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
                    tagAliasBean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                    tagAliasBean.setAliasAction(true);
                    TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 2, tagAliasBean);

                    // Marks SMS as the login method regardless of the remember box.
                    SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "login_check", false);
                    SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "loginby_sms", true);
                    SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "loginby_wex", false);
                    // "homef", "exit" and "mine" give 2, "shcoolf" 3, and others 1; here
                    // "scorehome" and "secmine" fall through to 1.
                    if ("homef".equals(fromActivity) || "exit".equals(fromActivity)) {
                        Intent intent2 = new Intent();
                        setResult(2, intent2);
                        finish();
                    }else if ("shcoolf".equals(fromActivity)) {
                        Intent intent2 = new Intent();
                        setResult(3, intent2);
                        finish();
                    }else if ("mine".equals(fromActivity)){
                        Intent intent2 = new Intent();
                        setResult(2, intent2);
                        finish();
                    } else {
                        Intent intent2 = new Intent();
                        setResult(1, intent2);
                        finish();
                    }
                } else {
                    ToastUtil.showToast(dataBean.getMessage());
                }
            }

            @Override
            public void PListener4(String json) {
                // The whole reply is handled inside a try, so any exception during parsing or
                // storing is only printed and the screen stays open.
                try {
                    // A raw text match on check "000" is tested before any parsing and opens
                    // BindPhoneActivity with request code 2, passing the profile values kept by
                    // the profile callback.
                    if (json.contains("\"check\":\"000\"")) {
                        startActivityForResult(new Intent(LoginTwoActivity.this, BindPhoneActivity.class).putExtra("wxUnionId", wxID).
                                putExtra("wxOpenId", wxOpenId).putExtra("userName", userName).putExtra("wxIcon", wxIcon), 2);

                    } else {
                        WxCodeBean dataBean = GsonUtils.json2Bean(json, WxCodeBean.class);
                        if (dataBean.getStatus().equals("200") && dataBean.getCode().equals("000")) {
                            // Only check "999" stores a session and finishes; other check values
                            // with a success status change nothing on screen.
                            if (dataBean.getData().getData().getCheck().equals("999")) {
                                SPUtils.put(LoginTwoActivity.this, Constants.APPTOKEN, dataBean.getData().getData().getApptoken());
                                SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.APPTOKEN, dataBean.getData().getData().getApptoken());
                                SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.AES_KEY_RANDOM, dataBean.getData().getData().getRandom());
                                SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.CALLPHONE, dataBean.getData().getData().getCallphone());
                                SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.ISAUTO, dataBean.getData().getData().getIsauto());
                                SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, dataBean.getData().getData().getAgentid() + "");
                                SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                                SharedPreferenceUtil.setSharedStringData(App.context, "agentPhoto", dataBean.getData().getData().getAgentPhoto());
                                SharedPreferenceUtil.setSharedStringData(App.context, "phone", dataBean.getData().getData().getAgentTel());
                                SharedPreferenceUtil.setSharedStringData(App.context, "agentName", dataBean.getData().getData().getAgentName());
                                LogUtils.e("Userid", "" + dataBean.getData().getData().getAgentid());

                                SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "login_check", false);
                                SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "loginby_sms", false);
                                SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "loginby_wex", true);

                                // 设置推送别名
                                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                                tagAliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
                                tagAliasBean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                                tagAliasBean.setAliasAction(true);
                                TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 2, tagAliasBean);

                                // Only this path also persists the WeChat profile values.
                                SharedPreferenceUtil.setSharedStringData(App.context, "wxUnionId", wxID);
                                SharedPreferenceUtil.setSharedStringData(App.context, "wxOpenId", wxOpenId);
                                SharedPreferenceUtil.setSharedStringData(App.context, "wxUserName", userName);
                                SharedPreferenceUtil.setSharedStringData(App.context, "wxIcon", wxIcon);
                                // "homef" or "exit" give 2, "shcoolf" 3, and every other value 1.
                                if ("homef".equals(fromActivity) || "exit".equals(fromActivity)) {
                                    Intent intent2 = new Intent();
                                    setResult(2, intent2);
                                    finish();
                                }else if ("shcoolf".equals(fromActivity)) {
                                    Intent intent2 = new Intent();
                                    setResult(3, intent2);
                                    finish();
                                } else {
                                    Intent intent2 = new Intent();
                                    setResult(1, intent2);
                                    finish();
                                }
                            }

                        } else {
                            ToastUtil.showToast(dataBean.getMessage());
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void PErrorListener(String json) {
            }

            @Override
            public void PShelveErrorListener(String json) {
            }

            @Override
            public void PListener5(String json1, String json2) {
            }


        });
    }

    /**
     * Handles the first step, WeChat authorization; on success it requests the profile, and the
     * reply to that request drives the server call.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The progress dialog stays up until authorization completes, fails or is cancelled;
            // each of those callbacks closes it.
            SocializeUtils.safeShowDialog(dialog);
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The dialog closes before the profile request starts; the nested callbacks show no
            // dialog, and their error and cancel cases do nothing.
            SocializeUtils.safeCloseDialog(dialog);
            UMShareAPI.get(mContext).getPlatformInfo(LoginTwoActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    // Constants.WXID is updated only for a non-empty openid, while the fields
                    // below take whatever values the map returns.
                    if (!EmptyUtil.isEmpty(data.get("openid")))
                        SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.WXID, data.get("openid"));
                    // The "uid" entry becomes wxID, which is sent as wxUnionId both here and to
                    // BindPhoneActivity.
                    wxID = data.get("uid");
                    wxOpenId = data.get("openid");
                    userName = data.get("name");
                    wxIcon = data.get("iconurl");
                    Map<String, String> map = new HashMap<>();
                    map.put("wxUnionId", wxID);
                    map.put("wxOpenId", wxOpenId);
                    map.put("wxUserName", userName);
                    map.put("wxIcon", wxIcon);
                    Map<String, String> parmam = ParameterProcessing.encryptionParameter(map);
                    if (NetWorkUtil.getConnectState(LoginTwoActivity.this).equals(NetWorkUtil.NetWorkState.NONE)) {
                        ToastUtil.showlongToast("无网络");
                    }
                    // The reply to this request arrives in PListener4.
                    mPresenter.getWxCode(parmam);
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                }
            });
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases this activity's UMShareAPI instance when the screen is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI save its pending authorization state so it survives recreation of the
        // activity.
        UMShareAPI.get(LoginTwoActivity.this).onSaveInstanceState(outState);

    }

    /**
     * @param requestCode 请求标示
     * @param resultCode  结果标示
     * @param data        数据
     * @desc 将结果交给友盟处理，并处理绑定手机、注册页面的返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives every result first, including those with null data, so the WeChat
        // authorization can complete before this screen's own handling.
        UMShareAPI.get(LoginTwoActivity.this).onActivityResult(requestCode, resultCode, data);
        // Results without an Intent end here, whatever their result code.
        if (data == null) return;
        switch (resultCode) {
            // Result code 2 forwards the incoming "result" bundle in a new Intent, and finishes
            // with 2 only when opened from "MainActivity", else with 1.
            case 2:
                Intent intent = new Intent();
                Bundle bundle = data.getBundleExtra("result");
                intent.putExtra("result", bundle);
                if ("MainActivity".equals(fromActivity)) {
                    setResult(2, intent);
                }else{
                    setResult(1, intent);
                }
                finish();
                break;
            // Result code 3 finishes with 1 and no extras; any other code keeps the screen open.
            case 3:
                setResult(1, new Intent());
                finish();

        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back finishes without calling setResult, so the caller receives the default cancelled
        // result.
        finish();
    }


}
