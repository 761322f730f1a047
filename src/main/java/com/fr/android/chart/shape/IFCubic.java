/*
 * Draws a 3D bar as a box whose eight corners are projected to screen points through an
 * IFProjection, then filled face by face with gradients made from the background color. The
 * geometry is held in x, y, z, width, height and deep. An init method projects the corners into
 * points, and the face builders (top, bottom, left, right, front, back) turn those points into
 * closed paths. draw rebuilds the points from the size scaled by the animation factor, while
 * getPoints, getShape, getFrontShape, getOutline4Fill and draw3DBase rebuild them at full size, so
 * the shared points array reflects whichever of these ran last. A projection must be set before
 * any of them runs.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Region;
import android.graphics.Shader;

import com.fr.android.base.IFColorBackground;
import com.fr.android.base.IFGraphHelper;
import com.fr.android.base.IFProjection;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFBackground;
import com.fr.android.chart.IFGeneralGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.stable.IFLine;

public class IFCubic extends IFGeneralGlyph implements IFShape{

	/**
	 * Front corner of the box in model space; width and height extend from it along x and y, and
	 * the back face sits at z - deep.
	 */
	private float x = 0, y = 0, z = 0, width = 0;
	private float height;
	/**
	 * Chooses which size draw scales by factor: true scales width, false scales height.
	 */
	private boolean isHorizontal = false;
	/**
	 * Together with axisReversed, picks the edge a scaled bar grows from in draw.
	 */
	private boolean isNegativeValue = false;
	private boolean axisReversed = false;
	/**
	 * Animation progress set by setFactor; 1 draws the full size, 0.5 draws half the length along
	 * the scaled axis.
	 */
	private float factor = 1;
	private float deep = 60;

	/**
	 * Face codes, taken from the byte constants below, that the outline and border methods render;
	 * the default shows the top, right and front faces. Their switches skip any code outside 0..5.
	 */
	private byte [] covers = new byte[]{TOP, RIGHT, FRONT};
	private IFProjection projection;
	/**
	 * Projected corners: 0-3 lie on the front face (z) and 4-7 on the back face (z - deep), each
	 * group ordered (x,y), (x+w,y), (x,y+h), (x+w,y+h).
	 */
	private IFPoint2D [] points = new IFPoint2D[8];
	public static final byte TOP = 0, BOTTOM = 1, LEFT = 2, RIGHT = 3, FRONT = 4, BACK = 5;

	private final static int ZERO = 0, 
	ONE = 1, 
	TWO = 2, 
	THREE = 3, 
	FOUR = 4, 
	FIVE = 5, 
	SIX = 6, 
	SEVEN = 7;

	public IFCubic() {
		super();
	}

	public IFCubic(double x, double y, double width, double height) {
		super();
		this.x = (float)x;
		this.y = (float)y;
		this.width = (float)width;
		this.height = (float)height;
	}

	/**
	 * 设置面标识
	 * @param covers 面标识
	 */
	public void setCovers(byte [] covers) {
		// Keeps the caller's array, so later edits to it change which faces are rendered;
		// draw3DBase reads covers[0], so the array needs at least one entry there.
		this.covers = covers;
	}

	public void setCubicWidthHeight(double width, double height) {
		this.width = (float)width;
		this.height = (float)height; 
	}
	
	public double getHeight() {
		return (double)height;
	}
	
	public double getWidth() {
		return (double)width;
	}

	public void setHorizontal(boolean isHorizontal) {
		this.isHorizontal = isHorizontal;
	}

	public float getX() {
		return this.x;
	}
	
	public float getY() {
		return this.y;
	}
	
	public void setCubicPosition(double x, double y) {
		this.x = (float)x;
		this.y = (float)y;
	}

	/**
	 * Horizontal screen offset that the projection gives the depth, measured between front corner
	 * 0 and back corner 4 after a full-size reprojection.
	 */
	public double getGapWidth() {
		IFPoint2D points []  = getPoints();
		return Math.abs(points[FOUR].getX() - points[ZERO].getX());
	}

	/**
	 * Vertical screen offset of the depth, measured between corners 0 and 4 after a full-size
	 * reprojection.
	 */
	public double getGapHeight() {
		IFPoint2D points []  = getPoints();
		return Math.abs(points[ZERO].getY() - points[FOUR].getY());
	}

	/**
	 * Reprojects at full size on every call, replacing any scaled points left by draw; the
	 * returned array is the shared field itself.
	 */
	public IFPoint2D[] getPoints() {
		init();
		return points;
	}

	/**
	 * Back corner at (x, y, z - deep), reprojected at full size.
	 */
	public IFPoint2D getBasePoint(){
		return getPoints()[4];
	}

	public void setCubic(double x, double y, double z, double width, double height, double deep) {
		this.x = (float)x;
		this.y = (float)y;
		this.z = (float)z;
		this.width = (float)width;
		this.height = (float)height;
		this.deep = (float)deep;
	}
	
	public double getDeep() {
		return this.deep;
	}
	
	public void setDeep(double d) {
		deep = (float)d;
	}

	public IFProjection getProjection() {
		return this.projection;
	}

	public void setProjection(IFProjection projection) {
			this.projection = projection;
	}

	/**
	 * 画图
	 */
	@Override
	public void draw(Canvas canvas, Paint paint) {
		// Only the length along the value axis is scaled. Example: width 100 and factor 0.5 give w
		// 50; when exactly one of isNegativeValue and axisReversed holds, startX = x + 100 - 50 =
		// x + 50, so the bar stays anchored at its right edge x + width instead of at x.
		if(isHorizontal) {
			float w = width * factor;
			float startX = x;
			if (isNegativeValue != axisReversed) {
				startX -= w;
				startX += width;
			}
			init(startX, y, w, height);
		} else {
			// Example: height 80 and factor 0.25 give h 20; when both flags are equal, startY = y
			// + 80 - 20 = y + 60, so the bar grows up from its bottom edge y + height; otherwise
			// it hangs down from y.
			float h = height * factor;
			float startY = y;
			if (isNegativeValue == axisReversed) {
				startY += height;
				startY -= h;
			}
			init(x, startY, width, h);
		}
		
		// A background color of 0 skips all face filling, and only the paint reset below runs.
		int baseColor = this.getBackgroundColor();
		if(baseColor != 0){
			int topColor = IFBaseChartUtils.getColorFromBaseColor(baseColor, 0, -0.3, 0.35);
			int middleColor = IFBaseChartUtils.getColorFromBaseColor(baseColor, 0, -0.1, 0.1);
			
			// The front gradient runs from corner 2 to corner 3 along the bottom edge when
			// horizontal, and from corner 2 up to corner 0 when vertical, with shades from
			// IFBaseChartUtils at stops 0, 0.2 and 1.
			LinearGradient frontGradient = null;
			if(isHorizontal){
				frontGradient = new LinearGradient((float)points[2].getX(), (float)points[2].getY(), (float)points[3].getX(), (float)points[3].getY(), new int[]{baseColor, middleColor, topColor} , new float[]{0,0.2f,1},  Shader.TileMode.REPEAT);
			}else{
				frontGradient = new LinearGradient((float)points[2].getX(), (float)points[2].getY(), (float)points[0].getX(), (float)points[0].getY(), new int[]{baseColor, middleColor, topColor} , new float[]{0,0.2f,1},  Shader.TileMode.REPEAT);
			}
			paint.setShader(frontGradient);
			// Faces are painted front, then right, then top, so the later faces cover the front
			// face's shared edges.
			front().paint(canvas, paint);
			
			topColor = IFBaseChartUtils.getColorFromBaseColor(baseColor, 0, 0.1, -0.1);
			middleColor = IFBaseChartUtils.getColorFromBaseColor(baseColor, 0, -0.05, 0.2);
			int bottomColor = IFBaseChartUtils.getColorFromBaseColor(baseColor, 0, 0.05, 0.1);
			// The right-face gradient runs diagonally from front-bottom corner 3 to back-top
			// corner 5.
			LinearGradient rightGradient = new LinearGradient((float)points[3].getX(), (float)points[3].getY(), (float)points[5].getX(), (float)points[5].getY(), new int[]{topColor, middleColor, bottomColor} , new float[]{0,0.7f,1},  Shader.TileMode.REPEAT);
			paint.setShader(rightGradient);
			right().paint(canvas, paint);

			topColor = IFBaseChartUtils.getColorFromBaseColor(baseColor, 0, -0.05, 0.05);
			bottomColor = IFBaseChartUtils.getColorFromBaseColor(baseColor, 0, -0.2, 0.3);
			
			// The top gradient is vertical only: it keeps corner 0's x and runs from the front
			// edge's y to the back edge's y.
			LinearGradient topGradient = new LinearGradient((float)points[0].getX(), (float)points[0].getY(), (float)points[0].getX(), (float)points[5].getY(), topColor, bottomColor,  Shader.TileMode.REPEAT);
			paint.setShader(topGradient);
			top().paint(canvas, paint);
		}

		// Clears the shader and other settings so the caller's paint does not keep the last
		// gradient.
		paint.reset();

	}

	/**
	 * Reprojects at full size, then fills only the face named by covers[0] with a fixed grey
	 * gradient; a first code other than BOTTOM or LEFT draws nothing.
	 */
	public void draw3DBase(Canvas canvas, Paint paint) {
		init();

		int color1 = Color.rgb(212, 212, 212);
		int color2 = Color.rgb(247, 247, 247);

		if(covers[0] == BOTTOM) {
			LinearGradient gradient = new LinearGradient((float)points[2].getX(), (float)points[2].getY(), (float)points[2].getX(), (float)points[6].getY(), color1, color2, Shader.TileMode.REPEAT);
			paint.setShader(gradient);
			bottom().paint(canvas, paint);
		} else if(covers[0] == LEFT) {
			LinearGradient gradient = new LinearGradient((float)points[0].getX(), (float)points[4].getY(), (float)points[4].getX(), (float)points[4].getY(), color1, color2, Shader.TileMode.REPEAT);
			paint.setShader(gradient);
			left().paint(canvas, paint);
		}

		paint.reset();
	}

	/**
	 * 画背景色填充。
	 * 
	 */

	private void paintBackground(Canvas g, Paint paint) {
		// A background color of 0 means there is nothing to fill.
		int baseColor = this.getBackgroundColor();
		if(baseColor == 0){
			return;
		}

		IFBackground brighterold = this.getBrighterBackground();

		IFBackground darkerold = this.getDarkerBackground();

		// Top and bottom take the brighter background, left and right the darker one, and front
		// and back the plain one. Faces are painted in covers order, so later codes paint over
		// earlier ones, using the points as they stand without reprojecting.
		if(covers != null) {
			for(int i = 0; i < covers.length; i++) {
				switch(covers[i]) {
				case 0:
					brighterold.paint(g, paint, top());
					break;
				case 1:
					brighterold.paint(g, paint, bottom());
					break;
				case 2:
					darkerold.paint(g, paint, left());
					break;
				case 3:
					darkerold.paint(g, paint, right());
					break;
				case 4:
					this.getBackground().paint(g, paint, front());
					break;
				case 5:
					this.getBackground().paint(g, paint, back());
					break;
				}
			}
		}
	}
	
	private void paintLine(Canvas g, Paint paint) {
		IFLine linestyle = this.getBorderStyle();
		// No border is drawn when the style is NONE or the border color is 0.
		if (linestyle == IFLine.NONE || this.getBorderColor() == 0) {
			return;
		}						  
		// The stroke width comes from the line style, and each face in covers is then outlined
		// from the current points.
		float lineWeight = IFGraphHelper.getLineStyleSize(linestyle);
		paint.setStrokeWidth(lineWeight);
		paint.setColor(this.getBackgroundColor());

		if(covers != null) {
			for(int i = 0; i < covers.length; i++) {
				switch(covers[i]) {
				case 0:
					top().draw(g, paint);
					break;
				case 1:
					bottom().draw(g, paint);
					break;
				case 2:
					left().draw(g, paint);
					break;
				case 3:
					right().draw(g, paint);
					break;
				case 4:
					front().draw(g, paint);
					break;
				case 5:
					back().draw(g, paint);
					break;
				}
			}
		}
	}
	

	/**
	 * Returns the background unchanged unless it is an IFColorBackground with a non-zero color; in
	 * that case IFColorBackground.getInstance builds one for the same color.
	 */
	private IFBackground getBrighterBackground() {
		IFBackground b = this.getBackground();
		IFBackground brighterb = b;
		if(b instanceof IFColorBackground && b.getColor() != 0) 
			brighterb = IFColorBackground.getInstance(b.getColor());
		return brighterb;
	}

	/**
	 * Follows the same rule as getBrighterBackground.
	 */
	private IFBackground getDarkerBackground() {
		IFBackground b = this.getBackground();
		IFBackground darkerb = b;
		if(b instanceof IFColorBackground && b.getColor() != 0)
			darkerb = IFColorBackground.getInstance(b.getColor());
		return darkerb;
	}

	/**
	 * Projects the eight corners at full size; if projection is still null, this throws a
	 * NullPointerException.
	 */
	private void init() {
		points[ZERO] = projection.projectee(x,y,z);
		points[ONE] = projection.projectee(x + width, y, z);
		points[TWO] = projection.projectee(x, y + height, z);
		points[THREE] = projection.projectee(x + width,y + height,z);
		points[FOUR] = projection.projectee(x,y,z - deep);
		points[FIVE] = projection.projectee(x + width,y,z - deep);
		points[SIX] = projection.projectee(x,y + height,z - deep);
		points[SEVEN] = projection.projectee(x + width,y + height,z - deep);
	}

	/**
	 * Uses the same corner layout as init(), but from a given origin and size, so draw can project
	 * a scaled bar without changing the stored x, y, width and height.
	 */
	private void init(float x1, float y1, float w, float h) {
		points[ZERO] = projection.projectee(x1,y1,z);
		points[ONE] = projection.projectee(x1 + w,y1,z);
		points[TWO] = projection.projectee(x1,y1 + h,z);
		points[THREE] = projection.projectee(x1 + w,y1 + h,z);
		points[FOUR] = projection.projectee(x1,y1,z - deep);
		points[FIVE] = projection.projectee(x1 + w,y1,z - deep);
		points[SIX] = projection.projectee(x1,y1 + h,z - deep);
		points[SEVEN] = projection.projectee(x1 + w,y1 + h, z - deep);
	}

	/**
	 * Face at y through corners 0, 1, 5, 4. Every face builder only reads points, so it must run
	 * after one of the init methods.
	 */
	private IFChartGeneralPath top() {
		IFChartGeneralPath generalpath = new IFChartGeneralPath();
		generalpath.moveTo((float)points[ZERO].getX(), (float)points[ZERO].getY());
		generalpath.lineTo((float)points[ONE].getX(), (float)points[ONE].getY());
		generalpath.lineTo((float)points[FIVE].getX(), (float)points[FIVE].getY());
		generalpath.lineTo((float)points[FOUR].getX(), (float)points[FOUR].getY());
		generalpath.closePath();
		return generalpath;
	}

	/**
	 * Face at y + height through corners 2, 3, 7, 6.
	 */
	private IFChartGeneralPath bottom() {
		IFChartGeneralPath generalpath = new IFChartGeneralPath();
		generalpath.moveTo((float)points[TWO].getX(), (float)points[TWO].getY());
		generalpath.lineTo((float)points[THREE].getX(), (float)points[THREE].getY());
		generalpath.lineTo((float)points[SEVEN].getX(), (float)points[SEVEN].getY());
		generalpath.lineTo((float)points[SIX].getX(), (float)points[SIX].getY());
		generalpath.closePath();
		return generalpath;
	}

	/**
	 * Face at x + width through corners 1, 3, 7, 5.
	 */
	private IFChartGeneralPath right() {
		IFChartGeneralPath generalpath = new IFChartGeneralPath();
		generalpath.moveTo((float)points[ONE].getX(), (float)points[ONE].getY());
		generalpath.lineTo((float)points[THREE].getX(), (float)points[THREE].getY());
		generalpath.lineTo((float)points[SEVEN].getX(), (float)points[SEVEN].getY());
		generalpath.lineTo((float)points[FIVE].getX(), (float)points[FIVE].getY());
		generalpath.closePath();
		return generalpath;
	}

	/**
	 * Face at x through corners 0, 2, 6, 4.
	 */
	private IFChartGeneralPath left() {
		IFChartGeneralPath generalpath = new IFChartGeneralPath();
		generalpath.moveTo((float)points[ZERO].getX(), (float)points[ZERO].getY());
		generalpath.lineTo((float)points[TWO].getX(), (float)points[TWO].getY());
		generalpath.lineTo((float)points[SIX].getX(), (float)points[SIX].getY());
		generalpath.lineTo((float)points[FOUR].getX(), (float)points[FOUR].getY());
		generalpath.closePath();
		return generalpath;
	}

	/**
	 * Face at z through corners 0, 1, 3, 2.
	 */
	private IFChartGeneralPath front() {
		IFChartGeneralPath generalpath = new IFChartGeneralPath();
		generalpath.moveTo((float)points[ZERO].getX(), (float)points[ZERO].getY());
		generalpath.lineTo((float)points[ONE].getX(), (float)points[ONE].getY());
		generalpath.lineTo((float)points[THREE].getX(), (float)points[THREE].getY());
		generalpath.lineTo((float)points[TWO].getX(), (float)points[TWO].getY());
		generalpath.closePath();
		return generalpath;
	}

	/**
	 * Face at z - deep through corners 4, 5, 7, 6.
	 */
	public IFChartGeneralPath back() {
		IFChartGeneralPath generalpath = new IFChartGeneralPath();
		generalpath.moveTo((float)points[FOUR].getX(), (float)points[FOUR].getY());
		generalpath.lineTo((float)points[FIVE].getX(), (float)points[FIVE].getY());
		generalpath.lineTo((float)points[SEVEN].getX(), (float)points[SEVEN].getY());
		generalpath.lineTo((float)points[SIX].getX(), (float)points[SIX].getY());
		generalpath.closePath();
		return generalpath;
	}

	public IFShape getFrontShape(){
		init();
		return front();
	}

	/**
	 * Joins every face listed in covers into one path after a full-size reprojection; if covers is
	 * null, the path is empty.
	 */
	@Override
	public IFShape getOutline4Fill() {
		init();
		IFChartGeneralPath path = new IFChartGeneralPath();
		if(covers != null) {
			for(int i = 0; i < covers.length; i++) {
				switch(covers[i]) {
				case 0:
					path.append(top(), false);
					break;
				case 1:
					path.append(bottom(), false);
					break;
				case 2:
					path.append(left(), false);
					break;
				case 3:
					path.append(right(), false);
					break;
				case 4:
					path.append(front(), false);
					break;
				case 5:
					path.append(back(), false);
					break;
				}
			}
		}
		return path;
	}
	
	@Override
	public IFShape getShape() {
		this.init();
		return front();
	}

	/**
	 * Hit test on the front face built from the last projected points, which after draw are the
	 * scaled ones. The region is clipped to 0..10000 on both axes and the point is truncated to
	 * int, so points outside that square never match.
	 */
	@Override
	public boolean isContains(IFPoint2D point) {
		Region region = new Region();
		region.setPath(front().getPath(), new Region(0, 0, 10000, 10000));
		return region.contains((int)point.getX(), (int)point.getY());
	}

	/**
	 * Model-space rectangle of the full-size box; it ignores depth, projection and factor.
	 */
	@Override
	public IFChartRect getBounds2D() {
		return new IFChartRect(x, y, width, height);
	}

	@Override
	public IFAnimationType getAnimationType() {
		return IFAnimationType.NONE;
	}

	@Override
	public void setAnimationType(IFAnimationType type) {

	}

	/**
	 * Only stored here; it takes effect at the next draw.
	 */
	@Override
	public void setFactor(float f) {
		factor = f;
	}

	public void setNegativeValue(boolean negative) {
		isNegativeValue = negative;
	}

	public void setAxisReversed(boolean reversed) {
		axisReversed = reversed;
	}

	@Override
	public void drawDragBorder(Canvas canvas, Paint paint) {
		
	}

	/**
	 * The cubic is its own animation target, so a factor set through the returned object scales
	 * this bar.
	 */
	@Override
	public IFAnimationSetter getAnimationObject() {
		return this;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

	}


}
