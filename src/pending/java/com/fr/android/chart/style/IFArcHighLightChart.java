/*
 * Highlights a chart area by filling its path with a vertical gradient in the base color. The
 * gradient runs from partial opacity at the top of the path's bounds to fully transparent at the
 * bottom.
 */
package com.fr.android.chart.style;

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
    /**
     * Alpha fractions, scaled to 0..255 when building colors; 0.33 gives 84.
     */
    private static final float START_ALPHA = 0.33f;
    private static final float END_ALPHA = 0.0f;

    private Path areaPath;


    public IFArcHighLightChart(int color, boolean avoidOriginDraw, Path areaPath) {
        this.baseColor = color;
        this.avoidOriginDraw = avoidOriginDraw;
        this.areaPath = areaPath;
    }

    @Override
    public void paintStyle(Canvas g, Paint paint) {
        // Canvas state is saved and restored around the draw, but the gradient shader stays set on
        // the passed paint afterwards.
        g.save();
        RectF re = new RectF();
        // false asks Android for quick bounds from the path's control points rather than exact
        // ones.
        areaPath.computeBounds(re,false);

        IFChartRect r = new IFChartRect(re.left, re.top, re.width(), re.height());
        paint.setShader(new LinearGradient((float) r.getX(), (float) r.getY(), (float) r.getX(), (float) (r.getY() + r.getHeight()), getStartColor(), getEndColor(), Shader.TileMode.CLAMP));

        g.drawPath(areaPath, paint);
        g.restore();
    }

    protected int getStartColor() {
        // The first three entries are used as red, green and blue, each cast to int.
        float colors[] = IFBaseChartUtils.getColor3Float(baseColor);
        return Color.argb((int) (START_ALPHA * 255), (int) colors[0], (int) colors[1], (int) colors[2]);
    }

    protected int getEndColor() {
        float colors[] = IFBaseChartUtils.getColor3Float(baseColor);
        return Color.argb((int) (END_ALPHA * 255), (int) colors[0], (int) colors[1], (int) colors[2]);
    }


}
