/*
 * On pads, paints a row background for the map data tip, using the horizontal span the caller
 * passes and extending the row's height by labelGap/4 above and labelGap/4 plus 2 dp below.
 */
package com.fr.android.chart.plot.datapoint;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.stable.IFHelper;

import org.json.JSONObject;

public class IFDataPoint4Pad4Map extends IFDataPoint4Map{
    public IFDataPoint4Pad4Map(JSONObject jo){
        super(jo);
    }
    @Override
    protected void drawDataTipBackground(Canvas canvas, Paint pen, int dataPointX, int dataPointW, IFChartRect bounds){
        if(bounds == null) {
            return;
        }
        pen.setColor(BACK_COLOR);
        new IFChartRect(dataPointX, bounds.getY() - labelGap / 4,dataPointW, bounds.getHeight() + labelGap/2 + IFHelper.dip2px4Chart( 2)).paint(canvas, pen);
    }
}
