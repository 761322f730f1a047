/*
 * Draws a radar chart: one closed outline per data series, with a marker and a label at each
 * category spoke, an optional filled area and a data tip for the selected point. refreshAxisGlyph
 * gives the shared IFRadarAxisGlyph a value range for each category. layoutAxisGlyph sizes the
 * axis and the plot rectangles. layoutDataSeriesGlyph asks the axis to turn each category and
 * value into a screen point and builds the outlines, markers and tip from those points. Dragging
 * inside the radar circle rotates the drawing, and the category whose sector spans the 90-degree
 * direction becomes the selected point; releasing the drag re-runs the data tip for that category.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFColorBackground;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFChartActionPlot;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFLineStyleInfo;
import com.fr.android.chart.IFMarkerGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.axis.IFRadarAxisGlyph;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.base.IFChartAxisPosition;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.shape.IFChartArc2D;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartFoldLine;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFDataTip4Radar;
import com.fr.android.ifbase.IFFont;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFPosition;

import org.json.JSONObject;

/**
 * 雷达图
 */
public class IFRadarPlotGlyph extends IFPlotGlyph {

    private IFRadarAxisGlyph radarAxisGlyph;
    private boolean isFilled = false;
    /**
     * A value of 0 means no interval background is painted (see drawInfo).
     */
    private int intervalColor = 0;
    /**
     * Rotation in degrees, applied around the plot centre; draw uses it only while isRotating is
     * true, so after a drag ends the stored angle no longer turns the canvas.
     */
    private double rotateAngle = 0;
    /**
     * Height of one default font line, set in layoutAxisGlyph; it insets the axis rectangle and
     * lifts the data tip button.
     */
    private double preHeight4Label = 0;
    /**
     * Half the side of the square marker around each data point, so each marker is 10 by 10.
     */
    private static final double MARKER_SIZE = 5;
    private static final double PREHEI = 20;

    /**
     * Target direction for picking the selected category during rotation.
     */
    private static final double ANGLE = 90;
    private static final double CIR_ANGLE = 360;

    public IFRadarPlotGlyph() {
        super();
        radarAxisGlyph = new IFRadarAxisGlyph();
    }

    public IFRadarPlotGlyph(JSONObject jo, IFChartGlyph chartGlyph) {
        super(jo);
        // The second constructor argument is not used here.
        radarAxisGlyph = new IFRadarAxisGlyph(jo.optJSONObject("radarAxisGlyph"));
        isFilled = jo.optBoolean("isFilled");
        intervalColor = IFHelper.rgb2Color(jo.optString("intervalColor"));
    }

    @Override
    public void draw(Canvas g2d, Paint paint) {
        if (isRotating) {
            g2d.rotate((float) rotateAngle, (float) getBounds().getCenterX(), (float) getBounds().getCenterY());
        }

        // Background, grid and interval fill are drawn first so that the axis and series lines sit
        // on top of them.
        drawInfo(g2d, paint);

        if (radarAxisGlyph != null) {
            radarAxisGlyph.draw(g2d, paint);
        }

        super.draw(g2d, paint);
        /**先旋转再画datatip，datatip不跟着旋转*/
        if (isRotating) {
            g2d.rotate((float) -rotateAngle, (float) getBounds().getCenterX(), (float) getBounds().getCenterY());
        }

        if (isSupportDataTip()) {
            if (dataTip != null) {
                dataTip.draw(g2d, paint);
            }
        }
    }

    public void drawInfo(Canvas g2d, Paint paint) {
        paint(g2d, paint);

        if (radarAxisGlyph != null) {
            radarAxisGlyph.drawAxisGrid(g2d, paint);
            // Painted after the grid, and only when a non-zero interval colour was read from the
            // JSON.
            if (intervalColor != 0) {
                radarAxisGlyph.paintRadarBackground(g2d, paint, intervalColor);
            }
        }
    }

    public IFRadarAxisGlyph getRadarAxisGlyph() {
        return radarAxisGlyph;
    }

    public boolean isFilled() {
        return isFilled;
    }


