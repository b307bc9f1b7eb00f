package com.gallerel.donkey.points;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.RetrofitHelper;
import com.gallerel.donkey.utils.SPUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import donkey.server.DonkeyServer;

/** Test support of the points area: a fresh server stand-in, a logged-in agent, waiting for answers. */
final class PointsServer {
    static DonkeyServer server;

    static void start() throws Exception {
        server = new DonkeyServer().start(0);
        System.setProperty("donkey.server", server.baseUrl());
    }

    static void stop() {
        server.stop();
    }

    /** Logs the agent with this phone in (password 123456) and stores what the login screen stores. */
    static void logIn(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("passwd", "e10adc3949ba59abbe56e057f20f883e");
        map.put("apptoken", "");
        String json = HttpEcurity.RSA_AESdecode(new RetrofitHelper()
                .getLoginPwd(ParameterProcessing.encryptionParameter(map)).toBlocking().single(), "");
        JsonObject data = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("data");
        String token = data.get("apptoken").getAsString();
        SharedPreferenceUtil.setSharedStringData(App.context, Constants.APPTOKEN, token);
        SPUtils.put(App.context, Constants.APPTOKEN, token);
        SharedPreferenceUtil.setSharedStringData(App.context, Constants.AES_KEY_RANDOM, data.get("random").getAsString());
        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, data.get("agentid").getAsString());
        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
        SharedPreferenceUtil.setSharedStringData(App.context, "phone", phone);
    }

    static JsonObject agent(String phone) {
        return server.state().row("agents", "phone", phone);
    }

    /** Runs the main looper until the condition holds (answers come from a background thread). */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Clicks a view the way a user does: the debounced click listeners re-arm on the main looper between taps. */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending answers arrive for a while. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The first view under root showing exactly this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private PointsServer() {
    }
}
