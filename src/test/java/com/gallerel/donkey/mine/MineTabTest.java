/*
 * Robolectric tests of the Mine tab that MainActivity shows after a login, plus the customer
 * service screen reached from it. Each test starts a fresh DonkeyServer through MineServer, logs
 * agent 13800000001 in, and stops the server afterwards, so every figure asserted here comes from
 * that server's seeded rows. mineTab builds the shell, switches to the 我的 tab and hands back the
 * tab's view only after the agent's name has arrived, so the header asserts read loaded values. A
 * click is checked by the class name on the intent that Screens.nextStarted returns, plus the
 * extras the target screen reads.
 */
package com.gallerel.donkey.mine;

import static com.gallerel.donkey.Screens.until;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.MainActivity;
import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.view.Exam_Bing_view;
import com.gallerel.donkey.view.LevelLineView;
import com.gallerel.donkey.viewU.acivity.CardOrderActivity;
import com.gallerel.donkey.viewU.acivity.CommonWebViewActivity;
import com.gallerel.donkey.viewU.acivity.ConnectServiceActivity;
import com.gallerel.donkey.viewU.acivity.MyTeamActivity;
import com.gallerel.donkey.viewU.acivity.OutInListActivity;
import com.gallerel.donkey.viewU.acivity.PerformanceDetailActivity;
import com.gallerel.donkey.viewU.acivity.PersonalInforActivity;
import com.gallerel.donkey.viewU.acivity.ScoreEquityActivity;
import com.gallerel.donkey.viewU.acivity.ScoreOrderActivity;
import com.gallerel.donkey.viewU.acivity.WithDrawTwoActivity;
import com.gallerel.donkey.viewU.recent.view.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab in the shell after login: its header and what its shortcut grids open; customer service. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void setUp() throws Exception {
        // start must come first: logIn talks to the server, and stop uses the static field that
        // start sets.
        MineServer.start();
        MineServer.logIn("13800000001");
        Screens.armClicks();
    }

    @After
    public void tearDown() {
        MineServer.stop();
    }

    /** The Mine tab's view once its first answer has shown. */
    private static View mineTab() throws Exception {
        // setup() takes the activity through create, start and resume, so its fragments exist
        // before the tab switch.
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        Screens.openTab("我的");
        // Index 3 of mFragments is taken as the Mine fragment opened by the tab switch; its view
        // is read after the switch so that it exists.
        View mine = a.mFragments.get(3).getView();
        // 张三 is the name on the logged-in agent's row, so seeing it means the first answer has
        // been applied to the header.
        until(() -> "张三".equals(((TextView) mine.findViewById(R.id.tv_userName)).getText().toString()));
        return mine;
    }

    private static String text(View root, int id) {
        // The cast throws if the id belongs to a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsTheAgentsFiguresAndOpensItsScreens() throws Exception {
        View tab = mineTab();
        // The phone is shown with its middle four digits masked: 13800000001 becomes 138****0001.
        assertEquals("138****0001", text(tab, R.id.tv_phoneNum));
        assertEquals("1280.50", text(tab, R.id.tv_leftMoney));
        assertEquals(3, ((LevelLineView) tab.findViewById(R.id.llineview)).getLevel());
        // Own and team figures are read from the screen rather than fixed, so the checks below
        // hold whatever the seed gives.
        int self = Integer.parseInt(text(tab, R.id.tv_yeji_personal));
        int team = Integer.parseInt(text(tab, R.id.tv_yeji_team));
        assertEquals(self + team, Integer.parseInt(text(tab, R.id.tv_total)));
        // The gap to the next level is 50000 less the total; with own 3500 and team 3300 it would
        // read 43200元升级M4.
        assertEquals((50000 - self - team) + "元升级M4", text(tab, R.id.tv_moneyUpgrade));
        Exam_Bing_view ring = tab.findViewById(R.id.cricle_yeji_all);
        // Slots 0 and 2 of the ring are each part's share of the total; with 3500 and 3300 they
        // would be about 0.515 and 0.485.
        assertEquals((double) self / (self + team), ring.getShare(0), 1e-9);
        assertEquals((double) team / (self + team), ring.getShare(2), 1e-9);

        // Each pair holds a clickable view id and the activity its click must start.
        Object[][] opens = {{R.id.mine_iv_head, PersonalInforActivity.class}, {R.id.tv_deposit, WithDrawTwoActivity.class},
                {R.id.ll_depositDetail, OutInListActivity.class}, {R.id.ll_morePerformance, PerformanceDetailActivity.class}};
        for (Object[] o : opens) {
            tab.findViewById((Integer) o[0]).performClick();
            shadowOf(getMainLooper()).idle(); // ButterKnife re-arms its clicks
            Intent started = Screens.nextStarted();
            assertEquals(((Class<?>) o[1]).getName(), started.getComponent().getClassName());
            // Only these two targets are checked for extras: the WeChat binding state and the tax
            // rate that the withdrawal screen uses.
            if (o[1] == PersonalInforActivity.class) assertEquals("未绑定", started.getStringExtra("bindwx"));
            if (o[1] == WithDrawTwoActivity.class) assertEquals("0.06", started.getStringExtra("tax_pay"));
        }
    }

    @Test
    public void shortcutGridsOpenTheirScreens() throws Exception {
        View first = mineTab();
        // the tab's view made again (the fragment kept) shows each shortcut once
        androidx.fragment.app.Fragment f = androidx.fragment.app.FragmentManager.findFragment(first);
        // Detach and attach with commitNow rebuild the fragment's view synchronously while keeping
        // the same fragment, so adapters are filled a second time.
        f.getParentFragmentManager().beginTransaction().detach(f).commitNow();
        f.getParentFragmentManager().beginTransaction().attach(f).commitNow();
        Screens.settle();
        // The view is fetched again, because the one returned by mineTab was replaced by the
        // reattach.
        View tab = f.getView();
        // Three tiles after the rebuild means the first grid's items were not appended a second
        // time.
        assertEquals(3, ((RecyclerView) tab.findViewById(R.id.mine_recyclerview)).getAdapter().getItemCount());
        String base = MineServer.server.baseUrl();
        // Each row names a grid id followed by what its tiles open in order: a String means
        // CommonWebViewActivity with that webUrl, a Class means that activity.
        Object[][] grids = {
                {R.id.mine_recyclerview, CardOrderActivity.class, base + "static/card_rule.html", base + "static/progress.html"},
                {R.id.mine_recyclerview2, ScoreOrderActivity.class, ScoreEquityActivity.class},
                {R.id.mine_recyclerview3, MyTeamActivity.class, base + "static/income_rule.html", ConnectServiceActivity.class, SettingActivity.class}};
        Intent started = null;
        for (Object[] grid : grids) {
            RecyclerView list = tab.findViewById((Integer) grid[0]);
            for (int i = 1; i < grid.length; i++) {
                // Entry i is checked against the tile at adapter position i - 1; a holder that has
                // not been bound would make this null.
                list.findViewHolderForAdapterPosition(i - 1).itemView.performClick();
                // started outlives the loops, so after them it holds the last tile's intent, the
                // one for SettingActivity.
                started = Screens.nextStarted();
                if (grid[i] instanceof String) {
                    assertEquals(CommonWebViewActivity.class.getName(), started.getComponent().getClassName());
                    assertEquals(grid[i], started.getStringExtra("webUrl"));
                } else {
                    assertEquals(((Class<?>) grid[i]).getName(), started.getComponent().getClassName());
                }
                if (grid[i] == ScoreEquityActivity.class) { // no banks handed on: the screen asks for them
                    // The intent carries no bank list, so the screen is built from it and must
                    // fetch its four banks itself.
                    RecyclerView banks = Robolectric.buildActivity(ScoreEquityActivity.class, started).setup().get().findViewById(R.id.rv_equity);
                    until(() -> banks.getAdapter().getItemCount() == 4);
                }
            }
        }
        // the settings screen gets the service terms' address
        assertEquals(base + "static/agreement.html", started.getStringExtra("webUrl"));
    }

    @Test
    public void customerServiceDialsAndCopiesTheWeChatId() throws Exception {
        ConnectServiceActivity a = Robolectric.buildActivity(ConnectServiceActivity.class,
                new Intent(App.context, ConnectServiceActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.rc_service);
        // The server lists two service entries.
        until(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list creates its child views, which getChildAt reads below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("电话客服:400-800-0000", text(list.getChildAt(0), R.id.tv_serviceName));
        // The phone entry starts a dial intent whose tel: address is the number shown after the
        // colon.
        list.getChildAt(0).findViewById(R.id.ll_rootView).performClick();
        Intent dial = Screens.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-0000", dial.getDataString());
        // The second entry copies the WeChat id to the clipboard and reports this in a toast
        // instead of starting a screen.
        list.getChildAt(1).findViewById(R.id.ll_rootView).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("donkey_kefu02", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制：donkey_kefu02", ShadowToast.getTextOfLatestToast());
    }
}
