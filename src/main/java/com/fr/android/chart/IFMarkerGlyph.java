/*
 * A chart glyph that draws a point marker centered in a stored rectangle, with its own alpha.
 * setShape copies the rectangle in, and getShape builds a new IFChartRect from it.
 * dealCondition4Line can choose the marker, its color and the alpha for each data point. Animation
 * calls go straight to the marker, so a marker must be set before they are used.
 */
package com.fr.android.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFColorBackground;
import com.fr.android.base.IFShape;
import com.fr.android.chart.legend.marker.IFMarker;
import com.fr.android.chart.legend.marker.IFMarkerFactory;
import com.fr.android.chart.plot.IFConditionCollection;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.shape.IFChartRect;

// 点标记
public class IFMarkerGlyph extends IFSpecialGlyph{
	/**
	 * Defaults to 255, fully opaque; draw casts it to an int for Paint.setAlpha.
	 */
	private float alpha=255;
	private IFMarker marker;

	private double  x, y;
	private double  width, height;
	
	public IFMarkerGlyph() {
		super();
	}
	
	public IFMarkerGlyph(IFMarker marker, int index) {
		this();
		setMarker(marker);
	}
	
	@Override
	public void draw(Canvas canvas, Paint paint) {
		IFMarker shape = getMarker();
		if(shape == null)
			return;
		canvas.save();
		paint.setAlpha((int)getAlpha());
		// The marker is painted at the rectangle's center; for example, x=10, y=20, width=30,
		// height=40 gives (25, 40).
		shape.paint(canvas, paint, x+width/2, y+height/2);
		canvas.restore();
	}
	
	@Override
	public IFShape getShape() {
		return new IFChartRect(x, y, width, height);
	}
	
	@Override
	public void setAnimationType(IFAnimationType type) {
		this.marker.setAnimationType(type);
	}
	
	@Override
	public IFAnimationType getAnimationType() {
		return this.marker.getAnimationType();
	}
	
	@Override
	public IFAnimationSetter getAnimationObject() {
		return this.marker;
	}

	public void setShape(IFChartRect shape) {
		x = shape.getX();
		y = shape.getY();
		width = shape.getWidth();
		height = shape.getHeight();
	}
	
	public void setMarker(IFMarker marker) {
		this.marker = marker;
	}
	
	public IFMarker getMarker() {
		return this.marker;
	}
	
	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public float getAlpha() {
		return alpha;
	}
	
	
	public void dealCondition4Line(IFConditionCollection conditionCollection, IFDataPoint row, int[] rect) {
		IFChartAttrMarkerType attr = (IFChartAttrMarkerType)conditionCollection.getDataSeriesCondition(new IFChartAttrMarkerType(), row, rect);
		// If the factory returns null for a marker type, the color step below is skipped but the
		// alpha is still applied.
		IFMarker marker = IFMarkerFactory.createMarker(attr.getMarkerType());
		this.setMarker(marker);
		IFChartAttrColor colorAttr = (IFChartAttrColor)conditionCollection.getDataSeriesCondition(new IFChartAttrColor(), row, rect);
		if(marker != null) {
			marker.setBackground(IFColorBackground.getInstance(colorAttr.getSeriesColor()));
		}
		
		IFChartAttrAlpha alphaAttr = (IFChartAttrAlpha)conditionCollection.getDataSeriesCondition(new IFChartAttrAlpha(), row, rect);
		this.setAlpha(alphaAttr.getAlpha());
	}

	@Override
	public void drawDragBorder(Canvas canvas, Paint paint) {
		if(marker!=null) {
			// Only prepares the paint, with a 1px stroke adjusted by the marker background;
			// nothing is drawn here.
			paint.setStrokeWidth(1);
			marker.getBackground().change4DragBorder(paint);
		}
	}

	@Override
	public int getBackgroundColor() {
		return marker.getBackground().getColor();
	}

	
	
}
