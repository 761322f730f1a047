/*
 * A series condition with one flag that is true by default.
 */
package com.fr.android.chart;

import org.json.JSONObject;

/**
 * Whether a line series breaks at points without a value (or joins over them).
 */
public class IFChartAttrNullValueBreak extends IFDataSeriesCondition {

    private boolean isNullValueBreak = true;

    public IFChartAttrNullValueBreak(boolean isNullValueBreak) {
        this.isNullValueBreak = isNullValueBreak;
    }

    public IFChartAttrNullValueBreak(JSONObject jo) {
        if (jo != null) {
            // Falls back to true when the key is missing, matching the field's starting value, so
            // a null object and an empty one agree.
            isNullValueBreak = jo.optBoolean("isNullValueBreak", true);
        }
    }

    public boolean isNullValueBreak() {
        return isNullValueBreak;
    }

    @Override
    public boolean equals(Object obj) {
        // Any two instances compare equal whatever their flags.
        return obj instanceof IFChartAttrNullValueBreak;
    }
}
