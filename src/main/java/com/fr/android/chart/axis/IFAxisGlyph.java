/*
 * Lays an axis out in two stages, then draws it. First dealPlotBoundsWithAxisLabel, or its parts,
 * shrinks the plot rect by the title, labels and ticks on the axis' side and records their sizes.
 * Then calculateAxisGlyph takes the final plot to set the bounds, origin, length and grid length,
 * and the subclass computes the unit length. After that getPoint2D turns a value into a point
 * relative to the bounds, and draw translates the canvas to the bounds before drawing.
 * drawAxisGrid uses the same coordinates but does not translate the canvas itself.
 */
package com.fr.android.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fr.android.base.IFGraphHelper;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.IFSpecialGlyph;
import com.fr.android.chart.base.IFBoundsManager;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.core.IFTickMark;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartLine2D;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFCubic;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLine;
import com.fr.android.stable.IFPosition;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;

import org.json.JSONObject;

/**
 * Base of the chart axes: holds the axis' place (position, bounds, origin, length), its value
 * range and units, and its look (line, grid, ticks, labels, title). It maps a value to a pixel
 * point along its length from the origin, and draws its line, ticks, labels and title with its
 * text attributes; subclasses say how values are laid out (category, value, date, radar).
 */
public abstract class IFAxisGlyph extends IFSpecialGlyph {
    /**
     * Added to both the width and the height of the measured title.
     */
    private static final double TITLE_GAP = 4;
    /**
     * Length in pixels of the two sides of the arrow head.
     */
    private static final double ARROW_LENGTH = 6;
    /**
     * Pixels between the end of a tick and its label.
     */
    private static final double LABEL_GAP = 2;

    protected IFPosition position = IFPosition.BOTTOM;
    /**
     * Starts empty, so drawing before layout translates by nothing.
     */
    protected IFChartRect bounds = new IFChartRect(0, 0, 0, 0);
    protected IFChartRect plotZeroBounds;
    protected IFChartRect plotLastBounds;
    /**
     * Relative to the bounds. Null until calculateAxisGlyph or setOrigin, and getPoint2D then uses
     * (0, 0).
     */
    protected IFPoint2D originPoint;
    protected double axisLength;
    /**
     * How far grid lines reach across the plot: the plot's width for a left or right axis, its
     * height for a bottom or top one.
     */
    protected double axisGridLength;
    /**
     * Pixels per value unit, set by the subclass in calculateAxisLengthUnit.
     */
    protected double unitLength = 1;

    protected double minValue;
    protected double maxValue;
    protected boolean isCustomMinValue;
    protected boolean isCustomMaxValue;
    protected boolean isCustomMainUnit;
    protected boolean isCustomSecUnit;
    /**
     * Defaults to 1; getMainUnit reads it as a double and also gives 1 when it is null.
     */
    private BigDecimal mainUnit = new BigDecimal(1);
    private double secUnit = 0;
    /**
     * Range saved by initMinMaxValue for resetOldMinMax.
     */
    private double oldMinValue;
    private double oldMaxValue;

    protected boolean axisReversed;
    protected boolean showLabel = true;
    protected boolean isShowAxisLabel = true;
    protected IFChartTextAttr textAttr = new IFChartTextAttr();
    protected Format format;
    protected int labelNumber;
    /**
     * Set by the dealPlotBoundsWith… methods and read by calculateAxisGlyph, so those must run
     * first or the labels get no room.
     */
    protected double axisLabelWidth;
    protected double dataTipGap;
    /**
     * Zero until calculateTitleDimension measures the title.
     */
    protected IFChartDimension titleDim = new IFChartDimension(0, 0);
    /**
     * Filled by the subclass's getMaxLabelWidthAndInitStartEndLabelDim.
     */
    protected IFChartDimension startLabelDim = new IFChartDimension(0, 0);
    protected IFChartDimension endLabelDim = new IFChartDimension(0, 0);
    private String title;
    private IFChartTextAttr titleTextAttr = new IFChartTextAttr();

