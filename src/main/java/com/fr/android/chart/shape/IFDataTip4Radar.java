/*
 * Data tip for radar plots, drawn with an IFDataTipButton4Radar button.
 */
package com.fr.android.chart.shape;

/**
 * The data tip of radar plots: a round button above the radar.
 */
public class IFDataTip4Radar extends IFDataTip {

    public IFDataTip4Radar() {
        super(new IFDataTipButton4Radar());
    }
}
