/*
 * Scales ViewPager pages by their distance from the centre, from 0.65 at one page away or more up
 * to 1 when centred.
 */
package com.gallerel.donkey.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 缩放效果
 */
public class ZoomIntPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE =0.65f;
    private static final float MAX_SCALE =1f;
    //为了设置透明度更变效果
    private static final float Min_Alpha =1;
    private static final float Max_Alpha =1;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { //[-Infinity, -1)
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setAlpha(Max_Alpha);
        } else if (position <= 1) { //[-1, 1]
            //图片缩放 -1——1之间(将除当前页以外的page显示小一点)
            float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            // Scale is linear in distance: position 0.5 gives 0.65 + 0.35 × 0.5 = 0.825.
            view.setScaleX(scaleFactor);
            // Pages right of centre shift left and pages left of centre shift right, by twice the
            // scale factor in pixels; at position 0 the translation is left unchanged.
            if(position>0){
                view.setTranslationX(-scaleFactor*2);
            }else if(position<0){
                view.setTranslationX(scaleFactor * 2);
            }
            view.setScaleY(scaleFactor);
            // Both alpha constants are 1, so every branch keeps pages fully opaque.
            view.setAlpha(Max_Alpha);
        } else  {// (1,+Infinity]
            // This page is way off-screen to the right.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setAlpha(Max_Alpha);
        }
    }

}
