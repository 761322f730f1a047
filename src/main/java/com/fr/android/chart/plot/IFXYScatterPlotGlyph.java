/*
 * Lays out an XY scatter plot on value axes. Each series that takes part in layout gets a square
 * marker for every non-null point, and a path through those points that is either straight or
 * curved depending on isCurve. A trend line is then fitted to each series. Axis ranges come from
 * the data, widened by a margin tied to the marker size. A null value starts a new path piece when
 * null-value break is on. Tapping a point shows the data tip for the point with the nearest x in
 * the next series that takes part in layout.
 */
package com.fr.android.chart.plot;

import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFMarkerGlyph;
import com.fr.android.chart.axis.IFAxisGlyph;
import com.fr.android.chart.axis.IFValueAxisGlyph;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.base.IFChartAxisPosition;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.plot.datapoint.IFDataPoint4XY;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFDataTip4Scatter;
import com.fr.android.stable.IFPosition;

import org.json.JSONObject;

public class IFXYScatterPlotGlyph extends IFRectanglePlotGlyph {

    /**
     * Half the 10-pixel marker side, so subtracting it centres the marker on the point.
     */
    private static final double MARKER_SIZE = 5.0;
    private boolean isCurve = false;

    public IFXYScatterPlotGlyph() {
        super();

        // Only the no-argument constructor installs these value axes; the JSON constructor leaves
        // axis setup to the superclass.
        this.setxAxisGlyph(new IFValueAxisGlyph(IFPosition.BOTTOM));
        this.setyAxisGlyph(new IFValueAxisGlyph(IFPosition.LEFT));
    }

    public IFXYScatterPlotGlyph(JSONObject jo,IFChartGlyph chartGlyph){
        super(jo);
        // optBoolean yields false when the key is missing.
        isCurve = jo.optBoolean("isCurve");
    }

    public void setCurve(boolean isCurve) {
        this.isCurve = isCurve;
    }

    @Override
    public void layoutDataSeriesGlyph() {
        //遍历各系列，计算数据点位置和折线或曲线路径，最后拟合趋势线
        int seriseLen = this.getSeriesSize();
        for(int seriesIndex = 0; seriesIndex<seriseLen; seriesIndex++){
            IFDataSeries series = getSeries(seriesIndex);
            // Null or excluded series are skipped entirely: no markers, no path and no trend line.
            if(series == null || IFChartPaintStateType.notCalculateLayout(series.getPaintState())){
                continue;
            }
            // Sized to the non-null points, so index fills the arrays exactly.
            int dataLength = calculateLineDataCount(series);
            double xVal[] = new double[dataLength];
            double yVal[] = new double[dataLength];
            IFChartGeneralPath generalPath = new IFChartGeneralPath();//以折线方式描绘好之
            IFChartGeneralPath curvePath = new IFChartGeneralPath();//描绘曲线
            // The series' current shape is attached to the new path as its previous shape.
            generalPath.setLastShape((IFChartGeneralPath)series.getShape());
            //为true时下一个点作为路径的起点
            boolean pathHasOutSet = true;
            int index = 0;
            for(int i=0;i<series.getDataPointCount(); i++){
                IFDataPoint4XY dataPoint =(IFDataPoint4XY) series.getDataPoint(i);
                if(dataPoint.isValueIsNull()){
                    // With null break off, a null is simply skipped and the line joins its
                    // neighbours.
                    if(this.isNullValueBreak()) {
                        pathHasOutSet = true;
                    }
                    continue;
                }
                Double dx = dataPoint.getX();
                // Both coordinates are in pixels: y comes from getStartY and x from the x axis.
                double y = this.getStartY(dataPoint);
                float x = (float) this.getxAxisGlyph().getPoint2D(dx).getX();
                xVal[index] = x;
                yVal[index] = (float) y;
                pathHasOutSet = movePathAndMakeSureIsStartPoint(curvePath, generalPath, pathHasOutSet, x, (float) y);
                makeSureGlyph4Draw(dataPoint, x,(float) y);//针对小方块原线颜色
                dealDataPointLabel(dataPoint);//针对dataPoint的label
                index++;
            }
            // The mode that builds points in movePathAndMakeSureIsStartPoint must match the
            // finishing step here, since curve mode leaves points in curvePath.
            if(isCurve) {
                dealCurveLinePath(generalPath,curvePath,series);
            } else {
                dealCommonLinePath(generalPath,series);
            }
            //子绘图系列自己的趋势线
            trendLineFitting(xVal, yVal, series);
        }
        // Runs once after every series, so label placement sees the labels of all series.
        dealLabelBoundsInOrder();
        refreshDataTip();
    }

