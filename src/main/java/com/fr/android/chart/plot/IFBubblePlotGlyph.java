/*
 * Lays out a bubble chart where both axes are value axes: each point sits at its X value
 * horizontally and its value vertically, and its size value, compared with the largest size among
 * laid-out series, sets the bubble's diameter. layoutDataSeriesGlyph walks every enabled series.
 * For each non-null point it builds a bubble shape, or a disappear animation for a series that is
 * fading out. It then places labels and refreshes the data tip. refreshAxisGlyph4XY pads both axis
 * ranges in proportion to maxBubblePixel so bubbles at the data extremes are not cut off. The
 * three fields, set from JSON or setters, decide bubble scale, width-versus-area sizing and
 * whether negative sizes are drawn.
 */
package com.fr.android.chart.plot;

import android.graphics.Color;

import com.fr.android.chart.IFChartAttrColor;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.axis.IFAxisGlyph;
import com.fr.android.chart.axis.IFValueAxisGlyph;
import com.fr.android.chart.base.IFChartAxisPosition;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.plot.datapoint.IFDataPoint4Bubble;
import com.fr.android.chart.shape.IFBubble;
import com.fr.android.chart.shape.IFBubbleDisappear;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFDataTip4Bubble;
import com.fr.android.stable.IFPosition;

import org.json.JSONObject;

/**
 * 气泡图 
 */
public class IFBubblePlotGlyph extends IFRectanglePlotGlyph {

    /**
     * 气泡图的最大像素值，默认30
     */
    private double maxBubblePixel = 30;
    /**
     * seriesEqualsBubbleType，表示气泡图中的气泡面积-数据尺寸还是气泡宽高-数据尺寸
     */
    private int seriesEqualsBubbleInWidthOrArea = 8;
    /**
     * 是否绘制负值气泡
     */
    private boolean isShowNegativeBubble = true;
    
    /**
     * 气泡图构造方法
     */
    public IFBubblePlotGlyph(){
        // Both axes are value axes, because a bubble's horizontal position comes from a numeric X
        // value rather than a category; the defaults repeat the field initialisers.
        this.setxAxisGlyph(new IFValueAxisGlyph(IFPosition.BOTTOM));
        this.setyAxisGlyph(new IFValueAxisGlyph(IFPosition.LEFT));
        this.maxBubblePixel = 30;
        this.seriesEqualsBubbleInWidthOrArea = 8;
        this.isShowNegativeBubble = true;
    }
    
    
    /**
     * The superclass reads the shared plot settings first; a null object leaves the defaults, and
     * each missing key falls back to the same defaults of 30, 8 and true.
     */
    public IFBubblePlotGlyph(JSONObject plotObject, IFChartGlyph chartGlyph){
        super(plotObject);
        if(plotObject==null){
            return;
        }
        maxBubblePixel = plotObject.optDouble("maxBubblePixel",30);
        // getRadius treats exactly 8 as diameter proportional to size, and any other value as area
        // proportional to size.
        seriesEqualsBubbleInWidthOrArea = plotObject.optInt("seriesEqualsBubbleInWidthOrArea",8); 
        isShowNegativeBubble = plotObject.optBoolean("isShowNegativeBubble",true);
    }
    

     public void setMaxBubblePixel(double pixel){
         this.maxBubblePixel = pixel;
     }


    public void setShowNegativeBubble(boolean isShow) {
        this.isShowNegativeBubble = isShow;
    }


    /**
     * Takes the same code as the JSON key: 8 for width-proportional bubbles, anything else for
     * area-proportional ones.
     */
    public void setSeriesEqualsBubbleType(int seriesEqualsBubbleInWidthOrArea) {
        this.seriesEqualsBubbleInWidthOrArea = seriesEqualsBubbleInWidthOrArea;
    }


