/*
 * Paints a highlighted vertical bar in layers over one Paint: a blurred glow when axisReversed, a
 * body rect inset by SHADOW_WIDTH and filled with a brighter-to-base gradient, a translucent white
 * triangle over part of its end, and a thin white outline. Bars no wider or taller than
 * SHADOW_WIDTH skip all of that and get a flat baseColor fill. axisReversed flips every gradient
 * and the triangle so the bright end faces the other side. getHighLightShape and the four color
 * getters are hooks the horizontal subclass reuses or overrides.
 */
package com.fr.android.chart.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public class IFBarHighLightStyle extends IFHighLightChart{
    /**
     * Bar bounds in canvas coordinates; every layer is derived from this rect, and it is never
     * modified.
     */
    protected IFChartRect rect;

	/**
	 * Inset, in pixels, between the stored rect and the painted body; the glow blur radius is
	 * twice this.
	 */
	protected static final int SHADOW_WIDTH = 6;
	
	protected boolean axisReversed;

	public IFBarHighLightStyle(int baseColor, IFChartRect rect, boolean avoidOriginDraw, boolean axisReversed ) {
		this.baseColor = baseColor;
		this.rect = rect;
		this.avoidOriginDraw = avoidOriginDraw;	
		this.axisReversed = axisReversed;
	}
	
	@Override
	public void paintStyle(Canvas g, Paint paint) {
		g.save();
		double x = rect.getX();
		double y = rect.getY();
		double width = rect.getWidth();
		double height = rect.getHeight();
		// At 6 or less the inset would leave a body of zero or negative size, so the bar is just
		// filled flat. For example, width 6 would give newRect width 0.
		if (width <= SHADOW_WIDTH || height <= SHADOW_WIDTH) {
			paint.setColor(baseColor);
			rect.paint(g, paint);
			
			g.restore();
			return;
		}
		
		// This paints a copy of the stored rect, grown upward by 6, with a blur of radius 12 in a
		// brighter color at alpha 191.
		if (axisReversed) {
			// 需要底部绘制阴影  只需要做平移
			IFChartRect shadowRect = new IFChartRect(x, y - IFBarHighLightStyle.SHADOW_WIDTH, width, 
					            	height + IFBarHighLightStyle.SHADOW_WIDTH);
			paint.setShadowLayer(IFBarHighLightStyle.SHADOW_WIDTH * 2, 0, 0, IFBaseChartUtils.brighter(baseColor));
	        paint.setAlpha(191);
	        shadowRect.paint(g, paint);
		}
		
		IFChartRect newRect;
		if (axisReversed) {
			// Uses the size captured from the stored rect. Example: rect (10, 20, 40, 100)
			// gives (16, 26, 34, 94) normally, or (16, 20, 34, 100) when reversed.
			newRect = new IFChartRect(x + SHADOW_WIDTH, y, width - SHADOW_WIDTH, height);
		} else {
			newRect = new IFChartRect(x + SHADOW_WIDTH, y + SHADOW_WIDTH, width - SHADOW_WIDTH, height - SHADOW_WIDTH);
		}
		
		double rectX = newRect.getX();
		double rectY = newRect.getY();
		double rectHeight = newRect.getHeight();
		
		LinearGradient paintLinearGradient;
		
		// Normal puts the brighter color at the body top, fading to baseColor at its bottom;
		// reversed puts the brighter color at the bottom.
		if (axisReversed) {
			paintLinearGradient = new LinearGradient((float)rectX, (float)(rectY + rectHeight), (float)rectX, (float)rectY, 
		                getPaintStartColor(), getPaintEndColor(), android.graphics.Shader.TileMode.CLAMP);
		} else {
			paintLinearGradient = new LinearGradient((float)rectX, (float)rectY, (float)rectX, (float)(rectY + rectHeight), 
	                getPaintStartColor(), getPaintEndColor(), android.graphics.Shader.TileMode.CLAMP);
		}
        
        paint.setShader(paintLinearGradient);
        newRect.paint(g, paint);
        
        LinearGradient lineLinearGraient;
        // The white gloss follows the same direction, going from alpha 153 at the bright end to 0
        // at the other.
        if (axisReversed) {
        	lineLinearGraient = new LinearGradient((float)rectX, (float)(rectHeight + rectY), (float)rectX, (float)rectY, 
	                    getHighLightStartColor(), getHighLightEndColor(), android.graphics.Shader.TileMode.CLAMP);
        } else {
        	lineLinearGraient = new LinearGradient((float)rectX, (float)rectY, (float)rectX, (float)(rectY + rectHeight), 
                    getHighLightStartColor(), getHighLightEndColor(), android.graphics.Shader.TileMode.CLAMP);
        }
        
        paint.setShader(lineLinearGraient);
        Path path = getHighLightShape(newRect);
		g.drawPath(path, paint);
        
        // Shader and shadow are cleared before the outline; otherwise the white stroke would take
        // the gloss gradient and the glow.
        paint.setShader(null);
        paint.clearShadowLayer();
        paint.setStrokeWidth(1);
        paint.setColor(Color.WHITE);
        newRect.draw(g, paint);
        
        g.restore();
	}
	
	/**
	 * Builds a closed triangle from the body's left edge and a 2/3-wide run of its top edge
	 * (bottom edge when reversed). For (16, 26, 34, 94) the corners are (16, 120), (16, 26),
	 * (38.67, 26); reversed (16, 20, 34, 100) gives (16, 20), (16, 120), (38.67, 120).
	 */
	protected Path getHighLightShape(IFChartRect newRect) {
		Path path = new Path();
		float rectX = (float) newRect.getX();
		float rectY = (float) newRect.getY();
		float rectWidth = (float) newRect.getWidth();
		float rectHeight = (float) newRect.getHeight();
		if (axisReversed) {
			path.moveTo(rectX, rectY);
			path.lineTo(rectX, rectY + rectHeight);
			path.lineTo(rectX + rectWidth * 2 / 3, rectY + rectHeight);
		} else {
			path.moveTo(rectX, rectY + rectHeight);
			path.lineTo(rectX, rectY);
			path.lineTo(rectX + rectWidth * 2 / 3, rectY);
		}
		
		path.close();
		return path;
	}
	
	/**
	 * Body gradient start is a brighter form of baseColor from IFBaseChartUtils; the end is
	 * baseColor itself.
	 */
	public int getPaintStartColor() {
        return IFBaseChartUtils.brighter(baseColor);
    }

    public int getPaintEndColor() {
        return baseColor;
    }

    /**
     * Gloss colors are white at alpha 153 and alpha 0, independent of baseColor.
     */
    public int getHighLightStartColor() {
        return Color.argb(153, 255, 255, 255);
    }

    public int getHighLightEndColor() {
    	return Color.argb(0, 255, 255, 255);
    }
}
