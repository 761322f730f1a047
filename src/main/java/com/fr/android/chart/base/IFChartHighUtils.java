/*
 * Draws the outline of a chart shape while it is being dragged.
 */
package com.fr.android.chart.base;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFGlyph;

/**
 * Drawing helpers of dragged chart shapes.
 */
public class IFChartHighUtils {

    /**
     * The border of a series' (or a point's) shape while it is dragged; nothing for no shape.
     */
    public static void drawSeriesDragBorder(Canvas canvas, Paint paint, IFGlyph glyph) {
        if (glyph == null) {
            return;
        }
        // Saving and restoring keeps any clip or transform the glyph sets off the caller's canvas.
        // The paint is not restored, so it stays in STROKE style afterwards.
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        glyph.drawDragBorder(canvas, paint);
        canvas.restore();
    }
}
