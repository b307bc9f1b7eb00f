/*
 * Splits the width into seven equal steps and puts marks at steps 1 to 6, joined by a grey line
 * from the first mark to the last. Mark i is yellow when i <= level, and only the label equal to
 * level is dark. A level of 0 or less leaves everything grey; above 6, all marks are yellow and no
 * label is dark.
 */
package com.gallerel.donkey.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The agent's level line: six marks M1..M6 on a line, those up to the current level filled.
 */
public class LevelLineView extends View {
    public static final int LEVELS = 6;
    private int level;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LevelLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLevel(int level) {
        this.level = level;
        invalidate();
    }

    public int getLevel() {
        return level;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, width 700 gives step 100 and marks at x = 100..600.
        float step = getWidth() / (float) (LEVELS + 1);
        float y = getHeight() / 3f;
        // The radius never drops below 4 px, even in a short view.
        float r = Math.max(4, getHeight() / 8f);
        paint.setTextSize(getHeight() / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(r / 2);
        paint.setColor(0xFFD0D0D0);
        canvas.drawLine(step, y, step * LEVELS, y, paint);
        for (int i = 1; i <= LEVELS; i++) {
            paint.setColor(i <= level ? 0xFFFBD215 : 0xFFD0D0D0);
            canvas.drawCircle(step * i, y, r, paint);
            paint.setColor(i == level ? 0xFF22262C : 0xFF909090);
            canvas.drawText("M" + i, step * i, getHeight() - 4, paint);
        }
    }
}
