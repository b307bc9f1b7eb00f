/*
 * Plain JUnit tests with no Robolectric runner. They call the static helpers behind the points
 * screens directly: ID-card validation, the exchange calculator and bank-card grouping.
 */
package com.gallerel.donkey.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gallerel.donkey.adapter.ScoreDetailAdapter;
import com.gallerel.donkey.utils.BankCardTextWatcher;
import com.gallerel.donkey.utils.IDCardUtil;

import org.junit.Test;

/** Rules the points screens rest on: ID-card numbers, the points calculator, card-number grouping. */
public class PointsRulesTest {

    @Test
    public void idCardNumbers() {
        // Covers three accepted forms: an 18-digit number, one ending in a lowercase x, and a
        // 15-digit number.
        assertTrue(IDCardUtil.IDCardValidate("110105199003071239"));
        assertTrue(IDCardUtil.IDCardValidate("44030619851112456x"));
        assertTrue(IDCardUtil.IDCardValidate("110105900307123"));
        // This is the valid number with only the final check digit changed, so the check digit
        // alone is enough to reject it.
        assertFalse(IDCardUtil.IDCardValidate("110105199003071238"));
        assertFalse(IDCardUtil.IDCardValidate("990105199003071231"));
        // The birth date here is 1990-02-30, which doesn't exist, so the number is rejected.
        assertFalse(IDCardUtil.IDCardValidate("110105199002301234"));
        // 17 digits matches neither accepted length.
        assertFalse(IDCardUtil.IDCardValidate("11010519900307123"));
        assertTrue(IDCardUtil.isNumeric("012345"));
        assertFalse(IDCardUtil.isNumeric("12345a"));
        // An empty string is not numeric.
        assertFalse(IDCardUtil.isNumeric(""));
    }

    @Test
    public void calculatorCountsWholeExchangesAndRoundsDown() {
        // Counts whole exchanges only: 9999 / 3000 = 3.33, giving 3. A divisor of 0 gives 0
        // instead of throwing.
        assertEquals(3, ScoreDetailAdapter.exchanges(9999, 3000));
        assertEquals(0, ScoreDetailAdapter.exchanges(2999, 3000));
        assertEquals(0, ScoreDetailAdapter.exchanges(5000, 0));
        // Income is formatted to two decimals: 3 exchanges × 12.5 = 37.50.
        assertEquals("37.50", ScoreDetailAdapter.income(9999, 3000, 12.5));
        // 1 × 33.339 shows as 33.33, so the value is rounded down, not to the nearest cent.
        assertEquals("33.33", ScoreDetailAdapter.income(1, 1, 33.339));
    }

    @Test
    public void cardNumbersShowInGroupsOfFour() {
        assertEquals("6222 0212 3456 7890 123", BankCardTextWatcher.format("6222021234567890123"));
        // Spaces are stripped before regrouping: "6222 0 2" becomes "622202", then "6222 02".
        assertEquals("6222 02", BankCardTextWatcher.format("6222 0 2"));
    }
}
