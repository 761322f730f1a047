/*
 * Draws one series of a 3D area chart as an extruded outline. Callers record the outline with
 * moveTo, lineTo and closePath: the first topSize points form the top edge and the next topSize
 * points form the bottom edge in reverse order. Each draw can pull the top edge toward the bottom
 * by factor for animation. It then builds side faces by projecting each segment at z and at z -
 * deep, and paints them in a fixed order: end walls, level runs, rising and falling slopes, the
 * bottom when isFirst is set, and the front polygon last. Top y values are snapshotted on the
 * first draw and written back after every draw, so the scaling never builds up from frame to
 * frame.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.fr.android.base.IFProjection;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFColorInfo;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.IFSpecialGlyph;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.ifbase.IFComparatorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 面积图的绘制图形类
 */
public class Area3D extends IFSpecialGlyph implements IFAnimationSetter {

	/**
	 * Command tags stored in type_list; type_list and point_list stay index-aligned, with one tag
	 * for each point.
	 */
	private static String MOVE_TO = "moveTo";
	private static String LINE_TO = "lineTo";
	
	/**
	 * Height scale used by draw: 1 keeps the recorded height and 0.5 draws half of it.
	 */
	private float factor = 1;	
    /**
     * Depth of the front plane; back edges are projected at z - deep, so deep is the extrusion
     * thickness.
     */
    private float z = 0F;
	private float deep = 60F;
	private IFProjection projection = new IFProjection();
	private List<IFPoint2D> point_list = new ArrayList<IFPoint2D>();
	/**
	 * Copies of the top-edge points, taken on the first draw only, used to undo the per-frame
	 * scaling.
	 */
	private List<IFPoint2D> restore = new ArrayList<IFPoint2D>();
	private List type_list = new ArrayList();
	private IFColorInfo colorInfo = new IFColorInfo();
	/**
	 * Number of leading points that form the top edge; draw reads indices up to 2*topSize-1, so
	 * point_list must hold at least that many points.
	 */
	private int topSize = 0;
    private boolean isFirst = false;
    /**
     * Each inner list holds the quads of one run of consecutive level segments, which paintFlat
     * fills as a single path.
     */
    private ArrayList<ArrayList<IFChartGeneralPath>> flatPathArray = new ArrayList<ArrayList<IFChartGeneralPath>>();
    private ArrayList<IFChartGeneralPath> positivePaths = new ArrayList<IFChartGeneralPath>();
    /**
     * Parallel to positivePaths (and the back lists to backPaths): entry i holds the unprojected
     * endpoints of path i, used as gradient geometry.
     */
    private ArrayList<IFPoint2D> positiveStartPoint = new ArrayList<IFPoint2D>();
    private ArrayList<IFPoint2D> positiveEndPoint = new ArrayList<IFPoint2D>();
    private ArrayList<IFChartGeneralPath> backPaths = new ArrayList<IFChartGeneralPath>();
    private ArrayList<IFPoint2D> backStartPoint = new ArrayList<IFPoint2D>();
    private ArrayList<IFPoint2D> backEndPoint = new ArrayList<IFPoint2D>();
    
	public Area3D() {

	}
	
    public Area3D(float Z, float deep) {
    	setZ(Z);
    	setDeep(deep);
    }
    
    public Area3D(double Z, double deep) {
    	setZ((float)Z);
    	setDeep((float)deep);
    }

	public void moveTo(float x, float y) {
		getType_list().add(MOVE_TO);
		getPoint_list().add(new IFPoint2D(x, y));
	}

	public void lineTo(float x, float y) {
		getType_list().add(LINE_TO);
		getPoint_list().add(new IFPoint2D(x, y));
	}
    
	public void setTopSize(int topSize) {
		this.topSize = topSize;
	}
	
	public void setIsFirst(boolean isFirst) {
		this.isFirst = isFirst;
	}

	/**
	 * Walks back past trailing LINE_TO tags to the latest other tag, the start of the current
	 * subpath, and appends a LINE_TO to that point. The same IFPoint2D object is appended, so
	 * draw's in-place y changes to a top start point also move the closing point. If there is no
	 * such tag, including on an empty list, nothing is added.
	 */
	public void closePath() {

		int i = getType_list().size() - 1;
		for (; i>=0; i--) {
			if (IFComparatorUtils.equals(getType_list().get(i), LINE_TO) == false) {
				break;
			}
		}
		
		if (i >= 0) {
			getType_list().add(LINE_TO);
			getPoint_list().add(getPoint_list().get(i));
		}
	}

