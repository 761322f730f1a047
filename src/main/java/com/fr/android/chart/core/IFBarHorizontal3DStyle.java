/*
 * Draws a horizontal-style bar in three steps: a vertical gradient fill, a one-pixel outline, and
 * a one-pixel inner stroke along two edges. A null rect or a zero color draws nothing. Bars 4
 * pixels or less in either direction fall back to the inherited drawNormal.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.fr.android.chart.shape.IFChartRect;

public class IFBarHorizontal3DStyle extends IFBarStyle {

    private boolean axisReversed;

    public IFBarHorizontal3DStyle(int color, IFChartRect rect, boolean avoidOriginDraw, boolean axisReversed) {
        this.color = color;
        this.rect = rect;
        this.avoidOriginDraw = avoidOriginDraw;
        this.axisReversed = axisReversed;
    }

    @Override
    public void paintStyle(Canvas paint, Paint g) { 
        // A color of 0 is fully transparent black, so bars with that color are skipped entirely.
        if (this.rect == null || this.color == 0) {
            return;
        }

        if (this.rect.getWidth() <= 4 || this.rect.getHeight() <= 4) {
            drawNormal(paint, g, this.rect, color);
            return;
        }

        paint.save();
        g.setShader(new LinearGradient((float) rect.getX(), (float) rect.getY(), (float) rect.getX(), (float) (rect.getY() + rect.getHeight()), getShadeStartColor(), getShadeEndColor(), Shader.TileMode.CLAMP));

        rect.paint(paint, g);

        // The shader is cleared so that the outline uses the plain stroke color.
        g.setShader(null);
        g.setColor(getStrokeColor());
        g.setStrokeWidth(1f);
        rect.draw(paint, g);

        g.setColor(getInnerStrokeColor());
        Path p = new Path();
        // The inner stroke is inset by one pixel and traces the left and top edges when reversed,
        // otherwise the top and right edges. For example, rect (0, 0, 50, 20) gives (1, 1), (49,
        // 1) and (49, 18).
        if (axisReversed) {
            p.moveTo((float) rect.getX() + 1f, (float) (rect.getY() + rect.getHeight()) - 2f);
            p.lineTo((float) rect.getX() + 1f, (float) rect.getY() + 1f);
            p.lineTo((float) (rect.getX() + rect.getWidth()) - 1f, (float) rect.getY() + 1f);
        } else {
            p.moveTo((float) rect.getX() + 1f, (float) rect.getY() + 1f);
            p.lineTo((float) (rect.getX() + rect.getWidth()) - 1f, (float) rect.getY() + 1f);
            p.lineTo((float) (rect.getX() + rect.getWidth()) - 1f, (float) (rect.getY() + rect.getHeight()) - 2f);
        }
        // STROKE is needed because the path is an open polyline, and a fill would paint the
        // triangle it encloses.
        g.setStyle(Paint.Style.STROKE);
        paint.drawPath(p, g);

        paint.restore();
    }
}
