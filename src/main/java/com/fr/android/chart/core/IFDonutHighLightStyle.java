/*
 * Fills a donut shape with a diagonal linear gradient from a brightened base colour to the base
 * colour, spanning one radius on each side of the centre. paintStyle builds the shader from the
 * two end points computed by the helpers. The shader stays set on the caller's paint afterwards.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFBaseChartUtils;

public class IFDonutHighLightStyle extends IFHighLightChart {
    private IFShape shape;
    private double totalRadius;
    private IFPoint2D centerPoint;

    private static final double S_ANGLE = 135.0;
    /**
     * Divisor that, together with Math.PI, turns the degree angles into radians.
     */
    private static final double PIE_ANGLE = 180.0;
    private static final double E_ANGLE = 315.0;
    private static final double FACTOR = 0.5;

    public IFDonutHighLightStyle(int baseColor,
                                 double totalRadius,
                                 IFPoint2D centerPoint,
                                 IFShape shape) {

        this.baseColor = baseColor;
        this.avoidOriginDraw = true;
        this.shape = shape;
        this.totalRadius = totalRadius;
        this.centerPoint = centerPoint;
    }

    @Override
    public void paintStyle(Canvas canvas, Paint paint) {
        canvas.save();

        IFPoint2D startPoint = this.getShadeStartPoint();
        IFPoint2D endPoint = this.getShadeEndPoint();
        Shader shader = new LinearGradient(
                (int) startPoint.getX(),
                (int) startPoint.getY(),
                (int) endPoint.getX(),
                (int) endPoint.getY(),
                this.getPaintStartColor(),
                this.getPaintEndColor(),
                Shader.TileMode.CLAMP
        );
        paint.setShader(shader);
        shape.paint(canvas, paint);
        canvas.restore();
    }

    private IFPoint2D getShadeStartPoint() {
        // At 135 degrees, cos is -0.707 and sin is 0.707, so the start lies right of and above the
        // centre; centre (200,200) with radius 100 gives (270.7,129.3), which paintStyle truncates
        // to (270,129).
        double x = centerPoint.getX() - totalRadius * Math.cos(S_ANGLE * Math.PI / PIE_ANGLE);
        double y = centerPoint.getY() - totalRadius * Math.sin(S_ANGLE * Math.PI / PIE_ANGLE);
        return new IFPoint2D(x,y);
    }

    private IFPoint2D getShadeEndPoint() {
        // 315 degrees mirrors the start through the centre: the same example gives (129.3,270.7),
        // left of and below the centre.
        double x = centerPoint.getX() - totalRadius * Math.cos(E_ANGLE * Math.PI / PIE_ANGLE);
        double y = centerPoint.getY() - totalRadius * Math.sin(E_ANGLE * Math.PI / PIE_ANGLE);
        return new IFPoint2D(x,y);
    }

    private int getPaintStartColor() {
        return IFBaseChartUtils.brighterWithFactor(this.baseColor, FACTOR);
    }

    private int getPaintEndColor() {
        return this.baseColor;
    }
}