	@Override
	public void draw(Canvas g2d, Paint paint) {
		
		// Filled only while empty, so the snapshot is taken once; points and topSize must be set
		// before the first draw, and later changes to them are not captured.
		if (restore.isEmpty()) {
			for (int i=0; i<topSize; i++) {
				IFPoint2D point = (IFPoint2D)(getPoint_list().get(i));
	    		restore.add(new IFPoint2D(point.getX(), point.getY()));
			}
		}

		// Example: top y 100, bottom y 300, factor 0.5 gives h = 200 * 0.5 = 100, so the top point
		// moves to y 300 - 100 = 200.
		if(factor != 1F) {
			for (int i=0; i<topSize; i++) {
				IFPoint2D point = (IFPoint2D)(getPoint_list().get(i));
				double h = getAreaHeight(i) * factor;
	    		point.setY(point_list.get((topSize * 2 - i - 1)).getY() - h);
			}
		}
		// calculatePaths clears and rebuilds positivePaths, backPaths and flatPathArray, so every
		// draw call paints only the faces of the current frame.
		calculatePaths();
		paintLeftRight(g2d, paint);
		paintFlat(g2d, paint);
		paintPositive(g2d, paint);
		paintBack(g2d, paint); 
		if (isFirst) {
			paintBottom(g2d, paint);
		}
		paintFront(g2d, paint);
		// Writes back the recorded y values so the next frame scales from the full shape and
		// getShape sees the full area between draws.
		for (int i=0; i<topSize; i++) {
			IFPoint2D point = restore.get(i);
			((IFPoint2D)(getPoint_list().get(i))).setY(point.getY());
		}
	}
	
	//对应区域的高
	private double getAreaHeight(int i) {
		// The bottom partner of top point i sits at index 2*topSize-1-i because the bottom edge is
		// stored in reverse; with topSize 3, point 0 pairs with 5 and point 2 with 3.
		return point_list.get(topSize * 2 -1 - i).getY() - point_list.get(i).getY();
	}
	
	//画下面（底层）
	private void paintBottom(Canvas g2d, Paint paint) {
		
		g2d.save();
		int color = getColorInfoColor();		
		if (color != 0) {
			// Index size-2 and index topSize are the two ends of the bottom edge when the outline
			// ends with the closing point that closePath adds.
			double x1 = point_list.get(point_list.size() - 2).getX();	
			double y1 = point_list.get(point_list.size() - 2).getY();	
			double x2 = point_list.get(topSize).getX();	
			double y2 = point_list.get(topSize).getY();	
			IFPoint2D p1 = projection.projectee(x1, y1, z);
			IFPoint2D p2 = projection.projectee(x2, y2, z);
			IFPoint2D p3 = projection.projectee(x2, y2, z - deep);
			IFPoint2D p4 = projection.projectee(x1, y1, z - deep);
			IFChartGeneralPath path = new IFChartGeneralPath();
			path.moveTo((float) p1.getX(), (float) p1.getY());
			path.lineTo((float) p2.getX(), (float) p2.getY());
			path.lineTo((float) p3.getX(), (float) p3.getY());
			path.lineTo((float) p4.getX(), (float) p4.getY());
			path.closePath();
			paint.setColor(color);
	        path.paint(g2d, paint);
		}
		g2d.restore();
	}

	private int getColorInfoColor() {
		int color;
		// 0 also means no colour: every face painter skips its drawing when this returns 0.
		if(getColorInfo() != null && getColorInfo().getColor() != 0){
			color = getColorInfo().getColor();
		}
		else{
			color = 0;
		}
		return color;
	}

