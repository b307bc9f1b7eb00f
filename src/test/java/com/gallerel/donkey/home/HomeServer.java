package com.gallerel.donkey.home;

import com.gallerel.donkey.Screens;

import donkey.server.DonkeyServer;

/** Test support of the home area: the server stand-in and a logged-in agent. */
final class HomeServer {
    static DonkeyServer server;

    /** A fresh server (fresh state) for each test. */
    static DonkeyServer start() throws Exception {
        server = Screens.startServer();
        return server;
    }

    static void stop() {
        server.stop();
    }

    /** Logs agent 13800000001 in through the login endpoint and stores what the login screen stores. */
    static void logIn() {
        Screens.logIn("13800000001", "123456");
    }

    private HomeServer() {
    }
}
