/*
 * Runs the login screen and the screens it leads to against one DonkeyServer started for the whole
 * class, re-arming clicks before each test. Helpers type into fields, click through Screens, read
 * stored preferences and perform a full password login. Each test then checks the started
 * activity, the stored login values and the server's own records. Covered are password and SMS
 * login, a new WeChat user binding a phone after one network failure, the review account's reduced
 * main screen and self-deletion, and registering followed by a password reset.
 */
package com.gallerel.donkey.viewU.acivity;

import static com.gallerel.donkey.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.MainActivity;
import com.gallerel.donkey.MainSecondActivity;
import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.utils.SPUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.viewU.recent.view.activity.SpalashNewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import donkey.server.DonkeyServer;

/** The login screen against the server stand-in: password, SMS code, WeChat + bind phone, review account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The server is shared by every test in the class, so state written by one test is visible to
     * later ones.
     */
    private static DonkeyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @org.junit.Before
    public void armClicks() throws Exception {
        // Called before every test, so each test starts with clicks armed whatever an earlier test
        // clicked.
        Screens.armClicks();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The WeChat uid property is set by one test but cleared only here, after all tests are
        // done.
        System.clearProperty("donkey.wx.uid");
    }

    /**
     * An empty Intent is enough. The screen opens in WeChat mode, which the mode-switch clicks
     * rely on.
     */
    private static LoginTwo2Activity open() {
        return Robolectric.buildActivity(LoginTwo2Activity.class, new Intent()).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks, then runs the main looper: ButterKnife's click debouncing re-arms there. */
    private static void click(Activity a, int id) {
        Screens.click(a.findViewById(id));
    }


    private static String stored(String key) {
        // Reads the app's shared preferences, where the login screens store their login values.
        return SharedPreferenceUtil.getSharedStringData(App.context, key);
    }

    /**
     * The agreement box is ticked just before submitting, because without it the login is refused
     * with a toast.
     */
    private static void passwordLogin(LoginTwo2Activity a, String phone, String password) {
        click(a, R.id.login2_tv_1); // WeChat mode → password mode
        type(a, R.id.login_et_username, phone);
        type(a, R.id.login_et_passname, password);
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        click(a, R.id.btn_login_2);
    }

    @Test
    public void passwordLoginNeedsTheAgreementThenGoesToMain() throws Exception {
        LoginTwo2Activity a = open();
        click(a, R.id.login2_tv_1);
        type(a, R.id.login_et_username, "13800000001");
        type(a, R.id.login_et_passname, "123456");
        click(a, R.id.btn_login_2);
        // With the agreement unticked, the login is refused locally with the agreement toast.
        assertEquals("请阅读并同意《驴卡卡隐私服务协议》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        type(a, R.id.login_et_passname, "wrong");
        click(a, R.id.btn_login_2);
        // The wrong password is refused by the server, so its toast arrives asynchronously and
        // must be awaited. No screen is started.
        Screens.await("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Screens.nextStarted());

        type(a, R.id.login_et_passname, "123456");
        click(a, R.id.btn_login_2);
        // A successful login stores ISLOGIN "1" and user id 1001, and the stored token must be one
        // the server knows.
        started(MainActivity.class);
        assertEquals("1", stored(Constants.ISLOGIN));
        assertEquals("1001", stored(Constants.USERID));
        assertTrue(server.login(stored(Constants.APPTOKEN)) != null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginTwo2Activity a = open();
        click(a, R.id.login2_tv_2); // WeChat mode → SMS mode
        type(a, R.id.login_et_phone_username, "13800000001");
        click(a, R.id.tv_getloginsmscode);
        // The code is read from the server's record of the sent SMS, so the test waits until that
        // record exists.
        Screens.await("the SMS code", () -> server.lastSmsCode("13800000001") != null);
        type(a, R.id.login_et_smscode, server.lastSmsCode("13800000001"));
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        click(a, R.id.btn_login_3);
        started(MainActivity.class);
        assertEquals("1001", stored(Constants.USERID));
        // The loginby_sms flag is what lets a later start repeat this login.
        assertTrue(SharedPreferenceUtil.getSharedBooleanData(App.context, "loginby_sms"));

        // a later start logs in again with the stored phone and code
        server.expireLogins();
        // These two preferences make the launcher skip its consent and guide pages and go straight
        // to the stored login.
        SPUtils.put(App.context, "AgreementState", true);
        SPUtils.put(App.context, "FirstTime", "1");
        Robolectric.buildActivity(SpalashNewActivity.class, new Intent()).setup();
        started(MainActivity.class);
        // Expiry dropped the old token, so a known token now proves that a new login happened.
        assertTrue(server.login(stored(Constants.APPTOKEN)) != null);
    }

    @Test
    public void newWeChatUserBindsAPhone() throws Exception {
        // The app takes its WeChat union id from this property, as the bind intent's wxUnionId
        // shows.
        System.setProperty("donkey.wx.uid", "wx-new-7");
        LoginTwo2Activity a = open();
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        click(a, R.id.login2_btn_sure_wx);
        Intent bind = started(BindPhoneActivity.class);
        assertEquals("wx-new-7", bind.getStringExtra("wxUnionId"));

        BindPhoneActivity b = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        click(b, R.id.tv_getloginsmscode); // no phone yet: nothing sent, no countdown
        // The label keeping its initial text shows that no countdown began.
        assertEquals("发送验证码", ((TextView) b.findViewById(R.id.tv_getloginsmscode)).getText().toString());
        type(b, R.id.login_et_phone_username, "13700000007");
        click(b, R.id.tv_getloginsmscode);
        Screens.await("the SMS code", () -> server.lastSmsCode("13700000007") != null);
        type(b, R.id.login_et_smscode, server.lastSmsCode("13700000007"));
        // Cutting the network makes the first bind fail with the network-error toast. pointAt then
        // restores the server for the retry.
        Screens.cutOff();
        click(b, R.id.btn_login_phone);
        Screens.await("the failure", () -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        Screens.pointAt(server);
        click(b, R.id.btn_login_phone);
        Screens.await("the bind", b::isFinishing);
        // The bind screen finishes with result code 2, and the new agent row carries the WeChat
        // id.
        assertEquals(2, shadowOf(b).getResultCode());
        assertEquals("1", stored(Constants.ISLOGIN));
        assertEquals("wx-new-7", server.state().row("agents", "phone", "13700000007").get("wxUnionId").getAsString());
    }

    @Test
    public void reviewAccountGoesToTheReducedMainAndDeletesItself() throws Exception {
        // The phone 13000000000 logs in as the review account, which leads to MainSecondActivity
        // rather than MainActivity.
        passwordLogin(open(), "13000000000", "123456");
        org.robolectric.android.controller.ActivityController<MainSecondActivity> shown = Screens.follow(MainSecondActivity.class);
        MainSecondActivity main = shown.get();
        RecyclerView banks = main.mFragments.get(0).getView().findViewById(R.id.scorehome_listview);
        // The first tab's list holds two banks for this account.
        Screens.until(() -> banks.getAdapter().getItemCount() == 2);

        Screens.openTab("我的");
        View mine = main.mFragments.get(1).getView();
        assertEquals("体验账号", ((TextView) mine.findViewById(R.id.f2_userName)).getText().toString());
        RecyclerView orders = mine.findViewById(R.id.rl_scroelist);
        Screens.until(() -> orders.getAdapter().getItemCount() == 1);
        Screens.settle(); // the tab's own requests are all answered
        // with a second page loaded, showing the tab again or resuming the screen starts again at page 1
        for (int i = 0; i < 10; i++) server.state().table("scoreOrders").add(server.state().row("scoreOrders", "agentId", "1002").deepCopy());
        // The ten copies plus the original order make 11 rows. Refreshing shows the first 10, and
        // loading more adds the 11th, so a count of 10 or 11 tells which page state the list is
        // in.
        com.scwang.smartrefresh.layout.SmartRefreshLayout pages = mine.findViewById(R.id.smfresh_score);
        pages.autoRefresh();
        Screens.until(() -> orders.getAdapter().getItemCount() == 10);
        pages.autoLoadMore();
        Screens.until(() -> orders.getAdapter().getItemCount() == 11);
        // Leaving the tab and coming back must drop the list to 10, the first page only. settle
        // lets those requests finish before more rows are loaded.
        Screens.openTab("积分兑");
        Screens.openTab("我的");
        Screens.until(() -> orders.getAdapter().getItemCount() == 10);
        Screens.settle();
        pages.autoLoadMore();
        Screens.until(() -> orders.getAdapter().getItemCount() == 11);
        // Pausing and resuming the screen must also reset the list to the first page.
        shown.pause().resume();
        Screens.until(() -> orders.getAdapter().getItemCount() == 10);
        Screens.click(mine.findViewById(R.id.f2_arrowRight));
        PersonalInforActivity2 profile = Robolectric.buildActivity(PersonalInforActivity2.class,
                started(PersonalInforActivity2.class)).setup().get();
        // The privacy link opens WebActivity with the privacy-agreement title.
        click(profile, R.id.personalinfo_tv_hide);
        assertEquals("隐私协议", started(WebActivity.class).getStringExtra("arttitle"));
        // the app exits (System.exit) a second after the answer: that timer is held here
        rx.plugins.RxJavaHooks.setOnComputationScheduler(s -> new rx.schedulers.TestScheduler());
        // The hooks are reset in finally, so the real computation scheduler returns even if the
        // deletion fails, and later timers still run.
        try {
            click(profile, R.id.personalinfo_tv_destroy);
            Screens.dialogView(profile).findViewById(R.id.bt_delete).performClick();
            Screens.until(() -> "用户已注销".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            rx.plugins.RxJavaHooks.reset();
        }
        // After deletion, the server has no agent row for this phone.
        assertNull(server.state().row("agents", "phone", "13000000000"));
    }

    /** Fills the register screen the login screen started and submits it. */
    private static RegisterActivity register(Intent started, String phone, String password) throws Exception {
        // Waits for the SMS code to be recorded before typing it, and returns once the screen
        // finishes.
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class, started).setup().get();
        type(r, R.id.register_et_phone, phone);
        click(r, R.id.tv_getloginsmscode);
        Screens.await("the SMS code", () -> server.lastSmsCode(phone) != null);
        type(r, R.id.register_et_code, server.lastSmsCode(phone));
        type(r, R.id.register_et_password, password);
        click(r, R.id.register_btn_sure);
        Screens.await("the answer", r::isFinishing);
        return r;
    }

    @Test
    public void registerThenForgottenPasswordThenLogin() throws Exception {
        LoginTwo2Activity a = open();
        // tv_right opens registration as a screen started for a result.
        click(a, R.id.tv_right);
        Intent asked = started(RegisterActivity.class);
        RegisterActivity r = register(asked, "13700000009", "654321");
        // Registration ends with result code 3; feeding that result back to the login screen
        // closes it.
        assertEquals(3, shadowOf(r).getResultCode());
        shadowOf(a).receiveResult(asked, 3, shadowOf(r).getResultIntent());
        assertTrue(a.isFinishing());

        LoginTwo2Activity b = open();
        // The forgotten-password path reuses RegisterActivity. Submitting the same phone with
        // 111111 replaces 654321, and the login with 111111 then reaches main.
        click(b, R.id.login2_tv_forgetpw);
        register(started(RegisterActivity.class), "13700000009", "111111");
        passwordLogin(open(), "13700000009", "111111");
        started(MainActivity.class);
    }
}
