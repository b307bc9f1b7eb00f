package com.gallerel.donkey.utils;

import android.util.Log;

/**
 * Logcat with any object as the message.
 */
public class LogUtils {
    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
