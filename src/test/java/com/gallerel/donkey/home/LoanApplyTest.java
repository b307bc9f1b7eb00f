/*
 * Drives the loan-bank list and a bank's apply page under Robolectric, against a HomeServer that
 * is started and logged in before each test and stopped after it. The test waits for the list to
 * hold two banks and lays the RecyclerView out so its rows get view holders. It then checks how
 * each bank's text is split into tag slots. Finally it clicks a row's go button and builds the web
 * activity from the captured intent to check its title and the URL it loaded.
 */
package com.gallerel.donkey.home;

import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.viewU.recent.view.activity.LoanApplyActivity;
import com.gallerel.donkey.viewU.recent.view.activity.LoanApplyWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Loan banks (LoanApplyActivity) and a bank's apply page (LoanApplyWebActivity). */
@RunWith(RobolectricTestRunner.class)
public class LoanApplyTest {

    @Before
    public void setUp() throws Exception {
        // start comes before logIn, since the login request needs the server to be up.
        HomeServer.start();
        HomeServer.logIn();
    }

    @After
    public void tearDown() {
        HomeServer.stop();
    }

    /**
     * Reads a row's TextView text; a cast error or NullPointerException follows if the id is not a
     * TextView in that row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void bankRowsShowTheTitleTagsAndGoOpensTheApplyPage() throws Exception {
        LoanApplyActivity a = Robolectric.buildActivity(LoanApplyActivity.class,
                new Intent(App.context, LoanApplyActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.rcy_loan_apply);
        // The banks arrive asynchronously, so the test polls until the adapter reports both before
        // touching any row.
        until(() -> list.getAdapter().getItemCount() == 2);
        // Without a measure and layout pass the RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null; 1080 by 2400 leaves room to bind both
        // rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);

        // "低息$秒批$随借随还$免抵押，最高20万": the tags before the comma fill slots 1, 3, 2, 4
        View four = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("低息", text(four, R.id.tv_1));
        assertEquals("秒批", text(four, R.id.tv_3));
        assertEquals("随借随还", text(four, R.id.tv_2));
        assertEquals("免抵押", text(four, R.id.tv_4));
        assertEquals(View.VISIBLE, four.findViewById(R.id.iv_4).getVisibility());
        // "额度高，线上申请": one tag, the other slots hidden
        View one = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("额度高", text(one, R.id.tv_1));
        assertEquals(View.GONE, one.findViewById(R.id.tv_2).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.iv_3).getVisibility());

        // Robolectric records the started intent instead of launching it, so the test builds
        // LoanApplyWebActivity itself from that intent.
        four.findViewById(R.id.bt_go).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(LoanApplyWebActivity.class.getName(), web.getComponent().getClassName());
        LoanApplyWebActivity w = Robolectric.buildActivity(LoanApplyWebActivity.class, web).setup().get();
        assertEquals("平安银行", ((TextView) w.findViewById(R.id.tv_title_mid)).getText().toString());
        // The apply page URL is resolved against the test server's base URL, so it changes with
        // the port the server picked.
        assertEquals(HomeServer.server.baseUrl() + "static/apply.html",
                shadowOf((WebView) w.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
