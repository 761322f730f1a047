/*
 * Draws a full faint circle and, over it, a 270-degree arc that turns at SPIN_SPEED. Each onDraw
 * moves the angle by the time since the previous frame and asks for the next frame while the view
 * is visible, so the speed stays the same whatever the frame rate. The view measures square, 40 dp
 * by default, and insets its drawing so the 3 dp strokes are not clipped.
 */
package com.yh.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * An endless loading wheel: an arc of the bar colour that turns around a faint rim.
 */
public class ProgressWheel extends View {

    /** Degrees the arc turns each second. */
    private static final float SPIN_SPEED = 230f;
    private static final float ARC_LENGTH = 270f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle;
    private long lastTime;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeWidth(width);
        barPaint.setColor(0xFF5588FF);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        rimPaint.setColor(0x22000000);
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int def = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        int w = resolveSize(def, widthMeasureSpec);
        int h = resolveSize(def, heightMeasureSpec);
        // The smaller resolved side wins so the circle fits: 120 by 80 px measures as 80 by 80.
        int size = Math.min(w, h);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half of the stroke lies outside the path, so the oval shrinks by half the stroke width
        // plus one pixel.
        float inset = barPaint.getStrokeWidth() / 2 + 1;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                w - getPaddingRight() - inset, h - getPaddingBottom() - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        long now = SystemClock.uptimeMillis();
        if (lastTime != 0) {
            // At 230 degrees a second, a 16 ms frame adds 3.68 degrees, and the modulo keeps the
            // angle between 0 and 360. The first frame after a reset has lastTime 0 and does not
            // move.
            angle = (angle + SPIN_SPEED * (now - lastTime) / 1000f) % 360f;
        }
        lastTime = now;
        // Subtracting 90 puts angle 0 at the top, since canvas angles start at three o'clock.
        canvas.drawArc(bounds, angle - 90, ARC_LENGTH, false, barPaint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // Resetting lastTime keeps the arc from jumping forward by the whole time it was
            // hidden.
            lastTime = 0;
            invalidate();
        }
    }
}
