/*
 * Abstract base for donut charts. It derives the ring geometry (radius, center, per-category band
 * width) from the plot bounds and computes each series' share of a category total. It also drives
 * the data tip that steps from series to series. Subclasses call initArcValues during layout, then
 * size their shapes with getArcInnerRadius, getActOuterRadius and getPercent. Categories map to
 * concentric bands from innerRadius outward, and series map to arcs within a band. layoutAxisGlyph
 * shrinks the bounds for the data tip button before that geometry is computed.
 */
package com.fr.android.chart.plot;

import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFDataTip4Donut;
import com.fr.android.stable.IFHelper;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 环形图
 */
public abstract class IFDonutPlotGlyph extends IFPlotGlyph {
    protected static final double PIE = 180;//半圆
    protected static final double HALF = 2;
    protected static final double CIRCLE = 2 * PIE;
    protected static final double START_ANGLE = 90;
    protected static final double MARGIN_GAP = 3;
    /**
     * In the outer style the outer radius is 1.1 times the donut radius, leaving room outside the
     * rings.
     */
    private static double OUTER_PERCENT = 1.1; //外径和主画布的比例

    //半径
    protected double arcWidth = 0;
    /**
     * Radius of the empty hole, where category 0's band begins.
     */
    protected double innerRadius = 0; //开始画圆点的半径
    protected double radius = 0;
    protected IFPoint2D centerPoint = new IFPoint2D(); //圆心

    //外样式下的外圆半径
    protected double outerArcRadius = 0;

    //数据标签的边界
    protected ArrayList<IFChartRect> labelBounds = new ArrayList<IFChartRect>();

    /*
    * 内轴的半径百分比
    * */
    protected double innerRadiusPercent;
    /**
     * 视图间的间隙
     */
    protected double seriesGap;
    /**
     * 分类间的间隙
     */
    protected double categoryGap;

    protected int outerCategory = 0;

    /**
     * Reset to 0 whenever the data tip moves to a different series.
     */
    protected double rotateAngle = 0;

    /**
     * Defaults: half the radius is hole, 5% of the circle is split among series gaps, and 20% of
     * each band is category gap.
     */
    public IFDonutPlotGlyph() {
        super();
        innerRadiusPercent = 0.5;
        seriesGap = 0.05;
        categoryGap = 0.2;
    }

    public IFDonutPlotGlyph(JSONObject js) {
        super(js);
        if (js == null) {
            return;
        }
        // optDouble gives NaN for a missing key; these constructor paths apply none of the
        // no-argument defaults.
        innerRadiusPercent = js.optDouble("innerRadiusPercent");
        seriesGap = js.optDouble("seriesGap");
        categoryGap = js.optDouble("categoryGap");
    }

    protected double getPercent(int i, int j) {
        // Share = |value| / sum of |values| of layout series in category j. Values 30, −10 and 60
        // give the second series 0.1. A non-positive total returns 0 rather than dividing.
        double total = getTotalValue(j);
        if (total <= 0) {
            return 0;
        }
        return Math.abs(getSeries(i).getDataPoint(j).getValue()) / total;
    }

    protected double getTotalValue(int cateIndex) {
        double total = 0;
        int serCount = getSeriesSize();
        for (int i = 0; i < serCount; i++) {
            IFDataSeries se = getSeries(i);
            // Unlike the 3D subclass, no null check is made on the series here.
            if (!IFChartPaintStateType.notCalculateLayout(se.getPaintState())) {
                total = total + (Math.abs(se.getDataPoint(cateIndex).getValue()));
            }
        }
        return total;
    }

    /**
     * 得到第几个圈上Donut的绘制的内半径
     *
     * @param cate 界号
     * @return 内半径
     */
    protected double getArcInnerRadius(int cate) {
        // Each category owns a band arcWidth wide, trimmed by half the gap at each edge. With
        // innerRadius 50, arcWidth 25 and gap 0.2, category 1 spans 77.5 to 97.5.
        double arcTG = getCategoryGap() * arcWidth / (HALF);
        return innerRadius + (arcWidth) * cate + arcTG;
    }

    /**
     * 得到第几个圈上Donut的绘制的外径
     *
     * @param cate 界号
     * @return 外半径
     */
    protected double getActOuterRadius(int cate) {
        double arcTG = getCategoryGap() * arcWidth / (HALF);
        return innerRadius + (arcWidth) * (cate + 1) - arcTG;
    }

    public void setCategoryGap(double gap) {
        categoryGap = gap;
    }

    public double getSeriesGap() {
        return seriesGap;
    }

    public void setSeriesGap(double seriesGap) {
        this.seriesGap = seriesGap;
    }

    public double getCategoryGap() {
        return categoryGap;
    }

    public double getInnerRadiusPercent() {
        return innerRadiusPercent;
    }

