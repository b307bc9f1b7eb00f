/*
 * Runs the app's launch screen, which also serves as a login form using a password, an SMS code or
 * WeChat. onCreate binds the views, registers one presenter listener (restul) whose methods handle
 * each server reply, and asks for the action settings. inithere then either shows a two-page intro
 * on first launch or silently repeats whichever login last succeeded, using values saved in shared
 * preferences. Each successful login reply stores the token and account data, sets the push alias
 * and calls startMain. startMain and getFlag then choose MainActivity, MainSecondActivity or
 * LoginTwo2Activity and start it after a delay. The booleans login_check, loginby_sms and
 * loginby_wex record which login method to replay on the next launch.
 */
package com.gallerel.donkey.viewU.acivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.gallerel.donkey.MainActivity;
import com.gallerel.donkey.MainSecondActivity;
import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.SpalashPresenter;
import com.gallerel.donkey.receiver.TagAliasOperatorHelper;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.ActionBean;
import com.gallerel.donkey.retrofit.bean.LoginPwdBean;
import com.gallerel.donkey.retrofit.bean.SendCodeBean;
import com.gallerel.donkey.retrofit.bean.WxCodeBean;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.MD5Utils;
import com.gallerel.donkey.utils.NetWorkUtil;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SPUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.githang.statusbar.StatusBarCompat;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.GlideViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SpalashActivity extends BaseActivity<SpalashPresenter> {
    /**
     * Read from the "title" intent extra; the back button only acts when it equals "MainActivity".
     */
    String fromActivity;
    RelativeLayout mRlback;
    TextView mTvtitle;
    TextView mTvRight;
    CheckBox mBtnLogin;
    FrameLayout frameLayout;
    LinearLayout mLlphoneLogin;
    LinearLayout mLlPassLogin;
    EditText mEtUserName;//用户名
    EditText mEtPassWord;//密码
    TextView mTvForgetPwd;//忘记密码
    TextView mTvSendCode;//验证码发送
    EditText mEtPhone;//手机号
    EditText mEtCode;//验证码
    CheckBox loginCboxPass;//记住密码

    ImageView ivSpalash;

    TransIndicator transIndicator;
    /**
     * "1" means the password form is active and "2" the SMS form; the mBtnLogin toggle sets it,
     * and the btn_login click reads it to choose link or LoginCode.
     */
    private String loginFlags = "1";
    /**
     * Intro page images, one pager page per entry, in this order.
     */
    private static final int RES[] = {
            R.mipmap.page1,
            R.mipmap.page3};

    //启动界面去判断是否登录是否第一次打开
    private String str;
    private boolean isStart = true;


    @Override
    protected void initInject() {
        // Hands this activity to the activity component so its injected members, which the
        // presenter calls below rely on, are filled in.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalash);
        // Must come before getAction, initView and inithere, because they read the bound view
        // fields.
        ButterKnife.bind(this);
        // Push is initialised here, before any login reply uses TagAliasOperatorHelper to set an
        // alias.
        JPushInterface.init(getApplicationContext());
        getAction();
        // restul registers the listener that receives every reply to the presenter requests made
        // by this screen.
        restul();
        // initView creates dialog and countDownTimer, which the WeChat and SMS paths use later.
        initView();
        // If the stored value is null, the string concatenation yields the text "null", which the
        // check below skips, so the field stays empty.
        String name = "" + SharedPreferenceUtil.getSharedStringData(SpalashActivity.this, "login_name");
        if (!name.equals("null")) {
            mEtUserName.setText(name);
        }
        // Runs last so that a replayed login reads the username field only after it has been
        // restored.
        inithere();
    }

    private void inithere() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // "1" is stored when the intro finish button is tapped; the default "0" means the intro
        // pager is shown.
        str = (String) SPUtils.get(mContext, "FirstTime", "0");
        if (!str.equals("1")) {
            //第一次启动app
            ivSpalash.setVisibility(View.GONE);
            // The pager, indicator and finish button are looked up by hand here because they are
            // not among the bound fields.
            GlideViewPager viewPager = findViewById(R.id.spalash_viewPager);
            transIndicator = findViewById(R.id.spalash_indicator);
            final Button button = findViewById(R.id.finish);

            // RES is copied into a List because the pager builder takes its page data as objects.
            List<Integer> datas = new ArrayList<>();
            for (int i = 0; i < RES.length; i++) {
                datas.add(RES[i]);
            }
            // Each page inflates image_layout, and getItemView puts that page's drawable into the
            // page's icon view.
            viewPager.setPageListener(new PageBean.Builder<Integer>()
                            .setDataObjects(datas)
                            .setIndicator(transIndicator)
                            .setOpenView(button)
                            .builder(),
                    R.layout.image_layout, new PageHelperListener<Integer>() {
                        @Override
                        public void getItemView(View view, Integer data) {

                            ImageView imageView = view.findViewById(R.id.icon);
                            imageView.setImageResource(data);
                        }

                    });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the intro as seen so later launches take the else branch, then leaves
                    // as logged out, which getFlag sends to LoginTwo2Activity.
                    SPUtils.put(mContext,"FirstTime","1");
                    startMainwithoutDelay(false);
                }
            });


        } else {
            ivSpalash.setVisibility(View.VISIBLE);
            // With no network, every saved login is skipped and the app proceeds as logged out.
            if (NetWorkUtil.getConnectState(SpalashActivity.this).equals(NetWorkUtil.NetWorkState.NONE)){
                //判断网络
                startMain(false);
            }else if (SharedPreferenceUtil.getSharedBooleanData(SpalashActivity.this, "login_check")&&SharedPreferenceUtil.contains(SpalashActivity.this, Constants.USERNAME+"")){
                // Password replay needs login_check true and a saved USERNAME key. The saved
                // password is the typed text, and link hashes it again, so the request matches one
                // typed by hand.
                String name = SharedPreferenceUtil.getSharedStringData(SpalashActivity.this, Constants.USERNAME+"");
                String password = SharedPreferenceUtil.getSharedStringData(SpalashActivity.this, Constants.PassWrod+"");
                //记住过密码
                //用户名密码登录
                mEtUserName.setText(name);
                mEtPassWord.setText(password);
                // link reads the two fields, so they must be filled first; the reply arrives in
                // PListener.
                link();
            } else if (SharedPreferenceUtil.getSharedBooleanData(SpalashActivity.this, "loginby_sms")&&SharedPreferenceUtil.contains(SpalashActivity.this, Constants.PhoneLogin+"")){
                //保存验证码登录
                String phone = SharedPreferenceUtil.getSharedStringData(SpalashActivity.this, Constants.PhoneLogin+"");
                // SMS replay reuses the phone and code saved after the last successful SMS login;
                // LoginCode reads them back from the fields, and the reply arrives in PListener3.
                String code = SharedPreferenceUtil.getSharedStringData(SpalashActivity.this, Constants.CodeLogin+"");
                mEtPhone.setText(phone);
                mEtCode.setText(code);
                LoginCode();
            } else if (SharedPreferenceUtil.getSharedBooleanData(SpalashActivity.this, "loginby_wex")){

                //wx登录
                wxID = SharedPreferenceUtil.getSharedStringData(App.context, "wxUnionId", "");
                // Restores the WeChat values into the shared fields so PListener4 can save them
                // again if this login succeeds.
                wxOpenId = SharedPreferenceUtil.getSharedStringData(App.context, "wxOpenId", "");
                userName = SharedPreferenceUtil.getSharedStringData(App.context, "wxUserName", "");
                wxIcon = SharedPreferenceUtil.getSharedStringData(App.context, "wxIcon", "");

                Map<String, String> map = new HashMap<>();
                map.put("wxUnionId", wxID);
                map.put("wxOpenId", wxOpenId);
                map.put("wxUserName", userName);
                map.put("wxIcon", wxIcon);
                Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(map);
                // The reply arrives in PListener4.
                mPresenter.getWxCode(stringStringMap);

            }else {

                        // With no saved login method, the app proceeds as logged out.
                        startMain(false);


            }



        }
    }

    private void initView() {
        mTvtitle.setText("登录");
        mTvRight.setText("注册");
        mTvRight.setVisibility(View.VISIBLE);
        // The dialog is shown and closed by authListener while WeChat authorisation runs.
        dialog = new ProgressDialog(this);
        //设置返回按钮可见
        mRlback.setVisibility(View.VISIBLE);
        fromActivity = getIntent().getStringExtra("title");

        // Checked shows the SMS form, hides forgot-password and sets loginFlags to "2"; unchecked
        // restores the password form with "1". The label always names the other mode, the one a
        // tap switches to.
        mBtnLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mLlPassLogin.setVisibility(View.GONE);
                    mLlphoneLogin.setVisibility(View.VISIBLE);
                    mTvForgetPwd.setVisibility(View.GONE);
                    mBtnLogin.setText("密码登录");
                    loginFlags = "2";
                } else {
                    mLlphoneLogin.setVisibility(View.GONE);
                    mLlPassLogin.setVisibility(View.VISIBLE);
                    mTvForgetPwd.setVisibility(View.VISIBLE);
                    mBtnLogin.setText("验证码登录");
                    loginFlags = "1";
                }
            }
        });

        // Counts down 60000 ms with a tick every 1000 ms; onTick shows whole seconds left, so
        // 42500 ms shows 42, and the code button stays unclickable until onFinish.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvSendCode.setText((millisUntilFinished / 1000) + "秒后重新获取");
                mTvSendCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                mTvSendCode.setText("发送验证码");
                mTvSendCode.setClickable(true);
            }
        };

    }

    private void link() {
        //获取登陆输入的用户名和密码
        String username = mEtUserName.getText().toString()
                .trim();
        String password = mEtPassWord.getText().toString()
                .trim();
        // Only the MD5 hash of the trimmed password goes into the request; the plain text is never
        // sent.
        password = MD5Utils.md5(password);
        Map<String, String> prem = new HashMap<>();
        prem.put("phone", username);
        prem.put("passwd", password);
        // An empty apptoken is sent because no session token exists before login.
        prem.put("apptoken", "");
        // encryptionParameter turns the plain map into the request parameters; the reply arrives
        // in PListener.
        Map<String, String> stringStringMap1 = ParameterProcessing.encryptionParameter(prem);
        mPresenter.getLogin(stringStringMap1);
    }

    private CountDownTimer countDownTimer;

    //发送验证码
    private void sendCode() {
        String phone = mEtPhone.getText().toString()
                .trim();
        // An empty phone shows a toast and sends nothing, but onViewClicked still starts the
        // countdown after this returns.
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showlongToast("请输入手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "login");
        Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(map);
        // The reply arrives in PListener2.
        mPresenter.getSendNote(stringStringMap);

    }

    //验证码登录
    private void LoginCode() {
        String phone = mEtPhone.getText().toString()
                .trim();
        String code = mEtCode.getText().toString()
                .trim();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("note", code);

        Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(map);
        // Phone and code are sent without an emptiness check; the reply arrives in PListener3.
        mPresenter.getLoginCode(stringStringMap);
    }

    public void getAction() {
        Map<String, String> nullmap = new HashMap<>();
        // The empty map is processed first and apptoken is added afterwards, so apptoken goes into
        // the processed map rather than through encryptionParameter.
        Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(nullmap);
        stringStringMap.put("apptoken", "");
        // The reply arrives in PListener5, which stores action1 to action4.
        mPresenter.getAction(stringStringMap);
    }

    /**
     * Sends the online-mark query, whose reply PListener6 turns into "onlinemark", then picks the
     * next screen. When logged in, a saved AGENT_TEL equal to the fixed number below selects
     * MainSecondActivity, and any other value, including the default "0", selects MainActivity;
     * when logged out the target is LoginTwo2Activity.
     */
    public void getFlag(boolean flag) {
        Map<String, String> map = new HashMap<>();
        map.put("apptoken", "");
        map.put("mark", Constants.ONLINE_MARK);
        Map<String, String> stringStringMap1 = ParameterProcessing.encryptionParameter(map);
        mPresenter.getOnShelve(stringStringMap1);
        // Declared final because the delayed callback below uses it.
        final Intent intent = new Intent();


            if (flag) {
                //已经登录 反之
                if (SharedPreferenceUtil.getSharedStringData(App.context, Constants.AGENT_TEL,"0").equals("13000000000")){
                    intent.setClass(App.context, MainSecondActivity.class);
                }else {
                    intent.setClass(App.context, MainActivity.class);
                }
            } else {
                //没有登录 反之
                intent.setClass(App.context, LoginTwo2Activity.class);
            }
        //1 s后跳转
        RxUtil.performMethodsAfter(1, new RxUtil.DealEvent() {
            @Override
            public void deal() {
                // Finishing after the start keeps this screen out of the back stack once the next
                // screen opens.
                startActivity(intent);
                finish();
            }
        });


    }


    private ProgressDialog dialog;

    private void restul() {
        // One listener carries every reply: PListener for password login, PListener2 for sending a
        // code, PListener3 for SMS login, PListener4 for WeChat, PListener5 for action settings,
        // PListener6 for the online mark, and PListenerError for failures.
        mPresenter.setListener(new SpalashPresenter.PresenterListener() {


            @Override
            public void PListener(String message) {
                //登陆返回
                LogUtils.d("loginpwd", "login response received");
                LoginPwdBean loginBean = GsonUtils.json2Bean(message, LoginPwdBean.class);
                // An unparseable reply leaves the screen as it is, with no toast and no
                // navigation.
                if (loginBean == null) {
                } else {
                    // Success requires both status "200" and code "000"; any other pair is handled
                    // as a failure below.
                    if (loginBean.getStatus().equals("200") && loginBean.getCode().equals("000")) {
                        // The token is written through both SPUtils and SharedPreferenceUtil under
                        // APPTOKEN, so readers of either store find it.
                        SPUtils.put(SpalashActivity.this, Constants.APPTOKEN, loginBean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.APPTOKEN, loginBean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.AES_KEY_RANDOM, loginBean.getData().getData().getRandom());
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.CALLPHONE, loginBean.getData().getData().getCallphone());
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.AGENT_TEL, loginBean.getData().getData().getAgentTel());
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.ISAUTO, loginBean.getData().getData().getIsauto());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, loginBean.getData().getData().getAgentid() + "");
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                        // The username is always saved; the password is saved only when remember
                        // is checked, and is otherwise stored as an empty string.
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERNAME, mEtUserName.getText().toString()
                                .trim());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.PassWrod, loginCboxPass.isChecked() ? mEtPassWord.getText().toString().trim() : "");
                        //记住密码
                        if (loginCboxPass.isChecked()) {
                            // The login-method flags change only when remember is checked;
                            // otherwise the flags from an earlier login stay as they were.
                            SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "login_check", true);
                            SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "loginby_sms", false);
                            SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "loginby_wex", false);

                        }
                        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();

                        tagAliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
                        // The push alias is the agent id stored just above, with "brouse" used if
                        // that key is missing.
                        tagAliasBean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                        tagAliasBean.setAliasAction(true);
                        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 2, tagAliasBean);
                        // Logged in, so getFlag routes to one of the two main screens.
                        startMain(true);
                    } else {
                        // A failed login shows the server's message and still moves on as logged
                        // out.
                        ToastUtil.showlongToast(loginBean.getMessage());
                        startMain(false);

                    }

                }
            }

            @Override
            public void PListener2(String message) {
                //发送验证码返回
                SendCodeBean sendCodeBean = GsonUtils.json2Bean(message, SendCodeBean.class);
                // Only a successful send gives feedback; an unparseable or failed reply is
                // silently ignored.
                if (sendCodeBean != null && "200".equals(sendCodeBean.getStatus()) && sendCodeBean.getCode().equals("000")) {
                    ToastUtil.showlongToast(sendCodeBean.getMessage());
                }
            }

            @Override
            public void PListener3(String message) {
                LoginPwdBean loginBean = GsonUtils.json2Bean(message, LoginPwdBean.class);
                if (loginBean == null) {
                    //没有登录
                } else {
                    if (loginBean.getStatus().equals("200") && loginBean.getCode().equals("000")) {
                        //    验证码登录成功。
                        SPUtils.put(SpalashActivity.this, Constants.APPTOKEN, loginBean.getData().getData().getApptoken());
                        // Stores the same session data as the password path, but the replay data
                        // saved below is the phone and code.
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.APPTOKEN, loginBean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.AES_KEY_RANDOM, loginBean.getData().getData().getRandom());
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.CALLPHONE, loginBean.getData().getData().getCallphone());
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.AGENT_TEL, loginBean.getData().getData().getAgentTel());
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.ISAUTO, loginBean.getData().getData().getIsauto());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, loginBean.getData().getData().getAgentid() + "");
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                        //记住密码
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.PhoneLogin, mEtPhone.getText().toString()
                                .trim());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.CodeLogin, mEtCode.getText().toString()
                                .trim());

                        //记住过密码 字段 验证码登录
                        SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "login_check", false);
                        // Exactly one method flag is left true, so the next launch replays the SMS
                        // login.
                        SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "loginby_sms", true);
                        SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "loginby_wex", false);
                        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();

                        tagAliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
                        tagAliasBean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                        tagAliasBean.setAliasAction(true);
                        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 2, tagAliasBean);
                        startMain(true);
                    } else {
                        // A failed SMS login moves on as logged out, without a toast.
                        startMain(false);

                    }
                }
            }

            @Override
            public void PListener4(String message) {
                Log.e("brousewx", "wx login response received");
                JSONObject jsonObject = null;
                try {
                    // The nested data.data object is read first; a reply without it, or one that
                    // is not JSON, moves on as logged out.
                    jsonObject = new JSONObject(message).getJSONObject("data").getJSONObject("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    startMain(false);
                    return;
                }
                // A check of "000" means no linked account, so the user moves on as logged out.
                // Otherwise, only status 200, code 000 and check "999" log in; with 200 and 000
                // but any other check value, nothing further happens.
                if ("000".equals(jsonObject.optString("check"))) {
                    startMain(false);
                } else {

                    WxCodeBean wxCodeBean = GsonUtils.json2Bean(message, WxCodeBean.class);
                    if (wxCodeBean.getStatus().equals("200") && wxCodeBean.getCode().equals("000")) {
                        if (wxCodeBean.getData().getData().getCheck().equals("999")) {

                            //微信登录 已经登录过
                            SPUtils.put(SpalashActivity.this, Constants.APPTOKEN, wxCodeBean.getData().getData().getApptoken());
                            SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.APPTOKEN, wxCodeBean.getData().getData().getApptoken());
                            SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.AES_KEY_RANDOM, wxCodeBean.getData().getData().getRandom());
                            SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.CALLPHONE, wxCodeBean.getData().getData().getCallphone());
                            SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.AGENT_TEL, wxCodeBean.getData().getData().getAgentTel());
                            SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.ISAUTO, wxCodeBean.getData().getData().getIsauto());
                            SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, wxCodeBean.getData().getData().getAgentid() + "");
                            SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                            // Only loginby_wex is left true, so the next launch replays the WeChat
                            // login.
                            SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "login_check", false);
                            SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "loginby_sms", false);
                            SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "loginby_wex", true);
                            //保存wx 登录信息
                            SharedPreferenceUtil.setSharedStringData(App.context, "wxUnionId", wxID);
                            SharedPreferenceUtil.setSharedStringData(App.context, "wxOpenId", wxOpenId);
                            SharedPreferenceUtil.setSharedStringData(App.context, "wxUserName", userName);
                            SharedPreferenceUtil.setSharedStringData(App.context, "wxIcon", wxIcon);
                            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                            tagAliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
                            tagAliasBean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                            tagAliasBean.setAliasAction(true);
                            TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 2, tagAliasBean);
                            startMain(true);

                        }
                    } else {
                        ToastUtil.showlongToast(wxCodeBean.getMessage());
                        startMain(false);

                    }
                }
            }

            @Override
            public void PListener5(String messsage) {
                ActionBean actionBean = GsonUtils.json2Bean(messsage, ActionBean.class);
                // Stores action1 to action4 only on success; a null parse result here throws.
                if (actionBean.getCode().equals("000") && actionBean.getStatus().equals("200")) {
                    SharedPreferenceUtil.setSharedStringData(App.context, "action1", actionBean.getData().getData().getAction1());
                    SharedPreferenceUtil.setSharedStringData(App.context, "action2", actionBean.getData().getData().getAction2());
                    SharedPreferenceUtil.setSharedStringData(App.context, "action3", actionBean.getData().getData().getAction3());
                    SharedPreferenceUtil.setSharedStringData(App.context, "action4", actionBean.getData().getData().getAction4());
                }
            }

            @Override
            public void PListener6(String messsage) {
                Log.e("brouseflag", messsage);
                // A plain substring test: only the exact text "value":"1" with no spaces gives
                // "1", and any other reply, even one with "value": "1", gives "0".
                if (messsage.contains("\"value\":\"1\"")) {
                    SharedPreferenceUtil.setSharedStringData(App.context, "onlinemark", "1");
                    //一致
                } else {
                    SharedPreferenceUtil.setSharedStringData(App.context, "onlinemark", "0");
                }
            }

            @Override
            public void PListenerError() {


                // On any request failure the app goes to MainSecondActivity after the delay,
                // whatever the login state.
                final Intent intent = new Intent();
                intent.setClass(App.context, MainSecondActivity.class);
                //1 s后跳转
                RxUtil.performMethodsAfter(1, new RxUtil.DealEvent() {
                    @Override
                    public void deal() {
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * doOauthVerify starts this flow: onStart shows the dialog, and onComplete closes it and asks
     * for the WeChat profile. The inner onComplete fills the shared WeChat fields and sends
     * getWxCode, whose reply PListener4 handles.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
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
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
            UMShareAPI.get(mContext).getPlatformInfo(SpalashActivity.this, SHARE_MEDIA.WEIXIN, new
                    UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {


                            // WXID is only updated when the profile has a non-empty openid.
                            if (!EmptyUtil.isEmpty(data.get("openid"))) {
                                SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.WXID, data.get("openid"));
                            }
                            // These fields are shared with PListener4, which saves them only if
                            // the login succeeds.
                            wxID = data.get("uid");
                            wxOpenId = data.get("openid");
                            userName = data.get("name");
                            wxIcon = data.get("iconurl");
                            Map<String, String> map = new HashMap<String, String>();
                            map.put(Constants.APPTOKEN, "");
                            map.put("wxID", wxID);
                            map.put("wxOpenId", wxOpenId);
                            map.put("wxUserName", userName);
                            map.put("wxIcon", wxIcon);
                            Map<String, String> stringStringMap = ParameterProcessing.encryptionParameter(map);
                            mPresenter.getWxCode(stringStringMap);
                        }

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
            // On error or cancel the dialog is closed and a toast is shown; no request is sent.
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();

        }
    };
    /**
     * WeChat identity values are shared by authListener, the inithere replay and PListener4, which
     * saves them.
     */
    private String wxID = "";
    private String wxOpenId = "";
    private String userName = "";
    private String wxIcon = "";


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlback:
                //如果是从MainActivity过来的则直接回退
                if ("MainActivity".equals(fromActivity)) {
                    Intent intent = new Intent();
                    // Result code 2 tells the caller the user backed out; when the screen was not
                    // opened from MainActivity, the back button does nothing.
                    setResult(2, intent);
                    finish();
                }
                break;
            case R.id.login_tv_forget:
                //忘记密码
                startActivity(new Intent(this, RegisterActivity.class).putExtra("activity","忘记密码"));
                break;
            case R.id.to_register:
                // Request code 3; the register screen's result is handled in onActivityResult.
                startActivityForResult(new Intent(this, RegisterActivity.class), 3);
                break;
            case R.id.tv_getloginsmscode:
                sendCode();
                // The countdown starts even when sendCode returned early on an empty phone.
                countDownTimer.start();
                break;

            case R.id.wxlogin:

                UMShareAPI.get(mContext).doOauthVerify(SpalashActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
                case R.id.btn_login:
                    // loginFlags, set by the mBtnLogin toggle, decides which form's fields are
                    // sent.
                    if (loginFlags.equals("1")) {
                            link();
                    } else {
                        LoginCode();
                    }
                    break;




        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI resources held for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI keep its authorisation state across activity recreation.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives every result first, before the null check, so the WeChat callbacks
        // still fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Result 2 forwards the "result" bundle to this screen's caller with code 1; result 3
        // returns code 1 with no data; other codes leave the screen open.
        if (resultCode == 2) {
            Intent intent = new Intent();
            Bundle bundle = data.getBundleExtra("result");
            intent.putExtra("result", bundle);
            setResult(1, intent);
            finish();
        } else if (resultCode == 3) {
            //当是从注册界面返回时直接回退到MainActivity
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        }
    }

    public void startMain(final boolean flag) {
            //直接进入应用
            Constants.IsFlag=flag;
            getFlag(flag);
    }

    public void startMainwithoutDelay(final boolean flag) {
            //直接进入应用
        Constants.IsFlag=flag;
        getFlag(flag);
    }

}
