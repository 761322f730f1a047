/*
 * Represents one chart series: its index, name, data points, an optional series-level glyph in
 * drawImpl, trend lines and a style, built from JSON, copied or merged. Drawing is split into
 * draw, drawSeriesWhenDrag, drawChartStyle, drawLabel and drawTrendLine, and every one of them
 * first checks paintState. Touch handling runs as a sequence: findLongPressDragTargetGlyph marks
 * the long press, longDragStart (only when seriesDragEnable is set) turns on isLongDraging and
 * resets the offsets, doOnMove hands moves to the plot glyph, onDragEnd notifies the points and
 * the plot, and resetEvent clears the drag fields. isLongDraging decides which draw method paints
 * the series, and isDragCombiTo adds drag borders in draw.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFChartHandler;
import com.fr.android.base.IFGlyph;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFBaseDataSeries;
import com.fr.android.chart.IFChartAttrContents;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.IFSpecialGlyph;
import com.fr.android.chart.base.IFChartHighUtils;
import com.fr.android.chart.core.IFChartStyle;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.plot.datapoint.IFDataPoint4Gantt;
import com.fr.android.chart.plot.datapoint.IFDataPointFactory;
import com.fr.android.chart.shape.IFTrendLineGlyph;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFDataSeries extends IFSpecialGlyph implements IFChartHandler,IFBaseDataSeries
{
    /**
     * Android alpha runs from 0 to 255, so 127 is about half opacity.
     */
    private static final int DRAG_ALPHA = 127;// 拖动时的alpha值
    protected int dragAlpha = -1;
    private int seriesIndex;//系列index
    private String seriesName ;//系列名称
    protected IFGlyph drawImpl;//系列shape
    private List<IFDataPoint> points = new ArrayList<IFDataPoint>();//系列下的数据点，可能有多个点
    private List<IFTrendLineGlyph> trendLineGlyphList = new ArrayList<IFTrendLineGlyph>();//系列上的趋势线

    private boolean seriesDragEnable = false;// 是否允许拖动系列

    protected IFChartStyle dataSeriesStyle;//系列上的样式

    /**
     * Checked at the start of every draw method; makeSure4Drag switches it to TRANSPARENT.
     */
    protected IFChartPaintStateType paintState = IFChartPaintStateType.ENABLE; // 系列的绘制状态

    // Drag 相关属性--begin
    protected boolean isLongDraging = false;// 长按拖动，系列跟着执行滑动的效果。而不是瞬间移动的效果。
    /**
     * Applied only in drawSeriesWhenDrag as a canvas translation, and set through makeSure4Drag.
     */
    protected float translateX = 0.0f;//偏移量。
    protected float translateY = 0.0f;
    // 处理拖入的相关属性
    protected boolean isDragCombiTo = false;//系列是否拖入过。
    // Drag 相关属性--end
    private boolean hasLastShape = false;//是否在拖动事件之前就已经有了shape
    /**
     * Set by a long press and cleared by resetEvent; it is the value isDragEnable reports.
     */
    private boolean hasLongPress = false;//记录长按状态。

    public IFDataSeries(){

    }

    /**
     * A null source leaves every field at its default.
     */
    public IFDataSeries(IFDataSeries dataSeries){
        if (dataSeries == null)
        {
            return;
        }
        seriesIndex = dataSeries.seriesIndex;
        seriesName = dataSeries.seriesName;
        seriesDragEnable = dataSeries.seriesDragEnable;
        // Assigns the reference, so both series share one points list and adding a point to either
        // shows in both; drawImpl, trend lines and style are not taken over.
        points = dataSeries.points;
    }

    public IFDataSeries(JSONObject jo){
        if ((jo == null))
        {
            return;
        }
        // Missing keys fall back to the opt defaults: 0 for the index and false for the drag flag.
        seriesIndex = jo.optInt("seriesIndex");
        seriesName = jo.optString("seriesName");
        seriesDragEnable = jo.optBoolean("seriesDragEnable");
        JSONArray points = jo.optJSONArray("dataPoints");
        if (points != null)
        {
            IFDataPoint point;
            // One dataPointType applies to every point in the array, and the factory builds each
            // point from it.
            String pointType = jo.optString("dataPointType");
            for (int i =0,len = points.length(); i < len; i++){
                point = IFDataPointFactory.createDataPoint(points.optJSONObject(i), pointType);
                this.points.add(point);
            }
        }
    }


    public void addDataPoint(IFDataPoint point){
        points.add(point);
    }

    /**
     * Pairs points by position: point i of the other series is merged into point i here, and a
     * position the other series lacks yields an empty IFDataPoint from getDataPoint.
     */
    public void addDataSeries(IFDataSeries series){
        IFDataPoint point  = null;
        for (int i = 0; i < points.size(); i++){
            point = points.get(i);
            if (point != null){
                point.addDataPoint( series.getDataPoint( i));
            }
        }
        // Joins the names with "&", so "A" merged with "B" gives "A&B".
        seriesName +=("&" + series.seriesName);
    }

    public void createHotTooltip(IFChartAttrContents contents){
        for (int i = 0, pointCount = getDataPointCount(); i < pointCount; i++){
            IFDataPoint point = getDataPoint( i);
            if (point != null){
                point.createHotTooltip(contents);
            }
        }
    }

    public int getDataPointCount(){
        return points  ==  null ? 0 : points.size();
    }

    public IFDataPoint getDataPoint(int i){
        // An out-of-range index returns a new empty point instead of throwing, so loops can call
        // methods on the result; with 3 points, index 3 gives an empty point.
        if ((i < 0) || (i > (getDataPointCount() - 1)))
        {
            return new IFDataPoint();//返回一个空的点
        }else{
            return points.get(i);
        }
    }

    @Override
    public int getSeriesIndex(){
        return seriesIndex;
    }

    public void setSeriesIndex(int seriesIndex){
        this.seriesIndex = seriesIndex;
    }

    public void setSeriesName(String seriesName){
        this.seriesName = seriesName;
    }


    public String getSeriesName(){
        return seriesName;
    }


    public void setDrawImpl(IFGlyph drawImpl){
        this.drawImpl = drawImpl;
    }

    public IFGlyph getDrawImpl(){
        return drawImpl;
    }


    public IFChartPaintStateType getPaintState(){
        return paintState;
    }

    public void setPaintState(IFChartPaintStateType paintState){
        this.paintState = paintState;
    }

    @Override
    public void draw(Canvas graphics2D, Paint paint){
        //系列是否可以绘制
        if (!IFChartPaintStateType.isDraw(paintState))
        {
            return;
        }
        IFGlyph glyph;
        IFDataPoint point;
        // save and restore bracket the drawing so canvas changes made by glyphs do not leak to
        // later drawing.
        graphics2D.save();
        paint.reset();//重置画笔
        // 正常情况下，绘制系列以及每个系列下的点的图形
        if( !isLongDraging)
        {
            glyph = drawImpl;
            //绘制系列上的
            if (glyph != null){
                glyph.draw(graphics2D, paint);
            }
            // -- 绘制点级别
            for (int i = 0, pointCount = getDataPointCount(); i < pointCount; i++){
                point = getDataPoint(i);
                point.draw( graphics2D, paint);
            }
        }
        // 处理系列拖动情况
        if (isDragCombiTo)
        {
            glyph = drawImpl;
            if (glyph != null)
            {
                //绘制边框矩形
                IFChartHighUtils.drawSeriesDragBorder(graphics2D, paint, glyph);
            }
            for (int i = 0, pointCount = getDataPointCount(); i < pointCount; i++)
            {
                point = getDataPoint(i);
                glyph = point.getDrawImpl();
                IFChartHighUtils.drawSeriesDragBorder(graphics2D, paint, glyph);
            }
        }
        graphics2D.restore();
    }

    public void drawSeriesWhenDrag(Canvas graphics2D, Paint paint)
    {
        if (!IFChartPaintStateType.isDraw(paintState))
        {
            return;
        }
        IFGlyph glyph;
        IFDataPoint point;

        // Only paints while a long drag is active, shifted by the current offsets and at
        // DRAG_ALPHA.
        if( isLongDraging){
            graphics2D.save();
            paint.reset();
            graphics2D.translate(translateX, translateY);// 当前的平移位置。
            glyph = drawImpl;
            if (glyph != null){
                glyph.draw( graphics2D, paint, DRAG_ALPHA);// 绘制glyph图形时，使用半透明。
            }

            for (int i = 0, pointCount = getDataPointCount(); i < pointCount; i++){// 绘制点级别
                point = getDataPoint( i);
                point.draw( graphics2D, paint, DRAG_ALPHA);// 绘制glyph图形时，使用半透明。
            }
            // Undoes the shift before restore.
            graphics2D.translate(-translateX, -translateY);

            graphics2D.restore();// 回复原来的位置
        }
    }

    public void drawChartStyle(Canvas graphics2D, Paint paint){
        if (!IFChartPaintStateType.isDraw(paintState)){
            return;
        }
        if (dataSeriesStyle  !=  null){
            dataSeriesStyle.paintStyle( graphics2D, paint);
        }
    }

    public void setDataSeriesStyle(IFChartStyle style){
        dataSeriesStyle = style;
    }

    public IFChartStyle getDataSeriesStyle(){
        return dataSeriesStyle;
    }

    public void drawLabel(Canvas graphics2D, Paint paint){
        if (!IFChartPaintStateType.isDraw(paintState)){
            return;
        }
        IFDataPoint point;
        for (int i = 0, pointCount = getDataPointCount(); i < pointCount; i++ ){
            point = getDataPoint( i);
            point.drawLabel( graphics2D, paint);
        }
    }

    public void drawTrendLine(Canvas graphics2D, Paint paint){
        if (!IFChartPaintStateType.isDraw(paintState))
        {
            return;
        }
        IFTrendLineGlyph glyph;
        for (int i = 0, trendLineSize = getTrendLineGlyphSize(); i < trendLineSize; i++){
            glyph = getTrendLineGlyph( i);
            glyph.draw( graphics2D, paint);
        }
    }

    public IFTrendLineGlyph getTrendLineGlyph(int i){
        IFTrendLineGlyph glyph = null;
        // Out-of-range indexes give null.
        if ((i >= 0) && (i <= (getTrendLineGlyphSize() - 1))){
            glyph = trendLineGlyphList.get(i);
        }
        return glyph;
    }

    public int getTrendLineGlyphSize(){
        return trendLineGlyphList  ==  null ? 0 : trendLineGlyphList.size();
    }

    public void addTrendLineGlyph(IFTrendLineGlyph glyph){
        trendLineGlyphList.add(glyph);
    }

    public void clearTrendLineGlyph(){
        trendLineGlyphList.clear();
    }

    public void clearShapes(){
        // Clears the series glyph and every point glyph, so getShape returns null until new shapes
        // are set.
        drawImpl = null;
        IFDataPoint point;
        for (int i = 0, pointCount = getDataPointCount(); i < pointCount; i++){
            point = getDataPoint( i);
            if (point != null){
                point.setDrawImpl(null);
            }
        }
    }

    @Override
    public IFShape getShape(){
        return drawImpl == null ? null : drawImpl.getShape();
    }


    @Override
    public void setAnimationType(IFAnimationType type){
        drawImpl.setAnimationType(type);
    }

    @Override
    public IFAnimationType getAnimationType(){
        return drawImpl.getAnimationType();
    }


    @Override
    public IFAnimationSetter getAnimationObject(){
        return drawImpl.getAnimationObject();
    }

    /**
     * 判断系列中的dataPoint是否都是null
     * @param series
     * @return
     */
    public boolean isSeriesNullType4Gantt(int series){
        IFDataPoint4Gantt point4Gantt;
        // Returns true only if no point has the chosen value; the loop stops at the first point
        // that does, and an empty series gives true.
        boolean isNull = true;
        for (int i = 0, pointCount = getDataPointCount(); i < pointCount; i++){
            // Every point must be an IFDataPoint4Gantt or the cast throws.
            point4Gantt = (IFDataPoint4Gantt)getDataPoint(i);
            // A value counts as present when it is zero or more; codes 0 and 1 both need plan
            // start and plan end, 2 needs real start, 3 real end, 4 progress, and any other code
            // leaves the result true. For example, with code 4 and progress values -1 then 0.5,
            // the loop stops at the second point and returns false.
            if(series == 0){
                isNull = !((point4Gantt.getPlanStart() >= 0) && (point4Gantt.getPlanEnd() >= 0));
            }else if(series == 1){
                isNull = !((point4Gantt.getPlanEnd() >= 0) && (point4Gantt.getPlanStart() >= 0));
            }else if(series == 2){
                isNull = !(point4Gantt.getRealStart() >= 0);
            }else if(series == 3){
                isNull = !(point4Gantt.getRealEnd() >= 0);
            }else if(series == 4){
                isNull = !(point4Gantt.getProgress() >= 0);
            }

            if(!isNull){
                break;
            }
        }
        return isNull;
    }

    /**
     * 查找被拖动的图形
     */
    public IFChartHandler findOnMoveGlyph(IFPoint2D point, IFChartGlyph rootGlyph)
    {
        //鼠标按住的点在系列所在的xy区域上
        if ((drawImpl != null) && (drawImpl.getShape()!= null) &&
                drawImpl.getShape().isContains(point))
        {
            rootGlyph.findWithGlyph(this);
            return this;
        }
        //鼠标按住的点在系列上的数据点所在的xy区域上
        for (int i = 0, pointSize = getDataPointCount(); i < pointSize; i++)
        {
            IFDataPoint dataPoint = getDataPoint(i);
            if (dataPoint != null)
            {
                // Each point marks rootGlyph itself, and the first point after which rootGlyph
                // reports a hit is returned; null means neither the series nor any point was hit.
                dataPoint.findOnMoveGlyph(point, rootGlyph);
                if(rootGlyph.isHasFound()){
                    return dataPoint;
                }
            }
        }

        return null;
    }

    public void makeSure4Drag(float xStep, float yStep)
    {
        // Offsets are absolute, not added to the previous values.
        translateX = xStep;
        translateY = yStep;
        this.paintState = IFChartPaintStateType.TRANSPARENT;
    }



    @Override
    public void onClick(IFPoint2D curPoint, IFChartGlyph rootGlyph)
    {
    }

    @Override
    public void onDragStart(IFPoint2D pt,IFChartGlyph rootGlyph)
    {
    }


    @Override
    public void doOnMove(IFPoint2D startPoint, IFPoint2D curPoint,
                         IFChartGlyph rootGlyph)
    {
        // 结合drawSeriesWhenDrag函数中isLongDraging变量为true时，系列跟随手指滑动。
        if (isLongDraging)
        {
            rootGlyph.getPlotGlyph().onSeriesDrag(startPoint, curPoint, this);
            rootGlyph.refreshNoLayoutNoChangeAxis();// 重新生成图形，只重新绘制图表。

            rootGlyph.setDisTouchMove(true);
        }
        //非长按拖动时执行旋转
        else
        {
            rootGlyph.getPlotGlyph().onRotate(startPoint, curPoint, rootGlyph);
        }
    }

    @Override
    public void onDragEnd(IFPoint2D startPoint, IFPoint2D curPoint,
                          IFChartGlyph rootGlyph)
    {
        // Ends silently unless series dragging is allowed and a long drag has started.
        if (!seriesDragEnable || !isLongDraging)
        {
            return;
        }

        for (int i = 0, pointSize = getDataPointCount(); i < pointSize; i++)
        {

            IFDataPoint dataPoint = getDataPoint(i);
            if (dataPoint != null)
            {
                // Points are notified before the plot glyph gets onSeriesDragEnd.
                dataPoint.onDragEnd(startPoint, curPoint, rootGlyph);
            }
        }
        if (rootGlyph.getPlotGlyph() != null)
        {
            rootGlyph.getPlotGlyph().onSeriesDragEnd(this, curPoint, rootGlyph);
        }
    }

    @Override
    public void findLongPressDragTargetGlyph(IFChartGlyph rootGlyph)
    {
        rootGlyph.setDragTarget(this);// 设置拖动目标
        // Makes isDragEnable return true until resetEvent.
        hasLongPress = true;
    }

    @Override
    public void findDragTargetGlyph(IFChartGlyph rootGlyph)
    {
        //查找plotGlyph的dragGlyph
        rootGlyph.getPlotGlyph().findDragTargetGlyph(rootGlyph);
    }

    public void resetEvent()
    {
        // Clears drag-border, offset, long-drag and long-press state together.
        isDragCombiTo = false;
        translateX = 0;
        translateY = 0;
        isLongDraging = false;
        hasLongPress = false;
    }

    /**
     * 重置拖动。
     */
    public void resetDragTo()
    {
        isDragCombiTo = false;
    }



    @Override
    public void longDragStart(IFPoint2D startPoint, IFChartGlyph rootGlyph)
    {
        // Without seriesDragEnable a long press starts no drag, so doOnMove keeps treating moves
        // as rotation.
        if (!seriesDragEnable){
            return;
        }
        isLongDraging = true;
        // Starts with zero offset and repaints so drawSeriesWhenDrag takes over painting.
        makeSure4Drag(0, 0);
        rootGlyph.refreshNoLayoutNoChangeAxis();
    }


    @Override
    public boolean isSupportRotate(IFPoint2D startPoint, IFChartGlyph rootGlyph)
    {
        return rootGlyph.getPlotGlyph().isSupportRotate(startPoint,rootGlyph);
    }


    @Override
    public void onRotateStart(IFPoint2D point, IFChartGlyph rootGlyph)
    {
        rootGlyph.getPlotGlyph().onRotateStart(point, rootGlyph);
    }


    @Override
    public void onRotateEnd(IFPoint2D startPoint, IFPoint2D curPoint,
                            IFChartGlyph rootGlyph)
    {
        rootGlyph.getPlotGlyph().onRotateEnd(startPoint,curPoint,rootGlyph);
    }


    @Override
    public boolean isDragEnable()
    {
        return hasLongPress;
    }

    public void makeSureDragTo()
    {
        // Makes draw add drag borders until resetDragTo or resetEvent.
        isDragCombiTo = true;
    }

    public void setHasLastShape(boolean hasLastShape)
    {
        this.hasLastShape = hasLastShape;
    }

    public boolean hasLastShape()
    {
        return hasLastShape;
    }
}
