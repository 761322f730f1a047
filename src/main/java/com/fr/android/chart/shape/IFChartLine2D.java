/*
 * A straight segment between two IFPoint2D endpoints, drawn on an Android Canvas. It has no
 * animation or drag border, and isContains is always false, so the segment never registers a hit.
 * getBounds2D returns the axis-aligned box spanned by the endpoints.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.Shape;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFPoint2D;

public class IFChartLine2D extends Shape implements IFShape {

    private IFPoint2D start;
    private IFPoint2D end;

    public IFChartLine2D(IFPoint2D start, IFPoint2D end) {
        this.start = start;
        this.end = end;
    }

    public IFChartLine2D(int x1, int y1, int x2, int y2) {
        this.start = new IFPoint2D(x1, y1);
        this.end = new IFPoint2D(x2, y2);
    }

    /**
     * The casts truncate toward zero, so (2.9, -1.7) becomes (2, -1).
     */
    public IFChartLine2D(double x1, double y1, double x2, double y2) {
        this.start = new IFPoint2D((int) x1, (int) y1);
        this.end = new IFPoint2D((int) x2, (int) y2);
    }

    /**
     * A two-point open path; the endpoints are read each call, so it follows changes to them.
     */
    public Path getPath() {
        Path path = new Path();
        path.moveTo((float) start.getX(), (float) start.getY());
        path.lineTo((float) end.getX(), (float) end.getY());
        return path;
    }

    public IFPoint2D getP1() {
        return start;
    }

    public IFPoint2D getP2() {
        return end;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine((float) start.getX(), (float) start.getY(), (float) end.getX(), (float) end.getY(), paint);
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        // Fills a path that encloses no area, so unlike draw it may render nothing visible.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(getPath(), paint);
    }

    @Override
    public boolean isContains(IFPoint2D point) {
        return false;
    }

    @Override
    public IFChartRect getBounds2D() {
        // Min and absolute difference give a non-negative size whatever the endpoint order; e.g.
        // (5, 8) to (1, 2) yields x 1, y 2, width 4, height 6.
        double x = Math.min(start.getX(), end.getX());
        double y = Math.min(start.getY(), end.getY());
        double width = Math.abs(start.getX() - end.getX());
        double height = Math.abs(start.getY() - end.getY());
        return new IFChartRect(x, y, width, height);
    }

    @Override
    public IFAnimationType getAnimationType() {
        return IFAnimationType.NONE;
    }

    @Override
    public void setAnimationType(IFAnimationType type) {

    }

    @Override
    public void drawDragBorder(Canvas canvas, Paint paint) {

    }

    @Override
    public void setFactor(float factor) {

    }

}
