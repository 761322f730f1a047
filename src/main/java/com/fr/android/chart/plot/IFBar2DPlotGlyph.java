/*
 * Lays out flat bar charts: for each series that takes part in layout it builds one rectangle per
 * non-null data point, attaches it to the point's draw glyph and the animation set, colors it by
 * condition, records the bar's tip for trend-line fitting and places its data label.
 * viewSeriesIndex counts only laid-out series, so bars in one category share slots only among
 * visible series. Label placement depends on orientation, on the INSIDE/OUTSIDE/other position and
 * on whether the value axis is reversed. The negative-value variants mirror the positive ones,
 * since a negative bar ends at the opposite edge of its rectangle.
 */
package com.fr.android.chart.plot;

import com.fr.android.base.IFColorBackground;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.core.IFBarHighLightStyle;
import com.fr.android.chart.core.IFBarHorizontal3DStyle;
import com.fr.android.chart.core.IFBarHorizontalHighLightStyle;
import com.fr.android.chart.core.IFBarTopDownShadeStyle;
import com.fr.android.chart.core.IFBarTransparentChartStyle;
import com.fr.android.chart.core.IFBarVertical3DStyle;
import com.fr.android.chart.core.IFChartStyle;
import com.fr.android.chart.core.IFStackedBar3DStyle;
import com.fr.android.chart.core.IFStackedBarHighLightStyle;
import com.fr.android.chart.core.IFStackedBarTopDownShadeStyle;
import com.fr.android.chart.core.IFStackedBarTransparentChartStyle;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.stable.IFPosition;

import org.json.JSONObject;

/**
 * 平面类型
 */
public class IFBar2DPlotGlyph extends IFBarPlotGlyph {

    /**
     * Distance kept between a label and the bar's end edge for INSIDE and OUTSIDE positions;
     * centered labels ignore it.
     */
    private static final double LABEL_BAR_GAP = 3;

    public IFBar2DPlotGlyph() {
    }

    /**
     * Reads all plot settings through the parent's JSON constructor.
     */
    public IFBar2DPlotGlyph(JSONObject jo,IFChartGlyph chartGlyph) {
        super(jo);
    }

    /**
     * Lays out every series in order, then resolves label bounds and data tips once all bar shapes
     * exist.
     */
    @Override
    public void layoutDataSeriesGlyph() {
        // viewSeriesIndex starts at -1 so the first laid-out series gets slot 0; skipped series do
        // not advance it.
        int seriesViewCount = getSeriesViewCount(), viewSeriesIndex = -1;
        for (int i = 0, size = getSeriesSize(); i < size; i++) {
            IFDataSeries dataSeries = getSeries(i);
            // A missing series, or one whose paint state excludes it from layout, gets its points'
            // draw glyphs cleared so no stale bar is painted.
            if (dataSeries == null || IFChartPaintStateType.notCalculateLayout(dataSeries.getPaintState())) {
                if (dataSeries != null) {
                    int len = dataSeries.getDataPointCount();
                    for (int j = 0; j < len; j++) {
                        dataSeries.getDataPoint(j).setDrawImpl(null);
                    }
                }
                continue;
            }
            viewSeriesIndex++;
            // Pairs the category axis with this series' own value axis, plus the visible-series
            // count and this series' slot, to size and offset its bars.
            IFBarDataWithAxisGlyph barData = new IFBarDataWithAxisGlyph(this.getxAxisGlyph(), this.getSeriesAxisGlyph(i), seriesViewCount, viewSeriesIndex);
            dealShape4Bar(dataSeries, this, barData);
        }

        // Runs after the loop because label overlap handling needs the labels of all series at
        // once.
        dealLabelBoundsInOrder();
        refreshDataTip();
    }
    /**
     * Counts non-null points first so the fitting arrays match exactly; for example 5 points with
     * 2 null values give arrays of length 3.
     */
    public void dealShape4Bar(IFDataSeries ds, IFCategoryPlotGlyph glyph, IFBarDataWithAxisGlyph barData) {
        int len = ds.getDataPointCount(), visCount = 0;
        for (int j = 0; j < len; j++) {
            IFDataPoint dp = ds.getDataPoint(j);
            if (!dp.isValueIsNull()) {
                visCount++;
            }
        }

        dealShape4DataSeries(ds, glyph, barData, visCount);
    }

