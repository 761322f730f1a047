/*
 * Plays a bubble's vanish animation by replacing it with eight small bubbles that spread from its
 * center to fixed offsets as factor moves from 0 toward 1. It never reports a hit, and once factor
 * reaches 1 it draws nothing.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.IFPoint2D;

public class IFBubbleDisappear extends IFBubble {

	public IFBubbleDisappear(IFBubble bubble) {
		super(bubble.getCenterX(), bubble.getCenterY(), bubble.getRadius());
		// The super constructor converts the already converted radius from dp again; resetting it
		// keeps the source bubble's pixel radius.
		setRadius(bubble.getRadius());
	}

	public boolean isContains(IFPoint2D point) {
		return false;
	}

	public void draw(Canvas canvas, Paint paint) {
		if(factor >= 1) {
			return;
		}
		
		// One fresh bubble is reused for every fragment; with factor 1, no previous shape and
		// DEFAULT mode, it draws at exactly the radius and center set on it.
		IFBubble draw =  new IFBubble();
		draw.setColorInfo(colorInfo);
		draw.setRadius(radius / 9);
		// Each fragment moves linearly from the center toward an offset proportional to the
		// radius; e.g. radius 90 at factor 0.5 puts this fragment, of radius 10, 33.75 left of and
		// above the center.
		draw.setCenterX(centerX + (centerX-radius*0.75-centerX)*factor);
		draw.setCenterY(centerY + (centerY-radius*0.75-centerY)*factor);
		draw.draw(canvas, paint);
		
		draw.setRadius(radius / 9);
		draw.setCenterX(centerX + (centerX-radius*0.25-centerX)*factor);
		// This fragment moves only horizontally.
		draw.setCenterY(centerY + (centerY-centerY)*factor);
		draw.draw(canvas, paint);
		
		draw.setRadius(radius / 5);
		draw.setCenterX(centerX + (centerX-radius*0.5-centerX)*factor);
		draw.setCenterY(centerY + (centerY+radius*0.5 -centerY)*factor);
		draw.draw(canvas, paint);
		
		draw.setRadius(radius / 8);
		draw.setCenterX(centerX + (centerX-radius*0.25 - centerX)*factor);
		draw.setCenterY(centerY + (centerY + radius*0.4 -centerY)*factor);
		draw.draw(canvas, paint);
		
		draw.setRadius(radius / 8);
		draw.setCenterX(centerX + (centerX + radius*0.25-centerX)*factor);
		draw.setCenterY(centerY + (centerY-radius-centerY)*factor);
		draw.draw(canvas, paint);
		
		draw.setRadius(radius / 7);
		draw.setCenterX(centerX + (centerX + radius*0.5-centerX)*factor);
		draw.setCenterY(centerY + (centerY-radius*0.5-centerY)*factor);
		draw.draw(canvas, paint);
		
		draw.setRadius(radius / 7);
		draw.setCenterX(centerX + (centerX + radius-centerX)*factor);
		draw.setCenterY(centerY + (centerY-radius*0.25-centerY)*factor);
		draw.draw(canvas, paint);
		
		draw.setRadius(radius / 7);
		draw.setCenterX(centerX + (centerX + radius-centerX)*factor);
		draw.setCenterY(centerY + (centerY+radius*0.25-centerY)*factor);
		draw.draw(canvas, paint);
	}
}
