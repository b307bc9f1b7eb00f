package com.gallerel.donkey.utils.btmap;

import com.gallerel.donkey.base.App;

import java.io.File;

/**
 * Where the app keeps its own pictures (photos taken for an avatar or an ID card).
 */
public class ApiString {
    public static String getAbsolutePathPNG(String name) {
        File dir = new File(App.context.getFilesDir(), "pictures");
        dir.mkdirs();
        return new File(dir, name + ".png").getAbsolutePath();
    }
}
