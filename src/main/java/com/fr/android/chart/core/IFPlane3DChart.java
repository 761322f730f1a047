/*
 * Base of 3D styles, holding the colour their subclasses paint with.
 */
package com.fr.android.chart.core;

/**
 * The 3D styles: the shape in its colour with shaded sides.
 */
public abstract class IFPlane3DChart extends IFChartStyle {

    protected int color;
}
