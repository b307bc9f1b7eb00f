/*
 * Login screen with three modes (password, SMS code and WeChat) that share one layout and switch
 * by toggling panel visibility from two text-link labels. Taps arrive through onViewClicked, which
 * checks the agreement box. The request methods then build a parameter map, pass it through
 * ParameterProcessing.encryptionParameter and hand it to the injected LoginPresenter. Results
 * return through the listener installed in restul: each successful login stores the token and
 * profile in shared preferences, registers an alias through TagAliasOperatorHelper and calls
 * afterLogin. The reply to afterLogin picks MainActivity or MainSecondActivity and finishes this
 * screen. The WeChat path calls UMShareAPI twice, first to authorize and then to fetch the
 * profile, and depends on onActivityResult forwarding.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallerel.donkey.MainActivity;
import com.gallerel.donkey.MainSecondActivity;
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
import com.gallerel.donkey.utils.MyLoadingUtils;
import com.gallerel.donkey.utils.NetWorkUtil;
import com.gallerel.donkey.utils.SPUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The view fields are package-private because LoginTwo2Activity$$ViewBinder assigns them directly
 * by these names.
 */
public class LoginTwo2Activity extends BaseActivity<LoginPresenter> {
    TextView mTvSendCode;
    LinearLayout mLlWxLogin;
    LinearLayout mLlPwLogin;
    LinearLayout mLlPhoneLogin;
    RelativeLayout mRlback;
    TextView mTvRight;
    TextView mTvLeft;
    TextView mTvRightLogin;
    Button mBtnSure;
    Button mBtnSure3;
    EditText mEtPassWord;
    EditText mEtUserName;
    EditText mEtPhone;
    EditText mEtCode;
    TextView mTvtitle;
    CheckBox loginCboxPass;
    LinearLayout mLlWxSure;
    CheckBox mAgree;
    /**
     * Hold the trimmed link labels, read at the start of each mode-switch tap to decide which
     * panel to show.
     */
    String loginLeft,loginRight;
    /**
     * WeChat profile values copied in by the platform-info callback. They are reused for the
     * phone-binding screen and saved on a WeChat login, and stay empty until that flow completes.
     */
    private String wxID = "", wxOpenId = "", userName = "", wxIcon = "";
    private ProgressDialog dialog;
    private CountDownTimer countDownTimer;//倒计时
    /**
     * The "title" extra from the launching intent; onViewClicked and onActivityResult compare it
     * with fixed names to choose the result code.
     */
    String fromActivity;
    /**
     * Current mode for the two login buttons: "1" for password and "2" for SMS code. It stays
     * empty until a mode link is tapped, and each login button acts only when the flag matches its
     * own mode.
     */
    String isFlag = "";
    /**
     * Changed only by the agreement checkbox listener; every login path returns early with a toast
     * while it is false.
     */
    private boolean mIsAgree = false;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        // Binding must come before init and the later setup calls, all of which dereference the
        // bound view fields.
        ButterKnife.bind(this);
        init();
        // Installs the presenter listener before any tap can send a request, so no reply arrives
        // without a handler.
        restul();
        // Runs before initListener, so filling in saved credentials does not fire the text
        // watchers; that is why it enables mBtnSure itself.
        initshownamepwd();
        initListener();
    }

    private void init() {
        // The back and register views start hidden.
        mRlback.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);
        mAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsAgree = isChecked;
            }
        });
        fromActivity = getIntent().getStringExtra("title");
        mRlback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dialog = new ProgressDialog(this);
        // A 60-second countdown that ticks once per second. Each tick floors the remaining
        // milliseconds to seconds (59,400 ms shows 59) and keeps the send-code link unclickable
        // until onFinish restores the label and clickability.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            // 倒计时
            @Override
            public void onTick(long millisUntilFinished) {
                mTvSendCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
                mTvSendCode.setClickable(false);
            }

            // 完成
            @Override
            public void onFinish() {
                mTvSendCode.setText("发送验证码");
                mTvSendCode.setClickable(true);
            }
        };
    }
    //初始用户密码
    private void initshownamepwd() {
        // Both values are read as Objects and cast to String; the default "" means nothing was
        // saved.
        String name = (String) SPUtils.get(App.context, Constants.USERNAME, "");
        String pwd = (String) SPUtils.get(App.context, Constants.PassWrod, "");
        // The form is prefilled and the remember box ticked only when both name and password were
        // saved; otherwise both fields and the box are cleared.
        if (!name.equals("") && !pwd.equals("")) {
            mEtUserName.setText(name);
            mEtPassWord.setText(pwd);
            loginCboxPass.setChecked(true);
            mBtnSure.setEnabled(true);
        } else {
            mEtUserName.setText("");
            mEtPassWord.setText("");
            loginCboxPass.setChecked(false);
        }
    }
    //EditText文本监听
    private void initListener() {
        // The username and password watchers both pass the trimmed text of both fields, so the
        // password login button reflects whether both are filled; whitespace-only input counts as
        // empty.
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
        // The phone and code watchers drive mBtnSure3 the same way through initBtnStatus2.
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
     //登录按钮状态
    private void initBtnStatus(String name,  String password) {
        // The button is enabled only when both trimmed strings are non-empty. For example, name
        // "138" with password "" disables it.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)) {
            mBtnSure.setEnabled(true);
        } else {
            mBtnSure.setEnabled(false);
        }
    }
    //登录按钮状态
    private void initBtnStatus2(String name,  String password) {
        // Any edit to the phone or code field hides the password login button, even when the phone
        // panel is already showing.
        mBtnSure.setVisibility(View.GONE);
         if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)) {
            mBtnSure3.setEnabled(true);
        } else {
            mBtnSure3.setEnabled(false);
        }
    }
    /**
     * Single entry point for every view the binder wired with a click; it dispatches on the view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // The result code depends on who opened the screen: 2 for "MainActivity" or
                // "exit", RESULT_OK for "ArticleListActivity" and 3 for "BusinessSchoolFragment".
                // Any other title leaves the screen open.
                if ("MainActivity".equals(fromActivity) || "exit".equals(fromActivity)) {
                    setResult(2, new Intent());
                    finish();
                } else if ("ArticleListActivity".equals(fromActivity)) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else if ("BusinessSchoolFragment".equals(fromActivity)) {
                    setResult(3, new Intent());
                    finish();
                }
                break;
            case R.id.tv_right:
                // Opened with request code 3; its result is handled in onActivityResult, which
                // reacts to result codes only.
                startActivityForResult(new Intent(LoginTwo2Activity.this, RegisterActivity.class), 3);
                break;
            case R.id.login2_tv_1:
                // The left link names the mode it switches to. When it reads "密码登录" (password
                // login), the password panel appears and the label flips to "微信登录" (WeChat login);
                // when it reads WeChat login, the WeChat panel appears instead.
                loginLeft = mTvLeft.getText().toString().trim();
                loginRight = mTvRightLogin.getText().toString().trim();
                if ("密码登录".equals(loginLeft)) {
                    mLlWxLogin.setVisibility(View.GONE);
                    mLlPwLogin.setVisibility(View.VISIBLE);
                    mLlPhoneLogin.setVisibility(View.GONE);
                    mTvLeft.setText("微信登录");
                    mTvRightLogin.setText("验证码登录");
                    mLlWxSure.setVisibility(View.GONE);
                    mBtnSure.setVisibility(View.VISIBLE);
                    mBtnSure3.setVisibility(View.GONE);
                    // Only the password branch sets isFlag; the WeChat branch leaves it unchanged.
                    isFlag = "1";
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
                // The right link works the same way: "验证码登录" (code login) shows the phone panel
                // with mode "2", and "密码登录" shows the password panel with mode "1".
                if ("验证码登录".equals(loginRight)) {
                    mLlWxLogin.setVisibility(View.GONE);
                    mLlPwLogin.setVisibility(View.GONE);
                    mLlPhoneLogin.setVisibility(View.VISIBLE);
                    // The trailing spaces are removed by trim on the next tap, so this label still
                    // matches the "密码登录" branch below.
                    mTvRightLogin.setText("密码登录   ");
                    mTvLeft.setText("微信登录");
                    mLlWxSure.setVisibility(View.GONE);
                    mBtnSure.setVisibility(View.GONE);
                    mBtnSure3.setVisibility(View.VISIBLE);
                    isFlag = "2";
                } else if ("密码登录".equals(loginRight)) {
                    mLlWxLogin.setVisibility(View.GONE);
                    mLlPwLogin.setVisibility(View.VISIBLE);
                    mLlPhoneLogin.setVisibility(View.GONE);
                    mTvRightLogin.setText("验证码登录");
                    mTvLeft.setText("微信登录");
                    mLlWxSure.setVisibility(View.GONE);
                    mBtnSure.setVisibility(View.VISIBLE);
                    mBtnSure3.setVisibility(View.GONE);
                    isFlag = "1";
                }
                break;
            case R.id.btn_login_2:
                // The agreement gate comes before the mode check, so an unticked box shows the
                // toast even when no mode is selected.
                if (!mIsAgree) {
                    ToastUtils.show("请阅读并同意《驴卡卡隐私服务协议》");
                    return;
                }
                // The password button sends a request only in mode "1"; while isFlag is still
                // empty, as on first open, a tap does nothing.
                if ("1".equals(isFlag)) {
                    link();
                }
                break;
            case R.id.btn_login_3:
                if (!mIsAgree) {
                    ToastUtils.show("请阅读并同意《驴卡卡隐私服务协议》");
                    return;
                }
                if ("2".equals(isFlag)) {
                    LoginCode();
                }
                break;
            case R.id.login2_tv_forgetpw:
                startActivity(new Intent(this, RegisterActivity.class).putExtra("activity", "忘记密码"));
                break;
            // All three WeChat views start the same authorization after the agreement check, and
            // authListener receives the outcome.
            case R.id.login2_iv_image:
            case R.id.login2_wx_login_ll:
            case R.id.login2_btn_sure_wx:
                if (!mIsAgree) {
                    ToastUtils.show("请阅读并同意《驴卡卡隐私服务协议》");
                    return;
                }
                UMShareAPI.get(mContext).doOauthVerify(LoginTwo2Activity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.tv_getloginsmscode:
                // Requesting a code is not gated by the agreement box.
                sendCode();
                break;
            case R.id.tv_agreement_click:
                startActivity(new Intent(this,WebAgreeActivity.class));
                break;
        }
    }

    //发送验证码
    private void sendCode() {
        // The network is checked first, so no countdown starts while offline.
        if (NetWorkUtil.getConnectState(LoginTwo2Activity.this).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
            return;
        }
        String phone = mEtPhone.getText().toString().trim();
        if (!EmptyUtil.isEmpty(phone) && Examine.isPhone(phone)) {
            // The countdown starts before the request is sent, and nothing in this class cancels
            // it, so the link stays locked for the full minute whatever the reply.
            countDownTimer.start();
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("type", "login");
            // Every request in this screen goes through encryptionParameter before it reaches the
            // presenter.
            Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(map);
            mPresenter.getSendNote(stringStringMap);
        } else {
            ToastUtil.showToast("请输入手机号");
        }
    }

    /**
     * 登录 第一种方式
     */
    private void link() {
        String name = mEtUserName.getText().toString().trim();
        String pwd = mEtPassWord.getText().toString().trim();

        // Empty-field checks run before the network check, so these toasts appear even when
        // offline.
        if (EmptyUtil.isEmpty(name)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }

        if (EmptyUtil.isEmpty(pwd)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        //MD5加密
        pwd = MD5Utils.md5(pwd);
        Map<String, String> map = new HashMap<>();
        map.put("phone", name);
        map.put("passwd", pwd);
        map.put("apptoken", "");
        Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(map);
        if (NetWorkUtil.getConnectState(LoginTwo2Activity.this).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
            return;
        }
        // This loading dialog is dismissed by PListener on failure, by PErrorListener, or after
        // afterLogin by PListener5 or PShelveErrorListener.
        MyLoadingUtils.Companion.getInstance().showLoadingDialog(LoginTwo2Activity.this);
        mPresenter.getLogin(stringStringMap);
    }

    /**
     * 验证码登录
     */
    private void LoginCode() {
        String name = mEtPhone.getText().toString().trim();
        if (EmptyUtil.isEmpty(name)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }

        String code = mEtCode.getText().toString().trim();
        if (EmptyUtil.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", name);
        map.put("note", code);
        Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(map);
        if (NetWorkUtil.getConnectState(LoginTwo2Activity.this).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
            return;
        }
        mPresenter.getLoginCode(stringStringMap);
    }

    //微信登录回调
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The progress dialog created in init shows during authorization and is closed on
            // success, error and cancel.
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            SocializeUtils.safeCloseDialog(dialog);
            UMShareAPI.get(mContext).getPlatformInfo(LoginTwo2Activity.this,  SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    LogUtils.e("data", data);
                    // The openid is stored only when non-empty, but all four profile fields are
                    // copied below regardless and may be null.
                    if (!EmptyUtil.isEmpty(data.get("openid"))) {
                        SharedPreferenceUtil.setSharedStringData(LoginTwo2Activity.this, Constants.WXID, data.get("openid"));
                    }
                    wxID = data.get("uid");//获取用户id
                    wxOpenId = data.get("openid");
                    userName = data.get("name");
                    wxIcon = data.get("iconurl");
                    Map<String, String> map = new HashMap<>();
                    map.put("wxUnionId", wxID);
                    map.put("wxOpenId", wxOpenId);
                    map.put("wxUserName", userName);
                    map.put("wxIcon", wxIcon);
                    Map<String, String> stringMap = ParameterProcessing.encryptionParameter(map);
                    // The network is checked only after the profile arrives, so an offline user
                    // gets just this toast and the WeChat login is dropped.
                    if (NetWorkUtil.getConnectState(LoginTwo2Activity.this).equals(NetWorkUtil.NetWorkState.NONE)) {
                        ToastUtil.showlongToast("无网络");
                        return;
                    }
                    mPresenter.getWxCode(stringMap);
                }

                // Errors and cancels while fetching the profile are ignored, so the user sees no
                // message at this stage.
                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            // The message is concatenated into the toast; a null message appears as the text
            // "null".
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Installs the one listener through which the presenter reports results. The success branches
     * each end by calling afterLogin, and only PListener5 and PShelveErrorListener leave this
     * screen.
     */
    private void restul() {
        mPresenter.setListener(new LoginPresenter.PresenterListener() {
            //密码登录成功
            @Override
            public void PListener(String message) {
                // the response carries the app token, so it is not logged
                LogUtils.e("brouselogintime", "login response received");
                // A null bean falls to the generic failure toast in the outer else.
                LoginPwdBean bean = GsonUtils.json2Bean(message, LoginPwdBean.class);
                if (bean != null) {
                    // Success requires status "200" and code "000"; anything else shows the server
                    // message.
                    if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {
                        // The token is written through both SPUtils and SharedPreferenceUtil, so
                        // readers of either store see it.
                        SPUtils.put(LoginTwo2Activity.this, Constants.APPTOKEN, bean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.APPTOKEN, bean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.AES_KEY_RANDOM, bean.getData().getData().getRandom());
                        SharedPreferenceUtil.setSharedStringData(LoginTwo2Activity.this, Constants.CALLPHONE, bean.getData().getData().getCallphone());
                        SharedPreferenceUtil.setSharedStringData(LoginTwo2Activity.this, Constants.ISAUTO, bean.getData().getData().getIsauto());
                        // The agent id is stored as a string and read back just below as the
                        // alias, with "brouse" as the fallback.
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, bean.getData().getData().getAgentid() + "");
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                        SharedPreferenceUtil.setSharedStringData(App.context, "agentPhoto", bean.getData().getData().getAgentPhoto());
                        SharedPreferenceUtil.setSharedStringData(App.context, "phone", bean.getData().getData().getAgentTel());
                        SharedPreferenceUtil.setSharedStringData(App.context, "agentName", bean.getData().getData().getAgentName());
                        // The username is saved here even when the remember box is unticked; the
                        // branch below decides only what initshownamepwd will prefill.
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERNAME,mEtUserName.getText().toString().trim());
                        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                        tagAliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
                        tagAliasBean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                        tagAliasBean.setAliasAction(true);
                        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 2, tagAliasBean);
                        //保存密码
                        if (loginCboxPass.isChecked()) {
                            SharedPreferenceUtil.setSharedBooleanData(LoginTwo2Activity.this, "login_check", true);
                            SharedPreferenceUtil.setSharedBooleanData(LoginTwo2Activity.this, "loginby_sms", false);
                            SharedPreferenceUtil.setSharedBooleanData(LoginTwo2Activity.this, "loginby_wex", false);
                            SPUtils.put(App.context, Constants.USERNAME, mEtUserName.getText().toString().trim());
                            SPUtils.put(App.context, Constants.PassWrod, mEtPassWord.getText().toString().trim());
                            SharedPreferenceUtil.setSharedStringData(App.context, Constants.PassWrod,mEtPassWord.getText().toString().trim());
                        } else {
                            SPUtils.put(App.context, Constants.USERNAME, "");
                            SPUtils.put(App.context, Constants.PassWrod, "");
                            SharedPreferenceUtil.setSharedStringData(App.context, Constants.PassWrod, "");
                        }

                       afterLogin(bean.getData().getData().getAgentTel());
                    } else {
                        // On failure the loading dialog is dismissed here; on success it stays up
                        // until the shelf query answers.
                        MyLoadingUtils.Companion.getInstance().dismisssLoading();
                        ToastUtil.showToast(bean.getMessage());
                    }
                } else {
                    MyLoadingUtils.Companion.getInstance().dismisssLoading();
                    ToastUtil.showToast("登录失败，请重试");
                }
            }

            @Override
            public void PListener2(String message) {
                SendCodeBean bean = GsonUtils.json2Bean(message, SendCodeBean.class);
                // Only a successful send is acknowledged. Other replies are silent, and the
                // countdown keeps running.
                if (bean != null && "200".equals(bean.getStatus()) && bean.getCode().equals("000")) {
                    ToastUtil.showToast("验证码发送成功");
                }
            }
            //验证码登录成功
            @Override
            public void PListener3(String message) {
                // Mirrors password login but saves the phone and code under their own keys and
                // sets the SMS mode flag; a null bean does nothing at all.
                LoginPwdBean bean = GsonUtils.json2Bean(message, LoginPwdBean.class);
                if (bean != null) {
                    if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {
                        SPUtils.put(LoginTwo2Activity.this, Constants.APPTOKEN, bean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(LoginTwo2Activity.this, Constants.APPTOKEN, bean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(LoginTwo2Activity.this, Constants.AES_KEY_RANDOM, bean.getData().getData().getRandom());
                        SharedPreferenceUtil.setSharedStringData(LoginTwo2Activity.this, Constants.CALLPHONE, bean.getData().getData().getCallphone());
                        SharedPreferenceUtil.setSharedStringData(LoginTwo2Activity.this, Constants.ISAUTO, bean.getData().getData().getIsauto());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, bean.getData().getData().getAgentid() + "");
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                        SharedPreferenceUtil.setSharedStringData(App.context, "agentPhoto", bean.getData().getData().getAgentPhoto());
                        SharedPreferenceUtil.setSharedStringData(App.context, "phone", bean.getData().getData().getAgentTel());
                        SharedPreferenceUtil.setSharedStringData(App.context, "agentName", bean.getData().getData().getAgentName());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.PhoneLogin,mEtPhone.getText().toString().trim());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.CodeLogin,mEtCode.getText().toString().trim());
                        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                        tagAliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
                        tagAliasBean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                        tagAliasBean.setAliasAction(true);
                        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 2, tagAliasBean);
                        // After each login exactly one mode flag is true: SMS here, WeChat in
                        // PListener4, and password in PListener only when the remember box is
                        // ticked.
                        SharedPreferenceUtil.setSharedBooleanData(LoginTwo2Activity.this, "login_check", false);
                        SharedPreferenceUtil.setSharedBooleanData(LoginTwo2Activity.this, "loginby_sms", true);
                        SharedPreferenceUtil.setSharedBooleanData(LoginTwo2Activity.this, "loginby_wex", false);
                       afterLogin(bean.getData().getData().getAgentTel());
                    } else {
                        ToastUtil.showToast(bean.getMessage());
                    }
                }
            }
            //微信登录成功
            @Override
            public void PListener4(String message) {
                // the response carries the app token, so it is not logged
                LogUtils.e("WxLogin", "wx login response received");
                try {
                    // The raw JSON is searched before parsing. A "check" of "000" opens
                    // BindPhoneActivity with request code 2 and the WeChat profile, and a result
                    // code of 2 from it ends this screen in onActivityResult.
                    if (message.contains("\"check\":\"000\"")) {
                        // 检测是否绑定手机
                        startActivityForResult(new Intent(LoginTwo2Activity.this, BindPhoneActivity.class).
                                putExtra("wxUnionId", wxID).putExtra("wxOpenId", wxOpenId).putExtra("userName", userName).putExtra("wxIcon", wxIcon), 2);
                    } else {
                        WxCodeBean bean = GsonUtils.json2Bean(message, WxCodeBean.class);
                        if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {
                            // Only a check of "999" logs in; any other value alongside status 200
                            // and code 000 does nothing.
                            if (bean.getData().getData().getCheck().equals("999")) {
                            // 999 表示可以登录
                                SPUtils.put(LoginTwo2Activity.this, Constants.APPTOKEN, bean.getData().getData().getApptoken());
                                SharedPreferenceUtil.setSharedStringData(LoginTwo2Activity.this, Constants.APPTOKEN, bean.getData().getData().getApptoken());
                                SharedPreferenceUtil.setSharedStringData(LoginTwo2Activity.this, Constants.AES_KEY_RANDOM, bean.getData().getData().getRandom());
                                SharedPreferenceUtil.setSharedStringData(LoginTwo2Activity.this, Constants.CALLPHONE, bean.getData().getData().getCallphone());
                                SharedPreferenceUtil.setSharedStringData(LoginTwo2Activity.this, Constants.ISAUTO, bean.getData().getData().getIsauto());
                                SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, bean.getData().getData().getAgentid() + "");
                                SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                                SharedPreferenceUtil.setSharedStringData(App.context, "agentPhoto", bean.getData().getData().getAgentPhoto());
                                SharedPreferenceUtil.setSharedStringData(App.context, "phone", bean.getData().getData().getAgentTel());
                                SharedPreferenceUtil.setSharedStringData(App.context, "agentName", bean.getData().getData().getAgentName());
                                LogUtils.e("Userid", bean.getData().getData().getAgentid() + "");
                                SharedPreferenceUtil.setSharedBooleanData(LoginTwo2Activity.this, "login_check", false);
                                SharedPreferenceUtil.setSharedBooleanData(LoginTwo2Activity.this, "loginby_sms", false);
                                SharedPreferenceUtil.setSharedBooleanData(LoginTwo2Activity.this, "loginby_wex", true);
                                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                                tagAliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
                                tagAliasBean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                                tagAliasBean.setAliasAction(true);
                                TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 2, tagAliasBean);
                                // The WeChat profile is saved only on this path.
                                SharedPreferenceUtil.setSharedStringData(App.context, "wxUnionId", wxID);
                                SharedPreferenceUtil.setSharedStringData(App.context, "wxOpenId", wxOpenId);
                                SharedPreferenceUtil.setSharedStringData(App.context, "wxUserName", userName);
                                SharedPreferenceUtil.setSharedStringData(App.context, "wxIcon", wxIcon);
                                afterLogin(bean.getData().getData().getAgentTel());
                            }
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //上架get到
            @Override
            public void PListener5(String message, String agenttel) {
                // The online flag is "1" only when the raw reply contains "value":"1" exactly; the
                // result is stored under "onlinemark".
                String onLineMark = "0";
                if (message.contains("\"value\":\"1\"")) {
                    onLineMark = "1";
                    SharedPreferenceUtil.setSharedStringData(App.context, "onlinemark", "1");
                } else {
                    onLineMark = "0";
                    SharedPreferenceUtil.setSharedStringData(App.context, "onlinemark", "0");
                }
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                Intent intent = new Intent();
                // Agent phone "13000000000" always goes to MainSecondActivity. Otherwise flag "1"
                // opens MainActivity and "0" opens MainSecondActivity; for example, a reply with
                // "value":"0" and any other phone opens MainSecondActivity.
                if (agenttel.equals("13000000000")) {
                    intent.setClass(App.context, MainSecondActivity.class);
                } else {
                    if (onLineMark.equals("1")) {//上架
                        intent.setClass(App.context, MainActivity.class);
                    } else {
                        intent.setClass(App.context, MainSecondActivity.class);
                    }
                }
                startActivity(intent);
                finish();
            }

            //上架get到到失败
            @Override
            public void PShelveErrorListener(String message) {
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                // When the shelf query fails, the flag is treated as online: "1" is stored and
                // MainActivity opens.
                SharedPreferenceUtil.setSharedStringData(App.context, "onlinemark", "1");
                Intent intent = new Intent();
                intent.setClass(App.context, MainActivity.class);
                startActivity(intent);
                finish();
            }

            //错误
            @Override
            public void PErrorListener(String code) {

                // The error text from the presenter is shown as-is after the loading dialog
                // closes.
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                ToastUtil.showToast(code);

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI resources held for this activity.
        UMShareAPI.get(this).release();
    }

    /**
     * 保存Bundle数据
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Lets UMShareAPI save its state so a WeChat authorization can resume if the activity is
        // recreated.
        UMShareAPI.get(this).onSaveInstanceState(savedInstanceState);
    }

    //通过onActivityResult来执行代理方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first, for every result, so the WeChat callbacks still fire when data is null
        // and this method returns early.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        } else {
            // Only the result code matters; the request code is ignored. Code 2 passes the child's
            // "result" bundle on, answering 2 to a MainActivity caller and 1 otherwise; code 3
            // answers 1 with an empty intent; any other code keeps the screen open.
            switch (resultCode) {
                case 2:
                    Intent intent = new Intent();
                    Bundle bundle1 = data.getBundleExtra("result");
                    intent.putExtra("result", bundle1);
                    if ("MainActivity".equals(fromActivity)) {
                        setResult(2, intent);
                    } else {
                        setResult(1, intent);
                    }
                    finish();
                    break;
                case 3:
                    setResult(1, new Intent());
                    finish();
                    break;
            }
        }
    }

    /**
     * 获取上架信息
     */
    public void afterLogin(String agenttel) {
        Map<String, String> onShelvemap = new HashMap<>();
        onShelvemap.put("apptoken", "");
        onShelvemap.put("mark", Constants.ONLINE_MARK);
        Map<String, String> systemMap = ParameterProcessing.encryptionParameter(onShelvemap);
        mPresenter.getOnShelve(systemMap,agenttel);
    }
}
