/*
 * Border and line styles with their numbers; parse maps a number back to its style.
 */
package com.fr.android.stable;

/**
 * Border and line styles, numbered as the server sends them (the spreadsheet border styles,
 * then the chart arrow lines).
 */
public enum IFLine {
    NONE(0), THIN(1), MEDIUM(2), DASH(3), HAIR(4), THICK(5), DOUBLE(6), DOT(7),
    MEDIUM_DASH(8), DASH_DOT(9), MEDIUM_DASH_DOT(10), DASH_DOT_DOT(11), MEDIUM_DASH_DOT_DOT(12),
    SLANTED_DASH_DOT(13), LINE_CHART_THIN_ARROW(14), LINE_CHART_MED_ARROW(15), LINE_CHART_THICK_ARROW(16);

    private final int style;

    IFLine(int style) {
        this.style = style;
    }

    public int toInt() {
        return style;
    }

    /**
     * An unknown number gives NONE, so it is treated as no line.
     */
    public static IFLine parse(int style) {
        for (IFLine value : values()) {
            if (value.style == style) {
                return value;
            }
        }
        return NONE;
    }
}
