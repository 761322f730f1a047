/*
 * Uses the donut marker's drawing and hit box, but a tap reports the series, not the category,
 * before starting animated redraw.
 */
package com.fr.android.chart.shape;

import com.fr.android.chart.IFChartActionModel;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;

public class IFDataTipButton4Radar extends IFDataTipButton4Donut {
    @Override
    public void onClick(IFPoint2D point, IFChartGlyph canvas) {
        canvas.getPlotGlyph().onDataTipSeriesClick(seriesNum, categoryNum, canvas);
        canvas.setActionModel(IFChartActionModel.ANIMATE);
        canvas.setNeedAnimateDraw(true);
    }
}
