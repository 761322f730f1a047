/*
 * Axis side condition for a data series, on the left by default. It is set from an enum value,
 * from a string parsed by IFChartAxisPosition.parse, or from the axisPosition key of a JSON
 * object. There is no setter, so the side is fixed after construction.
 */
package com.fr.android.chart;

import com.fr.android.chart.base.IFChartAxisPosition;

import org.json.JSONObject;

public class IFChartAttrAxisPosition extends IFDataSeriesCondition {

    private IFChartAxisPosition axisPosition = IFChartAxisPosition.AXIS_LEFT;


    public IFChartAttrAxisPosition() {
        super();
    }

    /**
     * The position argument is stored as the axis position.
     */
    public IFChartAttrAxisPosition(IFChartAxisPosition position) {
        super();
        axisPosition = position;
    }

    /**
     * Same parsing as the JSON constructor, without the object lookup.
     */
    public IFChartAttrAxisPosition(String position) {
        super();
        axisPosition = IFChartAxisPosition.parse(position);
    }

    public IFChartAttrAxisPosition(JSONObject jo) {
        super();

        if (jo == null) {
            return;
        }

        String temp = jo.optString("axisPosition");
        axisPosition = IFChartAxisPosition.parse(temp);
    }

    public IFChartAxisPosition getAxisPosition() {
        return axisPosition;
    }


    /**
     * Any two instances are equal, whatever their axis.
     */
    public boolean equals(Object dsc) {
        if (dsc != null && dsc instanceof IFChartAttrAxisPosition) {
            return true;
        }
        return false;
    }
}
