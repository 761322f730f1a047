/*
 * Turns a server axis name into the value axis a series is measured on.
 */
package com.fr.android.chart.base;

/**
 * Which value axis a series is measured on: the left (main) one or the right (second) one, as the
 * server names them ("AXIS_LEFT", "AXIS_RIGHT"). Anything else is the left one.
 */
public enum IFChartAxisPosition {
    AXIS_LEFT, AXIS_RIGHT;

    public static IFChartAxisPosition parse(String position) {
        // Trimmed and case-blind, so " Right " gives AXIS_RIGHT, while null or any other text
        // gives AXIS_LEFT.
        if (position != null && (AXIS_RIGHT.name().equalsIgnoreCase(position.trim())
                || "right".equalsIgnoreCase(position.trim()))) {
            return AXIS_RIGHT;
        }
        return AXIS_LEFT;
    }
}
