/*
 * Draws and positions a radar (spider) chart axis: one spoke per category radiating from the
 * centre of the bounds, each with its own value range taken from radarMin/radarMax or from the
 * shared axis range. init must run first; it fixes the origin, radius and the angle between
 * spokes. Every geometric step then goes through getIFPoint2D, which maps a category and value to
 * a screen point. Spokes, grid polygons, background bands, ticks and labels are all built from
 * those points. The category and value labels share one IFBoundsManager per drawAxisLine pass, so
 * labels that overlap ones drawn earlier are skipped.
 */
package com.fr.android.chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.fr.android.base.IFGraphHelper;
import com.fr.android.base.IFShape;
import com.fr.android.base.IFUtils;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFBoundsManager;
import com.fr.android.chart.base.IFChartConstants;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.core.IFTickMark;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartLine2D;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFFont;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.stable.IFLine;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 雷达图的轴
 */
public class IFRadarAxisGlyph extends IFNumberAxisGlyph {

    /**
     * Quadrant boundaries in degrees, used by initXY to decide on which side of the anchor a
     * category label is placed.
     */
    public static final int ANGLE_90 = 90;
    public static final int ANGLE_270 = 270;
    /**
     * Minimum label width; drawAxisLine also doubles it as the gap between a spoke tip and its
     * label when an arrow is shown.
     */
    private static final double LABEL_WIDTH = 8;
    /**
     * Vertical space reserved above the plot, and the minimum side margin in
     * dealPlotBoundsWithAxisLabel.
     */
    private static final double HEIGHT = 12;
    private static final double HALF = 0.5;
    /**
     * Added to every spoke angle so that the spoke at position categoryNum points straight up.
     */
    private static final double ANGLE = 90;
    private static final double CIR_ANGLE = 360;
    /**
     * Set by init to the shorter side of the bounds; the axis length (radius) is half of it.
     */
    private double diameter = 0;
    /**
     * Angle between adjacent spokes in radians, equal to 2π / categoryCount.
     */
    private double radian = 0;
    /**
     * Category labels read by position in drawCateLabel, so when spokes are drawn the list needs
     * at least categoryCount entries.
     */
    private List labelList;
    private int categoryCount;
    /**
     * Subtracted from each category position when angles are computed, which rotates the whole
     * chart so this category sits at the top.
     */
    private int categoryNum = 0;// 标示第几个类别的轴，超过轴的顺序就要从后画
    /**
     * When true, category, value and unit labels are not painted, while spokes and ticks still
     * are.
     */
    private boolean isRotating = false;
    /**
     * True means all spokes share one scale: grid and background are drawn, and only category 0
     * gets ticks and value labels. False gives each spoke its own labelled range.
     */
    private boolean isAllMaxMin = true;
    /**
     * Per-category ranges indexed by position; getCateMin/getCateMax fall back to the axis range
     * when the array is null or too short.
     */
    private double[] radarMax;
    private double[] radarMin;

    public IFRadarAxisGlyph() {
        labelList = new ArrayList();
    }

    /**
     * radarMin and radarMax are indexed by category position and filled for the first
     * labelList.size() entries, up to categoryCount, when given. Slots that are not filled stay 0.
     */
    public IFRadarAxisGlyph(JSONObject radarAxisJSON) {
        // The superclass constructor parses the shared axis settings before the radar-specific
        // keys are read.
        super(radarAxisJSON);
        labelList = new ArrayList();
        // optInt yields 0 when the key is absent, which leaves both range arrays empty.
        categoryCount = radarAxisJSON.optInt("categoryCount");
        isAllMaxMin = radarAxisJSON.optBoolean("isAllMaxMin");
        JSONArray labelJSONArray = radarAxisJSON.optJSONArray("labelList");
        int length = labelJSONArray == null ? 0 : labelJSONArray.length();
        for (int i = 0; i < length; i++) {
            labelList.add(labelJSONArray.opt(i));
        }
        JSONArray radarMinJSONArray = radarAxisJSON.optJSONArray("radarMin");
        JSONArray radarMaxJSONArray = radarAxisJSON.optJSONArray("radarMax");
        radarMax = new double[categoryCount];
        radarMin = new double[categoryCount];
        // org.json optDouble returns NaN for an index past the end of a shorter JSON array, so
        // such a slot holds NaN rather than 0.
        for (int i = 0; i < length && i < categoryCount; i++) {
            radarMin[i] = radarMinJSONArray == null ? 0 : radarMinJSONArray.optDouble(i);
            radarMax[i] = radarMaxJSONArray == null ? 0 : radarMaxJSONArray.optDouble(i);
        }
    }

