package com.gallerel.donkey.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.mybase.utils.ActivityManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * App-level helpers: the version, logging out to the login screen, the expired-login dialog and
 * the download permission.
 */
public class ToolUtis {

    public interface DealEvent {
        void deal();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's version code. */
    public static int packageCode(Context context) {
        return packageInfo(context).versionCode;
    }

    /** The app's version name. */
    public static String packageName(Context context) {
        return packageInfo(context).versionName;
    }

    /** Logs the agent out: clears the login store, closes every screen and opens the login. */
    public static void exit() {
        Constants.IsFlag = false;
        SharedPreferenceUtil.clearAll(App.context);
        ActivityManager.INSTANCE.finishAllActivity();
        PubUtils.startLogin("");
    }

    /** Tells the agent the login has expired; confirming logs out to the login screen. */
    public static void showLogtimepassDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("登录已过期，请重新登录")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        exit();
                    }
                })
                .show();
    }

    /** Runs event.deal() once writing the download to external storage is granted. */
    public static void getDwonPermissions(RxPermissions rxPermissions, final DealEvent event) {
        RxUtil.requestThen(rxPermissions, new RxUtil.DealEvent() {
            @Override
            public void deal() {
                event.deal();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
