// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI): WeChat sign-in is a service that is
// not rebuilt. A sign-in answers, on the main thread, with the account named by the system
// properties donkey.wx.uid (required), donkey.wx.openid, donkey.wx.name and donkey.wx.iconurl
// (default to the uid, the uid and ""), and is cancelled when donkey.wx.uid is not set.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_GET_PROFILE, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing was started in another app, so no result comes back here.
    }

    public void onSaveInstanceState(Bundle outState) {
        // No sign-in state is kept across a re-creation.
    }

    public void release() {
        // No sign-in holds resources.
    }

    private void answer(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        listener.onStart(platform);
        String uid = System.getProperty("donkey.wx.uid");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (uid == null || uid.isEmpty()) {
                listener.onCancel(platform, action);
                return;
            }
            Map<String, String> data = new HashMap<>();
            data.put("uid", uid);
            data.put("unionid", uid);
            data.put("openid", System.getProperty("donkey.wx.openid", uid));
            data.put("name", System.getProperty("donkey.wx.name", uid));
            data.put("iconurl", System.getProperty("donkey.wx.iconurl", ""));
            listener.onComplete(platform, action, data);
        });
    }
}
