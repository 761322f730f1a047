/*
 * Draws a horizontal progress line, a per cent label right after the filled part, and the rest of
 * the line in grey after the label. setProgress clamps the value to the range 0 to max and every
 * setter redraws, so onDraw derives everything from progress, max and the text switch.
 */
package com.fr.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A thin progress bar with the per cent done written at its end (the offline download).
 */
public class NumberProgressBar extends View {

    public enum ProgressTextVisibility {
        Visible, Invisible
    }

    private static final int REACHED_COLOR = Color.rgb(0x3f, 0x8c, 0xe8);
    private static final int UNREACHED_COLOR = Color.rgb(0xcc, 0xcc, 0xcc);

    /**
     * One paint is shared by both lines and the text; onDraw resets its width and colour before
     * each drawing step.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress = 0;
    private boolean textVisible = true;

    public NumberProgressBar(Context context) {
        super(context);
        // 12 sp converted to pixels through the scaled density, so the label follows the user's
        // font size setting.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgressTextVisibility(ProgressTextVisibility visibility) {
        this.textVisible = visibility == ProgressTextVisibility.Visible;
        invalidate();
    }

    public void setMax(int max) {
        // Zero or a negative max is ignored, which keeps the divisions in onDraw away from zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // For example, with max 100, a value of 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void incrementProgressBy(int by) {
        setProgress(progress + by);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float cy = getHeight() / 2f;
        // Integer division rounds down: 2 of 3 shows "66%".
        String text = (progress * 100 / max) + "%";
        // The 8 px pad leaves 4 px on each side of the text; with no text the bar uses the full
        // width.
        float textWidth = textVisible ? paint.measureText(text) + 8 : 0;
        float barWidth = width - textWidth;
        // For example, width 300 and a 38 px label give a 262 px bar; progress 50 of 100 fills 131
        // px.
        float reached = barWidth * progress / max;
        float left = getPaddingLeft();
        paint.setStrokeWidth(Math.max(2, getHeight() / 6f));
        paint.setColor(REACHED_COLOR);
        canvas.drawLine(left, cy, left + reached, cy, paint);
        if (textVisible) {
            paint.setStrokeWidth(0);
            // Moving the baseline by half of descent plus ascent centres the text vertically on
            // the line.
            canvas.drawText(text, left + reached + 4, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setStrokeWidth(Math.max(2, getHeight() / 6f));
        paint.setColor(UNREACHED_COLOR);
        // The grey part starts after the label, so the label sits in a gap in the line.
        canvas.drawLine(left + reached + textWidth, cy, left + width, cy, paint);
    }
}
