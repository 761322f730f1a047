package com.fr.android.chart;

import com.fr.android.chart.plot.datapoint.IFDataPoint;

/**
 * Told by the root chart glyph when a data point is tapped, before the chart handles the tap
 * itself (hyperlinks, data tips).
 */
public interface IFChartDelegate {

    void singleTap(IFDataPoint dataPoint);
}
