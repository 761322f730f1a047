/*
 * Data tip for donut and pie plots, drawn with an IFDataTipButton4Donut button.
 */
package com.fr.android.chart.shape;

/**
 * The data tip of donut and pie plots: a round button in the middle.
 */
public class IFDataTip4Donut extends IFDataTip {

    public IFDataTip4Donut() {
        super(new IFDataTipButton4Donut());
    }
}
