/*
 * Lays out and draws a date axis whose values are date numbers produced by
 * IFBaseChartUtils.date2Int for the main date type. initMinMaxValue converts the raw min and max
 * into those numbers, sets the main unit to 5 and the secondary unit to a fifth of it unless they
 * are custom, then rounds the max up. calculateAxisLengthUnit and getPoint2D turn those numbers
 * into pixel positions. Drawing walks from the min date to the max date with nextDate, which
 * changes the Date it is given, so each loop builds a fresh start date before it walks.
 */
package com.fr.android.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFGraphHelper;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.base.IFBoundsManager;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartLine2D;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFDateUtils;
import com.fr.android.stable.IFLine;
import com.fr.android.stable.IFPosition;

import java.math.BigDecimal;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 时间轴.
 */
public class IFDateAxisGlyph extends IFCategoryAxisGlyph {

    /**
     * Smallest width returned by getMaxLabelWidthAndInitStartEndLabelDim, even when no label is
     * measured.
     */
    private static final double LABEL_WIDTH = 8;
    /**
     * Divisor that turns the main unit into the secondary unit.
     */
    private static final double FIVE = 5.0D;
    /**
     * Days per month used by getDateTypeNumber (30).
     */
    private static final double MONTHDAY = 360 / 12.0;
    private static final double YEARDAY = 365.0D;

    /**
     * Amount added to the min to get the max when the range would otherwise be empty or inverted.
     */
    private static final double MAXMOREVALUE = 10.0D;

    /**
     * Reads the main and secondary date type codes on top of the category axis settings; a null
     * JSON object leaves the inherited defaults.
     */
    public IFDateAxisGlyph(JSONObject jo) {
        super(jo);
        if (jo == null) {
            return;
        }
        this.mainType = jo.optInt("mainType");
        this.secondType = jo.optInt("secondType");
    }

    /**
     * The order matters: min and max are converted to date numbers first, then the units are set,
     * and only then can the max be rounded to a whole number of main units.
     */
    public void initMinMaxValue(double min, double max) {
        makeSureMinValue(min);
        makeSureMaxValuePreliminary(max);

        double minValue = getMinValue();
        double maxValue = getMaxValue();

        calculate4Unit(minValue, maxValue);
        makeSureMaxValueFinally(minValue, maxValue);
    }

    /**
     * Adds no slot when labels sit between ticks and removes one slot when labels sit on ticks.
     */
    protected int tickNumberChangeUponLabelLocation() {
        if (isDrawBetweenTick()) {
            return 0;
        }
        return -1;
    }

    @Override
    protected void calculateAxisLengthUnit() {
        // The span counts the max value's own slot, so min 0 and max 10 give 11 slots between
        // ticks and 10 on ticks; an axisLength of 550 then gives a unitLength of 50 or 55.
        double unitWidth = getRealMaxValue() - getRealMinValue() + tickNumberChangeUponLabelLocation();
        if (unitWidth <= 0D) {
            this.unitLength = 1;

            return;
        }

        // Math.max keeps a span between 0 and 1 from stretching one unit past the axis length.
        this.unitLength = axisLength / Math.max(1, unitWidth);
    }

    private double getRealMinValue() {
        return getMinValue();
    }

    private double getRealMaxValue() {
        // The extra 1 reserves a slot after the last date so the last category has room.
        return getMaxValue() + 1;
    }

    /**
     * 确定最小值 {@code minValue}.
     */
    private void makeSureMinValue(double min) {
        if (isCustomMinValue()) {
            // A custom min is read back as a millisecond time and converted to the main type's
            // date number.
            Date startDate = IFBaseChartUtils.long2Date((long) getMinValue(), 6);
            setMinValue(IFBaseChartUtils.date2Int(startDate, getMainType()));
        } else {
            Date startDate = IFBaseChartUtils.long2Date((long) min, 6);

            setMinValue(IFBaseChartUtils.date2Int(startDate, getMainType()));
        }
    }

