/*
 * Lays out a category line chart: for each series, every non-null data point becomes a screen
 * coordinate on the category and value axes, gets a marker glyph and a label, and is added to a
 * path. The x and y values collected in that pass are then passed to trend line fitting. Each
 * series is drawn straight or curved, and a per-series condition can override the plot-wide
 * default. The isStartPoint field is shared between the layout loop and the per-point path step,
 * so series must be laid out one at a time. Data tips get a line as long as the y axis, and
 * choosing a tip moves the shape animation from the previously chosen series glyph to the new one.
 */
package com.fr.android.chart.plot;

import com.fr.android.base.IFGlyph;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFChartActionPlot;
import com.fr.android.chart.IFChartAttrCurveLine;
import com.fr.android.chart.IFChartAttrNullValueBreak;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFDataSeriesCondition;
import com.fr.android.chart.IFMarkerGlyph;
import com.fr.android.chart.axis.IFAxisGlyph;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.stable.IFPosition;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * 折线图绘图区
 */
public class IFLinePlotGlyph extends IFCategoryPlotGlyph {

    /**
     * Plot-wide default for curved lines, read from the JSON "isCurve" key; optBoolean yields
     * false when the key is absent.
     */
    private boolean isCurve = false;

    /**
     * True means the next valid point begins a new subpath; it is reset for every series and set
     * again by a null value when null breaking is on.
     */
    private boolean isStartPoint = true;

    /**
     * Half the side of the square marker bounds around each point.
     */
    private static final double MARKERRAD = 5.0;

    public IFLinePlotGlyph() {
    }

    public IFLinePlotGlyph(JSONObject json, IFChartGlyph parent) {
        super(json);
        // With no JSON, only the superclass setup runs and isCurve stays false.
        if (json == null) {
            return;
        }
        isCurve = json.optBoolean("isCurve");
    }

    public void setCurve(boolean v) {
        this.isCurve = v;
    }

    public boolean isCurve(IFDataSeries series) {
        // The condition is seeded with the plot default; a condition matching this series decides,
        // otherwise the plot default stands.
        IFDataSeriesCondition dataSeriesCondition = this.getConditionCollection().getDataSeriesCondition(new IFChartAttrCurveLine(isCurve), series, null);
        if (dataSeriesCondition != null) {
            return ((IFChartAttrCurveLine) dataSeriesCondition).isCurve();
        }
        return isCurve;
    }

    public boolean isNullValueBreak(IFDataSeries series) {
        // Same lookup as isCurve, falling back to the inherited null-break setting.
        IFDataSeriesCondition dataSeriesCondition = this.getConditionCollection().getDataSeriesCondition(new IFChartAttrNullValueBreak(isNullValueBreak), series, null);
        if (dataSeriesCondition != null) {
            return ((IFChartAttrNullValueBreak) dataSeriesCondition).isNullValueBreak();
        }
        return isNullValueBreak();
    }

    @Override
    public void layoutDataSeriesGlyph() {
        for (int i = 0; i < getSeriesSize(); i++) {
            dealLine4PlotGlyph(getSeries(i),
                    this,
                    getxAxisGlyph(),
                    this.getSeriesAxisGlyph(i));
        }
        // Labels and the data tip are handled only after every series has placed its points.
        this.dealLabelBoundsInOrder();
        this.refreshDataTip();
    }

    public void dealLine4PlotGlyph(IFDataSeries dataSeries,
                                   IFCategoryPlotGlyph plot,
                                   IFAxisGlyph categoryAxis,
                                   IFAxisGlyph valueAxis) {
        // Series whose paint state excludes layout get no path, markers or labels.
        if (dataSeries == null || IFChartPaintStateType.notCalculateLayout(dataSeries.getPaintState())) {
            return;
        }
        IFChartGeneralPath linePath = new IFChartGeneralPath();
        // In curve mode tempPath holds the raw points of the current segment until it is turned
        // into a curve on linePath.
        IFChartGeneralPath tempPath = new IFChartGeneralPath();

        linePath.setActionPlot(IFChartActionPlot.LINE);
        tempPath.setActionPlot(IFChartActionPlot.LINE);
        linePath.setAxisReversed(this.getxAxisGlyph().isAxisReversed());
        dealLine4AllSeries(dataSeries, plot, categoryAxis, valueAxis, linePath, tempPath);

        // For curves the last segment is still in tempPath when the loop ends, so both paths are
        // handed on.
        if (isCurve(dataSeries)) {
            dealCurveLinePath(linePath, tempPath, dataSeries);
        } else {
            dealCommonLinePath(linePath, dataSeries);
        }
    }


