/*
 * Fills an area-series path with a vertical gradient of its base color, fading from partial
 * opacity to transparent. The gradient runs top to bottom normally and bottom to top when the axis
 * is reversed. paintStyle recomputes the bounds from the path on each call and saves and restores
 * the canvas around the fill.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartRect;

public class IFAreaHighLightChartStyle extends IFHighLightChart {

    private IFChartGeneralPath areaPath;
    private boolean axisReversed;
    /**
     * The start alpha 255 * 0.33 truncates to 84, and the end is fully transparent.
     */
    private final static float START_ALPHA = 0.33f;
    private final static float END_ALPHA = 0;


    public IFAreaHighLightChartStyle(int color, boolean avoidOriginDraw, IFChartGeneralPath generalPath, boolean axisReversed) {
        super();
        this.baseColor = color;
        this.avoidOriginDraw = avoidOriginDraw;
        this.areaPath = generalPath;
        this.axisReversed = axisReversed;
    }


    @Override
    public void paintStyle(Canvas paint, Paint g) {
        paint.save();
        RectF rect = new RectF();
        areaPath.computeBounds(rect, false);

        IFChartRect areaRect = new IFChartRect(rect.left, rect.top, rect.width(), rect.height());
        // When reversed, the gradient starts at the bottom edge of the bounds and fades toward the
        // top; otherwise it runs top to bottom. Both branches keep x fixed, so the gradient is
        // purely vertical.
        if (axisReversed) {
            g.setShader(new LinearGradient((float) areaRect.getX(), (float) (areaRect.getY() + areaRect.getHeight()), (float) areaRect.getX(), (float) areaRect.getY(), getStartColor(), getEndColor(), Shader.TileMode.CLAMP));
        } else {
            g.setShader(new LinearGradient((float) areaRect.getX(), (float) areaRect.getY(), (float) areaRect.getX(), (float) (areaRect.getY() + areaRect.getHeight()), getStartColor(), getEndColor(), Shader.TileMode.CLAMP));
        }

        areaPath.paint(paint, g);
        paint.restore();
    }

    protected int getStartColor() {
        // Only the three color components are read, truncated to int, and repacked with the fixed
        // alpha, so baseColor's own alpha plays no part here.
        float rgb[] = IFBaseChartUtils.getColor3Float(baseColor);
        return Color.argb((int) (255 * START_ALPHA), (int) rgb[0], (int) rgb[1], (int) rgb[2]);
    }

    protected int getEndColor() {
        float[] rgb = IFBaseChartUtils.getColor3Float(baseColor);
        return Color.argb((int) (255 * END_ALPHA), (int) rgb[0], (int) rgb[1], (int) rgb[2]);
    }
}