    @Override
    public void refreshAxisGlyph() {
        // The shared min/max comes from the left-axis data and is used directly only when
        // isAllMaxMin is set.
        radarAxisGlyph.initMinMaxValue(getMinValueFromData(radarAxisGlyph.isLog(), IFChartAxisPosition.AXIS_LEFT), getMaxValueFromData(IFChartAxisPosition.AXIS_LEFT));
        double[] rMax = new double[getCategoryCount()];
        double[] rMin = new double[getCategoryCount()];
        if (radarAxisGlyph.isAllMaxMin()) {
            for (int i = 0; i < getCategoryCount(); i++) {
                rMin[i] = radarAxisGlyph.getMinValue();
                rMax[i] = radarAxisGlyph.getMaxValue();
            }
        } else {
            for (int i = 0; i < getCategoryCount(); i++) {
                rMin[i] = _getMinValueFromaCateData(i);
                rMax[i] = _getMaxValueFromCateData(i);
                // Keeps each category range non-empty: if a category has only zeros, min 0 and max
                // 0 become 0 to 10.
                if (rMax[i] <= rMin[i]) {
                    rMax[i] += 10.0;
                }
            }
        }
        radarAxisGlyph.setRadarMax(rMax);
        radarAxisGlyph.setRadarMin(rMin);
    }

    /**
     * 每个categoryIndex下的min
     *
     * @param categoryIndex
     * @return
     */
    private double _getMinValueFromaCateData(int categoryIndex) {
        // Starting at 0 means the result is never above 0; category values 3 and 7 give a minimum
        // of 0, while -5 and -2 give -5.
        double minValue = 0.0;
        int categoryCount = getCategoryCount();
        // i0 walks point positions in each series and keeps only points whose own category index
        // matches, so a series of any length is scanned in full.
        for (int i0 = 0; i0 < categoryCount; i0++) {
            for (int i = 0; i < getSeriesSize(); i++) {
                IFDataSeries dataSeries = getSeries(i);
                // Series that are null or excluded from layout by their paint state do not affect
                // the range.
                if (dataSeries != null && !IFChartPaintStateType.notCalculateLayout(dataSeries.getPaintState())) {
                    IFDataPoint dataPoint = dataSeries.getDataPoint(i0);
                    if (!dataPoint.isValueIsNull()) {
                        if (dataPoint.getCategoryIndex() == categoryIndex) {
                            double value = dataPoint.getValue();
                            if (value < minValue) {
                                minValue = value;
                            }
                        }
                    }
                }
            }
        }
        if (minValue == Double.MAX_VALUE) {
            minValue = 1.0;
        }
        return minValue;
    }

    /**
     * 每个categoryIndex下的max
     *
     * @param categoryIndex
     * @return
     */
    private double _getMaxValueFromCateData(int categoryIndex) {
        // Starting at 0 means the result is never below 0; values that are all negative give a
        // maximum of 0.
        double maxValue = 0.0;
        int categoryCount = getCategoryCount();
        for (int i0 = 0; i0 < categoryCount; i0++) {
            for (int i = 0; i < getSeriesSize(); i++) {
                IFDataSeries dataSeries = getSeries(i);
                if (dataSeries != null && !IFChartPaintStateType.notCalculateLayout(dataSeries.getPaintState())) {
                    IFDataPoint dataPoint = dataSeries.getDataPoint(i0);
                    if (!dataPoint.isValueIsNull()) {
                        if (dataPoint.getCategoryIndex() == categoryIndex) {
                            double value = dataPoint.getValue();
                            if (value > maxValue) {
                                maxValue = value;
                            }
                        }
                    }
                }
            }
        }
        return maxValue;
    }