    protected IFLine lineStyle = IFLine.THIN;
    /**
     * A colour of 0 makes drawAxisLine draw neither the line nor the arrow.
     */
    protected int lineColor;
    private IFLine mainGridStyle = IFLine.NONE;
    /**
     * A colour of 0 makes drawAxisGrid draw nothing.
     */
    private int mainGridColor;
    /**
     * getTickLengthShow adds 2 to its absolute value.
     */
    protected double tickLength = 1;
    protected double smallTickLength;
    private IFTickMark tickMarkType = IFTickMark.parse(2);
    private IFTickMark secTickMarkType = IFTickMark.parse(0);
    private boolean arrowShow;
    private boolean drawBetweenTick;
    private boolean supportDataTip;
    private IFCubic cubic;
    private IFAnimationType animationType;

    public IFAxisGlyph() {
    }

    public IFAxisGlyph(JSONObject jo) {
        if (jo == null) {
            return;
        }
        // An absent position gives BOTTOM.
        this.position = IFPosition.parse(jo.optInt("position", IFPosition.BOTTOM.toInt()));
        this.axisReversed = jo.optBoolean("axisReversed");
        this.showLabel = jo.optBoolean("showLabel", true);
        // "isShowAxisLabel" is read first, then "showAxisLabel", then true.
        this.isShowAxisLabel = jo.optBoolean("isShowAxisLabel", jo.optBoolean("showAxisLabel", true));
        this.lineColor = IFHelper.rgb2Color(jo.optString("lineColor"));
        this.lineStyle = IFLine.parse(jo.optInt("lineStyle", IFLine.THIN.toInt()));
        this.mainGridColor = IFHelper.rgb2Color(jo.optString("mainGridColor"));
        this.mainGridStyle = IFLine.parse(jo.optInt("mainGridStyle", IFLine.NONE.toInt()));
        this.tickMarkType = IFTickMark.parse(jo.optInt("tickMarkType", 2));
        this.secTickMarkType = IFTickMark.parse(jo.optInt("secTickMarkType", 0));
        this.arrowShow = jo.optBoolean("arrowShow");
        this.labelNumber = jo.optInt("labelNumber");
        this.isCustomMinValue = jo.optBoolean("isCustomMinValue");
        this.isCustomMaxValue = jo.optBoolean("isCustomMaxValue");
        this.isCustomMainUnit = jo.optBoolean("isCustomMainUnit");
        this.isCustomSecUnit = jo.optBoolean("isCustomSecUnit");
        this.minValue = jo.optDouble("minValue", 0);
        this.maxValue = jo.optDouble("maxValue", 0);
        // Replaced only when the key is present; a value that is not a number gives 1.
        if (jo.has("mainUnit")) {
            this.mainUnit = new BigDecimal(jo.optDouble("mainUnit", 1));
        }
        this.secUnit = jo.optDouble("secUnit", 0);
        if (jo.has("textAttr")) {
            this.textAttr = new IFChartTextAttr(jo.optJSONObject("textAttr"));
        }
        // The title is either an object with "text" and "textAttr" or a plain string under the
        // same key.
        JSONObject titleObj = jo.optJSONObject("title");
        if (titleObj != null) {
            // A missing "text" gives null, which drawAxisTitle and calculateTitleDimension treat
            // as no title.
            this.title = titleObj.optString("text", null);
            if (titleObj.has("textAttr")) {
                this.titleTextAttr = new IFChartTextAttr(titleObj.optJSONObject("textAttr"));
            }
        } else if (jo.has("title")) {
            this.title = jo.optString("title");
        }
        // An invalid pattern makes DecimalFormat throw, which leaves format null, so value2String
        // falls back to plain numbers.
        String pattern = jo.optString("format", null);
        if (IFStringUtils.isNotBlank(pattern)) {
            try {
                this.format = new DecimalFormat(pattern);
            } catch (IllegalArgumentException e) {
                this.format = null;
            }
        }
    }

    // ---------------------------------------------------------------- what subclasses give

    /** Lays the axis out in the plot bounds: length, origin and unit length. */
    protected abstract void calculateAxisLengthUnit();

    /** The grid line drawn across the plot at the value, as long as the grid length. */
    public IFChartLine2D[] getGridLine(double value) {
        // The grid line runs from the value's point into the plot: a left axis goes right, a right
        // one left, a top one down, a bottom one up. For a bottom axis, a point (50, 0) and a grid
        // length of 200 give (50, 0) to (50, -200), above the bounds where the plot lies.
        IFPoint2D p = getPoint2D(value);
        double len = axisGridLength;
        switch (position) {
            case LEFT:
                return new IFChartLine2D[]{new IFChartLine2D(p.getX(), p.getY(), p.getX() + len, p.getY())};
            case RIGHT:
                return new IFChartLine2D[]{new IFChartLine2D(p.getX(), p.getY(), p.getX() - len, p.getY())};
            case TOP:
                return new IFChartLine2D[]{new IFChartLine2D(p.getX(), p.getY(), p.getX(), p.getY() + len)};
            default:
                return new IFChartLine2D[]{new IFChartLine2D(p.getX(), p.getY(), p.getX(), p.getY() - len)};
        }
    }