    /**
     * 初步确定最大值 {@code maxValue}.
     */
    private void makeSureMaxValuePreliminary(double max) {
        if (isCustomMaxValue()) {
            Date endDate = IFBaseChartUtils.long2Date((long) getMaxValue(), 6);


            setMaxValue(IFBaseChartUtils.date2Int(endDate, getMainType()));
        } else {
            Date endDate = IFBaseChartUtils.long2Date((long) max, 6);

            setMaxValue(IFBaseChartUtils.date2Int(endDate, getMainType()));
        }

    }

    /**
     * 计算轴主、次单位长度.
     */
    private void calculate4Unit(double minValue, double maxValue) {
        // Main and secondary units are set here only when the user has not supplied them.
        if (!this.isCustomMainUnit()) {
            setMainUnit(new BigDecimal("5"));// 主轴单位

        }
        if (!this.isCustomSecUnit()) {
            // The main unit is cut to an int before the division, so a main unit of 5 gives 1.0
            // and 7.5 gives 1.4.
            setSecUnit((int)getMainUnit() / FIVE);// 次轴单位

        }
    }

    /**
     * 最终确定最大值 {@code maxValue}.
     */
    private void makeSureMaxValueFinally(double minValue, double maxValue) {
        // With min 0, max 12 and main unit 5, the remainder 2 lifts max to 15, and a non-custom
        // max then becomes 20, one spare unit beyond.
        double maxValueOriginal = maxValue - minValue;
        if (maxValueOriginal % getMainUnit() != 0) {// 确保初始化的时候,刻度线个数大于设定的主单位间隔个数,默认多出一个刻度
            maxValue = maxValue + getMainUnit() - (maxValueOriginal % getMainUnit());
        }
        // A custom max ignores the rounding above, because the rounded value only lives in the
        // local variable.
        if (!isCustomMaxValue()) {
            setMaxValue(maxValue + getMainUnit());
        }
        // 输入的数据区间太小.但始终刻度线个数要大于两个
        if (getMinValue() >= getMaxValue()) {
            setMaxValue(getMinValue() + MAXMOREVALUE);
        }
    }

    /**
     * 根据时间类型(年/月/日),得到一个数代表该时间类型周期的长度(年:365/月:30/日:1).
     */
    protected double getDateTypeNumber() {
        // Type 1 (day) and any code not listed here keep the value 1.
        double i = 1D;
        if ((getMainType() == 2) ){// 2为月
            i = MONTHDAY;// 30
        } else if (getMainType() == 3) {// 3为年
            i = YEARDAY;// 365
        }
        return i;
    }

    /**
     * 计算刻度的index
     *
     * @Return int
     */
    public int getTickIndex4Value(int i) {
        // Converts the i-th category label to a Date and then to its date number under the main
        // type.
        Object dateStr = categoryLabelList.get(i);
        Date date = IFDateUtils.object2Date(dateStr, true);
        long value = (long) IFBaseChartUtils.date2Int(date, getMainType());

        return (int) value;
    }

    protected double getMaxLabelWidthAndInitStartEndLabelDim() {
        // Returns zero when nothing will be shown: labels are off, or the axis label is hidden and
        // data tips are not supported.
        if (!showLabel) {
            return 0;
        } else if (!isShowAxisLabel && !isSupportDataTip()) {
            return 0;
        }

        double maxW = LABEL_WIDTH;
        Date minDate = IFBaseChartUtils.long2Date((long) this.minValue, getMainType());
        Date maxDate = IFBaseChartUtils.long2Date((long) this.maxValue, getMainType());
        int unitNum = getTickNumber4CalDim();

        // 标签显示的数量优先以设置的数量为依据.
        if (getLabelNumber() > 0) {
            unitNum = getLabelNumber();
        }

        int tickCount = 0;
        // Walks the dates in steps of main unit times unitNum; a step of zero or less ends the
        // loop at once, and the width stays at LABEL_WIDTH.
        while (isBeyondDateRange(minDate, maxDate, (int) getMainUnit() * unitNum)) {
            String text = "";
            if (format != null) {
                text = format.format(minDate);
            } else {
                text = (new SimpleDateFormat("yyyy-MM-dd")).format(minDate);
            }
            IFChartDimension textDimension = this.getAxisLabelDim(text);
            // The first label measured sets startLabelDim, and each later one overwrites
            // endLabelDim, so it ends up holding the last label.
            if (tickCount == 0) {
                this.startLabelDim = textDimension;
                ++tickCount;
            } else {
                this.endLabelDim = textDimension;
            }
            maxW = this.getAxisLabelWidth(text) < maxW ? maxW : this.getAxisLabelWidth(text);
            // nextDate moves minDate forward in place, which is what ends the loop once it passes
            // maxDate.
            minDate = nextDate(minDate, getMainType(), (int) getMainUnit() * unitNum);
        }

        return maxW;
    }


