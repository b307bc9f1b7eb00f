/*
 * Inflates popup_score_address as a white, focusable bottom window. setScoreAddressBean fills
 * name, phone and address from data.data. When that is missing, it clears name and phone and shows
 * the response message in the address field, or nothing for a null bean. The change link only
 * calls the listener; the window fetches nothing itself. Copy puts the three displayed texts on
 * the clipboard.
 */
package com.gallerel.donkey.view;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.ScoreAddressBean;
import com.gallerel.donkey.utils.ToastUtil;

/**
 * Shows the address a points exchange is mailed to. "换一个" asks the listener for another one,
 * "复制" copies it.
 */
public class ScoreAddressPopupwindow extends PopupWindow {
    private final TextView tvName;
    private final TextView tvPhone;
    private final TextView tvAddress;
    private OnAddressInputListener addressListener;
    private ScoreAddressBean scoreAddressBean;

    public ScoreAddressPopupwindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_score_address, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View root = getContentView();
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Outside-touchable with a background set, so a tap outside the window dismisses it.
        setOutsideTouchable(true);
        tvName = root.findViewById(R.id.tv_address_name);
        tvPhone = root.findViewById(R.id.tv_address_phone);
        tvAddress = root.findViewById(R.id.tv_address_detail);
        root.findViewById(R.id.tv_address_change).setOnClickListener(v -> {
            if (addressListener != null) {
                addressListener.onItemClick();
            }
        });
        root.findViewById(R.id.tv_address_copy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Joins what is currently displayed with single spaces: name "A", phone "1", address
            // "X" give "A 1 X".
            cm.setText(tvName.getText() + " " + tvPhone.getText() + " " + tvAddress.getText());
            ToastUtil.showToast("复制成功");
        });
        root.findViewById(R.id.iv_address_close).setOnClickListener(v -> dismiss());
    }

    public void setAddressListener(OnAddressInputListener addressListener) {
        this.addressListener = addressListener;
    }

    public void setScoreAddressBean(ScoreAddressBean scoreAddressBean) {
        this.scoreAddressBean = scoreAddressBean;
        // Each level is checked in turn, so a response without data takes the else branch instead
        // of throwing.
        if (scoreAddressBean != null && scoreAddressBean.getData() != null && scoreAddressBean.getData().getData() != null) {
            ScoreAddressBean.DataBeanX.DataBean a = scoreAddressBean.getData().getData();
            tvName.setText(a.getName());
            tvPhone.setText(a.getPhone());
            tvAddress.setText(a.getAddress());
        } else {
            tvName.setText("");
            tvPhone.setText("");
            tvAddress.setText(scoreAddressBean == null ? "" : scoreAddressBean.getMessage());
        }
    }

    public void showPopupWindow(View parent) {
        // Opens at the bottom of the parent's window, and only when not already showing.
        if (!isShowing()) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public interface OnAddressInputListener {
        void onItemClick();
    }
}