    /**
     * Truncates each shape edge to an int and tests it against the plot bounds, allowing 1 unit of
     * slack on the right and bottom; for example bounds x=0, width=100 and a shape at x=10.7,
     * width=90.6 give left 10 and right 100, which is not past 101, so it counts as inside.
     */
    private boolean _isOutPlotBounds(IFChartRect shape) {
        IFChartRect bounds = getBounds();
        double left = (int) shape.getX();
        int right = (int) (left + shape.getWidth());
        double top = (int) shape.getY();
        int bottom = (int) (top + shape.getHeight());

        return left < bounds.getX() || right > bounds.getX() + bounds.getWidth() + 1
                || top < bounds.getY() || bottom > bounds.getY() + bounds.getHeight() + 1;
    }

    /**
     * Builds each point's rectangle and label and fills dx/dy with bar tips; index only advances
     * for drawn points, so it stays below visCount.
     */
    private void dealShape4DataSeries(IFDataSeries ds, IFCategoryPlotGlyph glyph, IFBarDataWithAxisGlyph barData, int visCount) {
        double[] dx = new double[visCount], dy = new double[visCount];
        int len = ds.getDataPointCount(), index = 0;
        for (int i = 0; i < len; i++) {
            IFDataPoint dp = ds.getDataPoint(i);

            // Null values get no glyph at all, which is why visCount excluded them.
            if (dp.isValueIsNull() || IFChartPaintStateType.notCalculateLayout(ds.getPaintState())) {
                dp.setDrawImpl(null);
                continue;
            }

            IFShape shape = dp.getShape();
            IFShapeGlyph impl = new IFShapeGlyph();
            dp.setDrawImpl(impl);

            IFChartRect barShape = getBarShape(ds, glyph, i, barData);
            // The rectangle keeps the point's previous shape, which the animation set can start
            // from.
            barShape.setLastShape(shape);
            impl.setShape(barShape);
            getAnimationsShapes().addShapes(barShape);


            // With a single series the colors come per category; with several, each series keeps
            // its own color.
            if (getSeriesSize() == 1) {
                impl.getGeneralInfo().dealConditionWithSeriesColor(getConditionCollection(), dp,createColors4Cate());
            } else {
                impl.getGeneralInfo().dealCondition(getConditionCollection(), dp, createColors4Series());
            }

            double dataPointPercentValue = getDataPointPercentValue(ds.getSeriesIndex(), i);
            calculateFittingData(dataPointPercentValue, dx, dy, index, barShape);
                index++;
            dealDataPointLabel(dp);
        }

        // The trend line is fitted only for clustered vertical bars; stacked or horizontal bars
        // skip it.
        if (!isStacked() && !isHorizontal) {
            trendLineFitting(dx, dy, ds);
        }
    }

    /**
     * Picks the bar's tip: the top edge when the bar grows upward on screen, otherwise the bottom
     * edge. Growing upward means a positive value on a normal axis or a non-positive value on a
     * reversed one; for example -0.3 on a reversed axis gives false != true, so the top y is used.
     */
    private void calculateFittingData(double dataPointPercentValue, double[] dx, double[] dy, int index, IFShape shape) {
        IFChartRect rect = (IFChartRect) shape;
        boolean positive = dataPointPercentValue > 0 != this.getyAxisGlyph().isAxisReversed();
        if (positive) {
            dx[index] = rect.getCenterX();
            dy[index] = rect.getY();
        } else {
            dx[index] = rect.getCenterX();
            dy[index] = rect.getY() + rect.getHeight();
        }
    }

