/*
 * Paints a bar as a flat fill in getPaintColor, then strokes an outline in getStrokeColor at
 * getBasicStroke width with one edge left open. The open edge follows the same mapping as
 * IFBarTopDownShadeStyle: left, or right when reversed, for horizontal bars, and bottom, or top
 * when reversed, for vertical ones.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public class IFBarTransparentChartStyle extends IFTransparentChart {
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
	public void paintStyle(Canvas canvas, Paint paint) {
		canvas.save();
        paint.setColor(this.getPaintColor());
        this.rect.paint(canvas, paint);

		paint.setColor(this.getStrokeColor());
		paint.setStrokeWidth(this.getBasicStroke());
        Path path = null;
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
		// Stroke style is switched on only after the fill; the caller's paint is left in stroke
		// style with the stroke colour and width.
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(path, paint);
		canvas.restore();
	}
}
