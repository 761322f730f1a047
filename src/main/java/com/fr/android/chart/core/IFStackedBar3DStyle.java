/*
 * Paints one segment of a stacked bar: a gradient across the bar's thickness, then a border whose
 * open sides depend on whether the whole-stack rect is known, and, when it is known, a light inner
 * line inside that whole-stack rect. setTotalRect must be called before paintStyle for this
 * whole-stack mode; until then totalRect is null. The gradient runs top to bottom for horizontal
 * bars and left to right for vertical ones.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public class IFStackedBar3DStyle extends IFBarStyle {
	private IFChartRect totalRect = null;
	private boolean isHorizontal ;
	private boolean axisReversed;

	public IFStackedBar3DStyle(int color, IFChartRect rect, boolean isHorizontal, boolean avoidOriginDraw, boolean axisReversed) {
		super();
		this.color = color;
		this.rect = rect;
		this.isHorizontal = isHorizontal;
		this.avoidOriginDraw = avoidOriginDraw;
		this.axisReversed = axisReversed;
	}

	@Override
	public void setTotalRect(IFChartRect rect) {
		this.totalRect = rect;
	}

	@Override
	public void paintStyle(Canvas canvas, Paint paint) {
		canvas.save();
		Shader shader = isHorizontal ? new LinearGradient(
				(float) rect.getX(),
				(float) rect.getY(),
				(float) rect.getX(),
				(float) (rect.getY() + rect.getHeight()),
				this.getShadeStartColor(),
				this.getShadeEndColor(),
				Shader.TileMode.CLAMP
		)
		: new LinearGradient(
				(float) rect.getX(),
				(float) rect.getY(),
				(float) (rect.getX() + rect.getWidth()),
				(float) rect.getY(),
				this.getShadeStartColor(),
				this.getShadeEndColor(),
				Shader.TileMode.CLAMP
		);

		paint.setShader(shader);
        rect.paint(canvas, paint);
		paint.setShader(null);
		drawBorder(canvas, paint);

		// The inner line is drawn even when drawBorder skipped a small segment. Its stroke width
		// is whatever the paint carries, which drawBorder sets to 1 only when it draws.
		if (totalRect != null) {
			//画内部的框线
			paint.setColor(this.getInnerStrokeColor());
			Path path = new Path();
			// The lines are inset 1 px from the stack's left, top and right edges and 2 px from
			// its bottom. Horizontal bars get the top plus the left side (reversed) or the right
			// side; vertical bars get the left side plus the bottom (reversed) or the top. For
			// example, totalRect (0,0,50,200), vertical and not reversed, gives (1,198) to (1,1)
			// to (49,1).
			if (isHorizontal) {
				if (axisReversed) {
					path.moveTo((float) totalRect.getX() + 1, (float) (totalRect.getY() + totalRect.getHeight()) - 2);
					path.lineTo((float) totalRect.getX() + 1, (float) totalRect.getY() + 1);
					path.lineTo((float) (totalRect.getX() + totalRect.getWidth()) - 1, (float) totalRect.getY() + 1);
				} else {
					path.moveTo((float) totalRect.getX() + 1, (float) totalRect.getY() + 1);
					path.lineTo((float) (totalRect.getX() + totalRect.getWidth()) - 1, (float) totalRect.getY() + 1);
					path.lineTo((float) (totalRect.getX() + totalRect.getWidth()) - 1, (float) (totalRect.getY() + totalRect.getHeight()) - 2);
				}
			} else {
				if (axisReversed) {
					path.moveTo((float) totalRect.getX() + 1, (float) totalRect.getY() + 1);
					path.lineTo((float) totalRect.getX() + 1, (float) (totalRect.getY() + totalRect.getHeight()) - 2);
					path.lineTo((float) (totalRect.getX() + totalRect.getWidth()) - 1, (float) (totalRect.getY() + totalRect.getHeight()) - 2);
				} else {
					path.moveTo((float) totalRect.getX() + 1, (float) (totalRect.getY() + totalRect.getHeight()) - 2);
					path.lineTo((float) totalRect.getX() + 1, (float) totalRect.getY() + 1);
					path.lineTo((float) (totalRect.getX() + totalRect.getWidth()) - 1, (float) totalRect.getY() + 1);
				}
			}

			paint.setStyle(Paint.Style.STROKE);
			canvas.drawPath(path, paint);
		}
		canvas.restore();
	}

	private void drawBorder(Canvas canvas, Paint paint) {
		// A segment 4 px or less in either dimension gets no border.
		if (rect == null || rect.getWidth() <= MIN_WIDTH || rect.getHeight() <= MIN_HEIGHT) {
			return;
		}
		Path path = null;
		if (isHorizontal) {
			// Without the whole-stack rect, only the top and bottom edges (horizontal) or the left
			// and right edges (vertical) are stroked. With it, three sides are stroked and the
			// open edge follows reversal as in IFBarTopDownShadeStyle.
			if (totalRect == null) {
                path = IFBaseChartUtils.getBoundsTopAndBottom(rect);
			} else {
                if (axisReversed) {
                    path = IFBaseChartUtils.getBoundsWithoutRight(rect);
                } else {
                    path = IFBaseChartUtils.getBoundsWithoutLeft(rect);
                }
			}
		} else {
			if (totalRect == null) {
                path = IFBaseChartUtils.getBoundsLeftAndRight(rect);
			} else {
                if (axisReversed) {
                    path = IFBaseChartUtils.getBoundsWithoutTop(rect);
                } else {
                    path = IFBaseChartUtils.getBoundsWithoutBottom(rect);
                }
			}
		}
        paint.setColor(this.getStrokeColor());
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
	}
}
