/*
 * Data tip for scatter plots, drawn with an IFDataTipButton4Bar button.
 */
package com.fr.android.chart.shape;

/**
 * The data tip of scatter plots: a bar-shaped button on its axis line.
 */
public class IFDataTip4Scatter extends IFDataTip {

    public IFDataTip4Scatter() {
        super(new IFDataTipButton4Bar());
    }
}
