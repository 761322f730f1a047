/*
 * Area series condition holding the axis side, a curve flag and a marker type. They default to the
 * right axis, no curve and "NullMarker", and are optionally overwritten from JSON.
 */
package com.fr.android.chart;

import com.fr.android.chart.base.IFChartAxisPosition;

import org.json.JSONObject;

public class IFChartAttrAreaSeries extends IFDataSeriesCondition {
    public static final String XML_TAG = "AttrAreaSeries";

    private IFChartAxisPosition axisPosition = IFChartAxisPosition.AXIS_RIGHT;
    private boolean isCurve = false;
    private String markerType = "NullMarker";

    public IFChartAttrAreaSeries() {
        super();
    }

    public IFChartAttrAreaSeries(JSONObject jo) {
        super();

        // A null object keeps all three defaults.
        if (jo == null) {
            return;
        }

        // Missing keys do not keep the defaults here: optString gives an empty string for the axis
        // and the marker, and optBoolean gives false.
        String temp = jo.optString("axisPosition");
        axisPosition = IFChartAxisPosition.parse(temp);
        markerType = jo.optString("markerType");
        isCurve = jo.optBoolean("isCurve");
    }

    public boolean isCurve() {
        return isCurve;
    }

    public void setCurve(boolean curve) {
        isCurve = curve;
    }

    public String getMarkerType() {
        return markerType;
    }

    public void setMarkerType(String markerType) {
        this.markerType = markerType;
    }

    public IFChartAxisPosition getAxisPosition() {
        return axisPosition;
    }

    public void setAxisPosition(IFChartAxisPosition axisPosition) {
        this.axisPosition = axisPosition;
    }


    /**
     * Matches any IFChartAttrAreaSeries, whatever its axis, curve or marker.
     */
    public boolean equals(Object dsc) {
        if (dsc != null && dsc instanceof IFChartAttrAreaSeries) {
            return true;
        }
        return false;
    }
}
