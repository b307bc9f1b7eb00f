/*
 * Inflates popup_desk to fill the screen as a focusable window; the close view dismisses it. The
 * picture is loaded with Glide from the bean's icon, both in the constructor and on each later
 * setDataBean call. A null bean, or an activity that is finishing, leaves the current picture
 * unchanged.
 */
package com.gallerel.donkey.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.PopupBean;

/**
 * The home pop-up: the server's picture over a dimmed screen, with a close button.
 */
public class DeskPopupwindow extends PopupWindow {

    private final Activity activity;
    private final ImageView picture;

    public DeskPopupwindow(Activity activity, PopupBean.DataBeanX.DataBean bean) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_desk, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.activity = activity;
        View root = getContentView();
        picture = root.findViewById(R.id.iv_desk_pop);
        root.findViewById(R.id.tv_desk_close).setOnClickListener(v -> dismiss());
        // A fully transparent background, so whatever shows around the picture comes from the
        // layout itself.
        setBackgroundDrawable(new ColorDrawable(0));
        setDataBean(bean);
    }

    public void setDataBean(PopupBean.DataBeanX.DataBean bean) {
        // Skipping finishing activities avoids starting an image load for a screen that is going
        // away.
        if (bean != null && !activity.isFinishing()) {
            Glide.with(activity).load(bean.getIcon()).into(picture);
        }
    }

    public void showPopupWindow(View anchor) {
        // Shown centred in the anchor's window, and only when not already showing and an anchor is
        // given.
        if (!isShowing() && anchor != null) {
            showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }
}
