/*
 * A series condition with one setting, the side of the value axis. It defaults to AXIS_RIGHT and
 * can be changed after parsing.
 */
package com.fr.android.chart;

import com.fr.android.chart.base.IFChartAxisPosition;

import org.json.JSONObject;

/**
 * A series of a combined chart drawn as a line, and the value axis it is measured on.
 */
public class IFChartAttrLineSeries extends IFDataSeriesCondition {

    private IFChartAxisPosition axisPosition = IFChartAxisPosition.AXIS_RIGHT;

    public IFChartAttrLineSeries() {
    }

    public IFChartAttrLineSeries(JSONObject jo) {
        if (jo != null) {
            // The side arrives as text and IFChartAxisPosition.parse maps it; a missing key hands
            // parse an empty string.
            axisPosition = IFChartAxisPosition.parse(jo.optString("axisPosition"));
        }
    }

    public IFChartAxisPosition getAxisPosition() {
        return axisPosition;
    }

    public void setAxisPosition(IFChartAxisPosition axisPosition) {
        this.axisPosition = axisPosition;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to any other instance regardless of its axis side.
        return obj instanceof IFChartAttrLineSeries;
    }
}