    protected double getStartY(IFDataPoint point) {
        IFAxisGlyph yAxisGlyph = getyAxisGlyph();
        // Without a y axis, every point is placed at pixel 0.
        if(yAxisGlyph == null){
            return 0;
        }
        return yAxisGlyph.getPoint2D(point.getValue()).getY();
    }

    @Override
    protected void dealDataTipLabelSingle() {
        isDataTipLableSingle = true;

    }

    @Override
    public void refreshAxisGlyph() {
        refreshAxisGlyph4XY();
    }

    protected void refreshAxisGlyph4XY(){
        getxAxisGlyph().resetOldMinMax();
        double xMin = getMinValue4XValue(this.getxAxisGlyph().isLog());
        double xMax = getMaxValue4XValue();
        // The margin is range × marker size / 500 on x and / 300 on y. An x range of 0..100 with
        // marker size 5 gives a margin of 1, so the axis spans -1..101.
        double appendX = (xMax - xMin) * getMarkerSize() / 500;
        getxAxisGlyph().initMinMaxValue(xMin - appendX, xMax + appendX);

        getyAxisGlyph().resetOldMinMax();
        IFChartAxisPosition axisLeft = IFChartAxisPosition.AXIS_LEFT;
        double yMin = getMinValueFromData(getyAxisGlyph().isLog(), axisLeft);
        double yMax = getMaxValueFromData(axisLeft);
        double appendY = (yMax - yMin) * getMarkerSize() / 300;
        getyAxisGlyph().initMinMaxValue(yMin - appendY, yMax + appendY);
    }

    private double getMinValue4XValue(boolean isXAxisLog) {
        // A linear axis starts at 0, so the minimum never goes above 0. A log axis starts at
        // MAX_VALUE, so the smallest positive x wins.
        double minX = isXAxisLog ? Double.MAX_VALUE : 0;
        int seriesCount = getCategoryCount();
        // The category count bounds the point index i in every series.
        for (int i = 0; i < seriesCount; i++) {
            for (int j = 0, slen = getSeriesSize(); j < slen; j++) {
                IFDataSeries series = getSeries(j);
                if(series == null || IFChartPaintStateType.notCalculateLayout(series.getPaintState())){continue;}
                double x = ((IFDataPoint4XY) series.getDataPoint(i)).getX();
                if (isXAxisLog) {//x轴log效果不能出现0或负值, 此时最小值为0的点不显示
                    if (x <= 0) {
                        continue;
                    }
                    minX = x < minX ? x : minX;
                } else {
                    minX = (minX < x) ? minX : x;
                }
            }
        }
        // If a log axis found no positive x, 1 is used as the minimum.
        return (isXAxisLog && minX == Double.MAX_VALUE) ? 1 : minX;
    }

    private double getMaxValue4XValue(){
        // Starting at 0 keeps 0 in range even when every x is negative.
        double maxX = 0;
        int seriesCount = getCategoryCount();
        for (int i = 0; i < seriesCount; i++) {
            for (int j = 0, slen = getSeriesSize(); j < slen; j++) {
                IFDataSeries series = getSeries(j);
                if(series == null || IFChartPaintStateType.notCalculateLayout(series.getPaintState())){continue;}
                double x = ((IFDataPoint4XY) series.getDataPoint(i)).getX();
                maxX = Math.max(maxX, x);
            }
        }
        return maxX;
    }

    @Override
    protected IFChartRect getDataPointLabelBoundsWithPosition(IFChartDimension dimension, IFChartRect initBounds, IFPosition position) {
        return this.getDataPointLabelBoundsWithPosition4Line(dimension, initBounds, position);
    }

    private int calculateLineDataCount(IFDataSeries series) {
        int len = series.getDataPointCount();
        int dataLen = 0;
        for(int i=0; i<len; i++){
            if(!series.getDataPoint(i).isValueIsNull()){
                dataLen++;
            }
        }
        return dataLen;
    }

