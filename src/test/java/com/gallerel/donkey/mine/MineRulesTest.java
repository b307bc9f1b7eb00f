/*
 * Plain JUnit checks, with no Robolectric, of static helpers the Mine screens use: phone masking
 * on null or short input, the text shown for order, score and withdrawal states, and the month
 * list behind the month picker.
 */
package com.gallerel.donkey.mine;

import static org.junit.Assert.assertEquals;

import com.gallerel.donkey.adapter.CardOrderAdapter;
import com.gallerel.donkey.adapter.ScoreOrderAdapter;
import com.gallerel.donkey.adapter.WithDrawListAdapter;
import com.gallerel.donkey.utils.CommonUrils;
import com.gallerel.donkey.view.DayPickPopwindow;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

/** The rules the Mine jobs rest on: phone masking, state names and the month filter. */
public class MineRulesTest {

    @Test
    public void maskingLeavesWhatItCannotMask() {
        // Null gives an empty string, and a number too short to mask comes back unchanged.
        assertEquals("", CommonUrils.settingPhone(null));
        assertEquals("12345", CommonUrils.settingPhone("12345"));
    }

    @Test
    public void stateNames() {
        // Card orders use -1 for failure, while score and withdrawal states use 2.
        assertEquals(Arrays.asList("待确认", "成功", "失败"), Arrays.asList(CardOrderAdapter.stateText("0"),
                CardOrderAdapter.stateText("1"), CardOrderAdapter.stateText("-1")));
        assertEquals(Arrays.asList("办卡", "贷款", "拉新"), Arrays.asList(CardOrderAdapter.typeText(0),
                CardOrderAdapter.typeText(1), CardOrderAdapter.typeText(2)));
        assertEquals(Arrays.asList("待审核", "已审核", "已拒绝"), Arrays.asList(ScoreOrderAdapter.stateText("0"),
                ScoreOrderAdapter.stateText("1"), ScoreOrderAdapter.stateText("2")));
        assertEquals(Arrays.asList("待到账", "已完成", "失败"), Arrays.asList(WithDrawListAdapter.stateText("0"),
                WithDrawListAdapter.stateText("1"), WithDrawListAdapter.stateText("2")));
    }

    @Test
    public void monthsCrossTheYear() {
        // Two months counted back from a January start give January then the previous December,
        // newest first, with the year rolling back.
        assertEquals(Arrays.asList("2027-01", "2026-12"),
                DayPickPopwindow.months(new GregorianCalendar(2027, Calendar.JANUARY, 31), 2));
    }
}
