/*
 * Paints a bar with a base-color fade and an outline missing one side. isHorizontal picks the
 * direction: horizontal bars fade along x and leave out the left side (the right when
 * axisReversed), while vertical bars fade along y and leave out the bottom (the top when
 * axisReversed). paintStyle fills first with the gradient, then strokes the open outline, within
 * one canvas save and restore and sharing the caller's Paint.
 */
package com.fr.android.chart.style;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public class IFBarTopDownShadeStyle extends IFTopDownShadeChart {
	
	private IFChartRect rect;
	private boolean isHorizontal;
	private boolean axisReversed;
	
	public IFBarTopDownShadeStyle(int baseColor, IFChartRect rect, boolean isHorizontal, boolean avoidOriginDraw, boolean axisReversed) {
		this.baseColor = baseColor;
		this.rect = rect;
		this.isHorizontal = isHorizontal;
		this.avoidOriginDraw = avoidOriginDraw;
		this.axisReversed = axisReversed;
	}

	@Override
	public void paintStyle(Canvas g, Paint paint) {
		g.save();
		// The fill comes before the outline because each draw step replaces the shader or style
		// that the fill used.
		if (isHorizontal) {
			horizontalPaint(g, paint);
			horizontalDraw(g, paint);
		} else {
			verticalPaint(g, paint);
			verticalDraw(g, paint);
		}
		g.restore();
	}
	
	private void horizontalPaint(Canvas g, Paint paint) {
		int sC = getStartColor();
		int eC = getEndColor();
		
		// Normal starts the gradient at the right end and fades leftward; reversed starts at the
		// left. For rect x 10 and width 100: normal runs x 110 to 10, reversed runs 10 to 110.
		if (axisReversed) {
			paint.setShader(new LinearGradient((float)rect.getX(), (float)rect.getY(), 
					(float)(rect.getX() + rect.getWidth()), (float)rect.getY(), sC, eC, Shader.TileMode.CLAMP));
		} else {
			paint.setShader(new LinearGradient((float)(rect.getX() + rect.getWidth()), (float)rect.getY(), 
					(float)rect.getX(), (float)rect.getY(), sC, eC, Shader.TileMode.CLAMP));
		}
		
		rect.paint(g, paint);
	}
	
	private void horizontalDraw(Canvas g, Paint paint) {
		Path path;
		
		if (axisReversed) {
			path = IFBaseChartUtils.getBoundsWithoutRight(rect);
		} else {
			path = IFBaseChartUtils.getBoundsWithoutLeft(rect);
		}
		
		// reset drops the gradient and every other setting on the Paint, so the outline uses
		// default stroke width and only the line color.
		paint.reset();
		paint.setColor(getLineColor());
		paint.setStyle(Paint.Style.STROKE);
		g.drawPath(path, paint);
		
	}

	private void verticalPaint(Canvas g, Paint paint) {
		int sC = getStartColor();
		int eC = getEndColor();
		
		// Normal starts at the top and fades down; reversed starts at the bottom and fades up.
		if (axisReversed) {
			paint.setShader(new LinearGradient((float)rect.getX(), (float)(rect.getY() + rect.getHeight()), (float)rect.getX(), 
					(float)rect.getY(), sC, eC, Shader.TileMode.CLAMP));
		} else {
			paint.setShader(new LinearGradient((float)rect.getX(), (float)rect.getY(), (float)rect.getX(), 
					(float)(rect.getY() + rect.getHeight()), sC, eC, Shader.TileMode.CLAMP));
		}
		
		rect.paint(g, paint);
	}
	
	private void verticalDraw(Canvas g, Paint paint) {
		Path path;
		if (axisReversed) {
			path = IFBaseChartUtils.getBoundsWithoutTop(rect);
		} else {
			path = IFBaseChartUtils.getBoundsWithoutBottom(rect);
		}
		
		// Only the shader is cleared here, so stroke width and other settings from the caller stay
		// in effect, unlike in horizontalDraw.
		paint.setShader(null);
		paint.setColor(getLineColor());
		paint.setStyle(Paint.Style.STROKE);
		g.drawPath(path, paint);
	}
}
