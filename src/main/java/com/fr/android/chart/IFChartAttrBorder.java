/*
 * Border condition for a series, holding line style, color and a rounded-corner flag read from
 * JSON or set through setters. Style and color are also public fields.
 */
package com.fr.android.chart;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLine;

import org.json.JSONObject;

/**
 * 有关边框线的
 */
public class IFChartAttrBorder extends IFDataSeriesCondition {

    /**
     * No line and color 0 until set.
     */
    public IFLine borderStyle = IFLine.NONE;
    public int borderColor = 0;

    private boolean isRoundBorder = false;//是否是圆角

    public IFChartAttrBorder() {
        super();
    }

    public IFChartAttrBorder(JSONObject jo) {
        super();
        if (jo == null) {
            return;
        }

        // Absent keys give false, line style code 0, and an empty color string, which
        // IFHelper.rgb2Color then converts.
        isRoundBorder = jo.optBoolean("isRoundBorder");
        borderStyle = IFLine.parse(jo.optInt("borderStyle"));
        borderColor = IFHelper.rgb2Color(jo.optString("borderColor"));
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderStyle(IFLine borderStyle) {
        this.borderStyle = borderStyle;
    }

    public IFLine getBorderStyle() {
        return borderStyle;
    }

    public void setRoundBorder(boolean isRoundBorder) {
        this.isRoundBorder = isRoundBorder;
    }

    public boolean isRoundBorder() {
        return isRoundBorder;
    }

    /**
     * Equality ignores style, color and rounding; only the type is checked.
     */
    public boolean equals(Object dsc) {
        if (dsc != null && dsc instanceof IFChartAttrBorder) {
            return true;
        }
        return false;
    }
}
