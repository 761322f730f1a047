/*
 * Data tip for category plots, drawn with an IFDataTipButton4Bar button.
 */
package com.fr.android.chart.shape;

/**
 * The data tip of category plots (bars, lines, areas): a bar-shaped button on its axis line.
 */
public class IFDataTip4Category extends IFDataTip {

    public IFDataTip4Category() {
        super(new IFDataTipButton4Bar());
    }
}