    /**
     * The tick at the value, across the axis: outside goes away from the plot, inside into it,
     * cross both ways; no mark gives none.
     */
    protected IFChartLine2D getTickLine(double value, int length, IFTickMark markType) {
        // No line is returned, and drawTickLine skips null.
        if (markType == null || markType == IFTickMark.NONE) {
            return null;
        }
        IFPoint2D p = getPoint2D(value);
        // unit vector pointing out of the plot
        double ox = position == IFPosition.LEFT ? -1 : position == IFPosition.RIGHT ? 1 : 0;
        double oy = position == IFPosition.TOP ? -1 : position == IFPosition.BOTTOM || position == null ? 1 : 0;
        // For a bottom axis with length 4 at (50, 0): OUTSIDE gives (50, 0) to (50, 4), INSIDE
        // gives (50, -4) to (50, 0), and any other mark gives (50, -4) to (50, 4).
        double out = markType == IFTickMark.INSIDE ? 0 : length;
        double in = markType == IFTickMark.OUTSIDE ? 0 : length;
        return new IFChartLine2D(p.getX() - ox * in, p.getY() - oy * in, p.getX() + ox * out, p.getY() + oy * out);
    }

    /** Shortens the label with an ellipsis until it fits the width of its bounds. */
    protected String changeAxisLabelStringWithLabelBounds(String label, IFChartRect labelBounds) {
        // A null label, missing bounds or a width of zero or less leaves the label unchanged.
        if (label == null || labelBounds == null || labelBounds.getWidth() <= 0) {
            return label;
        }
        if (getAxisLabelDim(label).getWidth() <= labelBounds.getWidth()) {
            return label;
        }
        String text = label;
        // Drops one character at a time and tests the rest with "..." appended, so "Revenue"
        // becomes "Reven..." if that is the first to fit. If even "R..." is too wide, the loop
        // ends at one character and returns "R" without an ellipsis.
        while (text.length() > 1) {
            text = text.substring(0, text.length() - 1);
            if (getAxisLabelDim(text + "...").getWidth() <= labelBounds.getWidth()) {
                return text + "...";
            }
        }
        return text;
    }

    /** Leaves room beside the labels when the axis shows data tips; nothing by default. */
    protected void calBoundsWithMoreLabel4Cate(IFChartRect chartRect) {
    }

    /** The extent of the labels across the axis (and the first and last label sizes). */
    protected abstract double getMaxLabelWidthAndInitStartEndLabelDim();

    /** The value where the axis starts (crosses the other axis). */
    public double getCrossValue() {
        // getPoint2D measures every value from this one, so it always lands on the origin.
        return axisReversed ? maxValue : minValue;
    }

    /** The value the arrow points to. */
    public double getArrowValue() {
        return axisReversed ? minValue : maxValue;
    }

    public double getCrossValueInPlot() {
        return getCrossValue();
    }

    public int getTickSamplingTime() {
        return 1;
    }

    public boolean isLog() {
        return false;
    }

    public void setLog(boolean isLog) {
    }

    public boolean isPercentage() {
        return false;
    }

    // ---------------------------------------------------------------- place and mapping

    public void setBounds(IFChartRect bounds) {
        this.bounds = bounds;
    }

    public IFChartRect getBounds() {
        return bounds;
    }

    public IFPosition getPosition() {
        return position;
    }

    public void setPosition(IFPosition position) {
        this.position = position;
    }

    public void setOrigin(IFPoint2D originPoint) {
        this.originPoint = originPoint;
    }

    public IFPoint2D getOrigin() {
        return originPoint;
    }

    public void setAxisLength(double axisLength) {
        this.axisLength = axisLength;
    }

    public double getAxisLength() {
        return axisLength;
    }

    public void setAxisGridLength(double axisGridLength) {
        this.axisGridLength = axisGridLength;
    }

    public double getAxisGridLength() {
        return axisGridLength;
    }

    public double getUnitLen() {
        return unitLength;
    }

