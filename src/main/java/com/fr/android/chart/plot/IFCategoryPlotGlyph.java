/*
 * Shared base for category charts, with a category x axis and a value y axis by default. In
 * percentage mode a point becomes its share of the absolute total at its category across laid-out
 * series. The pre-sum methods add up earlier series to give where a stacked bar or area block
 * starts. With stacking on, the y maximum becomes the largest per-category total. The 3D helpers
 * depend on call order. resetPlotBoundsWith3DDeepAndProjectionBeforeAxisGlyph must run first,
 * because it creates threeDBase, which the 3D layout and margin methods use without a null check.
 * That method also requires the concrete subclass to implement IFPlot3DGlyph.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFProjection;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.axis.IFAxisGlyph;
import com.fr.android.chart.axis.IFCategoryAxisGlyph;
import com.fr.android.chart.axis.IFValueAxisGlyph;
import com.fr.android.chart.base.IFChartAxisPosition;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFCubic;
import com.fr.android.chart.shape.IFDataTip4Category;
import com.fr.android.stable.IFPosition;

import org.json.JSONObject;

/**
 * 类别图
 */
public abstract class IFCategoryPlotGlyph extends IFRectanglePlotGlyph {
    /**
     * 是否是堆积图
     */
    private boolean isStacked = false;

    /**
     * 3D公式中的底座的大小
     */
    protected IFCubic threeDBase = null;
    
    private static final int ZP = 100;
    // 3D底部的尺寸   适用于条形图和柱状图  也同样适用于面积图和折线图
    private static final double SCALE = 0.1;
    
    /**
     * 类别图构造方法
     */
    public IFCategoryPlotGlyph() {
        // Categories run along the bottom and values up the left side, unless a subclass or JSON
        // settings change them.
        this.setxAxisGlyph(new IFCategoryAxisGlyph(IFPosition.BOTTOM));
        this.setyAxisGlyph(new IFValueAxisGlyph(IFPosition.LEFT));
    }
    
    public IFCategoryPlotGlyph(JSONObject plotObject){
    	// The superclass parses the shared settings; isStacked defaults to false when the key is
    	// absent or the object is null.
    	super(plotObject);
        if(plotObject==null){
            return;
        }
    	isStacked = plotObject.optBoolean("isStacked");
    }
    
    
    /**
     * 是否是堆积类型的区域图
     * @return 是则返回true，否则返回false
     */
    public boolean isStacked() {
        return isStacked;
    }


    /**
     * 设置是否是堆积类型的区域图
     * @param stacked 是否堆积
     */
    public void setStacked(boolean stacked) {
        isStacked = stacked;
    }
    

    
    /**
     * 取得dataPoint百分比值.
     *
     * @param sindex    序列或要素的顺序号
     * @param cindex    要素或序列的顺序号
     * @return double百分比值
     */
    public double getDataPointPercentValue(int sindex, int cindex) {
        // Resolves the series by index, then delegates to the series-based overload.
        IFDataSeries series = getSeries(sindex);
        return getDataPointPercentValue(series, cindex);
    }


    /**
     * 取得dataPoint百分比值.
     *
     * @param series    序列
     * @param index     要素的顺序号
     * @return double百分比值
     */
    public double getDataPointPercentValue(IFDataSeries series, int index) {
    	// Without a percentage y axis this returns the raw value. Otherwise it divides by the sum
    	// of absolute values at the same index across series that take part in layout. Values 30,
    	// -10 and 60 give 0.3, -0.1 and 0.6. A zero sum returns 0 instead of dividing by zero.
    	IFDataPoint dataPoint = series.getDataPoint(index);
        double sum = 0;
        double value = dataPoint.getValue();
        if (getyAxisGlyph() != null && getyAxisGlyph().isPercentage()) {
        	for (int i = 0; i < getSeriesSize(); i++) {
        		IFDataSeries dataSeries = getSeries(i);
        		if (IFChartPaintStateType.notCalculateLayout(dataSeries.getPaintState())) {
    				continue;
    			}
        		
        		IFDataPoint dp = dataSeries.getDataPoint(index);
                sum += Math.abs(dp.getValue());
            }

        	if (sum == 0) {
        		return 0;
        	}

        	value = value / sum;
        }

        return value;
    }

