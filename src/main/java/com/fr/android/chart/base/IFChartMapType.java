/*
 * Numeric codes for how a map chart shows its areas, with a lookup from code to constant.
 */
package com.fr.android.chart.base;

/**
 * How a map chart shows its areas (normal: each area filled by its value).
 */
public enum IFChartMapType {
    Map_Normal(0);

    private final int type;

    IFChartMapType(int type) {
        this.type = type;
    }

    public int toInt() {
        return type;
    }

    /**
     * Unknown codes, such as 5, fall back to Map_Normal.
     */
    public static IFChartMapType parse(int type) {
        for (IFChartMapType value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return Map_Normal;
    }
}