    /**
     * Only solid-color backgrounds get a style, because the style is built from that one color. If
     * chartStyle matches none of the four types, the point keeps its current style.
     */
    private void addChartStyle4DataPoint(IFPlotStyleType chartStyle, IFDataPoint dp, IFShapeGlyph impl, IFChartRect shape){
        if(!(impl.getBackground() instanceof IFColorBackground)){
            return;
        }
        int color = ((IFColorBackground)impl.getBackground()).getColor();
        IFChartStyle chartStyleImpl = null;
        boolean isAxisReversed = this.getyAxisGlyph().isAxisReversed();
        if(chartStyle == IFPlotStyleType.STYLE_3D){
            if(isStacked()){
                chartStyleImpl = new IFStackedBar3DStyle(color, shape, isHorizontal,true, isAxisReversed);
            }else if(isHorizontal){
                chartStyleImpl = new IFBarHorizontal3DStyle(color, shape,true, isAxisReversed);
            }else{
                chartStyleImpl =  new IFBarVertical3DStyle(color, shape,true, isAxisReversed);
            }
        }else if(chartStyle ==  IFPlotStyleType.STYLE_OUTER){
            if(isStacked()){
                chartStyleImpl = new IFStackedBarHighLightStyle(color, shape, isHorizontal,true, isAxisReversed);
                // In the outer highlight style the last series is marked as the top of the stack
                // and series 0 as the first drawn, so each style knows where its stack ends.
                if(dp.getSeriesIndex() == getSeriesSize() - 1){
                    ((IFStackedBarHighLightStyle)chartStyleImpl).setIsTop(true);
                }else if(dp.getSeriesIndex() == 0){
                    ((IFStackedBarHighLightStyle)chartStyleImpl).setFirstDraw(true);
                }
            }else if(isHorizontal){
                chartStyleImpl = new IFBarHorizontalHighLightStyle(color ,shape,true, isAxisReversed);
            }else{
                chartStyleImpl =  new IFBarHighLightStyle(color ,shape,true, isAxisReversed);
            }
        }else if(chartStyle ==  IFPlotStyleType.STYLE_SHADE){
            if(isStacked()){
                chartStyleImpl = new IFStackedBarTopDownShadeStyle(color, shape, isHorizontal,false, isAxisReversed);
                // Only the last series gets the whole stack's rectangle, so the shade covers the
                // full stack once.
                if(dp.getSeriesIndex() == getSeriesSize() - 1){
                    chartStyleImpl.setTotalRect(getTotalRectWhenStacked(dp.getCategoryIndex()));
                }
            }else{
                chartStyleImpl = new IFBarTopDownShadeStyle(color, shape, isHorizontal, true, isAxisReversed);
            }
        }else if(chartStyle ==  IFPlotStyleType.STYLE_TRANSPARENT){
            if(isStacked()){
                chartStyleImpl = new IFStackedBarTransparentChartStyle(color, shape, isHorizontal,true, isAxisReversed);
                if(dp.getSeriesIndex() == getSeriesSize() - 1){
                    chartStyleImpl.setTotalRect(getTotalRectWhenStacked(dp.getCategoryIndex()));
                }
            }else{
                chartStyleImpl = new IFBarTransparentChartStyle(color, shape,isHorizontal, true, isAxisReversed);
            }
        }
        if(chartStyleImpl != null){
            dp.setDataPointStyle(chartStyleImpl);
        }
    }

    /**
     * Merges one category's stacked segments into a single rectangle: the minimum x and y, with
     * lengths summed along the stacking direction. For example vertical segments y=50,h=30 and
     * y=20,h=30, both width 10, give (x, 20, 10, 60). Returns null when no segment has a shape or
     * a dimension sums to zero.
     */
    private IFChartRect getTotalRectWhenStacked(int cateIndex) {
        int seriesCount = getSeriesSize();
        double x = Double.MAX_VALUE;
        double y = Double.MAX_VALUE;
        double width = 0;
        double height = 0;
        for (int i = 0; i < seriesCount; i++) {
            IFDataSeries dataSeries = getSeries(i);
            IFDataPoint dataPoint = dataSeries.getDataPoint(cateIndex);
            IFChartRect rect = (IFChartRect) dataPoint.getShape();
            if (rect != null) {
                x = Math.min(x, rect.getX());
                y = Math.min(y, rect.getY());
                if (isHorizontal) {
                    width = width + rect.getWidth();
                    height = rect.getHeight();
                } else {
                    width = rect.getWidth();
                    height = height + rect.getHeight();
                }
            }
        }
        if (width == 0 || height == 0) {
            return null;
        }
        return new IFChartRect(x, y, width, height);
    }

    @Override
    protected IFChartRect getLabelBoundsInHorizontal(IFChartDimension labelSize, IFChartRect barRect, IFPosition position) {
        double labelW = labelSize.getWidth(), labelH = labelSize.getHeight(), lx = 0, ly = 0;
        boolean axisReversed = this.getyAxisGlyph().isAxisReversed();
        if (!axisReversed) {
            switch (position) {
                case INSIDE:
                    lx = barRect.getX() + barRect.getWidth() - labelW - LABEL_BAR_GAP;
                    break;
                case OUTSIDE:
                    lx = barRect.getX() + barRect.getWidth() + LABEL_BAR_GAP;
                    break;
                default:
                    lx = barRect.getX() + (barRect.getWidth() - labelW) / 2;
                    break;
            }
        } else {
            switch (position) {
                case INSIDE:
                    lx = barRect.getX() + LABEL_BAR_GAP;
                    break;
                case OUTSIDE:
                    lx = barRect.getX() - labelW - LABEL_BAR_GAP;
                    break;
                default:
                    lx = barRect.getX() + (barRect.getWidth() - labelW) / 2;
                    break;
            }
        }
        ly = barRect.getY() + (barRect.getHeight() - labelH) / 2;
        return new IFChartRect(lx, ly, labelW, labelH);

    }

