/*
 * Draws a horizontal progress bar as two thick lines on one row: a background line spanning the
 * width and a foreground line whose length is proportional to progress out of 100. The stroke is
 * half the view height with round caps. setProgress stores the value and invalidates, so onDraw
 * repaints with it.
 */
package com.dalvotix.cloud.freshstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 红色进度条控件
 */
public class RedProgress extends View {
    /**
     * Percentage; values outside 0..100 are stored as given and clamped only when drawing.
     */
    private int progress = 50;
    private int backgroundColor = Color.parseColor("#FAE9E6");
    private int progressColor = Color.parseColor("#FA2E03");
    private TextPaint textPaint = new TextPaint();

    public RedProgress(Context context) {
        this(context, null);
    }

    public RedProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Worked example: with a measured size of 100x20 and no padding, the stroke is 10. The
        // background line runs from x=10 to x=100.
        int height = getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        int width = getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // Both lines start at x = height/2 and sit at y = height/2, so the foreground covers the
        // background from the same start.
        textPaint.setStrokeWidth(height / 2);
        textPaint.setColor(backgroundColor);
        canvas.drawLine(height / 2, height / 2, width, height / 2, this.textPaint);
        // Clamped copy used for drawing, e.g. -5 draws as 0 and 150 as 100.
        int progress = 0;
        if (this.progress < 0) { //允许的运行范围
            progress = 0;
        } else if (this.progress <= 100) {
            progress = this.progress;
        } else {
            progress = 100;
        }
        textPaint.setColor(progressColor);
        // The foreground ends at width * progress / 100 in integer math, e.g. width 100 and
        // progress 50 ends at x=50.
        canvas.drawLine(height / 2, height / 2, width * progress / 100, (height) / 2, this.textPaint);
    }

    public void setProgress(int progress){
        this.progress = progress;
        invalidate();
    }
}
