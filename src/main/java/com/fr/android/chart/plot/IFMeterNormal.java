/*
 * Draws one meter of the "normal" style. The dial is coloured interval bands, white ticks inside
 * the band, labels around the dial, the value and units text near the hub, and a pointer on top.
 * draw moves the canvas to the meter's bounds and calls the steps in a fixed order, so later
 * layers paint over earlier ones. arcWidth is the band thickness. It is set while the interval
 * arcs are drawn and then read when the ticks are placed. Angles from valueToAngle grow
 * counterclockwise with y pointing up, so screen y is found by subtracting the sine part.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.base.IFBoundsManager;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFChartArc2D;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartLine2D;
import com.fr.android.chart.shape.IFChartRect;

import java.math.BigDecimal;

public class IFMeterNormal extends IFMeter {
    /**
     * Band thickness in pixels, equal to radius * ARC_WIDTH. It keeps its old value, 0 before the
     * first draw, when the style has no intervals.
     */
    private transient double arcWidth = 0;
    /**
     * Tick lengths, gap, hub radii, pointer length and inner radius below are all fractions of
     * radius.
     */
    private static final double LONG_TICK_LEN = 0.18;
    private static final double SHORT_TICK_LEN = 0.10;
    private static final double TICK_GAP = 0.02;
    private static final double ARROW_OUTER_R = 0.06;
    private static final double ARROW_INNER_R = 0.04;

    private static final double ARC_WIDTH = 0.24;
    private static final double ARROW_LENGTH = 0.74;
    private static final double INNER_RADIUS = 0.14;

    private static final int NINGHTY = 90;

    public IFMeterNormal(IFChartTextGlyph titleImpl, double value, IFMeterStyle meterStyle) {
        super(titleImpl, value, meterStyle);
    }

    @Override
    public void draw(Canvas gc, Paint paint) {
        // Ticks need arcWidth set by drawArcForInterval, so the bands must be drawn before
        // drawTicks. The arrow is drawn last so it sits above the text.
        resetBeforeDraw();
        super.draw(gc, paint);

        gc.translate((float) bounds.getX(), (float) bounds.getY());

        int intervalCount = meterStyle.getIntervalCount();
        for (int i = 0; i < intervalCount; i++) {
            IFMeterInterval interval = meterStyle.getInterval(i);
            drawArcForInterval(gc, paint, interval, i);
        }
        drawTicks(gc, paint);
        drawDisplay(gc, paint);
        drawArrow(gc, paint);

        // Undoes the translation above so the caller's canvas state is unchanged.
        gc.translate((float) -bounds.getX(), (float) -bounds.getY());

    }

    private void drawArrow(Canvas gc, Paint paint) {
        Paint currentPaint = paint;
        int oldColor = currentPaint.getColor();
        // White hub disc of radius 0.04r. It is painted over the 0.06r pointer circle and leaves a
        // coloured ring 0.02r wide.
        IFChartArc2D arrowCircle = new IFChartArc2D(meterMiddleX, meterMiddleY, radius * ARROW_INNER_R, 0, 360, false);
        // The pointer is drawn only when the value lies inside the inclusive start..end range of
        // the style. Values outside it show no arrow.
        if (getValue() >= meterStyle.getStartValueResult() && getValue() <= meterStyle.getEndValueFormula()) {
            drawArrowAngle(gc, currentPaint, arrowCircle);
        }
        currentPaint.setColor(oldColor);
    }

    private IFChartGeneralPath getPointerPath() {
        // Math.toRadians(-90) is subtracted and added below, so the two base points sit 90 degrees
        // either side of the pointer direction.
        double angleValue = -NINGHTY;
        // Example: for angle 90 the tip is at (mx, my - 0.74r) and the base points are at (mx -
        // 0.06r, my) and (mx + 0.06r, my).
        double angle = valueToAngle(value * factor, meterStyle.getMaxArrowAngle());
        double x1 = meterMiddleX + (radius * ARROW_OUTER_R) * Math.cos(angle / 180 * Math.PI - Math.toRadians(angleValue));
        double y1 = meterMiddleY - (radius * ARROW_OUTER_R) * Math.sin(angle / 180 * Math.PI - Math.toRadians(angleValue));
        double x2 = meterMiddleX + (radius * ARROW_OUTER_R) * Math.cos(angle / 180 * Math.PI + Math.toRadians(angleValue));
        double y2 = meterMiddleY - (radius * ARROW_OUTER_R) * Math.sin(angle / 180 * Math.PI + Math.toRadians(angleValue));
        double x3 = meterMiddleX + (radius * ARROW_LENGTH) * Math.cos(angle * Math.PI / 180);
        double y3 = meterMiddleY - (radius * ARROW_LENGTH) * Math.sin(angle * Math.PI / 180);
        if (meterStyle.getMeterAngle() == 180) {
            if (180 - 360 * Math.toRadians(angleValue) < angle) {
                x1 = meterMiddleX + (radius * INNER_RADIUS) * Math.cos(angle / 180 * Math.PI - 2 * Math.toRadians(angleValue));
                y1 = meterMiddleY - (radius * INNER_RADIUS) * Math.sin(angle / 180 * Math.PI - 2 * Math.toRadians(angleValue));
                x2 = meterMiddleX;
                y2 = meterMiddleY;
            }
            if (180 * Math.toRadians(angleValue) > angle) {
                x1 = meterMiddleX;
                y1 = meterMiddleY;
                x2 = meterMiddleX + (radius * INNER_RADIUS) * Math.cos(angle / 180 * Math.PI + 2 * Math.toRadians(angleValue));
                y2 = meterMiddleY - (radius * INNER_RADIUS) * Math.sin(angle / 180 * Math.PI + 2 * Math.toRadians(angleValue));
            }
        }
        // The triangle runs tip, base, base and is closed. A circle of the same outer hub radius
        // is then added so the pointer has a round foot.
        IFChartGeneralPath path = new IFChartGeneralPath();
        path.moveTo((float) x3, (float) y3);
        path.lineTo((float) x1, (float) y1);
        path.lineTo((float) x2, (float) y2);
        path.closePath();
        path.getPath().addCircle((float) meterMiddleX, (float) meterMiddleY, (float) (radius * ARROW_OUTER_R), Path.Direction.CCW);
        return path;
    }

    private void drawArrowAngle(Canvas gc, Paint currentPaint,
                                IFChartArc2D arrowCircle) {
        IFChartGeneralPath path = getPointerPath();
        currentPaint.setColor(chosenColor);
        path.paint(gc, currentPaint);
        currentPaint.setColor(Color.WHITE);
        arrowCircle.paint(gc, currentPaint);
    }

    private void drawArcForInterval(Canvas canvas,
                                    Paint paint, IFMeterInterval interval, int index) {
        Paint currentPaint = paint;

        int oldColor = currentPaint.getColor();
        float oldWidth = currentPaint.getStrokeWidth();
        // The paint keeps the interval colour until the end, where the old colour and width are
        // put back.
        currentPaint.setColor(interval.getBackgroundColor());
        double start = deal4Begin(index, interval);
        double end = deal4End(index, interval);
        if (start > end) {
            return;
        }
        double startAngle = valueToAngle(start, getMeterStyle().getMaxArrowAngle());
        double endAngle = valueToAngle(end, getMeterStyle().getMaxArrowAngle());
        // valueToAngle uses counterclockwise angles, but Canvas arcs sweep clockwise with y
        // pointing down. The start is therefore mirrored from the end angle and the sweep is kept.
        // Example: 30..120 gives extent 90, start (360-120)%360 = 240, end 330.
        double angleExtent = endAngle - startAngle;
        startAngle = (360 - endAngle) % 360;
        endAngle = startAngle + angleExtent;

        // The band is 0.24r thick. Its outer edge is on radius and its inner edge is at 0.76r.
        arcWidth = radius * ARC_WIDTH;

        float outerRadius = (float) (radius - 0);
        float innerRadius = (float) (radius - 0 - arcWidth);

        currentPaint.setStrokeWidth(3);

        IFChartGeneralPath generalPath = new IFChartGeneralPath();

        // These points use + sin because startAngle and endAngle are already in Canvas
        // orientation.
        double x = meterMiddleX + outerRadius * Math.cos(Math.toRadians(startAngle));
        double y = meterMiddleY + outerRadius * (Math.sin(Math.toRadians(startAngle)));
        generalPath.moveTo((float) x, (float) y);
        IFChartRect outerRectangle = new IFChartRect(this.meterMiddleX - outerRadius,
                meterMiddleY - outerRadius, 2 * outerRadius, 2 * outerRadius);
        // The ring shape is built as outer arc clockwise, a line inward to the inner arc's end,
        // then the inner arc swept back by -angleExtent and closed.
        generalPath.getPath().arcTo(outerRectangle.getRectF(), (float) startAngle,
                (float) angleExtent);
        x = meterMiddleX + innerRadius * Math.cos(Math.toRadians(endAngle));
        y = meterMiddleY + innerRadius
                * Math.sin(Math.toRadians(endAngle));
        generalPath.lineTo((float) x, (float) y);
        IFChartRect innerRectangle = new IFChartRect(
                this.meterMiddleX - innerRadius, meterMiddleY - innerRadius,
                2 * innerRadius, 2 * innerRadius);
        generalPath.getPath().arcTo(innerRectangle.getRectF(), (float) endAngle,
                (float) -angleExtent);
        generalPath.closePath();
        generalPath.paint(canvas, currentPaint);
        currentPaint.setStrokeWidth(oldWidth);
        currentPaint.setColor(oldColor);
    }

    private void drawTicks(Canvas canvas, Paint paint) {
        Paint currentPaint = paint;
        // divSize is the major tick step in scaled units. Steps that are zero or negative draw no
        // ticks, which also keeps both loops from running forever.
        double divSize = dealWithDoubleValue(meterStyle.getTickSizeFormula());
        double order = getOrder();
        if (divSize > 0) {
            // Start and end are divided by the order, so tick values and labels use the scaled
            // unit. Each value is multiplied back by order before it is turned into an angle.
            double startVal = meterStyle.getStartValueResult() / order;
            double endVal = meterStyle.getEndValueFormula() / order;
            if (startVal > endVal) {
                return;
            }
            int oldColor = currentPaint.getColor();
            currentPaint.setColor(Color.BLACK);
            // One bounds manager is shared by all labels in this pass, so a label that would
            // overlap an earlier one is dropped.
            IFBoundsManager helper = new IFBoundsManager();
            // bDsize starts one step below startVal. It is increased before each use, so it equals
            // the current tick value, counted with decimal arithmetic so labels avoid binary
            // rounding drift such as 0.30000000000000004.
            BigDecimal bDsize = new BigDecimal(Double.toString(startVal));
            bDsize = bDsize.subtract(new BigDecimal(Double.toString(divSize)));
            // The loop variable is also stepped through BigDecimal, so repeated steps like 0.1
            // land exactly on endVal and the last tick is not lost.
            for (double i = startVal; i <= endVal; i = BigDecimal.valueOf(i).add(BigDecimal.valueOf(divSize)).doubleValue()) {
                bDsize = bDsize.add(new BigDecimal(Double.toString(divSize)));
                boolean startOrEnd = i == startVal || i == endVal;
                // longOrShort is true here, so every major tick uses the long length whatever
                // startOrEnd is.
                drawTickLine(canvas, currentPaint, i * order, startOrEnd, true);
                // On a full 360-degree dial the end tick sits on the start tick. Its label is
                // skipped so the two do not print on top of each other.
                if (meterStyle.getMaxArrowAngle() == 360 && i == endVal) {
                    continue;
                }
                drawTickLabel(canvas, currentPaint, bDsize.doubleValue(), helper);
            }
            // Minor ticks come every fifth of a step. Positions that fall exactly on a major tick
            // are skipped. Example: start 0, step 10 gives minor ticks at 2, 4, 6, 8, 12 and so
            // on.
            for (double i = startVal; i <= endVal; i += divSize / 5) {
                if ((i - startVal) % divSize == 0) {
                    continue;
                }
                drawTickLine(canvas, currentPaint, i * order, false, false);
            }
            currentPaint.setColor(oldColor);
        }
    }

    private double getMaxLabelWidth(Paint paint) {
        double order = getOrder();
        double startVal = meterStyle.getStartValueResult() / order;
        double endVal = meterStyle.getEndValueFormula() / order;
        double divSize = meterStyle.getTickSizeFormula();
        double labelWidth = 0;
        for (double i = startVal; i <= endVal; i += divSize) {
            String disValue;
            if (meterStyle.getUnitFormat() != null) {
                disValue = meterStyle.getUnitFormat().format(Double.valueOf(i));
            } else {
                disValue = dealWithDisplayValue(value);
            }
            Rect bounds = new Rect();
            paint.getTextBounds(disValue, 0, disValue.length(), bounds);
            if (bounds.width() > labelWidth) {
                labelWidth = bounds.width();
            }
        }
        return labelWidth;
    }

    private void drawTickLine(Canvas gc, Paint currentPaint, double value, boolean longTick, boolean longOrShort) {
        int oldColor = currentPaint.getColor();

        float oldWidth = currentPaint.getStrokeWidth();

        double angle = valueToAngle(value, getMeterStyle().getMaxArrowAngle());
        double length;
        // Ticks start 0.02r outside the band's inner edge and stay inside the band. For r = 100,
        // long ticks run 78 to 96 and short ticks run 78 to 88.
        double beginLength = radius - arcWidth + radius * TICK_GAP;
        // The short length is used only when both flags are false.
        if (!longOrShort && !longTick) {
            length = radius * SHORT_TICK_LEN;
        } else {
            length = radius * LONG_TICK_LEN;
        }

        double beginX = meterMiddleX + beginLength * Math.cos(angle / 180 * Math.PI);
        double beginY = meterMiddleY - beginLength * Math.sin(angle / 180 * Math.PI);

        double endX = meterMiddleX + (beginLength + length) * Math.cos(angle / 180 * Math.PI);
        double endY = meterMiddleY - (beginLength + length) * Math.sin(angle / 180 * Math.PI);

        // Lines are 2 px on dials with radius over 100 and 1 px otherwise.
        currentPaint.setStrokeWidth(radius > 100 ? 2 : 1);
        currentPaint.setColor(Color.WHITE);
        currentPaint.setAntiAlias(true);
        IFChartLine2D tickLine = new IFChartLine2D(endX, endY, beginX, beginY);

        tickLine.draw(gc, currentPaint);

        currentPaint.setStrokeWidth(oldWidth);
        currentPaint.setColor(oldColor);
    }

    private void drawTickLabel(Canvas gc, Paint paint, double value, IFBoundsManager helper) {
        Paint currentPaint = paint;
        // The paint is reset to clear the state left by earlier steps. The saved size and colour
        // are read after the reset.
        currentPaint.reset();
        currentPaint.setAntiAlias(true);

        float oldSize = currentPaint.getTextSize();
        int oldColor = currentPaint.getColor();

        if (!meterStyle.isTickLabelsVisible()) {
            currentPaint.setTextSize(oldSize);
            currentPaint.setColor(oldColor);
            return;
        }
        // value is in scaled units, so it is multiplied by the order before being mapped to an
        // angle.
        double angle = valueToAngle(getOrder() * value, getMeterStyle().getMaxArrowAngle());
        String disValue = null;
        if (meterStyle.getUnitFormat() != null) {
            disValue = meterStyle.getUnitFormat().format(Double.valueOf(value));
        } else {
            disValue = dealWithDisplayValue(value);
        }
        currentPaint.setColor(Color.rgb(51, 51, 51));
        IFChartTextAttr att = new IFChartTextAttr();
        currentPaint.setTextSize(att.getFont().getSize());
        Rect bounds = new Rect();
        currentPaint.getTextBounds(disValue, 0, disValue.length(), bounds);
        // Labels are placed on the 0.74r circle, the same radius as the pointer tip. (x, y) is the
        // label's top-left corner, which is why the baseline is drawn at y plus the text height.
        double disRadius = radius * ARROW_LENGTH;
        double x = meterMiddleX + disRadius * Math.cos(angle / 180 * Math.PI);
        double y = meterMiddleY - disRadius * Math.sin(angle / 180 * Math.PI);

        double labelWidth = bounds.width();
        // labels on the right half are shifted left so they stay inside the arc
        boolean flag = (angle < 90 || angle > 270);
        if (flag) {
            x -= labelWidth;
        }
        IFChartRect rect = new IFChartRect(x, y, bounds.width(), bounds.height());
        // A label whose rectangle overlaps one already placed is not drawn and is not recorded.
        if (helper.isInteract(rect)) {
            return;
        }
        helper.addBounds(rect);
        gc.drawText(disValue, (float) x, (float) (y + bounds.height()), currentPaint);

        currentPaint.setTextSize(oldSize);
        currentPaint.setColor(oldColor);
    }

    private void drawDisplay(Canvas gc, Paint paint) {
        Paint currentPaint = paint;
        currentPaint.reset();
        currentPaint.setAntiAlias(true);

        float oldSize = currentPaint.getTextSize();

        // The value is divided by the order so it matches the scaled tick labels.
        String disValue = dealWithDisplayValue(dealWithDoubleValue(getValue() / getOrder()));
        IFChartTextAttr textAttr = meterStyle.getValueTextAttr();
        currentPaint.setTextSize(textAttr.getFont().getSize());
        IFChartDimension d = IFGlyphUtils.calculateTextDimensionWithNoRotation(disValue, textAttr);

        IFChartTextAttr unitAttr = meterStyle.getUnitTextAttr();

        double x = meterMiddleX - d.getWidth() / 2;
        // The value text is centred horizontally. Its baseline is one text height below the 0.06r
        // hub.
        double y = meterMiddleY + radius * ARROW_OUTER_R + d.getHeight();

        currentPaint.setColor(chosenColor);

        gc.drawText(disValue, (int) x, (int) y, currentPaint);

        currentPaint.setColor(Color.rgb(96, 96, 96));
        currentPaint.setTextSize(unitAttr.getFont().getSize());

        String sisValue = meterStyle.getUnits();

        IFChartDimension dm = IFGlyphUtils.calculateTextDimensionWithNoRotation(sisValue, unitAttr);
        // Units are centred above the hub, at a third of the pointer length (0.74r / 3) above the
        // centre.
        gc.drawText(sisValue, (float) (meterMiddleX - dm.getWidth() / 2), (float) (meterMiddleY - radius * 0.74 / 3), currentPaint);

        currentPaint.setTextSize(oldSize);
    }
}
