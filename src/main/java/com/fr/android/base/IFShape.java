/*
 * Defines the contract for chart shapes: two rendering calls on a Canvas, a drag-border outline,
 * point hit testing, a bounding IFChartRect, and an animation type that can be read and set
 * alongside IFAnimationSetter.
 */
package com.fr.android.base;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.shape.IFChartRect;

public interface IFShape extends IFAnimationSetter {
	public void draw(Canvas canvas, Paint paint);
	public void paint(Canvas canvas, Paint paint);
	public void drawDragBorder(Canvas canvas, Paint paint);
	boolean isContains(IFPoint2D p);
	IFChartRect getBounds2D();
    IFAnimationType getAnimationType();
    void setAnimationType(IFAnimationType animationType);
}
