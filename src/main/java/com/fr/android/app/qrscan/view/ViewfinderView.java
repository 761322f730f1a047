/*
 * Paints a translucent black mask over everything except the scanning rectangle, then eight short
 * bars at the rectangle's corners. The rectangle comes from CameraManager when it exists;
 * otherwise the view computes the same five-eighths square from its own size. drawViewfinder only
 * requests a redraw.
 */
package com.fr.android.app.qrscan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.fr.android.app.qrscan.camera.CameraManager;

/**
 * The veil over the camera preview of a scanner, with the scanning frame left clear and its
 * corners marked.
 */
public class ViewfinderView extends View {

    /**
     * An alpha of 0x60 out of 0xff keeps the preview clearly visible through the mask.
     */
    private static final int MASK_COLOR = Color.argb(0x60, 0, 0, 0);
    private static final int CORNER_COLOR = Color.rgb(0x3f, 0x8c, 0xe8);

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The scanning frame on this view: the camera's frame, or the middle of the view.
     */
    protected Rect getFrame() {
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            return manager.getFramingRect();
        }
        // CameraManager's rectangle is measured on the whole screen while this fallback is
        // measured on the view, so the two agree only when the view fills the screen.
        int side = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFrame();
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // Four bands: full width above and below the frame, and two side pieces only as tall as
        // the frame, so no pixel gets the mask's alpha twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setColor(CORNER_COLOR);
        // Each corner is two bars, one eighth of the frame's side long and at least 4 pixels
        // thick. For example, a 675-pixel frame gives a length of 84 and a thickness of max(4, 14)
        // = 14.
        int length = frame.width() / 8;
        int thickness = Math.max(4, length / 6);
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thickness, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thickness, frame.top + length, paint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thickness, paint);
        canvas.drawRect(frame.right - thickness, frame.top, frame.right, frame.top + length, paint);
        canvas.drawRect(frame.left, frame.bottom - thickness, frame.left + length, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thickness, frame.bottom, paint);
        canvas.drawRect(frame.right - length, frame.bottom - thickness, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thickness, frame.bottom - length, frame.right, frame.bottom, paint);
    }
}
