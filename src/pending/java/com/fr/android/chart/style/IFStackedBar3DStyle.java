/*
 * Paints one segment of a stacked bar in a 3D look: a two-color gradient fill across the segment,
 * a one-pixel border, and an inner stroke along two edges of the whole stack when a stack
 * rectangle has been given through setTotalRect. The segment rectangle comes from the constructor,
 * while totalRect is optional and changes both the border shape and whether the inner stroke is
 * drawn. The shade, stroke and inner stroke colors come from the IFBarStyle base class.
 */
package com.fr.android.chart.style;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public class IFStackedBar3DStyle extends IFBarStyle{

    /**
     * Null means no stack outline: drawBorder then uses the top-and-bottom or left-and-right path,
     * and paintStyle skips the inner stroke.
     */
    private IFChartRect totalRect = null;
    private boolean isHorizontal = false;
    private boolean axisReversed;

    public IFStackedBar3DStyle(int color, IFChartRect rect, boolean isHorizontal, boolean avoidOriginDraw, boolean axisReversed){
        this.color = color;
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
        // A horizontal bar gets its gradient across its thickness, from top edge to bottom edge,
        // while a vertical bar gets it from left edge to right edge.
        Shader shader = isHorizontal ?
                new LinearGradient((float)rect.getX(), (float)rect.getY(), (float)rect.getX(), (float)(rect.getY() + rect.getHeight()),
                        getShadeStartColor(), getShadeEndColor(),
                        Shader.TileMode.CLAMP)
                :
                new LinearGradient((float)rect.getX(), (float)rect.getY(), (float)(rect.getX() + rect.getWidth()), (float)rect.getY(),
                        getShadeStartColor(), getShadeEndColor(),
                        Shader.TileMode.CLAMP);

        paint.setShader(shader);
        rect.paint(canvas, paint);
        // Clearing the shader is needed so the border is drawn in its flat stroke color rather
        // than through the gradient.
        paint.setShader(null);
        drawBorder(canvas, paint);

        // The inner stroke is an open path of two lines, inset 1 pixel from the left and top of
        // totalRect and 1 or 2 pixels from its right and bottom; a horizontal, non-reversed stack,
        // for example, traces its top edge and then its right edge. Stroke width is not set here,
        // so it is whatever the paint already carries, which is 1 when drawBorder drew a border.
        if(totalRect != null){
            paint.setColor(getInnerStrokeColor());
            Path roundPath = new Path();
            if (isHorizontal){
                if (axisReversed){
                    roundPath.moveTo((float)totalRect.getX() + 1 , (float)(totalRect.getY() + totalRect.getHeight()) - 2);
                    roundPath.lineTo((float)totalRect.getX() + 1 , (float)totalRect.getY() + 1);
                    roundPath.lineTo((float)(totalRect.getX() + totalRect.getWidth()) - 1, (float)totalRect.getY() + 1);
                } else {
                    roundPath.moveTo((float)totalRect.getX() + 1 , (float)totalRect.getY() + 1);
                    roundPath.lineTo((float)(totalRect.getX() + totalRect.getWidth())  - 1, (float)totalRect.getY() + 1);
                    roundPath.lineTo((float)(totalRect.getX() + totalRect.getWidth())  - 1, (float)(totalRect.getY() + totalRect.getHeight()) - 2);
                }
            } else {
                if (axisReversed){
                    roundPath.moveTo((float)totalRect.getX() + 1 , (float)totalRect.getY() + 1);
                    roundPath.lineTo((float)totalRect.getX() + 1 , (float)(totalRect.getY() + totalRect.getHeight()) - 2);
                    roundPath.lineTo((float)(totalRect.getX() + totalRect.getWidth())  - 1, (float)(totalRect.getY() + totalRect.getHeight()) - 2);
                }else{
                    roundPath.moveTo((float)totalRect.getX() + 1 , (float)(totalRect.getY() + totalRect.getHeight()) - 2);
                    roundPath.lineTo((float)totalRect.getX() + 1 , (float)totalRect.getY() + 1);
                    roundPath.lineTo((float)(totalRect.getX() + totalRect.getWidth())  - 1, (float)totalRect.getY() + 1);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(roundPath, paint);
        }
        canvas.restore();
    }

    private void drawBorder(Canvas canvas, Paint paint){
        if(null != rect ){
            // Segments 4 pixels or less in width or height, such as a 4 by 30 slice, get no border
            // at all.
            if (rect.getWidth() > 4 && rect.getHeight() > 4){
                Path borderPath = isHorizontal ?
                        (totalRect == null? IFBaseChartUtils.getBoundsTopAndBottom(rect) : (axisReversed ? IFBaseChartUtils.getBoundsWithoutRight(rect) : IFBaseChartUtils.getBoundsWithoutLeft(rect))) :
                        (totalRect == null? IFBaseChartUtils.getBoundsLeftAndRight(rect) : (axisReversed ? IFBaseChartUtils.getBoundsWithoutTop(rect) : IFBaseChartUtils.getBoundsWithoutBottom(rect)));
                paint.setColor(getStrokeColor());
                paint.setStrokeWidth(1);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(borderPath, paint);
            }
        }
    }
}
