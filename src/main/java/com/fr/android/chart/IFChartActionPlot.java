/*
 * Plain constants with no fields. RADAR and RADAR_DISAPPEAR split one radar area's opening and
 * closing into separate kinds.
 */
package com.fr.android.chart;

/**
 * How a chart path animates: not at all, an area rising, a radar area opening or closing, a line
 * drawn out, an XY (scatter) line, a top fold line, or a high-low line.
 */
public enum IFChartActionPlot {
    NONE, AREA, RADAR, RADAR_DISAPPEAR, LINE, XY, TOPFOLDLINE, HIGHLOWLINE
}
