/*
 * Holds the alpha, color and border attributes for one data series and paints a shape with them.
 * The fill is drawn in the series color when that color is non-zero, and an outline follows when
 * the border has a style and a non-zero color. dealCondition replaces all three attributes with
 * the values a condition collection resolves for a series. The changeStyleAttr methods swap single
 * attributes; those taking background, contents and line style accept their argument but ignore
 * it.
 */
package com.fr.android.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFGraphHelper;
import com.fr.android.base.IFShape;
import com.fr.android.chart.plot.IFConditionCollection;
import com.fr.android.stable.IFLine;

public class IFColorInfo {
    private IFChartAttrAlpha seriesAttrAlpha;
    private IFChartAttrBorder seriesAttrBorder;
    private IFChartAttrColor seriesAttrColor;

    /**
     * Each attribute starts non-null, so paint and getColor work before any setter or
     * dealCondition runs.
     */
    public IFColorInfo() {
        seriesAttrAlpha = new IFChartAttrAlpha();
        seriesAttrBorder = new IFChartAttrBorder();
        seriesAttrColor = new IFChartAttrColor();
    }

    public void setSeriesAttrColor(IFChartAttrColor seriesAttrColor) {
        this.seriesAttrColor = seriesAttrColor;
    }

    public IFChartAttrColor getSeriesAttrColor() {
        return this.seriesAttrColor;
    }

    public void setSeriesAttrBorder(IFChartAttrBorder seriesAttrBorder) {
        this.seriesAttrBorder = seriesAttrBorder;
    }

    public IFChartAttrBorder getSeriesAttrBorder() {
        return this.seriesAttrBorder;
    }

    public void setSeriesAttrAlpha(IFChartAttrAlpha seriesAttrAlpha) {
        this.seriesAttrAlpha = seriesAttrAlpha;
    }

    public IFChartAttrAlpha getSeriesAttrAlpha() {
        return this.seriesAttrAlpha;
    }

    public void changeStyleAttrBackground(IFChartAttrBackground seriesCondition) {
    }

    public void changeStyleAttrContents(IFChartAttrContents seriesCondition) {
    }

    public void changeStyleAttrColor(IFChartAttrColor seriesCondition) {
        this.seriesAttrColor = seriesCondition;
    }

    public void changeStyleAttrLineStyle(IFChartAttrLineStyle seriesCondition) {
    }

    public void changeStyleAttrAlpha(IFChartAttrAlpha seriesCondition) {
        this.seriesAttrAlpha = seriesCondition;
    }

    public void changeStyleAttrBorder(IFChartAttrBorder seriesCondition) {
        this.seriesAttrBorder = seriesCondition;
    }

    public int getColor() {
        return this.seriesAttrColor.getSeriesColor();
    }

    public void paint(Canvas canvas, Paint paint, IFShape shape) {
        if (shape == null) {
            return;
        }
        // Save and restore keep canvas changes made by the shape out of later drawing; the Paint
        // is not restored and keeps the last color, alpha and stroke width.
        canvas.save();
        // Alpha is set before the colors; setColor on Paint also overwrites alpha, so the fill sets it again.
        paint.setAlpha(this.seriesAttrAlpha.getAlpha());
        // A color of 0 counts as no fill, so a series whose color is fully transparent black draws
        // only its border.
        if (this.getColor() != 0) {
            paint.setColor(this.seriesAttrColor.getSeriesColor());
            paint.setAlpha(this.seriesAttrAlpha.getAlpha());
            paint.setStyle(Paint.Style.FILL);
            shape.paint(canvas, paint);
        }
        // The border is drawn after the fill so it sits on top; its stroke width comes from the
        // border's line style.
        if (this.getSeriesAttrBorder().getBorderStyle() != IFLine.NONE && this.getSeriesAttrBorder().getBorderColor() != 0) {
            paint.setColor(this.getSeriesAttrBorder().getBorderColor());
            paint.setStrokeWidth(IFGraphHelper.getLineStyleSize(this.getSeriesAttrBorder().getBorderStyle()));
            shape.draw(canvas, paint);
        }
        canvas.restore();
    }

    public void dealCondition(IFConditionCollection conditionCollection, Object plotSeries, int[] colorTable) {
        // Each lookup passes a fresh default instance to mark the attribute type, and the result
        // is cast back, so the collection must return the same class it was given.
        seriesAttrAlpha = (IFChartAttrAlpha) conditionCollection.getDataSeriesCondition(new IFChartAttrAlpha(), plotSeries, colorTable);
        seriesAttrColor = (IFChartAttrColor) conditionCollection.getDataSeriesCondition(new IFChartAttrColor(), plotSeries, colorTable);
        seriesAttrBorder = (IFChartAttrBorder) conditionCollection.getDataSeriesCondition(new IFChartAttrBorder(), plotSeries, colorTable);
    }
}
