/*
 * Reads and writes all go through sp(), which opens the same private preferences file on every
 * call. Writes use apply(): the new value is visible to later reads in this process at once, and
 * it reaches disk in the background. The one-argument getters fall back to "" and false when a key
 * is missing, so a stored empty string or false looks the same as no entry unless contains() is
 * checked.
 */
package com.gallerel.donkey.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's main key-value store (login state, tokens, flags), one SharedPreferences file.
 */
public class SharedPreferenceUtil {
    private static final String FILE_NAME = "donkey_config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getSharedStringData(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static String getSharedStringData(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setSharedStringData(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getSharedBooleanData(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static boolean getSharedBooleanData(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setSharedBooleanData(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Removes every key in the file in one edit, login data included.
     */
    public static void clearAll(Context context) {
        sp(context).edit().clear().apply();
    }
}
