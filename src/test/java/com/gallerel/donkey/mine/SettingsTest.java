/*
 * Tests of SettingActivity started as the Mine tab starts it, with the service terms' address on
 * the server as its webUrl extra. They cover the version row with and without a stored update, the
 * entries that open other screens, the update download through to the install intent, and logging
 * out. The update flags are read from shared preferences, so the update test stores them before
 * building the screen. tearDown resets the RxJava hooks before stopping the server, so the
 * scheduler that the logout test swaps in does not carry over into later tests.
 */
package com.gallerel.donkey.mine;

import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.viewU.acivity.ChangeLoginPwdActivity;
import com.gallerel.donkey.viewU.acivity.CommonWebViewActivity;
import com.gallerel.donkey.viewU.acivity.QuestionsActivity;
import com.gallerel.donkey.viewU.recent.view.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The settings screen: version, its entries, the update download and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        MineServer.start();
        MineServer.logIn("13800000001");
    }

    @After
    public void tearDown() {
        rx.plugins.RxJavaHooks.reset();
        MineServer.stop();
    }

    /** As the Mine tab's "系统设置" tile starts it. */
    private static SettingActivity settings() {
        // The webUrl extra is what the terms entry passes on to the web page screen.
        return Robolectric.buildActivity(SettingActivity.class, new Intent(App.context, SettingActivity.class)
                .putExtra("webUrl", MineServer.server.baseUrl() + "static/agreement.html")).setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void versionAndEntries() throws Exception {
        SettingActivity a = settings();
        // No update flag is stored here, so the version row only reports that the version is
        // current.
        assertEquals("版本V1.0", text(a, R.id.tv_versionName));
        a.findViewById(R.id.ll_version).performClick();
        assertEquals("当前版本已经是最新版本", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_changeLoginPwd).performClick();
        assertEquals(ChangeLoginPwdActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        a.findViewById(R.id.ll_serviceDeal).performClick();
        Intent terms = Screens.nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), terms.getComponent().getClassName());
        // The terms screen gets both a title and the webUrl this screen was started with.
        assertEquals("服务协议", terms.getStringExtra("title"));
        assertEquals(MineServer.server.baseUrl() + "static/agreement.html", terms.getStringExtra("webUrl"));
        a.findViewById(R.id.ll_questions).performClick();
        // Screens.follow is used to get the started QuestionsActivity so that its title can be
        // read.
        QuestionsActivity q = Screens.follow(QuestionsActivity.class).get();
        assertEquals("常见问题", text(q, R.id.tv_title));
        // The questions text checked is the mine_questions string resource.
        Screens.withText(App.context.getString(R.string.mine_questions));
    }

    @Test
    public void updateIsDownloadedFromTheStandInAndHandedToTheInstaller() throws Exception {
        // what the Home tab stores when the server publishes a newer version
        SharedPreferenceUtil.setSharedBooleanData(App.context, "app_update", true);
        SharedPreferenceUtil.setSharedStringData(App.context, "update_url", MineServer.server.baseUrl() + "static/donkey-2.apk");
        SharedPreferenceUtil.setSharedStringData(App.context, "update_des", "1.新增贷款申请");
        // Both storage permissions are granted before the screen is built, because the download
        // writes a file that the install intent points at.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity a = settings();
        // The stored update flag shows the new-version marker as soon as the screen opens.
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_new_version).getVisibility());
        a.findViewById(R.id.ll_version).performClick();
        // With an update stored, the version row opens the update panel, which shows the stored
        // description.
        until(() -> a.findViewById(R.id.rl_update).getVisibility() == View.VISIBLE);
        assertEquals("1.新增贷款申请", text(a, R.id.tv_update_content));

        a.findViewById(R.id.bt_update).performClick();
        // The progress bar shows as soon as the update button is pressed.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_progress).getVisibility());
        // A one-element array lets the lambda keep the intent it finds, so the same check both
        // waits for the intent and captures it.
        Intent[] install = new Intent[1];
        until(() -> (install[0] = Screens.nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The update panel is hidden by the time the installer is started.
        assertEquals(View.GONE, a.findViewById(R.id.rl_update).getVisibility());
        byte[] served;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("static/donkey-2.apk")) {
            // A missing resource would leave in null and fail here.
            served = in.readAllBytes();
        }
        // The file at the install intent's path must match the served apk byte for byte.
        assertArrayEquals(served, Files.readAllBytes(new File(install[0].getData().getPath()).toPath()));
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        // the app exits (System.exit) a second after the request: that timer is held here
        rx.plugins.RxJavaHooks.setOnComputationScheduler(s -> new rx.schedulers.TestScheduler());
        // The token is read before the click, because after logout it is needed to ask the server
        // about the old session.
        String token = SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN);
        SettingActivity a = settings();
        a.findViewById(R.id.tv_loginOut).performClick();
        // A null login for the old token means the server has ended that session.
        until(() -> MineServer.server.login(token) == null);
    }
}
