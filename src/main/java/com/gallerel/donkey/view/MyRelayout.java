package com.gallerel.donkey.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * The loading overlay: while shown it takes every touch, so the screen below cannot be used.
 */
public class MyRelayout extends RelativeLayout {
    public MyRelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
