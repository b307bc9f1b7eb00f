// Stand-in for youth Banner 1.4 (com.youth.banner.loader.ImageLoader): puts one image, given as a
// path, url or resource, into a page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
