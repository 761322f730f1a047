/*
 * Paints a pie or donut slice in two passes with one paint: a translucent fill, then an outline,
 * using colours and stroke width from the IFTransparentChart base.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFShape;

/**
 * Flat translucent fill of a pie or donut slice with a stronger outline.
 */
public class IFArcTransparentChartStyle extends IFTransparentChart {

    private final IFShape shape;

    public IFArcTransparentChartStyle(int baseColor, IFShape shape, boolean avoidOriginDraw) {
        this.baseColor = baseColor;
        this.shape = shape;
        this.avoidOriginDraw = avoidOriginDraw;
    }

    @Override
    public void paintStyle(Canvas canvas, Paint paint) {
        if (shape == null) {
            return;
        }
        canvas.save();
        // The fill goes first so that the outline drawn after it lies on top of the fill's edge.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getPaintColor());
        shape.paint(canvas, paint);
        paint.setColor(getStrokeColor());
        paint.setStrokeWidth(getBasicStroke());
        // The paint is left in STROKE style with the outline colour, since save and restore cover
        // only canvas state.
        paint.setStyle(Paint.Style.STROKE);
        shape.draw(canvas, paint);
        canvas.restore();
    }
}
