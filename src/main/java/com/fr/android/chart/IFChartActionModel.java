/*
 * Two plain constants; IFChartGlyph keeps one and maps a null set to NONE.
 */
package com.fr.android.chart;

/**
 * What the chart does on its next draw: nothing special, or animate the shapes that changed.
 */
public enum IFChartActionModel {
    NONE, ANIMATE
}
