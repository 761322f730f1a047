/*
 * Models a numeric chart axis on Android, on a linear or a log scale. It reserves space in the
 * plot rectangle for tick labels, the unit text and alert-line labels, maps values to pixel
 * positions, and draws the axis line, ticks, grid, labels, unit text and alert values. Layout
 * calls run dealAlertLabelWidth first, which refills the inherited maxLeftAlert/maxRightAlert, and
 * then shrink the rectangle they are given. Drawing depends on unitLength from
 * calculateAxisLengthUnit and on originPoint, both used by getPoint2D. getTickSamplingTime thins
 * ticks so that neighbouring ones stay at least MIN_TICK_GAP pixels apart; the grid, the ticks and
 * the labels all use it.
 */
package com.fr.android.chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.fr.android.base.IFGraphHelper;
import com.fr.android.base.IFUtils;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFBoundsManager;
import com.fr.android.chart.base.IFChartConstants;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartLine2D;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLine;
import com.fr.android.stable.IFPosition;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IFValueAxisGlyph extends IFNumberAxisGlyph {
    /**
     * Pixel gap between the unit text and the labels; used both when reserving plot space and when
     * placing the unit glyph.
     */
    private static final int UNIT_GAP_LABEL = 3;
    //标签两侧的间距
    private static final double LABEL_GAP = 8;
    /**
     * Upper bound for a 3D axis label width, as a fraction of the chart rectangle's height or
     * width.
     */
    private static final double MAX_LABEL_PERCENT = 0.28;
    /**
     * Alert label width may not exceed this fraction of the plot-zero bounds width.
     */
    private static final double ALERT_LABEL_MAX_WIDTH_PERCENT = 0.12;
    //告警线报警值与坐标轴上字的间距
    private static final int ALERT_LABEL_LINE_GAP = 2;
    private static final double BASE_LOG = 10d;//log刻度
    /**
     * Divisor applied to the tick count when the sampling search in getTickSamplingTime passes
     * MAX_TICK.
     */
    private static final double TICK_NUMBER = 20d;
    /**
     * Upper limit on the sampling step searched in getTickSamplingTime before falling back to
     * TICK_NUMBER.
     */
    private static final double MAX_TICK = 1000d;
    /**
     * Floor for the measured maximum label size, returned even when there are no labels.
     */
    private static final double LABEL_WIDTH = 8d;
    /**
     * Floor for the 3D label width in getCateLabelWidth.
     */
    private static final double DEFAULT_WIDTH = 30d;
    private static final double LOG_MIN = 0.0000000001;//做Log的最小值
    //轴长及刻度间距的最小值
    private static final double MIN_TICK_GAP = 15d;

    /**
     * Read from the "alignZeroValue" JSON key; inside this class it is only exposed through its
     * getter and setter.
     */
    private boolean alignZeroValue = false;

    /**
     * Defaults to a 0–10 range with tickLength 2 and no minor ticks, because smallTickLength 0
     * disables them in drawTicks4General.
     */
    public IFValueAxisGlyph(IFPosition position) {
        super();
        this.position = position;
        this.setDrawBetweenTick(true);
        this.initMinMaxValue(0, 10);
        this.tickLength = 2;
        smallTickLength = 0;
    }

    /**
     * optBoolean yields false when the key is absent; a null object keeps the field at false after
     * the super constructor runs.
     */
    public IFValueAxisGlyph(JSONObject jo) {
        super(jo);
        if(jo == null){
            return;
        }
        alignZeroValue = jo.optBoolean("alignZeroValue");
    }

    public void setAlignZeroValue(boolean alignZeroValue) {
        this.alignZeroValue = alignZeroValue;
    }

    public boolean isAlignZeroValue() {
        return alignZeroValue;
    }

    /**
     * 因为坐标轴上有可能会显示数值,使plotbounds留出空位
     */
    @Override
    public void dealPlotBoundsWithAxisLabel(IFChartRect r) {

        super.dealPlotBoundsWithAxisLabel(r);

        this.dealPlotBoundsWithAlert(r);

    }

    /**
     * Shrinks r so alert labels and the unit text fit. On a vertical axis, alert labels take width
     * on both sides, and the unit sits on top (or at the bottom when reversed, which costs half a
     * font size more). On a horizontal axis, alert labels take height and the unit takes width.
     * Example: left axis, not reversed, r=(0,0,300,200), maxLeftAlert 20, maxRightAlert 0,
     * unitWidth 12 gives alertLeftGap 22 and r=(22,12,278,185).
     */
    public void dealPlotBoundsWithAlert(IFChartRect r) {
        dealAlertLabelWidth();
        double x = r.getX();
        double y = r.getY();
        // A zero maximum means no alert label on that side, so no line gap is reserved either.
        double alertLeftGap = maxLeftAlert > 0 ? maxLeftAlert + ALERT_LABEL_LINE_GAP : 0;
        double alertRightGap = maxRightAlert > 0 ? maxRightAlert + ALERT_LABEL_LINE_GAP : 0;

        double unitWidth = 0;
        // The unit reserves the label size measured by getMaxLabelWidth, which uses the other
        // dimension than getMaxLabelWidthAndInitStartEndLabelDim.
        if (IFStringUtils.isNotEmpty(this.getShowUnit()) && this.isShowAxisLabel()) {
            unitWidth = getMaxLabelWidth();
        }

        double fontSize = 0;
        if (this.getTextAttr() != null && this.getTextAttr().getFont() != null) {
            fontSize = this.getTextAttr().getFont().getSize();
        }

        if (this.getPosition() == IFPosition.LEFT || this.getPosition() == IFPosition.RIGHT) {
            if (axisReversed) {
                r.setRect(x + alertLeftGap, y,
                        r.getWidth() - alertRightGap - alertLeftGap,
                        r.getHeight() - unitWidth - UNIT_GAP_LABEL - fontSize / 2);
            } else {
                r.setRect(x + alertLeftGap, y + unitWidth,
                        r.getWidth() - alertRightGap - alertLeftGap,
                        r.getHeight() - unitWidth - UNIT_GAP_LABEL);
            }
        } else {
            if (axisReversed) {
                r.setRect(x + unitWidth, y + alertRightGap,
                        r.getWidth() - unitWidth,
                        r.getHeight() - alertLeftGap - alertRightGap);
            } else {
                r.setRect(x, y + alertRightGap,
                        r.getWidth() - unitWidth,
                        r.getHeight() - alertLeftGap - alertRightGap);
            }
        }

    }

    /**
     * 用于DataSheet需要,在轴的布局之前,算上坐标轴本来的大小,还有告警线的宽度
     */
    @Override
    public double getPreLeftWidth4DataSheet() {
        // Title dimensions and alert widths are recomputed here because this runs before the axis
        // layout. A left axis needs labels, alert gap, title and tick length; a right axis only
        // pushes the alert gap to the left; other positions return 0.
        calculateTitleDimension();
        dealAlertLabelWidth();
        double maxAlert = maxLeftAlert == 0
                ? 0
                : maxLeftAlert + ALERT_LABEL_LINE_GAP;
        double preLeftWidth = 0;
        if (this.position == IFPosition.LEFT) {
            preLeftWidth = getMaxLabelWidthAndInitStartEndLabelDim() + maxAlert + titleDim.getWidth() + this.getTickLengthShow();
        } else if (this.position == IFPosition.RIGHT) {
            preLeftWidth = maxAlert;
        }
        return preLeftWidth;
    }

    @Override
    protected double getMaxLabelWidthAndInitStartEndLabelDim() {
        // Returns the largest label extent, never below LABEL_WIDTH, and as a side effect records
        // the first and last label dimensions in startLabelDim and endLabelDim. With no labels it
        // returns 8 and leaves those two fields unchanged.
        if (!this.showLabel) {
            return 0;
        }
        //如果不支持datatip且数轴没有显示标签,则标签无效
        if (!isShowAxisLabel && !isSupportDataTip()) {
            return 0;
        }
        double max = LABEL_WIDTH;
        List dimList = getAxisLabelDimList();
        if (dimList == null || dimList.isEmpty()) {
            return max;
        }
        int size = dimList.size();
        for (int i = 0; i < size; i++) {
            IFChartDimension dim = (IFChartDimension) dimList.get(i);

            // Note the dimension choice here is the reverse of the one in getMaxLabelWidth.
            double labelSize = this.shouldBeHeight() ? dim.getHeight() : dim.getWidth();

            if (labelSize >= max) {
                max = labelSize;
            }
            if (i == 0) {
                this.startLabelDim = dim;
            }
            if (i == size - 1) {
                this.endLabelDim = dim;
            }
        }
        return max;
    }

    /**
     * Measures every label from minValue up to maxValue and returns null when the increment is not
     * positive. The label text comes from an exact BigDecimal that grows by the raw increment. How
     * many passes run is decided by a double that grows by the value from
     * checkIncrementNotTooSmall. Linear example: 0–10 with increment 2 gives labels 0, 2, 4, 6, 8,
     * 10. Log example: 1–1000 with base 10 gives 1, 10, 100, 1000.
     */
    private List getAxisLabelDimList() {
        BigDecimal increment = calculateIncrementValue();
        double incrementNumber = increment.doubleValue();
        if (incrementNumber <= 0) {
            return null;
        }
        List dimList = new ArrayList();
        String unit = getShowUnit();
        double divisor = 1d;
        if (IFStringUtils.isNotEmpty(unit)) {
            divisor = IFAxisHelper.getDivideUnit(unit);
        }
        // 由于无法做Log（0）,log刻度最小值为0时改为1
        if (isLog() && this.minValue == 0) {
            this.minValue = 1;
        }
        BigDecimal value = new BigDecimal(Double.toString(this.minValue));

        //计算标签个数
        BigDecimal bigincrement = this.checkIncrementNotTooSmall(increment, this.maxValue - this.minValue);
        double doubleMinValue = minValue;
        while (doubleMinValue <= maxValue) {
            // Double.toString keeps the decimal form of the unit divisor exact before scaling the
            // label text.
            BigDecimal realLabel = value.multiply(new BigDecimal(Double.toString(1 / divisor)));
            String labelValue = value2String(realLabel.doubleValue());

            IFChartDimension dim = getAxisLabelDim(labelValue);
            dimList.add(dim);
            value = isLog() ? value.multiply(increment) : value.add(increment);
            //需要将bigincrement转化成double去算double类型的minValue.不可以相反
            if (isLog()){
                doubleMinValue = doubleMinValue * bigincrement.doubleValue();
            } else {
                doubleMinValue = doubleMinValue + bigincrement.doubleValue();
            }

        }
        return dimList;
    }

    //判断increment是否过小,以至于在画数轴的时候会重合
    private BigDecimal checkIncrementNotTooSmall(BigDecimal increment, double tickRange) {
        // Only linear axes are checked. If more than 1000 increments fit in the range, the step
        // becomes the sampling time instead. Example: range 100000 with increment 1 gives 1000 <
        // 100000, so getTickSamplingTime() is used.
        if (!isLog() && increment.multiply(new BigDecimal(1000)).doubleValue() < tickRange) {
            return new BigDecimal(getTickSamplingTime());
        }
        return increment;
    }

    /**
     * Same scan as getMaxLabelWidthAndInitStartEndLabelDim, but without the showLabel and data-tip
     * checks and without storing start and end dimensions; it only sizes the space reserved for
     * the unit text.
     */
    private double getMaxLabelWidth() {
        if (!isShowAxisLabel) {
            return 0;
        }
        double max = LABEL_WIDTH;
        List dimList = getAxisLabelDimList();
        if (dimList == null || dimList.isEmpty()) {
            return max;
        }
        int size = dimList.size();

        for (int i = 0; i < size; i++) {
            IFChartDimension dim = (IFChartDimension) dimList.get(i);

            double labelSize = this.shouldBeHeight() ? dim.getWidth() : dim.getHeight();

            if (labelSize >= max) {
                max = labelSize;
            }
        }
        return max;
    }


    /**
     * The precedence is a custom main unit (tickLength), then the log base, then an increment
     * derived by IFAxisHelper from the range.
     */
    private BigDecimal calculateIncrementValue() {
        if (isCustomMainUnit()) {
            return new BigDecimal(this.tickLength);
        }
        if (isLog()) {
            return new BigDecimal(Double.toString(getBaseLog()));
        }

        return IFAxisHelper.calculateIncrement(minValue, maxValue);
    }

    /**
     * Resets and recomputes both alert maxima on every call, so repeated layout passes do not
     * accumulate. It expects getAlertValues() and getPlotZeroBounds() to be non-null. On a
     * vertical axis the capped width plus 4 becomes the extent; otherwise the text height does.
     * Example: 100 px text on a 500 px plot is capped at 60, giving 64 on a vertical axis.
     */
    protected void dealAlertLabelWidth() {
        maxLeftAlert = 0;
        maxRightAlert = 0;
        for (int i = 0; i < this.getAlertValues().length; i++) {
            IFChartAlertValueGlyph alertGlyph = this.getAlertValues()[i];
            IFChartTextAttr calTextAttr = new IFChartTextAttr();
            calTextAttr.setFont(alertGlyph.getAlertFont());
            String content = alertGlyph.getAlertContent();
            isNeedAutoWrap();

            IFChartDimension alertLabel = IFGlyphUtils.calculateTextDimensionWithNoRotation(content, calTextAttr);

            //宽度不能超过绘图区宽度的12%,竖着时加4是为了充满长条形
            double proposedWidth = Math.min(alertLabel.getWidth(), getPlotZeroBounds().getWidth() * ALERT_LABEL_MAX_WIDTH_PERCENT);
            alertLabel.setWidth(proposedWidth);
            double alertLabelHeight = (this.getPosition() == IFPosition.LEFT || this.getPosition() == IFPosition.RIGHT) ? (alertLabel.getWidth() + 4) : alertLabel.getHeight();

            if (alertGlyph.getAlertPosition() == IFPosition.LEFT) {
                maxLeftAlert = Math.max(alertLabelHeight, maxLeftAlert);
            } else {
                maxRightAlert = Math.max(alertLabelHeight, maxRightAlert);
            }
        }
    }

    /**
     * True only for vertical axes once plotZeroBounds has been assigned.
     */
    public boolean isNeedAutoWrap() {
        return (this.getPosition() == IFPosition.LEFT || this.getPosition() == IFPosition.RIGHT) && this.plotZeroBounds != null;
    }

    /**
     * 立体坐标轴的标签宽度不能太长,所以加一个长度的范围
     */
    @Override
    protected double getCateLabelWidth(IFChartRect chartRect) {
        // Flat axes use the inherited width. On a 3D axis the width is the widest label plus
        // LABEL_GAP on each side, at least 30, and at most 28% of the rectangle. Example: a 50 px
        // label gives 66, capped to 56 in a 200 px wide rectangle.
        if (getCubic() == null) {
            return super.getCateLabelWidth(chartRect);
        }
        double labelWidth = Math.max(DEFAULT_WIDTH, getMaxLabelWidthAndInitStartEndLabelDim() + LABEL_GAP * 2);
        if (this.shouldBeHeight()) {
            return Math.min(chartRect.getHeight() * MAX_LABEL_PERCENT, labelWidth);
        }
        return Math.min(chartRect.getWidth() * MAX_LABEL_PERCENT, labelWidth);
    }


    @Override
    public void calculateAxisLengthUnit() {

        // On a log axis this is pixels per power of the main unit. Example: length 300, base 10,
        // range 1–1000 spans 3 powers, so 100 px each. On a linear axis, 300 px over 0–10 gives 30
        // px per unit; an empty linear range leaves unitLength unchanged.
        if (this.isLog()) {
            this.unitLength = axisLength / (Math.log(this.maxValue) / Math.log(this.getMainUnit()) - Math.log(this.minValue) / Math.log(this.getMainUnit()));
        } else if (this.maxValue - this.minValue > 0) {
            this.unitLength = this.axisLength / (this.maxValue - this.minValue);
        }
    }

    //用于算刻度的值,普通数轴是最小值,log轴,必须大于0
    @Override
    public double getCrossValue() {
        return minValue;
    }

    /**
     * The value at which the other axis crosses inside the plot: 1 on a log axis, where 0 has no
     * logarithm, and 0 otherwise.
     */
    @Override
    public double getCrossValueInPlot() {
        if (isLog()) {
            return 1;
        }
        return 0;
    }

    @Override
    public double getArrowValue() {
        return maxValue;
    }

    @Override
    public IFPoint2D getPointInBounds(double value) {
        // Values are clamped to [min, max] except on a log axis whose minimum is positive; there
        // getPoint2D handles tiny values itself.
        if (!isLog() || !(getCrossValue() > 0)) {
            if (value < getCrossValue()) {
                value = getCrossValue();
            }
            if (value > getArrowValue()) {
                value = getArrowValue();
            }
        }
        return getPoint2D(value);
    }

    //getpoint,由数值,得到在某轴上的位置,(由于左右,reversed,还要重新调整)
    @Override
    public IFPoint2D getPoint2D(double value) {
        // The offset is in axis units. On a log axis it is the log of value/min in the main-unit
        // base, and values at or below LOG_MIN map to offset 0. Example: linear min 0, unitLength
        // 30, value 4 gives 120 px; a non-reversed left axis returns (originX, originY-120),
        // because screen y grows downward.
        double offset = isLog() && getCrossValue() > 0
                ? (Math.log(value <= LOG_MIN ? getCrossValue() : value) - Math.log(getCrossValue())) / Math.log(getMainUnit())
                : value - getCrossValue();
        double length = unitLength * offset;
        double verticalLength = isAxisReversed() ? length : -length;
        if (isAxisReversed()) {
            length = -length;
        }
        // Horizontal axes move x from the origin (leftward when reversed); vertical axes move y.
        if (getPosition() != IFPosition.LEFT && getPosition() != IFPosition.RIGHT) {
            return new IFPoint2D(originPoint.getX() + length, originPoint.getY());
        }
        return new IFPoint2D(originPoint.getX(), originPoint.getY() + verticalLength);
    }

    @Override
    public int getTickSamplingTime() {
        // Tick count over the range, before any thinning.
        double maxTickNumber = (getMaxValue() - getMinValue()) / tickLength;
        if (isLog()) {
            int exp = 0;
            // For log axes, when the range lies strictly between two powers of ten, the count
            // becomes the exponent of the power below the range. Example: range 999 leaves the
            // loop with exp 3, giving 2. A range of 1 or less skips the loop.
            double tempInterval = Math.abs(getMaxValue() - getMinValue());
            while (Math.pow(BASE_LOG, exp) < tempInterval) {
                exp++;
                if (Math.pow(BASE_LOG, exp) > tempInterval) {
                    maxTickNumber = exp - 1;
                    break;
                }
            }
        }

        // 采样间隔超过MAX_TICK时直接按刻度数计算
        int tickSamplingTime = 1;
        // Raises the step until each shown gap is at least MIN_TICK_GAP. Example: 300 px with 50
        // ticks gives 6 px at step 1, 12 px at step 2, and 300/17≈17.6 px at step 3, so the result
        // is 3. Axes of 15 px or less return 1.
        while (axisLength > MIN_TICK_GAP && axisLength / Math.ceil(maxTickNumber / tickSamplingTime) < MIN_TICK_GAP) {
            tickSamplingTime++;
            if (tickSamplingTime > MAX_TICK) {
                tickSamplingTime = (int) (maxTickNumber / TICK_NUMBER);
                break;
            }
        }
        return tickSamplingTime;
    }

    @Override
    public void draw4ThreeD(Canvas canvas, Paint paint) {
        // Everything is drawn relative to the fifth cubic point; save/restore around it keeps the
        // translation from leaking to later drawing.
        canvas.save();
        IFPoint2D axisPoints = getCubic().getPoints()[4];
        canvas.translate((float) axisPoints.getX(), (float) axisPoints.getY());
        drawValueAxisBackground(canvas, paint);
        drawAxisGrid(canvas, paint);
        // Clears the grid colour and stroke so the labels start from a plain paint.
        paint.reset();
        drawTickLabel(canvas, paint);
        drawAxisTitle(canvas, paint);
        drawAfterPlot4AlertValues(canvas, paint);

        canvas.translate((float) -axisPoints.getX(), (float) -axisPoints.getY());//translate回到原点
        canvas.restore();
    }

    /**
     * Fills the axis bounds with a gradient between two fixed colours, bottom-to-top for a left
     * axis and left-to-right for a bottom axis; other positions draw no background. The final
     * reset stops the shader from reaching later drawing.
     */
    private void drawValueAxisBackground(Canvas canvas, Paint paint) {
        //draw3D时跟draw2D坐标原点位置不一样了,这里先画背景
        int start = Color.rgb(212, 212, 212);
        int end = Color.rgb(247, 247, 247);

        IFChartRect rect = getBounds();
        if (position == IFPosition.LEFT) {
            IFPoint2D start2D = new IFPoint2D(rect.getX(), rect.getY() + rect.getHeight());
            IFPoint2D end2D = new IFPoint2D(rect.getX(), rect.getY());
            Shader shader = new LinearGradient((float) start2D.getX(), (float) start2D.getY(), (float) end2D.getX(), (float) end2D.getY(), start, end, Shader.TileMode.REPEAT);
            paint.setShader(shader);
            rect.paint(canvas, paint);
        } else if (position == IFPosition.BOTTOM) {
            IFPoint2D start2D = new IFPoint2D(rect.getX(), rect.getY());
            IFPoint2D end2D = new IFPoint2D(rect.getX() + rect.getWidth(), rect.getY());
            Shader shader = new LinearGradient((float) start2D.getX(), (float) start2D.getY(), (float) end2D.getX(), (float) end2D.getY(), start, end, Shader.TileMode.REPEAT);
            paint.setShader(shader);
            rect.paint(canvas, paint);
        }
        paint.reset();
    }

    @Override
    public void drawAxisGrid(Canvas canvas, Paint paint) {
        // Short axes get no grid, matching drawTicks and drawTickLabel.
        if (axisLength <= MIN_TICK_GAP) {
            return;
        }
        int tickNum = getTickSamplingTime();
        IFLine gridStyle = getMainGridStyle();
        double mainUnit = getMainUnit();
        int gridColor = getMainGridColor();

        // A colour int of 0 is fully transparent, so the grid is skipped then, as it is for the
        // NONE style or a non-positive main unit.
        if (gridStyle != IFLine.NONE && mainUnit > 0 && gridColor != 0) {
            drawMainGridLine(canvas, paint, tickNum);
        }
    }

    @Override
    protected void drawAfterPlot4AlertValues(Canvas canvas, Paint paint) {
        //draw alert values on last of value axis.
        if (this.getAlertValues() != null) {
            dealWithAlertLinesLabel();
            // One bounds manager is shared by all alert glyphs in order, so each glyph's
            // dealWithAlertLine sees the glyphs handled before it.
            IFBoundsManager alertBounds = new IFBoundsManager();
            for (int j = 0; j < this.getAlertValues().length; j++) {
                IFChartAlertValueGlyph alertGlyph = this.getAlertValues()[j];
                alertGlyph.dealWithAlertLine(alertBounds);
                alertGlyph.draw(canvas, paint);
            }
        }
    }

    //画主网格线
    private void drawMainGridLine(Canvas canvas, Paint paint, int tickNum) {
        // Sets the shared colour and stroke once for every grid line; restore pops the canvas
        // state afterwards.
        canvas.save();
        paint.setColor(getMainGridColor());
        paint.setStrokeWidth(IFGraphHelper.getLineStyleSize(getMainGridStyle()));//设置grid的style
        if (isLog()) {
            drawMainGridLineWithLog(canvas, paint);
        } else {
            drawMainGridLineWithGeneral(canvas, paint, tickNum);
        }
        canvas.restore();
    }

    /**
     * log轴上画主网格线
     */
    private void drawMainGridLineWithLog(Canvas canvas, Paint paint) {
        // Grid lines at min, min·b, min·b², … where b is the main unit; each value is rebuilt from
        // the incremented exponent rather than by repeated multiplication. Example: b 10, range
        // 1–1000 gives lines near 1, 10, 100 and 1000.
        if (this.getMainUnit() > 1) {
            double base = getCrossValue();
            double logTemp = Math.log(base) / Math.log(getMainUnit());//底数
            double baseTemp = base;
            //主网格线,递增为B倍数递增;
            while (baseTemp <= maxValue) {
                IFChartLine2D ticks[] = getGridLine(baseTemp);//画grid从面积中长出来
                for (int k = 0; k < ticks.length; k++) {
                    if (ticks[k] != null) {
                        ticks[k].draw(canvas, paint);
                    }
                }
                logTemp = logTemp + 1;
                baseTemp = Math.exp(logTemp * Math.log(getMainUnit()));
            }
        }
    }

    //普通数值轴上画主网格线
    private void drawMainGridLineWithGeneral(Canvas canvas, Paint paint, int tickNum) {
        // This local shadows the field of the same name; it holds the running grid value as an
        // exact decimal.
        BigDecimal minValue = new BigDecimal(Double.toString(this.minValue));
        // Step is main unit × sampling time. Example: main unit 0.1 with tickNum 2 gives 0, 0.2,
        // 0.4, …, summed in BigDecimal so no float error builds up.
        BigDecimal increment = new BigDecimal(Double.toString(getMainUnit() * tickNum));//跳动多少个点画一条网格线

        double doubleMinValue = this.minValue;
        //大刻度
        while (doubleMinValue <= maxValue) {
            IFChartLine2D grids[] = getGridLine(doubleMinValue);//画grid从面积中长出来
            for (int i = 0; i < grids.length; i++) {
                if (grids[i] != null) {
                    grids[i].draw(canvas, paint);
                }
            }
            minValue = minValue.add(increment);

            doubleMinValue = minValue.doubleValue();
        }
    }

    @Override
    protected void drawAxisLine(Canvas canvas, Paint paint) {
        // An empty range skips the line and the ticks, since getPoint2D would map both ends to one
        // point.
        if (this.minValue == this.maxValue) {
            return;
        }

        canvas.save();
        IFLine lineStyle = getLineStyle();
        // Only the line and arrow depend on colour and style; the ticks below are drawn either
        // way.
        if (getLineColor() != 0 && lineStyle != IFLine.NONE) {
            paint.setColor(getLineColor());
            paint.setStrokeWidth(IFGraphHelper.getLineStyleSize(lineStyle));
            IFChartLine2D line = new IFChartLine2D(getPoint2D(minValue), getPoint2D(maxValue));
            line.draw(canvas, paint);
            drawArrow(canvas, paint, this.getPoint2D(this.minValue), this.getPoint2D(this.maxValue));

        }
        //画刻度
        drawTicks(canvas, paint);
        canvas.restore();
    }

    /**
     * 坐标轴上画刻度,
     */
    @Override
    protected void drawTicks(Canvas canvas, Paint paint) {
        if (axisLength <= MIN_TICK_GAP) {
            return;
        }
        // Resets paint left by the axis line so the ticks use a plain 1 px stroke.
        paint.reset();
        paint.setStrokeWidth(1);
        int tickNum = getTickSamplingTime();

        // Linear ticks also need a non-empty range; log ticks have their own guard on the main
        // unit.
        if (isLog()) {

            drawTicks4Log(canvas, paint);
        } else if (maxValue > minValue) {

            drawTicks4General(canvas, paint, tickNum);
        }
        paint.reset();
        //画刻度值
        drawTickLabel(canvas, paint);
    }

    /**
     * Draws the unit text, then the labels. The label step is getLabelNumber() when positive,
     * otherwise the tick sampling time. Labels show values divided by the unit divisor, which
     * stays 1 when no unit is shown.
     */
    private void drawTickLabel(Canvas canvas, Paint paint) {
        if (axisLength <= MIN_TICK_GAP) {
            return;
        }
        double divisor = 1;//用于除多少单位
        //画单位
        String unit = getShowUnit();
        if (IFStringUtils.isNotEmpty(unit) && this.isShowAxisLabel()) {
            divisor = IFAxisHelper.getDivideUnit(unit);
            String unitString = IFChartConstants.getUnitKey2Value(unit);
            drawUnitGlyph(canvas, paint, unitString);
        }

        int impScale = this.getLabelNumber() > 0 ? this.getLabelNumber() : getTickSamplingTime();
        BigDecimal increment = new BigDecimal(Double.toString(tickLength));
        BigDecimal samplingIncrement = new BigDecimal(Double.toString(impScale));
        //大数值刻度
        if (isLog()) {
            drawLabel4Log(canvas, paint, divisor, increment, samplingIncrement);
        } else if (maxValue > minValue && tickLength > 0) {

            drawLabel4General(canvas, paint, divisor, increment, samplingIncrement);

        }
    }

    /**
     * Major ticks, 5 px long, sit on the powers of the main unit from the minimum up. Minor ticks,
     * 3 px long, need a secondary unit above 1, and the step between them grows by one on each
     * pass.
     */
    private void drawTicks4Log(Canvas canvas, Paint paint) {
        //主刻度
        if (getMainUnit() > 1) {
            double base = getCrossValue();
            double logTemp = Math.log(base) / Math.log(getMainUnit());//底数
            double baseTemp = base;
            //主刻度线,递增为B倍数递增;
            while (baseTemp <= maxValue) {
                IFChartLine2D[] ticks = {getTickLine(baseTemp, 5, getTickMarkType())};//画tick从面积中长出来
                drawTickLine(canvas, paint, ticks);
                logTemp = logTemp + 1;
                baseTemp = Math.exp(logTemp * Math.log(getMainUnit()));
            }
        }
        //副刻度
        if (getSecUnit() > 1) {
            double base = getCrossValue();
            int t = 0;//第几个点
            double baseTemp = base;
            //副刻度线,直接将刻度加上几个点,作为副刻度画出
            while (baseTemp <= maxValue) {
                IFChartLine2D[] ticks = {getTickLine(baseTemp, 3, getSecTickMarkType())};//画tick从面积中长出来
                drawTickLine(canvas, paint, ticks);
                baseTemp = baseTemp + t;
                t++;
            }

        }
    }

    /**
     * Major ticks start one step above the minimum, so none is drawn at the minimum itself.
     * Example: 0–10, tickLength 2, tickNum 1 gives 2, 4, 6, 8, 10. Minor ticks appear only when no
     * thinning is applied and smallTickLength is positive.
     */
    private void drawTicks4General(Canvas canvas, Paint paint, int tickNum) {
        //主刻度
        if (tickLength > 0) {
            BigDecimal increment = new BigDecimal(Double.toString(tickNum * tickLength));//跳动多少个点画一条tick长线
            double doubleMinValue = this.minValue + increment.doubleValue();
            //大刻度
            while (doubleMinValue <= this.maxValue) {
                IFChartLine2D[] ticks = {getTickLine(doubleMinValue, 5, getTickMarkType())};//画tick从面积中长出来
                drawTickLine(canvas, paint, ticks);
                doubleMinValue = doubleMinValue + increment.doubleValue();
            }
        }

        //副刻度
        if (tickNum <= 1 && smallTickLength > 0) {
            //这里的副刻度其实指的是minor tick unit属性
            double doubleMinValue = this.minValue + smallTickLength;
            while (doubleMinValue <= this.maxValue) {
                IFChartLine2D[] ticks = {getTickLine(doubleMinValue, 3, getSecTickMarkType())};//画tick从面积中长出来
                drawTickLine(canvas, paint, ticks);
                doubleMinValue = doubleMinValue + smallTickLength;
            }
        }
    }


    /**
     * Places the unit text, using default text attributes, at the axis end. On top and bottom axes
     * it goes right of the bounds, or left when reversed. On left and right axes it goes above, or
     * below when reversed. Any other position gets null bounds. It reads this axis's font size, so
     * getTextAttr() and its font must be set.
     */
    private void drawUnitGlyph(Canvas canvas, Paint paint, String unitString) {
        IFChartTextGlyph unitGlyph = new IFChartTextGlyph(unitString, new IFChartTextAttr());
        IFChartDimension dim = unitGlyph.preferredDimension();
        double glyphHeight = dim.getHeight();//画单位的偏移不是正好得到的,是为了好看
        double maxLabelWidth = getMaxLabelWidth();
        double fontSize = this.getTextAttr().getFont().getSize();

        if (getPosition() == IFPosition.TOP) {
            IFChartRect unitRect;
            if (axisReversed) {
                unitRect = new IFChartRect(getBounds().getX() - dim.getWidth() - UNIT_GAP_LABEL - maxLabelWidth / 2 + UNIT_GAP_LABEL, getBounds().getY() + glyphHeight / 2, dim.getWidth(), dim.getHeight());
            } else {
                unitRect = new IFChartRect(getBounds().getX() + getBounds().getWidth() + maxLabelWidth / 2 + UNIT_GAP_LABEL, getBounds().getY() + glyphHeight / 2, dim.getWidth(), dim.getHeight());
            }
            unitGlyph.setBounds(unitRect);
        } else if (getPosition() == IFPosition.LEFT) {
            IFChartRect unitRect;
            if (axisReversed) {
                unitRect = new IFChartRect(getBounds().getX(), getBounds().getY() + getBounds().getHeight() + UNIT_GAP_LABEL + fontSize / 2, dim.getWidth(), dim.getHeight());
            } else {
                unitRect = new IFChartRect(getBounds().getX(), getBounds().getY() - dim.getHeight() - fontSize / 2, dim.getWidth(), dim.getHeight());
            }
            unitGlyph.setBounds(unitRect);
        } else if (getPosition() == IFPosition.BOTTOM) {
            IFChartRect unitRect;
            if (axisReversed) {
                unitRect = new IFChartRect(getBounds().getX() - dim.getWidth() - UNIT_GAP_LABEL - fontSize / 2, getBounds().getY() - glyphHeight / 2, dim.getWidth(), dim.getHeight());
            } else {
                unitRect = new IFChartRect(getBounds().getX() + getBounds().getWidth() + maxLabelWidth / 2 + UNIT_GAP_LABEL, getBounds().getY() - glyphHeight / 2, dim.getWidth(), dim.getHeight());
            }
            unitGlyph.setBounds(unitRect);
        } else if (getPosition() == IFPosition.RIGHT) {
            IFChartRect unitRect;
            if (axisReversed) {
                unitRect = new IFChartRect(getBounds().getX() + maxLabelWidth - dim.getWidth() / 2, getBounds().getY() + getBounds().getHeight() + UNIT_GAP_LABEL + fontSize / 2, dim.getWidth(), dim.getHeight());
            } else {
                unitRect = new IFChartRect(getBounds().getX() + maxLabelWidth - dim.getWidth() / 2, getBounds().getY() - dim.getHeight() - fontSize / 2, dim.getWidth(), dim.getHeight());
            }
            unitGlyph.setBounds(unitRect);
        } else {
            unitGlyph.setBounds(null);
        }
        unitGlyph.draw(canvas, paint);
    }

    private void drawLabel4Log(Canvas canvas, Paint paint, double divisor, BigDecimal increment, BigDecimal samplingIncrement) {
        if (getMainUnit() > 1) {
            BigDecimal minValue = new BigDecimal(Double.toString(getCrossValue()));
            // Ratio between consecutive log labels is tickLength raised to the sampling step.
            // Example: tickLength 10 with step 2 gives 100, so labels read 1, 100, 10000.
            BigDecimal increamentTemp = new BigDecimal(Math.pow((increment.doubleValue()), samplingIncrement.doubleValue()));//每次乘的倍数
            double doubleMinValue = getCrossValue();
            while (doubleMinValue <= maxValue) {
                BigDecimal realLabel = minValue.multiply(new BigDecimal(Double.toString(1 / divisor)));//默认除1
                String labelValue = value2String(realLabel.doubleValue());
                drawLabel(canvas, paint, doubleMinValue, 0, labelValue);

                minValue = increamentTemp.multiply(minValue);
                doubleMinValue = minValue.doubleValue();
            }
        }
    }

    private void drawLabel4General(Canvas canvas, Paint paint, double divisor, BigDecimal increment, BigDecimal samplingIncrement) {
        // Example: 0–10 with tickLength 2 and step 2 gives labels 0, 4, 8; the exact decimal sum
        // keeps values such as 0.3 from showing as 0.30000000000000004.
        BigDecimal minValue = new BigDecimal(Double.toString(this.minValue));
        // One bounds manager is passed to drawLabel for every label in this pass.
        IFBoundsManager rectManager = new IFBoundsManager();
        double doubleMinValue = this.minValue;
        while (doubleMinValue <= maxValue) {
            BigDecimal realLabel = minValue.multiply(new BigDecimal(Double.toString(1 / divisor)));//默认除1
            String labelValue = value2String(realLabel.doubleValue());
            drawLabel(canvas, paint, doubleMinValue, 0, labelValue, rectManager);
            minValue = minValue.add(increment.multiply(samplingIncrement));//跳动多少个点画一个标签
            doubleMinValue = minValue.doubleValue();
        }
    }

    private void dealWithAlertLinesLabel() {

        List alertValuesList = new ArrayList();

    }


    /**
     * Flat axes use the inherited bounds. On a 3D axis this measures the rotated text and centres
     * it on the value's point. A left axis is shifted half the axis width to the left; a bottom
     * axis is shifted half the axis height down. Other positions, or missing plotLastBounds, give
     * null.
     */
    @Override
    protected IFChartRect getLabelBounds(double doubleMinValue, double width, String labelValue) {
        if (getCubic() == null) {
            return super.getLabelBounds(doubleMinValue, width, labelValue);
        }
        if (plotLastBounds == null) {
            return null;
        }
        IFPoint2D point = getPoint2D(doubleMinValue + width);
        IFChartTextAttr textAttr = this.getTextAttr();
        if (textAttr == null) {
            textAttr = new IFChartTextAttr();
        }
        IFChartDimension dim = IFGlyphUtils.calculateTextDimensionWithRotation(labelValue, textAttr);

        IFPosition position = this.getPosition();
        double height = dim.getHeight();
        double w = dim.getWidth();

        if (position == IFPosition.LEFT) {
            return new IFChartRect(point.getX() - this.getBounds().getWidth() / 2 - w / 2, point.getY() - height / 2, w, height);
        } else if (position == IFPosition.BOTTOM) {
            return new IFChartRect(point.getX() - w / 2, point.getY() + this.bounds.getHeight() / 2 - height / 2, w, height);
        }

        return null;
    }

    private void addSingleAlertValueInOrder(Number lineValue, List alertValuesList, IFChartAlertValueGlyph alertGlyph) {
        if (lineValue != null) {
            double value = lineValue.doubleValue();
            if (value >= this.getMinValue() && value <= this.getMaxValue()) {
                this.addAlertValueInOrder(alertValuesList, value, alertGlyph);
            }
        }
    }

    //order默认递增
    private void addAlertValueInOrder(List alertValuesList, double value, IFChartAlertValueGlyph alertGlyph) {
        List elementList = new ArrayList();
        elementList.add(new Double(value));
        elementList.add(alertGlyph);

        for (int i = 0; i < alertValuesList.size(); i++) {
            List objects = (List) alertValuesList.get(i);
            double oldValue = IFUtils.string2Number(objects.get(0).toString()).doubleValue();
            if (oldValue > value) {
                alertValuesList.add(i, elementList);
                return;
            }
        }

        alertValuesList.add(elementList);

    }

    /**
     * Spreads alerts over the range. Alert i of n sits at (i+1)/(n+2) of max−min, without adding
     * min. Example: 0–100 with 3 alerts gives 20 for i 0.
     */
    public double getModelAlertValue(IFChartAlertValueGlyph alertGlyph, int i) {
        double v = (this.maxValue - this.minValue) * (i + 1) / (this.getAlertValues().length + 2);

        return v;
    }

    /**
     * 支持datatip时,标签宽度不足则留出空位
     */
    @Override
    protected void calBoundsWithMoreLabel4Cate(IFChartRect chartRect) {
        float interval = IFHelper.calculateSize(40F);
        double maxCateLabelWidth = getAxisLabelWidth();
        double offset = interval > maxCateLabelWidth ? interval - maxCateLabelWidth : 0;
        double offsetY = interval > maxCateLabelWidth ? interval - maxCateLabelWidth : 0;
        //datatip的时候需要留出空
        if (isSupportDataTip()) {

            switch (getPosition()) {
                case BOTTOM:
                    chartRect.setRect(chartRect.getX(), chartRect.getY(), chartRect.getWidth(), chartRect.getHeight() - offset);
                    break;
                case TOP:
                    chartRect.setRect(chartRect.getX(), chartRect.getY() + offsetY, chartRect.getWidth(), chartRect.getHeight() - offsetY);
                    break;
                case LEFT:
                    chartRect.setRect(chartRect.getX() + offset, chartRect.getY(), chartRect.getWidth() - offset, chartRect.getHeight());
                    break;
                case RIGHT:
                    chartRect.setRect(chartRect.getX(), chartRect.getY(), chartRect.getWidth() - offset, chartRect.getHeight());
                    break;
                default:
                    break;
            }

        }
    }
}
