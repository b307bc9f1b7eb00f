/*
 * Tests of the card order list and the points order list for agent 13800000001, each against a
 * fresh server. The lists page ten rows at a time through SmartRefreshLayout.autoLoadMore, so a
 * count of 10 followed by a larger one shows that a second page was appended. Two tests expire the
 * login during a load-more, log in again, and then check that the failed page is requested again,
 * so the final count would be short if a page were skipped. Tapping a state tab replaces the list
 * with the rows of that state.
 */
package com.gallerel.donkey.mine;

import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.utils.MyLoadingUtils;
import com.gallerel.donkey.viewU.acivity.CardOrderActivity;
import com.gallerel.donkey.viewU.acivity.ScoreOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Card orders by state tab with paging and copy; points orders by review tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @Before
    public void setUp() throws Exception {
        MineServer.start();
        MineServer.logIn("13800000001");
    }

    @After
    public void tearDown() {
        MineServer.stop();
    }

    private static TextView row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        // The 20000 px height lets every row get a bound holder; the measure and layout are
        // repeated on each call because the list contents change between calls.
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void cardOrdersOfAStateTabPageAndCopy() throws Exception {
        CardOrderActivity a = Robolectric.buildActivity(CardOrderActivity.class,
                new Intent(App.context, CardOrderActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.rl_container);
        // waiting orders of the agent and the team below it: 1 in December + 10 in November, 10 a page
        until(() -> list.getAdapter().getItemCount() == 10);
        // The first row is a waiting order whose owner's phone is masked.
        assertEquals("待确认", row(list, 0, R.id.item_order_state).getText().toString());
        assertEquals("139****0001", row(list, 0, R.id.item_order_phone).getText().toString());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) a.findViewById(R.id.refreshlayout_CardWait)).autoLoadMore();
        until(() -> list.getAdapter().getItemCount() == 11);

        // Tapping a row's trade number copies it to the clipboard.
        row(list, 0, R.id.item_order_tradeno).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DD020260001", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // Switching tab replaces the rows rather than adding to them: 2 successful orders, then 1
        // failed one.
        a.findViewById(R.id.ll_success).performClick();
        // successful: the agent's own and its member 1004's; the superior's order is not shown
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("成功", row(list, 1, R.id.item_order_state).getText().toString());
        a.findViewById(R.id.ll_fail).performClick();
        until(() -> list.getAdapter().getItemCount() == 1);
        // The empty placeholder stays hidden because the failed tab has a row.
        assertEquals(View.GONE, a.findViewById(R.id.empty_ll_layout).getVisibility());
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        CardOrderActivity a = Robolectric.buildActivity(CardOrderActivity.class,
                new Intent(App.context, CardOrderActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.rl_container);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshlayout_CardWait);
        until(() -> list.getAdapter().getItemCount() == 10);
        // the login runs out during a load-more; once logged in again, the next one brings page 2
        MineServer.server.expireLogins();
        refresh.autoLoadMore();
        // The test goes on once ll_fail becomes enabled, which it takes to mean the failed request
        // has ended.
        until(() -> a.findViewById(R.id.ll_fail).isEnabled());
        // Logging in again stores a fresh token for the retry.
        MineServer.logIn("13800000001");
        refresh.autoLoadMore();
        // 11 rather than 10 means page 2 was requested again and appended, not passed over.
        until(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void pointsOrdersByReviewTab() throws Exception {
        ScoreOrderActivity a = Robolectric.buildActivity(ScoreOrderActivity.class,
                new Intent(App.context, ScoreOrderActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.rl_scroelist);
        until(() -> list.getAdapter().getItemCount() == 10);
        // The first tab lists orders awaiting review.
        assertEquals("待审核", row(list, 0, R.id.item_score_state).getText().toString());
        // 12 waiting: a load-more that fails as the login runs out is asked for again after logging in
        SmartRefreshLayout pages = a.findViewById(R.id.smfresh_score);
        MineServer.server.expireLogins();
        pages.autoLoadMore();
        // The loading dialog closing marks the end of the failed request.
        until(() -> !MyLoadingUtils.getInstance().isDialogLoading());
        MineServer.logIn("13800000001");
        pages.autoLoadMore();
        // 12 means the two waiting orders missing from page 1 arrived on the retry.
        until(() -> list.getAdapter().getItemCount() == 12);
        // The rejected tab holds a single order.
        a.findViewById(R.id.score_ll_checkfall).performClick();
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("已拒绝", row(list, 0, R.id.item_score_state).getText().toString());
    }
}
