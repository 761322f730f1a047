/*
 * Custom view that draws one dashed line through its centre, either horizontally or vertically.
 * The constructor reads dash length, gap length, stroke width, colour and orientation from the
 * DividerView styleable attributes, falling back to built-in defaults. It builds a single stroke
 * Paint with a dash effect. onDraw draws the line with that Paint, and setBgColor recolours it and
 * redraws.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalvotix.cloud.freshstore.R;

/**
 * 分割线
 */
public class DashView extends View {

    private Paint mPaint;

    /**
     * Values compared against the orientation attribute; any value other than
     * ORIENTATION_HORIZONTAL draws vertically.
     */
    public static int ORIENTATION_VERTICAL = 1;
    public static int ORIENTATION_HORIZONTAL = 0;
    private int orientation ;

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Defaults in pixels, used when an attribute is absent: 5 px dashes, 5 px gaps and a 3 px
        // stroke, in opaque black.
        int lineRadio = 5;
        int spaceRadio = 5;
        int lineWidth = 3;
        int bgColor = 0xff000000;

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        try {
            // lineRadio and spaceRadio set the dash and gap lengths of the line.
            lineRadio = typedArray.getDimensionPixelSize(R.styleable.DividerView_lineRadio, lineRadio);
            spaceRadio = typedArray.getDimensionPixelSize(R.styleable.DividerView_spaceRadio, spaceRadio);
            lineWidth = typedArray.getDimensionPixelSize(R.styleable.DividerView_lineWidth, lineWidth);
            bgColor = typedArray.getColor(R.styleable.DividerView_bgColor, bgColor);
            orientation = typedArray.getInt(R.styleable.DividerView_orientation, ORIENTATION_HORIZONTAL);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle();
        }

        mPaint = new Paint();

        mPaint.setAntiAlias(true); //抗锯齿
        mPaint.setColor(bgColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineWidth);
        // Phase 0 starts the pattern with a dash at the line's start; with the defaults it repeats
        // 5 px drawn, then 5 px blank.
        mPaint.setPathEffect(new DashPathEffect(new float[]{lineRadio, spaceRadio}, 0));
    }

    public void setBgColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(orientation == ORIENTATION_HORIZONTAL) {
            // The stroke is centred on this y. On a view 10 px tall the default 3 px line covers y
            // 3.5 to 6.5.
            float py = this.getHeight() * 0.5f;
            canvas.drawLine(0, py, this.getWidth(), py, mPaint);
        } else { //ORIENTATION_VERTICAL
            float px = this.getWidth() * 0.5f;
            canvas.drawLine(px, 0, px, this.getHeight(), mPaint);
        }

    }

}