    /**
     * 取得类别图柱状或者长条状图block的起始位置
     *
     * @param sindex    序列或要素的顺序号
     * @param cindex    要素或序列的顺序号
     * @param isNagtive 负值
     * @return 起始位置
     */
    public double getPreSum4Bar(int sindex, int cindex, boolean isNagtive) {
        // Only series before sindex count, and positive and negative values are kept apart so
        // negative bars stack downward from zero. Earlier values 5, -3 and 2 give 7 for a positive
        // bar and -3 for a negative one. Each value goes through the percentage conversion first.
        double posSum = 0, negSum = 0;
        double curDataValue;
        double res = 0;
        for (int j = (sindex - 1); j >= 0; j--) {
            IFDataSeries series = getSeries(j);
            if (series == null || IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                continue;
            }
            curDataValue = getDataPointPercentValue(getSeries(j), cindex);
            if (curDataValue > 0) {
                posSum += curDataValue;
            } else {
                negSum += curDataValue;
            }
        }
        if (isNagtive) {
            res = negSum;
        } else {
            res = posSum;
        }
        return res;
    }

    /**
     * 取得类别图面积图block的起始位置
     *
     * @param sindex    序列或要素的顺序号
     * @param cindex    要素或序列的顺序号
     * @return 该区域图的起始位置
     */
    public double getPreSum4Area(int sindex, int cindex) {
        // Unlike bars, areas add signed values together, so earlier values 5, -3 and 2 give a
        // start of 4.
        double preSum = 0;
        for (int j = (sindex - 1); j >= 0; j--) {
            IFDataSeries series = getSeries(j);
            if (series == null || IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                continue;
            }
            preSum += getDataPointPercentValue(getSeries(j), cindex);
        }
        return preSum;
    }


    public double getBarPercent(int seriesIndex) {

        return 0;
    }

    /**
     * 取得柱状图某个类目的的起始位置
     * @param cindex 类目的下标
     * @return 柱状图某个类目的的起始位置
     */
    public double getBarStartPercent(double length, int cindex, IFBarDataWithAxisGlyph barGlyph) {

        return 0;
    }

    @Override
    public int getUnitLength() {
        // For a horizontal category axis each category gets the axis width divided by the count,
        // using integer division; 400 pixels over 6 categories gives 66. Otherwise the plot's
        // right edge, minus an offset built from the y-axis and plot x positions, is shared out.
        // At least one category is needed, since an integer division by zero throws.
        IFPosition position = getxAxisGlyph().getPosition();
        int unitLength = 0;
        if (position == IFPosition.TOP || position == IFPosition.BOTTOM) {
            unitLength = (int) getxAxisGlyph().getBounds().getWidth() / getCategoryCount();
        } else {
            int offset = (int) getyAxisGlyph().getBounds().getX() + (int) getBounds().getX();
            unitLength = ((int) (bounds.getX() + bounds.getWidth() - offset)) / getCategoryCount();
        }
        return unitLength;
    }

    @Override
    protected boolean isCategoryType() {
        return true;
    }

    @Override
    public double getMaxValueFromData(IFChartAxisPosition axisPosition) {
        // Stacked charts need the tallest stack, not the tallest single value. The code sums the
        // non-null signed values of each category across laid-out series and keeps the largest
        // total; totals 40 and 70 give 70. Starting from 0, the result is never below 0.
        if (isStacked) {
            double maxValue = 0;
            double[] valueNumber = new double[getCategoryCount()];
            for (int i = 0, size = getCategoryCount(); i < size; i++) {
                valueNumber[i] = 0;
                for (int j = 0; j < getSeriesSize(); j++) {
                    IFDataSeries dataSeries = getSeries(j);
                    //过滤掉null的series
                    if (dataSeries == null || IFChartPaintStateType.notCalculateLayout(dataSeries.getPaintState())) {
                        continue;
                    }
                    IFDataPoint dataPoint = dataSeries.getDataPoint(i);
                    if (!dataPoint.isValueIsNull()) {
                        double curValue = dataPoint.getValue();
                        valueNumber[i] += curValue;
                    }
                }
            }
            for (int i = 0; i < getCategoryCount(); i++) {
                if (!(maxValue > valueNumber[i])) {
                    maxValue = valueNumber[i];
                }
            }
            //如果恰好为最小值
            if (maxValue == getMinValueFromData(false, IFChartAxisPosition.AXIS_LEFT)) {
                maxValue += 10;
            }
            return maxValue;
        }
        return super.getMaxValueFromData(axisPosition);
    }
    
