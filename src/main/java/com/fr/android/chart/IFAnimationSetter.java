/*
 * Lets an animator grow a shape by passing it rising factors from 0 to 1.
 */
package com.fr.android.chart;

/**
 * A shape that is drawn at a part (factor 0..1) of its final size while the chart animates.
 */
public interface IFAnimationSetter {

    void setFactor(float factor);
}