    @Override
    public void layoutDataSeriesGlyph() {
        for (int i = 0; i < getSeriesSize(); i++) {
            IFDataSeries series = getSeries(i);
            // UNENABLE series get no shapes at all; a series whose state counts as disappearing is
            // switched to DISAPPEARING so its points build fade-out animations instead of bubbles.
            if (series != null && series.getPaintState() != IFChartPaintStateType.UNENABLE) {
            	boolean isDisappearing = IFChartPaintStateType.isDisappear(series.getPaintState());
            	if(isDisappearing){
            		series.setPaintState(IFChartPaintStateType.DISAPPEARING);
            	}
                for (int j = 0; j < series.getDataPointCount(); j++) {
                    IFDataPoint4Bubble dataPoint = (IFDataPoint4Bubble)series.getDataPoint(j);
                    // Null values are skipped, and a negative size is laid out only when negative
                    // bubbles are shown; for example, size -5 with the flag off produces no shape
                    // and keeps whatever draw impl the point already had.
                    if (!dataPoint.isValueIsNull() && (dataPoint.getSizeValue() < 0 == false || isShowNegativeBubble)) {
                        dealWithEveryDataPoint(dataPoint,isDisappearing);
                    }
                }
            }
        }
        // 把label挪到有覆盖的
        dealLabelBoundsInOrder();
        
        refreshDataTip();
    }


    @Override
    protected void dealDataTipLabelSingle() {
    	// Bubble charts always use a single data-tip label.
    	this.isDataTipLableSingle = true;
    }

    /**
     * Builds the shape for one point. It takes x from the x axis, y from getStartY and the size
     * from getRadius. It then either installs the bubble, or for a disappearing series swaps in a
     * fade-out built from the previous shape.
     */
    private void dealWithEveryDataPoint(IFDataPoint4Bubble dataPoint,boolean isDisappearing) {
        double x, y, r;
        double dataValue = dataPoint.getSizeValue();
        // x轴
        x = this.getxAxisGlyph().getPoint2D(dataPoint.getX()).getX();
        // y轴
        y = getStartY(dataPoint);
        // 计算当前数据点气泡大小和宽高
        r = getRadius(dataValue, getMaxSize());
        // getRadius yields a diameter-like length, so it is halved here; with maxBubblePixel 30,
        // largest size 100 and value 50 in width mode, r is 15 and the bubble gets 7.5.
        IFBubble shape = new IFBubble(x, y, r/2);
        // The previous layout's shape is carried over so the animation can move from the old
        // bubble to the new one.
        shape.setLastShape(dataPoint.getLastShape());
        if(isDisappearing){
        	// A disappearing point that was never drawn has nothing to fade out, so its draw impl
        	// is cleared and it vanishes at once.
        	if(shape.getLastShape()==null){
        		dataPoint.setDrawImpl(null);
        	}else{
        		//消失
        		IFBubbleDisappear disappearImpl = new IFBubbleDisappear(shape.getLastShape());
        		// The fade-out is coloured by the same condition rules as a live bubble, and the
        		// last shape is cleared so a later reappearance starts with no previous shape.
        		disappearImpl.getColorInfo().dealCondition(getConditionCollection(),dataPoint,createColors4Series());
        		dataPoint.setDrawImpl(disappearImpl);
        		getAnimationsShapes().addShapes(disappearImpl);
        		dataPoint.setLastShape(null);
        	}
        }else{
        	// A live bubble is registered for animation, coloured, and stored both as the current
        	// draw impl and as the last shape for the next layout pass.
        	getAnimationsShapes().addShapes(shape);
        	shape.getColorInfo().dealCondition(getConditionCollection(),dataPoint,createColors4Series());
        	dataPoint.setDrawImpl(shape);
        	dataPoint.setLastShape(shape);
        }

        // This runs after dealCondition, so gray overrides any series or condition colour for
        // negative sizes.
        if (isShowNegativeBubble && dataValue < 0) {
            shape.getColorInfo().setSeriesAttrColor(new IFChartAttrColor(Color.GRAY));
        }
        dealDataPointLabel(dataPoint);
    }

    /**
     * 获取气泡起始点的y值
     * @param dataPoint 数据点
     * @return 起始点的y值
     */
    protected double getStartY(IFDataPoint dataPoint) {
        // Without a y axis the bubble falls back to the top edge of the plot bounds.
        IFAxisGlyph yAxis = getyAxisGlyph();
        if(yAxis == null) {
            return getBounds().getY();
        }
        return yAxis.getPoint2D(dataPoint.getValue()).getY();
    }