    @Override
    public void layoutAxisGlyph() {
        IFChartRect plotBounds = getBounds();
        // enable datatip时，plot背景图有所偏移
        float offset = IFHelper.calculateSize(46.0f);
        // Leaves a band of 46 scaled units at the top for the data tip button when tips are shown.
        if (isSupportDataTip()) {
            plotBounds.setRect(plotBounds.getX(), plotBounds.getY() + offset, plotBounds.getWidth(), plotBounds.getHeight() - offset);
        }
        preHeight4Label = new IFFont().getSize();
        // The rectangle is passed to the axis first so that the axis can adjust it for its labels
        // before the insets below are taken from it.
        radarAxisGlyph.dealPlotBoundsWithAxisLabel(plotBounds);
        // Insets the axis by one label height at top and bottom; for example, y 0 and height 400
        // with a 12-unit font give y 12 and height 376.
        IFChartRect newBounds = new IFChartRect(plotBounds.getX(), plotBounds.getY() + preHeight4Label, plotBounds.getWidth(), plotBounds.getHeight() - preHeight4Label * 2);
        radarAxisGlyph.init(newBounds);
        radarAxisGlyph.calculateAxisLengthUnit();

        radarAxisGlyph.setPlotZeroBounds(this.getPlotZeroBounds());
        //dataSeries数据点使用
        setBounds(new IFChartRect(plotBounds.getX(), plotBounds.getY() + preHeight4Label / 2, plotBounds.getWidth(), plotBounds.getHeight() - preHeight4Label / 2));
    }

    /**
     * Returns false for a null series and for a disabled one, and for a disabled series it also
     * clears the draw objects of the series and of every point, so nothing stale is drawn.
     */
    private boolean checkDataPoint(IFDataSeries ds) {
        if (null == ds) {
            return false;
        }
        if (ds.getPaintState() == IFChartPaintStateType.UNENABLE) {
            ds.setDrawImpl(null);
            int dataCount = ds.getDataPointCount();
            for (int i = 0; i < dataCount; i++) {
                IFDataPoint dataPoint = ds.getDataPoint(i);
                dataPoint.setDrawImpl(null);
            }
            return false;
        }
        return true;
    }

    @Override
    public void layoutDataSeriesGlyph() {
        int seriesCount = getSeriesSize();

        for (int i = 0; i < seriesCount; i++) {
            IFDataSeries ds = getSeries(i);
            if (!checkDataPoint(ds)) {
                continue;
            }

            // A series in the disappear state loses its draw objects and moves to DISAPPEARING,
            // but its path is still built so that the shrink animation has a shape.
            boolean disappear = IFChartPaintStateType.isDisappear(ds.getPaintState());
            if (disappear) {
                ds.setDrawImpl(null);
                int dataCount = ds.getDataPointCount();
                for (int j = 0; j < dataCount; j++) {
                    IFDataPoint dataPoint = ds.getDataPoint(j);
                    dataPoint.setDrawImpl(null);
                }
                ds.setPaintState(IFChartPaintStateType.DISAPPEARING);
            }

            /**数据点连线*/
            IFChartGeneralPath seriesPath = new IFChartGeneralPath();
            // Counts only the points actually added, so the first point placed starts the path
            // even when leading null points are skipped.
            int drawnCount = 0;
            for (int j = 0; j < ds.getDataPointCount(); j++) {
                IFDataPoint dataPoint = ds.getDataPoint(j);
                double value = dataPoint.getValue();
                IFPoint2D point = getRadarAxisGlyph().getPointInBounds(j, value);
                // A null value either pulls the outline to the radar origin, when null values
                // break the line, or is left out of the outline altogether.
                if (dataPoint.isValueIsNull()) {
                    if (isNullValueBreak()) {
                        point = getRadarAxisGlyph().getOrigin();
                    } else {
                        continue;
                    }
                }
                recallLabelPath(seriesPath, point, dataPoint, drawnCount++, disappear);
            }
            // The previous shape of the series is kept as the starting state for the animation.
            seriesPath.setLastShape((IFChartGeneralPath) ds.getShape());
            if (disappear) {
                if (ds.hasLastShape()) {
                    seriesPath.setActionPlot(IFChartActionPlot.RADAR_DISAPPEAR);
                    ds.setHasLastShape(false);
                } else {
                    seriesPath.reset();
                }
            } else {
                seriesPath.setActionPlot(IFChartActionPlot.RADAR);
                ds.setHasLastShape(true);
            }
            seriesPath.closePath();
            this.getAnimationsShapes().addShapes(seriesPath);
            seriesPath.setCenterPoint(radarAxisGlyph.getOrigin());
            /**线和区域*/
            dealFolderLine(seriesPath, ds);
        }

        // Done after every series, because the tip uses the updated bounds and the chosen point.
        refreshDataTip();
        dealLabelBoundsInOrder();
    }

