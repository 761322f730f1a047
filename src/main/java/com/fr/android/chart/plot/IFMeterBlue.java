/*
 * Draws the normal meter first, then a blue ring around its dial, placed from the meter's radius,
 * bounds and centre offsets.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fr.android.chart.IFChartTextGlyph;

/**
 * Blue meter: the normal meter (intervals, ticks, needle, value) inside a blue rim.
 */
public class IFMeterBlue extends IFMeterNormal {
    private static final int RIM_COLOR = Color.rgb(46, 117, 182);
    /** Rim thickness as a fraction of the radius. */
    private static final double RIM_WIDTH = 0.05;

    public IFMeterBlue(IFChartTextGlyph titleImpl, double value, IFMeterStyle meterStyle) {
        super(titleImpl, value, meterStyle);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        super.draw(canvas, paint);
        // There is nothing to ring until the meter has a positive radius and bounds.
        if (this.radius <= 0 || bounds == null) {
            return;
        }
        // Style and stroke width are saved here and restored after the circle, so later drawing
        // with the shared paint keeps them.
        Paint.Style style = paint.getStyle();
        float width = paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(RIM_COLOR);
        paint.setStrokeWidth((float) (radius * RIM_WIDTH));
        // The stroke is centred on the circle, so radius plus half the width puts the ring just
        // outside the dial: radius 100 gives a 5-wide ring drawn at 102.5, covering 100 to 105.
        canvas.drawCircle((float) (bounds.getX() + meterMiddleX), (float) (bounds.getY() + meterMiddleY),
                (float) (radius + radius * RIM_WIDTH / 2), paint);
        paint.setStyle(style);
        paint.setStrokeWidth(width);
    }
}
