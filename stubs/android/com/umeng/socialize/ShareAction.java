// Stand-in for Umeng share (com.umeng.socialize.ShareAction): sharing to WeChat is a service that
// is not rebuilt. share() answers on the main thread: done when the system property donkey.share
// is "ok", else cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) {
            return;
        }
        if (platform == null || media == null) {
            listener.onError(platform, new IllegalStateException("nothing to share"));
            return;
        }
        listener.onStart(platform);
        boolean done = "ok".equals(System.getProperty("donkey.share"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (done) {
                listener.onResult(platform);
            } else {
                listener.onCancel(platform);
            }
        });
    }
}
