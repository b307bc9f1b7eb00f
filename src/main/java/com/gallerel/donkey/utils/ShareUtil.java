/*
 * Builds a share action for one platform, attaching either an image made from a bitmap or a web
 * link with title and description, then starts it with the listener as callback.
 */
package com.gallerel.donkey.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a poster picture or a link to a platform through the share SDK; the outcome goes to the listener.
 */
public class ShareUtil {

    public static void shareImageLocal(Context context, Bitmap bitmap, SHARE_MEDIA media, UMShareListener listener) {
        new ShareAction(activityOf(context))
                .setPlatform(media)
                .withMedia(new UMImage(context, bitmap))
                .setCallback(listener)
                .share();
    }

    public static void shareUrl(Context context, String url, String title, String description,
                                SHARE_MEDIA media, UMShareListener listener) {
        // The link, title and description travel together as one web media object.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        new ShareAction(activityOf(context))
                .setPlatform(media)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }

    private static Activity activityOf(Context context) {
        // A context that is not an activity yields null, which is passed on to ShareAction
        // unchanged.
        return context instanceof Activity ? (Activity) context : null;
    }
}
