package com.dalvotix.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the scanning frame over the camera preview: the area outside it is dimmed, its corners
 * are marked and a scan line sweeps through it.
 */
public class ViewfinderView extends View {
    private static final long ANIMATION_DELAY = 20L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int maskColor = 0x60000000;
    private int frameColor = 0xFFF77B22;
    private int laserColor = 0xFFF77B22;
    private float framingRectRatio = 0.625f;
    private int verticalOffset;
    private int horizontalOffset;
    private int scannerLineTop;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void setFramingRect(float ratio, int verticalOffset, int horizontalOffset) {
        this.framingRectRatio = ratio;
        this.verticalOffset = verticalOffset;
        this.horizontalOffset = horizontalOffset;
        requestLayout();
        invalidate();
    }

    /** The frame in this view's pixels. */
    Rect getFramingRect() {
        return new Rect(frame);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeFrame(w, h);
    }

    private void computeFrame(int width, int height) {
        int size = (int) (Math.min(width, height) * framingRectRatio);
        int left = (width - size) / 2 + horizontalOffset;
        int top = (height - size) / 2 - verticalOffset;
        frame.set(left, top, left + size, top + size);
        scannerLineTop = frame.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame.isEmpty()) {
            computeFrame(getWidth(), getHeight());
        }
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(frameColor);
        int corner = Math.max(frame.width() / 12, 1);
        int thick = Math.max(frame.width() / 80, 2);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        paint.setColor(laserColor);
        canvas.drawRect(frame.left + thick, scannerLineTop, frame.right - thick, scannerLineTop + thick, paint);
        scannerLineTop += Math.max(frame.height() / 100, 2);
        if (scannerLineTop >= frame.bottom - thick) {
            scannerLineTop = frame.top;
        }
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
