/*
 * Range chart plot built from JSON: the constructor reads the series width and the range axis and
 * removes the chart's legend. refreshAxisGlyph sets the axis range from the left-axis data, and
 * data point labels are placed around each series rectangle. Drawing goes only through
 * drawWhenPlotToDevelop, and the two layout hooks do no work here.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.axis.IFRangeAxisGlyph;
import com.fr.android.chart.base.IFChartAxisPosition;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.stable.IFPosition;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IFRangePlotGlyph extends IFPlotGlyph {

    private static int DEFAULT_HEIGHT = 50;
    private IFRangeAxisGlyph rangeAxisGlyph;
    private double seriesWidth = 2;
    private List rangeAxisGlyphList = new ArrayList();

    public IFRangePlotGlyph() {
        super();
    }

    public IFRangePlotGlyph(JSONObject jo, IFChartGlyph chartGlyph) {
        super(jo);
        if (chartGlyph != null) {
            chartGlyph.setLegendGlyph(null);
        }
        // org.json's optDouble gives NaN when the key is absent, so the default of 2 holds only
        // for the no-argument constructor.
        seriesWidth = jo.optDouble("seriesWidth");
        rangeAxisGlyph = new IFRangeAxisGlyph(jo.optJSONObject("rangeAxisGlyph"));
    }


    @Override
    public void refreshAxisGlyph() {
        // Old limits are cleared before the data range is applied.
        rangeAxisGlyph.resetOldMinMax();
        rangeAxisGlyph.initMinMaxValue(getMinValueFromData(rangeAxisGlyph.isLog(), IFChartAxisPosition.AXIS_LEFT), getMaxValueFromData(IFChartAxisPosition.AXIS_LEFT));
    }

    @Override
    protected IFChartRect getDataPointLabelBoundsWithPosition(IFChartDimension labelDim, IFChartRect seriesBounds, IFPosition pos) {
        // Labels are centred horizontally above or below the series. For example, bounds x 100, y
        // 50, w 20, h 40 with a 30 by 10 label give TOP at (95, 38) and BOTTOM at (95, 92); any
        // other position gives (122, 65), to the right and centred vertically.
        double x = seriesBounds.getX() + (seriesBounds.getWidth() - labelDim.getWidth()) / 2;
        double y;

        if (IFPosition.TOP == pos) {
            y = seriesBounds.getY() - labelDim.getHeight() - 2;
        } else if (IFPosition.BOTTOM == pos) {
            y = seriesBounds.getY() + seriesBounds.getHeight() + 2;
        } else {
            x = seriesBounds.getX() + seriesBounds.getWidth() + 2;
            y = seriesBounds.getY() + (seriesBounds.getHeight() - labelDim.getHeight()) / 2;
        }

        return new IFChartRect(x, y, labelDim.getWidth(), labelDim.getHeight());
    }

    /**
     * 开发时使用 绘制更新背景色和顶线坐标原点信息
     *
     * @param g
     */
    @Override
    public void draw(Canvas g, Paint paint) {
        drawWhenPlotToDevelop(g, paint);
    }

    private void drawAxisGird(Canvas g2d, Paint paint) {
        if (null != rangeAxisGlyphList) {
            for (int i = 0; i < rangeAxisGlyphList.size(); i++) {
                ((IFRangeAxisGlyph) rangeAxisGlyphList.get(i)).drawAxisGrid(g2d, paint);
            }
        }
    }

    @Override
    public void layoutAxisGlyph() {
    }

    @Override
    public void layoutDataSeriesGlyph() {
    }

}