    /**
     * Builds one path made up of every spoke, each running from its category minimum to its
     * maximum.
     */
    @Override
    public IFShape getShape() {
        IFChartGeneralPath shape = new IFChartGeneralPath();
        IFChartLine2D[] gridLine = getAxisLines();
        for (int i = 0; i < gridLine.length; i++) {
            shape.append(gridLine[i].getPath());
        }
        return shape;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up in the drawn
     * labels.
     */
    public void setCategoryLabelList(ArrayList<String> categoryLabelList) {
        labelList = categoryLabelList;
    }

    /**
     * Does not resize radarMin/radarMax; positions beyond their length use the shared axis range.
     */
    public void setCategoryCount(int categoryCount) {
        this.categoryCount = categoryCount;
    }

    /**
     * The axis minimum is the innermost ring where the grid and the background bands start.
     */
    @Override
    public double getCrossValue() {
        return minValue;
    }

    @Override
    public double getArrowValue() {
        return maxValue;
    }

    /**
     * Order matters: setAxisLength reads diameter, so setD must come before it. For example,
     * 400x300 bounds with 6 categories give a diameter of 300, a radius of 150 and a radian of
     * π/3. categoryCount must be set and positive before this call.
     */
    public void init(IFChartRect b) {
        setBounds(b);
        setOrigin(new IFPoint2D(b.getCenterX(), b.getCenterY()));
        setD(Math.min(b.getWidth(), b.getHeight()));
        setRadian(Math.toRadians(CIR_ANGLE / categoryCount));
        setAxisLength(diameter / 2);
    }

    /**
     * The first half of the labels is measured as left-side text and the rest as right-side text,
     * using default text attributes. The wider side, at least 12 and at most 28% of the width, is
     * taken off both sides. For example, width 500 with widths 40 left and 150 right gives 150,
     * capped to 140, so x grows by 140 and width becomes 220.
     */
    public void dealPlotBoundsWithAxisLabel(IFChartRect bound) {
        int labelSize = labelList.size();
        double leftMax = LABEL_WIDTH;
        double rightMax = LABEL_WIDTH;
        for (int i = 0; i < labelSize; i++) {
            double labelWidth = IFGlyphUtils.calculateTextDimensionWithRotation(IFUtils.objectToString(labelList.get(i)), new IFChartTextAttr()).getWidth();
            if (i < labelSize / 2) {
                leftMax = Math.max(labelWidth, leftMax);
            } else {
                rightMax = Math.max(labelWidth, rightMax);
            }
        }
        leftMax = Math.max(leftMax, HEIGHT);
        rightMax = Math.max(rightMax, HEIGHT);
        leftMax = Math.min(Math.max(leftMax, rightMax), bound.getWidth() * 0.28);
        // The top is shifted down by HEIGHT and the height shrinks by the same amount, so the
        // bottom edge stays in place.
        bound.setRect(bound.getX() + leftMax, bound.getY() + HEIGHT, bound.getWidth() - leftMax * 2, bound.getHeight() - HEIGHT);
    }

    @Override
    public void calculateAxisLengthUnit() {
        unitLength = axisLength / (getMaxValue() - getMinValue());
    }

    private double getCateMin(int pos) {
        if (pos >= 0 && radarMin != null && radarMin.length > pos) {
            return radarMin[pos];
        } else {
            return getCrossValue();
        }
    }

    private double getCateMax(int pos) {
        if (pos >= 0 && radarMax != null && radarMax.length > pos) {
            return radarMax[pos];
        } else {
            return getMaxValue();
        }
    }

    /**
     * 获取轴的标签的最大宽度
     *
     * @return 雷达图坐标轴的标签宽度
     */
    @Override
    protected double getMaxLabelWidthAndInitStartEndLabelDim() {
        if (!isShowAxisLabel) {
            return 0;
        }

        double maxStringWidth = LABEL_WIDTH;
        for (int i = 0; i < categoryCount; i++) {
            double start = getCateMin(i);
            double end = getCateMax(i);
            BigDecimal increment = IFAxisHelper.calculateIncrement(start, end);
            if (increment.doubleValue() <= 0) {
                continue;
            }
            BigDecimal calculate = new BigDecimal(Double.toString(start));
            // The loop bound uses the double start, while the printed value is built with
            // BigDecimal so repeated addition does not put rounding noise into the text.
            while (start <= end) {
                calculate = calculate.add(increment);
                double tmpStringWidth = getAxisLabelWidth(value2String(calculate.doubleValue()));
                maxStringWidth = tmpStringWidth < maxStringWidth ? maxStringWidth : tmpStringWidth;
                start += increment.doubleValue();
            }
        }
        return maxStringWidth;
    }


    @Override
    protected boolean shouldBeHeight() {
        IFChartTextAttr textAttr = getTextAttr();
        if (textAttr == null) {
            return false;
        } else {
            return textAttr.getAlignText() == 1;
        }
    }

    /**
     * Clamps the value into the category's range before mapping it. For example, with range
     * 0..100, the value 130 becomes 100 and lands on the spoke tip.
     */
    public IFPoint2D getPointInBounds(int index, double value) {
        double minValue = getCateMin(index);
        double maxValue = getCateMax(index);
        double viceValue = (value < minValue) ? minValue : value;
        double realValue = (viceValue > maxValue) ? maxValue : viceValue;
        return getIFPoint2D(index, realValue);
    }

    /**
     * Maps a value linearly: distance = (point - min) * axisLength / (max - min), and angle =
     * radian * (pos - categoryNum) + π/2. Y is subtracted because screen y grows downward. For
     * example, with radius 150, range 0..100 and value 40, the spoke at categoryNum lands 60 px
     * straight above the origin. With 4 categories the next position lands 60 px to the left, so
     * positions advance counterclockwise.
     */
    private IFPoint2D getIFPoint2D(int pos, double point) {
        double pcatemin = getCateMin(pos);
        double pcatemax = getCateMax(pos);
        double minMaxLength = pcatemax - pcatemin;// 最大值，最小值之间的差距
        double pp = axisLength / minMaxLength;// 两个点之间间隔

        double realPoint = point - pcatemin;// 相对最小值的距离
        double variation = realPoint * pp;

        double angle = radian * (pos - categoryNum);// 雷达图与x轴有一个大小为angle的角
        angle += Math.PI / 2;
        double cosX = Math.cos(angle);
        double sinY = Math.sin(angle);
        double x = originPoint.getX() + cosX * variation;
        double y = originPoint.getY() - sinY * variation;
        return new IFPoint2D(x, y);
    }

    public void setD(double d) {
        diameter = d;
    }

    public void setRadian(double r) {
        radian = r;
    }

    /**
     * Only runs when all spokes share one scale. It fills every other band between rings. For
     * example, minimum 0, maximum 100 and unit 20 fill 0-20, 40-60 and 80-100; 80 still passes the
     * test 80 <= 100 - 20.
     */
    public void paintRadarBackground(Canvas canvas, Paint paint, int backgroundColor) {
        if (!isAllMaxMin) {
            return;
        }
        if (getMainUnit() > 0 && backgroundColor != Color.TRANSPARENT) {
            paint.setColor(backgroundColor);
            double point = getCrossValue();
            while (point <= getMaxValue() - getMainUnit()) {
                getRadarPath(point, getMainUnit()).paint(canvas, paint);
                point += getMainUnit() * 2;
            }
        }
    }

    /**
     * Draws one polygon ring per main unit, from the minimum up to and including the maximum. Only
     * the colour is set here; the stroke style comes from the caller's paint.
     */
    public void drawAxisGrid(Canvas canvas, Paint paint) {
        if (!isAllMaxMin) {
            return;
        }

        if (getMainGridStyle() == IFLine.NONE || getMainUnit() <= 0 || getMainGridColor() == Color.TRANSPARENT) {
            return;
        }
        paint.setColor(getMainGridColor());
        double point = getCrossValue();
        while (point <= getMaxValue()) {
            IFChartLine2D gridLine[] = getGridLine(point);
            for (int i = 0; i < gridLine.length; i++) {
                gridLine[i].draw(canvas, paint);
            }
            point += getMainUnit();
        }
    }

    /**
     * 获取网格线（上层调用必须处理线的样式）
     */
    public IFChartLine2D[] getGridLine(double axispoint) {
        // Joins the same value on neighbouring spokes; the last edge wraps back to spoke 0 to
        // close the ring.
        IFChartLine2D[] glineArray = new IFChartLine2D[categoryCount];
        for (int i = 0; i < categoryCount; i++) {
            if (i == categoryCount - 1) {
                glineArray[i] = new IFChartLine2D(getIFPoint2D(i, axispoint), getIFPoint2D(0, axispoint));
            } else {
                glineArray[i] = new IFChartLine2D(getIFPoint2D(i, axispoint), getIFPoint2D(i + 1, axispoint));
            }
        }
        return glineArray;
    }

    /**
     * Traces the ring at minPoint forward and back to spoke 0, steps out to minPoint + mainUnit,
     * then walks that outer ring in reverse. Closing the path gives one polygon covering the band
     * between the two rings.
     */
    private IFChartGeneralPath getRadarPath(double minPoint, double mainUnit) {
        IFChartGeneralPath generalPath = new IFChartGeneralPath();
        for (int i = 0; i < categoryCount; i++) {
            if (i == 0) {
                generalPath.moveTo((float) getIFPoint2D(i, minPoint).getX(), (float) getIFPoint2D(i, minPoint).getY());
            } else {
                generalPath.lineTo((float) getIFPoint2D(i, minPoint).getX(), (float) getIFPoint2D(i, minPoint).getY());
            }
        }
        generalPath.lineTo((float) getIFPoint2D(0, minPoint).getX(), (float) getIFPoint2D(0, minPoint).getY());
        minPoint += mainUnit;
        generalPath.lineTo((float) getIFPoint2D(0, minPoint).getX(), (float) getIFPoint2D(0, minPoint).getY());
        for (int i = categoryCount - 1; i >= 0; i--) {
            generalPath.lineTo((float) getIFPoint2D(i, minPoint).getX(), (float) getIFPoint2D(i, minPoint).getY());
        }

        generalPath.closePath();
        return generalPath;
    }

    /**
     * Each spoke is drawn with its arrow and then its category label at the tip. When an arrow is
     * shown the label is pushed 16 px further out to clear it. Ticks and value labels come last
     * and reuse the same bounds manager, so they give way to the category labels.
     */
    protected void drawAxisLine(Canvas canvas, Paint paint) {
        if (getLineColor() == Color.TRANSPARENT || getLineStyle() == IFLine.NONE) {
            return;
        }
        IFBoundsManager labelBoundManager = new IFBoundsManager();
        IFChartLine2D[] lineArray = getAxisLines();
        for (int i = 0; i < lineArray.length; i++) {
            paint.setColor(getLineColor());
            paint.setStrokeWidth(IFGraphHelper.getLineStyleSize(lineStyle));
            lineArray[i].draw(canvas, paint);

            drawArrow(canvas, paint, lineArray[i].getP1(), lineArray[i].getP2());
            IFPoint2D point = lineArray[i].getP2();
            if (isArrowShow()) {
                drawCateLabel(canvas, paint, i, point, LABEL_WIDTH * 2, labelBoundManager);
            } else {
                drawCateLabel(canvas, paint, i, point, 0, labelBoundManager);
            }
        }
        drawTicks(canvas, paint, labelBoundManager);
    }

    /**
     * labelNumber multiplies the major step and is at least 1. Major ticks use a custom unit or a
     * computed increment; minor ticks use a custom unit or one fifth of the major step. Major
     * ticks are 5 px long and minor ticks 3 px. With a shared scale only category 0 gets them.
     */
    protected void drawTicks(Canvas canvas, Paint paint, IFBoundsManager labelBoundManager) {
        paint.setColor(lineColor);
        for (int pos = 0; pos < categoryCount; pos++) {//循环类别
            int labelNumber = 1;
            if (getLabelNumber() > 0) {
                labelNumber = getLabelNumber();
            }
            double start = getCateMin(pos);
            double end = getCateMax(pos);
            BigDecimal increment;
            if (isCustomMainUnit()) {
                increment = getBigDecimalMainUnit();
            } else {
                increment = IFAxisHelper.calculateIncrement(start, end);
            }
            double auxIncrement;
            if (isCustomSecUnit()) {
                auxIncrement = getSecUnit();
            } else {
                auxIncrement = increment.doubleValue() / 5;
            }

            // A BigDecimal copy of the current value that is advanced in step with start and used
            // for the label text.
            BigDecimal tempIncrement = new BigDecimal(Double.toString(start));
            BigDecimal multipleSum = new BigDecimal(Double.toString(labelNumber));
            double divUnit = checkDivUnit(canvas, paint);
            while (start <= end) {
                // Guards against a non-positive step, which would otherwise keep the loop running
                // forever.
                if (increment.doubleValue() * labelNumber <= 0) {
                    break;
                }
                if (pos == 0 || (!isAllMaxMin)) {
                    drawTickLine(canvas, paint, getTickLine(pos, start, 5, getTickMarkType()));
                    drawFirstAxisLabel(canvas, paint, pos, tempIncrement.doubleValue(), divUnit, labelBoundManager);
                }
                tempIncrement = tempIncrement.add(increment.multiply(multipleSum));
                start = start + increment.doubleValue() * labelNumber;
            }
            start = getCateMin(pos);
            // Minor ticks start one minor step past the minimum and never go beyond the maximum; a
            // non-positive step draws none.
            while (start + auxIncrement <= end && auxIncrement > 0) {
                if (pos == 0 || (!isAllMaxMin)) {
                    drawTickLine(canvas, paint, getTickLine(pos, start + auxIncrement, 3, getSecTickMarkType()));
                }
                start = start + auxIncrement;
            }
        }

    }

    /**
     * Returns 1 when no unit is set or the chart is rotating. Otherwise it draws the caption
     * "unit: name" at the top-left of the axis bounds, sized from the paint's text bounds, and
     * returns the divisor for that unit.
     */
    private double checkDivUnit(Canvas canvas, Paint paint) {
        String unitChar = getShowUnit();
        double divUnit = 1;
        if (unitChar == null || isRotating) {
        } else {
            divUnit = IFAxisHelper.getDivideUnit(unitChar);
            String string = IFChartConstants.getUnitKey2Value(unitChar);
            IFChartTextGlyph text = new IFChartTextGlyph(IFInternationalUtil.getString("fr_unit") + ":" + string, new IFChartTextAttr());

            paint.setTextSize(text.getTextAttr().getFont().getSize());
            Rect rect = new Rect();
            paint.getTextBounds(text.getText(), 0, text.getText().length(), rect);
            IFChartRect bound = new IFChartRect(getBounds().getX(), getBounds().getY(), rect.width(), rect.height());
            text.setBounds(bound);
            text.draw(canvas, paint);
        }
        return divUnit;
    }

    /**
     * 绘制类别标签
     *
     * @param canvas    画布
     * @param paint     画笔
     * @param pos       类别的index
     * @param point     起始点
     * @param labeldist 标签间距
     */
    private void drawCateLabel(Canvas canvas, Paint paint, int pos, IFPoint2D point, double labeldist, IFBoundsManager labelBoundManager) {
        Object labelObject = labelList.get(pos);
        String labelString = labelObject.toString();
        // The anchor is pushed outward from the spoke tip by labeldist, in the direction radian *
        // pos + π/2.
        IFPoint2D originPoint = new IFPoint2D(point.getX() + Math.cos(radian * pos + Math.PI / 2) * labeldist, point.getY() - Math.sin(radian * pos + Math.PI / 2) * labeldist);//计算重心坐标点
        IFChartDimension dimension = IFGlyphUtils.calculateTextDimensionWithRotation(labelString, new IFChartTextAttr());

        // The label angle is in degrees, normalised to [0, 360). For example, with 4 categories
        // and categoryNum 0, position 1 gives 180 (left side) and position 3 gives 360 % 360 = 0.
        double angle = (pos - categoryNum) * CIR_ANGLE / categoryCount + ANGLE;
        angle = angle % CIR_ANGLE;
        if (angle < 0) {
            angle += CIR_ANGLE;
        }

        // Base gap of 2 px. With per-spoke ranges the width of the formatted maximum value is
        // added, so the category label clears that value label.
        double width = 2;
        if (!isAllMaxMin) {
            double max = getCateMax(pos);
            String showUnit = getShowUnit();
            double divUnit = 1;
            if (showUnit != null) {
                divUnit = IFAxisHelper.getDivideUnit(showUnit);
            }
            double valueLabelWidth = IFGlyphUtils.calculateTextDimensionWithRotation(value2String(max / divUnit), new IFChartTextAttr()).getWidth();
            width += valueLabelWidth + 2;
        }
        IFPoint2D x_y = initXY(originPoint.getX(), originPoint.getY(), angle, width, dimension);
        double x = x_y.getX();
        double y = x_y.getY();
        // A label that spills past the plot bounds is dropped if it is wider than 28% of the plot
        // width. Otherwise a label past the left edge is moved to that edge, and one past the
        // right edge has its width cut to fit.
        if (x < getPlotZeroBounds().getX()) {
            if (dimension.getWidth() > getPlotZeroBounds().getWidth() * 0.28) {
                return;
            }
            x = getPlotZeroBounds().getX();
        }
        if (dimension.getWidth() + x > getPlotZeroBounds().getWidth() + getPlotZeroBounds().getX()) {
            if (dimension.getWidth() > getPlotZeroBounds().getWidth() * 0.28) {
                return;
            }
            dimension.setWidth(getPlotZeroBounds().getX() + getPlotZeroBounds().getWidth() - x);
        }
        IFChartRect bounds = new IFChartRect(x, y, dimension.getWidth(), dimension.getHeight());
        if (!isRotating) {
            if (!labelBoundManager.isInteract(bounds)) {
                labelBoundManager.addBounds(bounds);
                paint.reset();
                IFGlyphUtils.drawStrings(canvas, paint, labelString, new IFChartTextAttr(), bounds);
            }
        }
    }

    /**
     * Places the text box around the anchor according to the angle. Between 90 and 270 the box
     * ends at the anchor minus the gap. In the first and fourth quadrants it starts a third of the
     * default font size to the right and is centred vertically. At exactly 90 it is centred and
     * raised by 1.5 heights, and at 270 it is centred horizontally. At 0 the anchor is left
     * unchanged.
     */
    private IFPoint2D initXY(double x, double y, double angle, double width, IFChartDimension dimension) {

        IFFont font = new IFFont();
        double size = font.getSize() / 3.0f;

        if (angle > ANGLE_90 && angle < ANGLE_270) {//第二第三象限

            x = x - width - dimension.getWidth();
        } else if ((angle > 0) && (angle < ANGLE_90)) {//第一象限
            x += size;
            y -= dimension.getHeight() / 2;

        } else if (angle > ANGLE_270 && angle < CIR_ANGLE) {//第四象限
            x += size;
            y -= dimension.getHeight() / 2;
        } else if (angle == ANGLE_90) {
            x -= dimension.getWidth() / 2;
            y -= dimension.getHeight() * 3 / 2;
        } else if (angle == ANGLE_270) {
            x -= dimension.getWidth() / 2;
        }
        return new IFPoint2D(x, y);

    }

    public void setRotating(boolean rotating) {
        isRotating = rotating;
    }

    /**
     * Each spoke starts at its category minimum, which maps to distance 0, so every spoke starts
     * at the origin.
     */
    private IFChartLine2D[] getAxisLines() {
        IFChartLine2D[] result = new IFChartLine2D[categoryCount];
        for (int i = 0; i < categoryCount; i++) {
            result[i] = new IFChartLine2D(getIFPoint2D(i, getCateMin(i)), getIFPoint2D(i, getCateMax(i)));
        }
        return result;
    }

    /**
     * Offsets the value point by half of tickLen to each side along the direction radian * pos;
     * for example, tickLen 5 gives 2.5 px per side. CROSS uses both sides, INSIDE and OUTSIDE use
     * one side each, and any other mark type yields a zero-length line.
     */
    private IFChartLine2D getTickLine(int pos, double point, int tickLen, IFTickMark markType) {
        IFPoint2D xypoint = getIFPoint2D(pos, point);
        double len = tickLen / 2.0;
        IFPoint2D insidePoint = new IFPoint2D(xypoint.getX() - Math.cos(radian * pos) * len, xypoint.getY() + Math.sin(radian * pos) * len);
        IFPoint2D outsidePoint = new IFPoint2D(xypoint.getX() + Math.cos(radian * pos) * len, xypoint.getY() - len * Math.sin(pos * radian));

        IFChartLine2D outLine;
        if (markType == IFTickMark.CROSS) {
            outLine = new IFChartLine2D(insidePoint, outsidePoint);
            return outLine;
        } else if (markType == IFTickMark.INSIDE) {
            outLine = new IFChartLine2D(insidePoint, xypoint);
            return outLine;
        } else if (markType == IFTickMark.OUTSIDE) {
            outLine = new IFChartLine2D(xypoint, outsidePoint);
            return outLine;
        } else {
            outLine = new IFChartLine2D(xypoint, xypoint);
            return outLine;
        }
    }

    /**
     * The value is divided by the unit divisor, and its box is placed with the right edge 5 px
     * left of the point, centred vertically. When labelNumber is non-zero the text is drawn
     * without the overlap check and without registering its bounds.
     */
    protected void drawFirstAxisLabel(Canvas canvas, Paint paint, int cateNum, double point, double divisor, IFBoundsManager labelBoundManager) {
        if (!isShowAxisLabel()) {
            return;
        }
        paint.reset();
        IFPoint2D ixypoint = getIFPoint2D(cateNum, point);
        String text = value2String(point / divisor);
        IFChartTextAttr textAttr = getTextAttr();
        if (textAttr == null) {
            textAttr = new IFChartTextAttr();
        }
        IFChartDimension dimension = IFGlyphUtils.calculateTextDimensionWithRotation(text, textAttr);
        IFChartRect numberBounds = new IFChartRect(ixypoint.getX() - dimension.getWidth() - 5, ixypoint.getY() - dimension.getHeight() / 2, dimension.getWidth(), dimension.getHeight());
        if (!isRotating) {
            if (getLabelNumber() != 0) {
                IFGlyphUtils.drawStrings(canvas, paint, text, textAttr, numberBounds);
            } else if (!labelBoundManager.isInteract(numberBounds)) {
                labelBoundManager.addBounds(numberBounds);
                IFGlyphUtils.drawStrings(canvas, paint, text, textAttr, numberBounds);
            }
        }
    }

    /**
     * Rotates the chart: this category's spoke is drawn pointing straight up.
     */
    public void setCategoryNum(int categoryNum) {
        this.categoryNum = categoryNum;

    }

    /**
     * Returns the start of a category's sector in degrees, half a sector before its spoke. For
     * example, 4 categories, categoryNum 0 and cateNum 0 give 90 + 90 * (-0.5) = 45.
     */
    public double getStartAngle(int cateNum) {
        double angle = CIR_ANGLE / categoryCount;
        return ANGLE + angle * (cateNum - categoryNum - HALF);
    }

    /**
     * Sector width in degrees; for example, 5 categories give 72.
     */
    public double getAngle() {
        return CIR_ANGLE / categoryCount;
    }

    public boolean isAllMaxMin() {
        return isAllMaxMin;
    }

    /**
     * Stores the given array as is; positions past its length fall back to the shared maximum.
     */
    public void setRadarMax(double[] RadarMax) {
        radarMax = RadarMax;
    }

    public void setRadarMin(double[] RadarMin) {
        radarMin = RadarMin;
    }


    /**
     * No extra left width is reserved for a data sheet.
     */
    public double getPreLeftWidth4DataSheet() {

        return 0;
    }

    protected void drawAxisTitle(Canvas canvas, Paint paint) {

    }

    /**
     * This two-argument overload does nothing; ticks are drawn by the three-argument version
     * called from drawAxisLine.
     */
    protected void drawTicks(Canvas canvas, Paint paint) {
    }
}
