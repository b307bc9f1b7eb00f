/*
 * Robolectric test of MainActivity against a local DonkeyServer that is started once for the class
 * and stopped after it. After a login and three stored tab labels, it builds the activity and
 * checks all four labels and the starting tab. It then switches tabs by tapping the tab strip and
 * by feeding result codes to onActivityResult. Finally it checks that a first back press only
 * toasts.
 */
package com.gallerel.donkey;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.gallerel.donkey.base.Constants;
import com.gallerel.mybase.utils.KKSPUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import donkey.server.DonkeyServer;

/** The shell: four tabs titled from the stored labels, the result codes that switch them, back to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static DonkeyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * A tab counts as shown when its fragment is added and not hidden. Exactly the fragment at
     * index tab, out of the four in mFragments, must be shown, and mTab must report that same
     * index.
     */
    private static void assertShown(MainActivity a, int tab) {
        assertEquals(tab, a.mTab.getCurrentTab());
        for (int i = 0; i < 4; i++) {
            Fragment f = a.mFragments.get(i);
            assertEquals("tab " + i, i == tab, f.isAdded() && !f.isHidden());
        }
    }

    @Test
    public void tabsCarryTheStoredLabelsAndSwitch() throws Exception {
        Screens.logIn("13800000001", "123456");
        KKSPUtils.INSTANCE.encode(Constants.TABBOTTOMONE, "办卡");
        KKSPUtils.INSTANCE.encode(Constants.TABBOTTOMTWO, "兑换");
        KKSPUtils.INSTANCE.encode(Constants.TABBOTTOMTHREE, "邀好友");
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(Screens.texts().containsAll(java.util.List.of("办卡", "兑换", "邀好友", "我的")));
        assertShown(a, 0);
        // After setup, some log line under the JPush tag must end in " brouse".
        assertTrue(ShadowLog.getLogsForTag("JPush").stream().anyMatch(l -> l.msg.endsWith(" brouse")));

        ((android.view.ViewGroup) a.mTab.getChildAt(0)).getChildAt(1).performClick(); // the tab strip's second tab
        shadowOf(getMainLooper()).idle();
        assertShown(a, 1);

        // Pairs of result code and expected tab: code 3 shows tab 2, 1 shows tab 3, 2 and 4 show
        // tab 0, 6 shows tab 1, and 5 shows tab 2.
        int[][] codeToTab = {{3, 2}, {1, 3}, {2, 0}, {6, 1}, {5, 2}, {4, 0}};
        for (int[] c : codeToTab) {
            a.onActivityResult(9, c[0], null);
            shadowOf(getMainLooper()).idle();
            assertShown(a, c[1]);
            // Code 1 must set Constants.IsFlag, and once the later codes 2, 6, 5 and 4 have run it
            // must be false again.
            if (c[0] == 1) assertTrue(Constants.IsFlag);
        }
        assertFalse(Constants.IsFlag);

        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序！", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // other keys, volume say, are left to the system
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
