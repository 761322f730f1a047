/*
 * Draws the highlighted look of one segment of a stacked bar. paintStyle falls back to a flat fill
 * for thin segments and otherwise hands off to verticalPaint or horizontalPaint. Those methods lay
 * the gradient out over the whole stack rectangle rather than the segment, so adjacent segments
 * blend into one band. State must be set before painting: setTotalRect supplies the stack
 * rectangle for any segment larger than SHADOW_WIDTH, setFirstDraw asks for a soft shadow around
 * the stack, and setIsTop marks the segment that also draws a white gloss triangle and a white
 * outline over the stack.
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

public class IFStackedBarHighLightStyle extends IFHighLightChart {

    /**
     * Used both as the size at or below which no gradient is drawn and as the outset of the shadow
     * rectangle.
     */
    protected static final int SHADOW_WIDTH = 6;
    private IFChartRect rect;
    private IFChartRect totalRect;
    private boolean isHorizontal;
    private boolean axisReversed;

    private boolean isTop = false;
    private boolean firstDraw = false;

    public IFStackedBarHighLightStyle(int baseColor, IFChartRect rect, boolean isHorizontal, boolean avoidOriginDraw, boolean axisReversed) {
        this.baseColor = baseColor;
        this.rect = rect;
        this.isHorizontal = isHorizontal;
        this.avoidOriginDraw = avoidOriginDraw;
        this.axisReversed = axisReversed;
    }

    @Override
    public void paintStyle(Canvas canvas, Paint paint) {
        canvas.save();
        double w = this.rect.getWidth();
        double h = this.rect.getHeight();
        // A segment 6 pixels or less on either side, for example 6 by 40, is filled flat with
        // baseColor and never reads totalRect.
        if (w <= SHADOW_WIDTH || h <= SHADOW_WIDTH) {
            paint.setColor(this.baseColor);
            this.rect.paint(canvas, paint);
            canvas.restore();
            return;
        }

        if (isHorizontal) {
            horizontalPaint(canvas, paint);
        } else {
            verticalPaint(canvas, paint);
        }
        canvas.restore();
    }

    private void verticalPaint(Canvas canvas, Paint paint) {
        canvas.save();

        double x = totalRect.getX();
        double y = totalRect.getY();
        double w = totalRect.getWidth();
        double h = totalRect.getHeight();
        if(firstDraw){
            // The left and top edges move out by SHADOW_WIDTH while width and height grow by the
            // same amount; a stack at (10, 20) sized 30 by 40 gives (4, 14) sized 36 by 46, whose
            // right and bottom edges match the stack's.
            IFChartRect chartRect = new IFChartRect(x - SHADOW_WIDTH, y - SHADOW_WIDTH, w + SHADOW_WIDTH, h + SHADOW_WIDTH);
            // This shadow layer is not cleared before the fills that follow, so it stays on the
            // paint for them.
            paint.setShadowLayer(12.0F, 0.0F,
                    0.0F, Color.rgb(196, 196, 196));
            int alpha = paint.getAlpha();
            // The rectangle is painted with alpha 0 so it adds no fill of its own, and the old
            // alpha is put back before the segment is filled.
            paint.setAlpha(0);
            chartRect.paint(canvas, paint);
            paint.setAlpha(alpha);
        }

        // When the axis is not reversed, the brighter color sits at the stack's top edge and
        // baseColor at its bottom; a reversed axis swaps the two ends.
        Shader shader = axisReversed ?
                new LinearGradient((float)x, (float)(y + h), (float)x, (float)y,
                        getPaintStartColor(), getPaintEndColor(),
                        Shader.TileMode.CLAMP)
                :
                new LinearGradient((float)x, (float)y, (float)x, (float)(y + h),
                        getPaintStartColor(), getPaintEndColor(),
                        Shader.TileMode.CLAMP);

        paint.setShader(shader);
        this.rect.paint(canvas, paint);
        // Only a segment flagged through setIsTop draws the gloss, which fades from 60 percent
        // white (alpha 153) to fully transparent along the same axis as the fill.
        if (isTop){
            shader = axisReversed ?
                    new LinearGradient((float)x, (float)(h + y), (float)x, (float)y,
                            getHighLightStartColor(), getHighLightEndColor(),
                            Shader.TileMode.CLAMP)
                    :
                    new LinearGradient((float)x, (float)y, (float)x, (float)(y + h),
                            getHighLightStartColor(), getHighLightEndColor(),
                            Shader.TileMode.CLAMP);

            paint.setShader(shader);
            canvas.drawPath(getHighLightShape(), paint);

            // Shader and shadow are cleared so the outline is a plain one-pixel white stroke
            // without the blur.
            paint.setShader(null);
            paint.clearShadowLayer();
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.STROKE);
            totalRect.draw(canvas, paint);
        }
        canvas.restore();
    }

    private void horizontalPaint(Canvas canvas, Paint paint) {
        canvas.save();

        // Unlike verticalPaint, this starts from a reset paint, so any color, alpha, shader or
        // shadow the caller left on it is dropped.
        paint.reset();
        double x = totalRect.getX();
        double y = totalRect.getY();
        double w = totalRect.getWidth();
        double h = totalRect.getHeight();
        if(firstDraw) {
            IFChartRect chartRect = new IFChartRect(x - SHADOW_WIDTH, y
                    - SHADOW_WIDTH, w + SHADOW_WIDTH, h + SHADOW_WIDTH);
            paint.setShadowLayer(12.0F, 0.0F,
                    0.0F, Color.rgb(196, 196, 196));
            int alpha = paint.getAlpha();
            paint.setAlpha(0);
            chartRect.paint(canvas, paint);
            paint.setAlpha(alpha);
        }

        // When the axis is not reversed, the brighter color starts at the stack's right end and
        // fades to baseColor at its left end; a reversed axis runs the gradient left to right.
        Shader shader = axisReversed ?
                new LinearGradient((float)x, (float)y, (float)(x + w), (float)y,
                        getPaintStartColor(), getPaintEndColor(),
                        Shader.TileMode.CLAMP)
                :
                new LinearGradient((float)(x + w), (float)y, (float)x, (float)y,
                        getPaintStartColor(), getPaintEndColor(),
                        Shader.TileMode.CLAMP);

        paint.setShader(shader);
        this.rect.paint(canvas, paint);

        if(isTop){
            shader = axisReversed ?
                    new LinearGradient((float)x, (float)y, (float)(x + w), (float)y,
                            getHighLightStartColor(), getHighLightEndColor(),
                            Shader.TileMode.CLAMP)
                    :
                    new LinearGradient((float)(w + x), (float)y, (float)x, (float)y,
                            getHighLightStartColor(), getHighLightEndColor(),
                            Shader.TileMode.CLAMP);

            paint.setShader(shader);
            canvas.drawPath(getHighLightShape(), paint);

            paint.setShader(null);
            paint.clearShadowLayer();
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.STROKE);
            totalRect.draw(canvas, paint);
        }
        canvas.restore();
    }

    /**
     * Builds a closed triangle over two thirds of the stack; for a horizontal, non-reversed stack
     * at (0, 0) sized 90 by 30, the corners are (0, 0), (90, 0) and (90, 20). Vertical stacks take
     * two thirds of the width instead, with one side along the left edge.
     */
    private Path getHighLightShape() {
        Path highLightShapePath = new Path();
        float x = (float)totalRect.getX() ;
        float y = (float)totalRect.getY();
        float width = (float)totalRect.getWidth();
        float height = (float)totalRect.getHeight();

        if (isHorizontal){
            if (axisReversed){
                highLightShapePath.moveTo(x, y + height * 2 / 3);
                highLightShapePath.lineTo(x, y);
                highLightShapePath.lineTo(x + width, y);
            } else {
                highLightShapePath.moveTo(x, y);
                highLightShapePath.lineTo(x + width, y);
                highLightShapePath.lineTo(x + width, y + height * 2 / 3);
            }
            highLightShapePath.close();
        } else {
            if (axisReversed){
                highLightShapePath.moveTo(x, y );
                highLightShapePath.lineTo(x, y + height );
                highLightShapePath.lineTo(x +  width * 2 / 3, y + height);
            } else {
                highLightShapePath.moveTo(x, y + height);
                highLightShapePath.lineTo(x, y);
                highLightShapePath.lineTo(x + width * 2 / 3, y);
            }
            highLightShapePath.close();
        }

        return highLightShapePath;
    }

    public void setTotalRect(IFChartRect totalRect) {
        this.totalRect = totalRect;
    }

    public void setIsTop(boolean isTop){
        this.isTop = isTop;
    }

    public void setFirstDraw(boolean firstDraw){
        this.firstDraw = firstDraw;
    }

    public int getPaintStartColor(){
        return IFBaseChartUtils.brighter(this.baseColor);
    }

    public int getPaintEndColor(){
        return this.baseColor;
    }

    public int getHighLightStartColor(){
        return Color.argb(153,255, 255,255);
    }

    public int getHighLightEndColor(){
        return Color.argb(0,255, 255,255);
    }

}
