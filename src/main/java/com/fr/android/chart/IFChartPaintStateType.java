/*
 * Lists a series' drawing states and groups them: DISAPPEAR and DISAPPEARING count as going away,
 * those two plus UNENABLE skip layout, and every state but UNENABLE is drawn.
 */
package com.fr.android.chart;

/**
 * The drawing state of a data series: shown, hidden from the legend (unenabled), being shown again,
 * being hidden, or drawn transparent.
 */
public enum IFChartPaintStateType {
    ENABLE, UNENABLE, APPEAR, DISAPPEAR, DISAPPEARING, TRANSPARENT;

    public static boolean isDisappear(IFChartPaintStateType state) {
        return state == DISAPPEAR || state == DISAPPEARING;
    }

    /**
     * A series that is hidden or going away takes no part in the axis ranges and the layout.
     */
    public static boolean notCalculateLayout(IFChartPaintStateType state) {
        return state == UNENABLE || isDisappear(state);
    }

    /**
     * TRANSPARENT, APPEAR and DISAPPEARING series are still drawn.
     */
    public static boolean isDraw(IFChartPaintStateType state) {
        return state != UNENABLE;
    }
}
