/*
 * Base class for bar styles: it keeps the bar rect and derives stroke, gradient and inner-line
 * colours from the inherited color, which subclasses set in their constructors before painting.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fr.android.base.IFShape;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public abstract class IFBarStyle extends IFPlane3DChart {
    protected static final int STROKE_WIDTH = 1;

    protected static final float STROKE_ALPHA = 0.33f;
    protected static final float PAINT_ALPHA = 0.35f;
    /**
     * IFBarVertical3DStyle fills bars at or below these limits flat through drawNormal, and
     * IFStackedBar3DStyle skips their border.
     */
    protected static final double MIN_WIDTH = 4;
    protected static final double MIN_HEIGHT = 4;

    protected static final double DET = 0.1;

    protected IFChartRect rect;

    protected int getStrokeColor() {
        return IFBaseChartUtils.getColorFromBaseColor(this.color, 0, -1 * DET, DET);
    }

    protected int getShadeStartColor() {
        return IFBaseChartUtils.getShadeStartColor(this.color, PAINT_ALPHA);
    }

    protected int getShadeEndColor() {
        return IFBaseChartUtils.getShadeEndColor(this.color, PAINT_ALPHA);
    }

    /**
     * White at alpha 84 of 255, about one third opaque.
     */
    protected int getInnerStrokeColor() {
        return Color.argb(84, 255, 255, 255);
    }

    /**
     * Fills only when isAvoidOriginDraw() is true; otherwise nothing is drawn.
     */
    protected void drawNormal(Canvas canvas, Paint paint, IFShape drawShape, int fillColor) {
		if (isAvoidOriginDraw()) {
			canvas.save();
			paint.setColor(fillColor);
			drawShape.paint(canvas, paint);
			canvas.restore();
		}
	}
}
