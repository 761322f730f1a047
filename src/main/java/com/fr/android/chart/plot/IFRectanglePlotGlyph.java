/*
 * An abstract plot for charts drawn in a rectangle with an x axis, a left value axis and an
 * optional second (right) value axis. The JSON constructor builds the three axes through the axis
 * factory. layoutAxisGlyph then gives each axis the plot bounds, shrinks one shared rectangle for
 * labels, computes the axis attributes, optionally lines up the zeros of both value axes, and
 * stores the shrunken rectangle as the plot bounds. draw paints the background, stripes and grids,
 * then the data tip, then the inherited content, then the axes. The data-tip methods choose, move
 * and place the point kept in the inherited chooseDataPoint and dataTip fields.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFIntervalColorBackground;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFChartActionPlot;
import com.fr.android.chart.IFChartAttrAxisPosition;
import com.fr.android.chart.IFChartAxisFactory;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFLineStyleInfo;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.axis.IFAxisGlyph;
import com.fr.android.chart.axis.IFValueAxisGlyph;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.base.IFChartAxisPosition;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.shape.IFChartFoldLine;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFDataTipButton;
import com.fr.android.chart.shape.IFDataTipButton4Bar;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFPosition;

import org.json.JSONObject;

public abstract class IFRectanglePlotGlyph extends IFPlotGlyph {

    /**
     * Fractions of the left axis length. If the left zero's coordinate lies strictly between 0.2
     * and 0.8 times that length, only the second axis is moved to meet it. Otherwise both axes
     * move to the midpoint.
     */
    private static final double MIN_SECOND = 0.2;
    private static final double MAX_SECOND = 0.8;
    protected static final int THREE_HUNDRED = 300;
    protected static final int FIVE_HUNDRED = 500;

    private boolean interactiveAxisTooltip;


    /**
     * A value of 0 turns the stripe off. The horizontal color is painted by paintYBackground from
     * the LEFT position. The vertical color is painted by paintXBackground from the BOTTOM
     * position.
     */
    private int horizontalIntervalBackgroundColor;
    private int verticalIntervalBackgroundColor;
    /**
     * The x axis is dereferenced without a null check in the constructor, in drawDataTip, in the
     * interval-length helpers and in initDataTip, so it must exist. secondAxisGlyph may be null,
     * and each use of it checks.
     */
    protected IFAxisGlyph xAxisGlyph;
    protected IFAxisGlyph yAxisGlyph;
    protected IFAxisGlyph secondAxisGlyph;

    public IFRectanglePlotGlyph() {}

    /**
     * A null json leaves every field at its default. The x axis is used right after creation to
     * pass on data-tip support, so the factory must return an axis for it.
     */
    public IFRectanglePlotGlyph(JSONObject json) {
        super(json);
        if (json == null) {
            return;
        }
        interactiveAxisTooltip = json.optBoolean("interactiveAxisTooltip");
        horizontalIntervalBackgroundColor = IFHelper.rgb2Color(json.optString("horizontalIntervalBackgroundColor"));
        verticalIntervalBackgroundColor = IFHelper.rgb2Color(json.optString("verticalIntervalBackgroundColor"));

        xAxisGlyph = IFChartAxisFactory.createAxisGlyph(json.optJSONObject("xAxisGlyph"), json.optString("xAxisGlyphType"));
        xAxisGlyph.setSupportDataTip(isSupportDataTip());
        yAxisGlyph = IFChartAxisFactory.createAxisGlyph(json.optJSONObject("yAxisGlyph"), json.optString("yAxisGlyphType"));
        secondAxisGlyph = IFChartAxisFactory.createAxisGlyph(json.optJSONObject("secondAxisGlyph"), json.optString("secondAxisGlyphType"));
    }

    @Override
    public void setyAxisGlyph(IFAxisGlyph yAxisGlyph) {
        this.yAxisGlyph = yAxisGlyph;
    }

    @Override
    public IFAxisGlyph getyAxisGlyph() {
        return this.yAxisGlyph;
    }

    public void setSecondAxisGlyph(IFAxisGlyph secondAxisGlyph) {
        this.secondAxisGlyph = secondAxisGlyph;
    }

    @Override
    public IFAxisGlyph getSecondAxisGlyph() {
        return this.secondAxisGlyph;
    }

    public void setHorizontalIntervalBackgroundColor(int horizontalIntervalBackgroundColor) {
        this.horizontalIntervalBackgroundColor = horizontalIntervalBackgroundColor;
    }

    public void setVerticalIntervalBackgroundColor(int verticalIntervalBackgroundColor) {
        this.verticalIntervalBackgroundColor = verticalIntervalBackgroundColor;
    }

    public void setInteractiveAxisTooltip(boolean interactiveAxisTooltip) {
        this.interactiveAxisTooltip = interactiveAxisTooltip;
    }

    /**
     * 设置坐标轴
     */
    @Override
    public void layoutAxisGlyph() {
        layoutDoubleAxisGlyph(getxAxisGlyph(), getyAxisGlyph(), getSecondAxisGlyph());
    }

    /**
     * 刷新坐标轴
     */
    @Override
    public void refreshAxisGlyph() {
        // Percentage axes keep their range. Other value axes drop their previous min/max and take
        // a new range from the data of the series on their side. The log flag is passed into the
        // minimum lookup. The right axis is refreshed only when it exists and is not a percentage
        // axis.
        if (!this.yAxisGlyph.isPercentage()) {
            this.yAxisGlyph.resetOldMinMax();
            this.yAxisGlyph.initMinMaxValue(getMinValueFromData(this.yAxisGlyph.isLog(), IFChartAxisPosition.AXIS_LEFT), getMaxValueFromData(IFChartAxisPosition.AXIS_LEFT));
        }
        if (this.secondAxisGlyph == null || this.secondAxisGlyph.isPercentage()) {
            return;
        }
        this.secondAxisGlyph.resetOldMinMax();
        this.secondAxisGlyph.initMinMaxValue(getMinValueFromData(this.secondAxisGlyph.isLog(), IFChartAxisPosition.AXIS_RIGHT), getMaxValueFromData(IFChartAxisPosition.AXIS_RIGHT));
    }

    /**
     * Each phase runs on all three axes before the next phase starts. All axes get their starting
     * bounds first. Both label passes then shrink ajustedPlotBounds. Every calculateAxisGlyph call
     * sees that one final rectangle. Zero alignment runs last because it needs the computed axis
     * points. The shrunken rectangle then becomes the plot bounds.
     */
    protected void layoutDoubleAxisGlyph(IFAxisGlyph xAxisGlyph, IFAxisGlyph yAxisGlyph, IFAxisGlyph secondYAxisGlyph) {
        IFChartRect plotBounds = getBounds();
        IFChartRect ajustedPlotBounds = getBounds();
        initAxisGlyphBoundsAndZeroBounds(xAxisGlyph, plotBounds);
        initAxisGlyphBoundsAndZeroBounds(yAxisGlyph, plotBounds);
        initAxisGlyphBoundsAndZeroBounds(secondYAxisGlyph, plotBounds);
        dealPlotBoundsWithAxisGlyph(xAxisGlyph, ajustedPlotBounds);
        dealPlotBoundsWithAxisGlyph(yAxisGlyph, ajustedPlotBounds);
        dealPlotBoundsWithAxisGlyph(secondYAxisGlyph, ajustedPlotBounds);
        dealPlotBoundsWidthAxisInHorizontal(xAxisGlyph, ajustedPlotBounds);
        dealPlotBoundsWidthAxisInHorizontal(yAxisGlyph, ajustedPlotBounds);
        dealPlotBoundsWidthAxisInHorizontal(secondYAxisGlyph, ajustedPlotBounds);
        calculateAxisGlyphAttr(xAxisGlyph, ajustedPlotBounds);
        calculateAxisGlyphAttr(yAxisGlyph, ajustedPlotBounds);
        calculateAxisGlyphAttr(secondYAxisGlyph, ajustedPlotBounds);
        dealSecondAxisGlyphWithZero(yAxisGlyph, secondYAxisGlyph);
        setBounds(ajustedPlotBounds);
    }

    protected void initAxisGlyphBoundsAndZeroBounds(IFAxisGlyph axisGlyph, IFChartRect plotBounds) {
        if (axisGlyph != null) {
            // Each axis gets separate clones for its bounds and its zero bounds, so a later change
            // to one axis's rectangle does not move the plot rectangle passed in here.
            axisGlyph.setBounds(plotBounds.clone());
            axisGlyph.setPlotZeroBounds(plotBounds.clone());
        }
    }

    protected void dealPlotBoundsWithAxisGlyph(IFAxisGlyph axisGlyph, IFChartRect plotBounds) {
        if (axisGlyph != null) {
            // The axis may shrink the shared rectangle to make room for its labels. The next axis
            // then works from what is left.
            axisGlyph.dealPlotBoundsWithAxisLabel(plotBounds);
        }
    }

    protected void dealPlotBoundsWidthAxisInHorizontal(IFAxisGlyph axisGlyph, IFChartRect plotBounds) {
        if (axisGlyph != null) {
            axisGlyph.dealPlotBoundsWithLabelInHorizontal(plotBounds);
        }
    }

    protected void calculateAxisGlyphAttr(IFAxisGlyph axisGlyph, IFChartRect plotBounds) {
        if (axisGlyph != null) {
            // Works from the rectangle after both label passes for all axes have shrunk it.
            axisGlyph.calculateAxisGlyph(plotBounds);
        }
    }

    /**
     * 处理副坐标轴值为零的值
     */
    private void dealSecondAxisGlyphWithZero(IFAxisGlyph yAxisGlyph, IFAxisGlyph secondAxisGlyph) {
        // A non-null second axis must be a value axis, because of the cast. Alignment happens only
        // when that axis asks for zero alignment.
        if (secondAxisGlyph == null || !((IFValueAxisGlyph) secondAxisGlyph).isAlignZeroValue()) {
            return;
        }
        // The screen point of value 0 on each value axis. Only the coordinate along the axis
        // direction is compared below.
        IFPoint2D p2D = yAxisGlyph.getPointInBounds(0);
        IFPoint2D p1D = secondAxisGlyph.getPointInBounds(0);
        // For a vertical value axis the zero is compared by Y, otherwise by X. The
        // dealAxisGlyphZeroPoint method measures from the bounds' start on that same coordinate.
        boolean isXAxisVerticalToDim = yAxisGlyph.getPosition() == IFPosition.LEFT || yAxisGlyph.getPosition() == IFPosition.RIGHT;
        double p2y = 0, p1y = 0;
        p2y = isXAxisVerticalToDim ? p2D.getY() : p2D.getX();
        p1y = isXAxisVerticalToDim ? p1D.getY() : p1D.getX();
        // Example with vertical axes of length 400: a left zero at 200 lies between 80 and 320, so
        // only the second axis is moved to 200. A left zero at 50 with a second zero at 150 gives
        // a midpoint of 100, and both axes are moved there.
        if (p2y != p1y) {
            IFChartRect glyphBounds = yAxisGlyph.getBounds();
            double lineLength = isXAxisVerticalToDim ? glyphBounds.getHeight() : glyphBounds.getWidth();
            if (p2y > lineLength * MIN_SECOND && p2y < lineLength * MAX_SECOND) {
                dealAxisGlyphZeroPoint(secondAxisGlyph, isXAxisVerticalToDim, p2y);
            } else {
                double p = (p2y + p1y) / 2;
                dealAxisGlyphZeroPoint(yAxisGlyph, isXAxisVerticalToDim, p);
                dealAxisGlyphZeroPoint(secondAxisGlyph, isXAxisVerticalToDim, p);
            }
        }

    }

    /**
     * 处理双轴0点对齐问题
     */
    private void dealAxisGlyphZeroPoint(IFAxisGlyph axisGlyph, boolean isXAxisVerticalToDim, double newNum) {
        if (axisGlyph == null) {
            return;
        }
        IFChartRect glyphBounds = axisGlyph.getBounds();
        double lineLength = isXAxisVerticalToDim ? glyphBounds.getHeight() : glyphBounds.getWidth();
        IFPoint2D p2D = axisGlyph.getPointInBounds(0);
        double p2y = 0;
        p2y = isXAxisVerticalToDim ? p2D.getY() : p2D.getX();
        // A ratio of 1 covers the case where zero already sits at the target; the length and unit
        // are then left unchanged.
        double radio = 1;
        double start = isXAxisVerticalToDim ? glyphBounds.getY() : glyphBounds.getX();
        if (p2y > newNum) {
            // When zero sits past the target, the end away from start moves in: the ratio is
            // (target - start) / (current zero - start); a vertical origin moves to start + length
            // * ratio, a horizontal one (at start) stays. Example: start 0, zero at 200, target 100
            // gives ratio 0.5.
            radio = (newNum - start) / (p2y - start);
            if (isXAxisVerticalToDim) {
                axisGlyph.getOrigin().setY(start + lineLength * radio);
            }
        } else if (p2y < newNum) {
            // When zero sits before the target, the ratio is taken from the far end. Example:
            // length 400, start 0, zero at 100, target 200 gives ratio 200 / 300. A vertical origin
            // is left where it is; a horizontal one moves to start + length * (1 - ratio).
            radio = (lineLength - (newNum - start)) / (lineLength - (p2y - start));
            if (!isXAxisVerticalToDim) {
                axisGlyph.getOrigin().setX(start + lineLength * (1 - radio));
            }
        }
        // When both points lie inside the bounds, the ratio is below 1 in either branch. The axis
        // length and the pixels per unit shrink by the same factor, so zero lands on the target
        // while the other values keep their spacing.
        axisGlyph.setAxisLength(lineLength * radio);
        axisGlyph.setUnitLen(axisGlyph.getUnitLen() * radio);
    }

    /**
     * Looks up the axis-position condition for the series. AXIS_RIGHT maps to the second axis,
     * which may be null. Any other position maps to the left axis. The condition returned must not
     * be null, because it is dereferenced.
     */
    public IFAxisGlyph getSeriesAxisGlyph(int seriesIndex) {
        IFChartAttrAxisPosition position = (IFChartAttrAxisPosition) getConditionCollection().getDataSeriesCondition(new IFChartAttrAxisPosition(), getSeries(seriesIndex), null);
        return IFComparatorUtils.equals(position.getAxisPosition(), IFChartAxisPosition.AXIS_RIGHT) ? getSecondAxisGlyph() : getyAxisGlyph();
    }

    @Override
    public double getPreLeft4DataSheet() {
        // An axis that does not exist adds 0 to the sum.
        double xAxisWidth = xAxisGlyph == null ? 0 : xAxisGlyph.getPreLeftWidth4DataSheet();
        double leftYAxisWidth = yAxisGlyph == null ? 0 : yAxisGlyph.getPreLeftWidth4DataSheet();
        double rightYAxisWidth = secondAxisGlyph == null ? 0: secondAxisGlyph.getPreLeftWidth4DataSheet();
        return xAxisWidth + leftYAxisWidth + rightYAxisWidth;
    }


    /**
     * Curves beginPath into path first, then registers the result like a plain line.
     */
    protected void dealCurveLinePath(IFChartGeneralPath path, IFChartGeneralPath beginPath, IFDataSeries series) {
        IFBaseChartUtils.curveTo(path, beginPath);
        dealLinePath(path, series);
    }

    /**
     * 处理普通折线路径
     * @param path 路径
     * @param series 数据列
     */
    protected void dealCommonLinePath(IFChartGeneralPath path, IFDataSeries series) {
        dealLinePath(path, series);
    }

    /**
     * Wraps the path in a fold line and sets it as the series' drawing implementation. It adds the
     * path to the animated shapes and tags it with the LINE action. It then fills the fold line's
     * style from the series conditions and the series colors.
     */
    private void dealLinePath(IFChartGeneralPath path, IFDataSeries series) {
        IFChartFoldLine foldLine = new IFChartFoldLine(path);
        series.setDrawImpl(foldLine);
        getAnimationsShapes().addShapes(path);
        if (path != null) {
            path.setActionPlot(IFChartActionPlot.LINE);
        }
        initCondition(foldLine.getLineStyleInfo(), series);
    }

    private void initCondition(IFLineStyleInfo lineStyleInfo, IFDataSeries series) {
        getConditionCollection().dealLineStyleInfo(lineStyleInfo, series, createColors4Series());
    }

    /**
     * 设置横轴
     * @param xAxisGlyph 横轴
     */
    @Override
    public void setxAxisGlyph(IFAxisGlyph xAxisGlyph) {
        this.xAxisGlyph = xAxisGlyph;
    }

    @Override
    public IFAxisGlyph getxAxisGlyph() {
        return this.xAxisGlyph;
    }

    @Override
    public double getPreGap4AxisTopUnit() {
        // Reserves 18 units of space above the plot when either value axis shows a unit label.
        return isAxisShowUnit(yAxisGlyph) || isAxisShowUnit(secondAxisGlyph) ? 18 : 0;
    }

    private boolean isAxisShowUnit(IFAxisGlyph axisGlyph) {
        return axisGlyph != null && axisGlyph.getShowUnit() != null;
    }

    @Override
    public double getPreGap4AxisRightUnit() {
        return 0;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        drawInfo(canvas, paint);
        drawDataTip(canvas, paint);
        super.draw(canvas, paint);
        drawAxisGlyph(xAxisGlyph, canvas, paint);
        drawAxisGlyph(yAxisGlyph, canvas, paint);
        drawAxisGlyph(secondAxisGlyph, canvas, paint);
    }

    protected void drawDataTip(Canvas canvas, Paint paint) {
        if (!isSupportDataTip()) {
            return;
        }
        // No tip is drawn when the x axis shows its labels or when no tip has been created.
        if (xAxisGlyph.isShowAxisLabel() || dataTip == null) {
            return;
        }

        // Counts the series that will be drawn. For example, 3 series with one hidden leave 2, and
        // the tip is still drawn unless its own series is hidden.
        int drawSeriesCount = getSeriesSize();
        for (int i = 0; i < getSeriesSize(); i++) {
            if (IFChartPaintStateType.notCalculateLayout(getSeries(i).getPaintState())) {
                drawSeriesCount--;
            }
        }
        if (drawSeriesCount <= 0 || IFChartPaintStateType.notCalculateLayout(getSeries(dataTip.getSeriesNum()).getPaintState())) {
            return;
        }
        IFDataPoint p = getSeries(dataTip.getSeriesNum()).getDataPoint(dataTip.getCategoryNum());
        IFDataTipButton button = dataTip.getDataTipButton();
        if (p != null && p.getShape() != null) {
            // Centers the button on the chosen point's shape, shifted by the accumulated
            // translation so it follows scrolling.
            button.setCenterX(p.getShape().getBounds2D().getCenterX() + hasTransX);
            button.setCenterY(p.getShape().getBounds2D().getCenterY() + hasTransY);
            dataTip.draw(canvas, paint);
        }
    }

    private void drawAxisGlyph(IFAxisGlyph axisGlyph, Canvas canvas, Paint paint) {
        if (axisGlyph != null) {
            // Vertical axes (LEFT or RIGHT) shift only along Y, by hasTransY + translateY. Every
            // other axis shifts only along X. The translation is undone after drawing, so later
            // drawing on the canvas is not shifted.
            float transX = hasTransX + translateX;
            float transY = 0;
            if (axisGlyph.getPosition() == IFPosition.LEFT || axisGlyph.getPosition() == IFPosition.RIGHT) {
                transY = hasTransY + translateY;
                transX = 0;
            }
            canvas.translate(transX, transY);
            axisGlyph.draw(canvas, paint);
            canvas.translate(-transX, -transY);
        }
    }

    public void drawInfo(Canvas canvas, Paint paint) {
        paint(canvas, paint); //画背景色
        paintXBackground(canvas, paint); //画X轴间隔背景色
        paintYBackground(canvas, paint); //画Y轴间隔背景色
        drawBackgroundGrid(canvas, paint); //画背景网格
    }

    private void paintXBackground(Canvas canvas, Paint paint) {
        if (verticalIntervalBackgroundColor != 0) {
            IFIntervalColorBackground background = new IFIntervalColorBackground(verticalIntervalBackgroundColor, IFPosition.BOTTOM);
            background.setIntervalLength(getVerticalIntervalLength());
            background.paint(canvas, paint, getOutline4Fill());
        }
    }

    private void paintYBackground(Canvas canvas, Paint paint) {
        if (horizontalIntervalBackgroundColor != 0) {
            IFIntervalColorBackground background = new IFIntervalColorBackground(horizontalIntervalBackgroundColor, IFPosition.LEFT);
            background.setIntervalLength(getHorizontalIntervalLength());
            background.paint(canvas, paint, getOutline4Fill());
        }
    }

    /**
     * When the x axis is neither BOTTOM nor TOP, it runs vertically, and its step sets the
     * horizontal stripes. Otherwise the y axis step sets them. The step is unit length times main
     * unit; for example, 2 px per unit with a main unit of 50 gives 100 px stripes.
     */
    private double getHorizontalIntervalLength() {
        return xAxisGlyph.getPosition() != IFPosition.BOTTOM && xAxisGlyph.getPosition() != IFPosition.TOP ? xAxisGlyph.getUnitLen() * xAxisGlyph.getMainUnit() : yAxisGlyph.getUnitLen() * yAxisGlyph.getMainUnit();
    }

    /**
     * The counterpart of getHorizontalIntervalLength with the two axes swapped.
     */
    private double getVerticalIntervalLength() {
        return xAxisGlyph.getPosition() != IFPosition.BOTTOM && xAxisGlyph.getPosition() != IFPosition.TOP ? yAxisGlyph.getUnitLen() * yAxisGlyph.getMainUnit() : xAxisGlyph.getUnitLen() * xAxisGlyph.getMainUnit();
    }

    public void drawBackgroundGrid(Canvas canvas, Paint paint) {
        drawAxisGrid(yAxisGlyph, canvas, paint);
        drawAxisGrid(xAxisGlyph, canvas, paint);
        drawAxisGrid(secondAxisGlyph, canvas, paint);
    }

    private void drawAxisGrid(IFAxisGlyph axisGlyph, Canvas canvas, Paint paint) {
        if (axisGlyph == null) {
            return;
        }
        // Axes that have not been laid out yet have no bounds and draw no grid.
        if (axisGlyph.getBounds() == null) {
            return;
        }
        axisGlyph.drawAxisGrid(canvas, paint);
    }

    /**
     * Empty hook. initDataTip calls it when dataTip is null and then uses dataTip, so any plot
     * that reaches initDataTip must create the tip here.
     */
    public void createDataTip() {

    }

    /**
     * 初始化数据提示
     */
    public void initDataTip() {
        if (dataTip == null) {
            createDataTip();
        }
        // The search picks the drawn point closest to the x axis origin. It compares the absolute
        // x distance first and uses the y distance only to break ties.
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE;
        int sn = 0, cn = 0;
        for (int i = 0; i < getSeriesSize(); i++) {
            if (IFChartPaintStateType.notCalculateLayout(getSeries(i).getPaintState())) {
                continue;
            }
            // Without an origin nothing can be measured, so the search stops and the defaults
            // below are used.
            if (getxAxisGlyph().getOrigin() == null) {
                break;
            }
            for (int j = 0; j < getSeries(i).getDataPointCount(); j++) {
                if (getSeries(i).getDataPoint(j) == null || getSeries(i).getDataPoint(j).getShape() == null) {
                    continue;
                }
                IFChartRect rect = getSeries(i).getDataPoint(j).getShape().getBounds2D();
                if (rect == null) {
                    continue;
                }
                double x = Math.abs(rect.getCenterX() - getxAxisGlyph().getOrigin().getX());
                double y = Math.abs(rect.getCenterY() - getxAxisGlyph().getOrigin().getY());
                if (isCloseToOrigin(x, y, minX, minY)) {
                    minX = x;
                    minY = y;
                    sn = i;
                    cn = j;
                }
                // Category-type plots test only the first point of each series that has bounds.
                if (isCategoryType()) {
                    break;
                }
            }
        }
        // When no point qualifies, the choice falls back to series 0, point 0.
        chooseDataPoint = getSeries(sn).getDataPoint(cn);
        dataTip.setSeriesNum(sn);
        dataTip.setCategoryNum(cn);
    }

    protected boolean isCategoryType() {
        return false;
    }

    protected double getMarkerSize() {
        return 0;
    }

    @Override
    public void alignDataTip(int seriesNum, int selectedIndex) {
        // Picks the point in the given series whose center x is nearest the tip button's center x.
        // On a tie the earlier point is kept, and when no point has a shape the choice is index 0.
        // The tip is then handed to dealDataTip.
        double minX = Double.MAX_VALUE;
        int lastIndex = 0;
        for (int i = 0; i < getSeries(seriesNum).getDataPointCount(); i++) {
            IFDataPoint dataPoint = getSeries(seriesNum).getDataPoint(i);
            if (dataPoint == null || dataPoint.getShape() == null) {
                continue;
            }
            double centerX = dataPoint.getShape().getBounds2D().getCenterX();
            double dataTipX = dataTip.getDataTipButton().getCenterX();
            double absolute = Math.abs(dataTipX - centerX);
            if (absolute < minX) {
                lastIndex = i;
                minX = absolute;
            }
        }
        dealDataTip(seriesNum, lastIndex);
    }

    /**
     * 数据提示刷新
     */
    public void refreshDataTip() {
        // initDataTip runs only when no tip exists yet, so setChosenAnimation below needs
        // chooseDataPoint to be set already.
        if (!showDataTip) {
            return;
        }
        if (dataTip == null) {
            initDataTip();
        }
        IFDataTipButton tooltip = dataTip.getDataTipButton();


        if (getxAxisGlyph() == null) {
            return;
        }
        IFPoint2D origin = getxAxisGlyph().getOrigin();
        // A reversed x axis gives the tip a negative length, so the tip runs the other way from
        // the origin.
        float length = (float) getxAxisGlyph().getAxisLength();
        if (getxAxisGlyph().isAxisReversed()) {
            length = 0 - length;
        }
        setChosenAnimation();

        // The offset from the axis is 25 scaled through IFHelper.calculateSize. The side is given
        // by the button's position.
        float half = IFHelper.calculateSize(25);
        if (origin != null) {
            switch (tooltip.getPosition()) {
                case BOTTOM:
                    tooltip.setAxis(origin.getX(), origin.getY() + half, length);
                    break;
                case TOP:
                    tooltip.setAxis(origin.getX(), origin.getY() - half, length);
                    break;
                case LEFT:
                    tooltip.setAxis(origin.getX() - half, origin.getY(), length);
                    break;
                case RIGHT:
                    tooltip.setAxis(origin.getX() + half, origin.getY(), length);
                    break;
            }
            if (tooltip.isHasLine()) {
                // The guide line spans the full length of the left value axis.
                tooltip.setLineLength(getyAxisGlyph().getAxisLength());
            }
            setChooseTipRect();
        }
    }

    protected void setChosenAnimation() {
        // Only a point with a drawing implementation gets the chosen animation.
        if (chooseDataPoint.getDrawImpl() != null) {
            chooseDataPoint.setAnimationType(IFAnimationType.CHOSEN);
        }
    }


    @Override
    public void onDataTipButtonDrag(IFPoint2D from, IFPoint2D to, final IFDataTipButton4Bar tipButton, int seriesIndex, IFChartGlyph currentGlyph) {
        // Only horizontal movement counts. The button moves by deltaX and by 0 in Y; for example,
        // a drag from x 100 to x 130 moves it by 30.
        double deltaX = to.getX() - from.getX();
        IFDataSeries dataSeries = getSeries(seriesIndex);
        for (int i = 0; i < dataSeries.getDataPointCount(); i++) {
            IFDataPoint dataPoint = dataSeries.getDataPoint(i);
            if (dataPoint != null && dataPoint.getShape() != null) {
                IFChartRect dataPointBound = dataPoint.getShape().getBounds2D();
                // A point whose bounds strictly contain the new x becomes the chosen point, and
                // the previous one is reset to DEFAULT. If several points contain that x, the last
                // one in the series is chosen.
                if (dataPointBound.getX() < to.getX() && to.getX() < dataPointBound.getX() + dataPointBound.getWidth()) {
                    chooseDataPoint.setAnimationType(IFAnimationType.DEFAULT);
                    this.chooseDataPoint = dataPoint;
                    chooseDataPoint.setAnimationType(IFAnimationType.CHOSEN);
                }
            }
        }

        tipButton.makeSure4Drag(deltaX, 0);
    }

    @Override
    protected void findNearestDataPoint(IFPoint2D touchPoint, IFChartGlyph rootGlyph) {
        // Finds the point, across all drawn series, whose center is nearest the touch by squared
        // distance. On a tie the earliest point is kept: for a touch at (0,0), centers at (3,4)
        // and (5,0) both give 25, and the first is chosen. The root glyph is then told about the
        // point, and so is its delegate when one exists.
        int size = getSeriesSize();
        int max = -1;
        double nearestDistance = Double.MAX_VALUE;
        int dataPointIndex = -1;
        for (int i = 0; i < size; i++) {
            IFDataSeries dataSeries = getSeries(i);
            if (dataSeries == null || IFChartPaintStateType.notCalculateLayout(dataSeries.getPaintState())) {
                continue;
            }
            int count = dataSeries.getDataPointCount();
            for (int j = 0; j < count; j++) {
                IFDataPoint dataPoint = dataSeries.getDataPoint(j);
                if (dataPoint == null || dataPoint.getShape() == null) {
                    continue;
                }
                double x = dataPoint.getShape().getBounds2D().getCenterX();
                double y = dataPoint.getShape().getBounds2D().getCenterY();
                double distance = Math.abs(Math.pow((touchPoint.getX() - x), 2) + Math.pow((touchPoint.getY() - y), 2));
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    max = i;
                    dataPointIndex = j;
                }
            }
        }
        if (max >= 0 && dataPointIndex >= 0) {
            rootGlyph.findWithGlyph(getSeries(max).getDataPoint(dataPointIndex));
            if (rootGlyph.getChartDelegate() != null) {
                rootGlyph.getChartDelegate().oneChooseDataPoint(getSeries(max).getDataPoint(dataPointIndex));
            }
        }
    }

    /**
     * Compares x first and uses y only when the x values are equal. For example, (10, 3) beats
     * (10, 5), and (9, 100) beats both.
     */
    protected boolean isCloseToOrigin(double x, double y, double minX, double minY) {
        return x < minX || x == minX && y < minY;
    }
}
