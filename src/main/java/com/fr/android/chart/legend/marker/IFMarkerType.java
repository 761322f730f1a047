/*
 * Enumerates marker shapes; CIRCLE is the only one declared.
 */
package com.fr.android.chart.legend.marker;

/**
 * The shape of a marker.
 */
public enum IFMarkerType {
    CIRCLE
}
