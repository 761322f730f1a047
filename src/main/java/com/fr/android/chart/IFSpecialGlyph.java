/*
 * Gives every self-drawing glyph the same alpha drawing, no drag border and no background colour,
 * and leaves draw(canvas, paint) and the rest of IFGlyph to subclasses.
 */
package com.fr.android.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFGlyph;

/**
 * A glyph that draws itself in its own way (series, data points, markers, 3D shapes, meters)
 * rather than as a filled outline: while dragged it draws at the given alpha, it has no background
 * colour and no drag border unless it says so.
 */
public abstract class IFSpecialGlyph implements IFGlyph {

    @Override
    public void draw(Canvas canvas, Paint paint, int alpha) {
        // The alpha stays set on the shared paint after this call returns.
        paint.setAlpha(alpha);
        draw(canvas, paint);
    }

    @Override
    public void drawDragBorder(Canvas canvas, Paint paint) {
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }
}
