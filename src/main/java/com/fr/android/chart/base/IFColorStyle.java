/*
 * Maps the server's integer colour-style codes (0, 1, 2) to how series are coloured.
 */
package com.fr.android.chart.base;

/**
 * How a chart colours its series: with the default palette, with the listed colours in turn
 * (accumulated), or with a gradient between two colours.
 */
public enum IFColorStyle {
    COLOR_DEFAULT(0), COLOR_ACC(1), COLOR_GRADIENT(2);

    private final int style;

    IFColorStyle(int style) {
        this.style = style;
    }

    /**
     * Linear search of values(). Any code other than 0 to 2, such as -1, gives COLOR_DEFAULT.
     */
    public static IFColorStyle parse(int style) {
        for (IFColorStyle value : values()) {
            if (value.style == style) {
                return value;
            }
        }
        return COLOR_DEFAULT;
    }
}
