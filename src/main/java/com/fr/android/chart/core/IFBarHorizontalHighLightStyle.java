/*
 * Paints a horizontal bar as a 3D-looking block: a shadowed base slab shifted 6 px left when not
 * reversed, a smaller front face with a horizontal gradient, a triangular highlight over that
 * face, and a white 1 px outline. paintStyle runs this sequence on a fresh Paint and calls
 * getHighLightShape for the highlight. The rect, baseColor and axisReversed fields and the colour
 * getters are inherited from IFBarHighLightStyle. The canvas is restored on both return paths.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public class IFBarHorizontalHighLightStyle extends IFBarHighLightStyle {
	public IFBarHorizontalHighLightStyle(int bgColor, IFChartRect rect, boolean avoidOriginDraw, boolean axisReversed) {
		super(bgColor, rect, avoidOriginDraw, axisReversed);
	}

	public void paintStyle(Canvas canvas) {
		canvas.save();
		Paint paint = new Paint();
		double heightPixel = rect.getHeight();
		double widthPixel = rect.getWidth();
		double x = rect.getX();
		double y = rect.getY();

		// Depth of the block in pixels. The front face below is cut by 6 in both dimensions, so a
		// bar must be wider and taller than this to get the block; a 6 px wide bar would otherwise
		// get a zero-width face.
		final double Offset = 6.0;

		//尺寸太小时直接填充底色
		if (widthPixel <= Offset || heightPixel <= Offset) {
			paint.setColor(baseColor);
			rect.paint(canvas, paint);
			canvas.restore();
			return;
		}

		//先在底下画图后在上面画个立方体
		if (!axisReversed) {
			//画下面的底图
			IFChartRect baseRect = new IFChartRect(x - Offset, y, widthPixel, heightPixel);
			// The base slab uses its own rect, so rect and the front face below keep the
			// original position.
			paint.setShadowLayer(12f, 0, 0, IFBaseChartUtils.brighter(this.baseColor));
			// The shadow layer set here stays on the paint for the front face and the highlight,
			// and is cleared only before the outline.
			paint.setAlpha(191);
			baseRect.paint(canvas, paint);
		}

		//画上面的部分
		IFChartRect frontRect;
		// The face is 6 px shorter and 6 px lower, and when reversed also 6 px further right; for
		// example, rect (100,50,80,20) gives (100,56,74,14), or (106,56,74,14) when reversed.
		if (axisReversed) {
			frontRect = new IFChartRect(x + 6, y + 6, widthPixel - 6, heightPixel - 6);
		} else {
			frontRect = new IFChartRect(x, y + 6, widthPixel - 6, heightPixel - 6);
		}
		x = frontRect.getX();
		y = frontRect.getY();
		double width = frontRect.getWidth();
		Shader lgShader = null;
		// When reversed, the start colour sits at the left edge; otherwise it sits at the right
		// edge and fades toward the left.
		if (axisReversed) {
			lgShader = new LinearGradient(
					(float) x,
					(float) y,
					(float) (x + width),
					(float) y,
					this.getPaintStartColor(),
					this.getPaintEndColor(),
					Shader.TileMode.CLAMP
			);
		} else {
			lgShader = new LinearGradient(
					(float) (x + width),
					(float) y,
					(float) x,
					(float) y,
					this.getPaintStartColor(),
					this.getPaintEndColor(),
					Shader.TileMode.CLAMP
			);
		}
		paint.setShader(lgShader);
		frontRect.paint(canvas, paint);

		//画顶上的高光
		Shader shader = null;

		if (axisReversed) {
			shader = new LinearGradient(
					(float) x,
					(float) y,
					(float) (x + width),
					(float) y,
					this.getHighLightStartColor(),
					this.getHighLightEndColor(),
					Shader.TileMode.CLAMP
			);
		} else {
			shader = new LinearGradient(
					(float) (x + width),
					(float) y,
					(float) x,
					(float) y,
					this.getHighLightStartColor(),
					this.getHighLightEndColor(),
					Shader.TileMode.CLAMP
			);
		}
		paint.setShader(shader);
		canvas.drawPath(getHighLightShape(frontRect), paint);


		// 外框
		paint.setShader(null);
		paint.clearShadowLayer();
		paint.setStrokeWidth(1);
		paint.setColor(Color.WHITE);
		frontRect.draw(canvas, paint);
		canvas.restore();
	}

	/**
	 * Builds a triangle over the top two-thirds of the face: along the top edge and down the left
	 * side when reversed, or down the right side otherwise; a 14 px tall face gives a 9.33 px
	 * side.
	 */
	@Override
	protected Path getHighLightShape(IFChartRect rect) {
		Path path = new Path();
		float x = (float) rect.getX();
		float y = (float) rect.getY();
		float width = (float) rect.getWidth();
		float height = (float) rect.getHeight();

		if (axisReversed) {
			path.moveTo(x, y + height * 2 / 3);
			path.lineTo(x, y);
			path.lineTo(x + width, y);

		} else {
			path.moveTo(x, y);
			path.lineTo(x + width, y);
			path.lineTo(x + width, y + height * 2 / 3);
		}
		path.close();
		return path;
	}
}
