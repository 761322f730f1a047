/*
 * Horizontal variant of the highlight bar: the same layers as the vertical one (glow, inset
 * gradient body, white gloss, white outline), but the gradients run across the width and the gloss
 * triangle covers the top edge and two thirds of one side. Here the glow is drawn when
 * axisReversed is false. paintStyle takes only a Canvas and builds its own Paint, so the
 * two-argument paintStyle remains the inherited one, which also calls the overridden
 * getHighLightShape.
 */
package com.fr.android.chart.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public class IFBarHorizontalHighLightStyle extends IFBarHighLightStyle{

    public IFBarHorizontalHighLightStyle(int baseColor, IFChartRect rect, boolean avoidOriginDraw, boolean axisReversed) {
        super(baseColor, rect, avoidOriginDraw, axisReversed);
    }

    public void paintStyle(Canvas g) {
    	
		g.save();
		double x = this.rect.getX();
		double y = this.rect.getY();
		double width = this.rect.getWidth();
		double height = this.rect.getHeight();
		// A fresh Paint per call means no settings come in from, or leak out to, a caller's Paint.
		Paint paint = new Paint();
		// Same cutoff as the parent: 6 or less in either direction gives a flat baseColor fill.
		if (width <= IFBarHighLightStyle.SHADOW_WIDTH || height <= IFBarHighLightStyle.SHADOW_WIDTH) {
			paint.setColor(baseColor);
			rect.paint(g, paint);
			
			g.restore();
			return;
		}
		
		// A copy of the stored rect, shifted left by 6, is painted with a blur of radius 12 in a
		// brighter color at alpha 191.
		if (!axisReversed) {
			IFChartRect shadowRect = new IFChartRect(x - (double)IFBarHighLightStyle.SHADOW_WIDTH, y,
					width, height);
			paint.setShadowLayer((float)(IFBarHighLightStyle.SHADOW_WIDTH  * 2), 0f, 0f, IFBaseChartUtils.brighter(baseColor));
	        paint.setAlpha(191);
	        shadowRect.paint(g, paint);
		}
		
		IFChartRect newRect;
		// Normal keeps x and trims the right end; reversed moves x right by 6. Both drop 6 from
		// the top. For rect (10, 20, 100, 40): normal gives (10, 26, 94, 34) and reversed gives
		// (16, 26, 94, 34).
		if(axisReversed){
			newRect = new IFChartRect(x + IFBarHighLightStyle.SHADOW_WIDTH, y + IFBarHighLightStyle.SHADOW_WIDTH, width - IFBarHighLightStyle.SHADOW_WIDTH, height - IFBarHighLightStyle.SHADOW_WIDTH);
		}else{
			newRect = new IFChartRect(x, y + IFBarHighLightStyle.SHADOW_WIDTH, width - IFBarHighLightStyle.SHADOW_WIDTH, height - IFBarHighLightStyle.SHADOW_WIDTH);
		}
		
		
		double rectX = newRect.getX();
		double rectY = newRect.getY();
		double rectWidth = newRect.getWidth();
		
		LinearGradient paintLinearGradient;
		// Reversed puts the brighter color at the left end, fading to baseColor at the right;
		// normal starts bright at the right end.
		if(axisReversed){
			paintLinearGradient
						= new LinearGradient((float)rectX, (float)rectY, (float)(rectX + rectWidth), (float)rectY,
	                getPaintStartColor(), getPaintEndColor(), android.graphics.Shader.TileMode.CLAMP);
		}else{
			paintLinearGradient = new LinearGradient((float)(rectX + rectWidth), (float)rectY, (float)rectX, (float)rectY, 
	                getPaintStartColor(), getPaintEndColor(), android.graphics.Shader.TileMode.CLAMP);
		}
        
        paint.setShader(paintLinearGradient);
        newRect.paint(g, paint);
        
        LinearGradient lineLinearGraient;
        // The gloss runs the same way, from white at alpha 153 down to 0.
        if(axisReversed){
        	lineLinearGraient = new LinearGradient((float)rectX, (float)rectY, (float)(rectX + rectWidth), (float)rectY,
        			getHighLightStartColor(), getHighLightEndColor(), android.graphics.Shader.TileMode.CLAMP);
        }else{
        	lineLinearGraient = new LinearGradient((float)(rectWidth + rectX), (float)rectY, (float)rectX, (float)rectY, 
            		getHighLightStartColor(), getHighLightEndColor(), android.graphics.Shader.TileMode.CLAMP);
        }
        
        paint.setShader(lineLinearGraient);
        Path path = getHighLightShape(newRect);
		g.drawPath(path, paint);
        
        paint.setShader(null);
        paint.clearShadowLayer();
        paint.setStrokeWidth(1);
        paint.setColor(Color.WHITE);
        newRect.draw(g, paint);
        
        g.restore();
	
    }
    
    /**
     * Closed triangle over the top edge and two thirds of one side: normal uses the right side,
     * reversed the left. For (10, 26, 94, 34): normal is (10, 26) → (104, 26) → (104, 48.67);
     * reversed is (10, 48.67) → (10, 26) → (104, 26).
     */
    @Override
    protected Path getHighLightShape(IFChartRect newRect) {
    	Path path = new Path();
    	float rectX = (float) newRect.getX();
		float rectY = (float) newRect.getY();
		float rectWidth = (float) newRect.getWidth();
		float rectHeight = (float) newRect.getHeight();
		if(axisReversed){
			path.moveTo(rectX, rectY + rectHeight * 2 / 3);
			path.lineTo(rectX, rectY);
			path.lineTo(rectX + rectWidth, rectY);
		}else{
			path.moveTo(rectX, rectY);
			path.lineTo(rectX + rectWidth, rectY);
			path.lineTo(rectX + rectWidth, rectY + rectHeight * 2 / 3);
		}
		
    	
		path.close();
		return path;
    }
}
