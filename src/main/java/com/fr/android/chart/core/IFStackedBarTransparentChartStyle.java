/*
 * Paints one stacked-bar segment semi-transparently. It fills rect with baseColor at the fixed
 * fill alpha, then strokes a path built from rect by IFBaseChartUtils at the line alpha and width.
 * Which helper builds the path depends on orientation, on axis direction and on whether
 * setTotalRect has supplied a non-null totalRect; totalRect itself is never drawn.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

/**
 * 堆积条形图的半透明样式
 */
public class IFStackedBarTransparentChartStyle extends IFTransparentChart{
    
    private IFChartRect rect = null;
    private IFChartRect totalRect = null;
    private boolean isHorizontal = false;
    private boolean axisReversed;
    
    public IFStackedBarTransparentChartStyle(int baseColor, IFChartRect rect, boolean isHorizontal,
                                             boolean avoidOriginDraw, boolean axisReversed){
        super();
        this.baseColor = baseColor;
        this.rect = rect;
        this.isHorizontal = isHorizontal;
        this.avoidOriginDraw = avoidOriginDraw;
        this.axisReversed = axisReversed;
    }
    
    @Override
    public void setTotalRect(IFChartRect totalRect){
        this.totalRect = totalRect;
    }

    @Override
    public void paintStyle(Canvas canvas, Paint paint) {
    	canvas.save();
        // Fill first, then stroke, so the outline lies on top of the fill's edge.
        paint.setColor(getPaintColor());
        rect.paint(canvas, paint);
        paint.setColor(getStrokeColor());
        paint.setStrokeWidth(getBasicStroke());
        Path pt = new Path();
        // With no totalRect, horizontal bars use the top-and-bottom helper and vertical bars the
        // left-and-right helper; otherwise the reversed flag picks between the two "without"
        // helpers.
        if(isHorizontal) {
            if(totalRect == null) {
                pt = IFBaseChartUtils.getBoundsTopAndBottom(rect);
            } else {
                if(axisReversed){
                    pt = IFBaseChartUtils.getBoundsWithoutRight(rect);
                } else {
                    pt = IFBaseChartUtils.getBoundsWithoutLeft(rect);
                }
            }
        } else {
            if(totalRect == null) {
                pt = IFBaseChartUtils.getBoundsLeftAndRight(rect);
            } else {
                if(axisReversed){
                    pt = IFBaseChartUtils.getBoundsWithoutTop(rect);
                } else {
                    pt = IFBaseChartUtils.getBoundsWithoutBottom(rect);
                }
            }
        }
        // Style switches to STROKE only after the fill, and paint keeps this style after return.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(pt, paint);
        canvas.restore();
    }
    
    
}
