/*
 * Models an axis-aligned rectangle in double coordinates and draws it on an Android Canvas. How it
 * is drawn depends on the animation type and on a progress factor set from outside. draw and paint
 * only choose stroke or fill, then share one dispatcher that picks plain, chosen, chosen-stack,
 * grow-in or morph drawing. In the default type, the rectangle grows from its base along the axis
 * picked by the orientation flags while lastShape is null. Once lastShape holds an earlier
 * rectangle, frames instead blend from it, and the two chosen modes store a copy of the current
 * bounds there as they draw.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFBaseChartUtils;

public class IFChartRect implements IFShape, IFAnimationSetter {

	/**
	 * Base spacing in pixels for the chosen animation; it is multiplied by factor to give the
	 * offset used in each phase.
	 */
	private static final int SPRING_GAP = 20;
	
	protected double x;
	protected double y;
	protected double height;
	protected double width;
	/**
	 * Animation progress, 1 by default; values below 1 shrink, shift or blend the drawn shape
	 * according to the active branch of drawRect.
	 */
	private float factor;
	/**
	 * Earlier rectangle used as the start of the morph in the default branch; a non-null value
	 * that is not an IFChartRect makes that branch draw nothing.
	 */
	private IFShape lastShape;
	private boolean isNegativeValue;
    /**
     * Picks horizontal growth in defaultAction and chosenAction; defaultAction checks it before
     * is4RangePlot.
     */
    private boolean isHorizontal4Bounds;
    /**
     * In defaultAction this scales the left edge instead of a size, so the bar slides in from x=0
     * toward its real position with its width unchanged.
     */
    private boolean is4RangePlot;
    private IFAnimationType animationType;
    /**
     * 是否对轴逆序
     */
    private boolean axisReversed;
	
	public IFChartRect(){
		this.factor = 1.0f;
		isNegativeValue = false;
		isHorizontal4Bounds = false;
		is4RangePlot = false;
		animationType = IFAnimationType.DEFAULT;
		axisReversed = false;
	}
	
	public IFChartRect(double x, double y, double width, double height){
		this.x = x;
		this.y = y;
		this.height = height;
		this.width = width;
		this.factor = 1.0f;
		isNegativeValue = false;
		isHorizontal4Bounds = false;
		is4RangePlot = false;
		animationType = IFAnimationType.DEFAULT;
		axisReversed = false;
	}
	
	@Override
	public void draw(Canvas canvas, Paint paint) {
		
	    paint.setStyle(Paint.Style.STROKE);

	    drawRect(canvas, paint);
	}
	
	public double getX(){
		return x;
	}

	public double getY(){
		return y;
	}
	
	public double getWidth(){
		return width;
	}
	
	public double getHeight(){
		return height;
	}
	
	public double getCenterX(){
		return x + width / 2;
	}
	
	public double getCenterY(){
		return y + height / 2;
	}
	
	public void setRect(double x, double y, double width, double height){
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	public void setRect(IFChartRect rect){
		this.x = rect.getX();
		this.y = rect.getY();
		this.width = rect.getWidth();
		this.height = rect.getHeight();
	}
	
	public void setX(double x){
		this.x = x;
	}

	public void setY(double y){
		this.y = y;
	}
	
	/**
	 * Each edge is truncated toward zero on its own, so x=1.7 with width 1.7 gives left 1 and
	 * right 3 (from 3.4).
	 */
	public Rect getRect(){
		return new Rect((int) x, (int) y, (int) (x + width), (int) (y + height));
	}

    public RectF getRectF(){
        return new RectF((float) x, (float) y, (float) (x + width), (float) (y + height));
    }

	
	public void setNegativeValue(boolean isNegativeValue){
		this.isNegativeValue = isNegativeValue;
	}
	
	public void setHorizontal4Bounds(boolean isSpecialChart) {
		this.isHorizontal4Bounds = isSpecialChart;
	}

    public void setIs4RangePlot(boolean is4RangePlot){
        this.is4RangePlot = is4RangePlot;
    }

	public void setAxisReversed(boolean reversed) {
		this.axisReversed = reversed;
	}

	@Override
	public void setFactor(float factor) {
		this.factor = factor;
	}

	

	public void setLastShape(IFShape lastShape) {
		this.lastShape = lastShape;
	}

	/**
	 * Inclusive test: edges that touch still count as contained, unlike the strict isContains
	 * point tests.
	 */
	public boolean contains(double nx, double ny, double nwidth, double nhight) {
		if (this.x <= nx && this.y <= ny
				&& this.x + this.width >= nx + nwidth
				&& this.y + this.height >= ny + nhight) {
			return true;
		} else {
			return false;
		}
	}

    public boolean contains (IFChartRect r){
        if(r == null){
            return false;
        }else{
            return contains(r.getX(), r.getY(), r.getWidth(), r.getHeight());
        }
    }



	/**
	 * NONE draws the full bounds and ignores factor; CHOSEN and CHOSEN_STACK also overwrite
	 * lastShape with the current bounds.
	 */
	private void drawRect(Canvas canvas, Paint paint) {
		
	    switch(animationType){
	    	case NONE:
		        canvas.drawRect((float)x, (float)y, (float)(x + width), (float)(y + height), paint);
		        	break;
	        case CHOSEN : 
	        	chosenAction(canvas ,paint);
	        		break;
	        case CHOSEN_STACK:
	        	chosenStackAction(canvas, paint);
	        		break;
	        case DEFAULT:
	        	// With no earlier shape the bar grows in; with one it blends from the old bounds
	        	// to these.
	        	if(lastShape == null){
	        		defaultAction(canvas, paint);
	        	}else if(lastShape instanceof IFChartRect) {
	        		changeShapeAction(canvas, paint, (IFChartRect)lastShape);
	        	}
	        		break;
	        default :
	        	break;
	    }
	        
	}

	private void chosenAction(Canvas canvas, Paint paint) {
		this.lastShape = new IFChartRect(x, y, width, height);
		paint.setColor(IFBaseChartUtils.getChosenColor(paint.getColor()));
		double dzWidth = SPRING_GAP * this.factor;
		// Size along the growth axis scaled by progress; only the first phase (factor up to 0.2)
		// uses it.
		double dzRectWidth = factor * (isHorizontal4Bounds ? width : height);
		if(isHorizontal4Bounds){
			// Four phases by factor (up to 0.2, 0.5, 0.6, above), each with its own offset
			// formula; the last phase draws the exact bounds.
			if(factor <= 0.2){
				canvas.drawRect((float)(x + this.width - 5 * dzWidth - 5.0d * dzRectWidth), (float)y, (float)(x + this.width - 5 * dzWidth), (float)(y + height), paint);
			}else if(factor <= 0.5){
				canvas.drawRect((float)(x + 3 * dzWidth - SPRING_GAP), (float)y, (float)(x + 3 * dzWidth + this.width - dzWidth - SPRING_GAP), (float)(y + height), paint);
			}else if(factor <= 0.6){
				canvas.drawRect((float)(x + 30 - 2.5d * dzWidth), (float)y, (float)( x + this.width), (float)(y + height), paint);
			}else {
				canvas.drawRect((float)x, (float)y, (float)(x + this.width), (float)(y + height), paint);
			}
		}else {
			if(factor <= 0.2){
				canvas.drawRect((float)x, (float)(y + this.height - 5 * dzWidth - 5.0d * dzRectWidth), (float)(x + this.width), (float)(y + this.height - 5 * dzWidth), paint);
			}else if(factor <= 0.5){
				canvas.drawRect((float)x, (float)(y + 3 * dzWidth - SPRING_GAP), (float)(x + this.width), (float)(y + 3 * dzWidth + this.height - dzWidth - SPRING_GAP), paint);
			}else if(factor <= 0.6){
				canvas.drawRect((float)x, (float)(y + 30 - 2.5d * dzWidth), (float)(x + this.width), (float)(y + this.height), paint);
			}else {
				canvas.drawRect((float)x, (float)y, (float)(x + this.width), (float)(y + this.height), paint);
			}
		}
	}
	private void chosenStackAction(Canvas canvas, Paint paint){
		this.lastShape = new IFChartRect(x, y, width, height);
		int color = IFBaseChartUtils.getChosenColor(paint.getColor());
		// Up to half progress, the base rect keeps the caller's color and diagonal stripes in the
		// chosen color sweep across it; after that the whole rect is filled in the chosen color.
		if(factor <= 0.5){
			canvas.drawRect((float)x, (float)y, (float)(x + width), (float)(y + height), paint);
			// The paint is left holding the chosen color after this method returns.
			paint.setColor(color);
			// The canvas state is saved here and restored after the stripes, so the clip only
			// limits drawing to this rectangle while the stripes are drawn.
			canvas.save();
			canvas.clipRect(getRectF());
			canvas.rotate(45, (float)x, (float)y);
			// The larger side is used and the stripes reach chosenSize above and below y, so the
			// strips still cover the clipped rectangle after the 45 degree rotation.
			float chosenSize = (width > height ? (float) width : (float) height);
			// Both stripe positions move right as factor rises, which gives the sweeping motion.
			float stripeX1 = (float) (x + (2.25d * factor + 0.125d) * chosenSize);
			float stripeX2 = (float) (x + (2 * factor + 0.5d) * chosenSize);
			canvas.drawRect(stripeX1, (float)(y - chosenSize), (float)(stripeX1 +  2.0d  * chosenSize * 0.125), (float)(y + chosenSize), paint);
			canvas.drawRect(stripeX2, (float)(y - chosenSize), (float)(stripeX2 + 1.0d * chosenSize * 0.125d), (float)(y + chosenSize), paint);
			canvas.drawRect((float)x, (float)(y  - chosenSize ), (float)(x + 2.5d * chosenSize * factor), (float) (y + chosenSize), paint);
			// Undoes the rotation so later drawing is not skewed; the restore below removes the clip.
			canvas.rotate(-45, (float)x, (float)y);
			canvas.restore();
		}else {
			paint.setColor(color);
			canvas.drawRect((float)x, (float)y, (float)(x + width), (float)(y + height), paint);
		}
	}
	
	/**
	 * Grows the bar from its base by scaling one size by factor. For example, a vertical bar with
	 * y=100, height=40 and factor 0.5 gets h=20; when isNegativeValue equals axisReversed, t
	 * becomes 120, so the bottom edge stays at 140.
	 */
	private void defaultAction(Canvas canvas, Paint paint) {
		float l = (float)x;
        float t = (float) y;
        float w = (float) width;
        float h = (float) height;
		if(this.isHorizontal4Bounds){
            w *= this.factor;
			// When exactly one of negative value and reversed axis holds, the right edge stays at
			// x+width and the bar grows leftward; width 40 at factor 0.25 gives w=10 and l=x+30.
			if(isNegativeValue != this.axisReversed){
                l = (float) (l - w + width);
            }
		}else if(this.is4RangePlot){
            l *= this.factor;
        }else {
            h *= this.factor;
            // The opposite rule from the horizontal case: here equal flags keep the bottom edge
            // fixed, and otherwise the top edge stays fixed and the bar grows downward.
            if(isNegativeValue == this.axisReversed){
                t = (float)(t + height - h);
            }
		}

        canvas.drawRect(l, t, l + w ,t + h, paint);
	}

	
	/**
	 * Blends each of x, y, width and height linearly from rect to this one. For example, old x=0,
	 * w=10 and new x=10, w=20 at factor 0.5 draw x=5, w=15.
	 */
	private void changeShapeAction(Canvas canvas, Paint paint, IFChartRect rect) {
		
		float sourceX = (float)rect.getX();
		float sourceY = (float)rect.getY();
		float sourceW = (float)rect.getWidth();
		float sourceH = (float)rect.getHeight();
		
		float dX = (float) x - sourceX;
		float dY = (float) y - sourceY;
		float dW = (float) width - sourceW;
		float dH = (float) height - sourceH;
		
		sourceX = sourceX + factor * dX;
		sourceY = sourceY + factor * dY;
		sourceW = sourceW + factor * dW;
		sourceH = sourceH + factor * dH;
		
		canvas.drawRect(sourceX, sourceY, sourceW + sourceX, sourceH + sourceY, paint);
	}
	

	@Override
	public void paint(Canvas g, Paint paint) {
		paint.setStyle(Paint.Style.FILL);
		drawRect(g, paint);
	}

	@Override
	public IFChartRect clone() {
		return new IFChartRect(x, y, width, height);
	}

	@Override
	public boolean isContains(IFPoint2D point) {
		
		if(point == null){
            return false;
        }
		
		double pX = point.getX();
		double pY = point.getY();
		
        // Strict comparisons, so a point on any edge is outside.
        return pX > this.x && pX < this.x + this.width && pY > this.y && pY < this.y + this.height;
	}

    public boolean isContains(float pX, float pY){
        return pX > this.x && pX < this.x + this.width && pY > this.y && pY < this.y + this.height;
    }

	/**
	 * Tests only whether any of the four corners of the given box lies strictly inside this rect.
	 */
	public boolean isInRect(float rectX, float rectY, float rectW, float rectH){

        return isContains(rectX, rectY) || isContains(rectX + rectW, rectY)
                || isContains(rectX, rectY + rectH) || isContains(rectX + rectW, rectY + rectH);
    }

	@Override
	public IFChartRect getBounds2D() {
		return new IFChartRect(x, y, width, height);
	}

	@Override
	public void drawDragBorder(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        // Extends 2 px beyond the left and top edges and 4 px beyond the right and bottom edges.
        canvas
            .drawRect((float) (x - 2), (float) (y - 2), (float) (x + width + 4), (float) (y + height + 4), paint);
	}
	
	@Override
	public void setAnimationType(IFAnimationType type) {
		this.animationType = type;
	}

    /**
     * 获取动画类型
     * @return    动画类型
     */
    @Override
    public IFAnimationType getAnimationType(){
        return this.animationType;
    }

    public Path getPath(){
     	Path path = new Path();
    	path.addRect(getRectF(), Path.Direction.CW);
    	return path;
    }

    public Rect toRect(){
        return new Rect((int) x, (int) y, (int) (x + width), (int) (y + height));
    }

    public boolean largerThan (IFChartRect other){
        // Compares the products width*height, so negative sizes give negative areas.
        return this.width * this.height > other.width * other.height;
    }
}
