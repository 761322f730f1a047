/*
 * A callback interface whose two later methods have empty default bodies, so an implementer only
 * has to supply singleTap.
 */
package com.fr.android.chart;

import com.fr.android.chart.plot.datapoint.IFDataPoint;

/**
 * Told by the root chart glyph when a data point is tapped, before the chart handles the tap
 * itself (hyperlinks, data tips), when it picks a point for its data tip, and on a long press.
 */
public interface IFChartDelegate {

    /**
     * The only callback without a default body.
     */
    void singleTap(IFDataPoint dataPoint);

    /** The data point the chart picked as nearest to a touch (data tip follows it). */
    default void oneChooseDataPoint(IFDataPoint dataPoint) {
    }

    /** A long press on a data point. */
    default void onLongPress(IFDataPoint dataPoint) {
    }
}
