/*
 * Logs in, opens the recharge screen, presses its pay button and then checks the server-side
 * recharge record. The order request runs on another thread. The test therefore waits for the
 * server row, gives the answer time to be posted, and drains the main looper before reading the
 * status.
 */
package com.gallerel.donkey.viewU.acivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import donkey.server.DonkeyServer;

/** Recharge: the prepay order goes to the WeChat SDK, which answers "not sent" here; it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WxPayActivityTest {
    private static DonkeyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @org.junit.Before
    public void armClicks() throws Exception {
        Screens.armClicks();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void rechargeStaysUnpaid() throws Exception {
        Screens.logIn("13800000001", "123456");
        WxPayActivity a = Robolectric.buildActivity(WxPayActivity.class, new Intent()).setup().get();
        a.findViewById(R.id.btn_login_34).performClick();
        Screens.await("the prepay order", () -> !server.state().rows("recharges", "agentId", "1001").isEmpty());
        // The sleep lets the posted answer reach the looper's queue, and idle then runs it.
        Thread.sleep(300); // the answer reaches the SDK on the main looper
        shadowOf(getMainLooper()).idle();
        assertEquals("unpaid", server.state().row("recharges", "agentId", "1001").get("status").getAsString());
    }
}
