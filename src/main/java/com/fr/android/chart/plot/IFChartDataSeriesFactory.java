/*
 * Chooses the series class from the JSON type name: an area series only on an exact match, a plain
 * series for any other name, and null only for null JSON.
 */
package com.fr.android.chart.plot;

import org.json.JSONObject;

/**
 * Makes a plot's data series from its JSON: an area series ("DataSeries4Area", the name the area
 * series gives as its type) or a plain one.
 */
public class IFChartDataSeriesFactory {
    private static final String AREA_SERIES = "DataSeries4Area";

    public static IFDataSeries createDataSeries(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // "type" wins; "className" is read only when "type" is missing.
        String type = jo.optString("type", jo.optString("className"));
        if (AREA_SERIES.equals(type)) {
            return new IFDataSeries4Area(jo);
        }
        return new IFDataSeries(jo);
    }
}
