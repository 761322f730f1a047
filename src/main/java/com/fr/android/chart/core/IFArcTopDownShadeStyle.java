/*
 * Paints a pie or ring slice with a gradient and then outlines it. The branch choice is the same
 * as in the plane-3D arc style: a radial gradient unless a single category spans more than 180
 * degrees, in which case a linear gradient runs from an axis point of the bounding ellipse to a
 * slice end point. The gradient colors come from the inherited getStartColor and getEndColor, and
 * the outline color from getLineColor. The whole paint is bracketed by a canvas save and restore.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.shape.IFChartArc2D;

public class IFArcTopDownShadeStyle extends IFTopDownShadeChart {

    private IFChartArc2D arc;
    private IFShape arcShape;

    /**
     * These are the defaults for the four-argument constructor; a totalRadius of 0 makes the
     * gradient radius fall back to half the arc width.
     */
    private int cateCount = 1;
    private double totalRadius = 0;

    private static final double HALF = 0.5D;

    public IFArcTopDownShadeStyle(int color, IFChartArc2D arc, IFShape arcShape, boolean avoidOriginDraw) {
        this.baseColor = color;
        this.arc = arc;
        this.arcShape = arcShape;
        this.avoidOriginDraw = avoidOriginDraw;
    }


    public IFArcTopDownShadeStyle(int color, IFChartArc2D arc, IFShape arcShape, boolean avoidOriginDraw, int cateCount, double totalRadius) {
        this.baseColor = color;
        this.arc = arc;
        this.arcShape = arcShape;
        this.avoidOriginDraw = avoidOriginDraw;
        this.cateCount = cateCount;
        this.totalRadius = totalRadius;
    }

    @Override
    public void paintStyle(Canvas paint, Paint g) {
        paint.save();
        double halfWidth = arc.getWidth() / 2;
        double radius = totalRadius;
        if (radius == 0) {
            radius = halfWidth;
        }
        // the center follows the arc's own width, while the gradient radius may span the whole pie
        double x = arc.getX() + halfWidth;
        double y = arc.getY() + halfWidth;

        int endColor = getEndColor();
        int startColor = getStartColor();

        // Only one category spanning over 180 degrees takes the linear branch, and any other
        // combination takes the radial one.
        if (arc.getAngleExtent() <= 180 || cateCount != 1) {
            float[] centerStops = {0f, 1f}; // start at the center, end at the edge
            // endColor sits at the center and startColor at the radius, the reverse of the linear
            // branch's color order.
            int[] centerColors = {endColor, startColor};
            // set radial gradient shader to paint from center to edge
            g.setShader(new RadialGradient((float) x, (float) y, (float) radius, centerColors, centerStops, Shader.TileMode.CLAMP));
            arcShape.paint(paint, g);

        } else {
            IFPoint2D startPoint = null;
            IFPoint2D endPoint = null;

            // The mid angle is not wrapped into 0–360, so values of 315 and above, including 360
            // or more, and values under 45 all reach the final branch.
            double midAngle = arc.getAngleStart() + arc.getAngleExtent() / 2;

            // For example, start 30 and extent 200 give mid 130, so the gradient runs from the top
            // middle of the bounding box to whichever end point lies lower.
            if (midAngle >= 45 && midAngle < 135) {
                startPoint = getPointWithAngle(90);
                endPoint = getBottomPoint();
            } else if (midAngle >= 135 && midAngle < 225) {
                startPoint = getPointWithAngle(180);
                endPoint = getRightMostPoint();
            } else if (midAngle >= 225 && midAngle < 315) {
                startPoint = getPointWithAngle(270);
                endPoint = getTopPoint();
            } else {
                startPoint = getPointWithAngle(360);
                endPoint = getLeftMostPoint();
            }

            g.setShader(new LinearGradient((float) startPoint.getX(), (float) startPoint.getY(), (float) endPoint.getX(), (float) endPoint.getY(), startColor, endColor,
                    Shader.TileMode.CLAMP));
            arcShape.paint(paint, g);
        }

        // A shader overrides the paint color, so it must be cleared before the outline color takes
        // effect.
        g.setShader(null);
        g.setColor(getLineColor());
        // The outline is drawn after the fill so that it sits on top of the gradient.
        arcShape.draw(paint, g);

        paint.restore();
    }

    /**
     * Negating the angle matches screen coordinates, where y grows downward. For 270, cos is 0 and
     * sin is 1, which gives the bottom middle (x + width/2, y + height).
     */
    private IFPoint2D getPointWithAngle(double angle) {
        angle = Math.toRadians(-angle);
        double x1 = arc.getX() + (HALF + Math.cos(angle) * HALF) * arc.getWidth();
        double y1 = arc.getY() + (HALF + Math.sin(angle) * HALF) * arc.getHeight();
        return new IFPoint2D(x1, y1);
    }

    /**
     * Returns the point with the larger y, which is the lower one on screen; a tie returns the end
     * point.
     */
    private IFPoint2D getBottomPoint() {
        IFPoint2D leftStartPoint = arc.getStartPoint();
        IFPoint2D rightEndPoint = arc.getEndPoint();
        if (leftStartPoint.getY() > rightEndPoint.getY()) {
            return leftStartPoint;
        }
        return rightEndPoint;
    }

    /**
     * Returns the point with the smaller x; a tie returns the start point.
     */
    private IFPoint2D getLeftMostPoint() {
        IFPoint2D startPoint = arc.getStartPoint();
        IFPoint2D endPoint = arc.getEndPoint();
        if (startPoint.getX() > endPoint.getX()) {
            return endPoint;
        }
        return startPoint;
    }

    /**
     * Returns the point with the smaller y, which is the higher one on screen; a tie returns the
     * start point.
     */
    private IFPoint2D getTopPoint() {
        IFPoint2D leftStartPoint = arc.getStartPoint();
        IFPoint2D rightEndPoint = arc.getEndPoint();
        if (leftStartPoint.getY() > rightEndPoint.getY()) {
            return rightEndPoint;
        }
        return leftStartPoint;
    }

    /**
     * Returns the point with the larger x; a tie returns the end point.
     */
    private IFPoint2D getRightMostPoint() {
        IFPoint2D startPoint = arc.getStartPoint();
        IFPoint2D endPoint = arc.getEndPoint();
        if (startPoint.getX() > endPoint.getX()) {
            return startPoint;
        }
        return endPoint;
    }
}
