/*
 * Follows a bank's points screens in order: the bank detail with its activities, copy button and
 * calculator, then an activity's gifts, and from there an order, customer service, the poster or
 * the equity list. Each step is entered by taking the intent the previous screen started and
 * building the next activity from it. Private fields reached by reflection (pop, imageUrl) are
 * used to wait for state the views don't expose. Orders are checked in the server's scoreOrders
 * rows.
 */
package com.gallerel.donkey.points;

import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.retrofit.bean.BankListBean;
import com.gallerel.donkey.retrofit.bean.ScoreListBean;
import com.gallerel.donkey.view.ScoreAddressPopupwindow;
import com.gallerel.donkey.viewU.acivity.ScorebankCategoryActivity;
import com.gallerel.donkey.viewU.acivity.ScorebankDetailActivity;
import com.gallerel.donkey.viewU.acivity.ScoreNewEquityActivity;
import com.gallerel.donkey.viewU.acivity.ScorebankOrderActivity;
import com.gallerel.donkey.viewU.acivity.ScorekefuActivity;
import com.gallerel.donkey.viewU.acivity.ShareJfPostersActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A bank's points activities, copied terms and calculator → an activity's gifts → a points order, customer service, the points poster or the gifts' equity. */
@RunWith(RobolectricTestRunner.class)
public class ScoreExchangeTest {

    @Before
    public void setUp() throws Exception {
        PointsServer.start();
        PointsServer.logIn("13800000001");
    }

    @After
    public void tearDown() {
        PointsServer.stop();
    }

