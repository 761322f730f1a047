/*
 * Draws a chart bubble as a shaded, highlighted circle and animates it. draw chooses the size and
 * position from animationType and factor. In DEFAULT mode the bubble either grows in place or
 * slides from lastShape's center. In CHOSEN mode it pulses and gains a halo ring. Every visible
 * draw ends in paintBubble, which also rewrites the shared bounds rectangle, so getBounds2D
 * reports the circle last drawn. Hit tests and drag borders use a cached circle three pixels wider
 * than the radius.
 */
package com.fr.android.chart.shape;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFColorInfo;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.IFSpecialGlyph;
import com.fr.android.stable.IFHelper;

public class IFBubble extends IFSpecialGlyph implements IFShape, IFAnimationSetter {

	private static final double BACK_GAP = 4;
	private static final int[] BACK_COLOR = {Color.argb(76, 106, 120, 131), Color.argb(255, 106, 120, 131)};
	
	protected double centerX = 0;
	protected double centerY = 0;
	protected double radius  = 0;
	protected IFColorInfo colorInfo = new IFColorInfo();
	protected IFChartRect bounds;
	protected IFChartArc2D borderArc = null;
	/**
	 * Animation progress read by draw: at 1 a DEFAULT bubble sits at full size and final position,
	 * while CHOSEN splits its range at 0.3 and 0.5.
	 */
	protected float factor = 1;
	/**
	 * Shape this bubble moves away from in DEFAULT mode; null makes the bubble grow in place
	 * instead.
	 */
	protected IFBubble lastShape = null;
	
	private IFAnimationType animationType = IFAnimationType.DEFAULT;

	
	public IFBubble() {
        this(0, 0, 0);
	}
	
	public IFBubble(double centerX, double centerY, double radius) {
		this.centerX = centerX;
        this.centerY = centerY;
        // The radius is truncated to int and converted from dp to pixels here, whereas setRadius
        // stores its argument as given.
        this.radius = IFHelper.dip2px4Chart((int)radius);
		
		setBounds(new IFChartRect(centerX - radius, centerY - radius, 2 * radius, 2 * radius));
	}
	
	public void setCenterX(double centerX) {
		this.centerX = centerX;
	}

	public double getCenterX() {
		return centerX;
	}
	
	public void setCenterY(double centerY) {
		this.centerY = centerY;
	}
	
	public double getCenterY() {
		return centerY;
	}
	
	public void setRadius(double radius) {
		this.radius = radius;
	}
	
	public double getRadius() {
		return radius;
	}
	
	public void setColorInfo(IFColorInfo colorInfo) {
		this.colorInfo = colorInfo;
	}
	
	public IFColorInfo getColorInfo() {
		return colorInfo;
	}
	
	protected void setBounds(IFChartRect bounds) {
		this.bounds = bounds;
	}
	
	
	public void draw(Canvas canvas, Paint paint) {
		// Bubbles of radius 1 or less are skipped, so nothing is drawn and bounds keeps its
		// previous value.
		if (radius <= 1) {
			return;
		}
		
		paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		
		int color = colorInfo.getSeriesAttrColor().getSeriesColor();
		double drawRadius = radius;
		double drawCenterX = centerX;
		double drawCenterY = centerY;
		
		switch (animationType) {
		case DEFAULT: {
			// Without a previous shape only the radius scales, e.g. radius 40 at factor 0.25 draws
			// 10; with one only the center moves, e.g. x from 10 to 30 at factor 0.5 draws at 20.
			if (lastShape == null) {
				drawRadius = radius * factor;
			} else {
				drawCenterX = lastShape.centerX + (centerX - lastShape.centerX) * factor;
				drawCenterY = lastShape.centerY + (centerY - lastShape.centerY) * factor;
			} 
			
			paintBubble(canvas, paint, drawRadius, drawCenterX, drawCenterY, color);
			
			break;
		}
		case CHOSEN: {
			// Pulse curve: the radius rises five times as fast as factor to 1.5x at 0.3, falls
			// back to 1x by 0.5, then holds; e.g. factor 0.1 gives 0.5x and 0.4 gives 1.25x.
			if (factor <= 0.3) {
				drawRadius = radius * factor * 5;
			} else if (factor <= 0.5) {
				drawRadius = (1.5 - (factor - 0.3) * 2.5) * radius;
			} else {
				drawRadius = radius;
			}
			
			// With lastShape pointing at itself, a later DEFAULT draw interpolates between
			// identical centers, so the bubble stays put at full radius.
			lastShape = this;
			
			float[] hsv = new float[3];
			Color.colorToHSV(color, hsv);
			// The fill is drawn a step less saturated and brighter than the series color, and the
			// halo shifts by the same step again.
			hsv[1] -= 0.1;
			hsv[2] += 0.1;
			
			paintBubble(canvas, paint, drawRadius, drawCenterX, drawCenterY, Color.HSVToColor(hsv));
			
			hsv[1] -= 0.1;
			hsv[2] += 0.1;
			// The halo ring appears only once the pulse has settled back to full size.
			if (factor > 0.5) {
				paintBack(canvas, paint, Color.HSVToColor(hsv));
			}
			
			break;
		}		
		default:
			paintBubble(canvas, paint, drawRadius, drawCenterX, drawCenterY, color);
			break;
		}
	}
	