    private void recallLabelPath(IFChartGeneralPath seriesPath, IFPoint2D point, IFDataPoint dataPoint, int j, boolean disappear) {
        // The first point added starts the outline with moveTo; later points are joined with lineTo.
        if (j == 0) {
            seriesPath.moveTo((float) point.getX(), (float) point.getY());
        } else {
            seriesPath.lineTo((float) point.getX(), (float) point.getY());
        }
        // A disappearing series gets only its outline, with no markers or labels.
        if (!disappear) {
            IFMarkerGlyph lineMarker = new IFMarkerGlyph();
            dataPoint.setDrawImpl(lineMarker);
            // Square of side 2 * MARKER_SIZE centred on the point.
            lineMarker.setShape(new IFChartRect(point.getX() - MARKER_SIZE, point.getY() - MARKER_SIZE, MARKER_SIZE * 2, MARKER_SIZE * 2));
            lineMarker.dealCondition4Line(getConditionCollection(), dataPoint, createColors4Series());
            if (lineMarker.getMarker() != null) {
                this.getAnimationsShapes().addShapes(lineMarker.getMarker());
            }
            /**datapoint label*/
            dealDataPointLabel(dataPoint);
        }
    }

    @Override
    protected int getDataPointBackgroundColor(IFDataPoint dataPoint) {
        return getDataPointBackgroundColor4Line(dataPoint);
    }

    private void dealFolderLine(IFChartGeneralPath seriesPath, IFDataSeries ds) {
        // The fold line becomes the draw object of the series; when the plot is filled, it is
        // replaced below by a shape glyph that fills the area with the series colour and alpha and
        // still holds the fold line.
        IFChartFoldLine fl = new IFChartFoldLine(seriesPath);
        ds.setDrawImpl(fl);

        IFLineStyleInfo lineStyleInfo = fl.getLineStyleInfo();
        getConditionCollection().dealLineStyleInfo(lineStyleInfo, ds, createColors4Series());

        if (this.isFilled()) {
            IFShapeGlyph shapeGlyph = new IFShapeGlyph(seriesPath);
            shapeGlyph.setBackground(IFColorBackground.getInstance(lineStyleInfo.getAttrLineColor().getSeriesColor()));
            shapeGlyph.setAlpha(lineStyleInfo.getSeriesAttrAlpha().getAlpha());
            shapeGlyph.setFoldLine(fl);
            ds.setDrawImpl(shapeGlyph);
        }
    }


    @Override
    protected IFChartRect getDataPointLabelBoundsWithPosition(IFChartDimension labelDim, IFChartRect seriesBounds, IFPosition pos) {
        return getDataPointLabelBoundsWithPosition4Line(labelDim, seriesBounds, pos);
    }

    public void refreshDataTip() {
        if (null == dataTip) {
            initDataTip();
        }

        // Places the tip button above the top of the radar; for example, centre y 300, axis length
        // 100, scaled gap 31 and label height 12 give y = 300 - 100 - 31 - 18 = 151.
        dataTip.getDataTipButton().setCenter(new IFPoint2D(getBounds().getCenterX(), getBounds().getCenterY() - getRadarAxisGlyph().getAxisLength() - IFHelper.calculateSize(31.0f) - preHeight4Label * 3 / 2));
        setChooseTipRect();

    }

    public void initDataTip() {
        if (null == dataTip) {
            dataTip = new IFDataTip4Radar();
        }
        int maxValueSeriesIndex = 0;
        int maxValueCategoryIndex = 0;
        boolean hasPoint = false;
        // Picks the first series taking part in layout that has at least one non-null point; if
        // none has one, the last such series scanned is used.
        for (int i = 0; i < getSeriesSize(); i++) {
            if (!IFChartPaintStateType.notCalculateLayout(getSeries(i).getPaintState())) {
                for (int j = 0; j < getSeries(i).getDataPointCount(); j++) {
                    if (getSeries(i).getDataPoint(j) == null) {
                        maxValueCategoryIndex = j;
                    } else {
                        hasPoint = true;
                    }
                }
                if (hasPoint) {
                    maxValueSeriesIndex = i;
                    break;
                } else {
                    maxValueSeriesIndex = i;
                }
            }
        }

        dealDataTip(maxValueSeriesIndex, maxValueCategoryIndex);
    }

