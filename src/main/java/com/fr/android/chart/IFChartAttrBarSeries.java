/*
 * Bar series condition holding the axis side, the overlap between bars of one category and the gap
 * between categories. They default to the right axis, -0.25 and 1.
 */
package com.fr.android.chart;

import com.fr.android.chart.base.IFChartAxisPosition;

import org.json.JSONObject;

public class IFChartAttrBarSeries extends IFDataSeriesCondition {
    private static final double STA_SERIES_GAP = -0.25;

    private IFChartAxisPosition axisPosition = IFChartAxisPosition.AXIS_RIGHT;

    private double seriesOverlapPercent = STA_SERIES_GAP;//直方图的渲染属性，同个分类下的overlap
    private double categoryIntervalPercent = 1;//直方图的渲染属性，分类间的距离

    public IFChartAttrBarSeries() {
        super();
    }

    public IFChartAttrBarSeries(JSONObject jo) {
        super();

        // A null object keeps all three defaults.
        if (jo == null) {
            return;
        }

        // Each key overwrites its default even when absent: optDouble returns NaN for a missing
        // number, so an object lacking seriesOverlapPercent leaves NaN, not -0.25.
        String temp = jo.optString("axisPosition");
        axisPosition = IFChartAxisPosition.parse(temp);
        seriesOverlapPercent = jo.optDouble("seriesOverlapPercent");
        categoryIntervalPercent = jo.optDouble("categoryIntervalPercent");
    }

    public void setSeriesOverlapPercent(double seriesOverlapPercent) {
        this.seriesOverlapPercent = seriesOverlapPercent;
    }

    public double getSeriesOverlapPercent() {
        return seriesOverlapPercent;
    }

    public void setCategoryIntervalPercent(double categoryIntervalPercent) {
        this.categoryIntervalPercent = categoryIntervalPercent;
    }

    public IFChartAxisPosition getAxisPosition() {
        return axisPosition;
    }

    public void setAxisPosition(IFChartAxisPosition axisPosition) {
        this.axisPosition = axisPosition;
    }

    public double getCategoryIntervalPercent() {
        return categoryIntervalPercent;
    }


    /**
     * Matches any IFChartAttrBarSeries, whatever its axis, overlap or interval.
     */
    public boolean equals(Object dsc) {
        if (dsc != null && dsc instanceof IFChartAttrBarSeries) {
            return true;
        }
        return false;
    }
}
