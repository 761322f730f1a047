/*
 * Abstract base for gauge-style chart glyphs. `draw` first runs `resetBeforeDraw`, which rewrites
 * the value range, tick size and (in auto mode) the colour intervals of the shared `meterStyle`.
 * It then runs `initTransientValue`, which measures the title, snaps the arc to 180, 270 or 360
 * degrees, fits `radius` and the centre into `bounds`, builds `meterShape` and picks `chosenColor`
 * from the interval holding `value`. Subclasses read these transient fields. `bounds` must be set
 * before `draw`, because both layout and translation dereference it.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.IFSpecialGlyph;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFChartArc2D;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFFormatFactory;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public abstract class IFMeter extends IFSpecialGlyph implements IFAnimationSetter {

    protected static final int CIR = 360;
    protected static final int PIE = 180;
    protected static final double BASIC_ANGLE = 90;

    private static final int CHORD = 270;

    /**
     * Fraction of the radius added to the value text height in `adjustRadius`, to reserve room
     * below the centre.
     */
    private static final double CURRENT_GAP = 0.18;
    private static final double BASE = 0.09;
    private static final double OFF_ANGLE = 5;
    private static final double METER_WIDTH_OFF = 8;//在原来的画图区域的基础上再减去一点，防止仪表盘画出图片的两侧
    private static final double METER_ANOTHER_ANGLE = 190;//小于此角度时，圆弧两端添加角度偏移

    private static final int TEN = 10;
    private static final int HUNDRED = 100;
    private static final double GAP_BASE = 0.07;

    private static final int DEFAULT_HEIGHT = 250;
    /**
     * Number of tick steps across the whole range: `getTickSize` divides by 9 and the auto ranges
     * multiply the tick size by this.
     */
    private static final int INTERVAL = 9;

    protected IFMeterStyle meterStyle;

    protected IFChartRect bounds;

    protected double value;

    /**
     * Stays zero-sized when there is no title, so layout then reserves no title height.
     */
    protected transient IFChartDimension titleDim = new IFChartDimension(0, 0);

    protected transient double meterMiddleX;
    protected transient double meterMiddleY;

    protected transient double radius;
    protected transient double startAngle;
    protected transient double extentAngle;

    protected IFChartTextGlyph titleGlyph;
    protected IFChartDimension maxLabelDim;

    protected IFChartArc2D meterShape;

    /**
     * Kept from the previous draw when `dealChosenColor` finds no interval containing the value.
     */
    protected int chosenColor = Color.rgb(252, 112, 112);

    //动画
    protected float factor = 1f;

    public IFMeter(IFChartTextGlyph title, double value, IFMeterStyle style) {
        this.setTitle(title);
        this.setValue(value);
        this.meterStyle = style;
    }

    public void setBounds(IFChartRect bounds) {
        this.bounds = bounds;
    }

    public IFChartRect getBounds() {
        return bounds;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Range and intervals must be rebuilt first, because layout and `dealChosenColor` read the
        // end value and the intervals.
        resetBeforeDraw();
        initTransientValue();
        // Title bounds are relative to the meter area, so the canvas origin moves to the bounds
        // corner and is moved back afterwards so later drawing is not offset.
        canvas.translate((float)bounds.getX(), (float)bounds.getY());
        if (titleGlyph != null && meterStyle.isShowCategoryTitle()) {
            // Centres the title horizontally and puts its bottom 7 px above the top of the circle
            // (`meterMiddleY - radius`).
            titleGlyph.setBounds(new IFChartRect(meterMiddleX - titleDim.getWidth() / 2, meterMiddleY - titleDim.getHeight() - radius - 7, titleDim.getWidth(), titleDim.getHeight()));
            paint.reset();
            this.getTitle().draw(canvas, paint);
        }
        canvas.translate((float)-bounds.getX(), (float)-bounds.getY());
    }

    /**
     * 绘前刷新,主要是自适应状态下重新计算区间，不含最后绘区域
     */
    public void resetBeforeDraw() {
        // Design type 0 is the auto mode. A negative value gets range [3·value, 0], e.g. -20 gives
        // [-60, 0]. A non-negative value only sets the end to 1.5·value, e.g. 40 gives an end of
        // 60; `resetAutoMax` then resets the start to 0.
        if(meterStyle.getDesignType() == 0) {
            meterStyle.clearAllInterval();
            if(value < 0) {
                meterStyle.setStartValue(new BigDecimal(value * 3));
                meterStyle.setEndValue(new BigDecimal(0));
                double tickSize = getTickSize();
                meterStyle.setTickSize(new BigDecimal(tickSize));
                resetAutoMax4Negative();
            } else {
                meterStyle.setEndValue(new BigDecimal(value * 3 / 2));
                double tickSize = getTickSize();
                meterStyle.setTickSize(new BigDecimal(tickSize));
                resetAutoMax();
            }
        } else {
            // Custom mode keeps the user intervals and only derives the range and tick size from
            // them.
            resetCustomMax();
            double tickSize = getTickSize();
            meterStyle.setTickSize(new BigDecimal(tickSize));
        }
    }

    /**
     * 自定义
     */
    protected void resetCustomMax() {
        // Requires at least one interval; the range runs from the first interval's begin to the
        // last interval's end.
        int count = meterStyle.getIntervalCount();
        meterStyle.setEndValue(meterStyle.getInterval(count - 1).getEndValue());
        meterStyle.setStartValue(meterStyle.getInterval(0).getBeginValue());
    }

    /**
     *自适应
     */
    protected void resetAutoMax() {
        String name = IFInternationalUtil.getString("fr_chart_dashboard_area");
        if(meterStyle.getDesignType() == 0) {
            meterStyle.clearAllInterval();
            // The maximum is nine tick steps scaled back by `10^order`, so the auto range always
            // ends on a whole tick.
            double max = 0 + meterStyle.getTickSizeFormula() * INTERVAL * getOrder();
            meterStyle.setStartValue(new BigDecimal(0D));
            meterStyle.setEndValue(new BigDecimal(max));
            double oneInterval = max / 3;
            // Values go through their decimal string so the `BigDecimal` holds the short printed
            // form of the double rather than its exact binary expansion.
            IFMeterInterval axisInterval = new IFMeterInterval(name, new BigDecimal(0D + ""), new BigDecimal(oneInterval + ""));
            // The three equal thirds get fixed colours. The lowest third uses the same colour as
            // the default `chosenColor`.
            axisInterval.setBackgroundColor(Color.rgb(252, 112, 112));
            meterStyle.addInterval(axisInterval);
            double twoInterval = 2 * max / 3;
            IFMeterInterval axisInterval1 = new IFMeterInterval(name, new BigDecimal(oneInterval + ""), new BigDecimal(twoInterval + ""));
            axisInterval1.setBackgroundColor(Color.rgb(255, 226, 50));
            meterStyle.addInterval(axisInterval1);
            IFMeterInterval axisInterval2 = new IFMeterInterval(name, new BigDecimal(twoInterval + ""), new BigDecimal(max + ""));
            axisInterval2.setBackgroundColor(Color.rgb(124, 224, 145));
            meterStyle.addInterval(axisInterval2);
        }
    }

    /**
     *自适应
     */
    protected void resetAutoMax4Negative() {
        String name = IFInternationalUtil.getString("fr_chart_dashboard_area");
        if(meterStyle.getDesignType() == 0) {
            meterStyle.clearAllInterval();
            // Mirror of `resetAutoMax`: the range runs from minus nine tick steps up to 0, and the
            // colours go from the most negative third up to the third ending at 0.
            double max = 0 - meterStyle.getTickSizeFormula() * INTERVAL * getOrder();
            meterStyle.setStartValue(new BigDecimal(max));
            meterStyle.setEndValue(new BigDecimal(0D));
            double twoInterval = max * 2 / 3;
            IFMeterInterval axisInterval = new IFMeterInterval(name, new BigDecimal(max + ""), new BigDecimal(twoInterval + ""));
            axisInterval.setBackgroundColor(Color.rgb(252, 112, 112));
            meterStyle.addInterval(axisInterval);
            double oneInterval = max / 3;
            IFMeterInterval axisInterval1 = new IFMeterInterval(name, new BigDecimal(twoInterval + ""), new BigDecimal(oneInterval + ""));
            axisInterval1.setBackgroundColor(Color.rgb(255, 226, 50));
            meterStyle.addInterval(axisInterval1);
            IFMeterInterval axisInterval2 = new IFMeterInterval(name, new BigDecimal(oneInterval + ""), new BigDecimal(0D + ""));
            axisInterval2.setBackgroundColor(Color.rgb(124, 224, 145));
            meterStyle.addInterval(axisInterval2);
        }
    }

    /**
     *得到当前值的绘区
     */
    protected IFChartDimension getCurrentValueDim() {
        // The value is shown in units of `10^order` and rounded to two decimals before it is
        // measured with the value text attributes.
        String currentValue = String.valueOf(dealWithDoubleValue(value / getOrder()));
        return IFGlyphUtils.calculateTextDimensionWithNoRotation(currentValue, meterStyle.getValueTextAttr());
    }

    /**
     *得到tick的绘区
     */
    public IFChartDimension getTickLabelDim() {
        // Walks every tick label from start to end in scaled units and keeps the widest. Labels
        // are measured with default text attributes, not the style's.
        double order = getOrder();
        double startValue = meterStyle.getStartValueResult() / order;
        double endValue = meterStyle.getEndValueFormula() / order;
        double step = meterStyle.getTickSizeFormula();

        IFChartDimension finalMaxTickDim = new IFChartDimension();
        IFChartTextAttr ta = new IFChartTextAttr();

        for (double labelValue = startValue; labelValue <= endValue; labelValue += step) {
            IFChartDimension dim = IFGlyphUtils.calculateTextDimensionWithNoRotation(String.valueOf(labelValue).trim(), ta);
            if  (dim.getWidth() > finalMaxTickDim.getWidth()) {
                finalMaxTickDim = dim;
            }
        }
        return finalMaxTickDim;
    }

    /**
     *处理double值
     */
    protected double dealWithDoubleValue(double d) {
        // Round-trips through text to keep at most two fraction digits, e.g. 3.14159 becomes
        // "3.14" and then 3.14.
        DecimalFormat df = new DecimalFormat("##.##");
        String format = df.format(d);
        return IFStringUtils.string2Double(format);
    }

    protected String dealWithDisplayValue(double d) {
        // Whole numbers print without a fraction, e.g. 5.0 gives "5"; others keep up to two
        // digits, e.g. 2.5 gives "2.5".
        if(d == (int)d){
            return IFFormatFactory.string2Format("##").format(Double.valueOf(d));
        }
        return IFFormatFactory.string2Format("##.##").format(Double.valueOf(d));
    }

    protected double getOrder(){
        int order = meterStyle.getOrder();
        // The scale divisor for labels and ranges, e.g. order 3 gives 1000.
        return Math.pow(10, order);
    }

    /**
     * 计算刻度间距，使9个刻度覆盖整个量程
     */
    protected double getTickSize() {
        double order = getOrder();
        double numRange = (meterStyle.getEndValueFormula() - meterStyle.getStartValueResult()) / order;
        // The base step is 0.09 (nine steps of 0.01), scaled by powers of ten until it matches the
        // size of the range.
        double newBase = 0.09;
        // Small ranges use `BigDecimal` to avoid drift when steps are summed. E.g. a range of 5:
        // `newOne` becomes 1 and `nb` becomes 0.9. Summing gives 0.9, 1.8, …, 5.4, so the tick is
        // 0.6. A range of 0 returns 0.09/9 = 0.01.
        if (numRange < TEN) {
            BigDecimal nb = new BigDecimal(Double.toString(newBase));
            BigDecimal endValue = new BigDecimal(Double.toString(meterStyle.getEndValueFormula() / order));
            BigDecimal startValue = new BigDecimal(Double.toString(meterStyle.getStartValueResult() / order));
            BigDecimal newOne = endValue.subtract(startValue);
            while (newOne.doubleValue() > 1) {
                // Dividing `newOne` by itself yields 1, so this loop multiplies `nb` by ten at
                // most once.
                newOne = newOne.divide(newOne, TEN, BigDecimal.ROUND_HALF_EVEN);
                nb = nb.multiply(new BigDecimal(Double.toString(TEN)));
            }
            BigDecimal tempT = nb;
            BigDecimal el = endValue.subtract(startValue);
            while (tempT.doubleValue() < el.doubleValue()) {
                tempT = tempT.add(nb);
            }
            return tempT.doubleValue() / 9;
        } else {
            double numRangeT = meterStyle.getEndValueFormula() / order - meterStyle.getStartValueResult() / order;
            // E.g. a range of 60 shrinks 60 → 6 → 0.6 while the base grows 0.09 → 0.9 → 9. The
            // sums 9, 18, …, 63 first reach 60 at 63, so the tick is 63/9 = 7.
            while (numRangeT > 1) {
                numRangeT /= TEN;
                newBase *= TEN;
            }
            double tickSize = newBase;
            while (tickSize < (meterStyle.getEndValueFormula() / order - meterStyle.getStartValueResult() / order)) {
                tickSize = tickSize + newBase;
            }
            return tickSize / 9;
        }
    }

    protected void initTransientValue() {
        if (titleGlyph != null) {
            titleDim = IFGlyphUtils.calculateTextDimensionWithNoRotation(titleGlyph.getText(), getMeterStyle().getTitleTextAttr());
        }
        //得到最大角度,经过处理后，生成的仪表盘圆弧在180，270，360的其中一个
        if (meterStyle.getMaxArrowAngle() <= 180) {
            meterStyle.setMeterAngle(180);
        } else if (meterStyle.getMaxArrowAngle()<= 270) {
            meterStyle.setMeterAngle(270);
        } else {
            meterStyle.setMeterAngle(360);
        }
        //减去边距和刻度宽度
        double meterWidth = this.bounds.getWidth() - METER_WIDTH_OFF - 6;
        double meterHeight = this.bounds.getHeight() - METER_WIDTH_OFF - 6 - titleDim.getHeight();
        meterMiddleX = this.bounds.getWidth() / 2;
        if (meterStyle.getMeterAngle()==CIR){
            this.radius = Math.min(meterWidth, meterHeight)/2;
        }else {
            int meterAngle = getMeterStyle().getMeterAngle();
            if (meterAngle > PIE) {
                // An arc wider than 180 reaches below the centre by r·sin((angle−180)/2), so the
                // height must hold r(1+sin). For 270: sin 45° ≈ 0.707, so the radius is
                // min(h/1.707, w/2).
                this.radius = Math.min(meterHeight/(1+Math.sin(((meterAngle - PIE) / 2)*Math.PI / PIE)), meterWidth/2);
            } else {
                // At most a half circle only rises above the centre, so the radius is limited by
                // the full height and half the width.
                radius = Math.min(meterHeight, meterWidth / 2);
            }
        }
        meterMiddleY = radius + titleDim.getHeight();
        adjustRadius(meterWidth, meterHeight );
        calculateMeterShape();
        dealChosenColor();
    }

    private void dealChosenColor() {
        // Values above the range take the last interval's colour. Otherwise the first interval
        // containing the value wins, so a shared boundary picks the lower interval.
        if (value > meterStyle.getEndValueFormula()) {
            chosenColor = meterStyle.getInterval(meterStyle.getIntervalCount() - 1).getBackgroundColor();
        } else {
            for (int i = 0; i < meterStyle.getIntervalCount(); i++) {
                IFMeterInterval interval = meterStyle.getInterval(i);
                if (value >= interval.getStartValueResult() && value <= interval.getEndValueResult()) {
                    chosenColor = interval.getBackgroundColor();
                    break;
                }
            }
        }
    }


    protected void calculateMeterShape() {
        // Angles fall as values rise, so `extentAngle` is negative, e.g. -180 for a half circle.
        startAngle = valueToAngle(meterStyle.getStartValueResult(), getMeterStyle().getMeterAngle());
        double endAngle = valueToAngle(meterStyle.getEndValueFormula(), getMeterStyle().getMeterAngle());
        extentAngle = endAngle - startAngle;

        // Of the snapped angles only 180 is below 190. Its arc is passed 185 and -5, i.e. both
        // ends move 5° beyond the range.
        if (meterStyle.getMeterAngle() < METER_ANOTHER_ANGLE) {
            //改善效果，添加角度偏移，所以这里计算的时候减10
            meterShape = new IFChartArc2D(meterMiddleX - radius, meterMiddleY - radius, radius * 2, radius * 2, startAngle + OFF_ANGLE, startAngle + extentAngle - OFF_ANGLE, true);

        } else {
            meterShape = new IFChartArc2D(meterMiddleX - radius, meterMiddleY - radius, radius * 2, radius * 2, startAngle, startAngle + extentAngle, true);

        }
    }

    private void calculateRadius(int meterAngle, double meterWidth, double meterHeight) {
        if (meterAngle == CIR) {
            radius = Math.min(meterWidth, meterHeight) / 2;
        } else if (meterAngle >= PIE) {
            radius = Math.min(meterHeight / (1 + Math.sin(((meterAngle - PIE) / 2) * Math.PI / PIE)), meterWidth / 2);
        } else {
            radius = Math.min(meterHeight, meterWidth / 2);
        }
        double middleY = meterHeight / 2;
        meterMiddleY = radius > middleY ? radius + titleDim.getHeight() : middleY;
    }

    protected void adjustRadius(double meterWidth, double meterHeight) {
        int meterAngle = getMeterStyle().getMeterAngle();
        // The current-value text below the centre decides whether the first radius still fits.
        IFChartDimension dim = getCurrentValueDim();

        double maxTextHeight = dim.getHeight();
        double newValue = maxTextHeight + radius * CURRENT_GAP;
        // E.g. a centre of 120, text height 20 and radius 100 need 120 + 20 + 18 = 158. In bounds
        // 150 px high, the height shrinks by 8 and the radius is recomputed.
        if (meterMiddleY + newValue > bounds.getHeight()) {
            meterHeight -= (meterMiddleY + newValue - bounds.getHeight());
        }
        if (meterAngle == CIR) {
            radius = Math.min(meterWidth, meterHeight) / 2;
        } else if (meterAngle > PIE) {
            radius = Math.min(meterHeight / (1 + Math.sin(((meterAngle - PIE) / 2) * Math.PI / PIE)), meterWidth / 2);
        } else {
            radius = Math.min(meterHeight, meterWidth / 2);
        }
        meterMiddleY = radius + titleDim.getHeight();
        double middleY = bounds.getHeight() / 2;
        // The centre is never placed above the middle of the bounds.
        meterMiddleY = meterMiddleY > middleY ? meterMiddleY : middleY;
    }

    @Override
    public IFShape getShape() {
        return bounds;
    }

    /**
     *根据值计算得到扇区角度
     *
     * @param value
     * @param meterAngle
     * @return
     */
    protected double valueToAngle(double value, int meterAngle) {
        // Maps the start value to 90 + angle/2 and the end value to 90 − angle/2. For 180 this
        // gives start 180, end 0 and midpoint 90; for 270 it gives start 225 and end -45.
        double factor = value - getMeterStyle().getStartValueResult();
        return BASIC_ANGLE + meterAngle / 2 - factor / (getMeterStyle().getEndValueFormula() - getMeterStyle().getStartValueResult()) * meterAngle;
    }

    protected double deal4Begin(int i, IFMeterInterval interval) {
        // Used only when the interval has no begin value. Either way the result is clamped up to
        // the range start.
        double defaultBegin = meterStyle.getStartValueResult() + extentAngle * i / meterStyle.getIntervalCount();
        Number begin = interval.getBeginValue();
        double actualBegin = begin == null ? defaultBegin : begin.doubleValue();
        return actualBegin < meterStyle.getStartValueResult() ? meterStyle.getStartValueResult() : actualBegin;
    }

    protected double deal4End(int i, IFMeterInterval interval) {
        // Same fallback for the end, clamped down to the range end.
        double defaultEnd = meterStyle.getStartValueResult() + extentAngle * (i + 1) / meterStyle.getIntervalCount();
        Number end = interval.getEndValue();
        double actualEnd = end == null ? defaultEnd : end.doubleValue();
        return actualEnd > meterStyle.getEndValueFormula() ? meterStyle.getEndValueFormula() : actualEnd;
    }

    /**
     *根据文本和宽度得到RegionDimension 有可能发生文字大小调整
     *
     * @param text 文本
     * @param textAttr
     * @param maxWidth 最大宽度
     * @return 已设置好的维
     */
    protected IFChartDimension getValueTextDim(String text, IFChartTextAttr textAttr, double maxWidth) {
        // Shrinks the font one point at a time until the text fits. This changes the font of the
        // passed `textAttr` itself. A non-positive `maxWidth` skips shrinking.
        float ff = textAttr.getFont().getSize();
        IFChartDimension tempDim = IFGlyphUtils.calculateTextDimensionWithNoRotation(text, textAttr);
        while (tempDim.getWidth() > maxWidth && maxWidth > 0) {
            textAttr.getFont().setSize(--ff);
            tempDim = IFGlyphUtils.calculateTextDimensionWithNoRotation(text, textAttr);
        }
        return tempDim;
    }

    public void setMeterStyle(IFMeterStyle meterStyle) {
        this.meterStyle = meterStyle;
    }

    public IFMeterStyle getMeterStyle() {
        return this.meterStyle;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setTitle(IFChartTextGlyph titleGlyph) {
        this.titleGlyph = titleGlyph;
    }

    public void setMaxLabelDim(IFChartDimension dim) { this.maxLabelDim = dim;}

    public IFChartTextGlyph getTitle() {
        return titleGlyph;
    }
    //动画
    @Override
    public void setFactor(float factor) {
        // The factor is only stored here; the shown drawing code does not read it.
        this.factor = factor;
    }

    @Override
    public IFAnimationSetter getAnimationObject() {
        // This class supplies no separate animation object or type.
        return null;
    }

    @Override
    public void setAnimationType(IFAnimationType type) {

    }

    @Override
    public IFAnimationType getAnimationType() {
        return null;
    }
}
