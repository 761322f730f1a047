/*
 * Holds one meter band, built either from a name and bounds or from JSON. Bounds are kept as
 * BigDecimal parsed from the JSON text, and the result getters turn them into doubles, using 0 for
 * a missing bound.
 */
package com.fr.android.chart.plot;

import com.fr.android.stable.IFHelper;

import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * A coloured band of a meter (gauge): its name, where it begins and ends ("beginValue",
 * "endValue"; none for an even share of the dial) and its colour ("color").
 */
public class IFMeterInterval {

    private String name;
    /**
     * Null when the JSON lacks the key, which tells a band with no bound apart from one that
     * starts at 0.
     */
    private BigDecimal beginValue;
    private BigDecimal endValue;
    private int backgroundColor;

    /**
     * This constructor leaves the colour at 0.
     */
    public IFMeterInterval(String name, BigDecimal beginValue, BigDecimal endValue) {
        this.name = name;
        this.beginValue = beginValue;
        this.endValue = endValue;
    }

    public IFMeterInterval(JSONObject jo) {
        if (jo == null) {
            return;
        }
        name = jo.optString("name");
        if (jo.has("beginValue")) {
            // Read as a string and then parsed by BigDecimal, so decimal text keeps its digits;
            // text that is not a number makes the constructor throw NumberFormatException.
            beginValue = new BigDecimal(jo.optString("beginValue", "0"));
        }
        if (jo.has("endValue")) {
            endValue = new BigDecimal(jo.optString("endValue", "0"));
        }
        backgroundColor = IFHelper.rgb2Color(jo.optString("color"));
    }

    public BigDecimal getBeginValue() {
        return beginValue;
    }

    public BigDecimal getEndValue() {
        return endValue;
    }

    /**
     * The band's begin as a number (0 when it has none).
     */
    public double getStartValueResult() {
        return beginValue == null ? 0 : beginValue.doubleValue();
    }

    /**
     * The band's end as a number (0 when it has none).
     */
    public double getEndValueResult() {
        return endValue == null ? 0 : endValue.doubleValue();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