    /**
     * 返回dataPointLabel位置默认构成的边框
     *
     * @param labelDimension 包围label的边框size
     * @param dataPointBounds data本身所占的范围
     * @param pos label指定的显示位置
     * @return chartRect 指定的矩形边框
     */
    @Override
    protected IFChartRect getDataPointLabelBoundsWithPosition(IFChartDimension labelDimension,
                                                           IFChartRect dataPointBounds, IFPosition pos) {
        // The label is always centred horizontally on the bubble. For OUTSIDE it sits above the
        // bubble with a 3-pixel gap; any other position centres it vertically. For example, bubble
        // y 100, height 20 and label height 10 give 87 for OUTSIDE and 105 otherwise.
        double position_x = dataPointBounds.getX() + dataPointBounds.getWidth() / 2 - labelDimension.getWidth() / 2;
        double position_y;

        if (pos == IFPosition.OUTSIDE) {
            position_y = dataPointBounds.getY() - labelDimension.getHeight();
            position_y -= 3;
        } else {
            position_y = dataPointBounds.getY() + dataPointBounds.getHeight() / 2;
            position_y -= labelDimension.getHeight() / 2;
        }

        // label边框
        IFChartRect labelBounds = new IFChartRect(position_x, position_y, labelDimension.getWidth(), labelDimension.getHeight());
        return labelBounds;
    }


    /**
     * 更新AxisGlyph的大小
     */
    @Override
    public void refreshAxisGlyph() {
        // Bubble charts only need both value axes rescaled from the data.
        refreshAxisGlyph4XY();
    }

    /**
     * 刷新x轴和y轴的范围
     */
    protected void refreshAxisGlyph4XY() {
        // 刷新x轴 系列-类别名（标签）的范围
    	// xAxis
    	getxAxisGlyph().resetOldMinMax();
        // The pad is range times maxBubblePixel / 500; X values 0 to 100 with 30 pixels give a pad
        // of 6 and an axis of -6 to 106.
        double xAxisOldMin = getMinValue4XValue(getxAxisGlyph().isLog());
        double xAxisOldMax = getMaxValue4XValue();
        double delatX = (xAxisOldMax - xAxisOldMin) * getMarkerSize() / 500.0;
        getxAxisGlyph().initMinMaxValue(xAxisOldMin - delatX, xAxisOldMax + delatX);

        // 刷新y轴 数据的范围
        // yAxis
        getyAxisGlyph().resetOldMinMax();
        double yAxisOldMin = getMinValueFromData(getyAxisGlyph().isLog(), IFChartAxisPosition.AXIS_LEFT);
        double yAxisOldMax = getMaxValueFromData(IFChartAxisPosition.AXIS_LEFT);
        // The y pad uses 300 instead of 500, so it is larger: data 0 to 100 with 30 pixels gives a
        // pad of 10 and an axis of -10 to 110.
        double deltaY = (yAxisOldMax - yAxisOldMin) * getMarkerSize() / 300.0;
        getyAxisGlyph().initMinMaxValue(yAxisOldMin - deltaY, yAxisOldMax + deltaY);
    }

    /**
     * 气泡图中最大的气泡的像素值
     * @return Size
     */
    @Override
    public double getMarkerSize() {
        // The marker size of a bubble chart is its largest bubble in pixels, and
        // refreshAxisGlyph4XY reuses it as the padding factor.
        return maxBubblePixel;
    }

    /**
     * 气泡图X轴数据的最小值，对数轴时只取正值，没有正值时返回1
     */
    private double getMinValue4XValue(boolean isLog) {
        // Reads data point i of every laid-out series, so each series must have a point at every
        // category index. On a linear axis the start of 0 keeps the result at or below 0; X values
        // 2 and 5 return 0. On a log axis only positive values count; 2 and 5 return 2, and with
        // no positive value it returns 1.
        double currentValue;
        double minValue = isLog ? Double.MAX_VALUE : 0;
        for (int i = 0, size = getCategoryCount(); i < size; i++) {
            for (int j = 0; j < getSeriesSize(); j++) {
                IFDataSeries dataSeries = getSeries(j);
                //过滤掉null的series
                if (dataSeries == null || IFChartPaintStateType.notCalculateLayout(dataSeries.getPaintState())) {
                    continue;
                }
                currentValue = ((IFDataPoint4Bubble) dataSeries.getDataPoint(i)).getX();
                if (isLog) {
                    if (currentValue > 0 && currentValue < minValue) {
                        minValue = currentValue;
                    }
                } else {
                    if (!(minValue < currentValue)) {
                        minValue = currentValue;
                    }
                }
            }
        }

        if (isLog && minValue == Double.MAX_VALUE) {
            minValue = 1;
        }

        return minValue;
    }

