// Stand-in for youth Banner 1.4 (com.youth.banner.Transformer): page animations; ZoomIn grows the
// page coming in and shrinks the page going out.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class Transformer {
    public static final ViewPager.PageTransformer ZoomIn = (View page, float position) -> {
        float scale = position < -1 || position > 1 ? 0f : 1f - Math.abs(position);
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(scale);
    };

    private Transformer() {
    }
}
