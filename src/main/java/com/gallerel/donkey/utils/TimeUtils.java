package com.gallerel.donkey.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Millisecond timestamps as text.
 */
public class TimeUtils {
    public static String longToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** Date only: yyyy-MM-dd. */
    public static String getTime(long time) {
        return longToString(time, "yyyy-MM-dd");
    }

    /** Date and time: yyyy-MM-dd HH:mm. */
    public static String getTimeDetailed(long time) {
        return longToString(time, "yyyy-MM-dd HH:mm");
    }
}
