/*
 * Starts the launcher activity under three stored states and follows where it leads. With nothing
 * stored, it shows a consent dialog whose hint holds two tappable agreement links. Agreeing saves
 * AgreementState, hides the splash image and shows two guide pages; the start button on the last
 * page opens login and sets FirstTime to "1". With AgreementState and FirstTime already set, it
 * logs in from the stored password or WeChat id instead and goes to MainActivity, storing login
 * values the server can verify.
 */
package com.gallerel.donkey.viewU.recent;

import static android.os.Looper.getMainLooper;
import static com.gallerel.donkey.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.gallerel.donkey.MainActivity;
import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.utils.SPUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.viewU.acivity.LoginTwo2Activity;
import com.gallerel.donkey.viewU.acivity.WebAgreeActivity;
import com.gallerel.donkey.viewU.recent.view.activity.SpalashNewActivity;
import com.gallerel.mybase.utils.KKSPUtils;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.zhengsr.viewpagerlib.view.GlideViewPager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import donkey.server.DonkeyServer;

/** The launcher: consent dialog and guide pages on the first start, the stored login on a later one. */
@RunWith(RobolectricTestRunner.class)
public class SpalashNewActivityTest {
    private static DonkeyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }


    @Test
    public void consentThenGuidePagesThenLogin() throws Exception {
        SpalashNewActivity a = Robolectric.buildActivity(SpalashNewActivity.class, new Intent()).setup().get();
        // The dialog appears asynchronously, so the test waits for its agree text to be on screen.
        Screens.await("the consent dialog", () -> Screens.texts().contains("同意"));

        TextView hint = (TextView) Screens.withText(a.getString(R.string.entrance_tips_top));
        Spanned text = (Spanned) hint.getText();
        // Exactly two touchable spans are expected. The first covers the privacy agreement title
        // and opens WebAgreeActivity when clicked directly.
        QMUITouchableSpan[] links = text.getSpans(0, text.length(), QMUITouchableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《驴卡卡隐私服务协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(hint);
        started(WebAgreeActivity.class);

        Screens.withText("同意").performClick();
        // Idling the main looper runs the work the agree click posted, before the checks below.
        shadowOf(getMainLooper()).idle();
        assertEquals(true, SPUtils.get(a, "AgreementState", false));
        assertEquals(View.GONE, a.findViewById(R.id.iv_spalash).getVisibility());
        GlideViewPager pages = a.findViewById(R.id.splase_viewpager);
        assertEquals(2, pages.getAdapter().getCount());

        // The start button is reached on the second of the two pages.
        pages.setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
        a.findViewById(R.id.splase_start_btn).performClick();
        started(LoginTwo2Activity.class);
        assertEquals("1", SPUtils.get(a, "FirstTime", "0"));
    }

    @Test
    public void storedPasswordLoginGoesStraightToMain() throws Exception {
        App app = (App) App.context;
        // These two values skip consent and the guide pages. login_check with a stored username
        // and password then selects the password login.
        SPUtils.put(app, "AgreementState", true);
        SPUtils.put(app, "FirstTime", "1");
        SharedPreferenceUtil.setSharedBooleanData(app, "login_check", true);
        SharedPreferenceUtil.setSharedStringData(app, Constants.USERNAME, "13800000001");
        SharedPreferenceUtil.setSharedStringData(app, Constants.PassWrod, "123456");

        Robolectric.buildActivity(SpalashNewActivity.class, new Intent()).setup();
        started(MainActivity.class);
        assertEquals("1", SharedPreferenceUtil.getSharedStringData(app, Constants.ISLOGIN));
        assertTrue(server.login(SharedPreferenceUtil.getSharedStringData(app, Constants.APPTOKEN)) != null);
        // Besides the login, the launcher ends up storing the action1 and onlinemark flags and the
        // label of the second bottom tab.
        assertEquals("1", SharedPreferenceUtil.getSharedStringData(app, "action1"));
        assertEquals("1", SharedPreferenceUtil.getSharedStringData(app, "onlinemark"));
        assertEquals("积分兑", KKSPUtils.INSTANCE.decodeString(Constants.TABBOTTOMTWO, ""));
    }

    @Test
    public void storedWeChatLoginGoesStraightToMain() throws Exception {
        App app = (App) App.context;
        SPUtils.put(app, "AgreementState", true);
        SPUtils.put(app, "FirstTime", "1");
        // loginby_wex with a stored union id selects WeChat login, and the server maps
        // wx-union-1003 to user 1003.
        SharedPreferenceUtil.setSharedBooleanData(app, "loginby_wex", true);
        SharedPreferenceUtil.setSharedStringData(app, "wxUnionId", "wx-union-1003");
        Robolectric.buildActivity(SpalashNewActivity.class, new Intent()).setup();
        started(MainActivity.class);
        assertEquals("1003", SharedPreferenceUtil.getSharedStringData(app, Constants.USERID));
        assertTrue(server.login(SharedPreferenceUtil.getSharedStringData(app, Constants.APPTOKEN)) != null);
    }
}
