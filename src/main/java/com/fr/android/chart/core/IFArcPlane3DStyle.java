/*
 * Fills a pie or ring slice with a two-color gradient derived from one base color. In most cases
 * the gradient is radial around the arc center. For a single category spanning more than 180
 * degrees, paintStyle instead uses a linear gradient from an axis point of the arc's bounding
 * ellipse to one of the slice's end points. The private point helpers only read the stored arc,
 * and the canvas state is saved and restored around the fill.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartArc2D;

public class IFArcPlane3DStyle extends IFPlane3DChart {

    private IFChartArc2D arc;
    private IFShape arcShape;

    /**
     * These are the defaults left by the four-argument constructor: one category, and a
     * totalRadius of 0, which paintStyle treats as "use half the arc width".
     */
    private int cateCount = 1;
    private double totalRadius = 0;

    private static final double HALF = 0.5D;

    public IFArcPlane3DStyle(int color, IFChartArc2D arc, IFShape arcShape, boolean avoidOriginDraw) {
        this.color = color;
        this.arc = arc;
        this.arcShape = arcShape;
        this.avoidOriginDraw = avoidOriginDraw;
    }


    public IFArcPlane3DStyle(int color, IFChartArc2D arc, IFShape arcShape, boolean avoidOriginDraw, int cateCount, double totalRadius) {
        this.color = color;
        this.arc = arc;
        this.arcShape = arcShape;
        this.avoidOriginDraw = avoidOriginDraw;
        this.cateCount = cateCount;
        this.totalRadius = totalRadius;
    }

    @Override
    public void paintStyle(Canvas paint, Paint g) {
        double radius = arc.getWidth() / 2;
        // A nonzero totalRadius replaces the slice's own radius, so an arc 120 wide uses 60 unless
        // totalRadius is set.
        if (totalRadius != 0) {
            radius = totalRadius;
        }
        double x = arc.getCenterX();
        double y = arc.getCenterY();

        int startColor = getStartColor();
        int endColor = getEndColor();
 
        paint.save();
        // The linear branch runs only for one category spanning more than 180 degrees, so a
        // 270-degree slice in a two-category chart still gets the radial gradient.
        if (arc.getAngleExtent() <= 180 || cateCount != 1) {
            float[] centerStops = {0f, 1f}; // start at the center, end at the edge
            int[] centerColors = {startColor, endColor};
            // set radial gradient shader to paint from center to edge
            g.setShader(new RadialGradient((float) x, (float) y, (float) radius, centerColors, centerStops, Shader.TileMode.CLAMP));
            arcShape.paint(paint, g);

        } else {
            IFPoint2D startPoint = null;
            IFPoint2D endPoint = null;

            // The mid angle is not normalized to 0–360: start 300 with extent 200 gives 400, which
            // matches no range below and falls to the last branch, as does anything under 45.
            double midAngle = arc.getAngleStart() + arc.getAngleExtent() / 2;

            // Each quarter picks the axis point nearest the slice's middle and an end point toward
            // the opposite side; for example, mid 90 runs from the top of the ellipse to the lower
            // end point.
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

            // The colors run opposite to the radial branch, with endColor at the axis point and
            // startColor at the chosen end point.
            g.setShader(new LinearGradient((float) startPoint.getX(), (float) startPoint.getY(), (float) endPoint.getX(), (float) endPoint.getY(), endColor, startColor,
                    Shader.TileMode.CLAMP));
            arcShape.paint(paint, g);
        }

        paint.restore();
    }

    /**
     * The angle is negated because screen y grows downward. For 90, cos is 0 and sin is -1, so the
     * point is (x + width/2, y), the top middle of the bounding box; 360 gives the right middle.
     */
    private IFPoint2D getPointWithAngle(double angle) {
        angle = Math.toRadians(-angle);
        double x1 = arc.getX() + (HALF + Math.cos(angle) * HALF) * arc.getWidth();
        double y1 = arc.getY() + (HALF + Math.sin(angle) * HALF) * arc.getHeight();
        return new IFPoint2D(x1, y1);
    }

    /**
     * Returns whichever end point has the larger y, which is the lower one on screen; on a tie the
     * end point wins.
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
     * The point with the smaller x wins, and ties go to the start point.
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
     * The point with the smaller y wins, which is the higher one on screen; ties go to the start
     * point.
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
     * The point with the larger x wins, and ties go to the end point.
     */
    private IFPoint2D getRightMostPoint() {
        IFPoint2D startPoint = arc.getStartPoint();
        IFPoint2D endPoint = arc.getEndPoint();
        if (startPoint.getX() > endPoint.getX()) {
            return startPoint;
        }
        return endPoint;
    }

    /**
     * Both shade colors come from IFBaseChartUtils using the same 0.35 factor on the stored color.
     */
    private int getStartColor() {
        return IFBaseChartUtils.getShadeStartColor(color, 0.35f);
    }

    private int getEndColor() {
        return IFBaseChartUtils.getShadeEndColor(color, 0.35f);
    }
}
