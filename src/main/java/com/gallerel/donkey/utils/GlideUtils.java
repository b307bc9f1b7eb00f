package com.gallerel.donkey.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gallerel.donkey.R;

/**
 * Image loading with Glide: round icons and headers, banners with rounded corners, sized images.
 */
public class GlideUtils {

    /** The message icon beside the home ticker. */
    public static void LoadIcon(ImageView imageView) {
        Glide.with(imageView.getContext()).load(R.mipmap.icon_message).into(imageView);
    }

    /** A remote image cut to a circle. */
    public static void loadRound(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** The agent's photo cut to a circle. */
    public static void loadRoundHeader(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** A remote image resized to width x height. */
    public static void LoadGlideImage(String url, ImageView imageView, int width, int height) {
        Glide.with(imageView.getContext()).load(url).override(width, height).into(imageView);
    }

    /** A banner image whose lower corners are rounded. */
    public static void LoadDownhalfRoundBanner(String url, ImageView imageView) {
        int radius = DisplayUtil.dip2px(imageView.getContext(), 10);
        Glide.with(imageView.getContext()).load(url)
                .transform(new CenterCrop(), new GranularRoundedCorners(0, 0, radius, radius))
                .into(imageView);
    }

    /** The local poster background with rounded corners. */
    public static void LoadLocalRoundBanner(ImageView imageView) {
        int radius = DisplayUtil.dip2px(imageView.getContext(), 10);
        Glide.with(imageView.getContext()).load(R.mipmap.bg_default_cre)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }
}
