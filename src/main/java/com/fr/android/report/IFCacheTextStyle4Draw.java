/*
 * Keeps a string together with its rectangle and draws it left-aligned, with the top of the text
 * at the rectangle's top-left corner. draw() skips a null rectangle or empty text and hands the
 * rest to drawNormal, which subclasses override to change the layout.
 */
package com.fr.android.report;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFStringUtils;

/**
 * 基本绘制样式
 */
public class IFCacheTextStyle4Draw {
	
	/*文字*/
	protected String text = "";
	
	/*矩形框*/
	protected IFChartRect textRect;
	
	public IFCacheTextStyle4Draw(String text, IFChartRect textRect) {
		this.text = text;
		this.textRect = textRect;
	}
	
	/**
	 * 画图
	 * @param canvas 画布
	 * @param paint 画笔
	 */
	public void draw(Canvas canvas, Paint paint) {
		if(textRect == null || IFStringUtils.isEmpty(text)) {
			return;
		}
		drawNormal(canvas, paint);
	}
	
	/**
	 * 普通的画图
	 * 居左
	 */
	protected void drawNormal(Canvas canvas, Paint paint) {
		int x = (int) textRect.getX();
		int y = (int) textRect.getY();
		// Ascent is negative, so its absolute value moves the baseline down by the glyph height: y
		// 40 with ascent −11 draws at 51.
		float offsetY = Math.abs(paint.ascent());

		paint.setTextAlign(Paint.Align.LEFT);
		paint.setAntiAlias(true);
		
		canvas.drawText(text, 0, text.length(), x, y + offsetY, paint);
	}
	
	
}
