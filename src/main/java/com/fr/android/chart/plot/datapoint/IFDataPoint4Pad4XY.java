/*
 * Scatter data point for pads; it keeps the behaviour of IFDataPoint4XY and only routes the tip
 * background to drawDataTipDoubleBackground.
 */
package com.fr.android.chart.plot.datapoint;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.shape.IFChartRect;

import org.json.JSONObject;

/**
 * The data tip of scatter points on a pad: its rows sit on the pad's tip band (as the other pad points).
 */
public class IFDataPoint4Pad4XY extends IFDataPoint4XY {

    public IFDataPoint4Pad4XY(JSONObject jo) {
        super(jo);
    }

    @Override
    protected void drawDataTipBackground(Canvas canvas, Paint pen, IFChartRect bounds) {
        // Same call as the other pad points, so scatter tips on a pad match them.
        drawDataTipDoubleBackground(canvas, pen, bounds);
    }
}
