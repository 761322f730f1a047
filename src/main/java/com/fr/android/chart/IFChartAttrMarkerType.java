/*
 * A series condition holding the marker name as plain text. The name stays "NullMarker" unless the
 * JSON or the setter changes it.
 */
package com.fr.android.chart;

import org.json.JSONObject;

/**
 * The marker a series' points are drawn with ("markerType", e.g. "TriangleMarker"; "NullMarker"
 * for none).
 */
public class IFChartAttrMarkerType extends IFDataSeriesCondition {

    private String markerType = "NullMarker";

    public IFChartAttrMarkerType() {
    }

    public IFChartAttrMarkerType(JSONObject jo) {
        if (jo != null) {
            // The current default is the fallback, so a JSON without "markerType" keeps
            // "NullMarker".
            markerType = jo.optString("markerType", markerType);
        }
    }

    public String getMarkerType() {
        return markerType;
    }

    public void setMarkerType(String markerType) {
        this.markerType = markerType;
    }

    @Override
    public boolean equals(Object obj) {
        // Class-only equality, whatever the marker name.
        return obj instanceof IFChartAttrMarkerType;
    }
}
