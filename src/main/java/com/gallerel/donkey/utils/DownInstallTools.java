package com.gallerel.donkey.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * Where a downloaded update is written, and handing it to the package installer.
 */
public class DownInstallTools {
    /** The update's file in the app's download folder. */
    public static File apkFile(Context context, String fileName) {
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        dir.mkdirs();
        return new File(dir, fileName);
    }

    /** The address the download of {@code fileName} is written to (any old copy is removed). */
    public static Uri dealUri(ResponseBody body, Context context, String fileName) {
        File file = apkFile(context, fileName);
        file.delete();
        return Uri.fromFile(file);
    }

    /** Opens the installer on the downloaded update. */
    public static void installApk(Context context, String fileName) {
        if (fileName == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile(context, fileName)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
