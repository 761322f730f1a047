/*
 * Paints one stacked-bar segment as a white translucent shade followed by a border. When totalRect
 * is set, a gradient from transparent white to white at alpha 186 is painted over totalRect. The
 * border path is then built by an IFBaseChartUtils helper, chosen by orientation, by axis
 * direction and by whether totalRect is set, and is stroked in the parent's getLineColor. Without
 * a totalRect, only the border is drawn.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

/**
 * 上下渐变面（堆积条形图，两边没有边）
 */
public class IFStackedBarTopDownShadeStyle extends IFTopDownShadeChart{
    
    /**
     * rect is the segment whose border is stroked; totalRect may stay null and is the area the
     * shade is painted over.
     */
    private IFChartRect rect = null;
    private IFChartRect totalRect = null;
    boolean isHorizontal = false;
    boolean axisReversed;
    
    public IFStackedBarTopDownShadeStyle(int baseColor, IFChartRect rect, boolean isHorizontal, boolean avoidOriginDraw,
            boolean axisReversed){
        super();
        this.baseColor = baseColor;
        this.rect = rect;
        this.isHorizontal = isHorizontal ;
        this.avoidOriginDraw = avoidOriginDraw;
        this.axisReversed = axisReversed;
    }
    
    @Override
    public void setTotalRect(IFChartRect totalRect){
        this.totalRect = totalRect;
    }
    
    @Override
    public void paintStyle(Canvas canvas, Paint paint){
    	canvas.save();
    	
        // Without a totalRect no shade is painted and only the border is drawn.
        if(totalRect != null) {
            int startColor = Color.argb(0, 255, 255, 255);
            int endColor = Color.argb(186, 255, 255, 255);
            Shader shader;

            // Reversed: the gradient starts transparent at the left edge (horizontal) or the
            // bottom edge (vertical) and reaches alpha 186 at the opposite edge; not reversed
            // starts at the right edge or the top edge instead.
            if(axisReversed){
                shader = isHorizontal ?
                        new LinearGradient((float)totalRect.getX(), (float)totalRect.getY(),
                                (float)(totalRect.getX() + totalRect.getWidth()), (float)totalRect.getY(), startColor, endColor, Shader.TileMode.CLAMP) :
                        new LinearGradient((float)totalRect.getX(), (float)(totalRect.getY() + totalRect.getHeight()),
                                (float)totalRect.getX(), (float)totalRect.getY(), startColor, endColor, Shader.TileMode.CLAMP);
            } else {
                shader = isHorizontal ?
                        new LinearGradient((float)(totalRect.getX() + totalRect.getWidth()), (float)totalRect.getY(),
                                (float)totalRect.getX(), (float)totalRect.getY(), startColor, endColor, Shader.TileMode.CLAMP) :
                        new LinearGradient((float)totalRect.getX(), (float)totalRect.getY(),
                                (float)totalRect.getX(), (float)(totalRect.getY() + totalRect.getHeight()), startColor, endColor, Shader.TileMode.CLAMP);
            }

	        paint.setShader(shader);
	        totalRect.paint(canvas, paint);
	        // The shader is dropped before drawBorder, so the border is stroked in a flat line
	        // colour.
	        paint.setShader(null);
        }
        drawBorder(canvas, paint);
        canvas.restore();
    }
    
    /**
     * 画边框
     * @param canvas 图形窗口
     * @param paint 样式
     */
    private void drawBorder(Canvas canvas, Paint paint){
    	// The border path is measured on rect, not totalRect; totalRect only decides which helper
    	// builds it.
    	int lineColor = getLineColor();
    	
    	Path pt;
    	if(totalRect != null) {
    	    if(isHorizontal) {
                if(axisReversed){
                    pt = IFBaseChartUtils.getBoundsWithoutRight(rect);
                } else {
                    pt = IFBaseChartUtils.getBoundsWithoutLeft(rect);
                }
    	    } else {
                if(axisReversed){
                    pt = IFBaseChartUtils.getBoundsWithoutTop(rect);
                } else {
                    pt = IFBaseChartUtils.getBoundsWithoutBottom(rect);
                }
    	    }
    	} else {
            if(isHorizontal) {
                pt = IFBaseChartUtils.getBoundsTopAndBottom(rect);
            } else {
                pt = IFBaseChartUtils.getBoundsLeftAndRight(rect);
            }
    	}
    	// Paint is left in STROKE style with the line colour when this returns; canvas.restore in
    	// paintStyle does not undo that.
    	paint.setColor(lineColor);
    	paint.setStyle(Paint.Style.STROKE);
    	canvas.drawPath(pt, paint);
    }
}
