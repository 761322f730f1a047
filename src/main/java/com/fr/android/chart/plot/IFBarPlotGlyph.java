/*
 * Computes bar geometry for category plots in units of the category axis. getBarPercent gives one
 * bar's width, getBarStartPercent gives where a bar's slot starts, and rectBetween turns that span
 * and two values into a canvas rect. Plain bars and Gantt bars both follow this path; they differ
 * only in where their value range comes from. Labels follow a horizontal or vertical rule chosen
 * by isHorizontal, which the JSON sets.
 */
package com.fr.android.chart.plot;

import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.axis.IFAxisGlyph;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.stable.IFPosition;

import org.json.JSONObject;

/**
 * Bar plot: each category is split into slots, one bar a shown series (one for all when stacked),
 * with the series overlap and the gap between categories; a bar runs along the value axis from its
 * base (the stacked sum below it, or the axis start) to its value. Horizontal bars have the
 * category axis at the left or right.
 */
public abstract class IFBarPlotGlyph extends IFCategoryPlotGlyph {
    /**
     * A negative overlap leaves a gap of a quarter bar width between the bars of one category,
     * since each slot steps by 1.25 bar widths.
     */
    private static final double DEFAULT_SERIES_OVERLAP = -0.25;
    /**
     * Gap between categories, in bar widths; half of it goes on each side of a category's bars.
     */
    private static final double DEFAULT_CATEGORY_INTERVAL = 1.0;

    protected boolean isHorizontal = false;
    protected double seriesOverlapPercent = DEFAULT_SERIES_OVERLAP;
    protected double categoryIntervalPercent = DEFAULT_CATEGORY_INTERVAL;

    public IFBarPlotGlyph() {
    }

    public IFBarPlotGlyph(JSONObject jo) {
        super(jo);
        if (jo == null) {
            return;
        }
        this.isHorizontal = jo.optBoolean("isHorizontal");
        this.seriesOverlapPercent = jo.optDouble("seriesOverlapPercent", DEFAULT_SERIES_OVERLAP);
        this.categoryIntervalPercent = jo.optDouble("categoryIntervalPercent", DEFAULT_CATEGORY_INTERVAL);
    }

    public boolean isHorizontal() {
        return isHorizontal;
    }

    @Override
    public double getBarPercent(int barCount) {
        // A stacked plot draws one bar a category.
        int count = isStacked() ? 1 : Math.max(1, barCount);
        // Category width 1 holds count bars, count - 1 overlaps and one interval: 3 series at
        // -0.25 and 1.0 give 3 + 0.5 + 1 = 4.5, so each bar is about 0.222; stacked gives 1 / 2 =
        // 0.5.
        return 1 / (count - seriesOverlapPercent * (count - 1) + categoryIntervalPercent);
    }

    @Override
    public double getBarStartPercent(double barWidthPercent, int categoryIndex, IFBarDataWithAxisGlyph barData) {
        int slot = isStacked() ? 0 : barData.barIndex;
        // Half the interval, then the tick, then whole slot steps: category 2, width 0.222, slot 1
        // starts at 0.111 + 2 + 0.278 = 2.389; slot 2 ends at 2.889, and the last half interval
        // reaches 3.0.
        return categoryIntervalPercent * barWidthPercent * 0.5 + barData.xAxisGlyph.getTickIndex4Value(categoryIndex)
                + barWidthPercent * (1 - seriesOverlapPercent) * slot;
    }

    @Override
    protected IFChartRect getDataPointLabelBoundsWithPosition(IFChartDimension labelSize, IFChartRect barRect, IFPosition position) {
        return isHorizontal ? getLabelBoundsInHorizontal(labelSize, barRect, position)
                : getLabelBoundsInVertical(labelSize, barRect, position);
    }

    /** The label of a horizontal bar: centred on it across, and along it by the position. */
    protected IFChartRect getLabelBoundsInHorizontal(IFChartDimension labelSize, IFChartRect barRect, IFPosition position) {
        // OUTSIDE puts the label just past the bar's right edge; any other position centres it
        // along the bar.
        double x = position == IFPosition.OUTSIDE ? barRect.getX() + barRect.getWidth()
                : barRect.getX() + (barRect.getWidth() - labelSize.getWidth()) / 2;
        double y = barRect.getY() + (barRect.getHeight() - labelSize.getHeight()) / 2;
        return new IFChartRect(x, y, labelSize.getWidth(), labelSize.getHeight());
    }

