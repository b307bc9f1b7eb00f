/*
 * Runs MainActivity, switches to the Invite tab, and checks the member-poster pager and the share
 * flow against MineServer logged in as 13800000001. The donkey.share system property is set to ok
 * before each test and cleared after it, so it does not carry into other tests. Each share to
 * WeChat is counted by the server, and the toast reports the running total. Saving the poster
 * image is checked twice: first without storage permission, then with it.
 */
package com.gallerel.donkey.mine;

import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import java.io.File;

import com.gallerel.donkey.MainActivity;
import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.viewU.fragment.InviteMembersNewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Invite tab: the member posters, and a shared link is counted by the server. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Before
    public void setUp() throws Exception {
        MineServer.start();
        MineServer.logIn("13800000001");
        System.setProperty("donkey.share", "ok");
    }

    @After
    public void tearDown() {
        System.clearProperty("donkey.share");
        MineServer.stop();
    }

    @Test
    public void postersAndACountedShare() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        Screens.openTab("邀请");
        // The Invite fragment sits at index 2 of the host's fragment list.
        InviteMembersNewFragment f = (InviteMembersNewFragment) host.mFragments.get(2);
        assertEquals("邀请会员", ((TextView) f.getView().findViewById(R.id.COMMON_tv_name)).getText().toString());
        ViewPager pager = f.getView().findViewById(R.id.inviteviewpager);
        // two member ("2") posters among the all-bank and points ones
        until(() -> pager.getAdapter().getCount() == 2);
        // main_linear holds as many children as the pager has pages.
        assertEquals(2, ((LinearLayout) f.getView().findViewById(R.id.main_linear)).getChildCount());

        f.getView().findViewById(R.id.login_register_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.share_wx).performClick();
        until(() -> "分享成功，已累计分享1次".equals(ShadowToast.getTextOfLatestToast()));
        // The agent's shares count on the server matches the total in the toast.
        assertEquals(1, MineServer.agent("13800000001").get("shares").getAsInt());

        // the pager's image: shared, then saved
        f.getView().findViewById(R.id.invite_btn_next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wx).performClick();
        until(() -> "分享成功，已累计分享2次".equals(ShadowToast.getTextOfLatestToast()));
        // Clears toasts so the null check below sees only what the save click produced.
        ShadowToast.reset();
        // Without storage permission the save shows no toast.
        Screens.click(f.getView().findViewById(R.id.ACTIVITY_tv_mine)); // no storage permission yet: nothing saved
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        f.getView().findViewById(R.id.ACTIVITY_tv_mine).performClick();
        // The success toast appears at once; the file write is awaited separately because it
        // finishes later.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The image is saved as shareallbank.png in the app's external Pictures directory; the
        // wait ends once the file has content.
        until(() -> new File(host.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shareallbank.png").length() > 0);
    }
}
