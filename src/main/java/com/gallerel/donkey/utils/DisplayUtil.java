/*
 * Converts dp to pixels by screen density and reads the screen width in pixels.
 */
package com.gallerel.donkey.utils;

import android.content.Context;

/**
 * Screen sizes and dp to px.
 */
public class DisplayUtil {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
