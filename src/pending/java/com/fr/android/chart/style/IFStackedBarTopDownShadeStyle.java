/*
 * Paints a translucent white sheen and a border for one stacked bar segment. When a stack
 * rectangle is given through setTotalRect, a white gradient from transparent to alpha 186 is laid
 * across the whole stack and the segment gets a border path chosen by orientation and axis
 * direction. Without it, the sheen is skipped and only the two long sides of the segment are
 * outlined. The border color comes from getLineColor in IFTopDownShadeChart.
 */
package com.fr.android.chart.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public class IFStackedBarTopDownShadeStyle extends IFTopDownShadeChart{
    
    private IFChartRect rect = null;
    private IFChartRect totalRect = null;
    boolean isHorizontal = false;
    boolean axisReversed;
    
    public IFStackedBarTopDownShadeStyle(int baseColor, IFChartRect rect, boolean isHorizontal, boolean avoidOriginDraw, boolean axisReversed){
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
        // For a vertical, non-reversed stack, the sheen is clear at the top edge and reaches alpha
        // 186 (about 73 percent white) at the bottom. A horizontal, non-reversed one runs from
        // clear at the right end to strongest at the left, and reversed axes flip both.
        if(null != totalRect ){
            int startColor = Color.argb(0, 255, 255, 255);
            int endColor = Color.argb(186, 255, 255, 255);
            Shader shader;
            if (axisReversed){
                shader = isHorizontal ?
                        
                        new LinearGradient((float)totalRect.getX(), (float)totalRect.getY(), (float)(totalRect.getX() + totalRect.getWidth()), (float)totalRect.getY(),
                                startColor, endColor,
                                Shader.TileMode.CLAMP)
                        :
                        new LinearGradient((float)totalRect.getX(), (float)(totalRect.getY() + totalRect.getHeight()), (float)totalRect.getX(), (float)totalRect.getY(),
                                startColor, endColor,
                                Shader.TileMode.CLAMP);
            } else {
                shader = isHorizontal ?
                        new LinearGradient((float)(totalRect.getX() + totalRect.getWidth()), (float)totalRect.getY(), (float)totalRect.getX(), (float)totalRect.getY(),
                                startColor, endColor,
                                Shader.TileMode.CLAMP)
                        :
                        new LinearGradient((float)totalRect.getX(), (float)totalRect.getY(), (float)totalRect.getX(), (float)(totalRect.getY() + totalRect.getHeight()),
                                startColor, endColor,
                                Shader.TileMode.CLAMP);
            }
            paint.setShader(shader);
            totalRect.paint(canvas, paint);
            // The shader is cleared so the border below is drawn in the flat line color.
            paint.setShader(null);
        }
        drawBorder(canvas, paint);
        canvas.restore();
    }

    /**
     * The border path is built from the segment rect, not totalRect, and stroke width is left as
     * the paint already has it.
     */
    private void drawBorder(Canvas canvas, Paint paint){
        int strokeColor = getLineColor();
        Path borderPath = null;
        if(totalRect != null){
            borderPath = isHorizontal ?
                    (axisReversed ? IFBaseChartUtils.getBoundsWithoutRight(rect) : IFBaseChartUtils.getBoundsWithoutLeft(rect)) :
                    (axisReversed ? IFBaseChartUtils.getBoundsWithoutTop(rect) : IFBaseChartUtils.getBoundsWithoutBottom(rect));
        }else{
            borderPath = isHorizontal ? IFBaseChartUtils.getBoundsTopAndBottom(rect) : IFBaseChartUtils.getBoundsLeftAndRight(rect);
        }
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(borderPath, paint);
    }
}
