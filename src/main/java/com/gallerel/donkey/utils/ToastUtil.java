package com.gallerel.donkey.utils;

import android.widget.Toast;

import com.gallerel.donkey.base.App;

/**
 * Short and long toasts on the application context.
 */
public class ToastUtil {
    public static void showToast(String msg) {
        Toast.makeText(App.context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showlongToast(String msg) {
        Toast.makeText(App.context, msg, Toast.LENGTH_LONG).show();
    }
}