    /**
     * 初始化数据点选中后, datatip一系列的显示设置
     *
     * @param seriesIndex
     * @param categoryIndex
     */
    @Override
    public void dealDataTip(int seriesIndex, int categoryIndex, IFChartGlyph glyph) {
        dataTip.setSeriesNum(seriesIndex);
        dataTip.setCategoryNum(categoryIndex);
        this.seriesIndex = seriesIndex;
        this.categoryIndex = categoryIndex;
        radarAxisGlyph.setCategoryNum(categoryIndex);
        // The series are laid out again so that markers and labels are rebuilt before the chosen
        // series and point get their CHOSEN animation.
        layoutDataSeriesGlyph();
        dealDataTip4Series(seriesIndex, IFAnimationType.CHOSEN, IFAnimationType.NONE);
        dealDataTip4Point(seriesIndex, categoryIndex, IFAnimationType.CHOSEN, IFAnimationType.NONE);
    }

    @Override
    public boolean isSupportDataTip() {
        return this.showDataTip;
    }

    @Override
    public void onRotateStart(IFPoint2D point, IFChartGlyph chartGlyph) {
        if (!isRotating) {
            // Rotation starts only when the touch falls inside the circle whose radius is the axis
            // length; a rotation already running stays on.
            isRotating = new IFChartArc2D(getBounds().getCenterX(), getBounds().getCenterY(), getRadarAxisGlyph().getAxisLength(), 0, 360, false).isContains(point);
        }
        radarAxisGlyph.setRotating(true);
    }

    @Override
    public boolean isSupportRotate(IFPoint2D point, IFChartGlyph glyph) {
        return new IFChartArc2D(getBounds().getCenterX(), getBounds().getCenterY(), getRadarAxisGlyph().getAxisLength(), 0, 360, false).isContains(point);
    }

    @Override
    public void onRotate(IFPoint2D startPoint, IFPoint2D endPoint, IFChartGlyph chartGlyph) {
        if (isRotating) {
            double centerX = getBounds().getCenterX();
            double centerY = getBounds().getCenterY();
            // Java % keeps the sign, so the angle stays between -360 and 360 here; it is brought
            // into [0, 360) for each sector below.
            rotateAngle = IFBaseChartUtils.getRotateAngle(startPoint.getX() - centerX, startPoint.getY() - centerY, endPoint.getX() - centerX, endPoint.getY() - centerY);
            rotateAngle = rotateAngle % CIR_ANGLE;
            /**看哪个角属于选中category*/
            for (int i = 0; i < getCategoryCount(); i++) {
                double startAngle = (radarAxisGlyph.getStartAngle(i) - rotateAngle) % CIR_ANGLE;
                if (startAngle < 0) {
                    startAngle += CIR_ANGLE;
                }
                // Tests 90 for a sector that ends at or before 360, or 450 for one that wraps past
                // 360. For example, a sector starting at 50 with width 72 contains 90, and one
                // starting at 300 with width 200 contains 450. One starting at 330 with width 72
                // contains neither.
                double angle90 = startAngle + radarAxisGlyph.getAngle();
                if (angle90 > CIR_ANGLE) {
                    angle90 = ANGLE + CIR_ANGLE;
                } else {
                    angle90 = ANGLE;
                }
                // Strict bounds mean a sector edge lying exactly on 90 selects no category.
                if (startAngle < angle90 && angle90 < startAngle + radarAxisGlyph.getAngle()) {
                    chooseDataPoint = getSeries(seriesIndex).getDataPoint(i);
                    break;
                }
            }
            // Only a redraw is needed while dragging, and disabling touch move keeps the drag from
            // also acting as a move.
            chartGlyph.refreshNoLayoutNoChangeAxis();
            chartGlyph.setDisTouchMove(true);
        }
    }

