/*
 * Base for a tappable data-tip button that holds a center point, fill color, category and series
 * numbers, a position and a hit-test path. paint draws nothing, and most setters and gesture
 * callbacks have empty bodies. Gesture handling through IFChartHandler only makes the button a
 * glyph's drag target, or reports it to a glyph when a point falls inside path. isDragEnable and
 * isSupportRotate both return false.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Region;

import com.fr.android.base.IFChartHandler;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.stable.IFPosition;

public class IFDataTipButton implements IFShape, IFChartHandler {

	protected IFPoint2D center = null;
	protected int color = 0;	
	protected int categoryNum;
	protected int seriesNum;
	
	protected IFPosition position = IFPosition.BOTTOM;
	
	/**
	 * Hit-test outline; it starts empty, so isContains returns false until segments are added to
	 * it.
	 */
	protected IFChartGeneralPath path = new IFChartGeneralPath();

	public IFDataTipButton() {
		// Default fill color; setColor also restores it when given 0.
		this.color = Color.rgb(03, 115, 202);
		center = new IFPoint2D();
	}

	public IFDataTipButton(int color, IFPoint2D center) {
		// Keeps the given center reference; a null center makes the center getters and setters
		// throw a NullPointerException.
		this.color = color;
		this.center = center;
	}


	public void reset() {

	}

	public void reStart() {

	}

	@Override
	public void draw(Canvas g, Paint paint) {
		paint(g, paint);
	}

	@Override
	public void paint(Canvas g, Paint paint) {
		
	}

	@Override
	public void drawDragBorder(Canvas canvas, Paint paint) {
		
	}

	@Override
	public boolean isContains(IFPoint2D point) {
		// Converts path to a region clipped to 0..10000 on both axes, then tests the point
		// truncated to int.
		Region region = new Region();
		region.setPath(path.getPath(), new Region(0, 0, 10000, 10000));
		return region.contains((int)point.getX(), (int)point.getY());
	}

	@Override
	public IFChartRect getBounds2D() {
		return null;
	}

	@Override
	public IFAnimationType getAnimationType() {
		return IFAnimationType.NONE;
	}

	@Override
	public void setAnimationType(IFAnimationType type) {
	}

	@Override
	public void setFactor(float factor) {

	}

	public void setAxis(double startX, double startY, float length) {

	}
	
	public void setCenter(IFPoint2D center) {
		this.center = center;
	}

	public void setColor(int color) {
		// 0 is treated as unset and restores the default color.
		if (color != 0) {
			this.color = color;
		} else {
			this.color = Color.rgb(03, 115, 202);
		}
	}

	public void setCenterX(double centerX) {
		center.setX(centerX);
	}

	public void setCenterY(double centerY) {
		center.setY(centerY);
	}

	public double getCenterX() {
		return center.getX();
	}

	public double getCenterY() {
		return center.getY();
	}

	@Override
	public void onClick(IFPoint2D point, IFChartGlyph glyph) {


	}

	@Override
	public void findLongPressDragTargetGlyph(IFChartGlyph glyph) {
		// Both find-drag-target methods register this button as the glyph's drag target.
		glyph.setDragTarget(this);
	}

	@Override
	public void longDragStart(IFPoint2D point, IFChartGlyph glyph) {


	}

	@Override
	public void findDragTargetGlyph(IFChartGlyph glyph) {
		glyph.setDragTarget(this);
	}

	@Override
	public void onDragStart(IFPoint2D point, IFChartGlyph glyph) {

	}

	@Override
	public void doOnMove(IFPoint2D from, IFPoint2D to, IFChartGlyph glyph) {

	}

	@Override
	public void onDragEnd(IFPoint2D lastPoint, IFPoint2D currentPoint, IFChartGlyph glyph) {

	}

	public void findOnMoveGlyph(IFPoint2D point, IFChartGlyph glyph) {
		// Reports this button to the glyph through findWithGlyph only when the point lies inside
		// path.
		if (this.isContains(point)) {
			glyph.findWithGlyph(this);
		}
	}

	@Override
	public boolean isSupportRotate(IFPoint2D point, IFChartGlyph glyph) {
		return false;
	}

	@Override
	public void onRotateStart(IFPoint2D point, IFChartGlyph glyph) {

	}

	@Override
	public void onRotateEnd(IFPoint2D lastPoint, IFPoint2D currentPoint, IFChartGlyph glyph) {

	}

	public void setCategoryNum(final int categoryNum) {
		this.categoryNum = categoryNum;
	}

	public void setSeriesNum(final int seriesNum) {
		this.seriesNum = seriesNum;
	}

	@Override
	public boolean isDragEnable() {
		return false;
	}

	public void setHasLine(boolean hasLine) {
		
	}

	public boolean isHasLine() {
		return false;
	}
	
	public void setR(float r) {
		
	}
	
	public void setLineLength(double lineLength) {
		
	}
	
	public void setPosition(IFPosition position) {
		this.position = position;
	}
	
	public IFPosition getPosition() {
		return position;
	}
}
