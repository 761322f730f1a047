/*
 * Base for the shaded bar styles: holds the bar rect, size cutoffs and stroke constants, and
 * derives the fill gradient ends, outline color and inner line color from the inherited color.
 * drawNormal is the flat fallback that subclasses use for bars too small to shade.
 */
package com.fr.android.chart.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fr.android.base.IFShape;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public abstract class IFBarStyle extends IFPlane3DChart {
	protected IFChartRect rect;
	/**
	 * Offset passed, negated and as is, to getColorFromBaseColor to derive the outline color.
	 */
	protected static final double DET = 0.1;
	protected static final double MIN_WIDTH = 4.0;
	protected static final double MIN_HEIGHT = 4.0;
	
    protected static final float STROKE_ALPHA = 0.33f;
    protected static final float PAINT_ALPHA = 0.35f;
    protected static final int STROKE_WIDTH = 1;

    protected int getStrokeColor() {
        return IFBaseChartUtils.getColorFromBaseColor(color, 0.0, -DET, DET);
    }

    protected int getShadeStartColor() {
        return IFBaseChartUtils.getShadeStartColor(color, PAINT_ALPHA);
    }

    protected int getShadeEndColor() {
        return IFBaseChartUtils.getShadeEndColor(color, PAINT_ALPHA);
    }

    protected int getInnerStrokeColor() {
        // (int)(0.33f * 255) is 84, so the inner line is white at about a third opacity.
        return Color.argb(((int) (STROKE_ALPHA * 255)), 255, 255, 255);
    }

    /**
     * 直接使用原来的方式绘图
     */
    protected void drawNormal(Canvas g, Paint paint, IFShape shape, int color) {
    	 // The flat fill happens only when isAvoidOriginDraw() is true; otherwise nothing is
    	 // drawn.
    	 if (isAvoidOriginDraw()) {
    		 g.save();
             paint.setColor(color);
             shape.paint(g, paint);
             g.restore();
         }
    }
}
