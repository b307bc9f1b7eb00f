/*
 * Inflates popup_password as a white, focusable window that opens at the bottom of the parent. The
 * close view dismisses it. The forget link calls onItemClick2("forget") and then dismisses. The
 * text watcher calls onItemClick whenever the field reaches exactly six characters. The window
 * neither clears the field nor shows the loading view itself; the caller does this through
 * getLoadingview.
 */
package com.gallerel.donkey.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.gallerel.donkey.R;

/**
 * Asks for the 6-digit pay password. The sixth digit hands the password to onItemClick;
 * "忘记密码" calls onItemClick2. The loading view covers the keypad while the caller waits.
 */
public class PasswordPopupwindow extends PopupWindow {
    public static final int LENGTH = 6;
    private final EditText etPassword;
    private final View loadingview;
    private OnPasswordInputListener listener;

    public PasswordPopupwindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_password, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View root = getContentView();
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        etPassword = root.findViewById(R.id.et_pay_password);
        loadingview = root.findViewById(R.id.loadingview);
        root.findViewById(R.id.iv_password_close).setOnClickListener(v -> dismiss());
        // The listener runs before dismiss, while the window is still showing.
        root.findViewById(R.id.tv_forget_password).setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick2("forget");
            }
            dismiss();
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after any change that leaves six characters. For example, deleting the
                // sixth digit and typing it again calls onItemClick a second time.
                if (s.length() == LENGTH && listener != null) {
                    listener.onItemClick(s.toString());
                }
            }
        });
    }

    /**
     * Handed out so the caller can show or hide the overlay while its own request runs.
     */
    public View getLoadingview() {
        return loadingview;
    }

    public void setPasswordInputListener(OnPasswordInputListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the window only when it is not already open.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public interface OnPasswordInputListener {
        void onItemClick(String password);

        void onItemClick2(String jump);
    }
}
