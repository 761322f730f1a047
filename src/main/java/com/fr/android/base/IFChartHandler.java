/*
 * Callbacks for touch gestures on a chart, each given the touched IFChartGlyph: a click, a
 * rotation from start to end point, a drag with its moves, and a long-press drag. The interface
 * also has queries for whether rotating or dragging is allowed, and hooks for the glyph that a
 * drag targets.
 */
package com.fr.android.base;

import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;

public interface IFChartHandler {

    public void onClick(IFPoint2D point, IFChartGlyph IFChartGlyph);

    public void onRotateStart(IFPoint2D point, IFChartGlyph IFChartGlyph);

    public boolean isSupportRotate(IFPoint2D point, IFChartGlyph IFChartGlyph);

    public void onRotateEnd(IFPoint2D start, IFPoint2D end, IFChartGlyph IFChartGlyph);

    public void onDragStart(IFPoint2D point, IFChartGlyph IFChartGlyph);

    public boolean isDragEnable();

    public void doOnMove(IFPoint2D start, IFPoint2D mid, IFChartGlyph IFChartGlyph);

    public void onDragEnd(IFPoint2D start, IFPoint2D end, IFChartGlyph IFChartGlyph);


    public void longDragStart(IFPoint2D point, IFChartGlyph IFChartGlyph);


    public void findDragTargetGlyph(IFChartGlyph flashGlyph);

    public void findLongPressDragTargetGlyph(IFChartGlyph flashGlyph);
}
