// Stand-in for zhpan viewpagerindicator (com.zhpan.indicator.IndicatorView): draws one slider per
// page in a row, the current page's in the checked colour and width. Style 0 draws circles,
// 2 (dash) and 4 (round rect) draw bars, the latter with round ends.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int current;
    private int style;
    private int normalColor = Color.parseColor("#8C18171C");
    private int checkedColor = Color.parseColor("#8C6C6D72");
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private float gap;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = gap = 8 * dp;
        sliderHeight = 4 * dp;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    /**
     * The checked slider jumps here at once, with none of the library's slide animations.
     */
    public void setCurrentPosition(int position) {
        current = position;
        invalidate();
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
        requestLayout();
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
        invalidate();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
        invalidate();
    }

    public void setSliderGap(float gap) {
        this.gap = gap;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageSize == 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        float height = style == 0 ? Math.max(normalWidth, checkedWidth) : sliderHeight;
        setMeasuredDimension((int) Math.ceil(width), (int) Math.ceil(height));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < pageSize; i++) {
            float width = i == current ? checkedWidth : normalWidth;
            paint.setColor(i == current ? checkedColor : normalColor);
            if (style == 0) {
                canvas.drawCircle(left + width / 2, getHeight() / 2f, width / 2, paint);
            } else {
                rect.set(left, 0, left + width, sliderHeight);
                float radius = style == 4 ? sliderHeight / 2 : 0;
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
            left += width + gap;
        }
    }
}
