/*
 * Fills alternating bands of one color across a chart rectangle to draw a striped background.
 * paint checks that the interval is positive, accepts only IFChartRect shapes, and hands off to
 * paintWithRectangle. That method paints the even-numbered bands and, when needed, the leftover
 * strip.
 */
package com.fr.android.base;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.IFBackground;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.stable.IFPosition;

/**
 * 交错颜色背景
 */
public class IFIntervalColorBackground implements IFBackground {
    private int bgColor;
    /**
     * LEFT or RIGHT produces horizontal bands stacked up from the bottom edge. Any other position
     * produces vertical bands from the left edge.
     */
    private IFPosition position = IFPosition.LEFT;
    /**
     * Starts at 0, so nothing is painted until setIntervalLength is given a positive value.
     */
    private double intervalLength;

    public IFIntervalColorBackground() {

    }

    public IFIntervalColorBackground(int bgColor, IFPosition position) {
        this.bgColor = bgColor;
        this.position = position;
    }

    @Override
    public void paint(Canvas canvas, Paint paint, IFShape shape) {
        double intervalLength = getIntervalLength();
        if (intervalLength <= 0) {
            return;
        }

        if (shape instanceof IFChartRect) {
            paintWithRectangle(canvas, paint, (IFChartRect) shape, intervalLength);
        }
    }

    private void paintWithRectangle(Canvas canvas, Paint paint, IFChartRect rectangle, double intervalLength) {
        if (intervalLength <= 0) {
            return;
        }
        double width = rectangle.getWidth();
        double height = rectangle.getHeight();
        double sx = rectangle.getX();
        double sy = rectangle.getY() + height;
        // Counts whole bands only. The part of the height or width that does not fit a full
        // interval is handled after the loop.
        int verticalNum = (int) (height / intervalLength);
        int horizontalNum = (int) (width / intervalLength);

        // Changes the caller's paint, which keeps bgColor after this method returns.
        paint.setColor(bgColor);
        if (getPosition() == IFPosition.LEFT || getPosition() == IFPosition.RIGHT) {
            for (int i = 0; i < verticalNum; i++) {
                if (i % 2 == 0) {
                    new IFChartRect(sx, sy - (i + 1) * intervalLength, width, intervalLength).paint(canvas, paint);
                }
            }
            // The leftover strip at the top is painted only when it would be the next even band.
            // For height 70 and interval 30 there are 2 bands: band 0 is painted and so is the
            // 10-unit strip, which is index 2. For height 100 there are 3 bands: bands 0 and 2 are
            // painted and the top 10 units stay blank.
            if (verticalNum % 2 == 0) {
                new IFChartRect(sx, rectangle.getY(), width, height - intervalLength * verticalNum).paint(canvas, paint);
            }
        } else {
            for (int i = 0; i < horizontalNum; i++) {
                if (i % 2 == 0) {
                    new IFChartRect(sx + i * intervalLength, rectangle.getY(), intervalLength, height).paint(canvas, paint);
                }
            }
            // The same rule applies to vertical bands: the strip to the right of the last whole
            // band is filled only when the band count is even.
            if (horizontalNum % 2 == 0) {
                double horizontalSpace = intervalLength * horizontalNum;
                new IFChartRect(sx + horizontalSpace, rectangle.getY(), width - horizontalSpace, height).paint(canvas, paint);
            }
        }
    }

    public String getBackgroundType() {
        return null;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, IFShape shape) {

    }

    @Override
    public void change4DragBorder(Paint paint) {

    }

    @Override
    public int getColor() {
        return bgColor;
    }

    public IFPosition getPosition() {
        return position;
    }

    public void setIntervalLength(double intervalLength) {
        this.intervalLength = intervalLength;
    }

    public double getIntervalLength() {
        return intervalLength;
    }
}
