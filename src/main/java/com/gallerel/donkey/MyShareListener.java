/*
 * Callback handed to the share SDK; of its four events only onError and onCancel act, and each
 * shows one fixed toast.
 */
package com.gallerel.donkey;

import com.gallerel.donkey.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share outcome toasts: failure and cancel are told, success is silent.
 */
public class MyShareListener implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable throwable) {
        // The throwable is neither shown nor logged, so every failure gets the same message.
        ToastUtil.showToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
        ToastUtil.showToast("分享取消");
    }
}
