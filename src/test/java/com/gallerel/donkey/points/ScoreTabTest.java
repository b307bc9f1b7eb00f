package com.gallerel.donkey.points;

import static com.gallerel.donkey.points.PointsServer.click;
import static com.gallerel.donkey.points.PointsServer.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.viewU.acivity.ScoreEquityActivity;
import com.gallerel.donkey.viewU.fragment.ScoreHomeFragment2;
import com.gallerel.donkey.viewU.recent.view.activity.IntegralIncomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The points tab: banks split into the strip and the grid, income for a verified agent, settlement prices. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTabTest {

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

    @Test
    public void banksIncomeAndPrices() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScoreHomeFragment2 tab = new ScoreHomeFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView strip = tab.getView().findViewById(R.id.rl_3w);
        RecyclerView grid = tab.getView().findViewById(R.id.scorehome_listview);
        until(() -> strip.getAdapter().getItemCount() == 2 && grid.getAdapter().getItemCount() == 2);

        click(tab.getView().findViewById(R.id.integral_income));
        assertEquals(IntegralIncomeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        click(tab.getView().findViewById(R.id.integral_price));
        Intent prices = shadowOf(host).getNextStartedActivity();
        assertEquals(ScoreEquityActivity.class.getName(), prices.getComponent().getClassName());
        ScoreEquityActivity equity = Robolectric.buildActivity(ScoreEquityActivity.class, prices).setup().get();
        RecyclerView banks = equity.findViewById(R.id.rv_equity);
        assertEquals(4, banks.getAdapter().getItemCount());
        android.widget.TextView rule = equity.findViewById(R.id.tv_equity_rule);
        until(() -> rule.getText().toString().startsWith("积分兑换规则"));
    }
}
