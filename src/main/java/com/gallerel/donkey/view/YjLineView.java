/*
 * Draws two horizontal gradient bars with rounded right tips and a number label at each tip, sized
 * from a YjlineBean. setBean replaces the bean and invalidates the view. onDraw then runs
 * drawView, which scales each bar from the bean's max values against five sixths of the view
 * width.
 */
package com.gallerel.donkey.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.gallerel.donkey.retrofit.bean.YjlineBean;

public class YjLineView extends View {
    private Paint paintbottom;
    private Paint painttop;
    private Paint textPaint;
    private int[] colorsBottom = {0xffaac0fb, 0xff4173ff};
    private int[] colorsTop = {0xfffccc95, 0xffffa63d};
    /**
     * Starts with a bean built by its no-argument constructor, so drawView has a bean to read
     * before setBean is called.
     */
    YjlineBean bean = new YjlineBean();

    public YjLineView(Context context) {
        super(context);
        initPaint();
    }

    public YjLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public YjLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public YjlineBean getBean() {
        return bean;
    }

    public void setBean(YjlineBean bean) {
        this.bean = bean;
        invalidate();
    }

    private void initPaint() {
        paintbottom = new Paint();
        paintbottom.setColor(Color.parseColor("#4173FF"));
        paintbottom.setStyle(Paint.Style.FILL);
        paintbottom.setStrokeWidth(dp2px(5));
        painttop = new Paint();
        painttop.setStyle(Paint.Style.FILL);
        painttop.setStrokeWidth(dp2px(5));
        painttop.setColor(Color.parseColor("#FFA63D"));
        textPaint = new Paint();
        textPaint.setTextSize(sp2px(10));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each draw renders the whole view into a new ARGB_4444 bitmap, then copies it onto the
        // real canvas at the origin.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas1 = new Canvas(bitmap);
        drawView(canvas1);
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
    }

    private void drawView(Canvas canvas) {
        // getWidth() / 6 is integer division, so both a 600px and a 605px view give wid 500.
        float wid = getWidth() / 6 * 5;
        float yjlen2 = wid * bean.getMax2();
        float yjlen = wid * bean.getMax();
        // Bars shorter than 15dp get 15dp added, matching the 15dp left start; at density 2, max2
        // 0.04 on wid 500 gives 20px, which is under 30px and becomes 50px.
        yjlen2 = dp2px(15) > yjlen2 ? yjlen2 + dp2px(15) : yjlen2;
        //长度小于50dp时使用左对齐的方式
        if (yjlen2 < dp2px(50)) {
            textPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            textPaint.setTextAlign(Paint.Align.RIGHT);
        }
        yjlen = dp2px(15) > yjlen ? yjlen + dp2px(15) : yjlen;
        //长度小于50dp时使用左对齐的方式
        if (yjlen < dp2px(50)) {
            textPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            textPaint.setTextAlign(Paint.Align.RIGHT);
        }
        Path path1 = new Path();
        // The bar spans x from 15dp to yjlen and y from 45dp to 55dp; the quadTo control point
        // sits 5dp past the end at mid-height, rounding the tip.
        path1.moveTo(dp2px(15), dp2px(30) + dp2px(15));
        path1.lineTo(yjlen, dp2px(30) + dp2px(15));
        path1.quadTo(yjlen + dp2px(5), dp2px(35) + dp2px(15), yjlen, dp2px(40) + dp2px(15));
        path1.lineTo(dp2px(15), dp2px(40) + dp2px(15));
        path1.close();
        //画出上面的部分
        LinearGradient topShader = new LinearGradient(0, 0, yjlen + dp2px(5), 0, colorsTop, null, Shader.TileMode.CLAMP);
        // The gradient runs from x 0 to yjlen + 5dp, and CLAMP holds the end colour beyond that.
        painttop.setShader(topShader);
        canvas.drawPath(path1, painttop);
        //将文字画在后面
        canvas.drawText(bean.getYj1() + "", yjlen, dp2px(27) + dp2px(15), textPaint);
        //下面
        Path path2 = new Path();
        // The second bar has the same shape at y 15dp to 25dp, using yjlen2.
        path2.moveTo(dp2px(15), dp2px(15));
        path2.lineTo(yjlen2, dp2px(15));
        path2.quadTo(yjlen2 + dp2px(5), dp2px(5) + dp2px(15), yjlen2, dp2px(10) + dp2px(15));
        path2.lineTo(dp2px(15), dp2px(10) + dp2px(15));
        path2.close();
        LinearGradient bottomShader = new LinearGradient(0, 0, yjlen2 + dp2px(5), 0, colorsBottom, null, Shader.TileMode.CLAMP);
        paintbottom.setShader(bottomShader);
        canvas.drawPath(path2, paintbottom);
        // The label baseline sits 3dp above this bar's top edge.
        canvas.drawText(bean.getYj2() + "", yjlen2, dp2px(15) - dp2px(3), textPaint);
    }

    private int dp2px(int dp) {
        // Adding 0.5f before the int cast rounds to nearest: density 2.75 turns 15dp into 41.25 +
        // 0.5, truncated to 41.
        return (int) (getContext().getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     *
     * @param spValue
     * @return px值
     */
    private int sp2px(int spValue) {
        final float fontScale = getContext().getResources()
                .getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