	// 画背面
	private void paintBack(Canvas g2d, Paint paint) {		
		g2d.save();
		int color = getColorInfoColor();		
		if (color != 0) {
			int startColor = IFBaseChartUtils.getColorFromBaseColor(color, 0, -0.05, 0.1);
			int endColor = IFBaseChartUtils.getColorFromBaseColor(color, 0, -0.2, 0.25);		
			int size = backPaths.size();
			for (int i=0; i<size; i++) {
				IFChartGeneralPath path = backPaths.get(i);
				float[] dist = {0.0f, 1.0f};
			    int[] colors = {startColor, endColor};
				float centerX = (float)backStartPoint.get(i).getX(); 
				float centerY = (float)backStartPoint.get(i).getY(); 
				// The gradient radius is the segment's 2D length; back segments have y1 < y2, so
				// the radius is strictly positive.
				float distance = getDistance(backStartPoint.get(i), backEndPoint.get(i));
	            paint.setShader(new RadialGradient(centerX, centerY, distance, colors, dist, Shader.TileMode.CLAMP));
		        path.paint(g2d, paint);
			}
		}			
		g2d.restore();
	}
	
	public float getDistance(IFPoint2D p1, IFPoint2D p2){
		float x =(float)(p1.getX() - p2.getX());
		float y =(float)(p1.getY() - p2.getY());
		return (float)Math.sqrt(x*x + y*y);
	}
	
	//画正面的颜色
	private void paintPositive(Canvas g2d, Paint paint) {		
		g2d.save();
		int color = getColorInfoColor();		
		if (color != 0) {
			// Each rising face shades linearly from the base colour at point i to a darker colour
			// at point i+1; CLAMP holds the end colours beyond those points.
			int endColor = IFBaseChartUtils.getColorFromBaseColor(color, 0, -0.2, 0.35);			
			int size = positivePaths.size();
			for (int i=0; i<size; i++) {
				IFChartGeneralPath path = positivePaths.get(i);
				float[] dist = {0.0f, 1.0f};
				int[] colors = {color, endColor};
				float startX = (float)positiveStartPoint.get(i).getX(); 
				float startY = (float)positiveStartPoint.get(i).getY(); 
				float endX = (float)positiveEndPoint.get(i).getX(); 
				float endY = (float)positiveEndPoint.get(i).getY(); 
		        paint.setShader(new LinearGradient(startX, startY, endX, endY, colors, dist, Shader.TileMode.CLAMP));
		        path.paint(g2d, paint);
			}
		}
		g2d.restore();
	}
	
	//画平直的部分
	public void paintFlat(Canvas g2d, Paint paint) {

		g2d.save();
		int color = getColorInfoColor();
		if (color != 0) {
			int size = flatPathArray.size();
			for (int i=0; i<size; i++) {
				ArrayList<IFChartGeneralPath> paths = flatPathArray.get(i);				
				paint.setColor(color);
				IFChartGeneralPath path = getLineShape(paths);
				path.paint(g2d, paint);
			}
		}			
		g2d.restore();
	}
	
	private IFChartGeneralPath getLineShape(ArrayList<IFChartGeneralPath> paths) {
		IFChartGeneralPath totalPath = new IFChartGeneralPath();
		int size = paths.size();
		for(int i=0; i<size; i++){
			// Passing false keeps each quad as its own subpath instead of joining it to the
			// previous one.
			totalPath.append(paths.get(i), false);
		}
		return totalPath;
	}

	//画左右
    private void paintLeftRight(Canvas g2d, Paint paint) {		
		g2d.save();
		int color = getColorInfoColor();		
		if (color != 0) {
			// Built from the whole outline rather than only the top edge, so the quads that join
			// the top and bottom edges are included.
			IFChartGeneralPath[] paths = getGeneralPaths();
			IFChartGeneralPath leftPath = paths[paths.length - 1];			
			// This quad comes from the pair (topSize-1, topSize), the last top point and the first
			// bottom point, when every earlier pair produced a quad; the left wall is the quad
			// from the outline's final pair.
			IFChartGeneralPath rightPath = paths[topSize - 1];
			paint.setColor(IFBaseChartUtils.getColorFromBaseColor(color, 0, 0.1, -0.1));
	        leftPath.paint(g2d, paint);
	        rightPath.paint(g2d, paint);
		}			
		g2d.restore();		
    }    

