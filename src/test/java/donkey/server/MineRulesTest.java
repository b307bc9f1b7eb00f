package donkey.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gallerel.donkey.adapter.CardOrderAdapter;
import com.gallerel.donkey.adapter.ScoreOrderAdapter;
import com.gallerel.donkey.adapter.WithDrawListAdapter;
import com.gallerel.donkey.utils.CommonUrils;
import com.gallerel.donkey.view.DayPickPopwindow;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/** The rules the Mine jobs rest on: withdrawal amounts, masking, state names and date filters. */
public class MineRulesTest {

    @Test
    public void withdrawalAmounts() {
        BigDecimal balance = new BigDecimal("100.50");
        assertNull(MineRoutes.amountProblem("10", balance));
        assertNull(MineRoutes.amountProblem("100.50", balance));
        assertEquals("单笔最低10元", MineRoutes.amountProblem("9.9", balance));
        assertEquals("余额不足", MineRoutes.amountProblem("100.51", balance));
        assertEquals("金额最多两位小数", MineRoutes.amountProblem("10.001", balance));
        assertEquals("请输入正确的金额", MineRoutes.amountProblem("abc", balance));
    }

    @Test
    public void masking() {
        assertEquals("138****0001", CommonUrils.settingPhone("13800000001"));
        assertEquals("", CommonUrils.settingPhone(null));
        assertEquals("12345", CommonUrils.settingPhone("12345"));
        assertEquals("6222****3445", MineRoutes.maskCard("6222020200112233445"));
        assertEquals("尾号3445", MineRoutes.cardEnd("6222020200112233445"));
        assertTrue(MineRoutes.validCard("4111111111111111"));
        assertFalse(MineRoutes.validCard("4111111111111112"));
        assertFalse(MineRoutes.validCard("41111111"));
    }

    @Test
    public void stateNames() {
        assertEquals(Arrays.asList("待确认", "成功", "失败"), Arrays.asList(CardOrderAdapter.stateText("0"),
                CardOrderAdapter.stateText("1"), CardOrderAdapter.stateText("-1")));
        assertEquals(Arrays.asList("办卡", "贷款", "拉新"), Arrays.asList(CardOrderAdapter.typeText(0),
                CardOrderAdapter.typeText(1), CardOrderAdapter.typeText(2)));
        assertEquals(Arrays.asList("待审核", "已审核", "已拒绝"), Arrays.asList(ScoreOrderAdapter.stateText("0"),
                ScoreOrderAdapter.stateText("1"), ScoreOrderAdapter.stateText("2")));
        assertEquals(Arrays.asList("待到账", "已完成", "失败"), Arrays.asList(WithDrawListAdapter.stateText("0"),
                WithDrawListAdapter.stateText("1"), WithDrawListAdapter.stateText("2")));
        for (String[] c : new String[][]{{"0", "1", "提现处理中"}, {"1", "2", "提现成功"}, {"2", "3", "提现失败"}}) {
            JsonObject w = new JsonObject();
            w.addProperty("orderId", "TX1");
            w.addProperty("money", "100.00");
            w.addProperty("taxpay", "0.06");
            w.addProperty("cardNo", "6222020200112233445");
            w.addProperty("status", c[0]);
            w.addProperty("createTime", 0L);
            assertEquals(c[1], MineRoutes.orderState(w).get("type"));
            assertEquals(c[2], MineRoutes.orderState(w).get("moneyType"));
            assertEquals("94.00", MineRoutes.orderState(w).get("daopay"));
        }
    }

    @Test
    public void dateFilters() {
        assertEquals(Arrays.asList("2026-12", "2026-11", "2026-10"),
                DayPickPopwindow.months(new GregorianCalendar(2026, Calendar.DECEMBER, 31), 3));
        assertEquals(Arrays.asList("2027-01", "2026-12"),
                DayPickPopwindow.months(new GregorianCalendar(2027, Calendar.JANUARY, 31), 2));
        List<JsonObject> rows = Arrays.asList(at(2026, Calendar.NOVEMBER, 30), at(2026, Calendar.DECEMBER, 1), at(2026, Calendar.DECEMBER, 17));
        assertEquals(3, MineRoutes.inPeriod(rows, "").size());
        assertEquals(2, MineRoutes.inPeriod(rows, "2026-12").size());
        assertEquals(1, MineRoutes.inPeriod(rows, "2026-11-30").size());
        assertEquals(0, MineRoutes.inPeriod(rows, "2026-10").size());
    }

    private static JsonObject at(int year, int month, int day) {
        JsonObject row = new JsonObject();
        row.addProperty("createTime", new GregorianCalendar(year, month, day, 12, 0).getTimeInMillis());
        return row;
    }
}