    /**
     * Builds and fully sets up an activity from an intent, as the launcher would.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Lays the list out at phone size so that view holders for its rows exist.
     */
    private static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1800);
        return rv;
    }

    @Test
    public void calculatorThenGiftsThenOrder() throws Exception {
        // Bank 1's seeded data gives two activities.
        ScorebankDetailActivity detail = open(ScorebankDetailActivity.class,
                new Intent(App.context, ScorebankDetailActivity.class).putExtra("scorebankBean", bank(1, "招商银行")));
        RecyclerView activities = detail.findViewById(R.id.rl_giftlist);
        until(() -> activities.getAdapter().getItemCount() == 2);
        // The copy button puts the bank's content on the clipboard. bank() sets that content to
        // the name plus "的兑换说明".
        detail.findViewById(R.id.mTvCopy).performClick();
        assertEquals("招商银行的兑换说明", ((android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        ((EditText) detail.findViewById(R.id.et_scoredetail)).setText("9000");
        // Entering 9000 points and running the calculator fills each activity row. The first shows
        // 3 exchanges and about 37.50.
        detail.findViewById(R.id.tv_suanscore).performClick();
        RecyclerView.ViewHolder first = laidOut(detail, R.id.rl_giftlist).findViewHolderForAdapterPosition(0);
        assertEquals("可兑3次，约37.50元", ((TextView) first.itemView.findViewById(R.id.tv_score_result)).getText().toString());

        // Tapping the row opens the gifts screen with type 1.
        first.itemView.performClick();
        Intent toGifts = shadowOf(detail).getNextStartedActivity();
        assertEquals(ScorebankCategoryActivity.class.getName(), toGifts.getComponent().getClassName());
        assertEquals(1, toGifts.getIntExtra("type", 0));
        ScorebankCategoryActivity gifts = open(ScorebankCategoryActivity.class, toGifts);
        RecyclerView giftList = gifts.findViewById(R.id.rl_giftlist);
        until(() -> giftList.getAdapter().getItemCount() == 2);
        // The gifts screen gets the entered points as well, so it shows a count of 3.
        assertEquals("您的积分可兑3份", ((TextView) laidOut(gifts, R.id.rl_giftlist).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_gift_count)).getText().toString());
        // For this activity the button reads "立即报单" (submit now). Bank 2's reads "联系客服报单" (contact
        // customer service).
        assertEquals("立即报单", ((TextView) gifts.findViewById(R.id.tv_tijiao)).getText().toString());

        gifts.findViewById(R.id.tv_tijiao).performClick();
        Intent toOrder = shadowOf(gifts).getNextStartedActivity();
        assertEquals(ScorebankOrderActivity.class.getName(), toOrder.getComponent().getClassName());
        ScorebankOrderActivity order = open(ScorebankOrderActivity.class, toOrder);
        ((EditText) order.findViewById(R.id.et_order_count)).setText("2");
        ((EditText) order.findViewById(R.id.et_order_code)).setText("CODE-1");
        // The order for a count of 2 with code CODE-1 is saved with the gift name, the total score
        // and the money. The screen then finishes.
        order.findViewById(R.id.tv_order_submit).performClick();
        until(order::isFinishing);
        JsonObject saved = PointsServer.server.state().row("scoreOrders", "exchangeCode", "CODE-1");
        assertEquals("星巴克中杯券", saved.get("goodsName").getAsString());
        assertEquals(6000, saved.get("score").getAsInt());
        assertEquals("25.00", saved.get("money").getAsString());
    }

    @Test
    public void addressPopupGivesTheActivitysAddressesInTurn() throws Exception {
        ScorebankDetailActivity detail = open(ScorebankDetailActivity.class,
                new Intent(App.context, ScorebankDetailActivity.class).putExtra("scorebankBean", bank(1, "招商银行")));
        RecyclerView activities = detail.findViewById(R.id.rl_giftlist);
        until(() -> activities.getAdapter().getItemCount() == 2);
        // The second activity (position 1) is the one whose gifts screen shows an address button.
        laidOut(detail, R.id.rl_giftlist).findViewHolderForAdapterPosition(1).itemView.performClick();
        ScorebankCategoryActivity gifts = open(ScorebankCategoryActivity.class, shadowOf(detail).getNextStartedActivity());
        TextView address = gifts.findViewById(R.id.tv_address);
        assertEquals(android.view.View.VISIBLE, address.getVisibility());

        address.performClick();
        // pop is private, so reflection reads it in order to wait on the popup and reach its
        // content view.
        java.lang.reflect.Field f = ScorebankCategoryActivity.class.getDeclaredField("pop");
        f.setAccessible(true);
        ScoreAddressPopupwindow pop = (ScoreAddressPopupwindow) f.get(gifts);
        until(pop::isShowing);
        TextView detailText = pop.getContentView().findViewById(R.id.tv_address_detail);
        // The popup shows the activity's first address, starting with Shanghai. The change button
        // moves to the next one, starting with Beijing, and the popup stays open.
        until(() -> detailText.getText().toString().startsWith("上海"));
        pop.getContentView().findViewById(R.id.tv_address_change).performClick();
        until(() -> detailText.getText().toString().startsWith("北京"));
        assertTrue(pop.isShowing());
    }

    @Test
    public void serviceOrderAndTheGiftsEquity() throws Exception {
        ScorebankDetailActivity detail = open(ScorebankDetailActivity.class,
                new Intent(App.context, ScorebankDetailActivity.class).putExtra("scorebankBean", bank(2, "交通银行")));
        RecyclerView activities = detail.findViewById(R.id.rl_giftlist);
        until(() -> activities.getAdapter().getItemCount() == 1);
        laidOut(detail, R.id.rl_giftlist).findViewHolderForAdapterPosition(0).itemView.performClick();
        ScorebankCategoryActivity gifts = open(ScorebankCategoryActivity.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView giftList = gifts.findViewById(R.id.rl_giftlist);
        until(() -> giftList.getAdapter().getItemCount() == 1);
        assertEquals("联系客服报单", ((TextView) gifts.findViewById(R.id.tv_tijiao)).getText().toString());

        java.lang.reflect.Field poster = ScorebankCategoryActivity.class.getDeclaredField("imageUrl");
        poster.setAccessible(true);
        // Waits until the screen has loaded its private imageUrl before tapping the poster button.
        until(() -> { try { return poster.get(gifts) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        Screens.click(gifts.findViewById(R.id.tv_right));
        Intent toPoster = shadowOf(gifts).getNextStartedActivity();
        assertEquals(ShareJfPostersActivity.class.getName(), toPoster.getComponent().getClassName());
        // The poster screen gets a bank bean whose poster is the server's static/poster.png.
        assertEquals(PointsServer.server.baseUrl() + "static/poster.png",
                ((BankListBean.DataBeanX.DataBean) toPoster.getSerializableExtra("bankbean")).getBankPoster());

        Screens.click(gifts.findViewById(R.id.tv_tijiao));
        Intent toService = shadowOf(gifts).getNextStartedActivity();
        assertEquals(ScorekefuActivity.class.getName(), toService.getComponent().getClassName());
        android.webkit.WebView web = open(ScorekefuActivity.class, toService).findViewById(R.id.web_kefu);
        // The customer-service screen loads the server's static/apply.html into its WebView.
        assertEquals(PointsServer.server.baseUrl() + "static/apply.html", shadowOf(web).getLastLoadedUrl());

        // The equity icon on the gift row opens ScoreNewEquityActivity. There, four entries load
        // along with the exchange-rule text.
        laidOut(gifts, R.id.rl_giftlist).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_equity).performClick();
        Intent toEquity = shadowOf(gifts).getNextStartedActivity();
        assertEquals(ScoreNewEquityActivity.class.getName(), toEquity.getComponent().getClassName());
        ScoreNewEquityActivity equity = open(ScoreNewEquityActivity.class, toEquity);
        RecyclerView all = equity.findViewById(R.id.rv_equity);
        until(() -> all.getAdapter().getItemCount() == 4);
        TextView rule = equity.findViewById(R.id.tv_equity_rule);
        until(() -> rule.getText().toString().startsWith("积分兑换规则"));
    }

    /**
     * Builds the bank bean that the detail screen expects in "scorebankBean". Only the id, name
     * and content are set.
     */
    private static ScoreListBean.DataBeanX.DataBean bank(int id, String name) {
        ScoreListBean.DataBeanX.DataBean bank = new ScoreListBean.DataBeanX.DataBean();
        bank.setBankId(id);
        bank.setBankName(name);
        bank.setContent(name + "的兑换说明");
        return bank;
    }
}
