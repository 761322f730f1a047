/*
 * Draws a simple meter whose dial is a 300° ring. draw resets state and lets the base glyph draw,
 * then shifts the canvas to the glyph bounds. It paints a half-transparent gray ring over the
 * whole sweep, overlays a ring in chosenColor up to the current value, and finishes with the start
 * and end tick labels and the centered value with its units. initTransientValue writes 300 into
 * the shared meter style before the base class initializes, so once it has run, every angle
 * computed here from getMaxArrowAngle starts at 240° and ends at -60°. Both rings go through
 * drawArcWithAngle, which builds a closed band with rounded ends.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartRect;

/**
 * 简单仪表盘Glyph
 */
public class IFMeterSimple extends IFMeter {
    
    /**
     * UNIT_GAP pulls tick labels inward from ARROW_LENGTH, so labels sit at 0.88 - 0.06 = 0.82 of
     * the radius, just inside the ring's inner edge.
     */
    private final static double UNIT_GAP = 0.06;
    private final static double ARROW_LENGTH = 0.88;
    /**
     * With integer halving, 90 + 300 / 2 gives a start of 240° and 240 - 300 gives an end of -60°,
     * which leaves the 60° gap at the bottom of the dial.
     */
    private final static int MAX_ANGLE = 300;
    /**
     * Ring thickness as a share of the radius, so the band spans 0.88 to 1.0 of the radius.
     */
    private final static double ARC_WIDTH = 0.12;
    
    /**
     * 构造函数
     *
     * @param textGlyph 标题
     * @param value     值
     * @param meterStyle
     */
    public IFMeterSimple(IFChartTextGlyph textGlyph, double value, IFMeterStyle meterStyle) {
        super(textGlyph, value, meterStyle);
    }
    
    @Override
    public void draw(Canvas canvas, Paint paint) {
        resetBeforeDraw();
        super.draw(canvas, paint);
        // When the radius is not positive, the ring, labels and value are skipped, and so is the
        // translation, so the canvas is left unshifted.
        if (this.radius <= 0) {
            return;
        }
        // Moves the origin to the bounds corner so meterMiddleX and meterMiddleY work as offsets
        // inside the bounds; the negative translate at the end must stay paired with this one,
        // because no save or restore is used.
        canvas.translate((float) bounds.getX(), (float) bounds.getY());
        // draw all arc
        double startAngle = 90 + meterStyle.getMaxArrowAngle() / 2;
        double endAngle = startAngle - meterStyle.getMaxArrowAngle();
        drawArcWithAngle(canvas, paint, startAngle, endAngle, Color.argb(0X7f, 0Xd6, 0Xd6, 0Xd6));
        // draw lightColore arc
        endAngle = value * factor;
        drawArc(canvas, paint, endAngle, chosenColor);
        // draw tick labels
        drawTicks(canvas, paint);
        // draw center value
        drawDisplay(canvas, paint);
        canvas.translate((float) -bounds.getX(), (float) -bounds.getY());
    }
    
    /**
     * The sweep is written before super.initTransientValue so the base initialization reads 300,
     * replacing any maxArrowAngle parsed from JSON.
     */
    @Override
    protected void initTransientValue() {
        meterStyle.setMaxArrowAngle(MAX_ANGLE);
        super.initTransientValue();
    }
    
    /**
     * Fills the ring from the start value up to endValue. A value at or below the start draws
     * nothing, and a value past the end is capped, so the colored part never runs beyond the
     * scale. Both ends go through valueToAngle with the current max arrow angle, and
     * drawArcWithAngle draws only when the start angle it receives is greater than the end angle.
     */
    private void drawArc(Canvas canvas, Paint paint, double endValue, int color) {
        if (endValue <= meterStyle.getStartValueResult()) {
            return;
        }
        if (endValue > meterStyle.getEndValueFormula()) {
            endValue = meterStyle.getEndValueFormula();
        }
        drawArcWithAngle(canvas, paint,
                valueToAngle(meterStyle.getStartValueResult(), getMeterStyle().getMaxArrowAngle()),
                valueToAngle(endValue, getMeterStyle().getMaxArrowAngle()), color);
    }
    
