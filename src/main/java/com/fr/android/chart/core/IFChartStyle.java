/*
 * Base of styles that decorate a series or point shape. Subclasses implement paintStyle, and the
 * series reads isAvoidOriginDraw to decide whether to draw the plain shape as well.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.shape.IFChartRect;

/**
 * A drawing style of a series or data point (3D, highlight, shade, transparent) that is painted
 * over (or instead of) its plain shape. avoidOriginDraw: the style draws the plain shape itself,
 * so the series leaves it out.
 */
public abstract class IFChartStyle {

    protected boolean avoidOriginDraw = false;

    public abstract void paintStyle(Canvas canvas, Paint paint);

    public boolean isAvoidOriginDraw() {
        return avoidOriginDraw;
    }

    /**
     * The whole stack a stacked bar belongs to; only the styles of stacked bars use it.
     */
    public void setTotalRect(IFChartRect totalRect) {
    }
}