    /**
     * 根据情况创建不同的DataTip
     */
    @Override
    public void createDataTip() {
        // A reversed y axis puts values the other way up, so the tip button moves to the top.
        this.dataTip = new IFDataTip4Category();
        //如果轴是反转的,dattip的默认显示方式相反
        if (this.getyAxisGlyph().isAxisReversed()) {
            this.dataTip.getDataTipButton().setPosition(IFPosition.TOP);
        }
    }
    
    @Override
	public boolean isSupportDataTip() {
		return showDataTip;
	}
    
    /**
     * 根据3维深度信息重新设置PlotBounds
     */
    protected void resetPlotBoundsWith3DDeepAndProjectionBeforeAxisGlyph() {
    	// Throws ClassCastException unless the concrete plot implements IFPlot3DGlyph. The deep
    	// base is 10% of the plot height; height 300 gives 30.
    	IFPlot3DGlyph plot3d = (IFPlot3DGlyph) this;
        IFChartRect plotBounds = getBounds();
        plot3d.set3DDeepBase((int)(plotBounds.getHeight() * SCALE));

        // 重新设置plotBounds
        int deep = get3DDeep(plot3d);
        double currentHeight = plotBounds.getHeight();
        double maxWidth = plotBounds.getWidth();
        IFProjection projection = plot3d.getProjection();
        // The top edge moves down by this projected offset, and the height shrinks by the same
        // amount, leaving room for the receding depth.
        double newHeight = plotBounds.getHeight()
                        - projection.projecteeRY(maxWidth, currentHeight, deep);
        // The width shrinks by how far the projection pushes the right edge past the plot width.
        double newWidth = plot3d.getProjection().projecteeRX(maxWidth, currentHeight, deep) - maxWidth;
        plotBounds.setRect(plotBounds.getX(), plotBounds.getY() + newHeight, maxWidth - newWidth,currentHeight - newHeight);
        this.setBounds(plotBounds);

        // 初始化3D底盘的大小
        threeDBase = new IFCubic(plotBounds.getX(), plotBounds.getY(), getBounds().getWidth(), getBounds().getHeight());
        threeDBase.setDeep(deep);
        threeDBase.setProjection(plot3d.getProjection());
        threeDBase.setGeneralInfo(this.getGeneralInfo());
        threeDBase.setCubicPosition(plotBounds.getX(), plotBounds.getY());
        getxAxisGlyph().setCubic(threeDBase);
        getyAxisGlyph().setCubic(threeDBase);
    }
    
    /**
     * Requires threeDBase from the reset step. First both axes size themselves, then axis titles
     * trim the layout bounds. The cube is fitted at that point, so it covers the area inside the
     * titles but not the space later taken by tick labels and alert lines. The second axis is cast
     * to IFValueAxisGlyph, so it must be a value axis.
     */
    protected void layoutAxisGlyph4ThreeD(IFAxisGlyph axisGlyph,IFAxisGlyph axisGlyph2){
    	IFChartRect plotBounds = getBounds();
        IFChartRect layoutBounds = getBounds();
        // 初始化坐标轴的大小
        initAxisGlyphBoundsAndZeroBounds(axisGlyph,plotBounds);
        // 初始化坐标轴的大小
        initAxisGlyphBoundsAndZeroBounds(axisGlyph2,plotBounds);
        
        // 依据轴标题改变绘图区域大小
        dealPlotBoundsWithAxisGlyph(axisGlyph,layoutBounds);
        // 依据轴标题改变绘图区域大小
        if(axisGlyph2!=null)
        	axisGlyph2.dealPlotBoundsWithAxisTitle(layoutBounds);

        threeDBase.setCubicWidthHeight(layoutBounds.getWidth(), layoutBounds.getHeight());
        threeDBase.setCubicPosition(layoutBounds.getX(), layoutBounds.getY());

        //依据坐标刻度改变绘图区域大小
        if(axisGlyph2!=null){
        	axisGlyph2.dealPlotBoundsWithLabel(layoutBounds);
            // 处理绘图区与报警线的关系
            ((IFValueAxisGlyph)axisGlyph2).dealPlotBoundsWithAlert(layoutBounds);
        }
        //xy轴留空
        dealPlotBoundsBefore(layoutBounds, false);

        // 处理完与绘图区的关系后，设置绘图区的坐标轴属性
        calculateAxisGlyphAttr(axisGlyph, layoutBounds);
        calculateAxisGlyphAttr(axisGlyph2, layoutBounds);

        dealPlotBoundsAfter(layoutBounds,false);

        this.setBounds(layoutBounds);
    }
    
