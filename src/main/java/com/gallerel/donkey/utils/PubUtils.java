/*
 * Starts the login screen by class name from the current activity, or the application context when
 * there is none, passing title as an extra.
 */
package com.gallerel.donkey.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gallerel.donkey.base.App;
import com.gallerel.mybase.utils.ActivityManager;

/**
 * Opens the login screen; title tells it which screen sent the agent there.
 */
public class PubUtils {
    /**
     * Named as a string and set with setClassName, so a renamed or moved class fails only at run
     * time.
     */
    private static final String LOGIN = "com.gallerel.donkey.viewU.acivity.LoginTwo2Activity";

    public static void startLogin(String title) {
        Activity current = ActivityManager.INSTANCE.getCurrentActivity();
        Context context = current != null ? current : App.context;
        Intent intent = new Intent().setClassName(context, LOGIN).putExtra("title", title);
        // Starting an activity from the application context instead of an activity requires this
        // flag.
        if (current == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
