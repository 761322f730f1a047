/*
 * Spreads the text over cellWidth by drawing it one character at a time with equal gaps between
 * characters.
 */
package com.fr.android.report;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.shape.IFChartRect;

public class IFCacheTextStyle4DrawJustify extends IFCacheTextStyle4Draw {
	
	/*cellWidth*/
	private float cellWidth;
	
	public IFCacheTextStyle4DrawJustify(String text, 
			IFChartRect textRect, 
			float cellWidth) {
		super(text, textRect);
		this.cellWidth = cellWidth;
	}
	
	protected void drawNormal(Canvas canvas, Paint paint) {
		int x = (int) textRect.getX();
		int y = (int) textRect.getY();
		float offsetY = Math.abs(paint.ascent());
		
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setAntiAlias(true);
		
		float baseHeight = y + offsetY;
		int textLength = text.length();
		if(textLength == 0) {
			return;
		}
		// The spare width is split evenly over the gaps and truncated; a single character gets no
		// gap.
		float interval = textLength - 1 == 0 ? 0 : 
			(int) ((cellWidth - textRect.getWidth()) / (textLength - 1));
		// Despite its name, this is each character's slot width within the rectangle. Example: a
		// 40-wide rectangle holding 4 characters in a 100-wide cell gives a slot of 10 and a gap
		// of 20, so characters start at x, x+30, x+60 and x+90.
		float textHeight = (int) (textRect.getWidth() / textLength);
		for(int i = 0; i < textLength; i++) {
			canvas.drawText("" + text.charAt(i), x + i*(interval + textHeight), baseHeight, paint);
		}
		
	}

}
