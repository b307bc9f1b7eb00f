/*
 * Tests of the team screen and the month performance screens for agent 13800000001, each against a
 * fresh server. The team test reads direct and total member counts, dials a member, and opens the
 * superior dialog only after a private field shows that the superior has been fetched. The
 * performance test checks the December sums, including a member's own member, opens the per-member
 * detail, then empties the month table in the server state to check the empty cases. lay measures
 * and lays out a list so that view holders can be looked up by position.
 */
package com.gallerel.donkey.mine;

import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.viewU.acivity.MyTeamActivity;
import com.gallerel.donkey.viewU.acivity.PerforDetailSecondActivity;
import com.gallerel.donkey.viewU.acivity.PerformanceDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The team with its superior, and the month figures with each member's detail. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    @Before
    public void setUp() throws Exception {
        MineServer.start();
        MineServer.logIn("13800000001");
    }

    @After
    public void tearDown() {
        MineServer.stop();
    }

    private static void lay(RecyclerView list) {
        list.measure(0, 0);
        // The 4000 px height is enough for every row here to get a holder.
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void membersAndSuperior() throws Exception {
        MyTeamActivity a = Robolectric.buildActivity(MyTeamActivity.class,
                new Intent(App.context, MyTeamActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.rc_team);
        until(() -> list.getAdapter().getItemCount() == 3);
        // Three direct members, and four in all because one member has a member of its own.
        assertEquals("直属成员：3人", ((TextView) a.findViewById(R.id.tv_teamSize)).getText().toString());
        assertEquals("总成员：4人", ((TextView) a.findViewById(R.id.tv_allteamnum)).getText().toString());
        lay(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a member starts a dial intent with that member's unmasked phone number.
        assertEquals("tel:13800000004", shadowOf(a).getNextStartedActivity().getData().toString());

        // the dialog shows what the superior's answer stored by the time it opens
        java.lang.reflect.Field superior = MyTeamActivity.class.getDeclaredField("AgentName");
        superior.setAccessible(true);
        until(() -> {
            try {
                return superior.get(a) != null;
            } catch (IllegalAccessException e) {
                // The checked exception is rethrown unchecked so the lambda can pass it to until.
                throw new AssertionError(e);
            }
        });
        a.findViewById(R.id.tv_right).performClick();
        android.view.View dialog = Screens.dialogView(a);
        assertEquals("李四", ((TextView) dialog.findViewById(R.id.tv_nick_name)).getText().toString());
        // The superior's phone is shown masked, as on other screens.
        assertEquals("联系方式：139****0003", ((TextView) dialog.findViewById(R.id.tv_contact)).getText().toString());
    }

    @Test
    public void monthFiguresAndAMembersDetail() throws Exception {
        PerformanceDetailActivity a = Robolectric.buildActivity(PerformanceDetailActivity.class,
                new Intent(App.context, PerformanceDetailActivity.class)).setup().get();
        TextView all = a.findViewById(R.id.tv_yj_all);
        // December: own 3500, team 1600 + 900 + 500 + 300 (a member's member counts too)
        until(() -> "6800".equals(all.getText().toString()));
        assertEquals("12月总业绩 :", ((TextView) a.findViewById(R.id.tv_yjmonth)).getText().toString());
        assertEquals("3300", ((TextView) a.findViewById(R.id.tv_yj_team)).getText().toString());
        assertEquals("M3", ((TextView) a.findViewById(R.id.tv_lastlevel)).getText().toString());
        // The trend list holds six months.
        assertEquals(6, ((RecyclerView) a.findViewById(R.id.rl_tend)).getAdapter().getItemCount());

        a.findViewById(R.id.tv_title_right).performClick();
        // The detail screen is built from the intent that the title button started.
        PerforDetailSecondActivity d = Robolectric.buildActivity(PerforDetailSecondActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView names = d.findViewById(R.id.recycleview_name_yejidetail);
        RecyclerView figures = d.findViewById(R.id.rl_tend);
        // Both lists must be loaded: four members and six months of figures.
        until(() -> names.getAdapter().getItemCount() == 4 && figures.getAdapter().getItemCount() == 6);
        lay(names);
        // Tapping the member at position 1 reloads the figures list for that member.
        names.findViewHolderForAdapterPosition(1).itemView.performClick();
        lay(figures);
        until(() -> {
            // The list is laid out again on each check, because new rows have no holders until it
            // is.
            lay(figures);
            return figures.findViewHolderForAdapterPosition(0) != null && "业绩 1600".equals(
                    ((TextView) figures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_month_ach)).getText().toString());
        });

        // once no month has figures, another member's detail and the summary show none
        com.google.gson.JsonArray months = MineServer.server.state().table("monthFigures");
        while (months.size() > 0) months.remove(0);
        // Another member's detail then shows no rows.
        names.findViewHolderForAdapterPosition(2).itemView.performClick();
        until(() -> figures.getAdapter().getItemCount() == 0);
        // A new summary screen is built so that it loads from the emptied table and shows its
        // empty layout.
        PerformanceDetailActivity none = Robolectric.buildActivity(PerformanceDetailActivity.class,
                new Intent(App.context, PerformanceDetailActivity.class)).setup().get();
        until(() -> none.findViewById(R.id.ll_empty).getVisibility() == android.view.View.VISIBLE);
    }
}