    @Override
    protected IFChartRect getLabelBoundsInVertical(IFChartDimension labelSize, IFChartRect barRect, IFPosition position) {
        double labelW = labelSize.getWidth(), labelH = labelSize.getHeight(), lx = 0, ly = 0;
        boolean axisReversed = this.getyAxisGlyph().isAxisReversed();

        if (!axisReversed) {
            switch (position) {
                case INSIDE:
                    ly = barRect.getY() + LABEL_BAR_GAP;
                    break;
                case OUTSIDE:
                    ly = barRect.getY() - labelH - LABEL_BAR_GAP;
                    break;
                default:
                    ly = barRect.getY() + (barRect.getHeight() - labelH) / 2;
                    break;
            }
        } else {
            switch (position) {
                case INSIDE:
                    ly = barRect.getY() + barRect.getHeight() - LABEL_BAR_GAP - labelH;
                    break;
                case OUTSIDE:
                    ly = barRect.getY() + barRect.getHeight() + LABEL_BAR_GAP;
                    break;
                default:
                    ly = barRect.getY() + (barRect.getHeight() - labelH) / 2;
                    break;
            }
        }
        lx = barRect.getX() + (barRect.getWidth() - labelW) / 2;
        return new IFChartRect(lx, ly, labelW, labelH);
    }

    @Override
    protected IFChartRect dealDataPointLabelBoundsWithNegative(IFChartDimension labelSize, IFChartRect barRect, IFPosition position, IFChartRect plotBounds) {
        if (isHorizontal) {
            return getLabelBoundsInHorizontalWithNegative(labelSize, barRect, position);
        }
        return getLabelBoundsInVerticalWithNegative(labelSize, barRect, position);
    }

    /**
     * A negative horizontal bar on a normal axis ends at its left edge, so the branches swap
     * compared with the positive case; reversing the axis moves the end back to the right edge.
     */
    protected IFChartRect getLabelBoundsInHorizontalWithNegative(IFChartDimension layout, IFChartRect rect, IFPosition position) {
        double w = layout.getWidth(), h = layout.getHeight(), x = 0, y = 0;
        double barW = rect.getWidth();
        boolean axisReversed = this.getyAxisGlyph().isAxisReversed();
        if (axisReversed) {
            switch (position) {
                case INSIDE:
                    x = rect.getX() + barW - w - LABEL_BAR_GAP;
                    break;
                case OUTSIDE:
                    x = rect.getX() + barW + LABEL_BAR_GAP;
                    break;
                default:
                    x = rect.getX() + (barW - w) / 2;
                    break;
            }
        } else {
            switch (position) {
                case INSIDE:
                    x = rect.getX() + LABEL_BAR_GAP;
                    break;
                case OUTSIDE:
                    x = rect.getX() - w - LABEL_BAR_GAP;
                    break;
                default:
                    x = rect.getX() + (barW - w) / 2;
                    break;
            }
        }
        y = rect.getY() + (rect.getHeight() - h) / 2;

        return new IFChartRect(x, y, layout.getWidth(), layout.getHeight());
    }

    /**
     * A negative vertical bar on a normal axis ends at its bottom edge, so INSIDE sits just above
     * the bottom and OUTSIDE just below it; on a reversed axis the top edge is the end.
     */
    protected IFChartRect getLabelBoundsInVerticalWithNegative(IFChartDimension layout, IFChartRect rect, IFPosition position) {
        double w = layout.getWidth(), h = layout.getHeight(), x = 0, y = 0;

        boolean axisReversed = this.getyAxisGlyph().isAxisReversed();
        if (axisReversed) {
            switch (position) {
                case INSIDE:
                    y = rect.getY() + LABEL_BAR_GAP;
                    break;
                case OUTSIDE:
                    y = rect.getY() - layout.getHeight() - LABEL_BAR_GAP;
                    break;
                default:
                    y = rect.getY() + (rect.getHeight() - h) / 2;
                    break;
            }
        } else {
            switch (position) {
                case INSIDE:
                    y = rect.getY() + rect.getHeight() - LABEL_BAR_GAP - h;
                    break;
                case OUTSIDE:
                    y = rect.getY() + rect.getHeight() + LABEL_BAR_GAP;
                    break;
                default:
                    y = rect.getY() + (rect.getHeight() - h) / 2;
                    break;
            }
        }

        x = rect.getX() + (rect.getWidth() - w) / 2;

        return new IFChartRect(x, y, layout.getWidth(), layout.getHeight());
    }
}
