/*
 * On pads, paints a band across the full tip width behind the series row of a bubble data tip,
 * reaching labelGap/4 above the text and labelGap/4 plus 2 dp below it.
 */
package com.fr.android.chart.plot.datapoint;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.stable.IFHelper;

import org.json.JSONObject;

public class IFDataPoint4Pad4Bubble extends IFDataPoint4Bubble {
    public IFDataPoint4Pad4Bubble(JSONObject jo) {
        super(jo);
    }
    @Override
    protected void drawDataTipBackground(Canvas canvas, Paint pen, IFChartRect bounds) {
        pen.setColor(BACK_COLOR);
        IFChartRect sbounds = getSeriesBounds(bounds);
        // When the series text has no size, the band follows the value row instead.
        if(sbounds.getWidth() == 0 || sbounds.getHeight() == 0){
            sbounds = getValueBounds(sValue, bounds);
        }
        new IFChartRect(bounds.getX(),sbounds.getY() - labelGap / 4,bounds.getWidth(),sbounds.getHeight() + labelGap/2 + IFHelper.dip2px4Chart( 2)).paint(canvas, pen);
    }
}
