/*
 * Draws a data-tip axis: a straight segment of signed length that starts at start, with a filled
 * circle of radius r at each end. position picks the direction: BOTTOM and TOP run along x, while
 * LEFT and RIGHT run up the screen along -y. The shape never reports a hit and has no bounds.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFPosition;

public class IFDataTipAxis implements IFShape{

	private IFPoint2D start;
	private float length = 0;
	/**
	 * End-circle radius, passed once through IFHelper.calculateSize in each constructor.
	 */
	private float r = 5;
	private int color = Color.argb(127, 106, 120, 131);
	
	private int lineWidth = 2;
	
	private IFPosition position = IFPosition.BOTTOM;
	
	public IFDataTipAxis() {
		start = new IFPoint2D(0, 0);
		length = 0;
	
		r = IFHelper.calculateSize(r);
	}
	
	public IFDataTipAxis(IFPoint2D start, float length) {
		// Keeps the given point reference instead of copying it.
		this.start = start;
		this.length = length;
	
		r = IFHelper.calculateSize(r);
	}
	
	@Override
	public void draw(Canvas g, Paint paint) {
		paint(g, paint);
	}

	@Override
	public void paint(Canvas g, Paint paint) {
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(lineWidth);
		
		// The segment is trimmed by r at each end so it runs between the circles, and rl takes the
		// sign of length so the trim points the right way. Example: start x 100, r 5 and length 50
		// give a line from 105 to 145 with circles at 100 and 150; length -50 gives 95 to 55 with
		// circles at 100 and 50.
		double rl = r;
		if(length < 0) rl = -rl;
		
		switch(position) {
			case BOTTOM:
			case TOP:
				g.drawLine((float)(start.getX() + rl),
						(float)start.getY(), 
						(float)(start.getX() + length - rl), 
						(float)start.getY(), paint);
				g.drawCircle((float)(start.getX()), (float)start.getY(), r, paint);
				g.drawCircle((float)start.getX() + length, (float)start.getY(), r, paint);
				break;
			case LEFT:
			case RIGHT:
				// The vertical case subtracts length, so a positive length goes up the screen from
				// start.
				g.drawLine((float)(start.getX()), 
						(float)(start.getY() - rl),
						(float)start.getX(), 
						(float)(start.getY() - length + rl), paint);
				g.drawCircle((float)(start.getX()), 
						(float)start.getY(), 
						r, paint);
				g.drawCircle((float)(start.getX()), 
						(float)start.getY() - length, 
						r, paint);
				break;
		}
	}

	@Override
	public void drawDragBorder(Canvas canvas, Paint paint) {
		
	}

	@Override
	public boolean isContains(IFPoint2D point) {
		return false;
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

	public IFPoint2D getStart() {
		return start;
	}

	public float getLength() {
		return length;
	}

	public void setLength(float length) {
		this.length = length;
	}

	public void setPosition(IFPosition position) {
		this.position = position;
	}

}
