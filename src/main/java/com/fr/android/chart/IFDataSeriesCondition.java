/*
 * Base type for style attributes; each subclass must supply its own equals.
 */
package com.fr.android.chart;

public abstract class IFDataSeriesCondition {
    @Override
    public abstract boolean equals(Object obj);

}
