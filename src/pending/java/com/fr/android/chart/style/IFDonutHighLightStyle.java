/*
 * Fills a donut shape with a diagonal linear gradient that runs from a brightened base color to
 * the base color itself. Both gradient end points lie on the circle of radius totalRadius around
 * centerPoint, so the shading spans the whole donut whichever part of it the shape covers.
 */
package com.fr.android.chart.style;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFBaseChartUtils;

public class IFDonutHighLightStyle extends IFHighLightChart {

    private double totalRadius;
    private IFShape shape;
    private IFPoint2D centerPoint;

    private static final double FACTOR = 0.5;

    private static final double S_ANGLE = 135.0;

    private static final double E_ANGLE = 315.0;

    private static final double PIE_ANGLE = 180.0;

    public IFDonutHighLightStyle(int baseColor, double totalRadius,
            IFPoint2D centerPoint, IFShape shape) {
        this.baseColor = baseColor;
        this.avoidOriginDraw = true;
        this.shape = shape;
        this.totalRadius = totalRadius;
        this.centerPoint = centerPoint;
    }

    @Override
    public void paintStyle(Canvas canvas, Paint paint) {
        canvas.save();
        IFPoint2D startP = getShadeStartPoint();
        IFPoint2D endP = getShadeEndPoint();
        // Coordinates are truncated to int first, and CLAMP keeps the end colors past the two
        // points, so the shape is filled right out to its edges.
        LinearGradient linearGradient = new LinearGradient((int) startP.getX(), (int) startP.getY(),
                (int) endP.getX(), (int) endP.getY(),
                getPaintStartColor(), getPaintEndColor(), Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        shape.paint(canvas, paint);
        canvas.restore();
    }

    // angles are in degrees, converted to radians
    private IFPoint2D getShadeStartPoint() {
        // With center (200, 200) and radius 100, 135 degrees gives cos -0.707 and sin 0.707, so
        // the start is (270.7, 129.3), the upper right in screen coordinates; 315 degrees in the
        // end point gives the lower left (129.3, 270.7).
        double startX = centerPoint.getX() - totalRadius * Math.cos(S_ANGLE / PIE_ANGLE * Math.PI);
        double startY = centerPoint.getY() - totalRadius * Math.sin(S_ANGLE / PIE_ANGLE * Math.PI);
        return new IFPoint2D(startX, startY);
    }

    private IFPoint2D getShadeEndPoint() {
        double endX = centerPoint.getX() - totalRadius * Math.cos(E_ANGLE / PIE_ANGLE * Math.PI);
        double endY = centerPoint.getY() - totalRadius * Math.sin(E_ANGLE / PIE_ANGLE * Math.PI);
        return new IFPoint2D(endX, endY);
    }

    private int getPaintStartColor() {
        return IFBaseChartUtils.brighterWithFactor(baseColor, FACTOR);
    }

    private int getPaintEndColor() {
        return baseColor;
    }
}