    /**
     * Builds one closed band between the outer radius and 0.88 of it, taking angles in math
     * convention, counterclockwise with start greater than end; equal or reversed angles draw
     * nothing. The outer edge is traced forward from the start, a line drops to the inner edge at
     * the end, the inner edge is traced back, and the path closes. Two circles of half the band
     * width then round off both ends.
     */
    private void drawArcWithAngle(Canvas canvas, Paint paint, double startAngle, double endAngle, int color) {
        if (startAngle <= endAngle) {
            return;
        }
        paint.setColor(color);
        
        // arcAngle is positive. Converting to Canvas angles, which grow clockwise, turns the
        // negative math sweep into a forward Canvas sweep: start 240 gives 120, and sweep 300
        // runs from 120 through 420.
        double arcAngle = startAngle - endAngle;
        startAngle = (360 - startAngle) % 360;
        endAngle = startAngle + arcAngle;
        
        float externalRadius = (float) radius;
        float internalRadius = (float) (this.radius - this.radius * ARC_WIDTH);
        
        IFChartGeneralPath arc = new IFChartGeneralPath();
        // Endpoints of both edges at the start and end angles. Because Canvas y points down,
        // adding the sine matches where arcTo begins and ends, so moveTo and lineTo land exactly
        // on the arc ends; for example r = 100 at 120° gives (middle x - 50, middle y + 86.6).
        double standardLocation = meterMiddleX + externalRadius * Math.cos(Math.toRadians(startAngle));
        double internalLocation = meterMiddleX + internalRadius * Math.cos(Math.toRadians(startAngle));
        double endLocation = meterMiddleX + externalRadius * Math.cos(Math.toRadians(endAngle));
        double internalLocation1 = meterMiddleX + internalRadius * Math.cos(Math.toRadians(endAngle));
        
        double upStandardLocation = meterMiddleY + externalRadius * Math.sin(Math.toRadians(startAngle));
        double upInternalLocation = meterMiddleY + internalRadius * Math.sin(Math.toRadians(startAngle));
        double upEndLocation = meterMiddleY + externalRadius * Math.sin(Math.toRadians(endAngle));
        double upInternalLocation1 = meterMiddleY + internalRadius * Math.sin(Math.toRadians(endAngle));
        
        arc.moveTo((float) standardLocation, (float) upStandardLocation);
        // The oval is the outer circle's bounding square, 2r wide and centered on the meter
        // middle.
        arc.getPath().arcTo(
                new IFChartRect(meterMiddleX - externalRadius, meterMiddleY - externalRadius, externalRadius * 2, externalRadius * 2).getRectF(),
                (float) startAngle,
                (float) arcAngle);
        arc.lineTo((float) internalLocation1, (float) upInternalLocation1);
        // The negative sweep walks the inner edge from the end angle back to the start, so the
        // band outline does not cross itself.
        arc.getPath().arcTo(
                new IFChartRect(meterMiddleX - internalRadius, meterMiddleY - internalRadius, internalRadius * 2, internalRadius * 2).getRectF(),
                (float) endAngle,
                (float) -arcAngle);
        arc.closePath();
        
        // start circle
        arc.getPath().addCircle(
                (float) (standardLocation + internalLocation) / 2,
                (float) (upStandardLocation + upInternalLocation) / 2,
                (float) (this.radius * ARC_WIDTH / 2),
                Path.Direction.CCW);
        
        // end circle
        arc.getPath().addCircle(
                (float) (endLocation + internalLocation1) / 2,
                (float) (upEndLocation + upInternalLocation1) / 2,
                (float) (this.radius * ARC_WIDTH / 2),
                Path.Direction.CCW);
        
        arc.paint(canvas, paint);
    }
    
