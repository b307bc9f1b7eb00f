package com.gallerel.donkey.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import donkey.server.State;

/** Test support of the Mine area: a fresh server stand-in, a logged-in agent, waiting for answers. */
final class MineServer {
    static DonkeyServer server;

    static DonkeyServer start() throws Exception {
        server = new DonkeyServer().start(0);
        System.setProperty("donkey.server", server.baseUrl());
        return server;
    }

    static void stop() {
        server.stop();
    }

    /** Logs the agent of {@code phone} in (password 123456) and stores what the login screen stores. */
    static void logIn(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("passwd", "e10adc3949ba59abbe56e057f20f883e");
        map.put("apptoken", "");
        String json = HttpEcurity.RSA_AESdecode(new RetrofitHelper()
                .getLoginPwd(ParameterProcessing.encryptionParameter(map)).toBlocking().single(), "");
        JsonObject data = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("data");
        SharedPreferenceUtil.setSharedStringData(App.context, Constants.APPTOKEN, data.get("apptoken").getAsString());
        SPUtils.put(App.context, Constants.APPTOKEN, data.get("apptoken").getAsString());
        SharedPreferenceUtil.setSharedStringData(App.context, Constants.AES_KEY_RANDOM, data.get("random").getAsString());
        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, data.get("agentid").getAsString());
        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISAUTO, "1");
    }

    /** The agent row of {@code phone} in the server's state. */
    static JsonObject agent(String phone) {
        return server.state().row("agents", "phone", phone);
    }

    static String field(JsonObject row, String name) {
        return State.text(row, name);
    }

    /** Runs the main looper until the condition holds (the answers come from a background thread). */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** The view of the TDialog the activity shows. */
    static android.view.View dialogView(androidx.fragment.app.FragmentActivity a) throws InterruptedException {
        until(() -> !a.getSupportFragmentManager().getFragments().isEmpty());
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.timmy.tdialog.TDialog && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no dialog");
    }

    private MineServer() {
    }
}
