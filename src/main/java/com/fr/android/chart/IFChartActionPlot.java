package com.fr.android.chart;

/**
 * How a chart path animates: not at all, a line drawn out, a radar area opening or closing, or a
 * high-low line.
 */
public enum IFChartActionPlot {
    NONE, LINE, RADAR, RADAR_DISAPPEAR, HIGHLOWLINE
}
