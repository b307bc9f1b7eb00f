/*
 * set() clamps a share to 0..1, parses its colour and redraws. onDraw paints a full light ring,
 * then the three arcs in index order, each starting where the one before ended. The ring's
 * thickness is one eighth of the smaller side; e.g. a 200x160 view gives a stroke of 20.
 */
package com.gallerel.donkey.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring of up to three shares, drawn one after another clockwise from the top: the share of
 * setPercen1, then setPercen2, then setPercent, each in its own colour (#RRGGBB).
 */
public class Exam_Bing_view extends View {
    private final double[] shares = new double[3];
    /**
     * Slots drawn before any setter is called use light grey.
     */
    private final int[] colors = {Color.LTGRAY, Color.LTGRAY, Color.LTGRAY};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public Exam_Bing_view(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setPercen1(double percent, String color) {
        set(0, percent, color);
    }

    public void setPercen2(double percent, String color) {
        set(1, percent, color);
    }

    public void setPercent(double percent, String color) {
        set(2, percent, color);
    }

    public double getShare(int index) {
        return shares[index];
    }

    private void set(int index, double percent, String color) {
        shares[index] = Math.max(0, Math.min(1, percent));
        // Color.parseColor throws IllegalArgumentException for text it cannot parse; by then the
        // share has already been stored.
        colors[index] = Color.parseColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 8f;
        paint.setStrokeWidth(stroke);
        // The oval is inset by a full stroke width, while the stroke is centred on it, leaving
        // half a stroke of margin.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0xFFE8E8E8);
        canvas.drawArc(oval, 0, 360, false, paint);
        float start = -90;
        for (int i = 0; i < 3; i++) {
            float sweep = (float) (shares[i] * 360);
            paint.setColor(colors[i]);
            // The sweep is capped at 270 - start, the degrees left before the top is reached
            // again. With shares 0.6 and 0.6, the first arc covers 216 degrees from -90, and the
            // second starts at 126 and is cut to 144.
            canvas.drawArc(oval, start, Math.min(sweep, 270 - start), false, paint);
            start += sweep;
        }
    }
}
