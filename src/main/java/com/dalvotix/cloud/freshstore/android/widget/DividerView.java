/*
 * Draws one straight line through the middle of the view, either horizontal or vertical. The
 * constructor reads the stroke width, colour and orientation from XML into one stroke paint and
 * the orientation field. onDraw only picks the axis and draws, and setBgColor changes the paint
 * colour and requests a redraw.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalvotix.cloud.freshstore.R;

/**
 * <pre>
 *     desc   : 分割线视图
 * </pre>
 */

public class DividerView extends View {

    /**
     * Orientation codes compared with the value read from the orientation attribute; onDraw draws
     * vertically for any value other than 0.
     */
    public static int ORIENTATION_HORIZONTAL = 0;
    public static int ORIENTATION_VERTICAL = 1;

    private int orientation;
    private Paint mPaint;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        int paddingLeft;
        int paddingRight;
        int strokeWidth;
        int bgColor;
        try {
            // Both padding values are read here but never applied to drawing.
            paddingLeft = typedArray.getDimensionPixelSize(R.styleable.DividerView_lineRadio, 5);
            paddingRight = typedArray.getDimensionPixelSize(R.styleable.DividerView_spaceRadio, 5);
            // Defaults when an attribute is absent: a 3 px stroke, black, horizontal.
            strokeWidth = typedArray.getDimensionPixelSize(R.styleable.DividerView_lineWidth, 3);
            bgColor = typedArray.getColor(R.styleable.DividerView_bgColor, Color.BLACK);
            orientation = typedArray.getInt(R.styleable.DividerView_orientation, ORIENTATION_HORIZONTAL);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle();
        }
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(bgColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
    }

    public void setBgColor(int bgColor) {
        mPaint.setColor(bgColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (orientation == ORIENTATION_HORIZONTAL) {
            // The line spans the full width at half the height, with the stroke centred on that y;
            // e.g. a 100 px wide, 9 px tall view draws from (0, 4.5) to (100, 4.5).
            float v = getHeight() * 0.5F;
            canvas.drawLine(0, v, getWidth(), v, mPaint);
        } else {
            float v = getWidth() * 0.5F;
            canvas.drawLine(v, 0, v, getHeight(), mPaint);
        }
    }
}
