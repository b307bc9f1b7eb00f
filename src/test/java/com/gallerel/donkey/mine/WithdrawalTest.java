/*
 * Tests of withdrawing part of the balance, the result screen, and the two history lists with
 * their tabs, month filter and paging, each against a fresh server with agent 13800000001 logged
 * in. setUp stores the balance and card number that the withdrawal screen reads from shared
 * preferences. enterPassword presses next and types into the password popup, and typing the
 * password is enough to send the request, as the tests wait for the outcome without another click.
 * Balances are checked on the server's agent row as well as on screen, and several tests expire
 * the login or cut the server off to check how failed requests end.
 */
package com.gallerel.donkey.mine;

import static com.gallerel.donkey.mine.MineServer.agent;
import static com.gallerel.donkey.mine.MineServer.field;
import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.view.DayPickPopwindow;
import com.gallerel.donkey.viewU.acivity.OutInListActivity;
import com.gallerel.donkey.viewU.acivity.WithDrawListActivity;
import com.gallerel.donkey.viewU.acivity.WithDrawThreeActivity;
import com.gallerel.donkey.viewU.acivity.WithDrawTwoActivity;
import com.gallerel.donkey.retrofit.bean.WithDrawListBean;
import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Withdrawing the balance, its result, and the income and withdrawal history with their filters. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    @Before
    public void setUp() throws Exception {
        MineServer.start();
        MineServer.logIn("13800000001");
        // what the Mine tab stores from myInformation
        SharedPreferenceUtil.setSharedStringData(App.context, "balance", "1280.50");
        SharedPreferenceUtil.setSharedStringData(App.context, "bankcode", "6222****3445");
    }

    @After
    public void tearDown() {
        MineServer.stop();
    }

    private static WithDrawTwoActivity withdrawScreen() {
        // The url extra is the settlement terms page the link opens, and tax_pay is the rate taken
        // off a withdrawal.
        return Robolectric.buildActivity(WithDrawTwoActivity.class, new Intent(App.context, WithDrawTwoActivity.class)
                .putExtra("url", "http://127.0.0.1/settlement.html").putExtra("tax_pay", "0.06")).setup().get();
    }

    private static void enterPassword(WithDrawTwoActivity a, String password) {
        a.findViewById(R.id.withdraw_two_next).performClick();
        // The popup is the latest one the application has shown, which is the password entry that
        // next just opened.
        PopupWindow pop = shadowOf((Application) App.context.getApplicationContext()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_pay_password)).setText(password);
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTransit() throws Exception {
        WithDrawTwoActivity a = withdrawScreen();
        assertEquals("可提现1280.50", ((TextView) a.findViewById(R.id.tv_moneybalance)).getText().toString());
        EditText amount = a.findViewById(R.id.et_balance);
        // 2000 exceeds the balance of 1280.50, which shows the hint and disables next; 100 enables
        // it again.
        amount.setText("2000");
        assertEquals(View.VISIBLE, a.findViewById(R.id.withdraw_tv_tishi).getVisibility());
        assertFalse(a.findViewById(R.id.withdraw_two_next).isEnabled());
        amount.setText("100");
        assertTrue(a.findViewById(R.id.withdraw_two_next).isEnabled());

        enterPassword(a, "111111");
        until(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the server balance untouched.
        assertEquals("1280.50", field(agent("13800000001"), "balance"));

        enterPassword(a, "123456");
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(WithDrawThreeActivity.class.getName(), result.getComponent().getClassName());
        // After success the withdrawal screen finishes, so Back does not return to it.
        assertTrue(a.isFinishing());
        // 1280.50 less the 100 withdrawn leaves 1180.50.
        assertEquals("1180.50", field(agent("13800000001"), "balance"));

        WithDrawThreeActivity three = Robolectric.buildActivity(WithDrawThreeActivity.class, result).setup().get();
        TextView title = three.findViewById(R.id.tv_titletixian);
        until(() -> "提现处理中".equals(title.getText().toString()));
        // 94.00 is 100 less the 0.06 rate: 100 × (1 − 0.06).
        assertEquals("94.00元", ((TextView) three.findViewById(R.id.tv_daozhangnum)).getText().toString());
        // The card is named by the last four digits of the stored number 6222****3445.
        assertEquals("尾号3445", ((TextView) three.findViewById(R.id.tv_accessnotixian)).getText().toString());
    }

    @Test
    public void historyByTabAndMonthOpensAWithdrawal() throws Exception {
        // the seeded withdrawals: two fall in the month before this one, one in this month
        String lastMonth = DayPickPopwindow.months(Calendar.getInstance(), 2).get(1);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        // The 10th exists in every month, so setting it after stepping back one month cannot roll
        // into another month.
        c.set(Calendar.DAY_OF_MONTH, 10);
        int i = 0;
        for (JsonElement e : MineServer.server.state().table("withdrawals")) {
            // i++ < 2 holds for the first two rows only; they get the 10th of last month plus 1 ms
            // and plus 2 ms, and the third gets the current time.
            e.getAsJsonObject().addProperty("createTime", i++ < 2 ? c.getTimeInMillis() + i : System.currentTimeMillis());
        }
        OutInListActivity a = Robolectric.buildActivity(OutInListActivity.class,
                new Intent(App.context, OutInListActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.withdrawlist_recycler);
        // Before any filter, all three withdrawals are listed.
        until(() -> list.getAdapter().getItemCount() == 3);
        a.findViewById(R.id.ll_waitConfirm).performClick();
        // The tab switch counts as applied once the first adapter item is a
        // WithDrawListBean.DataBeanX.DataBean.
        until(() -> ((MultiTypeAdapter) list.getAdapter()).getItems().get(0) instanceof WithDrawListBean.DataBeanX.DataBean);
        // a load-more past the last page before the month is picked
        ((SmartRefreshLayout) a.findViewById(R.id.withdrawlist_smartlayout)).autoLoadMore();
        Screens.settle();

        a.findViewById(R.id.tv_updownorder).performClick();
        PopupWindow pop = shadowOf((Application) App.context.getApplicationContext()).getLatestPopupWindow();
        // The first child of the popup's content holds the month entries.
        android.view.ViewGroup months = (android.view.ViewGroup) ((android.view.ViewGroup) pop.getContentView()).getChildAt(0);
        // Position 1 is last month, which holds two of the three withdrawals.
        months.getChildAt(1).performClick();
        assertEquals(lastMonth, ((TextView) months.getChildAt(1)).getText().toString());
        until(() -> list.getAdapter().getItemCount() == 2);

        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.tv_copy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first row after filtering is withdrawal TX202611250002, whose id is copied.
        assertEquals("TX202611250002", cm.getPrimaryClip().getItemAt(0).getText().toString());
        row.findViewById(R.id.balance_ll_list).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        // Tapping the row opens the result screen with the withdrawal id as orderid.
        assertEquals("TX202611250002", open.getStringExtra("orderid"));
        WithDrawThreeActivity three = Robolectric.buildActivity(WithDrawThreeActivity.class, open).setup().get();
        TextView title = three.findViewById(R.id.tv_titletixian);
        until(() -> "提现失败".equals(title.getText().toString()));
        // This withdrawal failed, so the result screen offers to change the card.
        assertEquals("更换银行卡号>>", ((TextView) three.findViewById(R.id.tv_change_card)).getText().toString());
    }

    @Test
    public void withdrawalListByDayOpensTheOrder() throws Exception {
        WithDrawListActivity a = Robolectric.buildActivity(WithDrawListActivity.class,
                new Intent(App.context, WithDrawListActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.withdrawlist_recycler);
        until(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The third row of the list opens a successful withdrawal.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent open = shadowOf(a).getNextStartedActivity();
        WithDrawThreeActivity three = Robolectric.buildActivity(WithDrawThreeActivity.class, open).setup().get();
        TextView title = three.findViewById(R.id.tv_titletixian);
        until(() -> "提现成功".equals(title.getText().toString()));
    }

    @Test
    public void failedRequestsEndTheirSpinnerAndLoseNoPage() throws Exception {
        // Ten copies of withdrawal 1 give 13 rows, so the list needs a second page after its first
        // 10.
        for (int i = 0; i < 10; i++) MineServer.server.state().table("withdrawals").add(MineServer.server.state().row("withdrawals", "id", "1").deepCopy());
        WithDrawListActivity a = Robolectric.buildActivity(WithDrawListActivity.class,
                new Intent(App.context, WithDrawListActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.withdrawlist_recycler);
        SmartRefreshLayout pages = a.findViewById(R.id.withdrawlist_smartlayout);
        until(() -> list.getAdapter().getItemCount() == 10);
        // the login runs out during a load-more; once logged in again, the next one brings page 2
        MineServer.server.expireLogins();
        pages.autoLoadMore();
        // The expired login during the load-more is reported in this toast.
        until(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        MineServer.logIn("13800000001");
        pages.autoLoadMore();
        // 13 means page 2, with the last 3 rows, was requested again after the new login.
        until(() -> list.getAdapter().getItemCount() == 13);

        // with the server out of reach, a pull-to-refresh on either history screen ends, the withdrawal list saying why
        OutInListActivity o = Robolectric.buildActivity(OutInListActivity.class,
                new Intent(App.context, OutInListActivity.class)).setup().get();
        until(() -> ((RecyclerView) o.findViewById(R.id.withdrawlist_recycler)).getAdapter().getItemCount() == 3);
        SmartRefreshLayout history = o.findViewById(R.id.withdrawlist_smartlayout);
        // cutOff puts the server out of reach; the toasts are cleared so the last toast can only
        // come from these refreshes.
        Screens.cutOff();
        ShadowToast.reset();
        pages.autoRefresh();
        history.autoRefresh();
        Screens.settle();
        // autoRefresh returns true only when no refresh is running, so true on both layouts shows
        // that the failed refreshes have ended.
        assertTrue(pages.autoRefresh());
        assertTrue(history.autoRefresh());
        // The withdrawal list reports the network error; this test checks no message from the
        // history screen.
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settlementTermsOpenInTheWebPage() throws Exception {
        com.gallerel.donkey.Screens.armClicks();
        // The settlement link opens WebActivity, which loads the url extra the withdrawal screen
        // was given.
        withdrawScreen().findViewById(R.id.tv_daohejiaxieyi).performClick();
        com.gallerel.donkey.viewU.acivity.WebActivity web =
                com.gallerel.donkey.Screens.follow(com.gallerel.donkey.viewU.acivity.WebActivity.class).get();
        assertEquals("《云账户》费用结算服务协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1/settlement.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
