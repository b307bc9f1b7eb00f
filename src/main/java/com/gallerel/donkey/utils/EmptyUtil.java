package com.gallerel.donkey.utils;

/**
 * Empty checks for text.
 */
public class EmptyUtil {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
