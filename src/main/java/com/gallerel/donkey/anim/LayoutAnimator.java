/*
 * Builds a 300 ms animator that tweens a view's layout height between two pixel values, applying
 * each frame through an update listener.
 */
package com.gallerel.donkey.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class LayoutAnimator {
    /**
     * Returns the animator unstarted; the caller must call start().
     */
    public static Animator ofHeight(View view, int begin, int end) {
        ValueAnimator anim = ValueAnimator.ofInt(begin, end);
        anim.setDuration(300);
        anim.addUpdateListener(new LayoutHeightUpdateListener(view));
        return anim;
    }

    public static class LayoutHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final View _view;

        public LayoutHeightUpdateListener(View view) {
            _view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Assumes the view already has layout params; setLayoutParams is called again so the
            // new height triggers a relayout.
            ViewGroup.LayoutParams params = _view.getLayoutParams();
            params.height = (int)animation.getAnimatedValue();
            _view.setLayoutParams(params);
        }
    }
}
