/*
 * Data tip for bubble plots, drawn with an IFDataTipButton4Bar button.
 */
package com.fr.android.chart.shape;

/**
 * The data tip of bubble plots: a bar-shaped button on its axis line.
 */
public class IFDataTip4Bubble extends IFDataTip {

    public IFDataTip4Bubble() {
        super(new IFDataTipButton4Bar());
    }
}