	/**
	 * Swaps a brighter series colour in for the front polygon only, then puts the original back so
	 * the swap lasts for this one paint call.
	 */
	protected void paintFront(Canvas g2d, Paint paint) {
		int backupColor = 0;
		if(getColorInfo() != null && getColorInfo().getColor() != 0){
			backupColor = getColorInfo().getColor();
			getColorInfo().getSeriesAttrColor().setSeriesColor(IFBaseChartUtils.brighter(backupColor));
		}
        getColorInfo().paint(g2d, paint, getFrontArea());
		if(backupColor != 0){
			getColorInfo().getSeriesAttrColor().setSeriesColor(backupColor);
		}
	}

	//计算每一个平面，需要Area3d作决定是画哪些面；
	//计算出每画一个面需要的图形路径
	private void calculatePaths() {
		positivePaths.clear();
		positiveStartPoint.clear();
		positiveEndPoint.clear();
		backPaths.clear();
		backStartPoint.clear();
		backEndPoint.clear();
		flatPathArray.clear();
		int start = -1;
		ArrayList<IFChartGeneralPath> swingPaths = new ArrayList<IFChartGeneralPath>();
		// Only top-edge segments are classified; a segment whose end point carries MOVE_TO starts
		// a new subpath and gets no face.
		for (int i = 0; i < topSize - 1; i++) {
			if (!IFComparatorUtils.equals(getType_list().get(i + 1), MOVE_TO)) {
				// path 是一个面四个边，所以新建立GeneralPath
				double x1 = ((IFPoint2D) getPoint_list().get(i)).getX();
				double y1 = ((IFPoint2D) getPoint_list().get(i)).getY();
				double x2 = ((IFPoint2D) getPoint_list().get(i + 1)).getX();
				double y2 = ((IFPoint2D) getPoint_list().get(i + 1)).getY();
				IFPoint2D p1 = getProjection().projectee(x1, y1, getZ());
				IFPoint2D p2 = getProjection().projectee(x2, y2, getZ());
				IFPoint2D p3 = getProjection().projectee(x2, y2, getZ() - getDeep());
				IFPoint2D p4 = getProjection().projectee(x1, y1, getZ() - getDeep());
				IFChartGeneralPath path = new IFChartGeneralPath();
				path.moveTo((float) p1.getX(), (float) p1.getY());
				path.lineTo((float) p2.getX(), (float) p2.getY());
				path.lineTo((float) p3.getX(), (float) p3.getY());
				path.lineTo((float) p4.getX(), (float) p4.getY());
				path.closePath();
				
				//在这里决定画哪些平面；
				//现在假设左右两边都是平面，非左右两边的平面都根据这左右两边的y差决定画哪边，有重合的话都画
				//现在一般只有一个平面，除非两边的y值相等
				//所以就暂时用一组值把平直的平面画出来;
				if (y1 > y2) {
					positivePaths.add(path);
					positiveStartPoint.add((IFPoint2D) getPoint_list().get(i));
					positiveEndPoint.add((IFPoint2D) getPoint_list().get(i + 1));
				} else if (y1 < y2) {
					backPaths.add(path);
					backStartPoint.add((IFPoint2D) getPoint_list().get(i));
					backEndPoint.add((IFPoint2D) getPoint_list().get(i + 1));
				} else {
					//这里只能支持处理相邻的2个面再循环一下平行的情况，如果遇到x,y,z三个面平直的话就有问题了
					if (start == i - 1) {//支持连续两个面
						swingPaths.add(path);
						// On the last segment the group is stored and replaced with an empty list,
						// so the final check below does not add it twice.
						if (i == topSize - 2) {
							flatPathArray.add(swingPaths);
							swingPaths = new ArrayList<IFChartGeneralPath>();
						}
					} else if (start == -1) {//只有一个面
						swingPaths.add(path);
					} else {//不连续的平直的两个面
						// A gap between level segments stores the collected group and starts a new
						// group with the current path.
						flatPathArray.add(swingPaths);
						swingPaths = new ArrayList<IFChartGeneralPath>();
						swingPaths.add(path);
					}
					start = i;
				}
			}
		}
		if (!swingPaths.isEmpty()) {
			flatPathArray.add(swingPaths);
		}
	}

	/**
	 * Combines the front polygon with every side quad into one outline covering the whole solid.
	 */
	public IFShape getShape() {
		IFChartGeneralPath path = getFrontArea();
		IFShape shape = getLineShape();
		path.append(shape, false);
		return path;
	}
	
