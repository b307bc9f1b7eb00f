/*
 * A two-item chooser: item 0 starts the camera with the photo written to path, and item 1 starts
 * the gallery picker. The caller's onActivityResult tells the two apart by requestCode versus
 * ALBUM, so requestCode must differ from 201.
 */
package com.gallerel.donkey.utils.btmap;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

/**
 * Lets the user take a photo into path (answered with requestCode) or pick one from the album
 * (answered with 201).
 */
public class ImageChoose {
    public static final int ALBUM = 201;

    public static void selectPhotoget(Activity activity, String path, int requestCode) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    if (which == 0) {
                        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // EXTRA_OUTPUT makes the camera save its full-size picture at path, so the
                        // caller reads the photo from there.
                        camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                        activity.startActivityForResult(camera, requestCode);
                    } else {
                        // For the album, the chosen picture's Uri comes back as the data of the
                        // result Intent.
                        Intent album = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        album.setType("image/*");
                        activity.startActivityForResult(album, ALBUM);
                    }
                })
                .show();
    }
}
