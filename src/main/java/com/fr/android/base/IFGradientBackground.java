/*
 * Fills or strokes a shape with a two-color linear gradient spanning the shape's bounds, either
 * horizontally or vertically. Colors and options come from the constructors, the setters or a
 * chart JSON object. createGradient builds the shader from the direction, cyclic and the two
 * colors only; useCell, begin and finish are just stored for callers. paint and draw share the
 * same setup and differ only in which shape method renders with the shaded paint.
 */
package com.fr.android.base;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.fr.android.chart.IFBackground;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.stable.IFHelper;

import org.json.JSONObject;

/**
 * 渐变背影
 * 
 */
public class IFGradientBackground implements IFBackground{

	public static final int LEFT2RIGHT = 0;
	public static final int TOP2BOTTOM = 1;
	
	/**
	 * Direction values are LEFT2RIGHT or TOP2BOTTOM; createGradient computes an end point only for
	 * these two.
	 */
	private int direction = LEFT2RIGHT; // 默认水平方向
	private int startColor;
	private int endColor;
	
	private boolean useCell = true;
	private boolean cyclic = false;
	private float begin = 0;
	private float finish = 0;

	public IFGradientBackground() {
	}

	public IFGradientBackground(int startColor, int endColor) {
		this(startColor, endColor, LEFT2RIGHT);
	}
	
	public IFGradientBackground(int startColor, int endColor, int direction){
		this.startColor = startColor;
		this.endColor = endColor;
		this.direction = direction;
	}
	
	/**
	 * 解析json
	 * @param json
	 */
	public IFGradientBackground(JSONObject json) {
		if(json == null) {
			return;
		}
		
		// {"change":{"begin":113,"beginColor":"#60db71","cyclic":false,"direction":0,"finish":274,"endColor":"#51cd94",
		// "type":"com.fr.plugin.chart.other.change.background.GradientColorChange","useCell":false}}
		this.useCell = json.optBoolean("useCell");
		this.direction = json.optInt("direction");
		this.cyclic = json.optBoolean("cyclic");
		this.begin = json.optInt("begin", 0);
		this.finish = json.optInt("finish", 0);
		
		String beginColor = json.optString("beginColor");
		String endColor = json.optString("endColor");
		
		this.startColor = IFHelper.rgb2Color(beginColor);
		this.endColor = IFHelper.rgb2Color(endColor);
	}
	
	public void setStartColor(int startColor) {
		this.startColor = startColor;
	}

	public int getStartColor() {
		return startColor;
	}

	public void setEndColor(int endColor) {
		this.endColor = endColor;
	}

	public int getEndColor() {
		return endColor;
	}
	
	public void setDirection(int direction){ 
		if(!(direction == LEFT2RIGHT || direction == TOP2BOTTOM )){
			throw new IllegalArgumentException("Illegal direction!");
		}
		
		this.direction = direction;
	}
	
	public int getDirection(){
		return direction;
	}
	
	/**
	 * 是否使用单元格作为渐变起始
	 * @return
	 */
	public boolean isUseCell() {
		return this.useCell;
	}
	
	public void setUseCell(boolean useCell) {
		this.useCell = useCell;
	}
	
	/**
	 * 是否循环
	 * @return
	 */
	public boolean isCycle() {
		return this.cyclic;
	}
	
	public void setCycle(boolean cycle) {
		this.cyclic = cycle;
	}
	
	public void setBeginPlace(float places) {
		this.begin = places;
	}
	
	public float getBeginPlace() {
		return this.begin;
	}
	
	public void setFinishPlace(float places) {
		this.finish = places;
	}
	
	public float getFinishPlace() {
		return this.finish;
	}

	public void paint(Canvas graphics2D, Paint paint, IFShape shape) {
		// A color of 0 is fully transparent in Android's ARGB ints, and if either color is 0
		// nothing is painted.
		if(shape == null || startColor == 0 || endColor == 0) {
			return;
		}
	
		paint.setShader(createGradient(shape));
		shape.paint(graphics2D, paint);
		// reset clears the shader and every other paint setting, so callers must set up the paint
		// again before reusing it.
		paint.reset();
	}
	
	public void draw(Canvas graphics2D, Paint paint, IFShape shape) {
		if(shape == null || startColor == 0 || endColor == 0) {
			return;
		}
	
		paint.setShader(createGradient(shape));
		shape.draw(graphics2D, paint);
		paint.reset();
	}

	/**
	 * The start color stands in when a single color is needed.
	 */
	public int getColor() {
		return startColor;
	}

	private LinearGradient createGradient(IFShape shape) {
		// Both points start at the top-left corner of the bounds, and the second moves by the
		// width or the height. With bounds x=10, y=20, width 100, height 50, LEFT2RIGHT runs from
		// (10,20) to (110,20) and TOP2BOTTOM from (10,20) to (10,70).
		IFPoint2D firstPoint = new IFPoint2D((float)shape.getBounds2D().getX(), (float)shape.getBounds2D().getY());
		IFPoint2D secondPoint = null;
		
		if(this.direction == LEFT2RIGHT) {
			secondPoint = new IFPoint2D((float)shape.getBounds2D().getX() + shape.getBounds2D().getWidth(), (float)shape.getBounds2D().getY());
		} else if(this.direction == TOP2BOTTOM) {
			secondPoint = new IFPoint2D((float)shape.getBounds2D().getX(), (float)shape.getBounds2D().getY() + shape.getBounds2D().getHeight());
		}
		
		float x0,y0,x1,y1;

		x0 = (float) firstPoint.getX();
		y0 = (float) firstPoint.getY();
		x1 = (float) secondPoint.getX();
		y1 = (float) secondPoint.getY();

		// REPEAT restarts the color ramp past the end point, while CLAMP extends the edge colors
		// beyond the two points.
		if(cyclic) {
			return new LinearGradient(x0, y0, x1, y1, startColor, endColor, Shader.TileMode.REPEAT);
		} else {
			return new LinearGradient(x0, y0, x1, y1, startColor, endColor, Shader.TileMode.CLAMP);
		}
	}

	public void change4DragBorder(Paint paint) {
		
	}
}
