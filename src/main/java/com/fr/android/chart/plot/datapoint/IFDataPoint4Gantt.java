/*
 * Reads a Gantt task's five numbers from its JSON once, at construction, and holds four glyphs
 * that the plot supplies later through the setters. draw paints whichever glyphs are set and then
 * delegates to the superclass for the point itself. Any glyph not yet set is skipped, so draw can
 * run before layout has filled them in.
 */
package com.fr.android.chart.plot.datapoint;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.IFMarkerGlyph;
import com.fr.android.chart.plot.IFShapeGlyph;

import org.json.JSONObject;

/**
 * A task of a Gantt chart: its planned start and end, its real start and end, and its progress
 * (a part of the plan, 0 to 1); a value the server leaves out reads -1 (not shown). The plan bar,
 * the progress bar and the real start and end markers are drawn under the point's own shape.
 */
public class IFDataPoint4Gantt extends IFDataPoint {

    private final double planStart;
    private final double planEnd;
    private final double realStart;
    private final double realEnd;
    private final double progress;
    private IFShapeGlyph planImpl;
    private IFShapeGlyph progressImpl;
    private IFMarkerGlyph realStartImpl;
    private IFMarkerGlyph realEndImpl;

    public IFDataPoint4Gantt(JSONObject jo) {
        super(jo);
        // A null object or a missing key gives -1 for all five values, the mark the getters return
        // for an absent value; optDouble also falls back to -1 when the key holds something that
        // is not a number.
        planStart = jo == null ? -1 : jo.optDouble("planStart", -1);
        planEnd = jo == null ? -1 : jo.optDouble("planEnd", -1);
        realStart = jo == null ? -1 : jo.optDouble("realStart", -1);
        realEnd = jo == null ? -1 : jo.optDouble("realEnd", -1);
        progress = jo == null ? -1 : jo.optDouble("progress", -1);
    }

    public double getPlanStart() {
        return planStart;
    }

    public double getPlanEnd() {
        return planEnd;
    }

    public double getRealStart() {
        return realStart;
    }

    public double getRealEnd() {
        return realEnd;
    }

    public double getProgress() {
        return progress;
    }

    /**
     * Until the layout sets this bar, draw skips it.
     */
    public void setPlanImpl(IFShapeGlyph planImpl) {
        this.planImpl = planImpl;
    }

    public void setProgressImpl(IFShapeGlyph progressImpl) {
        this.progressImpl = progressImpl;
    }

    public void setRealStartImpl(IFMarkerGlyph realStartImpl) {
        this.realStartImpl = realStartImpl;
    }

    public void setRealEndImpl(IFMarkerGlyph realEndImpl) {
        this.realEndImpl = realEndImpl;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Order matters: plan bar, then progress bar over it, then the real start and end markers,
        // each painted over what came before.
        if (planImpl != null) {
            planImpl.draw(canvas, paint);
        }
        if (progressImpl != null) {
            progressImpl.draw(canvas, paint);
        }
        if (realStartImpl != null) {
            realStartImpl.draw(canvas, paint);
        }
        if (realEndImpl != null) {
            realEndImpl.draw(canvas, paint);
        }
        // The point's own shape is drawn last, so it sits on top of the bars and markers.
        super.draw(canvas, paint);
    }
}
