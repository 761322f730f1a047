/*
 * Series counterpart of the category tip: a click forwards the chosen data point's series and
 * category indices to onDataTipSeriesClick and requests an animated redraw; with no chosen point
 * nothing happens.
 */
package com.fr.android.chart.shape;

import com.fr.android.chart.IFChartActionModel;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.plot.datapoint.IFDataPoint;

public class IFDataTipLabel4Series extends IFDataTipLabel {


    @Override
    public void onClick(IFPoint2D point, IFChartGlyph rootGlyph) {
        IFDataPoint chooseDataPoint = rootGlyph.getPlotGlyph().getChooseDataPoint();
        if (chooseDataPoint != null) {
            rootGlyph.getPlotGlyph().onDataTipSeriesClick(chooseDataPoint.getSeriesIndex(),  chooseDataPoint.getCategoryIndex(), rootGlyph);
            rootGlyph.setActionModel(IFChartActionModel.ANIMATE);
            rootGlyph.setNeedAnimateDraw(true);
        }
    }
}
