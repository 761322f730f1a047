/*
 * A series condition holding one flag, which is false unless the "isCurve" key is true.
 */
package com.fr.android.chart;

import org.json.JSONObject;

/**
 * Whether a line series is drawn as a smooth curve.
 */
public class IFChartAttrCurveLine extends IFDataSeriesCondition {

    private boolean isCurve = false;

    public IFChartAttrCurveLine(boolean isCurve) {
        this.isCurve = isCurve;
    }

    public IFChartAttrCurveLine(JSONObject jo) {
        if (jo != null) {
            isCurve = jo.optBoolean("isCurve");
        }
    }

    public boolean isCurve() {
        return isCurve;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares by class alone, so a curved and a straight instance are equal.
        return obj instanceof IFChartAttrCurveLine;
    }
}
