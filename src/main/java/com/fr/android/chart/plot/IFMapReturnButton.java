/*
 * Handles touches on a map button that returns to the previous layer. Only a click acts: it asks
 * the root's plot glyph to step back a layer and then flags the root to refresh without animation.
 * Drag, rotate and long-press callbacks do nothing, and containsPoint hit-tests against the bounds
 * given at construction.
 */
package com.fr.android.chart.plot;

import com.fr.android.base.IFChartHandler;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.shape.IFChartRect;

/**
 * 地图返回层级按钮
 */
public class IFMapReturnButton implements IFChartHandler {
    /**
     * May be null, in which case no point is ever inside the button.
     */
    private IFChartRect bounds = null;

    public IFMapReturnButton(IFChartRect bounds) {
        this.bounds = bounds;
    }


    @Override
    public void findDragTargetGlyph(IFChartGlyph glyph) {
    }

    @Override
    public void doOnMove(IFPoint2D mouseCurrentPoint, IFPoint2D mouseFirstPoint, IFChartGlyph root) {
    }

    @Override
    public boolean isDragEnable() {
        // Returning false keeps the handler from being treated as draggable.
        return false;
    }

    @Override
    public boolean isSupportRotate(IFPoint2D p, IFChartGlyph root) {
        return false;
    }

    @Override
    public void onRotateStart(IFPoint2D p, IFChartGlyph root) {
    }

    @Override
    public void onRotateEnd(IFPoint2D targetPoint, IFPoint2D firstPoint, IFChartGlyph root) {
    }

    @Override
    public void onDragStart(IFPoint2D firstPoint, IFChartGlyph root) {

    }

    @Override
    public void onDragEnd(IFPoint2D targetPoint, IFPoint2D firstPoint, IFChartGlyph root) {
    }

    @Override
    public void onClick(IFPoint2D firstPoint, IFChartGlyph root) {
        // The layer change happens first so that the refresh draws the returned layer.
        root.getPlotGlyph().returnBackToLayer();
        root.setNeedRefreshNoAnimate(true);
    }

    @Override
    public void longDragStart(IFPoint2D firstPoint, IFChartGlyph root) {

    }

    @Override
    public void findLongPressDragTargetGlyph(IFChartGlyph glyph) {

    }

    public boolean containsPoint(IFPoint2D p) {
        return bounds != null && bounds.isContains(p);
    }
}
