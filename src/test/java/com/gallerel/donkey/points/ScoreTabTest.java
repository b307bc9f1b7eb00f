/*
 * Covers the points tab of MainActivity, reached by opening the tab labelled 积分兑. Started
 * activities are read from the host activity, and each target is then built from its intent. The
 * local ISAUTO flag decides whether income opens directly or goes to verification first. The tests
 * flip it between taps, and it is read at tap time. The poster test checks saving against storage
 * permission, then sharing.
 */
package com.gallerel.donkey.points;

import static com.gallerel.donkey.Screens.click;
import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallerel.donkey.MainActivity;
import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.retrofit.bean.ScoreListBean;
import com.gallerel.donkey.viewU.acivity.CertificationActivity;
import com.gallerel.donkey.viewU.acivity.ScoreEquityActivity;
import com.gallerel.donkey.viewU.acivity.ScorebankDetailActivity;
import com.gallerel.donkey.viewU.acivity.ShareJfPostersActivity;
import com.gallerel.donkey.viewU.fragment.ScoreHomeFragment2;
import com.gallerel.donkey.viewU.recent.view.activity.IntegralIncomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The points tab: banks split into the strip and the grid, a bank or the banner opening a bank's detail, income for a verified agent (verification first otherwise), settlement prices, the points poster. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTabTest {

    /**
     * ISAUTO "1" marks the agent as verified locally. The income test sets it to "0" and back to
     * "1".
     */
    @Before
    public void setUp() throws Exception {
        PointsServer.start();
        PointsServer.logIn("13800000001");
        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISAUTO, "1");
    }

    @After
    public void tearDown() {
        PointsServer.stop();
    }

    /**
     * Set by tab() so that activities started from the fragment can be read from the main activity
     * through shadowOf.
     */
    private FragmentActivity host;

    /**
     * Opens MainActivity, switches to the points tab and returns the fragment at index 1 of
     * mFragments.
     */
    private ScoreHomeFragment2 tab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        host = main;
        Screens.openTab("积分兑");
        return (ScoreHomeFragment2) main.mFragments.get(1);
    }

    @Test
    public void banksIncomeAndPrices() throws Exception {
        ScoreHomeFragment2 tab = tab();
        RecyclerView strip = tab.getView().findViewById(R.id.rl_3w);
        RecyclerView grid = tab.getView().findViewById(R.id.scorehome_listview);
        // The same banks feed both the strip and the grid, and each shows two.
        until(() -> strip.getAdapter().getItemCount() == 2 && grid.getAdapter().getItemCount() == 2);
        strip.measure(0, 0);
        strip.layout(0, 0, 1080, 400);
        // Tapping the first strip item's icon opens the detail for bank id 1.
        click(strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_fybmonth));
        Intent toBank = shadowOf(host).getNextStartedActivity();
        assertEquals(ScorebankDetailActivity.class.getName(), toBank.getComponent().getClassName());
        assertEquals(1, ((ScoreListBean.DataBeanX.DataBean) toBank.getSerializableExtra("scorebankBean")).getBankId());
        // The banner's first child is its ViewPager. Measuring it at exactly 1080×400 makes it
        // create its page views, so child 0 can be tapped.
        ViewPager bannerPages = (ViewPager) ((android.view.ViewGroup) tab.getView().findViewById(R.id.scrore_home_banner)).getChildAt(0);
        until(() -> bannerPages.getAdapter() != null && bannerPages.getAdapter().getCount() == 2);
        bannerPages.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        click(bannerPages.getChildAt(0));
        ScoreListBean.DataBeanX.DataBean fromBanner = (ScoreListBean.DataBeanX.DataBean)
                shadowOf(host).getNextStartedActivity().getSerializableExtra("scorebankBean");
        assertEquals("招商银行", fromBanner.getBankName());

        // While ISAUTO is "0", tapping income shows a dialog whose confirm button starts
        // verification. With "1", the same tap opens IntegralIncomeActivity.
        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISAUTO, "0");
        click(tab.getView().findViewById(R.id.integral_income));
        click(Screens.dialogView(host).findViewById(R.id.bt_my_confirm));
        assertEquals(CertificationActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISAUTO, "1");
        click(tab.getView().findViewById(R.id.integral_income));
        assertEquals(IntegralIncomeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        click(tab.getView().findViewById(R.id.integral_price));
        Intent prices = shadowOf(host).getNextStartedActivity();
        assertEquals(ScoreEquityActivity.class.getName(), prices.getComponent().getClassName());
        ScoreEquityActivity equity = Robolectric.buildActivity(ScoreEquityActivity.class, prices).setup().get();
        RecyclerView banks = equity.findViewById(R.id.rv_equity);
        // The price list has its four banks as soon as it is set up. Only the rule text loads
        // later.
        assertEquals(4, banks.getAdapter().getItemCount());
        android.widget.TextView rule = equity.findViewById(R.id.tv_equity_rule);
        until(() -> rule.getText().toString().startsWith("积分兑换规则"));
    }

    @Test
    public void pointsPosterIsSavedAndSharedAsImageOrLink() throws Exception {
        ScoreHomeFragment2 tab = tab();
        java.lang.reflect.Field poster = ScoreHomeFragment2.class.getDeclaredField("imageUrl");
        poster.setAccessible(true);
        // The poster button is only tapped after the fragment's private imageUrl has been loaded.
        until(() -> get(poster, tab) != null);
        click(tab.getView().findViewById(R.id.tv_tuiguang_action));
        Intent toPoster = shadowOf(host).getNextStartedActivity();
        assertEquals(ShareJfPostersActivity.class.getName(), toPoster.getComponent().getClassName());
        ShareJfPostersActivity a = Robolectric.buildActivity(ShareJfPostersActivity.class, toPoster).setup().get();
        assertEquals("积分推广", ((TextView) a.findViewById(R.id.tv_title_mid)).getText().toString());
        assertEquals(2, ((ViewPager) a.findViewById(R.id.inviteviewpager)).getAdapter().getCount());

        // Resetting the toasts means a null result shows that this click produced none.
        ShadowToast.reset();
        click(a.findViewById(R.id.tv_title_right)); // no storage permission yet: nothing saved
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a.findViewById(R.id.tv_title_right));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The saved poster is written as sharebank.png in the app's external pictures directory.
        assertTrue(new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "sharebank.png").length() > 0);

        // the share stand-in cancels: a toast of "分享取消" shows the image or link reached it ("分享失败" if nothing was handed on)
        for (int id : new int[]{R.id.lin_poster, R.id.lin_linkpost}) {
            // Reset on each pass, so the previous entry's toast can't satisfy this one's wait.
            ShadowToast.reset();
            click(a.findViewById(id));
            ShadowDialog.getLatestDialog().findViewById(R.id.share_wx).performClick();
            until(() -> "分享取消".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /**
     * Wraps the checked reflection exception so the read can be used inside an until lambda.
     */
    private static Object get(java.lang.reflect.Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
