/*
 * Base of highlight styles, holding the colour their subclasses paint.
 */
package com.fr.android.chart.core;

/**
 * The highlight styles: the shape in its colour with a light gradient over it.
 */
public abstract class IFHighLightChart extends IFChartStyle {

    protected int baseColor;
}
