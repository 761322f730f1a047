/*
 * Paints a bar as a gradient from getStartColor to getEndColor along its length, then strokes its
 * outline in getLineColor with one edge left open. paintStyle picks the horizontal or the vertical
 * pair of fill and stroke methods. The fill must run first because the stroke method resets the
 * shared Paint, which drops the gradient shader. In all four orientation and reversal cases, the
 * open edge is the one where the gradient reaches the end colour.
 */
package com.fr.android.chart.core;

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
	public void paintStyle(Canvas canvas, Paint paint) {
		canvas.save();

		if (isHorizontal) {
			horizontalPaint(canvas, paint);
			horizontalDraw(canvas, paint);
		} else {
			verticalPaint(canvas, paint);
			verticalDraw(canvas, paint);
		}
		canvas.restore();
	}

	private void horizontalPaint(Canvas canvas, Paint paint) {
		int fillStart = getStartColor(), fillEnd = getEndColor();
		Shader shader = null;
		// When reversed, the start colour sits at the left edge; otherwise it sits at the right
		// edge, so the end colour lands on the left, the side horizontalDraw leaves open.
		if (axisReversed) {
			shader = new LinearGradient(
					(float) rect.getX(),
					(float) rect.getY(),
					(float) (rect.getX() + rect.getWidth()),
					(float) rect.getY(),
					fillStart,
					fillEnd,
					Shader.TileMode.CLAMP
			);
		} else {
			shader = new LinearGradient(
					(float) (rect.getX() + rect.getWidth()),
					(float) rect.getY(),
					(float) rect.getX(),
					(float) rect.getY(),
					fillStart,
					fillEnd,
					Shader.TileMode.CLAMP
			);
		}
		paint.setShader(shader);
        rect.paint(canvas, paint);
	}

	private void horizontalDraw(Canvas canvas, Paint paint) {
		Path path = null;
		if (axisReversed) {
			path = IFBaseChartUtils.getBoundsWithoutRight(rect);

		} else {
			path = IFBaseChartUtils.getBoundsWithoutLeft(rect);
		}

		// Reset clears the shader along with anything the caller set on the paint; the caller gets
		// the paint back in stroke style with the line colour.
		paint.reset();
		paint.setColor(this.getLineColor());
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(path, paint);
	}

	private void verticalPaint(Canvas canvas, Paint paint) {
		int fillStart = getStartColor(), fillEnd = getEndColor();
		Shader shader = null;
		// When reversed, the start colour is at the bottom and the end colour at the top;
		// otherwise the gradient runs top to bottom, matching the edge verticalDraw omits.
		if (axisReversed) {
			shader = new LinearGradient(
					(float) rect.getX(),
					(float) (rect.getY() + rect.getHeight()),
					(float) rect.getX(),
					(float) rect.getY(),
					fillStart,
					fillEnd,
					Shader.TileMode.CLAMP
			);
		} else {
			shader = new LinearGradient(
					(float) rect.getX(),
					(float) rect.getY(),
					(float) rect.getX(),
					(float) (rect.getY() + rect.getHeight()),
					fillStart,
					fillEnd,
					Shader.TileMode.CLAMP
			);
		}
		paint.setShader(shader);
        rect.paint(canvas, paint);
	}

	private void verticalDraw(Canvas canvas, Paint paint) {
		Path path = null;
		if (axisReversed) {
			path = IFBaseChartUtils.getBoundsWithoutTop(rect);

		} else {
			path = IFBaseChartUtils.getBoundsWithoutBottom(rect);
		}

		paint.reset();
		paint.setColor(this.getLineColor());
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(path, paint);
	}
}
