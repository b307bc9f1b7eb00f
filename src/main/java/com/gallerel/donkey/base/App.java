package com.gallerel.donkey.base;

import android.app.Activity;
import android.content.Context;

import com.gallerel.mybase.BaseApp;
import com.gallerel.mybase.utils.ActivityManager;

/**
 * The application: static handles to itself, and the set-up the screens expect done before the
 * first one starts (activity stack through BaseApp).
 */
public class App extends BaseApp {

    public static Context context;
    public static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
    }

    public Activity getCurrentActivity() {
        return ActivityManager.INSTANCE.getCurrentActivity();
    }
}
