/*
 * Maps an integer style code to an enum constant; parse scans values() and falls back to
 * STYLE_NONE for any code it does not know.
 */
package com.fr.android.chart.plot;

/**
 * The look the plot gives its series: plain, 3D, highlighted outer edge, top-down shade, or
 * transparent.
 */
public enum IFPlotStyleType {
    STYLE_NONE(0), STYLE_3D(1), STYLE_OUTER(2), STYLE_SHADE(3), STYLE_TRANSPARENT(4);

    private final int style;

    IFPlotStyleType(int style) {
        this.style = style;
    }

    public static IFPlotStyleType parse(int style) {
        for (IFPlotStyleType value : values()) {
            if (value.style == style) {
                return value;
            }
        }
        // Unknown codes such as 7 or -1 end here and read as the plain style.
        return STYLE_NONE;
    }
}
