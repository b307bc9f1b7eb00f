/*
 * Drives the points-income screen against the local PointsServer, which is started and logged in
 * as one agent before each test and stopped after it. The test walks the amount field through its
 * limits and then requests withdrawals on two channels. askPassword opens the confirm dialog,
 * checks the account it shows, and returns the pay-password popup; typing a password into that
 * popup is what submits the request. After the accepted request, the test follows the started
 * feedback screen and reads the server's stored balance and withdrawal rows.
 */
package com.gallerel.donkey.points;

import static com.gallerel.donkey.Screens.click;
import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.view.PasswordPopupwindow;
import com.gallerel.donkey.viewU.recent.view.activity.IntegralIncomeActivity;
import com.gallerel.donkey.viewU.recent.view.activity.WithdrawalFeedbackActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Points income: amount limits and rounding, channel codes, the pay password, a withdrawal lowering the balance. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    @Before
    public void setUp() throws Exception {
        // The server must be up before logIn, because the login is recorded on it.
        PointsServer.start();
        PointsServer.logIn("13800000001");
    }

    @After
    public void tearDown() {
        PointsServer.stop();
    }

    /**
     * Assumes the request button is enabled. The confirm dialog is the fragment whose view holds
     * tv_tixian, and if several match, the last one wins. If none is found, the account check
     * throws a NullPointerException. The password popup is held only in the private field
     * mPSDialog, so it is read by reflection after the confirm click creates it.
     */
    private static PasswordPopupwindow askPassword(IntegralIncomeActivity a, String account) throws Exception {
        click(a.findViewById(R.id.tv_request_withdrawal));
        View dialog = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.tv_tixian) != null) dialog = f.getView();
        }
        assertEquals(account, ((TextView) dialog.findViewById(R.id.tv_account_number)).getText().toString());
        click(dialog.findViewById(R.id.tv_tixian));
        java.lang.reflect.Field f = IntegralIncomeActivity.class.getDeclaredField("mPSDialog");
        f.setAccessible(true);
        return (PasswordPopupwindow) f.get(a);
    }

    @Test
    public void withdrawalToAlipayLowersTheBalance() throws Exception {
        IntegralIncomeActivity a = Robolectric.buildActivity(IntegralIncomeActivity.class,
                new Intent(App.context, IntegralIncomeActivity.class)).setup().get();
        TextView balance = a.findViewById(R.id.tv_balance);
        until(() -> "128.50".equals(balance.getText().toString()));
        EditText amount = a.findViewById(R.id.et_money_count);
        View request = a.findViewById(R.id.tv_request_withdrawal);
        // An amount of 5 leaves the button disabled, and 200 is above the 128.50 balance, which
        // also sets the over-balance hint.
        amount.setText("5");
        assertFalse(request.isEnabled());
        amount.setText("200");
        assertFalse(request.isEnabled());
        assertEquals(" 输入金额超过当前余额", ((TextView) a.findViewById(R.id.tv_explain_hint_tv)).getText().toString());
        // Fill-all copies the balance without its trailing zero, so 128.50 becomes "128.5".
        click(a.findViewById(R.id.bt_all));
        assertEquals("128.5", amount.getText().toString());
        assertTrue(request.isEnabled());
        // Input is cut to one decimal rather than rounded: 20.55 becomes 20.5, not 20.6.
        amount.setText("20.55");
        assertEquals("20.5", amount.getText().toString());
        assertTrue(request.isEnabled());

        // WeChat is channel "2", which this agent has not bound yet
        click(a.findViewById(R.id.iv_weichat_is_select));
        // An empty account is expected on the dialog because no WeChat account is bound.
        PasswordPopupwindow weChat = askPassword(a, "");
        ((EditText) weChat.getContentView().findViewById(R.id.et_pay_password)).setText("123456");
        // Typing the six digits submits the request, since no button is clicked. The popup is then
        // expected to close after the refusal.
        until(() -> "请先绑定提现账号".equals(ShadowToast.getTextOfLatestToast()));
        until(() -> !weChat.isShowing());

        click(a.findViewById(R.id.iv_apipay_is_select));
        // After switching to Alipay, the dialog shows the bound address. The wrong password is
        // refused and closes the popup, so askPassword can open it again.
        PasswordPopupwindow wrong = askPassword(a, "zhangsan@example.com");
        ((EditText) wrong.getContentView().findViewById(R.id.et_pay_password)).setText("111111");
        until(() -> "提现密码错误".equals(ShadowToast.getTextOfLatestToast()));
        until(() -> !wrong.isShowing());

        PasswordPopupwindow right = askPassword(a, "zhangsan@example.com");
        ((EditText) right.getContentView().findViewById(R.id.et_pay_password)).setText("123456");
        // The next activity starts only after the asynchronous answer, so the test polls before
        // reading it.
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(WithdrawalFeedbackActivity.class.getName(), result.getComponent().getClassName());
        // The amount comes back with two decimals, "20.50", though the field showed 20.5.
        assertEquals("20.50", result.getStringExtra("accountMoney"));
        assertEquals("zhangsan@example.com", result.getStringExtra("accountNo"));
        WithdrawalFeedbackActivity shown = Robolectric.buildActivity(WithdrawalFeedbackActivity.class, result).setup().get();
        assertEquals("提现申请已提交", ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("到账支付宝号", ((TextView) shown.findViewById(R.id.tv_account_hint)).getText().toString());
        assertEquals("zhangsan@example.com", ((TextView) shown.findViewById(R.id.tv_account)).getText().toString());
        JsonObject account = PointsServer.server.state().row("pointsAccounts", "agentId", "1001");
        // compareTo ignores scale, so 108 equals 108.00, which is 128.50 minus 20.50.
        assertEquals(0, new java.math.BigDecimal("108").compareTo(account.get("accountjfBalance").getAsBigDecimal()));
        // Index 1 takes the second withdrawal row stored for agent 1001, which the test treats as
        // this request's row.
        JsonObject w = PointsServer.server.state().rows("pointsWithdrawals", "agentId", "1001").get(1);
        assertEquals("1", w.get("amountType").getAsString());
        assertEquals("0", w.get("amountStatus").getAsString());
    }
}
