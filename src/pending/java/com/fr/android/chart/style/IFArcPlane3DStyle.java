/*
 * Shades an arc segment to give a 3D look. Segments spanning at most 180 degrees, or any segment
 * when there are several categories, get a radial gradient from the arc centre. A single segment
 * wider than 180 degrees instead gets a linear gradient from an axis point on the arc's ellipse to
 * one of the arc's endpoints. Which axis point and endpoint are used depends on where the middle
 * angle of the segment lies.
 */
package com.fr.android.chart.style;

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
    private static final double HALF = 0.5D;
    private IFChartArc2D arc;
    /**
     * Category count and overall radius; only the second constructor sets them, and a zero radius
     * means half the arc width is used.
     */
    private int cateCount = 1;
    private double totalRadius = 0;

    private IFShape arcShape;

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

    private int getStartColor() {
        return IFBaseChartUtils.getShadeStartColor(color, 0.35f);
    }

    private int getEndColor() {
        return IFBaseChartUtils.getShadeEndColor(color, 0.35f);
    }

    /**
     * 按照类似顶底阴影的方式渐变
     */
    @Override
    public void paintStyle(Canvas canvas, Paint paint) {
        double radius = arc.getWidth() / 2;
        if (totalRadius != 0) {
            radius = totalRadius;
        }
        double centerX = arc.getCenterX();
        double centerY = arc.getCenterY();
        int startColor = getStartColor();
        int endColor = getEndColor();

        canvas.save();
        // The radial gradient goes from the start shade at the centre to the end shade at the
        // radius and is clamped beyond it.
        if (arc.getAngleExtent() <= 180 || cateCount != 1) {
            float[] positions = new float[]{0f, 1f};
            int[] colors = new int[]{startColor, endColor};
            paint.setShader(new RadialGradient((float) centerX, (float) centerY, (float) radius, colors, positions, Shader.TileMode.CLAMP));
            arcShape.paint(canvas, paint);
        } else {
            // The middle angle picks one quarter band of 90 degrees centred on an axis; values
            // outside 45..315, including negatives or values over 360, fall to the last branch.
            double middleAngle = arc.getAngleStart() + (arc.getAngleExtent()) / 2;
            IFPoint2D p1, p2;
            if (middleAngle >= 45 && middleAngle < 135) {
                p1 = getPointWithAngle(90);
                p2 = getBottomPoint();
            } else if (middleAngle >= 135 && middleAngle < 225) {
                p1 = getPointWithAngle(180);
                p2 = getRightMostPoint();
            } else if (middleAngle >= 225 && middleAngle < 315) {
                p1 = getPointWithAngle(270);
                p2 = getTopPoint();
            } else {
                p1 = getPointWithAngle(360);
                p2 = getLeftMostPoint();

            }
            // Colors run end shade to start shade, reversed from the radial case; for a middle
            // angle of 100 the gradient goes from the top of the ellipse to the lower endpoint.
            paint.setShader(new LinearGradient((float) (p1.getX()), (float) (p1.getY()), (float) (p2.getX()), (float) (p2.getY()), endColor, startColor, Shader.TileMode.CLAMP));
            arcShape.paint(canvas, paint);
        }
        canvas.restore();

    }

    /**
     * The angle is negated because screen y grows downward, so 90 gives the top of the bounding
     * ellipse, 180 the left edge, 270 the bottom and 360 the right edge.
     */
    private IFPoint2D getPointWithAngle(double value) {
        double angle = Math.toRadians(-value);
        double x = arc.getX() + HALF * arc.getWidth() + Math.cos(angle) * HALF * arc.getWidth();
        double y = arc.getY() + HALF * arc.getHeight() + Math.sin(angle) * HALF * arc.getHeight();
        return new IFPoint2D(x, y);
    }

    /**
     * Larger y is lower on screen; ties return the end point, while the leftmost and topmost
     * helpers return the start point on ties.
     */
    private IFPoint2D getBottomPoint() {
        IFPoint2D p1 = arc.getStartPoint();
        IFPoint2D p2 = arc.getEndPoint();
        return p1.getY() > p2.getY() ? p1 : p2;
    }

    private IFPoint2D getLeftMostPoint() {
        IFPoint2D p1 = arc.getStartPoint();
        IFPoint2D p2 = arc.getEndPoint();
        return p1.getX() > p2.getX() ? p2 : p1;
    }

    private IFPoint2D getTopPoint() {
        IFPoint2D p1 = arc.getStartPoint();
        IFPoint2D p2 = arc.getEndPoint();
        return p1.getY() > p2.getY() ? p2 : p1;
    }

    private IFPoint2D getRightMostPoint() {
        IFPoint2D p1 = arc.getStartPoint();
        IFPoint2D p2 = arc.getEndPoint();
        return p1.getX() > p2.getX() ? p1 : p2;
    }
}