    public void setUnitLen(double unitLength) {
        this.unitLength = unitLength;
    }

    public void setPlotZeroBounds(IFChartRect plotZeroBounds) {
        this.plotZeroBounds = plotZeroBounds;
    }

    public IFChartRect getPlotZeroBounds() {
        return plotZeroBounds;
    }

    public void setPlotLastBounds(IFChartRect plotLastBounds) {
        this.plotLastBounds = plotLastBounds;
    }

    public IFChartRect getPlotLastBounds() {
        return plotLastBounds;
    }

    /** Left and right axes lay their labels out along y: the label extent across them is its width. */
    protected boolean shouldBeHeight() {
        // getAxisLabelWidth uses this to take the label's height for a bottom or top axis and its
        // width otherwise; a null position counts as left/right.
        return position == IFPosition.BOTTOM || position == IFPosition.TOP;
    }

    /**
     * The point of the value in the axis' own coordinates: measured from the origin along the
     * axis by unit length, upward for a left/right axis, rightward for a bottom/top one; a
     * reversed axis runs the other way.
     */
    public IFPoint2D getPoint2D(double value) {
        // A null origin is taken as (0, 0).
        IFPoint2D origin = originPoint == null ? new IFPoint2D(0, 0) : originPoint;
        // For a left axis with min 0, unit length 2 and origin (40, 300), the value 25 gives a
        // distance of 50 and the point (40, 250).
        double dis = (value - getCrossValue()) * unitLength;
        if (axisReversed) {
            dis = -dis;
        }
        if (position == IFPosition.LEFT || position == IFPosition.RIGHT) {
            return new IFPoint2D(origin.getX(), origin.getY() - dis);
        }
        return new IFPoint2D(origin.getX() + dis, origin.getY());
    }

    /** The point of the value on the canvas: getPoint2D moved by the axis bounds. */
    public IFPoint2D getPointInBounds(double value) {
        IFPoint2D p = getPoint2D(value);
        // The point (40, 250) with bounds at (10, 20) becomes (50, 270) on the canvas.
        return new IFPoint2D(p.getX() + bounds.getX(), p.getY() + bounds.getY());
    }

    /** The category tick of the index (the same index unless a subclass samples ticks). */
    public int getTickIndex4Value(int index) {
        return index;
    }

    // ---------------------------------------------------------------- values and units