    /**
     * Draws labels for the scale's start and end, both divided by getOrder. One shared font size
     * is picked first by measuring the two numbers joined together, for example "0.0450.0", and
     * dropping one point at a time; with r = 90 the joined text may be at most 60 pixels wide. The
     * same generalPath is passed to both labels, so the end label is dropped when its box overlaps
     * the start label.
     */
    private void drawTicks(Canvas canvas, Paint paint) {
        double order = this.getOrder();
        double startValue = meterStyle.getStartValueResult() / order;
        double endValue = meterStyle.getEndValueFormula() / order;
        // An inverted range leaves both labels undrawn.
        if (startValue > endValue) {
            return;
        }
        // valid the tickLabel whether overlapped.
        IFChartGeneralPath generalPath = new IFChartGeneralPath();
        
        // A fresh text attribute carries the fitted size, so the style's own text attributes are
        // not resized here.
        IFChartTextAttr chartTextAttr = new IFChartTextAttr();
        float textSize = chartTextAttr.getFont().getSize();
        String text = String.valueOf(startValue) + String.valueOf(endValue);
        Rect rect = new Rect();
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), rect);
        // if labelWidth is larger than 2/3 of radius then change size
        while (rect.width() > radius * 2.0 / 3) {
            textSize -= 1;
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), rect);
        }
        chartTextAttr.getFont().setSize(textSize);
        
        // draw tick label
        drawTickLabel(canvas, paint, startValue, generalPath, true, chartTextAttr);
        // dont draw end tick angle when angle is circle
        if (meterStyle.getMaxArrowAngle() != IFMeterStyle.CIRCLE) {
            drawTickLabel(canvas, paint, endValue, generalPath, false, chartTextAttr);
        }
    }
    
    /**
     * Places one tick label just inside the ring at the sweep's start or end angle. With the 300°
     * sweep and r = 100 the distance is 82, so the start label at 240° lands at (middle x - 41,
     * middle y + 71). The end label at -60° uses middle x + 41, shifted left by its own width so
     * that its right edge ends there. The box is drawn only if it does not intersect a box already
     * in generalPath, and is then appended to it.
     */
    private void drawTickLabel(Canvas canvas, Paint paint, double value, IFChartGeneralPath generalPath, boolean isStart, IFChartTextAttr chartTextAttr) {
        // Paint is reset before the visibility check, so even a hidden label leaves the paint
        // reset and anti-aliased.
        paint.reset();
        paint.setAntiAlias(true);
        if (!meterStyle.isTickLabelsVisible()) {
            return;
        }
        // tick mark angle.
        double currentAngle = 90 + meterStyle.getMaxArrowAngle() / 2;
        if (!isStart) {
            currentAngle -= meterStyle.getMaxArrowAngle();
        }
        
        // get text according to format
        String text;
        // A unit format set on the style takes priority over the default display formatting.
        if (meterStyle.getUnitFormat() != null) {
            text = meterStyle.getUnitFormat().format(value);
        } else {
            text = dealWithDisplayValue(value);
        }
        paint.setColor(Color.rgb(0X33, 0X33, 0X33));
        paint.setTextSize(chartTextAttr.getFont().getSize());
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        
        // remove gap length between arc and draw string.
        double length = radius * ARROW_LENGTH - radius * UNIT_GAP;
        double x = meterMiddleX + length * Math.cos(currentAngle / 180 * Math.PI);
        // Subtracting the sine turns the math angle, which has y pointing up, into Canvas y, which
        // grows downward.
        double y = meterMiddleY - length * Math.sin(currentAngle / 180 * Math.PI);
        x = isStart ? x : (x - rect.width());
        IFChartRect tickLabelRect = new IFChartRect(x, y, rect.width(), rect.height());
        // add the tickLabel to generalPath according to intersection with generalPath.
        if (!generalPath.intersect(tickLabelRect)) {
            generalPath.append(tickLabelRect, false);
        } else {
            return;
        }
        
        IFGlyphUtils.drawStrings(canvas, paint, text, chartTextAttr, tickLabelRect);
        paint.reset();
    }
    
    /**
     * Draws the current value, divided by getOrder, centered on the meter middle in chosenColor,
     * and the unit string centered above it in dark gray.
     */
    private void drawDisplay(Canvas canvas, Paint paint) {
        paint.reset();
        paint.setAntiAlias(true);
        // value
        // get display avlue format
        double value = dealWithDoubleValue(this.getValue() / this.getOrder());
        String stringValue = dealWithDisplayValue(value);
        
        IFChartTextAttr chartTextAttr = meterStyle.getValueTextAttr();
        // If getValueTextDim changes the font size to fit the radius, the paint takes that size
        // and the saved size is then restored, so the shared style attribute stays unchanged
        // between draws.
        float textSize = chartTextAttr.getFont().getSize();
        IFChartDimension rect = getValueTextDim(stringValue, chartTextAttr, radius);
        paint.setTextSize(chartTextAttr.getFont().getSize());
        chartTextAttr.getFont().setSize(textSize);
        
        double x = meterMiddleX - rect.getWidth() / 2;
        // Adding half the text height puts the baseline below the middle, which centers the value
        // roughly on the dial.
        double y = meterMiddleY + rect.getHeight() / 2;
        paint.setColor(chosenColor);
        canvas.drawText(stringValue, (float) x, (float) y, paint);
        
        // units
        paint.setColor(Color.rgb(0X60, 0X60, 0X60));
        IFChartTextAttr chartTextAttr1 = meterStyle.getUnitTextAttr();
        paint.setTextSize(chartTextAttr1.getFont().getSize());
        String stringUnit = meterStyle.getUnits();
        IFChartDimension rect1 = IFGlyphUtils.calculateTextDimensionWithNoRotation(stringUnit, chartTextAttr1);
        // draw unit font color is rgb(0x60,0x60,0x60)
        canvas.drawText(stringUnit, (float) (meterMiddleX - rect1.getWidth() / 2), (float) (meterMiddleY - rect1.getHeight()), paint);
    }
}