    /**
     * 气泡图X轴数据的最大值
     */
    private double getMaxValue4XValue() {
        double currentValue;
        // Starting at 0 means the result is never negative: if every X value is negative, the
        // maximum is 0.
        double maxValue = 0;

        for (int i = 0, size = getCategoryCount(); i < size; i++) {
            for (int j = 0; j < getSeriesSize(); j++) {
                IFDataSeries dataSeries = getSeries(j);
                //过滤掉null的series
                if (dataSeries == null || IFChartPaintStateType.notCalculateLayout(dataSeries.getPaintState())) {
                    continue;
                }
                currentValue = ((IFDataPoint4Bubble) dataSeries.getDataPoint(i)).getX();

                maxValue = Math.max(maxValue, currentValue);
            }
        }
        return maxValue;
    }

    /**
     * 返回气泡中最大的数值
     *
     * @return double 最大数值
     */
    private double getMaxSize() {
        // Returns the size that maps to a full maxBubblePixel bubble. With negatives shown,
        // absolute values are compared, so -80 and 50 give 80; otherwise -80 is ignored and 50
        // wins. If no size is positive, the result stays 0 and every radius becomes 0.
        double res = 0;
        for (int i = 0; i < getSeriesSize(); i++) {
            IFDataSeries series = getSeries(i);
            if (series == null || IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                continue;
            }

            for (int j = 0; series != null && j < series.getDataPointCount(); j++) {
                double size = ((IFDataPoint4Bubble) series.getDataPoint(j)).getSizeValue();
                if (isShowNegativeBubble) {
                    res = Math.max(res, Math.abs(size));
                } else {
                    res = Math.max(res, size);
                }
            }
        }
        return res;
    }

    /**
     * 根据数据值计算气泡图的半径
     *
     * @param dataValue 数据值
     * @param maxSize   气泡图最大size
     * @return double   当前气泡图的半径
     */
    private double getRadius(double dataValue, double maxSize) {
        // A zero or negative maximum would divide by zero or flip the scale, so every bubble
        // collapses to 0.
        if (maxSize <= 0) {
            return 0;
        }
        double res = 0;
        // 8：气泡宽度与数据成正比，其他：气泡面积与数据成正比
        if (seriesEqualsBubbleInWidthOrArea == 8) {
            // Width mode is linear in the size: value 50 of max 100 with 30 pixels gives 15.
            res = maxBubblePixel * Math.abs(dataValue) / maxSize;
        } else {
            // Area mode takes a square root so that area, not width, tracks the size: value 50 of
            // max 100 with 30 pixels gives sqrt(450), about 21.2.
            res = Math.sqrt(maxBubblePixel * maxBubblePixel * Math.abs(dataValue) / maxSize);
        }
        return res;
    }


    @Override
    public void createDataTip() {
        // Bubble points use their own data tip type.
        this.dataTip = new IFDataTip4Bubble();
    }

    @Override
    public boolean isSupportDataTip() {
        return showDataTip;
    }


	/**
	 * Returns the centre of the point's current shape bounds. It returns null when dataIndex is
	 * past the end, or when the point has no shape or no bounds. seriesIndex must name an existing
	 * series.
	 */
	public IFPoint2D getPointByIndex(int seriesIndex, int dataIndex) {
		IFDataSeries series = getSeries(seriesIndex);
		if(series.getDataPointCount() <= dataIndex){
			return null;
		}
		IFDataPoint dataPoint = series.getDataPoint(dataIndex);
		if(dataPoint.getShape()!=null){
			IFChartRect rect = dataPoint.getShape().getBounds2D();
			if(rect!=null){
				return new IFPoint2D(rect.getCenterX(),rect.getCenterY());
			}
		}
		return null;
	}
}
