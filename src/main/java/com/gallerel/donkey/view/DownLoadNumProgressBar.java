/*
 * setProgress clamps the value and redraws. onDraw paints a strip along the bottom, one fifth of
 * the view's height: grey across the full width, blue up to the progress point. Above the strip it
 * draws a 60 px indicator and writes the percentage centred on it.
 */
package com.gallerel.donkey.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Download progress (0..100): a filled bar with the percentage written on the indicator that rides
 * at its end.
 */
public class DownLoadNumProgressBar extends View {
    private int progress;
    private Drawable indicator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DownLoadNumProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressIndicator(Drawable indicator) {
        this.indicator = indicator;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float bar = h / 5f;
        // For example, width 600 at progress 40 gives end = 240.
        float end = getWidth() * progress / 100f;
        paint.setColor(0xFFE0E0E0);
        canvas.drawRect(0, h - bar, getWidth(), h, paint);
        paint.setColor(0xFF3D6BF5);
        canvas.drawRect(0, h - bar, end, h, paint);
        // The indicator is centred on end (end - 30) but kept within 0..width-60. With end 240, x
        // is 210; at 100% of width 600, x is 540 rather than 570; a view narrower than 60 px puts
        // it at 0.
        int x = (int) Math.min(Math.max(0, end - 30), Math.max(0, getWidth() - 60));
        if (indicator != null) {
            indicator.setBounds(x, 0, x + 60, (int) (h - bar));
            indicator.draw(canvas);
        }
        paint.setTextSize(Math.max(10, (h - bar) / 2));
        paint.setTextAlign(Paint.Align.CENTER);
        // The text centre is x + 30, the middle of the indicator, with the baseline at 70% of the
        // space above the strip; the paint is still the blue from the filled bar.
        canvas.drawText(progress + "%", x + 30, (h - bar) * 0.7f, paint);
    }
}