    @Override
    public IFPoint2D getPoint2D(double value) {
        // Distance is measured from the cross value, which is the min value, so the min always
        // lands on the origin.
        double length = value - getCrossValue();
        double x, y;
        if (getPosition() == IFPosition.LEFT || getPosition() == IFPosition.RIGHT) {
            x = originPoint.getX();
            // Vertical axes grow upward, so a larger value gives a smaller screen y.
            y = originPoint.getY() - length * unitLength;
        } else {
            x = originPoint.getX() + length * unitLength;
            y = originPoint.getY();
        }
        return new IFPoint2D(x, y);
    }

    /**
     * 绘制坐标轴网格.
     */
    public void drawAxisGrid(Canvas canvas, Paint paint) {
        if (needDrawMainAxisGrid()) {
            drawGridLine(canvas, paint, getMainGridStyle(), getMainGridColor(), (int) this.getMainUnit(), getMainType());
        }
    }

    /**
     * Main grid lines need a visible style, a positive unit and a non-zero color.
     */
    private boolean needDrawMainAxisGrid() {
        return getMainGridStyle() != IFLine.NONE
                && getMainUnit() > 0
                && getMainGridColor() != 0;
    }


    private void drawGridLine(Canvas curGC, Paint t, IFLine style, int c, int axisStep, int type) {
        // Saved here and restored at the end so the color and stroke width set on the paint stay
        // inside the grid drawing.
        curGC.save();
        t.setColor(c);
        t.setStrokeWidth(IFGraphHelper.getLineStyleSize(style));

        Date minDate = IFBaseChartUtils.long2Date((long) this.minValue, getMainType());
        Date maxDate = IFBaseChartUtils.long2Date((long) this.maxValue, getMainType());

        int unitNum = getTickSamplingTime();
        IFDateUtils.object2Date(new Double(this.getMinValue()), false);

        while (isBeyondDateRange(minDate, maxDate, axisStep * unitNum)) {
            // Each grid line sits at the date number of the current date, so lines line up with
            // the value mapping used by getPoint2D.
            IFChartLine2D[] gridLines = this.getGridLine(IFBaseChartUtils.date2Int(minDate, getMainType()));
            for (int i = 0; i < gridLines.length; i++) {
                gridLines[i].draw(curGC, t);
            }
            minDate = nextDate(minDate, type, unitNum * axisStep);
        }

        curGC.restore();
    }

    protected void drawAxisLine(Canvas curGC, Paint t) {
        curGC.save();

        IFLine style = this.getLineStyle();
        if (this.getLineColor() != 0 && style != IFLine.NONE) {
            // A zero-length axis draws nothing, not even ticks; the canvas is restored before the
            // early return to keep save and restore paired.
            if (this.getMinValue() == this.getMaxValue()) {
                curGC.restore();
                return;
            }

            t.setColor(this.getLineColor());
            t.setStrokeWidth(IFGraphHelper.getLineStyleSize(style));

            // The line runs to max + 1 when labels sit between ticks and to max when they sit on
            // ticks, matching the span in calculateAxisLengthUnit.
            new IFChartLine2D(this.getPoint2D(this.getRealMinValue()), this.getPoint2D(this.getRealMaxValue() + tickNumberChangeUponLabelLocation())).draw(curGC, t);

            drawArrow(curGC, t, this.getPoint2D(this.getMinValue()), this.getPoint2D(this.getMaxValue()));
        }

        drawTicks(curGC, t);

        curGC.restore();
    }


