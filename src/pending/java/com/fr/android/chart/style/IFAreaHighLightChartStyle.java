/*
 * Fills an area path with a vertical fade of its base color, from alpha 84 at one end of the
 * path's bounding box to fully transparent at the other. paintStyle takes the bounds of areaPath,
 * aims the gradient according to axisReversed, sets it as the paint's shader and fills the path.
 * The two color getters supply the gradient ends and can be overridden.
 */
package com.fr.android.chart.style;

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
    private static final float START_ALPHA = 0.33f;
    private static final float END_ALPHA = 0f;
    private IFChartGeneralPath areaPath;
    private boolean axisReversed;

    public IFAreaHighLightChartStyle(int baseColor, boolean avoidOriginDraw, IFChartGeneralPath areaPath, boolean axisReversed) {
        this.baseColor = baseColor;
        this.avoidOriginDraw = avoidOriginDraw;
        this.areaPath = areaPath;
        this.axisReversed = axisReversed;
    }

    @Override
    public void paintStyle(Canvas g, Paint paint) {
        // Only the canvas state is saved and restored around the fill; the Paint passed in keeps
        // the shader set below after return.
        g.save();
        RectF bigRect = new RectF();
        areaPath.computeBounds(bigRect, false);
        IFChartRect r = new IFChartRect(bigRect.left, bigRect.top, bigRect.width(), bigRect.height());
        // Normal order runs from the box top (start color) down to its bottom; reversed runs from
        // the bottom up. With bounds top 50 and height 200, normal goes y 50 to 250 and reversed
        // goes y 250 to 50.
        if (axisReversed) {
            paint.setShader(new LinearGradient((float) r.getX(), (float) (r.getY() + r.getHeight()), (float) r.getX(), (float) r.getY(), getStartColor(), getEndColor(), Shader.TileMode.CLAMP));
        } else {
            paint.setShader(new LinearGradient((float) r.getX(), (float) r.getY(), (float) r.getX(), (float) (r.getY() + r.getHeight()), getStartColor(), getEndColor(), Shader.TileMode.CLAMP));
        }
        areaPath.paint(g, paint);
        g.restore();
    }

    protected int getStartColor() {
        float[] colors = IFBaseChartUtils.getColor3Float(baseColor);
        // (int)(0.33f * 255) is 84, so the start keeps the base RGB at about a third opacity.
        return Color.argb(((int) (START_ALPHA * 255)), (int) colors[0], (int) colors[1], (int) colors[2]);
    }

    protected int getEndColor() {
        float[] colors = IFBaseChartUtils.getColor3Float(baseColor);
        return Color.argb(((int) (END_ALPHA * 255)), (int) colors[0], (int) colors[1], (int) colors[2]);
    }
}
