/*
 * Robolectric tests of the home tab hosted in MainActivity, each against a fresh DonkeyServer.
 * Tests that need a logged-in agent call HomeServer.logIn themselves. open builds the activity and
 * blocks until the ticker, the resumed bank page's grid and the stored update flag have arrived,
 * so assertions run on a settled screen. Later steps read started intents from the host's shadow,
 * dialogs from ShadowDialog and toasts from ShadowToast.
 */
package com.gallerel.donkey.home;

import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.MainActivity;
import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.dialog.HomeDialog;
import com.gallerel.donkey.dialog.ShareDialog;
import com.gallerel.donkey.retrofit.bean.BankListBean;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.version.VersionDialog;
import com.gallerel.donkey.viewU.acivity.AllBankActivity;
import com.gallerel.donkey.viewU.acivity.CommonWebViewActivity;
import com.gallerel.donkey.viewU.acivity.MessageActivity;
import com.gallerel.donkey.viewU.fragment.HomeFragment;
import com.gallerel.donkey.viewU.recent.view.activity.LoanApplyActivity;
import com.gallerel.donkey.viewU.recent.view.activity.SharePostersNewActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The home tab (HomeFragment with its bank pages, HomeBankFragment) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Set by open(); bankGrid and the tests read them, so open must run before either is used.
     */
    private AppCompatActivity host;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        HomeServer.start();
    }

    @After
    public void tearDown() {
        HomeServer.stop();
    }

    /** The tab as the main screen shows it; its answers have all come in. */
    private View open() throws Exception {
        host = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        home = (HomeFragment) ((MainActivity) host).mFragments.get(0);
        View v = home.getView();
        // Waits until tv_name holds text, a resumed bank page has a grid with two banks, and the
        // app_update key exists with any value. The last condition lets the version tests read the
        // stored flag as soon as open returns.
        until(() -> ((TextView) v.findViewById(R.id.tv_name)).length() > 0 && bankGrid() != null
                && bankGrid().getAdapter().getItemCount() == 2 && SharedPreferenceUtil.contains(App.context, "app_update"));
        return v;
    }

    /**
     * Bank pages are child fragments of HomeFragment; the first resumed one with a view is taken
     * as the page on screen, and null comes back until one exists.
     */
    private RecyclerView bankGrid() {
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page.isResumed() && page.getView() != null) return page.getView().findViewById(R.id.rcy_bank);
        }
        return null;
    }

    private static View item(RecyclerView list, int position) {
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // at 1080×1920 first. A position that was not laid out still yields null here, and the
        // method then throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean shown(Class<?> type) {
        // Only dialogs still showing count, so a dismissed VersionDialog does not pass.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return true;
        return false;
    }

    @Test
    public void showsTickerCategoriesDeskIconPopUpAndTheNewerVersion() throws Exception {
        View v = open();
        assertEquals("春节期间结算顺延，敬请留意", ((TextView) v.findViewById(R.id.tv_name)).getText().toString());
        SlidingTabLayout tabs = v.findViewById(R.id.slide_tab_bar);
        assertEquals(2, tabs.getTabCount());
        assertEquals("高佣银行", tabs.getTitleView(1).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.float_button).getVisibility());
        // The stored pop-up value is the server's poster URL with a suffix joined directly onto
        // it.
        assertEquals(HomeServer.server.baseUrl() + "static/poster.png20261217",
                SharedPreferenceUtil.getSharedStringData(App.context, Constants.SHOW_POP_ADDS));
        // the server's newest version is 2, the app is 1
        assertTrue(shown(VersionDialog.class));
        assertTrue(SharedPreferenceUtil.getSharedBooleanData(App.context, "app_update"));
        assertEquals("1.新增贷款申请\n2.修复已知问题", SharedPreferenceUtil.getSharedStringData(App.context, "update_des"));
    }

    @Test
    public void offersNoUpdateWhenTheNewestVersionIsTheInstalledOne() throws Exception {
        // Removing item 1 of the server's versions table before open leaves no newer version, so
        // open still finds app_update written, but as false.
        HomeServer.server.state().table("versions").remove(1);
        open();
        assertFalse(shown(VersionDialog.class));
        assertFalse(SharedPreferenceUtil.getSharedBooleanData(App.context, "app_update"));
    }

    @Test
    public void aBankTapAsksForLoginThenOffersThePosterToSaveAndShare() throws Exception {
        open();
        // Without a login, the first bank tap starts the login screen with the title extra homef
        // instead of the offer dialog.
        item(bankGrid(), 0).performClick();
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals("com.gallerel.donkey.viewU.acivity.LoginTwo2Activity", login.getComponent().getClassName());
        assertEquals("homef", login.getStringExtra("title"));

        // After login, the same tap shows HomeDialog; its go button starts
        // SharePostersNewActivity, which is then built from that very intent.
        HomeServer.logIn();
        item(bankGrid(), 0).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof HomeDialog);
        offer.findViewById(R.id.bt_dialog_go).performClick();
        Intent poster = shadowOf(host).getNextStartedActivity();
        assertEquals(SharePostersNewActivity.class.getName(), poster.getComponent().getClassName());

        SharePostersNewActivity p = Robolectric.buildActivity(SharePostersNewActivity.class, poster).setup().get();
        assertEquals("招商银行", ((TextView) p.findViewById(R.id.tv_title_mid)).getText().toString());
        // Clearing toasts first lets assertNull prove that a save without storage permissions
        // produced no toast at all.
        ShadowToast.reset();
        p.findViewById(R.id.tv_title_right).performClick(); // no storage permission yet: nothing saved
        assertNull(ShadowToast.getTextOfLatestToast());
        // Once read and write storage permissions are granted, the same click writes sharebank.png
        // and toasts success.
        shadowOf(App.getInstance()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.settle();
        p.findViewById(R.id.tv_title_right).performClick();
        Screens.settle();
        assertTrue(new File(p.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "sharebank.png").exists());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        p.findViewById(R.id.sharelink_btn).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        share.findViewById(R.id.share_wxcircle).performClick();
        Screens.settle();
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePosterOpensWithACheckImageOfSeparatorsOnlyOrWithNoBank() throws Exception {
        HomeServer.logIn();
        // A hand-built bank whose check URL is only "$" is passed as the bankbean extra; the test
        // needs only setup and settling to finish without an exception.
        BankListBean.DataBeanX.DataBean bank = new BankListBean.DataBeanX.DataBean();
        bank.setBankName("招商银行");
        bank.setBankCheckurl("$");
        Robolectric.buildActivity(SharePostersNewActivity.class, new Intent().putExtra("bankbean", bank)).setup();
        Screens.settle(); // page 1 falls back to the local background
        // the home banner's bank promotion opens the poster with no bank: the link dialog just closes
        SharePostersNewActivity p = Robolectric.buildActivity(SharePostersNewActivity.class,
                new Intent().putExtra("type", 0).putExtra("name", "银行推广")).setup().get();
        p.findViewById(R.id.sharelink_btn).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share_wx).performClick();
        assertFalse(share.isShowing());
    }

    @Test
    public void bannerAndLinksOpenTheirScreensForALoggedInAgent() throws Exception {
        HomeServer.logIn();
        View v = open();
        BannerViewPager<?, ?> banner = v.findViewById(R.id.banner_view);
        // BannerViewPager's first child is its ViewPager2, whose first child is the RecyclerView
        // holding the banner pages.
        ViewPager2 pages = (ViewPager2) banner.getChildAt(0);
        until(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);
        RecyclerView inner = (RecyclerView) pages.getChildAt(0);
        item(inner, 0).performClick();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        String token = SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN);
        // The expected link is the server's apply page with userid=1001 and the token that logIn
        // stored; the floating guide button must carry the same URL.
        String url = HomeServer.server.baseUrl() + "static/apply.html?userid=1001&token=" + token;
        assertEquals(url, web.getStringExtra("webUrl"));
        CommonWebViewActivity w = Robolectric.buildActivity(CommonWebViewActivity.class, web).setup().get();
        assertEquals("活动说明", ((TextView) w.findViewById(R.id.tv_title_mid)).getText().toString());
        assertEquals(url, shadowOf((WebView) w.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Jumping to item 2 without smooth scrolling, then settling, lets item() find a laid-out
        // holder for position 2.
        pages.setCurrentItem(2, false);
        Screens.settle();
        item(inner, 2).performClick();
        assertEquals(LoanApplyActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // getNextStartedActivity consumes one intent per call, so each check after a click reads
        // exactly the activity that click started.
        v.findViewById(R.id.tv_checkme).performClick();
        Intent messages = shadowOf(host).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        Screens.settle(); // the bound clicks are debounced until the next frame
        v.findViewById(R.id.float_button).performClick();
        Intent desk = shadowOf(host).getNextStartedActivity();
        assertEquals("新手指南", desk.getStringExtra("title"));
        assertEquals(url, desk.getStringExtra("webUrl"));
        Screens.settle();
        v.findViewById(R.id.tv_tuiguangall).performClick();
        assertEquals(AllBankActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
