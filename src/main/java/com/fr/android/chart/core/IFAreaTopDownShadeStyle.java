/*
 * Fills an area-series path with a vertical gradient from the base color at 40 percent opacity to
 * fully transparent, flipping direction when the axis is reversed. It overrides the inherited
 * start and end colors so that both come from baseColor with fixed alphas. paintStyle recomputes
 * the path bounds on each call and brackets the fill with a canvas save and restore.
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

public class IFAreaTopDownShadeStyle extends IFTopDownShadeChart {

    private IFChartGeneralPath areaPath;
    private boolean axisReversed;
    /**
     * 255 * 0.4 gives an alpha of 102, and END_ALPHA 0 makes the far end fully transparent.
     */
    private final static float START_ALPHA = 0.4f;
    private final static float END_ALPHA = 0;


    public IFAreaTopDownShadeStyle(int color, boolean drawInOrigin, IFChartGeneralPath generalPath, boolean axisReversed) {
        super();
        this.baseColor = color;
        this.avoidOriginDraw = drawInOrigin;
        this.areaPath = generalPath;
        this.axisReversed = axisReversed;
    }


    @Override
    public void paintStyle(Canvas paint, Paint g) {
        paint.save();
        RectF rect = new RectF();
        areaPath.computeBounds(rect, false);

        IFChartRect areaRect = new IFChartRect(rect.left, rect.top, rect.width(), rect.height());
        // When reversed, the start color sits at the bottom edge of the bounds and fades upward;
        // otherwise it fades downward from the top edge.
        if (axisReversed) {
            g.setShader(new LinearGradient((float) areaRect.getX(), (float) (areaRect.getY() + areaRect.getHeight()), (float) areaRect.getX(), (float) areaRect.getY(), getStartColor(), getEndColor(), Shader.TileMode.CLAMP));
        } else {
            g.setShader(new LinearGradient((float) areaRect.getX(), (float) areaRect.getY(), (float) areaRect.getX(), (float) (areaRect.getY() + areaRect.getHeight()), getStartColor(), getEndColor(), Shader.TileMode.CLAMP));
        }

        areaPath.paint(paint, g);

        paint.restore();
    }


    @Override
    protected int getStartColor() {
        // Only the three color components are read, truncated to int, so any alpha in baseColor is
        // replaced by the fixed one.
        float rgb[] = IFBaseChartUtils.getColor3Float(baseColor);
        return Color.argb((int) (255 * START_ALPHA), (int) rgb[0], (int) rgb[1], (int) rgb[2]);
    }

    @Override
    protected int getEndColor() {
        float[] rgb = IFBaseChartUtils.getColor3Float(baseColor);
        return Color.argb((int) (255 * END_ALPHA), (int) rgb[0], (int) rgb[1], (int) rgb[2]);
    }
}
