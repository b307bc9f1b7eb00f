/*
 * A Glide-backed page loader for the banner library. The banner calls displayImage for each page,
 * passing whatever path object it was given.
 */
package com.gallerel.donkey.retrofit;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner page loader that rounds the picture's corners.
 */
public class CricleImageManagerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide is bound to the application context, so the request does not follow the calling
        // screen's lifecycle. The corner radius is 20 pixels, whatever the screen density.
        Glide.with(context.getApplicationContext()).load(path)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(imageView);
    }
}