    protected void drawTicks(Canvas curGC, Paint t) {
        // Axes shorter than 15 pixels get no ticks or labels.
        if (this.axisLength < 15) {
            return;
        }

        t.setStrokeWidth(1.0f);

        Date minDate = IFBaseChartUtils.long2Date((long) this.minValue, getMainType());
        Date maxDate = IFBaseChartUtils.long2Date((long) this.maxValue, getMainType());
        Format format = getFormat() == null ? new SimpleDateFormat("yyyy-MM-dd") : getFormat();

        int unitNum = getTickSamplingTime();
        //确定标签间隔(若设置了标签间隔则以标签间隔为依据)
        int labelUnitNum = getLabelNumber() > 0 ? getLabelNumber() : unitNum;

        // Half a unit of offset centres labels in their slot when they sit between ticks.
        double delta = isDrawBetweenTick() ? 0.5D : 0.0D;

        // Each pass advances by the main unit times the tick sampling count, as the grid lines do.
        while (isBeyondDateRange(minDate, maxDate, (int) getMainUnit() * unitNum)) {
            IFChartLine2D line = this.getTickLine(IFBaseChartUtils.date2Int(minDate, getMainType()), 5, this.getTickMarkType());
            this.drawTickLine(curGC, t, line);
            minDate = nextDate(minDate, this.getMainType(), (int) getMainUnit() * unitNum);
        }

        // The start date is rebuilt because the tick loop moved the previous one past the max.
        minDate = IFBaseChartUtils.long2Date((long) this.minValue, getMainType());
        IFBoundsManager alertAxisBoundsManager = new IFBoundsManager();
        // The paint is reset so the tick stroke width does not carry over to the labels.
        t.reset();

        // This check only needs the main unit to be positive, while the loop advances by main unit
        // times labelUnitNum.
        while (isBeyondDateRange(minDate, maxDate, (int) getMainUnit())) {
            double v = IFBaseChartUtils.date2Int(minDate, getMainType());
            String text = format.format(minDate);

            IFChartRect bounds = getLabelBounds(v, delta, text);

            // A label whose bounds overlap a label already drawn is skipped, so crowded labels
            // thin out in order from the min.
            if (!alertAxisBoundsManager.isInteract(bounds)) {
                this.drawLabel(curGC, t, v, delta, text);
                alertAxisBoundsManager.addBounds(bounds);
            }
           
            minDate = nextDate(minDate, this.getMainType(), (int) getMainUnit() * labelUnitNum);
        }
    }

     
    /**
     * True while the start date has not passed the end date and the step is positive; both drawing
     * loops stop when it turns false.
     */
    private boolean isBeyondDateRange(Date startDate, Date endDate, int tickNumSapcing) {
        return startDate.getTime() <= endDate.getTime() && tickNumSapcing > 0;
    }


    /**
     * Changes the given Date in place and returns the same object. Type codes: 6 seconds, 5
     * minutes, 4 hours, 2 months, 3 years, 1 days; any other code returns the date unchanged. The
     * java.util.Date setters roll overflow into the next field, so month 11 plus 2 becomes month 1
     * of the next year.
     */
    public Date nextDate(Date date, int type, int step) {
        if (type == 6) {
            date.setSeconds(date.getSeconds() + step);
        } else if (type == 5) {
            date.setMinutes(date.getMinutes() + step);
        } else if (type == 4) {
            date.setHours(date.getHours() + step);
        } else if (type == 2) {
            date.setMonth(date.getMonth() + step);
        } else if (type == 3) {
            date.setYear(date.getYear() + step);
        } else if (type == 1) {
            date.setDate(date.getDate() + step);
        }
        return date;
    }

    public double getCrossValue() {
        return getRealMinValue();
    }

    /**
     * The arrow value is max + 1, the end of the reserved last slot.
     */
    public double getArrowValue() {
        return getRealMaxValue();
    }
}
