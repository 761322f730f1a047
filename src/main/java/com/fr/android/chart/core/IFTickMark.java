/*
 * Integer codes for where an axis draws tick marks, with a lookup from code to constant.
 */
package com.fr.android.chart.core;

/**
 * Where an axis draws its tick marks: none, inside the plot, outside it, or across the axis line.
 */
public enum IFTickMark {
    NONE(0), INSIDE(1), OUTSIDE(2), CROSS(3);

    private final int type;

    IFTickMark(int type) {
        this.type = type;
    }

    /**
     * Unknown codes, such as 7, give NONE.
     */
    public static IFTickMark parse(int type) {
        for (IFTickMark value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return NONE;
    }
}
