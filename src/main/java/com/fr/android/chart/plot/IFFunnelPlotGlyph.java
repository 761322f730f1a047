/*
 * Funnel plot that does no layout of its own: construction removes the chart's legend, both layout
 * hooks are empty, and drawing goes entirely to drawWhenPlotToDevelop.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.IFChartGlyph;

import org.json.JSONObject;

public class IFFunnelPlotGlyph extends IFPlotGlyph {
    public IFFunnelPlotGlyph(JSONObject js, IFChartGlyph chartGlyph) {
        super(js);
        if (chartGlyph != null) {
            chartGlyph.setLegendGlyph(null);
        }
    }

    /**
     * 对图绘制进行布局
     */
    @Override
    public void layoutDataSeriesGlyph() {

    }

    /**
     * 对坐标轴进行布局
     */
    @Override
    public void layoutAxisGlyph() {

    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        drawWhenPlotToDevelop(canvas, paint);
    }
}
