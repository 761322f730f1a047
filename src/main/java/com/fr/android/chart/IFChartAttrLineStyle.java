/*
 * A series condition wrapping one IFLine. It is THIN unless a constructor or the setter gives
 * another.
 */
package com.fr.android.chart;

import com.fr.android.stable.IFLine;

import org.json.JSONObject;

/**
 * The line style of a series (its lines and borders): the server's line number under "lineStyle".
 */
public class IFChartAttrLineStyle extends IFDataSeriesCondition {

    private IFLine lineStyle = IFLine.THIN;

    public IFChartAttrLineStyle() {
    }

    /**
     * The given style is stored as it is, so a null here reaches getLineStyle unchanged.
     */
    public IFChartAttrLineStyle(IFLine lineStyle) {
        this.lineStyle = lineStyle;
    }

    public IFChartAttrLineStyle(JSONObject jo) {
        if (jo != null) {
            // When "lineStyle" is missing, the THIN code goes to parse, so a JSON without the key
            // keeps the same style as the no-argument constructor.
            lineStyle = IFLine.parse(jo.optInt("lineStyle", IFLine.THIN.toInt()));
        }
    }

    public IFLine getLineStyle() {
        return lineStyle;
    }

    public void setLineStyle(IFLine lineStyle) {
        this.lineStyle = lineStyle;
    }

    /**
     * Equality depends only on the class, as for the other series conditions.
     */
    @Override
    public boolean equals(Object obj) {
        // Instances with different line styles still compare equal.
        return obj instanceof IFChartAttrLineStyle;
    }
}
