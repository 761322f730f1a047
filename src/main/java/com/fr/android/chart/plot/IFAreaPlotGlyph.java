/*
 * Lays out area series. For each area series the plot computes one top point and one matching base
 * point per non-null value, joins them into a closed polygon and an open top line, and hands both
 * to the series for drawing. Stacked plots take the base from the running sum of earlier series.
 * Other plots take it from zero clamped into the value axis range. After all series are done,
 * labels are ordered and the data tip is refreshed.
 */
package com.fr.android.chart.plot;

import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.axis.IFAxisGlyph;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.shape.IFChartFoldLine;
import com.fr.android.chart.shape.IFChartGeneralPath;

import org.json.JSONObject;

/**
 * Area plot: each series is a filled polygon over the categories, from its values (stacked on
 * the series before it when stacked) down to its base, with a fold line along its top edge.
 */
public class IFAreaPlotGlyph extends IFCategoryPlotGlyph {

    public IFAreaPlotGlyph() {
    }

    public IFAreaPlotGlyph(JSONObject jo, IFChartGlyph chartGlyph) {
        super(jo);
    }

    @Override
    public void layoutDataSeriesGlyph() {
        for (int i = 0, size = getSeriesSize(); i < size; i++) {
            IFDataSeries series = getSeries(i);
            // Only area series get a shape here; other series in the plot are left alone.
            if (series instanceof IFDataSeries4Area) {
                dealAreaShape4PlotGlyph((IFDataSeries4Area) series, this, getxAxisGlyph(), getSeriesAxisGlyph(i));
            }
        }
        // Runs after the loop, so every series' labels have first gone through dealDataPointLabel.
        dealLabelBoundsInOrder();
        refreshDataTip();
    }

    /**
     * Builds the series' area: the top edge through the point of each non-null value at the middle
     * of its category, then back along the base (the stacked sum below, or the axis start). The
     * colours, labels and animation are those of the plot that holds the series.
     */
    public void dealAreaShape4PlotGlyph(IFDataSeries4Area series, IFCategoryPlotGlyph plot, IFAxisGlyph categoryAxis, IFAxisGlyph valueAxis) {
        // A skipped series keeps whatever shape it had; only the n == 0 case below clears it.
        if (series == null || categoryAxis == null || valueAxis == null
                || IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
            return;
        }
        int count = series.getDataPointCount();
        IFPoint2D[] tops = new IFPoint2D[count];
        IFPoint2D[] bases = new IFPoint2D[count];
        // Clamps zero into [min, max]: range 20..80 gives 20, -50..-10 gives -10, and -30..40
        // gives 0.
        double axisBase = Math.max(valueAxis.getMinValue(), Math.min(0, valueAxis.getMaxValue()));
        // n counts the kept points and indexes the compacted arrays; null values are skipped, so
        // the polygon joins their neighbours directly instead of breaking.
        int n = 0;
        for (int i = 0; i < count; i++) {
            IFDataPoint dp = series.getDataPoint(i);
            if (dp == null || dp.isValueIsNull()) {
                continue;
            }
            double base = plot.isStacked() ? plot.getPreSum4Area(series.getSeriesIndex(), i) : axisBase;
            // Stacked tops add the point's percent value to the base, not its raw value.
            double value = plot.isStacked() ? base + plot.getDataPointPercentValue(series, i) : dp.getValue();
            // Adding 0.5 centres the point in its category slot: tick index 2 maps to 2.5.
            double cate = categoryAxis.getTickIndex4Value(i) + 0.5;
            IFPoint2D c = categoryAxis.getPointInBounds(cate);
            IFPoint2D top = valueAxis.getPointInBounds(value);
            IFPoint2D bottom = valueAxis.getPointInBounds(base);
            // With the category axis at a side, categories run vertically, so x comes from the
            // value axis and y from the category axis; otherwise it is the reverse.
            boolean horizontal = categoryAxis.getPosition() == com.fr.android.stable.IFPosition.LEFT
                    || categoryAxis.getPosition() == com.fr.android.stable.IFPosition.RIGHT;
            tops[n] = horizontal ? new IFPoint2D(top.getX(), c.getY()) : new IFPoint2D(c.getX(), top.getY());
            bases[n] = horizontal ? new IFPoint2D(bottom.getX(), c.getY()) : new IFPoint2D(c.getX(), bottom.getY());
            n++;
            plot.dealDataPointLabel(dp);
        }
        // With no drawable points, both shapes are cleared rather than keeping those of an earlier
        // layout.
        if (n == 0) {
            series.setDrawImpl(null);
            series.setTopFoldLine(null);
            return;
        }
        IFChartGeneralPath area = new IFChartGeneralPath();
        IFChartGeneralPath topLine = new IFChartGeneralPath();
        area.moveTo((float) tops[0].getX(), (float) tops[0].getY());
        topLine.moveTo((float) tops[0].getX(), (float) tops[0].getY());
        for (int i = 1; i < n; i++) {
            area.lineTo((float) tops[i].getX(), (float) tops[i].getY());
            topLine.lineTo((float) tops[i].getX(), (float) tops[i].getY());
        }
        // Bases are walked backwards so the outline goes out along the tops and back along the
        // base, giving one ring: t0, t1, t2, then b2, b1, b0.
        for (int i = n - 1; i >= 0; i--) {
            area.lineTo((float) bases[i].getX(), (float) bases[i].getY());
        }
        area.closePath();

        IFShapeGlyph impl = new IFShapeGlyph(area);
        // Colours come from the holding plot's conditions and palette, not from this plot, so
        // another category plot can lay out its area series through this method.
        impl.getGeneralInfo().dealCondition(plot.getConditionCollection(), series, plot.createColors4Series());
        series.setDrawImpl(impl);
        series.setTopFoldLine(new IFChartFoldLine(topLine));
        plot.getAnimationsShapes().addShapes(area);
    }
}