    public void setInnerRadiusPercent(double innerRadiusPercent) {
        this.innerRadiusPercent = innerRadiusPercent;
    }

    /**
     * 对坐标轴进行布局
     */
    @Override
    public void layoutAxisGlyph() {
        IFChartRect plotBounds = getBounds();

        if (isSupportDataTip()) {
            // The top 46 scaled units are reserved for the data tip button, so the rings are laid
            // out below it.
            float gap = IFHelper.calculateSize(46);
            plotBounds.setRect(plotBounds.getX(), plotBounds.getY() + gap, plotBounds.getWidth(), plotBounds.getHeight() - gap);
        }
    }


    /**
     * 对内外半径及中心点进行初始化
     */
    protected void initArcValues() {
        IFChartRect plotBounds = getBounds();
        // Half the smaller side minus a 3-unit margin: a 400×300 plot gives 147. In the outer
        // style, 147 becomes outerArcRadius and radius becomes 147 / 1.1 ≈ 133.6.
        radius = Math.min(plotBounds.getWidth(), plotBounds.getHeight()) / (HALF) - MARGIN_GAP;
        if (plotStyle == IFPlotStyleType.STYLE_OUTER) {
            outerArcRadius = radius;
            radius = outerArcRadius / OUTER_PERCENT;
        }
        // The area between the hole and the radius is split equally among categories.
        arcWidth =
                (1 - getInnerRadiusPercent()) * radius / getCategoryCount();

        innerRadius = radius * getInnerRadiusPercent();
        //中心点
        centerPoint.setLocation(plotBounds.getX() + plotBounds.getWidth() / (HALF), plotBounds.getY() + plotBounds.getHeight() / (HALF));
    }

    public void refreshDataTip() {
        // Creates the tip lazily, then places its button 31 scaled units above the top of the
        // outer ring; radius must already be computed.
        if (dataTip == null) {
            initDataTip();
        }
        dataTip.getDataTipButton().setCenter(new IFPoint2D(getBounds().getCenterX(), getBounds().getCenterY() - radius - IFHelper.calculateSize(31)));
        setChooseTipRect();
    }

    public void initDataTip() {
        if (dataTip == null) {
            dataTip = new IFDataTip4Donut();
        }
        // Scans layout series in order and stops at the first with any non-null data point.
        // dataPointIndex keeps the last null index seen in scanned series, or 0 if there was none.
        int series = 0;
        int lastSeries = 0;
        int dataPointIndex = 0;
        boolean found = false;
        for (; series < getSeriesSize(); series++) {
            if (!IFChartPaintStateType.notCalculateLayout(getSeries(series).getPaintState())) {
                for (int j = 0; j < getSeries(series).getDataPointCount(); j++) {
                    if (getSeries(series).getDataPoint(j) == null) {
                        dataPointIndex = j;
                    } else {
                        found = true;
                    }
                }
                if (found) {
                    break;
                }
                lastSeries = series;
            }
        }
        // 没有找到含数据点的系列时，取最后一个参与布局的系列
        if (!found) {
            series = lastSeries;
        }
        dealDataTip(series, dataPointIndex);
    }

    @Override
    public void dealDataTip(int seriesIndex, int categoryIndex, IFChartGlyph glyph) {

        // The category is always updated; only a change of series resets the rotation and asks the
        // chart to re-lay out.
        this.categoryIndex = categoryIndex;
        if (this.seriesIndex != seriesIndex) {
            rotateAngle = 0;
            this.seriesIndex = seriesIndex;

            if (glyph != null) {
                glyph.refreshLayoutAndChangeAxis();
            }
        }
        super.dealDataTip(seriesIndex, categoryIndex, glyph);
    }


    @Override
    public void onDataTipSeriesClick(int sIndex, int cIndex, IFChartGlyph datapoint) {
        // Counts layout series first; with none, it returns before the search loop below.
        int seriesSize = getSeriesSize();
        for (int i = 0; i < getSeriesSize(); i++) {
            if (IFChartPaintStateType.notCalculateLayout(getSeries(i).getPaintState())) {
                seriesSize--;
            }
        }
        if (seriesSize <= 0) {
            return;
        }
        // Steps cyclically to the next layout series whose point in this category has a shape.
        // From series 2 of 3 it tries 0, then 1.
        do {
            sIndex = (++sIndex) % getSeriesSize();
        } while (IFChartPaintStateType.notCalculateLayout(getSeries(sIndex).getPaintState())
                || getSeries(sIndex).getDataPoint(cIndex).getShape() == null);
        dealDataTip(sIndex, cIndex, datapoint);
        // Requests a redraw without animation after the tip moves.
        datapoint.setNeedRefreshNoAnimate(true);
    }

    @Override
    public boolean isSupportZoom() {
        return false;
    }

    @Override
    public boolean isSupportDataTip() {
        return showDataTip;
    }

    @Override
    public void layoutDataSeriesGlyph() {

    }
}
