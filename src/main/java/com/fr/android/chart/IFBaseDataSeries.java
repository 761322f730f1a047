/*
 * Identifies a chart data series by its series index.
 */
package com.fr.android.chart;

public interface IFBaseDataSeries {
	public abstract int getSeriesIndex();
}