    /**
     * A deep of -1 means no explicit depth, so one is projected from the deep base set in the
     * reset step.
     */
    protected int get3DDeep(IFPlot3DGlyph plot3d) {
        int deep = plot3d.getDeep();
        if (deep == -1) {
            int base = plot3d.getDeepBase();
            deep = plot3d.getProjection().projecteeDeep(base);
        }
        return deep;
    }
    
    /**
	 * 设置堆积图,横纵轴绘图区与Label之间间距
	 * @param isHorizontal 是否是horizontal 类别图
	 */
	protected void dealPlotBoundsBefore(IFChartRect newCanvasBounds, boolean isHorizontal) {
		// Shifts the start by twice the cube's gap and shrinks the size by the same amount;
		// vertical charts use the gap width, horizontal ones the gap height. With gap 5, x 50 and
		// width 300, the result is x 60 and width 290.
		double marginHeight = threeDBase.getGapHeight();
		double marginWidth = threeDBase.getGapWidth();
		if (isHorizontal) {
			newCanvasBounds.setRect(newCanvasBounds.getX(),
					newCanvasBounds.getY() + 2 * marginHeight,
					newCanvasBounds.getWidth(),
					newCanvasBounds.getHeight() - 2 * marginHeight
			);

		} else {
			newCanvasBounds.setRect(newCanvasBounds.getX()
					+ 2 * marginWidth, newCanvasBounds.getY(),
					newCanvasBounds.getWidth() - 2 * marginWidth,
					newCanvasBounds.getHeight()
			);
		}
	}
    
    
	/**
	 * 设置堆积图,横纵轴绘图区与Label之间间距
	 * @param isHorizontal 是否是horizontal 类别图
	 */
	protected void dealPlotBoundsAfter(IFChartRect newCanvasBounds, boolean isHorizontal) {
		// Moves back one gap and grows by two, so after dealPlotBoundsBefore the net result is a
		// shift of one gap with the size unchanged. Continuing the example, x 60 and width 290
		// become x 55 and width 300.
		double marginHeight = threeDBase.getGapHeight();
		double marginWidth = threeDBase.getGapWidth();
		if (isHorizontal) {
			newCanvasBounds.setRect(newCanvasBounds.getX(),
					newCanvasBounds.getY() - marginHeight,
					newCanvasBounds.getWidth(),
					newCanvasBounds.getHeight() + 2 * marginHeight
			);

		} else {
			newCanvasBounds.setRect(newCanvasBounds.getX() - marginWidth,
					newCanvasBounds.getY(),
					newCanvasBounds.getWidth() + 2 * marginWidth,
					newCanvasBounds.getHeight()
			);
		}
	}
    
	/**
	 * Nothing is drawn for 2D plots, which have no base; for 3D plots the plot is painted first
	 * and the base is drawn over it.
	 */
	public void draw3DInfo(Canvas canvas,Paint paint){
		if(threeDBase != null){
			paint(canvas,paint);
			threeDBase.draw3DBase(canvas, paint);
		}
	}
	
    /**
     * A null axis is skipped.
     */
    protected void drawAxisGlyph4ThreeD(IFAxisGlyph axisGlyph,Canvas c,Paint paint){
        if(axisGlyph != null)
        	axisGlyph.draw4ThreeD(c,paint);
    }
}