    public double getMinValue() {
        return minValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public boolean isCustomMinValue() {
        return isCustomMinValue;
    }

    public boolean isCustomMaxValue() {
        return isCustomMaxValue;
    }

    public boolean isCustomMainUnit() {
        return isCustomMainUnit;
    }

    public boolean isCustomSecUnit() {
        return isCustomSecUnit;
    }

    public double getMainUnit() {
        return mainUnit == null ? 1 : mainUnit.doubleValue();
    }

    public BigDecimal getBigDecimalMainUnit() {
        return mainUnit;
    }

    public void setMainUnit(BigDecimal mainUnit) {
        this.mainUnit = mainUnit;
    }

    public double getSecUnit() {
        return secUnit;
    }

    public void setSecUnit(double secUnit) {
        this.secUnit = secUnit;
    }

    /** Takes the data range unless the user fixed the ends. */
    public void initMinMaxValue(double min, double max) {
        // A custom end is kept: with a custom min of 0 and data from 12 to 80 the range is 0 to
        // 80.
        if (!isCustomMinValue) {
            this.minValue = min;
        }
        if (!isCustomMaxValue) {
            this.maxValue = max;
        }
        // Saved after the custom ends are applied, so resetOldMinMax restores the range actually
        // used.
        oldMinValue = this.minValue;
        oldMaxValue = this.maxValue;
    }

    /** Puts back the range read with the axis before a zoom or a new layout changed it. */
    public void resetOldMinMax() {
        // Nothing is restored when both saved values are 0, which includes an axis whose
        // initMinMaxValue never ran.
        if (oldMinValue != 0 || oldMaxValue != 0) {
            this.minValue = oldMinValue;
            this.maxValue = oldMaxValue;
        }
    }

    public String value2String(double value) {
        // A format that fails on the value falls through to the plain text below.
        if (format != null) {
            try {
                return format.format(value);
            } catch (IllegalArgumentException e) {
                // plain text below
            }
        }
        // Whole values below 1E15 print without a decimal point, so 3.0 gives "3". Other values
        // are rounded half up to six places with trailing zeros dropped, so 0.1234567 gives
        // "0.123457" and 2.5 gives "2.5".
        if (value == Math.rint(value) && Math.abs(value) < 1E15) {
            return String.valueOf((long) value);
        }
        return new BigDecimal(value).setScale(6, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    public Format getFormat() {
        return format;
    }

    public int getLabelNumber() {
        return labelNumber;
    }

    // ---------------------------------------------------------------- look

    public boolean isAxisReversed() {
        return axisReversed;
    }

    public boolean isShowAxisLabel() {
        return isShowAxisLabel;
    }

    public void setShowAxisLabel(boolean isShowAxisLabel) {
        this.isShowAxisLabel = isShowAxisLabel;
    }

    /** The unit shown at the axis end; only value axes have one. */
    public String getShowUnit() {
        return null;
    }

    public IFChartTextAttr getTextAttr() {
        return textAttr;
    }

    public void setTextAttr(IFChartTextAttr textAttr) {
        this.textAttr = textAttr;
    }

    public IFLine getLineStyle() {
        return lineStyle;
    }

    public int getLineColor() {
        return lineColor;
    }

    public IFLine getMainGridStyle() {
        return mainGridStyle;
    }

    public int getMainGridColor() {
        return mainGridColor;
    }

    public IFTickMark getTickMarkType() {
        return tickMarkType;
    }

    public IFTickMark getSecTickMarkType() {
        return secTickMarkType;
    }

    public boolean isArrowShow() {
        return arrowShow;
    }

    public boolean isDrawBetweenTick() {
        return drawBetweenTick;
    }

    public void setDrawBetweenTick(boolean drawBetweenTick) {
        this.drawBetweenTick = drawBetweenTick;
    }

    public boolean isSupportDataTip() {
        return supportDataTip;
    }

    public void setSupportDataTip(boolean supportDataTip) {
        this.supportDataTip = supportDataTip;
    }

    public IFCubic getCubic() {
        return cubic;
    }

    public void setCubic(IFCubic cubic) {
        this.cubic = cubic;
    }

    public IFChartDimension getTitleDim() {
        return titleDim;
    }

    /** The length of the ticks sticking out of the axis, 0 when they are not drawn. */
    public double getTickLengthShow() {
        // No room when the main tick mark equals IFTickMark.parse(0); otherwise the absolute tick
        // length plus 2, so a tick length of 1 gives 3.
        return getTickMarkType() == IFTickMark.parse(0) ? 0 : Math.abs(tickLength) + 2;
    }

    // ---------------------------------------------------------------- labels

    public IFChartDimension getAxisLabelDim(String label) {
        if (label == null) {
            return new IFChartDimension(0, 0);
        }
        // A null text attribute is measured with a default one.
        return IFGlyphUtils.calculateTextDimensionWithRotation(label, textAttr == null ? new IFChartTextAttr() : textAttr);
    }

    /** The label extent across the axis (width for a left/right axis, height for a bottom one). */
    public double getAxisLabelWidth(String label) {
        IFChartDimension dim = getAxisLabelDim(label);
        return shouldBeHeight() ? dim.getHeight() : dim.getWidth();
    }

    public double getAxisLabelWidth() {
        return axisLabelWidth;
    }

    /** The room the category labels take across a bottom/top axis in the rect. */
    protected double getCateLabelWidth(IFChartRect chartRect) {
        // Ignores the rect and uses the full label extent; subclasses may use the rect.
        return getMaxLabelWidthAndInitStartEndLabelDim();
    }

    /** The rect of the label beside the tick at the value. */
    protected IFChartRect getLabelBounds(double value, double width, String label) {
        IFChartDimension dim = getAxisLabelDim(label);
        IFPoint2D p = getPoint2D(value);
        // For a left axis at the point (40, 150) with 3 of tick room and a 30×12 label, the gap is
        // 5 and the rect is (5, 144, 30, 12). Its right edge is 5 pixels from the axis line and
        // the label is centred on the tick.
        double gap = getTickLengthShow() + LABEL_GAP;
        switch (position) {
            case LEFT:
                return new IFChartRect(p.getX() - gap - dim.getWidth(), p.getY() - dim.getHeight() / 2, dim.getWidth(), dim.getHeight());
            case RIGHT:
                return new IFChartRect(p.getX() + gap, p.getY() - dim.getHeight() / 2, dim.getWidth(), dim.getHeight());
            case TOP:
                return new IFChartRect(p.getX() - dim.getWidth() / 2, p.getY() - gap - dim.getHeight(), dim.getWidth(), dim.getHeight());
            default:
                return new IFChartRect(p.getX() - dim.getWidth() / 2, p.getY() + gap, dim.getWidth(), dim.getHeight());
        }
    }

    protected void drawLabel(Canvas canvas, Paint paint, double value, double width, String label) {
        drawLabel(canvas, paint, value, width, label, null);
    }

    /** Draws the label unless it would overlap one already drawn (the manager keeps the drawn ones). */
    protected void drawLabel(Canvas canvas, Paint paint, double value, double width, String label, IFBoundsManager boundsManager) {
        if (IFStringUtils.isEmpty(label)) {
            return;
        }
        IFChartRect rect = getLabelBounds(value, width, label);
        if (boundsManager != null) {
            // A skipped label is not added, so it never blocks later labels.
            if (boundsManager.isInteract(rect)) {
                return;
            }
            boundsManager.addBounds(rect);
        }
        IFGlyphUtils.drawStrings(canvas, paint, label, textAttr, rect);
    }

    // ---------------------------------------------------------------- title

    public void calculateTitleDimension() {
        if (IFStringUtils.isEmpty(title)) {
            titleDim = new IFChartDimension(0, 0);
            return;
        }
        IFChartDimension dim = IFGlyphUtils.calculateTextDimensionWithRotation(title, titleTextAttr);
        // A title measured at 60×14 takes 64×18.
        titleDim = new IFChartDimension(dim.getWidth() + TITLE_GAP, dim.getHeight() + TITLE_GAP);
    }

    /** x of the title of a bottom/top axis: centred along the axis. */
    protected double getTopBottomX(IFPosition pos) {
        // A reversed axis has its origin at the right end, so the axis length is subtracted to
        // reach the left end. With a length of 300 and a title 64 wide, the title starts 118 from
        // there.
        double start = originPoint == null ? 0 : originPoint.getX() - (axisReversed ? axisLength : 0);
        return start + (axisLength - titleDim.getWidth()) / 2;
    }

    protected IFChartRect getBottomTitleBounds(IFChartDimension titleSize, IFPosition pos) {
        // A TOP title sits at the top of the bounds; otherwise it sits at their bottom edge, away
        // from the plot.
        double y = pos == IFPosition.TOP ? 0 : bounds.getHeight() - titleSize.getHeight();
        return new IFChartRect(getTopBottomX(pos), y, titleSize.getWidth(), titleSize.getHeight());
    }

    protected void drawAxisTitle(Canvas canvas, Paint paint) {
        if (IFStringUtils.isEmpty(title) || titleDim == null) {
            return;
        }
        IFChartRect rect;
        // Both cases reach the same middle: an unreversed left axis has its origin y at the
        // length, and a reversed one at 0 plus the length. With a length of 200 and a title 18
        // high, the title's y is 200 − 100 − 9 = 91.
        double originY = originPoint == null ? 0 : originPoint.getY() + (axisReversed ? axisLength : 0);
        if (position == IFPosition.LEFT) {
            // A left title sits at the outer edge of the bounds (x 0) and a right title at its
            // right edge, both beyond the labels.
            rect = new IFChartRect(0, originY - axisLength / 2 - titleDim.getHeight() / 2, titleDim.getWidth(), titleDim.getHeight());
        } else if (position == IFPosition.RIGHT) {
            rect = new IFChartRect(bounds.getWidth() - titleDim.getWidth(), originY - axisLength / 2 - titleDim.getHeight() / 2, titleDim.getWidth(), titleDim.getHeight());
        } else {
            rect = getBottomTitleBounds(titleDim, position);
        }
        IFGlyphUtils.drawStrings(canvas, paint, title, titleTextAttr, rect);
    }

    // ---------------------------------------------------------------- layout

    /** Takes the room of the title off the plot rect on the axis' side. */
    public void dealPlotBoundsWithAxisTitle(IFChartRect r) {
        calculateTitleDimension();
        // A left or right axis gives up the title's width, a bottom or top one its height.
        // titleDim is refreshed here for calculateAxisGlyph.
        cutSide(r, position == IFPosition.LEFT || position == IFPosition.RIGHT ? titleDim.getWidth() : titleDim.getHeight());
    }

    /** Takes the room of the labels and ticks off the plot rect on the axis' side. */
    public void dealPlotBoundsWithLabel(IFChartRect r) {
        // Records axisLabelWidth for calculateAxisGlyph and takes the labels plus the tick room
        // off the plot.
        axisLabelWidth = getMaxLabelWidthAndInitStartEndLabelDim();
        cutSide(r, axisLabelWidth + getTickLengthShow());
    }

    public void dealPlotBoundsWithLabelInHorizontal(IFChartRect r) {
        axisLabelWidth = getCateLabelWidth(r);
        cutSide(r, axisLabelWidth + getTickLengthShow());
    }

    public void dealPlotBoundsWithAxisLabel(IFChartRect r) {
        dealPlotBoundsWithAxisTitle(r);
        // The title is cut first, then the labels, then the data-tip room, each from the same rect
        // in turn.
        if (position == IFPosition.BOTTOM || position == IFPosition.TOP) {
            dealPlotBoundsWithLabelInHorizontal(r);
        } else {
            dealPlotBoundsWithLabel(r);
        }
        if (isSupportDataTip()) {
            calBoundsWithMoreLabel4Cate(r);
        }
    }

    private void cutSide(IFChartRect r, double size) {
        // A size of zero or less leaves the rect unchanged.
        if (size <= 0) {
            return;
        }
        switch (position) {
            case LEFT:
                // From (0, 0, 400, 300), a left cut of 50 gives (50, 0, 350, 300) and a bottom cut
                // of 40 gives (0, 0, 400, 260).
                r.setRect(r.getX() + size, r.getY(), r.getWidth() - size, r.getHeight());
                break;
            case RIGHT:
                r.setRect(r.getX(), r.getY(), r.getWidth() - size, r.getHeight());
                break;
            case TOP:
                r.setRect(r.getX(), r.getY() + size, r.getWidth(), r.getHeight() - size);
                break;
            default:
                r.setRect(r.getX(), r.getY(), r.getWidth(), r.getHeight() - size);
                break;
        }
    }

    /** The room a data sheet leaves at its left for this axis. */
    public double getPreLeftWidth4DataSheet() {
        // Only a left axis reserves room. It measures the title and labels again, which also
        // refreshes the first and last label sizes.
        if (position != IFPosition.LEFT) {
            return 0;
        }
        calculateTitleDimension();
        return getMaxLabelWidthAndInitStartEndLabelDim() + titleDim.getWidth() + getTickLengthShow();
    }

    /**
     * Places the axis beside the final plot rect: its bounds cover the labels and title on its
     * side, its origin is the plot corner where it starts, and the units follow from the length.
     */
    public void calculateAxisGlyph(IFChartRect plot) {
        this.plotLastBounds = plot;
        // A left or right axis spans the title's width across it, a bottom or top one the title's
        // height.
        double across = axisLabelWidth + getTickLengthShow() + titleDim.getWidth();
        double acrossH = axisLabelWidth + getTickLengthShow() + titleDim.getHeight();
        switch (position) {
            case LEFT:
                // For the plot (60, 10, 300, 200) and an extent of 50 across, the left bounds are
                // (10, 10, 50, 200) and the origin is (50, 200), the plot's bottom-left corner in
                // bounds coordinates; the length is 200.
                bounds = new IFChartRect(plot.getX() - across, plot.getY(), across, plot.getHeight());
                originPoint = new IFPoint2D(across, axisReversed ? 0 : plot.getHeight());
                axisLength = plot.getHeight();
                break;
            case RIGHT:
                bounds = new IFChartRect(plot.getX() + plot.getWidth(), plot.getY(), across, plot.getHeight());
                originPoint = new IFPoint2D(0, axisReversed ? 0 : plot.getHeight());
                axisLength = plot.getHeight();
                break;
            case TOP:
                bounds = new IFChartRect(plot.getX(), plot.getY() - acrossH, plot.getWidth(), acrossH);
                // A top axis has its origin at the bottom of its bounds, on the plot's top edge; a
                // bottom axis has it at y 0, on the plot's bottom edge.
                originPoint = new IFPoint2D(axisReversed ? plot.getWidth() : 0, acrossH);
                axisLength = plot.getWidth();
                break;
            default:
                bounds = new IFChartRect(plot.getX(), plot.getY() + plot.getHeight(), plot.getWidth(), acrossH);
                originPoint = new IFPoint2D(axisReversed ? plot.getWidth() : 0, 0);
                axisLength = plot.getWidth();
                break;
        }
        axisGridLength = position == IFPosition.LEFT || position == IFPosition.RIGHT ? plot.getWidth() : plot.getHeight();
        // The subclass computes the unit length last, once the length and origin are set.
        calculateAxisLengthUnit();
    }

    // ---------------------------------------------------------------- drawing

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Saving and restoring keeps the translation from reaching later glyphs.
        canvas.save();
        canvas.translate((float) bounds.getX(), (float) bounds.getY());
        drawAxisLine(canvas, paint);
        drawTicks(canvas, paint);
        drawAxisTitle(canvas, paint);
        canvas.restore();
    }

    /** The 3D axes draw the same way, their points taken from the cube. */
    public void draw4ThreeD(Canvas canvas, Paint paint) {
        draw(canvas, paint);
    }

    protected void drawAxisLine(Canvas canvas, Paint paint) {
        if (lineColor == 0 || lineStyle == IFLine.NONE) {
            return;
        }
        // The line runs from the origin (cross value) to the end at the arrow value, and the arrow
        // goes at that end.
        IFChartLine2D line = new IFChartLine2D(getPoint2D(getCrossValue()), getPoint2D(getArrowValue()));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setStrokeWidth(IFGraphHelper.getLineStyleSize(lineStyle));
        line.paint(canvas, paint);
        if (isArrowShow()) {
            drawArrow(canvas, paint, line.getP1(), line.getP2());
        }
    }

    /**
     * Draws nothing here, so a plain axis shows only its line and title.
     */
    protected void drawTicks(Canvas canvas, Paint paint) {
    }

    protected void drawAfterPlot4AlertValues(Canvas canvas, Paint paint) {
    }

    /** Main grid lines across the plot, one at each main unit. */
    public void drawAxisGrid(Canvas canvas, Paint paint) {
        if (mainGridStyle == IFLine.NONE || mainGridColor == 0) {
            return;
        }
        // Lines go at min, min + unit, and so on up to max: a range of 0 to 100 with unit 25 draws
        // five. A unit of zero or less draws none, and the count stops at 1000 lines for very
        // small units.
        double unit = getMainUnit();
        if (unit <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(mainGridColor);
        paint.setStrokeWidth(IFGraphHelper.getLineStyleSize(mainGridStyle));
        int count = 0;
        for (double v = minValue; v <= maxValue && count < 1000; v += unit, count++) {
            drawTickLine(canvas, paint, getGridLine(v));
        }
    }

    protected void drawTickLine(Canvas canvas, Paint paint, IFChartLine2D line) {
        if (line != null) {
            line.paint(canvas, paint);
        }
    }

    protected void drawTickLine(Canvas canvas, Paint paint, IFChartLine2D[] lines) {
        if (lines == null) {
            return;
        }
        for (IFChartLine2D line : lines) {
            drawTickLine(canvas, paint, line);
        }
    }

    /** A filled arrow head at p2, pointing from p1. */
    protected void drawArrow(Canvas canvas, Paint paint, IFPoint2D p1, IFPoint2D p2) {
        // Each wing runs back ARROW_LENGTH at 30 degrees either side of the line. The paint's
        // style is restored after the fill so later lines stay stroked.
        double angle = Math.atan2(p2.getY() - p1.getY(), p2.getX() - p1.getX());
        double wing = Math.PI / 6;
        Path path = new Path();
        path.moveTo((float) p2.getX(), (float) p2.getY());
        path.lineTo((float) (p2.getX() - ARROW_LENGTH * Math.cos(angle - wing)), (float) (p2.getY() - ARROW_LENGTH * Math.sin(angle - wing)));
        path.lineTo((float) (p2.getX() - ARROW_LENGTH * Math.cos(angle + wing)), (float) (p2.getY() - ARROW_LENGTH * Math.sin(angle + wing)));
        path.close();
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    // ---------------------------------------------------------------- glyph

    @Override
    public IFShape getShape() {
        return bounds;
    }

    @Override
    public IFAnimationType getAnimationType() {
        return animationType;
    }

    @Override
    public void setAnimationType(IFAnimationType animationType) {
        this.animationType = animationType;
    }

    @Override
    public IFAnimationSetter getAnimationObject() {
        // The axis gives no object to animate.
        return null;
    }
}