    /** The label of a vertical bar: centred on it across, above it when outside. */
    protected IFChartRect getLabelBoundsInVertical(IFChartDimension labelSize, IFChartRect barRect, IFPosition position) {
        double x = barRect.getX() + (barRect.getWidth() - labelSize.getWidth()) / 2;
        // OUTSIDE puts the label right above the bar's top edge, which is the smaller y in canvas
        // coordinates.
        double y = position == IFPosition.OUTSIDE ? barRect.getY() - labelSize.getHeight()
                : barRect.getY() + (barRect.getHeight() - labelSize.getHeight()) / 2;
        return new IFChartRect(x, y, labelSize.getWidth(), labelSize.getHeight());
    }

    /**
     * A Gantt bar: in the slot of the series in the category, along the value (time) axis from
     * start to end.
     */
    public IFChartRect getBarShape4GanttPlot(double start, double end, int categoryIndex, IFAxisGlyph valueAxis,
                                             IFAxisGlyph categoryAxis, int barCount, int barIndex) {
        IFBarDataWithAxisGlyph barData = new IFBarDataWithAxisGlyph(categoryAxis, valueAxis, barCount, barIndex);
        double barWidthPercent = getBarPercent(barCount);
        // start and end are value-axis values and may come in either order, since rectBetween
        // takes the min and the abs.
        double slot = getBarStartPercent(barWidthPercent, categoryIndex, barData);
        return rectBetween(categoryAxis, valueAxis, slot, slot + barWidthPercent, start, end);
    }

    private static IFChartRect rectBetween(IFAxisGlyph cateAxis, IFAxisGlyph valueAxis,
                                           double cateFrom, double cateTo, double valueFrom, double valueTo) {
        IFPoint2D c1 = cateAxis.getPointInBounds(cateFrom);
        IFPoint2D c2 = cateAxis.getPointInBounds(cateTo);
        IFPoint2D v1 = valueAxis.getPointInBounds(valueFrom);
        IFPoint2D v2 = valueAxis.getPointInBounds(valueTo);
        IFPosition pos = cateAxis.getPosition();
        // A category axis at the side means horizontal bars: width comes from the value span and
        // height from the category span. Min and abs keep the size positive whichever way the axes
        // run.
        if (pos == IFPosition.LEFT || pos == IFPosition.RIGHT) {
            return new IFChartRect(Math.min(v1.getX(), v2.getX()), Math.min(c1.getY(), c2.getY()),
                    Math.abs(v2.getX() - v1.getX()), Math.abs(c2.getY() - c1.getY()));
        }
        return new IFChartRect(Math.min(c1.getX(), c2.getX()), Math.min(v1.getY(), v2.getY()),
                Math.abs(c2.getX() - c1.getX()), Math.abs(v2.getY() - v1.getY()));
    }

    /**
     * The rect of the bar of the series at the category, in canvas coordinates: across the
     * category axis from its slot start over the bar width, along the value axis from the base to
     * the value.
     */
    protected IFChartRect getBarShape(IFDataSeries ds, IFCategoryPlotGlyph glyph, int categoryIndex, IFBarDataWithAxisGlyph barData) {
        IFAxisGlyph cateAxis = barData.xAxisGlyph;
        IFAxisGlyph valueAxis = barData.seriesAxisGlyph;
        IFDataPoint dp = ds.getDataPoint(categoryIndex);
        double value = dp.getValue();

        double barWidthPercent = glyph.getBarPercent(barData.barCount);
        double start = glyph.getBarStartPercent(barWidthPercent, categoryIndex, barData);

        double base;
        if (glyph.isStacked()) {
            // The sign of the value is passed along with the series and category when taking the
            // sum below.
            base = glyph.getPreSum4Bar(ds.getSeriesIndex(), categoryIndex, value < 0);
        } else {
            // Same clamp of zero into the axis range as the area plot; a log axis starts at its
            // minimum instead, since zero has no place on a log scale.
            base = Math.max(valueAxis.getMinValue(), Math.min(0, valueAxis.getMaxValue()));
            if (valueAxis.isLog()) {
                base = valueAxis.getMinValue();
            }
        }
        // Plain bars run from the base to the value (base 0, value 30 covers 0..30); stacked bars
        // run from the sum below to that sum plus the value (base 20, value 30 covers 20..50).
        return rectBetween(cateAxis, valueAxis, start, start + barWidthPercent, base,
                glyph.isStacked() ? base + value : value);
    }
}
