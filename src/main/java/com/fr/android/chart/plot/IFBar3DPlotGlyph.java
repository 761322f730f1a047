/*
 * Extends the 2D bar plot with a projection and a depth read from JSON, plus a depth base supplied
 * through set3DDeepBase. Axis layout goes through layoutAxisGlyph, which shrinks the plot for the
 * 3D depth before threeDBase is handed to both axes and their 3D layout runs. draw then paints
 * that base before the bars and axes drawn by the 2D plot.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFProjection;
import com.fr.android.chart.IFChartGlyph;

import org.json.JSONObject;

/**
 * Bar plot in 3D: before the axes are laid out the plot shrinks by the projected depth and a 3D
 * base cube is made; the axes are laid out and drawn against that cube, and the bars on it.
 */
public class IFBar3DPlotGlyph extends IFBar2DPlotGlyph implements IFPlot3DGlyph {
    private IFProjection projection = new IFProjection();
    /**
     * -1 when the JSON has no "deep" key or the plot is built without JSON.
     */
    private int deep = -1;
    private int deepBase;

    public IFBar3DPlotGlyph() {
    }

    public IFBar3DPlotGlyph(JSONObject jo, IFChartGlyph chartGlyph) {
        super(jo, chartGlyph);
        if (jo == null) {
            return;
        }
        // Replaces the default projection; the argument is null when the JSON has no "projection"
        // object.
        projection = new IFProjection(jo.optJSONObject("projection"));
        deep = jo.optInt("deep", -1);
    }

    @Override
    public IFProjection getProjection() {
        return projection;
    }

    @Override
    public int getDeep() {
        return deep;
    }

    @Override
    public int getDeepBase() {
        return deepBase;
    }

    @Override
    public void set3DDeepBase(int deepBase) {
        this.deepBase = deepBase;
    }

    @Override
    public void layoutAxisGlyph() {
        // Must run before threeDBase is given to the axes, so they get the base that matches the
        // shrunk bounds.
        resetPlotBoundsWith3DDeepAndProjectionBeforeAxisGlyph();
        if (getxAxisGlyph() != null) {
            getxAxisGlyph().setCubic(threeDBase);
        }
        if (getyAxisGlyph() != null) {
            getyAxisGlyph().setCubic(threeDBase);
        }
        layoutAxisGlyph4ThreeD(getxAxisGlyph(), getyAxisGlyph());
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The 3D base goes underneath the bars and axes.
        if (threeDBase != null) {
            threeDBase.draw3DBase(canvas, paint);
        }
        super.draw(canvas, paint);
    }
}
