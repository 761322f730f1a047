package com.fr.android.chart.base;

/**
 * How a map chart shows its areas: normal areas filled by value, or with points (bubbles) on them.
 */
public enum IFChartMapType {
    Map_Normal(0), Map_Point(1);

    private final int type;

    IFChartMapType(int type) {
        this.type = type;
    }

    public int toInt() {
        return type;
    }

    public static IFChartMapType parse(int type) {
        for (IFChartMapType value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return Map_Normal;
    }
}
