/*
 * Robolectric test of AllBankActivity against a fresh DonkeyServer per test with the seeded agent
 * logged in. It waits for the poster pager, saves the current poster and shares its link. setUp
 * starts the server before logging in because logIn sends a real login request to it.
 */
package com.gallerel.donkey.home;

import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.dialog.ShareDialog;
import com.gallerel.donkey.viewU.acivity.AllBankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The all-banks poster (AllBankActivity): posters from the server, save, share the link. */
@RunWith(RobolectricTestRunner.class)
public class AllBankTest {

    @Before
    public void setUp() throws Exception {
        HomeServer.start();
        HomeServer.logIn();
    }

    @After
    public void tearDown() {
        HomeServer.stop();
    }

    @Test
    public void showsAtMostTwoAllBankPostersSavesAndSharesTheLink() throws Exception {
        AllBankActivity a = Robolectric.buildActivity(AllBankActivity.class,
                new Intent(App.getInstance(), AllBankActivity.class)).setup().get();
        ViewPager pager = a.findViewById(R.id.inviteviewpager);
        // the server holds three all-bank ("3") posters among others; the screen keeps two, one dot each
        until(() -> pager.getAdapter().getCount() == 2);
        assertEquals(2, ((LinearLayout) a.findViewById(R.id.main_linear)).getChildCount());

        Screens.settle();
        a.findViewById(R.id.mTv_right).performClick();
        // The poster is expected under a fixed name in the app's external Pictures directory.
        File saved = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shareallbank.png");
        assertTrue(saved.exists());

        Screens.settle(); // the bound clicks are debounced until the next frame
        a.findViewById(R.id.login_register_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog);
        // Choosing WeChat must end with the cancel toast and the dialog dismissed.
        dialog.findViewById(R.id.share_wx).performClick();
        Screens.settle();
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
    }
}