    private boolean movePathAndMakeSureIsStartPoint(IFChartGeneralPath curvePath, IFChartGeneralPath generalPath, boolean pathHasOutSet, float x, float y) {
        // In curve mode, a new start first folds the pending curve into generalPath through
        // curveTo, then restarts both paths at this point. Otherwise points accumulate only in
        // curvePath.
        if(isCurve){
            if(pathHasOutSet) {
                IFBaseChartUtils.curveTo(generalPath,curvePath);
                curvePath.reset();
                curvePath.moveTo(x,y);
                generalPath.moveTo(x,y);
                pathHasOutSet = false;
            }else{
                curvePath.lineTo(x, y);
            }

        } else{
            // Straight mode draws directly into generalPath.
            if(pathHasOutSet) {
                generalPath.moveTo(x,y);
                pathHasOutSet = false;
            }else{
                generalPath.lineTo(x,y);
            }
        }

        // Returns false after any point is placed, so the next point continues the line unless a
        // null break sets it back to true.
        return pathHasOutSet;
    }

    private void makeSureGlyph4Draw(IFDataPoint dataPoint, float x, float y) {
        IFMarkerGlyph markerGlyph = new IFMarkerGlyph();
        markerGlyph.dealCondition4Line(getConditionCollection(), dataPoint, createColors4Series());
        double markerSize = MARKER_SIZE;
        // A 10×10 square whose top-left is offset by half its side, centring it on the point.
        IFChartRect markerShape = new IFChartRect(x - markerSize, y - markerSize, 10, 10);
        markerGlyph.setShape(markerShape);
        markerGlyph.getMarker().setLastShape(dataPoint.getShape());
        this.getAnimationsShapes().addShapes(markerGlyph.getMarker());
        // Each marker animates with its own random value.
        markerGlyph.getMarker().setAnimationType(IFAnimationType.RANDOM);
        markerGlyph.getMarker().setRandom(Math.random());
        dataPoint.setDrawImpl(markerGlyph);
    }

    @Override
    protected int getDataPointBackgroundColor(IFDataPoint dataPoint) {
        return this.getDataPointBackgroundColor4Line(dataPoint);
    }

    @Override
    public void createDataTip() {
        dataTip = new IFDataTip4Scatter();
    }

    //在下一个参与布局的系列中找出x值最接近的数据点来显示数据提示
    @Override
    public void onDataTipSeriesClick(int seriesIndex, int dataPointIndex, IFChartGlyph chartGlyph) {
        int seriesCount = getSeriesSize();
        // Counts the series that take part in layout; if none do, no tip is shown.
        for (int i = 0; i < getSeriesSize(); i++) {
            IFDataSeries series = getSeries(i);
            if(IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                seriesCount--;
            }
        }
        if (seriesCount <= 0) {
            return;
        }
        double xValue = getSeries(seriesIndex).getDataPoint(dataPointIndex).getX();
        // The search starts at the next series and wraps around, skipping excluded series. With 3
        // series and series 2 clicked, it starts at 0. If the clicked series is the only one
        // included, the search comes back to it.
        int series1Index = seriesIndex + 1;
        series1Index %= getSeriesSize();
        while (IFChartPaintStateType.notCalculateLayout(getSeries(series1Index).getPaintState())) {
            series1Index = (series1Index + 1)%getSeriesSize();
        }
        double minDValue = Double.MAX_VALUE;
        // If no point is closer, for example when all are null, the clicked index is kept.
        int minDValueIndex = dataPointIndex;
        for(int j=0;j<getSeries(series1Index).getDataPointCount();j++){
            IFDataPoint dp = getSeries(series1Index).getDataPoint(j);
            if(dp == null){continue;}
            // Distance is the absolute x difference. With the strict comparison, the first of
            // several equally close points wins.
            double dValue = Math.abs(dp.getX()-xValue);
            if(dValue<minDValue){
                minDValue = dValue;
                minDValueIndex = j;
            }
        }
        dealDataTip(series1Index,minDValueIndex);
    }

    @Override
    public boolean isSupportDataTip() {
        // Data-tip support follows the showDataTip flag.
        return showDataTip;
    }
}
