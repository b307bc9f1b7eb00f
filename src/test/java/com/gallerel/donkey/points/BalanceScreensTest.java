/*
 * Drives the points balance screens and the withdrawal-account screen through Robolectric against
 * a freshly started server, with agent 13800000001 logged in. Each test builds the activity
 * itself. Because loads are asynchronous, each test waits with until on adapter counts or text
 * before acting. Results are checked in two places: in the views, and in the rows the server keeps
 * in state(). Row additions and account changes made by one test don't carry into the next,
 * because setUp starts a new server and tearDown stops it.
 */
package com.gallerel.donkey.points;

import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.viewU.recent.view.activity.BalanceDetailActivity;
import com.gallerel.donkey.viewU.recent.view.activity.ChangeWithdrawalAccountActivity;
import com.gallerel.donkey.viewU.recent.view.activity.WithdrawalFeedbackActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Points balance details (income and withdrawal lists, paging, one withdrawal's detail) and changing the WeChat or Alipay withdrawal account. */
@RunWith(RobolectricTestRunner.class)
public class BalanceScreensTest {

    /**
     * The server has to be running before logIn, because Screens.logIn goes through it. The phone
     * is also stored where the login screen would keep it.
     */
    @Before
    public void setUp() throws Exception {
        PointsServer.start();
        PointsServer.logIn("13800000001");
    }

    @After
    public void tearDown() {
        // Stopping here lets the next test's start() begin from the seeded rows again.
        PointsServer.stop();
    }

    @Test
    public void withdrawalTabOpensTheWithdrawalsDetail() throws Exception {
        BalanceDetailActivity a = Robolectric.buildActivity(BalanceDetailActivity.class,
                new Intent(App.context, BalanceDetailActivity.class)).setup().get();
        RecyclerView rows = a.findViewById(R.id.rcy);
        // The income tab is shown first, and the seeded rows give it two entries. The count is the
        // only sign that the first load has finished.
        until(() -> rows.getAdapter().getItemCount() == 2);

        // The withdrawal tab starts disabled on this screen, so the test waits for it to become
        // enabled before switching.
        until(() -> a.findViewById(R.id.tv_withdrawal).isEnabled());
        a.findViewById(R.id.tv_withdrawal).performClick();
        // The same RecyclerView is reused for the withdrawal list, which holds a single row.
        until(() -> rows.getAdapter().getItemCount() == 1);
        // A RecyclerView only creates view holders once it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null. The 1080×1800 area is large enough to
        // hold the row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1800);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        assertEquals("提现至支付宝", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        // Tapping the row's main layout starts the detail screen. jump_type 1 marks it as a
        // withdrawal detail.
        row.itemView.findViewById(R.id.conslay_main_one).performClick();

        Intent toDetail = shadowOf(a).getNextStartedActivity();
        assertEquals(1, toDetail.getIntExtra("jump_type", 0));
        // Robolectric only records the started intent, so the detail activity is built from that
        // intent by hand.
        WithdrawalFeedbackActivity detail = Robolectric.buildActivity(WithdrawalFeedbackActivity.class, toDetail).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        // The detail is loaded asynchronously. Waiting for "提现完成" (withdrawal complete) means the
        // account and amount fields are filled before they are checked.
        until(() -> "提现完成".equals(content.getText().toString()));
        assertEquals("zhangsan@example.com", ((TextView) detail.findViewById(R.id.tv_account)).getText().toString());
        assertEquals("￥200.0", ((TextView) detail.findViewById(R.id.tv_withdrawal)).getText().toString());
    }

    @Test
    public void incomeLoadsMorePagesUntilAShortOne() throws Exception {
        // Clones seeded income row 1 nineteen times with ids 100 to 118. The seed's 2 rows plus 19
        // gives 21 rows. The first page shows 20, so one more load is needed and returns a short
        // page of 1.
        com.google.gson.JsonObject income = PointsServer.server.state().row("pointsIncome", "id", "1");
        for (int i = 0; i < 19; i++) {
            // deepCopy gives each added row its own object, so changing its id leaves the seed row
            // untouched.
            com.google.gson.JsonObject more = income.deepCopy();
            more.addProperty("id", 100 + i);
            PointsServer.server.state().table("pointsIncome").add(more);
        }
        BalanceDetailActivity a = Robolectric.buildActivity(BalanceDetailActivity.class,
                new Intent(App.context, BalanceDetailActivity.class)).setup().get();
        RecyclerView rows = a.findViewById(R.id.rcy);
        until(() -> rows.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh);
        // autoLoadMore returns true because it starts a load here; the second page brings the
        // count to 21.
        assertTrue(refresh.autoLoadMore());
        until(() -> rows.getAdapter().getItemCount() == 21);
        // After the short page, the layout no longer starts a load, so autoLoadMore returns false.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void weChatAccountChangesWithTheSmsCode() throws Exception {
        // type 1 selects the WeChat mode of the screen, as the title check confirms.
        ChangeWithdrawalAccountActivity a = Robolectric.buildActivity(ChangeWithdrawalAccountActivity.class,
                new Intent(App.context, ChangeWithdrawalAccountActivity.class).putExtra("type", 1).putExtra("name", "张三")).setup().get();
        assertEquals("绑定微信", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // The send-code button is found by its text, and only once it is present.
        until(() -> Screens.withText(a.getWindow().getDecorView(), "发送验证码") != null);
        Screens.withText(a.getWindow().getDecorView(), "发送验证码").performClick();
        // The server records the last SMS code sent to a phone. Waiting for it to exist means the
        // send request has completed.
        until(() -> PointsServer.server.lastSmsCode("13800000001") != null);

        ((EditText) a.findViewById(R.id.et_account)).setText("wx-zhangsan");
        ((EditText) a.findViewById(R.id.et_code)).setText("000000");
        a.findViewById(R.id.tv_submit).performClick();
        // With the wrong code, settle lets the submit request finish. agentWx must still be empty.
        Screens.settle();
        assertEquals("", account().get("agentWx").getAsString());

        ((EditText) a.findViewById(R.id.et_code)).setText(PointsServer.server.lastSmsCode("13800000001"));
        // Resubmitting with the code the server actually sent makes the screen finish and stores
        // the new WeChat account.
        a.findViewById(R.id.tv_submit).performClick();
        until(a::isFinishing);
        assertEquals("wx-zhangsan", account().get("agentWx").getAsString());
    }

    @Test
    public void alipayAccountChangesThroughItsOwnRequest() throws Exception {
        // type 0 selects the Alipay mode, titled "绑定支付宝".
        ChangeWithdrawalAccountActivity a = Robolectric.buildActivity(ChangeWithdrawalAccountActivity.class,
                new Intent(App.context, ChangeWithdrawalAccountActivity.class).putExtra("type", 0).putExtra("name", "张三")).setup().get();
        assertEquals("绑定支付宝", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        until(() -> Screens.withText(a.getWindow().getDecorView(), "发送验证码") != null);
        Screens.withText(a.getWindow().getDecorView(), "发送验证码").performClick();
        until(() -> PointsServer.server.lastSmsCode("13800000001") != null);
        ((EditText) a.findViewById(R.id.et_account)).setText("zs-new@example.com");
        ((EditText) a.findViewById(R.id.et_code)).setText(PointsServer.server.lastSmsCode("13800000001"));
        a.findViewById(R.id.tv_submit).performClick();
        until(a::isFinishing);
        assertEquals("zs-new@example.com", account().get("agentZfb").getAsString());
        // agentWx staying empty shows the Alipay change was written through a request separate
        // from the WeChat one.
        assertEquals("", account().get("agentWx").getAsString());
    }

    /**
     * Looks up the pointsAccounts row for agentId 1001 on each call, so every assertion reads what
     * the server holds at that moment.
     */
    private static com.google.gson.JsonObject account() {
        return PointsServer.server.state().row("pointsAccounts", "agentId", "1001");
    }
}
