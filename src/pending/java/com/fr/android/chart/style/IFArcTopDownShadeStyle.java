/*
 * Fills an arc shape with a two-color shade, then strokes its outline. paintStyle picks a radial
 * gradient centred on the arc bounds, or a linear gradient whose direction follows the arc's
 * middle angle. The private helpers supply the linear gradient's end points from the arc's bounds
 * and its start and end points.
 */
package com.fr.android.chart.style;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.shape.IFChartArc2D;

/**
 * Top-to-bottom shade for an arc, with the same branch choice as the 3D style plus an outline
 * stroke.
 */
public class IFArcTopDownShadeStyle extends IFTopDownShadeChart {
    private static final double HALF = 0.5D;
    private IFChartArc2D arc;

    private IFShape arcShape;

    /**
     * Any value other than 1 forces the radial branch, even for arcs wider than 180 degrees.
     */
    private int cateCount = 1;
    private double totalRadius = 0;

    /**
     * Leaves cateCount at 1 and totalRadius at 0, so the radial gradient spans just this arc.
     */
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

    /**
     * 按照类似顶底阴影的方式渐变
     */
    @Override
    public void paintStyle(Canvas g, Paint paint) {
        g.save();
        double radius = arc.getWidth() / 2;
        // A nonzero totalRadius gives several arcs one gradient scale. For example, width 100 with
        // totalRadius 200 puts the rim color 200 out, so this arc shows only the first quarter of
        // the blend.
        double gradientRadius = totalRadius;
        if (gradientRadius == 0) {
            gradientRadius = radius;
        }
        // The centre assumes the arc bounds are square, since only the width gives the radius.
        double centerX = arc.getX() + radius;
        double centerY = arc.getY() + radius;

        int endColor = getEndColor();
        int startColor = getStartColor();

        // Example: start 30 and extent 240 give a middle angle of 150, which is the second branch.
        // The shade then runs from the left edge of the bounds to whichever arc end point lies
        // further right.
        if (arc.getAngleExtent() <= 180 || cateCount != 1) {
            float[] positions = new float[]{0f, 1f};
            // The end color sits at the centre and the start color at the rim.
            int[] colors = new int[]{endColor, startColor};
            RadialGradient gradient = new RadialGradient((float) centerX, (float) centerY, (float) gradientRadius, colors, positions, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
            arcShape.paint(g, paint);
        } else {
            // Middle angles of 315 or more, or below 45, including negatives, fall to the last
            // branch.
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
            LinearGradient gradient = new LinearGradient((float) p1.getX(), (float) p1.getY(), (float) p2.getX(), (float) p2.getY(), startColor, endColor, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
            arcShape.paint(g, paint);
        }

        // The outline is stroked after the fill so that it is drawn over the shaded area.
        paint.setShader(null);
        paint.setColor(getLineColor());
        arcShape.draw(g, paint);

        g.restore();
    }

    /**
     * Negating the angle maps counter-clockwise degrees onto screen y growing downward, so 90
     * gives the top centre of the bounds and 270 the bottom centre. Width and height scale
     * separately, placing the point on the bounding ellipse.
     */
    private IFPoint2D getPointWithAngle(double value) {
        double angle = Math.toRadians(-value);
        double x = arc.getX() + HALF * arc.getWidth() + Math.cos(angle) * HALF * arc.getWidth();
        double y = arc.getY() + HALF * arc.getHeight() + Math.sin(angle) * HALF * arc.getHeight();
        return new IFPoint2D(x, y);
    }

    /**
     * On a tie, getBottomPoint and getRightMostPoint return the end point, while getTopPoint and
     * getLeftMostPoint return the start point.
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