    private void dealLine4AllSeries(IFDataSeries dataSeries,
                                    IFCategoryPlotGlyph plot,
                                    IFAxisGlyph categoryAxis,
                                    IFAxisGlyph valueAxis,
                                    IFChartGeneralPath linePath,
                                    IFChartGeneralPath tempPath) {
        // Arrays are sized by the non-null count, but points dropped for lying outside the plot
        // leave unused slots at the end, which is why only the first j entries reach trend
        // fitting.
        int n = calculateLineDataCount(dataSeries);
        double[] xData = new double[n];
        double[] yData = new double[n];
        int j = 0;

        isStartPoint = true;
        for (int i = 0; i < dataSeries.getDataPointCount(); i++) {
            IFDataPoint dataPoint = dataSeries.getDataPoint(i);
            if (dataPoint.isValueIsNull()) {
                // With null breaking the next valid point opens a new subpath; without it the line
                // joins straight across the gap.
                if (isNullValueBreak(dataSeries)) {
                    isStartPoint = true;
                }
                continue;
            }

            double percent = plot.getDataPointPercentValue(dataSeries.getSeriesIndex(), i);
            // The point sits in the middle of its category slot, e.g. tick index 2 maps to axis
            // position 2.5.
            float x = (float) categoryAxis.getPoint2D((double) categoryAxis.getTickIndex4Value(i) + 0.5).getX();
            // 如果点不在坐标系内，忽略
            if (isDataPointXNotInPlotBounds(x)) {
                continue;
            }
            float y = calculatePoint_y(dataSeries, plot, valueAxis, percent, i);
            xData[j] = x;
            yData[j] = y;
            j++;

            dealLinePoint4EveryDataPoint(linePath, tempPath, x, y, dataSeries);

            initMarkerGlyph(dataPoint, x, y);
            //设置数据点标签位置
            dealDataPointLabel(dataPoint);

        }
        // 是否要添加某条序列的趋势线
        trendLineFitting(Arrays.copyOf(xData, j), Arrays.copyOf(yData, j), dataSeries);
    }

    /**
     * 每个数据点的线处理
     */
    private void dealLinePoint4EveryDataPoint(IFChartGeneralPath linePath,
                                              IFChartGeneralPath tempPath,
                                              float x,
                                              float y,
                                              IFDataSeries dataSeries) {
        // In curve mode each new start point first flushes the previous segment from tempPath into
        // linePath as a curve, then starts a fresh segment in both paths.
        if (isCurve(dataSeries)) {
            if (isStartPoint) {
                IFBaseChartUtils.curveTo(linePath, tempPath);
                tempPath.reset();
                tempPath.moveTo(x, y);
                linePath.moveTo(x, y);
                isStartPoint = false;
            } else {
                tempPath.lineTo(x, y);
            }
        } else {
            if (isStartPoint) {
                linePath.moveTo(x, y);
                isStartPoint = false;
            } else {
                linePath.lineTo(x, y);
            }

        }
    }

    /**
     * Counts only non-null values, so this is an upper bound on the points actually placed.
     */
    private int calculateLineDataCount(IFDataSeries dataSeries) {
        int count = 0;
        for (int i = 0; i < dataSeries.getDataPointCount(); i++) {
            if (!dataSeries.getDataPoint(i).isValueIsNull()) {
                count++;
            }
        }
        return count;
    }

    private float calculatePoint_y(IFDataSeries dataSeries,
                                   IFCategoryPlotGlyph plot,
                                   IFAxisGlyph valueAxis,
                                   double percent, int i) {
        // Without a value axis every point is placed at y 0.
        if (valueAxis == null) {
            return 0;
        }
        return (float) valueAxis.getPoint2D(percent).getY();
    }

    @Override
    protected IFChartRect getDataPointLabelBoundsWithPosition(IFChartDimension dim, IFChartRect dBounds, IFPosition position) {
        return getDataPointLabelBoundsWithPosition4Line(dim, dBounds, position);
    }

    private void initMarkerGlyph(IFDataPoint dataPoint, float x, float y) {
        IFMarkerGlyph markerGlyph = new IFMarkerGlyph();
        markerGlyph.dealCondition4Line(this.getConditionCollection(), dataPoint, this.createColors4Series());
        // Square bounds centred on the point, e.g. a point at (100, 50) gives a rect at (95, 45)
        // of size 10 by 10.
        markerGlyph.setShape(new IFChartRect(x - MARKERRAD, y - MARKERRAD, MARKERRAD * 2, MARKERRAD * 2));
        // The marker's animation object is registered so it animates with the plot.
        this.getAnimationsShapes().addShapes(markerGlyph.getAnimationObject());
        dataPoint.setDrawImpl(markerGlyph);
    }

    @Override
    protected int getDataPointBackgroundColor(IFDataPoint dataPoint) {
        return getDataPointBackgroundColor4Line(dataPoint);
    }

    @Override
    public void createDataTip() {
        super.createDataTip();
        dataTip.getDataTipButton().setHasLine(true);
        // The tip's line spans the full length of the y axis.
        dataTip.getDataTipButton().setLineLength(getyAxisGlyph().getAxisLength());
    }

    @Override
    protected void dealDataTip4Series(int seriesIndex, IFAnimationType shapeAnimationType, IFAnimationType ringAnimationType) {
        IFDataSeries series = this.getSeries(seriesIndex);

        if (series == null || IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
            return;
        }

        // A previously chosen series still in shape animation is switched back to ring animation,
        // so at most the newly chosen series keeps the shape animation.
        if (chooseDataPoint != null) {
            int seriesIndex_2 = chooseDataPoint.getSeriesIndex();
            // 之前选中的点
            IFGlyph shape = this.getSeries(seriesIndex_2).getDrawImpl();
            if (shape != null && shape.getAnimationType() == shapeAnimationType) {
                shape.setAnimationType(ringAnimationType);
            }
        }
        // 这次的点
        IFGlyph shape = this.getSeries(seriesIndex).getDrawImpl();
        // The type is set only when it differs, leaving a glyph that already has it untouched.
        if (shape != null && shape.getAnimationType() != shapeAnimationType) {
            shape.setAnimationType(shapeAnimationType);
        }
    }

}
