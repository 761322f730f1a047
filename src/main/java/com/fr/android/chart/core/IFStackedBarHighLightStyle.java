/*
 * Paints one segment of a stacked bar in a highlighted style: a gradient fill from a brighter
 * variant of baseColor to baseColor, an optional soft grey shadow, and an optional white
 * translucent triangular gloss with a white outline. The constructor fixes the segment rectangle.
 * The caller must call setTotalRect before paintStyle, and can call setIsTop and setFirstDraw to
 * turn on the gloss and the shadow. paintStyle gives tiny segments a flat fill and otherwise hands
 * off to the horizontal or vertical painter. Both painters lay out every gradient, the shadow and
 * the gloss on totalRect but fill only rect.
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

public class IFStackedBarHighLightStyle extends IFHighLightChart {
    
    /**
     * Pixel margin used twice: segments whose width or height is at most this get a flat fill, and
     * the shadow rectangle is pushed out by this much on its left and top edges while its right
     * and bottom edges stay put.
     */
    protected static final int SHADOW_WIDTH = 6;
    
    /**
     * Segment actually filled; totalRect is the larger area the gradients, shadow, gloss and
     * outline are laid out on, because shaders use canvas coordinates measured from totalRect.
     */
    private IFChartRect rect;
    private IFChartRect totalRect;
    
    private boolean isHorizontal;
    /**
     * When true, the gloss triangle and the white outline of totalRect are drawn after the fill.
     */
    private boolean isTop = false;
    /**
     * When true, a grey blurred shadow around totalRect is painted before the fill.
     */
    private boolean firstDraw = false;
    private boolean axisReversed;
    
    public IFStackedBarHighLightStyle(int baseColor, IFChartRect rect, boolean isHorizontal, boolean avoidOriginDraw,
            boolean axisReversed) {
        super();
        this.baseColor = baseColor;
        this.rect = rect;
        this.isHorizontal = isHorizontal;
        this.avoidOriginDraw = avoidOriginDraw;
        this.axisReversed = axisReversed;
    }
    
    @Override
    public void setTotalRect(IFChartRect totalRect) {
        this.totalRect = totalRect;
    }
    
    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }
    
    public void setFirstDraw(boolean firstDraw) {
        this.firstDraw = firstDraw;
    }
    
    @Override
    public void paintStyle(Canvas canvas, Paint paint) {
        // Balanced by restore on both the early-return path and the normal end; restore brings
        // back only matrix and clip, so shader, colour and style changes made to paint stay on it
        // afterwards.
        canvas.save();
        
        double width = rect.getWidth();
        double height = rect.getHeight();
        
        // Example: a 5 by 40 segment meets this test (5 <= 6) and is just filled with baseColor,
        // skipping gradient, shadow and gloss; a 7 by 40 segment goes on to the orientation
        // painters.
        if (width <= SHADOW_WIDTH || height <= SHADOW_WIDTH) {
            paint.setColor(baseColor);
            rect.paint(canvas, paint);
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
        
        // Gradient, shadow and gloss bounds all come from totalRect, so it must have been set
        // through setTotalRect before this runs.
        double x = totalRect.getX();
        double y = totalRect.getY();
        double w = totalRect.getWidth();
        double h = totalRect.getHeight();
        
        if (firstDraw) {
            //画阴影
            IFChartRect shadow_rect = new IFChartRect(x - SHADOW_WIDTH, y - SHADOW_WIDTH, w + SHADOW_WIDTH, h + SHADOW_WIDTH);
            // Blur radius 12 with no offset, in light grey; alpha is zeroed for this single paint
            // and then put back, so the bar fill that follows keeps the caller's alpha.
            paint.setShadowLayer(12, 0, 0, Color.rgb(196, 196, 196));
            int alpha = paint.getAlpha();
            paint.setAlpha(0);
            shadow_rect.paint(canvas, paint);
            paint.setAlpha(alpha);
        }
        
        //画bar
        Shader shader;

        // Not reversed: the brighter start colour sits at the top edge y and reaches baseColor at
        // y + h; reversed moves the start to the bottom edge. CLAMP holds the end colours beyond
        // the span.
        if(axisReversed){
            shader = new LinearGradient((float)x, (float)(y + h), (float)x, (float)y, getPaintStartColor(), getPaintEndColor(), Shader.TileMode.CLAMP);
        } else {
            shader = new LinearGradient((float)x, (float)y, (float)x, (float)(y + h), getPaintStartColor(), getPaintEndColor(), Shader.TileMode.CLAMP);
        }
        paint.setShader(shader);
        rect.paint(canvas, paint);
        
        // The gloss runs white at alpha 153 down to fully transparent, in the same direction as
        // the fill gradient.
        if (isTop) {
            Shader shader2;

            if(axisReversed){
                shader2 = new LinearGradient((float)x, (float)(h + y), (float)x, (float)y, getHighLightStartColor(), getHighLightEndColor(), Shader.TileMode.CLAMP);
            } else {
                shader2 = new LinearGradient((float)x, (float)y, (float)x, (float)(y + h), getHighLightStartColor(), getHighLightEndColor(), Shader.TileMode.CLAMP);
            }
            paint.setShader(shader2);
            Path hightLightShape = getHighLightShape();
            canvas.drawPath(hightLightShape, paint);
            //量身画line
            paint.setShader(null);
            paint.clearShadowLayer();
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(1f);
            paint.setStyle(Paint.Style.STROKE);
            totalRect.draw(canvas, paint);
        }
        
        canvas.restore();
    }

    private void horizontalPaint(Canvas canvas, Paint paint) {
        canvas.save();
        //画条状背景
        paint.reset();
        double x = totalRect.getX();
        double y = totalRect.getY();
        double w = totalRect.getWidth();
        double h = totalRect.getHeight();
        
        if (firstDraw) {
            //画阴影
            IFChartRect shadow_rect = new IFChartRect(x - SHADOW_WIDTH, y - SHADOW_WIDTH, w + SHADOW_WIDTH, h + SHADOW_WIDTH);
            paint.setShadowLayer(12, 0, 0, Color.rgb(196, 196, 196));
            int alpha = paint.getAlpha();
            paint.setAlpha(0);
            shadow_rect.paint(canvas, paint);
            paint.setAlpha(alpha);
        }
        
        Shader shader;

        // Horizontal gradients run along x: when not reversed the start colour sits at the right
        // edge x + w, and when reversed it sits at the left edge x.
        if(axisReversed){
            shader = new LinearGradient((float)x, (float)y, (float)(x + w), (float)y, getPaintStartColor(), getPaintEndColor(), Shader.TileMode.CLAMP);
        } else {
            shader = new LinearGradient((float)(x + w), (float)y, (float)x, (float)y, getPaintStartColor(), getPaintEndColor(), Shader.TileMode.CLAMP);
        }

        paint.setShader(shader);
        rect.paint(canvas, paint);
        
        if (isTop) {
            Shader shader2;

            if(axisReversed){
                shader2 = new LinearGradient((float)x, (float)y, (float)(x + w), (float)y, getHighLightStartColor(), getHighLightEndColor(), Shader.TileMode.CLAMP);
            } else {
                shader2 = new LinearGradient((float)(w + x), (float)y, (float)x, (float)y, getHighLightStartColor(), getHighLightEndColor(), Shader.TileMode.CLAMP);
            }

            paint.setShader(shader2);
            Path hightLightShape = getHighLightShape();
            canvas.drawPath(hightLightShape, paint);
            
            //量身画line
            paint.setShader(null);
            paint.clearShadowLayer();
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(1f);
            paint.setStyle(Paint.Style.STROKE);
            totalRect.draw(canvas, paint);
        }
        
        canvas.restore();
    }
    
    /**
     * Builds a closed right triangle over totalRect that spans one full side and two-thirds of the
     * adjacent side. Example, vertical and not reversed with x=10, y=20, w=30, h=60: the points
     * are (10,80), (10,20), (30,20), giving the whole left edge and the left two-thirds of the top
     * edge.
     */
    private Path getHighLightShape() {
        Path path = new Path();
       
        float x = (float) totalRect.getX();
        float y = (float) totalRect.getY();
        float w = (float) totalRect.getWidth();
        float h = (float) totalRect.getHeight();
        // Horizontal: the triangle runs along the top edge and down the right edge (not reversed)
        // or the left edge (reversed), covering two-thirds of the height.
        if (isHorizontal) {
            if(axisReversed){
                path.moveTo(x, y + h * 2f / 3f);
                path.lineTo(x, y);
                path.lineTo(x + w, y);
            } else {
                path.moveTo(x, y);
                path.lineTo(x + w, y);
                path.lineTo(x + w, y + h * 2f / 3f);
            }
            path.close();
        } else {
            if(axisReversed){
                path.moveTo(x, y);
                path.lineTo(x, y + h);
                path.lineTo(x + w * 2f / 3f, y + h);
            } else {
                path.moveTo(x, y + h);
                path.lineTo(x, y);
                path.lineTo(x + w * 2f / 3f, y);
            }
            path.close();
        }
        return path;
    }
    
    /**
     * Start of the fill gradient; together with getPaintEndColor it runs from brighter to the
     * plain baseColor.
     */
    public int getPaintStartColor() {
        return IFBaseChartUtils.brighter(baseColor);
    }
    
    public int getPaintEndColor() {
        return baseColor;
    }
    
    public int getHighLightStartColor() {
        return Color.argb(153, 255, 255, 255);
    }
    
    public int getHighLightEndColor() {
        return Color.argb(0, 255, 255, 255);
    }
}
