package com.gallerel.donkey.base;

import android.app.Activity;
import android.content.Context;

import com.gallerel.donkey.service.LocationService;
import com.gallerel.mybase.BaseApp;
import com.gallerel.mybase.utils.ActivityManager;
import com.gallerel.mybase.utils.KKSPUtils;
import com.hjq.toast.ToastUtils;

/**
 * The application: static handles to itself, and the set-up the screens expect done before the
 * first one starts: activity stack (BaseApp), MMKV store, toasts, location client.
 */
public class App extends BaseApp {

    public static Context context;
    public static App instance;
    public LocationService locationService;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        KKSPUtils.INSTANCE.getInstance(this);
        ToastUtils.init(this);
        locationService = new LocationService(getApplicationContext());
    }

    public Activity getCurrentActivity() {
        return ActivityManager.INSTANCE.getCurrentActivity();
    }
}
