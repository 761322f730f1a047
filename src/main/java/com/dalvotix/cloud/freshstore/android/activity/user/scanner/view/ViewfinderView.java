/*
 * Draws the scanning overlay over the camera preview. Each onDraw recomputes a centred square,
 * shades the four regions around it, paints an L-shaped mark at each corner and moves a horizontal
 * line one step down inside the square. The line's position is kept in lineOffset between draws.
 * Each draw schedules a redraw of only the square's area, so the line keeps moving for as long as
 * the view keeps drawing.
 */
package com.dalvotix.cloud.freshstore.android.activity.user.scanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanner overlay: darkens the screen around a centred square frame (60% of the width),
 * marks its corners and runs a scan line down it.
 */
public class ViewfinderView extends View {

    /**
     * Delay in milliseconds before the next animation redraw.
     */
    private static final long ANIMATION_DELAY = 16L;

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    /**
     * Distance in pixels from the square's top edge to the scan line; it advances on every draw
     * and wraps to stay below the square's side.
     */
    private int lineOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#60000000"));
        cornerPaint.setColor(Color.parseColor("#2E8BFF"));
        linePaint.setColor(Color.parseColor("#2E8BFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The side of the square is 60% of the shorter view side. For example, a 1080x1920 view
        // gives a side of 648, left 216 and top 636.
        int size = (int) (Math.min(width, height) * 0.6f);
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        frame.set(left, top, left + size, top + size);

        // Four rectangles cover everything outside the square without overlapping it: full-width
        // bands above and below, and side pieces only as tall as the square.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);

        // Each corner mark is two bars, one along each edge, each corner px long and thick px
        // wide. For a 648 square that is 64 by 8, since 648/80 truncates to 8, which is above the
        // 4 minimum.
        int corner = size / 10;
        int thick = Math.max(4, size / 80);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, cornerPaint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, cornerPaint);

        // A zero-size view, as before layout, skips the line. This also avoids a modulo by zero,
        // and no redraw is scheduled until something else invalidates the view.
        if (size > 0) {
            // The step is 1% of the side but at least 2 px. For a side of 648 the step is 6, so
            // the line returns to the top after 108 draws.
            lineOffset = (lineOffset + Math.max(2, size / 100)) % size;
            int y = frame.top + lineOffset;
            // The line is inset by the corner thickness at both ends and is thick/2+1 px high, so
            // it is always at least 1 px tall.
            canvas.drawRect(frame.left + thick, y, frame.right - thick, y + thick / 2 + 1, linePaint);
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
