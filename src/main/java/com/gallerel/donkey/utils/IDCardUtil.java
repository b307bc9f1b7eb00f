/*
 * Validates in stages, each able to return false: length and digit check, province prefix, birth
 * date, and for 18 characters the weighted check character. Surrounding whitespace is trimmed
 * first; null gives false.
 */
package com.gallerel.donkey.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Checks mainland resident ID numbers: 18 characters (17 digits and a check character computed
 * with the ISO 7064 MOD 11-2 weights) or the older 15 digits; both carry a province code and a
 * real birth date.
 */
public class IDCardUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    /**
     * Each code is framed by commas and the lookup searches for ",NN,", so a match is always one
     * whole listed code.
     */
    private static final String PROVINCES =
            ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

    public static boolean IDCardValidate(String id) {
        if (id == null) {
            return false;
        }
        id = id.trim();
        String birth;
        if (id.length() == 18) {
            if (!isNumeric(id.substring(0, 17))) {
                return false;
            }
            // Characters 7 to 14 hold the birth date as yyyyMMdd.
            birth = id.substring(6, 14);
        } else if (id.length() == 15) {
            if (!isNumeric(id)) {
                return false;
            }
            // The 15-digit form stores a two-digit year, read as 19xx: 850101 becomes 19850101.
            birth = "19" + id.substring(6, 12);
        } else {
            return false;
        }
        if (!PROVINCES.contains("," + id.substring(0, 2) + ",") || !isBirthDate(birth)) {
            return false;
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // The first 17 characters were checked as digits above, so char minus '0' gives
                // each digit's value.
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            // The remainder 0..10 indexes CHECK_CODES, and a lowercase x is accepted as X; a sum
            // of 305 leaves 8 and so needs '4'.
            return Character.toUpperCase(id.charAt(17)) == CHECK_CODES.charAt(sum % 11);
        }
        return true;
    }

    private static boolean isBirthDate(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        // Years before 1900 fail; the date came from digit-only text, so parseInt cannot throw
        // here.
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        // The month's real length rejects 0230 and accepts 0229 only in leap years such as 2000.
        return day <= new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** True for a non-empty string of the digits 0-9 only. */
    public static boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) < '0' || str.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }
}
