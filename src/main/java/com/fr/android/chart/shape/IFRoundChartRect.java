/*
 * Overrides the fill, outline, clip path and copy of IFChartRect so that each uses a corner radius
 * getRadius computes from the current size. paint fills and draw strokes, each setting the style
 * on the caller's Paint, which keeps that style afterwards. The radius is recomputed on every
 * call, so a resized rect gets matching corners.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A rectangle with round corners (the round borders of form widgets and chart parts): it fills,
 * outlines and clips as a rounded rectangle.
 */
public class IFRoundChartRect extends IFChartRect {

    private static final float RADIUS_RATIO = 0.1f;
    private static final float MAX_RADIUS = 12f;

    public IFRoundChartRect() {
        super();
    }

    public IFRoundChartRect(double x, double y, double width, double height) {
        super(x, y, width, height);
    }

    /**
     * The radius is a tenth of the shorter side, capped at 12: a 60 by 200 rect gets 6, and a 300
     * by 400 rect gets 12 rather than 30.
     */
    private float getRadius() {
        return (float) Math.min(MAX_RADIUS, Math.min(width, height) * RADIUS_RATIO);
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(getRectF(), getRadius(), getRadius(), paint);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(getRectF(), getRadius(), getRadius(), paint);
    }

    @Override
    public Path getPath() {
        Path path = new Path();
        RectF rect = getRectF();
        // Clockwise, matching the direction IFChartRect's path users see; the same radius serves
        // both x and y, so corners are circular.
        path.addRoundRect(rect, getRadius(), getRadius(), Path.Direction.CW);
        return path;
    }

    @Override
    public IFChartRect clone() {
        // The copy stays an IFRoundChartRect, so it keeps its round corners; only position and
        // size are carried over.
        return new IFRoundChartRect(x, y, width, height);
    }
}
