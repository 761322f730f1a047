/*
 * Locates a chart data point by its series index and category index.
 */
package com.fr.android.chart;

public interface IFBaseDataPoint {

	public abstract int getSeriesIndex();

	public abstract int getCategoryIndex();

}
