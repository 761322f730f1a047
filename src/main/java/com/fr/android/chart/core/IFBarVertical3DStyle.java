/*
 * Paints a vertical bar as a left-to-right gradient between the shade colours, a 1 px outer border
 * in the stroke colour, and a light inner line along two sides, inset from the border. A missing
 * rect or a tiny bar skips the gradient entirely.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.fr.android.chart.shape.IFChartRect;

public class IFBarVertical3DStyle extends IFBarStyle {
	private boolean axisReversed;

	public IFBarVertical3DStyle(int bgColor, IFChartRect drawRect, boolean avoidOriginDraw, boolean axisReversed) {
		super();
		this.color = bgColor;
		this.rect = drawRect;
		this.avoidOriginDraw = avoidOriginDraw;
		this.axisReversed = axisReversed;
	}

	@Override
	public void paintStyle(Canvas canvas, Paint paint) {
		// Returns with nothing drawn when the rect is missing or the colour is 0
		// (Color.TRANSPARENT).
		if (this.rect == null || color == 0) {
			return;
		}

		// A bar 4 px or less in either dimension is only filled, and only when avoidOriginDraw is
		// set.
		if (rect.getWidth() <= MIN_WIDTH || rect.getHeight() <= MIN_HEIGHT) {
			super.drawNormal(canvas, paint, this.rect, color);
			return;
		}
        //画背景
		canvas.save();
		Shader shader = new LinearGradient(
                (float) rect.getX(),
                (float) rect.getY(),
                (float) (this.rect.getX() + rect.getWidth()),
                (float) rect.getY(),
                this.getShadeStartColor(),
                this.getShadeEndColor(),
                Shader.TileMode.CLAMP
        );
		paint.setShader(shader);
        this.rect.paint(canvas, paint);

		paint.setShader(null);
		//画外面的边框线
		paint.setColor(this.getStrokeColor());
		paint.setStrokeWidth(1);
		this.rect.draw(canvas, paint);

		//画内部的框线
		paint.setColor(this.getInnerStrokeColor());
		Path path= new Path();
		// When reversed, the line runs down the left side to 2 px above the bottom, then along the
		// bottom; otherwise it runs up the left side and along the top. For example, rect
		// (10,20,30,100) not reversed gives (11,118) to (11,21) to (39,21).
		if (axisReversed) {
			path.moveTo((float) this.rect.getX() + 1, (float) this.rect.getY() + 1);
			path.lineTo((float) this.rect.getX() + 1, (float) (this.rect.getY() + this.rect.getHeight()) - 2);
			path.lineTo((float) (this.rect.getX() + this.rect.getWidth()) - 1, (float) (this.rect.getY() + this.rect.getHeight()) - 2);
		} else {
			path.moveTo((float) this.rect.getX() + 1, (float) (this.rect.getY() + this.rect.getHeight()) - 2);
			path.lineTo((float) this.rect.getX() + 1, (float) this.rect.getY() + 1);
			path.lineTo((float) (this.rect.getX() + this.rect.getWidth()) - 1, (float) this.rect.getY() + 1);
		}
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(path, paint);
		canvas.restore();
	}
}