    @Override
    public void onRotateEnd(IFPoint2D startPoint, IFPoint2D endPoint, IFChartGlyph chartGlyph) {
        /**旋转完后，找到选中的category，重新dealdatatip*/
        for (int i = 0; i < getCategoryCount(); i++) {
            double startAngle = (radarAxisGlyph.getStartAngle(i) - rotateAngle) % CIR_ANGLE;
            if (startAngle < 0) {
                startAngle += CIR_ANGLE;
            }
            double angle90 = startAngle + radarAxisGlyph.getAngle();
            if (angle90 > CIR_ANGLE) {
                angle90 = ANGLE + CIR_ANGLE;
            } else {
                angle90 = ANGLE;
            }
            if (startAngle < angle90 && angle90 < startAngle + radarAxisGlyph.getAngle()) {
                dealDataTip(seriesIndex, i);
                break;
            }
        }
        isRotating = false;
        radarAxisGlyph.setRotating(false);
        chartGlyph.refreshLayoutAndChangeAxis();
    }

    @Override
    public void doOnMove(IFPoint2D turnPoint, IFPoint2D newPos, IFChartGlyph chartGlyph) {
        if (isRotating) {
            // While rotating, each move feeds the chart's plot glyph and repaints without layout;
            // other moves use the parent handling.
            chartGlyph.getPlotGlyph().onRotate(turnPoint, newPos, chartGlyph);
            chartGlyph.refreshNoLayoutNoChangeAxis();
        } else {
            super.doOnMove(turnPoint, newPos, chartGlyph);
        }
    }

    @Override
    public void findOnMoveGlyph(IFPoint2D currentPoint, IFChartGlyph findResult) {
        // The tip button and the tips of the chosen point are tested first and take priority over
        // picking a data point.
        if (dataTip != null) {
            dataTip.getDataTipButton().findOnMoveGlyph(currentPoint, findResult);
            if (chooseDataPoint != null) {
                chooseDataPoint.findOnMoveDataTips(currentPoint, findResult, chooseTipRect, SERIES_TIP_HANDLER, CATE_TIP_HANDLER);
            }
            if (findResult.isHasFound()) {
                return;
            }
        }

        if (bounds.isContains(currentPoint)) {
            findResult.findWithGlyph(this);
            findNearestDataPoint(currentPoint, findResult);
        }
    }

    @Override
    protected void findNearestDataPoint(IFPoint2D currentPoint, IFChartGlyph findResult) {
        int seriesSize = getSeriesSize();
        // Local indices, separate from the plot's selection fields.
        int seriesIndex = -1, pointIndex = -1;
        double dis = Double.MAX_VALUE;
        for (int i = 0; i < seriesSize; i++) {
            IFDataSeries ds = getSeries(i);

            if (ds == null || IFChartPaintStateType.notCalculateLayout(ds.getPaintState())) {
                continue;
            }

            int dataPointCount = ds.getDataPointCount();
            for (int j = 0; j < dataPointCount; j++) {
                IFDataPoint dataPoint = ds.getDataPoint(j);
                if (dataPoint == null || dataPoint.getShape() == null) {
                    continue;
                }

                double centerX = dataPoint.getShape().getBounds2D().getCenterX();
                double centerY = dataPoint.getShape().getBounds2D().getCenterY();
                // Squared distance to the centre of each point's shape is enough for comparing; on
                // equal distances the first point found is kept.
                double tmpDis = Math.abs(Math.pow(currentPoint.getX() - centerX, 2) + Math.pow(currentPoint.getY() - centerY, 2));
                if (tmpDis < dis) {
                    dis = tmpDis;
                    seriesIndex = i;
                    pointIndex = j;
                }
            }
        }

        // Nothing is reported when no laid-out point has a shape.
        if (seriesIndex >= 0 && pointIndex >= 0) {
            findResult.findWithGlyph(getSeries(seriesIndex).getDataPoint(pointIndex));
            if (findResult.getChartDelegate() != null) {
                findResult.getChartDelegate().oneChooseDataPoint(getSeries(seriesIndex).getDataPoint(pointIndex));
            }
        }
    }

    @Override
    public boolean isSupportZoom() {
        return false;
    }
}
