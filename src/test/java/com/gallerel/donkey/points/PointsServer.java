package com.gallerel.donkey.points;

import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;

import donkey.server.DonkeyServer;

/** Test support of the points area: a fresh server stand-in and a logged-in agent. */
final class PointsServer {
    static DonkeyServer server;

    static void start() throws Exception {
        server = Screens.startServer();
    }

    static void stop() {
        server.stop();
    }

    /** Logs the agent with this phone in (password 123456) and stores what the login screen stores. */
    static void logIn(String phone) {
        Screens.logIn(phone, "123456");
        SharedPreferenceUtil.setSharedStringData(App.context, "phone", phone);
    }

    static JsonObject agent(String phone) {
        return server.state().row("agents", "phone", phone);
    }

    private PointsServer() {
    }
}
