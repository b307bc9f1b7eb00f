package com.gallerel.donkey.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtil {

    /** A file: uri for a path. */
    public static Uri getUriFromFile(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
