/*
 * Pie data point for pads; it keeps the pie behaviour of IFDataPoint4Pie and only routes the tip
 * background to drawDataTipDoubleBackground.
 */
package com.fr.android.chart.plot.datapoint;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.shape.IFChartRect;

import org.json.JSONObject;

/**
 * The data tip of pie slices on a pad: its rows sit on the pad's tip band (as the other pad points).
 */
public class IFDataPoint4Pad4Pie extends IFDataPoint4Pie {

    public IFDataPoint4Pad4Pie(JSONObject jo) {
        super(jo);
    }

    @Override
    protected void drawDataTipBackground(Canvas canvas, Paint pen, IFChartRect bounds) {
        // Same call as the other pad points, so pie tips on a pad match them.
        drawDataTipDoubleBackground(canvas, pen, bounds);
    }
}
