/*
 * Fills an area path with a vertical fade of its base color over the path's bounding box, from
 * alpha 102 to fully transparent, with the direction set by axisReversed. paintStyle builds the
 * gradient from the bounds and the overridden start and end colors, sets it as the shader, and
 * fills areaPath between a canvas save and restore.
 */
package com.fr.android.chart.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartRect;

public class IFAreaTopDownShadeStyle extends IFTopDownShadeChart {

	private static final float START_ALPHA = 0.4f;
	private static final float END_ALPHA = 0f;
	private IFChartGeneralPath areaPath;
	private boolean axisReversed;

	public IFAreaTopDownShadeStyle(int baseColor, boolean avoidOriginDraw,
			IFChartGeneralPath areaPath, boolean axisReversed) {
		this.baseColor = baseColor;
		this.avoidOriginDraw = avoidOriginDraw;
		this.areaPath = areaPath;
		this.axisReversed = axisReversed;
	}

	@Override
	public void paintStyle(Canvas g, Paint paint) {
		g.save();
		RectF bigRect = new RectF();
		areaPath.computeBounds(bigRect, false);
		IFChartRect r = new IFChartRect(bigRect.left, bigRect.top,
				bigRect.width(), bigRect.height());
		// Reversed puts the start color at the bottom of the bounds and fades upward; otherwise it
		// starts at the top and fades down.
		if (axisReversed) {
			paint.setShader(new LinearGradient((float) r.getX(), (float) (r.getY() + r.getHeight()), (float) r.getX(),
					(float) r.getY(), getStartColor(), getEndColor(),
					Shader.TileMode.CLAMP));
		} else {
			paint.setShader(new LinearGradient((float) r.getX(), (float) r.getY(), (float) r.getX(),
					(float) (r.getY() + r.getHeight()), getStartColor(), getEndColor(), Shader.TileMode.CLAMP));
		}
		areaPath.paint(g, paint);
		g.restore();
	}

	@Override
	protected int getStartColor() {
		float[] colors = IFBaseChartUtils.getColor3Float(baseColor);
		// (int)(0.4f * 255) gives 102. The RGB comes from getColor3Float, and only the alpha
		// differs from getEndColor.
		return Color.argb(((int) (START_ALPHA * 255)), (int) colors[0],
				(int) colors[1], (int) colors[2]);
	}

	@Override
	protected int getEndColor() {
		float[] colors = IFBaseChartUtils.getColor3Float(baseColor);
		// Alpha 0 makes the far end of the gradient fully transparent, whatever the base RGB.
		return Color.argb(((int) (END_ALPHA * 255)), (int) colors[0],
				(int) colors[1], (int) colors[2]);
	}
}
