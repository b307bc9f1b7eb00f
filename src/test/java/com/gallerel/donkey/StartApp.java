/*
 * Walks the app's first launch end to end under Robolectric with native graphics, against a
 * DonkeyServer on a free port. The package manager's launch intent picks the first activity, and
 * the walk goes through consent, the guide pages, password login, the main screen with two pop-ups
 * closed, and each of the four tabs. Each step's windows are saved as numbered PNGs under
 * target/start, and their shown texts are printed. Screens.await and Screens.follow fail the run
 * if a dialog or the expected activity never appears.
 */
package com.gallerel.donkey;

import static android.os.Looper.getMainLooper;
import static com.gallerel.donkey.Screens.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.gallerel.donkey.viewU.acivity.LoginTwo2Activity;
import com.zhengsr.viewpagerlib.view.GlideViewPager;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import donkey.server.DonkeyServer;

/**
 * Starts the app (not a test; the README's start command runs it): the server stand-in on
 * 127.0.0.1, then the manifest's launcher activity under Robolectric, and walks the first start:
 * consent, guide pages, password login (an agent of the stand-in's seed.json), the main screen with
 * its pop-ups closed, and its four tabs. Each screen on the way is written to
 * target/start/NN-name.png, its texts to stdout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private int step;

    @Test
    public void start() throws Exception {
        DonkeyServer server = Screens.startServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher class is read from the manifest through the launch intent rather than
            // named here; asSubclass throws if it is not an Activity.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> splashScreen = Robolectric.buildActivity(launcher, launch).setup();
            Activity splash = splashScreen.get();
            Screens.await("the consent dialog", () -> Screens.texts().contains("同意"));
            show("consent");

            click(Screens.withText("同意"));
            GlideViewPager guide = splash.findViewById(R.id.splase_viewpager);
            show("guide-1");
            // getCount() - 1 is the last guide page; with two pages that is index 1.
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            click(guide);
            show("guide-2");
            click(splash.findViewById(R.id.splase_start_btn));

            ActivityController<LoginTwo2Activity> loginScreen = Screens.follow(LoginTwo2Activity.class);
            // Screens.leave destroys the splash only if it has finished itself; otherwise its
            // window stays in later screenshots.
            Screens.leave(splashScreen);
            Activity login = loginScreen.get();
            show("login");
            click(login.findViewById(R.id.login2_tv_1));
            ((EditText) login.findViewById(R.id.login_et_username)).setText("13800000001");
            ((EditText) login.findViewById(R.id.login_et_passname)).setText("123456");
            ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
            show("login-password");
            click(login.findViewById(R.id.btn_login_2));

            MainActivity main = Screens.follow(MainActivity.class).get();
            Screens.leave(loginScreen);
            // This local settle advances the looper clock by 2 s and sleeps about 1 s, unlike
            // Screens.settle, which never moves the clock.
            settle();
            show("main-popups");
            click(Screens.withText("关闭"));
            click(Screens.withText("以后再说"));
            String[] tabs = {"home", "points", "invite", "mine"};
            for (int i = 0; i < tabs.length; i++) {
                // The tab strip's first child holds one view per tab, clicked here in the order of
                // the names array.
                click(((ViewGroup) main.mTab.getChildAt(0)).getChildAt(i));
                settle();
                show("main-" + tabs[i]);
            }
        } finally {
            server.stop();
        }
    }

    /** Gives the screen's requests a moment to answer. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private void show(String name) throws Exception {
        // ++step numbers screenshots from 01 in call order, so the file names sort in walk order,
        // for example 01-consent.png.
        File png = new File("target/start/" + String.format("%02d", ++step) + "-" + name + ".png");
        Screens.png(png);
        System.out.println("== " + name + " (" + png + ")");
        for (String text : Screens.texts()) System.out.println("   " + text);
    }
}