	//把四面都画在一个图形里获取图形
	public IFShape getLineShape() {		
		IFChartGeneralPath totalPath = new IFChartGeneralPath();
		IFChartGeneralPath[] paths = getGeneralPaths();
		for(int i=0; i<paths.length; i++){
			totalPath.append(paths[i], false);
		}
		return totalPath;
	}

	/**
	 * Unlike calculatePaths, this spans every consecutive pair of the outline and does not sort
	 * the quads by slope.
	 */
	private IFChartGeneralPath[] getGeneralPaths() {
		List<IFChartGeneralPath> paths = new ArrayList<IFChartGeneralPath>();
		for (int i = 0; i < getPoint_list().size() - 1; i++) {
			if (!IFComparatorUtils.equals(getType_list().get(i + 1), MOVE_TO)) {
				// path 是一个面四个边，所以新建立GeneralPath
				double x1 = ((IFPoint2D) getPoint_list().get(i)).getX();
				double y1 = ((IFPoint2D) getPoint_list().get(i)).getY();
				double x2 = ((IFPoint2D) getPoint_list().get(i + 1)).getX();
				double y2 = ((IFPoint2D) getPoint_list().get(i + 1)).getY();
				IFPoint2D p1 = getProjection().projectee(x1, y1, getZ());
				IFPoint2D p2 = getProjection().projectee(x2, y2, getZ());
				IFPoint2D p3 = getProjection().projectee(x2, y2, getZ() - getDeep());
				IFPoint2D p4 = getProjection().projectee(x1, y1, getZ() - getDeep());
				IFChartGeneralPath path = new IFChartGeneralPath();
				path.moveTo((float) p1.getX(), (float) p1.getY());
				path.lineTo((float) p2.getX(), (float) p2.getY());
				path.lineTo((float) p3.getX(), (float) p3.getY());
				path.lineTo((float) p4.getX(), (float) p4.getY());
				path.closePath();
				paths.add(path);
			}
		}
		return paths.toArray(new IFChartGeneralPath[paths.size()]);
	}

	/**
	 * The front face projects every point at z, joins them in order and closes the polygon.
	 */
	private IFChartGeneralPath getFrontArea() {
		IFChartGeneralPath path = new IFChartGeneralPath();
		for (int i = 0; i < getPoint_list().size(); i++) {
			IFPoint2D p = getProjection().projectee(((IFPoint2D) getPoint_list().get(i)).getX(),
					((IFPoint2D) getPoint_list().get(i)).getY(), getZ());
	        if (i == 0) {
	        	path.moveTo((float) p.getX(), (float) p.getY());
	        } else {
	        	path.lineTo((float) p.getX(), (float) p.getY());
	        }
		}
		path.closePath();
		return path;
	}

	public void setZ(float z) {
		this.z = z;
	}

	public float getZ() {
		return z;
	}

	public void setProjection(IFProjection projection) {
		this.projection = projection;
	}

	public IFProjection getProjection() {
		return projection;
	}

	public void setDeep(float deep) {
		this.deep = deep;
	}

	public float getDeep() {
		return deep;
	}

	/**
	 * Replaces the list, but the restore snapshot is not refreshed.
	 */
	public void setPoint_list(List point_list) {
		this.point_list = point_list;
	}

	public List getPoint_list() {
		return point_list;
	}

	public void setType_list(List type_list) {
		this.type_list = type_list;
	}

	public List getType_list() {
		return type_list;
	}

	public void setColorInfo(IFColorInfo colorInfo) {
		this.colorInfo = colorInfo;
	}

	public IFColorInfo getColorInfo() {
		return colorInfo;
	}

	/**
	 * Read only by draw, so a new factor takes effect on the next draw.
	 */
	@Override
	public void setFactor(float factor) {
		this.factor = factor;
	}

	/**
	 * No separate animation object or type: both getters return null and the setter ignores its
	 * argument.
	 */
	public IFAnimationSetter getAnimationObject() {
		return null;
	}

	public IFAnimationType getAnimationType() {
		return null;
	}

	public void setAnimationType(IFAnimationType t) {
	}


}
