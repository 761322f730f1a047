/*
 * Base for data-tip touch handlers: every IFChartHandler callback is a no-op, dragging and
 * rotation are reported as unsupported, and hit-testing answers false. Subclasses therefore only
 * override onClick, plus isContains if the tip should react to moves.
 */
package com.fr.android.chart.shape;

import com.fr.android.base.IFChartHandler;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;

/**
 * 数据点悬浮层的响应
 *
 */
public abstract class IFDataTipLabel implements IFChartHandler {
    @Override
    public void findLongPressDragTargetGlyph(IFChartGlyph rootGlyph) {

    }

    public boolean isContains(IFPoint2D point) {
        return false;
    }

    /**
     * Registers this handler with the root glyph only when the point hits it; with the base
     * isContains returning false, the root glyph is never told.
     */
    public void findOnMoveGlyph(IFPoint2D point, IFChartGlyph rootGlyph) {
        if (this.isContains(point)) {
            rootGlyph.findWithGlyph(this);
        }
    }

    @Override
    public boolean isSupportRotate(IFPoint2D point, IFChartGlyph rootGlyph) {
        return false;
    }

    @Override
    public void onClick(IFPoint2D point, IFChartGlyph rootGlyph) {
    }

    @Override
    public void longDragStart(IFPoint2D point, IFChartGlyph rootGlyph) {

    }

    @Override
    public void onRotateStart(IFPoint2D point, IFChartGlyph rootGlyph) {

    }

    @Override
    public void onRotateEnd(IFPoint2D point, IFPoint2D lastPoint, IFChartGlyph rootGlyph) {

    }

    @Override
    public boolean isDragEnable() {
        return false;
    }

    @Override
    public void findDragTargetGlyph(IFChartGlyph rootGlyph) {
    }

    @Override
    public void doOnMove(IFPoint2D point, IFPoint2D lastPoint, IFChartGlyph rootGlyph) {
        // doNothing
    }

    @Override
    public void onDragStart(IFPoint2D point, IFChartGlyph rootGlyph) {
        // do nothing
    }

    @Override
    public void onDragEnd(IFPoint2D point, IFPoint2D lastPoint, IFChartGlyph rootGlyph) {
        // do nothing
    }
}
