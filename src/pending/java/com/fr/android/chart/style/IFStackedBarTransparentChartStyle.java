/*
 * Paints one stacked bar segment as a see-through fill of the base color at 33 percent alpha, then
 * outlines it with a stronger, 2-pixel stroke of the same color. Whether a stack rectangle was set
 * through setTotalRect only changes which sides of the segment the outline covers, not what is
 * filled.
 */
package com.fr.android.chart.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public class IFStackedBarTransparentChartStyle extends IFTransparentChart{

    private IFChartRect rect = null;
    private IFChartRect totalRect = null;
    private boolean isHorizontal = false;
    private boolean axisReversed;

    public IFStackedBarTransparentChartStyle (int baseColor, IFChartRect rect, boolean isHorizontal, boolean avoidOriginDraw, boolean axisReversed) {
        this.baseColor = baseColor;
        this.rect = rect;
        this.isHorizontal = isHorizontal;
        this.avoidOriginDraw = avoidOriginDraw;
        this.axisReversed = axisReversed;
    }

    public void setTotalRect(IFChartRect totalRect){
        this.totalRect = totalRect;
    }

    @Override
    public void paintStyle(Canvas canvas, Paint paint) {
        canvas.save();

        paint.setColor(getPaintColor());
        rect.paint(canvas, paint);
        paint.setColor(getStrokeColor());
        paint.setStrokeWidth(getBasicStroke());
        Path borderPath = new Path();
        // Without a stack rectangle only the two long sides are stroked; with one, the path
        // depends on orientation and axisReversed, so that a vertical, non-reversed bar, for
        // example, uses getBoundsWithoutBottom.
        borderPath = isHorizontal ? 
                (totalRect == null ? IFBaseChartUtils.getBoundsTopAndBottom(rect) : (axisReversed ? IFBaseChartUtils.getBoundsWithoutRight(rect) : IFBaseChartUtils.getBoundsWithoutLeft(rect))) : 
                    (totalRect == null ? IFBaseChartUtils.getBoundsLeftAndRight(rect) : (axisReversed ? IFBaseChartUtils.getBoundsWithoutTop(rect) : IFBaseChartUtils.getBoundsWithoutBottom(rect)));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(borderPath, paint);
        canvas.restore();
    }
}
