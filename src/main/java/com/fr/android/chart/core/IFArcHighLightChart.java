/*
 * Fills a stored Android path with a vertical gradient of the base color, fading from partial
 * opacity at the top of the path's bounds to full transparency at the bottom. The constructor only
 * stores its arguments. paintStyle recomputes the bounds on every call and brackets the drawing
 * with a canvas save and restore.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public class IFArcHighLightChart extends IFHighLightChart {

    private Path areaPath;
    /**
     * 255 * 0.33 truncates to an alpha of 84, while END_ALPHA 0 gives a fully transparent end.
     */
    private final static float START_ALPHA = 0.33f;
    private final static float END_ALPHA = 0;


    public IFArcHighLightChart(int color, boolean drawInOrigin, Path arcPath) {
        super();
        this.baseColor = color;
        this.avoidOriginDraw = drawInOrigin;
        this.areaPath = arcPath;
    }


    @Override
    public void paintStyle(Canvas paint, Paint g) {
        paint.save();
        RectF rect = new RectF();
        // With exact false, Android takes the bounds from the path's points, control points
        // included, so curved edges can make the box larger than the drawn shape.
        areaPath.computeBounds(rect, false);

        IFChartRect areaRect = new IFChartRect(rect.left, rect.top, rect.width(), rect.height());
        g.setShader(new LinearGradient((float) areaRect.getX(), (float) areaRect.getY(), (float) areaRect.getX(), (float) (areaRect.getY() + areaRect.getHeight()), getStartColor(), getEndColor(), Shader.TileMode.CLAMP));

        paint.drawPath(areaPath, g);
         
        paint.restore();
    }

    protected int getStartColor() {
        float rgb[] = IFBaseChartUtils.getColor3Float(baseColor);
        return Color.argb((int) (255 * START_ALPHA), (int) rgb[0], (int) rgb[1], (int) rgb[2]);
    }

    protected int getEndColor() {
        float[] rgb = IFBaseChartUtils.getColor3Float(baseColor);
        return Color.argb((int) (255 * END_ALPHA), (int) rgb[0], (int) rgb[1], (int) rgb[2]);
    }
}
