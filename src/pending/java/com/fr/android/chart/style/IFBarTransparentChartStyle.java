/*
 * Paints a bar as a flat fill plus an outline open on one side, with no gradient. The fill uses
 * getPaintColor, then the same Paint switches to the stroke color and getBasicStroke width.
 * isHorizontal and axisReversed choose the missing side: left or right for horizontal bars, bottom
 * or top for vertical ones.
 */
package com.fr.android.chart.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public class IFBarTransparentChartStyle extends IFTransparentChart{

	private IFChartRect rect;
	private boolean isHorizontal;
	private boolean axisReversed;
	
	public IFBarTransparentChartStyle(int baseColor, IFChartRect rect, boolean isHorizontal, boolean avoidOriginDraw, boolean axisReversed) {
		this.rect = rect;
		this.isHorizontal = isHorizontal;
		this.baseColor = baseColor;
		this.avoidOriginDraw = avoidOriginDraw;
		this.axisReversed = axisReversed;
	}

	@Override
	public void paintStyle(Canvas g, Paint paint) {
		g.save();
	    paint.setColor(getPaintColor());
	    rect.paint(g, paint);
	        
	    // The stroke color replaces the fill color on the shared Paint, so the fill must happen
	    // first.
	    paint.setColor(getStrokeColor());
	    paint.setStrokeWidth(getBasicStroke());
	    
	    Path path;
	    if (isHorizontal) {
	    	if (axisReversed) {
	    		path = IFBaseChartUtils.getBoundsWithoutRight(rect);
	    	} else {
	    		path = IFBaseChartUtils.getBoundsWithoutLeft(rect);
	    	}
			
		} else {
			if (axisReversed) {
				path = IFBaseChartUtils.getBoundsWithoutTop(rect);
	    	} else {
	    		path = IFBaseChartUtils.getBoundsWithoutBottom(rect);
	    	}
		}
	    // STROKE stays on the caller's Paint after return; restore only undoes canvas state.
	    paint.setStyle(Paint.Style.STROKE);
	    g.drawPath(path, paint);
	    
	    g.restore();
		
	}

}
