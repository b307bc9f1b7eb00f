/*
 * Bottom-anchored, full-width, title-less dialog whose three buttons each report a Type. When a
 * listener is set, the dialog never dismisses itself, so the listener receives the dialog in order
 * to close it.
 */
package com.gallerel.donkey.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.gallerel.donkey.R;

/**
 * Bottom sheet asking where to share: WeChat friends, WeChat Moments, or cancel.
 */
public class ShareDialog extends Dialog {

    public enum Type {WX, WXCIRCLE, CANCEL}

    public interface OnShareDialogClickListener {
        void onClick(ShareDialog dialog, Type type);
    }

    private final OnShareDialogClickListener listener;

    public ShareDialog(Context context, OnShareDialogClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.share_wx).setOnClickListener(v -> click(Type.WX));
        findViewById(R.id.share_wxcircle).setOnClickListener(v -> click(Type.WXCIRCLE));
        findViewById(R.id.share_cancel).setOnClickListener(v -> click(Type.CANCEL));
    }

    /**
     * With no listener every button, including WX, just dismisses; otherwise closing is left to
     * the listener, even for CANCEL.
     */
    private void click(Type type) {
        if (listener != null) {
            listener.onClick(this, type);
        } else {
            dismiss();
        }
    }
}