	/**
	 * Draws the gradient-filled circle, a white sheen and a tilted white highlight, and leaves
	 * paint reset and the canvas rotation restored.
	 */
	private void paintBubble(Canvas canvas, Paint paint, double radius, double centerX, double centerY, int color) {
		paint.setAntiAlias(true);
		paint.setMaskFilter(new BlurMaskFilter(2, BlurMaskFilter.Blur.INNER));
		
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		int[] colors = {
				Color.argb(0, red, green, blue),
				Color.argb(25, red, green, blue),
				Color.argb(76, red, green, blue),
				Color.argb(127, red, green, blue),
				Color.argb(178, red, green, blue),
				Color.argb(229, red, green, blue)
		};
		float[] gradients = {0, 0.2f, 0.4f, 0.6f, 0.8f, 1};
		double redRadius = radius;
		// The gradient never spans less than the bubble's own radius, so a shrunken animated
		// bubble shows only the inner, more transparent part of it.
		if (radius <= this.radius) {
			redRadius = this.radius;
		}
		Shader shader = new RadialGradient((float)centerX, (float)centerY, (float)redRadius, colors, gradients, Shader.TileMode.REPEAT);
		paint.setColor(color);
		paint.setShader(shader);
		
		// Rewrites the shared bounds rectangle in place, so getBounds2D afterwards reflects the
		// circle just drawn.
		bounds.setRect(centerX - radius, centerY - radius, radius * 2, radius * 2);
		IFChartArc2D arcBounds = new IFChartArc2D(bounds, 0.0f, 360.0f, false);
		arcBounds.paint(canvas, paint);
		
		double arcCenterX = arcBounds.getCenterX();
		double arcCenterY = arcBounds.getCenterY();
		double arcRadius = arcBounds.getWidth() / 2;
		IFChartGeneralPath generalPath = new IFChartGeneralPath();
		generalPath.moveTo((float)(arcCenterX - arcRadius), (float)arcCenterY);
		// Curve from the left edge to the right edge with its control point one radius below the
		// center; with the half arc below it forms the white sheen.
		generalPath.quadTo((float)arcCenterX, (float)(arcCenterY + arcRadius), (float)(arcCenterX + arcRadius), (float)arcCenterY);
		
		int[] paintColors = {Color.argb(102, 255, 255, 255), Color.argb(0, 255, 255, 255)};
		float[] positions = {0, 1};
		shader = new RadialGradient((float)centerX, (float)centerY, (float)redRadius, paintColors, positions, Shader.TileMode.REPEAT);
		paint.setShader(shader);
		generalPath.paint(canvas, paint);
		
		arcBounds = new IFChartArc2D(arcCenterX, arcCenterY, arcRadius, 0.0, 180.0, false);
		arcBounds.paint(canvas, paint);
		
		// Reset clears the gradient shader and blur filter, so the highlight is flat
		// semi-transparent white.
		paint.reset();
		paint.setColor(Color.argb(178, 255, 255, 255));
		// The rotation is undone right after drawing; without the second call everything drawn
		// later on this canvas would be tilted.
		canvas.rotate(-45, (float)centerX, (float)centerY);
		arcBounds = new IFChartArc2D(centerX - radius * 0.2, centerY - radius * 0.8, radius * 0.2, radius * 0.1, 0.0, 360.0, false);
		arcBounds.paint(canvas, paint);
		canvas.rotate(45, (float)centerX, (float)centerY);
	}
	
	/**
	 * Draws a translucent ring from radius minus 1 to 1.2 times the radius around the stored
	 * center. Because the two circles wind in opposite directions, the inner one becomes a hole
	 * under the default fill rule.
	 */
	private void paintBack(Canvas canvas, Paint paint, int color) {
		paint.reset();
		paint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));
		Path path = new Path();
		path.addCircle((float)centerX, (float)centerY, (float)radius - 1, Path.Direction.CW);
		path.addCircle((float)centerX, (float)centerY, (float)(radius * 1.2), Path.Direction.CCW);
		paint.setColor(color);
		// setAlpha after setColor replaces the color's own alpha with 102.
		paint.setAlpha(102);
		canvas.drawPath(path, paint);
	}
	
	public void paint(Canvas canvas, Paint paint) {
		draw(canvas, paint);
	}

	public boolean isContains(IFPoint2D point) {
		// The hit circle is built once and then cached, so later changes to the center or radius
		// do not move it; drawDragBorder shares the same cache.
		if (borderArc == null) {
			borderArc = new IFChartArc2D(centerX, centerY, radius + 3, 0.0, 360.0, true);
		}
		
		return borderArc.isContains(point);
	}

	public IFChartRect getBounds2D() {
		return bounds;
	}

	public void drawDragBorder(Canvas canvas, Paint paint) {
		if (borderArc == null) {
			borderArc = new IFChartArc2D(centerX, centerY, radius + 3, 0.0, 360.0, true);
		}
		
		borderArc.drawDragBorder(canvas, paint);
	}

	@Override
	public void setAnimationType(IFAnimationType animationType) {
		this.animationType = animationType;
	}

	@Override
	public IFAnimationType getAnimationType() {
		return animationType;
	}

	@Override
	public void setFactor(float factor) {
		this.factor = factor;
	}
	
	public void setLastShape(IFBubble lastShape) {
		this.lastShape = lastShape;
	}
	
	public IFBubble getLastShape() {
		return lastShape;
	}
	
	@Override 
	public int getBackgroundColor() {
		return colorInfo.getSeriesAttrColor().getSeriesColor();
	}

	@Override
	public IFAnimationSetter getAnimationObject() {
		return this;
	}

	@Override
	public IFShape getShape() {
		return this;
	}
}
