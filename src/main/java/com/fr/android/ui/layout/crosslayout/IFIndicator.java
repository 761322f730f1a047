/*
 * Draws one dot per page along the view's length and marks the current one white. gotoPage moves
 * the mark and shows the view again, and when auto hide is on, a posted runnable hides it later.
 * Only one hide is ever pending, because each page change removes the previous one before posting
 * a new one.
 */
package com.fr.android.ui.layout.crosslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Dots that show which of the pages is shown (1 for the first), in a column or a row; with auto
 * hide on, the dots fade out a moment after a page change.
 */
public class IFIndicator extends View {

    /**
     * Milliseconds the dots stay visible after the last page change.
     */
    private static final long HIDE_DELAY = 1500L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int total;
    private final boolean vertical;
    /**
     * One-based: a value of 1 lights the first dot, and 0 lights none.
     */
    private int current;
    private boolean autoHide = true;

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public IFIndicator(Context context, int total, int current, boolean vertical) {
        super(context);
        // At least one step, so onDraw never divides by zero.
        this.total = Math.max(total, 1);
        this.current = current;
        this.vertical = vertical;
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        if (!autoHide) {
            // Drops any pending hide so the dots stay visible.
            removeCallbacks(hide);
            setVisibility(VISIBLE);
        }
    }

    public void gotoPage(int page) {
        this.current = page;
        setVisibility(VISIBLE);
        invalidate();
        if (autoHide) {
            removeCallbacks(hide);
            postDelayed(hide, HIDE_DELAY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float length = vertical ? getHeight() : getWidth();
        float across = vertical ? getWidth() : getHeight();
        // Each page gets an equal slot, and its dot sits centred in it. The radius is a quarter of
        // the slot or of the cross size, whichever is smaller. For example, a row 300 wide and 20
        // high with 3 pages gives a step of 100, a radius of 5, and centres at x 50, 150 and 250,
        // y 10.
        float step = length / total;
        float radius = Math.min(step, across) / 4f;
        for (int i = 0; i < total; i++) {
            paint.setColor(i + 1 == current ? Color.WHITE : Color.GRAY);
            float along = step * i + step / 2f;
            if (vertical) {
                canvas.drawCircle(across / 2f, along, radius, paint);
            } else {
                canvas.drawCircle(along, across / 2f, radius, paint);
            }
        }
    }
}
