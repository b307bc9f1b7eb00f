package com.gallerel.donkey.mine;

import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;

import donkey.server.DonkeyServer;
import donkey.server.State;

/** Test support of the Mine area: a fresh server stand-in, a logged-in agent. */
final class MineServer {
    static DonkeyServer server;

    static DonkeyServer start() throws Exception {
        server = Screens.startServer();
        return server;
    }

    static void stop() {
        server.stop();
    }

    /** Logs the agent of {@code phone} in (password 123456) and stores what the login screen stores. */
    static void logIn(String phone) {
        Screens.logIn(phone, "123456");
        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISAUTO, "1");
    }

    /** The agent row of {@code phone} in the server's state. */
    static JsonObject agent(String phone) {
        return server.state().row("agents", "phone", phone);
    }

    static String field(JsonObject row, String name) {
        return State.text(row, name);
    }

    private MineServer() {
    }
}
