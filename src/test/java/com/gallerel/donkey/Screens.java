package com.gallerel.donkey;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import donkey.server.DonkeyServer;

/** Test-side driving of the app: server stand-in, waiting on the main looper, what the windows show. */
public final class Screens {
    private Screens() {
    }

    /** Starts the server stand-in on a free port and points the app at it. */
    public static DonkeyServer startServer() throws Exception {
        DonkeyServer server = new DonkeyServer().start(0);
        pointAt(server);
        return server;
    }

    /** Points the app at {@code server}, as after {@link #cutOff()}. */
    public static void pointAt(DonkeyServer server) {
        System.setProperty("donkey.server", server.baseUrl());
    }

    /** Points the app at a closed port, so that its requests fail, until {@link #pointAt} is called. */
    public static void cutOff() {
        System.setProperty("donkey.server", "http://127.0.0.1:1/donkey/");
    }

    /** Logs {@code phone} in through the app's own request and stores the session as the login screen does. */
    public static void logIn(String phone, String password) {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.put("phone", phone);
        map.put("passwd", com.gallerel.donkey.utils.MD5Utils.md5(password));
        map.put("apptoken", "");
        String json = com.gallerel.donkey.retrofit.HttpEcurity.RSA_AESdecode(new com.gallerel.donkey.retrofit.RetrofitHelper()
                .getLoginPwd(com.gallerel.donkey.retrofit.ParameterProcessing.encryptionParameter(map)).toBlocking().single(), "");
        com.gallerel.donkey.retrofit.bean.LoginPwdBean.DataBean data =
                com.gallerel.donkey.utils.GsonUtils.json2Bean(json, com.gallerel.donkey.retrofit.bean.LoginPwdBean.class).getData().getData();
        android.content.Context c = RuntimeEnvironment.getApplication();
        com.gallerel.donkey.utils.SPUtils.put(c, com.gallerel.donkey.base.Constants.APPTOKEN, data.getApptoken());
        com.gallerel.donkey.utils.SharedPreferenceUtil.setSharedStringData(c, com.gallerel.donkey.base.Constants.APPTOKEN, data.getApptoken());
        com.gallerel.donkey.utils.SharedPreferenceUtil.setSharedStringData(c, com.gallerel.donkey.base.Constants.AES_KEY_RANDOM, data.getRandom());
        com.gallerel.donkey.utils.SharedPreferenceUtil.setSharedStringData(c, com.gallerel.donkey.base.Constants.USERID, data.getAgentid());
        com.gallerel.donkey.utils.SharedPreferenceUtil.setSharedStringData(c, com.gallerel.donkey.base.Constants.ISLOGIN, "1");
    }

    /**
     * Re-arms ButterKnife's click debouncing: one static flag, re-armed on the main looper, which a
     * test that ended right after a click leaves off for the next one.
     */
    public static void armClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Runs the main looper, without moving its clock, until {@code done} holds (answers come from a
     * background thread); fails after about 6 s.
     */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Lets pending answers arrive for a while. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Clicks as a user does: debounced click listeners re-arm on the main looper between taps. */
    public static void click(View v) {
        shadowOf(getMainLooper()).idle();
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper (and its delayed tasks) until {@code done} holds; fails after 10 s. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The view of the TDialog the activity shows. */
    public static View dialogView(androidx.fragment.app.FragmentActivity a) throws InterruptedException {
        until(() -> !a.getSupportFragmentManager().getFragments().isEmpty());
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.timmy.tdialog.TDialog && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no dialog");
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity, which must be {@code expected}, and gives its intent. */
    public static Intent started(Class<?> expected) throws InterruptedException {
        Intent[] next = new Intent[1];
        await("an activity start", () -> (next[0] = nextStarted()) != null);
        String name = next[0].getComponent().getClassName();
        if (!expected.getName().equals(name)) throw new AssertionError("started " + name + ", not " + expected.getName());
        return next[0];
    }

    /** Waits for the app to start an activity and builds it from that intent, as the system would. */
    public static <T extends Activity> ActivityController<T> follow(Class<T> expected) throws Exception {
        return Robolectric.buildActivity(expected, started(expected)).setup();
    }

    /** Opens the main screen's tab labelled {@code label}. */
    public static void openTab(String label) {
        View tab = withText(label);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        tab.performClick();
    }

    /** Ends an activity that has finished itself, as the system would: its window goes. */
    public static void leave(ActivityController<?> left) {
        if (left.get().isFinishing()) left.pause().stop().destroy();
    }

    /** The shown views of every window, top window last. */
    public static List<View> windows() {
        List<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) if (v.isShown()) out.add(v);
        return out;
    }

    /** The shown texts of every window. */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The first shown view of any window whose text is {@code text}. */
    public static View withText(String text) {
        for (View root : windows()) {
            View v = withText(root, text);
            if (v != null) return v;
        }
        throw new AssertionError("no view shows \"" + text + "\" in " + texts());
    }

    /** The first shown view under {@code v} whose text is {@code text}, or null. */
    public static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = withText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Draws every shown window, each at its place on the screen, into a PNG. */
    public static void png(File file) throws Exception {
        List<View> roots = windows();
        int w = 1, h = 1;
        for (View r : roots) {
            int[] at = new int[2];
            r.getLocationOnScreen(at);
            w = Math.max(w, at[0] + r.getWidth());
            h = Math.max(h, at[1] + r.getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View r : roots) {
            int[] at = new int[2];
            r.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            r.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
