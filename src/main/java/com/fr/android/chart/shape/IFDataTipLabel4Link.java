/*
 * Handles a click on a link data tip by acting on the plot's chosen data point. Map points first
 * check their drill-down and drill-up buttons under the tap; other points just follow their link.
 * Every click on a chosen point ends in an animated redraw.
 */
package com.fr.android.chart.shape;

import com.fr.android.chart.IFChartActionModel;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.plot.datapoint.IFDataPoint4Map;

public class IFDataTipLabel4Link extends IFDataTipLabel{



    @Override
    public void onClick(IFPoint2D point, IFChartGlyph rootGlyph) {
        IFDataPoint chooseDataPoint = rootGlyph.getPlotGlyph().getChooseDataPoint();
        if (chooseDataPoint != null) {
            if(chooseDataPoint instanceof IFDataPoint4Map){
                IFDataPoint4Map dataPoint4Map = (IFDataPoint4Map)chooseDataPoint;
                if (dataPoint4Map.clickOnDrillDownButton(point)) {
                    dataPoint4Map.doDrillDown(rootGlyph);
                } else if (dataPoint4Map.clickOnDrillUpButton(point)) {
                    // Drill-up returns the plot to the previous layer and asks for a non-animated
                    // refresh; the animate flags below are still set afterwards.
                    rootGlyph.getPlotGlyph().returnBackToLayer();
                    rootGlyph.setNeedRefreshNoAnimate(true);
                } else {
                    dataPoint4Map.doOnLink(rootGlyph);
                }
            } else{
                chooseDataPoint.doOnLink(rootGlyph);
            }
            rootGlyph.setActionModel(IFChartActionModel.ANIMATE);
            rootGlyph.setNeedAnimateDraw(true);
        }
    }
}
