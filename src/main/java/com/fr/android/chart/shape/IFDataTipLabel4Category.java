/*
 * Handles a click on a category data tip: the plot glyph's chosen data point supplies the series
 * and category indices for onDataTipCategoryClick, and then an animated redraw is requested.
 */
package com.fr.android.chart.shape;

import com.fr.android.chart.IFChartActionModel;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.plot.datapoint.IFDataPoint;

public class IFDataTipLabel4Category extends IFDataTipLabel {

    @Override
    public void onClick(IFPoint2D point, IFChartGlyph rootGlyph) {
        IFDataPoint chooseDataPoint = rootGlyph.getPlotGlyph().getChooseDataPoint();
        // Without a chosen point the click is ignored and no redraw is asked for.
        if (chooseDataPoint != null) {
            rootGlyph.getPlotGlyph().onDataTipCategoryClick(chooseDataPoint.getSeriesIndex(), chooseDataPoint.getCategoryIndex(), rootGlyph);
            rootGlyph.setActionModel(IFChartActionModel.ANIMATE);
            rootGlyph.setNeedAnimateDraw(true);
        }
    }
}
