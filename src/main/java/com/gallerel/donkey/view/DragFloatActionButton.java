/*
 * Moves itself by changing its translation. On down, it records the raw touch point and the
 * current translation. On move, once the finger has gone beyond the touch slop, the touch becomes
 * a drag and the view follows the finger, clamped inside the parent. The up that ends a drag is
 * consumed so no click fires; every other event still reaches super, so taps click as usual.
 */
package com.gallerel.donkey.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating icon that the user can drag inside its parent; a tap without a drag is a click.
 */
public class DragFloatActionButton extends AppCompatImageView {
    /**
     * Raw screen coordinates, so the reference point does not shift as the view slides under the
     * finger.
     */
    private float downX, downY, startX, startY;
    private boolean dragged;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once set, dragged stays true until the next down, so small moves after crossing
                // the slop still move the view.
                if (dragged || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragged = true;
                    View parent = (View) getParent();
                    // Clamps the would-be left edge, then converts back to a translation. Example:
                    // left 100, start 0, dx -150 gives -50, clamped to 0, so the translation is
                    // -100. The parent must be a View.
                    float x = clamp(getLeft() + startX + dx, 0, parent.getWidth() - getWidth()) - getLeft();
                    float y = clamp(getTop() + startY + dy, 0, parent.getHeight() - getHeight()) - getTop();
                    setTranslationX(x);
                    setTranslationY(y);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Returning before super skips its click handling for the up that ends a drag.
                if (dragged) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private static float clamp(float v, float min, float max) {
        // When the parent is smaller than the view, max falls below min and is raised to it, so
        // the position stays pinned at 0.
        return Math.max(min, Math.min(v, Math.max(min, max)));
    }
}
