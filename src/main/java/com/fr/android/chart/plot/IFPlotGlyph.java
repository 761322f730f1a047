/*
 * Holds the data series of a chart's plot area and draws them, clipped to the plot and shifted by
 * the current pan offset, with labels, trend lines and scroll bars drawn over them. The JSON
 * constructor loads the series first and then gives each one the shared tooltip style and its
 * condition-based labels; subclasses supply layout through the abstract layout methods and
 * override the empty hooks. Touch handling shares one pan state (committed plus live offsets) and
 * one zoom state (clamped between 1 and 5), which drawing, hit testing and drag clamping all read.
 * Dragging a series can merge it into the series under the finger or hide it. The data-tip methods
 * move the chosen point between series and categories. Point labels are sorted, sampled and nudged
 * so they stay inside the plot without overlapping.
 */
package com.fr.android.chart.plot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import com.fr.android.base.IFChartHandler;
import com.fr.android.base.IFGraphHelper;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFAnimationValueSetter;
import com.fr.android.chart.IFChartAttrBackground;
import com.fr.android.chart.IFChartAttrColor;
import com.fr.android.chart.IFChartAttrContents;
import com.fr.android.chart.IFChartAttrFillStyle;
import com.fr.android.chart.IFChartAttrTrendLine;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.IFRectangleGlyph;
import com.fr.android.chart.axis.IFAxisGlyph;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.base.IFBoundsManager;
import com.fr.android.chart.base.IFChartAxisPosition;
import com.fr.android.chart.base.IFChartUtils;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.base.IFTrendLine;
import com.fr.android.chart.datasheet.IFDataSheetGlyph;
import com.fr.android.chart.legend.IFLegendGlyph;
import com.fr.android.chart.legend.IFLegendItem;
import com.fr.android.chart.legend.marker.IFLineMarkerIcon;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.plot.datapoint.IFDataPoint4Map;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFDataTip;
import com.fr.android.chart.shape.IFDataTipButton;
import com.fr.android.chart.shape.IFDataTipButton4Bar;
import com.fr.android.chart.shape.IFDataTipLabel4Category;
import com.fr.android.chart.shape.IFDataTipLabel4Link;
import com.fr.android.chart.shape.IFDataTipLabel4Series;
import com.fr.android.chart.shape.IFTrendLineGlyph;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFFont;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFPosition;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFContextManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 绘图的Glyph
 */
public abstract class IFPlotGlyph extends IFRectangleGlyph implements IFAnimationSetter , IFChartHandler {
    /**
     * Created lazily by getAnimationsShapes; after a data tip is chosen it holds only the chosen
     * point's animation object.
     */
    protected IFAnimationValueSetter shapeSetter;
    /**
     * A series' index is its position in this list; change4SeriesIndex rewrites series and point
     * indices to match after the list changes.
     */
    private List<IFDataSeries> seriesArray = new ArrayList<IFDataSeries>();
    /**
     * Animation progress set through setFactor; draw paints point labels only when this is exactly
     * 1.
     */
    protected float factor = 1;

    /**
     * 数据提示框
     */
    protected IFDataTip dataTip = null;
    /**
     * 选中数据点
     */
    protected IFDataPoint chooseDataPoint = null;
    /**
     * 选中数据的提示内容位置
     */
    protected IFChartRect chooseTipRect = new IFChartRect();

    /**
     * 绘图座标原点位置
     */
    private IFChartRect plotZeroBounds = null;

    /**
     * 已经作了平移的X和Y
     */
    protected transient float hasTransX = 0;
    /**
     * Committed pan offsets. doOnMove keeps the total X offset between minus the extra zoomed
     * width and 0, and the total Y offset between 0 and the extra zoomed height, because the
     * zoomed plot grows right and upward from its bottom-left corner.
     */
    protected transient float hasTransY = 0;

    /**
     * 当前拖动中的平移量, 拖动结束后变回0
     */
    protected transient float translateX = 0;
    /**
     * onDragEnd adds these live offsets into the committed ones and zeroes them, so drawing always
     * uses the committed offset plus the live one.
     */
    protected transient float translateY = 0;

    /**
     * Set only when a drag starts while zoomed in; it gates doOnMove and the scroll bars drawn by
     * drawDragBar.
     */
    private boolean isDragging = false;
    /**
     * While true, draw skips the point labels.
     */
    protected boolean isRotating = false;
    /**
     * 已经作了缩放的X和Y
     */
    private float hasScaleX = 1;
    /**
     * Cumulative zoom per axis, kept between MIN_SCALE and MAX_SCALE by changeHasScale; a value
     * above 1 on either axis turns on panning.
     */
    private float hasScaleY = 1;

    /**
     * Zoom range: 1 means no zoom, and the plot never shrinks below its unscaled size.
     */
    private static final float MIN_SCALE = 1;
    private static final float MAX_SCALE = (float) 5;
    /**
     * 表示对应类型的数据点支不支持数据提示功能
     */
    protected boolean showDataTip = true;
    /**
     * 显示数据提示信息(XX区域:XXX的数据)
     */
    protected boolean showDataTipInfo = true;

    /**
     * 是否支持选中区域放大
     */
    protected boolean supportZoom = true;

    /**
     * 当前进行数据指示功能的数据列序号
     */
    protected int seriesIndex = -1;

    /**
     * 当前进行数据指示功能的数据点序号
     */
    protected int categoryIndex = 0;
    /**
     * 是否没有分类名标签
     */
    protected boolean isDataTipLableSingle = false;


    /**
     * In the final pass of label placement, a label whose X or Y is below this value is hidden.
     */
    private static final double OUT_BOUNDS = -3;

    //选择了分类名之后的标签提示
    protected static final IFChartHandler SERIES_TIP_HANDLER = new IFDataTipLabel4Series();
    //选择了某个系列的标签提示
    protected static final IFChartHandler CATE_TIP_HANDLER = new IFDataTipLabel4Category();

    protected static final IFChartHandler LINK_TIP_HANDLER = new IFDataTipLabel4Link();

    private static final double DATA_TIP_HEIGHT = 0.3;
    /**
     * Subtracted twice from the tip-info band width in dataTipInfoDoLayout, giving a margin of 6
     * in total.
     */
    protected static final double RESET_JAVA_FONT_X = 3;

    /**
     * Parsed from the integer "plotStyle" entry; the default constructor leaves it null.
     */
    protected IFPlotStyleType plotStyle;
    /**
     * plot层的填充样式
     */
    private IFChartAttrFillStyle plotFillStyle;
    /**
     * 空值是否折断
     */
    protected boolean isNullValueBreak;

    /**
     * Scroll-bar look: black at alpha 125 of 255, 6 thick, 10 away from the axis, corners rounded
     * with radius 3.
     */
    private static final int BAR_ALPHA = 125;
    private static final float BAR_WIDTH = (float) 6;
    private static final float BAR_GAP = (float) 10;
    private static final float ROUND_RECT = (float) 3;

    /**
     * Resolves per-point attributes (label contents, background, line color, trend lines) by
     * passing a blank attribute object plus the point and, where needed, a color array.
     */
    private IFConditionCollection conditionCollection;

    /**
     * When more than this many labels have bounds, calculateOrderList keeps an evenly spaced
     * sample and hides the others.
     */
    private static final int MAX_LABEL_NUM = 50;
    /**
     * 标签内容最大长度
     */
    protected final static int MAX_LENGTH = 10;
    /**
     * Fraction cut from each side of the plot to form the inner drop zone in onSeriesDragEnd.
     */
    private static final double GAP_PER = 0.1;
    /**
     * Shared tooltip content style given to every series; the font of its text attribute is
     * replaced from the x axis by setDataTipInfoAttr before tips are drawn.
     */
    private IFChartAttrContents hotTooltipStyle;

    /**
     * Glyph的构造函数
     */
    public IFPlotGlyph() {
        // No JSON: the series list is empty, and plotFillStyle and plotStyle stay null.
        super();
        conditionCollection = new IFConditionCollection();
        hotTooltipStyle = new IFChartAttrContents();
    }

    /**
     * Fields are read in order, and the series must be loaded before createHotTooltip and
     * createDataLabel4EverySeries run, because both only walk the loaded series.
     */
    public IFPlotGlyph(JSONObject i_jsonObject) {
        super(i_jsonObject);
        // With null JSON the constructor returns right after super, so conditionCollection,
        // plotFillStyle and hotTooltipStyle stay null and no series are added.
        if (null == i_jsonObject) {
            return;
        }
        conditionCollection = new IFConditionCollection(i_jsonObject.optJSONObject("conditionCollection"));
        plotFillStyle = new IFChartAttrFillStyle(i_jsonObject.optJSONObject("plotFillStyle"));
        isNullValueBreak = i_jsonObject.optBoolean("isNullValueBreak", false);
        // optInt gives 0 when the key is absent, so a missing style parses as whatever type 0 maps
        // to.
        plotStyle = IFPlotStyleType.parse(i_jsonObject.optInt("plotStyle"));
        hotTooltipStyle = new IFChartAttrContents(i_jsonObject.optJSONObject("hotTooltipStyle"));
        // An empty series-label template means the tooltip has nothing to show, so data tips are
        // turned off for this plot.
        if(hotTooltipStyle.getSeriesLabel().isEmpty()){
            showDataTip = false;
        }
        final JSONArray seriesArray = i_jsonObject.optJSONArray("seriesList");
        if (seriesArray != null) {
            int l = seriesArray.length();
            for (int i = 0; i < l; i++) {
                // The factory builds the concrete series type from each entry; a null entry or a
                // null result is still added, which is why the later loops check for null series.
                this.seriesArray.add(IFChartDataSeriesFactory.createDataSeries(seriesArray.optJSONObject(i)));
            }
        }
        createHotTooltip(hotTooltipStyle);
        createDataLabel4EverySeries();
    }

    /**
     * Gives the same tooltip style to each non-null series. onSeriesDragEnd calls it again after a
     * merge, so the combined series gets its tooltip rebuilt.
     */
    private void createHotTooltip(IFChartAttrContents hotTooltipStyle) {
        for (int i = 0; i < seriesArray.size(); i++) {
            if(seriesArray.get(i) !=null){
                seriesArray.get(i).createHotTooltip(hotTooltipStyle);
            }
        }
    }

    /**
     * For each non-null point with a value, the condition collection returns the label contents
     * that apply to that point. The first entry of IFChartAttrContents.SEPARATOR found in the
     * label template becomes the separator, with "," as the default. The point then rebuilds its
     * label from these contents.
     */
    private void createDataLabel4EverySeries() {
        for (int l = 0; l < seriesArray.size(); l++) {
            if (seriesArray.get(l) != null) {
                IFDataSeries s = seriesArray.get(l);
                for (int dataIndex = 0; dataIndex < s.getDataPointCount(); dataIndex++) {
                    IFDataPoint data = s.getDataPoint(dataIndex);
                    if (data != null && !data.isValueIsNull()) {
                        String conditionSeparator = ",";
                        IFChartAttrContents dataLabelAttr = (IFChartAttrContents) getConditionCollection().getDataSeriesCondition(new IFChartAttrContents(), data, null);
                        if (dataLabelAttr != null) {
                            String seriesLabel = dataLabelAttr.getSeriesLabel();
                            // The order of SEPARATOR decides which separator wins when the
                            // template holds more than one.
                            for (String seperator : IFChartAttrContents.SEPARATOR) {
                                if (seriesLabel.indexOf(seperator) != -1) {
                                    conditionSeparator = seperator;
                                    break;
                                }
                            }
                            data.updateLabel4ConditionAttr(dataLabelAttr, conditionSeparator);
                        }
                    }
                }
            }
        }
    }

    /**
     * False when the style is null, for example after the JSON constructor got null, or when its
     * label template is blank.
     */
    public boolean hasTooltipInfo(){
        return hotTooltipStyle != null ? IFStringUtils.isNotBlank(hotTooltipStyle.getSeriesLabel()) : false;
    }
    /**
     * @param index 索引
     * @return 根据索引获取序列
     */
    public IFDataSeries getSeries(int index) {
        // An out-of-range index such as -1, or 3 with three series, returns a new empty series
        // rather than null, so callers can chain calls safely. An in-range slot can still hold
        // null, which is why most loops test the result.
        if (index > -1 && index < getSeriesSize()) {
            return seriesArray.get(index);
        } else {
            return new IFDataSeries();
        }
    }

    /**
     * Returns the number of data series in the plot's dataset.
     *
     * @return The number of data series in the plot's dataset.
     */
    public int getSeriesSize() {
        return seriesArray.size();
    }

    /**
     * 清空数据序列
     */
    public void clearSeries() {
        seriesArray.clear();
    }

    /**
     * 添加序列
     *
     * @param i_dataSeries 序列
     */
    public void addSeries(IFDataSeries i_dataSeries) {
        seriesArray.add(i_dataSeries);
    }

    /**
     * 清空集合中一个序列
     *
     * @param series 序列
     */
    public void removeSeries(IFDataSeries series) {
        // The contains check means removing a series that isn't in the list does nothing.
        if (seriesArray.contains(series)) {
            seriesArray.remove(series);
        }
    }

    /**
     * Renumbers every series and each of its non-null points to the series' list position, so
     * stored indices agree with getSeries after series are added or removed.
     */
    public void change4SeriesIndex() {
        int len = this.getSeriesSize();
        for (int i = 0; i < len; i++) {
            IFDataSeries s = this.getSeries(i);
            if (s != null) {
                s.setSeriesIndex(i);
                for (int j = 0; j < s.getDataPointCount(); j++) {
                    IFDataPoint d = s.getDataPoint(j);
                    if (d != null) {
                        d.setSeriesIndex(i);
                    }
                }
            }
        }
    }

    /**
     * Taken from the first series only. The min/max and label loops index every series with this
     * count and use the returned point directly, so they rely on each series having a point at
     * each of these indices.
     */
    public int getCategoryCount() {
        return this.getSeries(0) != null ? this.getSeries(0).getDataPointCount() : 0;


    }

    /**
     * Subclasses compute shapes for every series here.
     */
    public abstract void layoutDataSeriesGlyph();

    public abstract void layoutAxisGlyph();

    /**
     * Empty by default; subclasses with axes may override it.
     */
    public void refreshAxisGlyph() {

    }

    /**
     * Default plots have no axes, so drawDragBar returns early and getDataTipInfoFont falls back
     * to a default text attribute.
     */
    public IFAxisGlyph getxAxisGlyph() {
        return null;
    }

    public IFAxisGlyph getyAxisGlyph() {
        return null;
    }

    public IFAxisGlyph getSecondAxisGlyph() {
        return null;
    }

    public void setxAxisGlyph(IFAxisGlyph i_xAxisGlyph) {

    }

    public void setyAxisGlyph(IFAxisGlyph i_fAxisGlyph) {

    }

    public IFChartAttrFillStyle getPlotFillStyle() {
        return plotFillStyle;
    }

    public void setPlotFillStyle(IFChartAttrFillStyle plotFillStyle) {
        this.plotFillStyle = plotFillStyle;
    }

    public IFPlotStyleType getPlotStyle() {
        return plotStyle;
    }

    public void setPlotStyle(IFPlotStyleType plotStyle) {
        this.plotStyle = plotStyle;
    }

    public boolean isNullValueBreak() {
        return isNullValueBreak;
    }

    public void setNullValueBreak(boolean nullValueBreak) {
        isNullValueBreak = nullValueBreak;
    }

    public IFConditionCollection getConditionCollection() {
        return conditionCollection;
    }

    public void setConditionCollection(IFConditionCollection conditionCollection) {
        this.conditionCollection = conditionCollection;
    }

    /**
     * Identity order 0..n-1. Drawing, dragging and hit testing all go through it, so an override
     * changes both paint order and which series is hit first.
     */
    public int[] getDrawSequence() {
        int size = this.getSeriesSize();
        int[] res = new int[size];
        for (int i = 0; i < this.getSeriesSize(); i++) {
            res[i] = i;
        }
        return res;
    }

    /**
     * Counts non-null series whose paint state still takes part in layout; hidden or disabled
     * series are not counted.
     */
    protected int getSeriesViewCount() {
        int count = 0;
        for (int i = 0; i < this.getSeriesSize(); i++) {
            IFDataSeries series = this.getSeries(i);
            if (series != null && !IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns -1 when no series is visible.
     */
    protected int getLastSeriesViewIndex() {
        int index = -1;
        for (int i = 0; i < this.getSeriesSize(); i++) {
            IFDataSeries series = this.getSeries(i);
            if (series != null && !IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Returns the number of visible series before i, whatever i's own state is. For example, with
     * states visible, hidden, visible, i = 2 gives 1. An i outside the list gives -1.
     */
    protected int getSeriesViewIndex(int i) {
        int index = 0;
        for (int j = 0; j < this.getSeriesSize(); j++) {
            if (j == i) {
                return index;
            }
            IFDataSeries series = this.getSeries(j);
            if (series != null && !IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                index++;
            }
        }
        return -1;
    }

    /**
     * 绘制功能开发中的提示图和文字
     *
     * @param canvas    画布
     * @param mPainter 画笔
     */
    public void drawWhenPlotToDevelop(Canvas canvas, Paint mPainter) {
        // Resets the paint and saves the canvas so the placeholder does not leak paint or canvas
        // state. Nothing is drawn when there is no device context or the "funnel" drawable has no
        // bitmap.
        mPainter.reset();
        canvas.save();
        Context context = IFContextManager.getDeviceContext();
        if (context != null) {
            BitmapDrawable funnel = (BitmapDrawable)IFResourceUtil.getDrawableById(context, "funnel");
            if (funnel != null && funnel.getBitmap()!=null) {
                // The bitmap is stretched to fill the whole plot bounds, because a null source
                // rect takes the full bitmap.
                Rect dstRe = new Rect(this.bounds.getRect());
                canvas.drawBitmap(funnel.getBitmap(), null, dstRe, mPainter);
                IFChartTextAttr tempTextAttr = new IFChartTextAttr();
                // The text is measured with a default text attribute, and the same font size is
                // put on the paint so the measured width matches what is drawn; half that width is
                // subtracted to center the text.
                IFChartDimension dimension = IFGlyphUtils.calculateTextDimensionWithRotation(IFInternationalUtil.getString("fr_plot_developing"), tempTextAttr);
                mPainter.setTextSize(tempTextAttr.getFont().getSize());
                IFGraphHelper.drawString(canvas, mPainter, IFInternationalUtil.getString("fr_plot_developing"), this.bounds.getCenterX()-(dimension.getWidth()/2), this.bounds.getCenterY());
            }
        }
        canvas.restore();
        mPainter.reset();
    }

    @Override
    public void draw(Canvas canvas, Paint mPainter) {
        mPainter.reset();
        canvas.save();
        if (this.getBounds() != null) {
            canvas.clipRect(this.getBounds().toRect());
        }
        canvas.save();

        if (this.getPlotZeroBounds() != null) {
            canvas.clipRect(this.getPlotZeroBounds().getRect());
        }

        // Total shift is the committed pan plus the live drag offset, so content follows the
        // finger during a drag before onDragEnd commits it.
        canvas.translate(hasTransX + translateX, hasTransY + translateY);

        this.drawShape4Series(canvas, mPainter);
        // Labels are left out while an animation is running (factor not 1) or while rotating.
        if (factor == 1 && !isRotating) {
            this.drawLabel4Series(canvas, mPainter);
        }
        this.drawTendLine(canvas, mPainter);

        canvas.translate(-(hasTransX + translateX), -(hasTransY + translateY));

        canvas.restore();
        canvas.restore();

        mPainter.reset();
        // Drawn after both restores, so the scroll bars are neither clipped nor panned with the
        // content.
        drawDragBar(canvas, mPainter);
    }

    /**
     * Draws two scroll bars, only while panning and only when both axes exist; plotZeroBounds must
     * be set. Bar length is the plot size divided by zoom, for example width 400 at hasScaleX 2
     * gives 200. The bar is offset by the pan divided by zoom: a pan X of -200 at zoom 2 moves the
     * horizontal bar 100 to the right.
     */
    private void drawDragBar(Canvas canvas, Paint mPainter) {
        if (!isDragging || getxAxisGlyph() == null || getyAxisGlyph() == null) {
            return;
        }
        canvas.save();
        float width = (float) this.plotZeroBounds.getWidth() / hasScaleX;
        float height = (float) this.plotZeroBounds.getHeight() / hasScaleY;
        float transX = (hasTransX + translateX) / hasScaleX;
        float transY = (hasTransY + translateY) / hasScaleY;

        float x = (float) getxAxisGlyph().getBounds().getX() - transX;
        // The horizontal bar sits BAR_GAP above the top of the x axis.
        float y = (float) getxAxisGlyph().getBounds().getY() - BAR_GAP;
        mPainter.setColor(Color.BLACK);
        mPainter.setAlpha(BAR_ALPHA);
        RectF roundRect = new RectF(x, y, x + width, y + BAR_WIDTH);
        canvas.drawRoundRect(roundRect, ROUND_RECT, ROUND_RECT, mPainter);
        IFChartRect rect = getyAxisGlyph().getBounds();

        // The vertical bar sits BAR_GAP right of the y axis, is bottom-aligned to it, and moves up
        // as the Y pan grows.
        x = (float) (rect.getX() + rect.getWidth() + BAR_GAP);
        y = (float) (rect.getY() + rect.getHeight() - height) - transY;
        roundRect = new RectF(x, y, x + BAR_WIDTH, y + height);
        canvas.drawRoundRect(roundRect, ROUND_RECT, ROUND_RECT, mPainter);
        canvas.restore();
    }

    /**
     * Same series order as drawShape4Series, but each series draws its drag-time appearance.
     */
    public void drawShape4SeriesWhenDrag(Canvas canvas, Paint mPainter) {
        int[] paintSeriesSequence = this.getDrawSequence();
        int len = this.getSeriesSize();
        for (int l = 0; l < len; l++) {
            IFDataSeries series = this.getSeries(paintSeriesSequence[l]);
            series.drawSeriesWhenDrag(canvas, mPainter);
        }
    }

    /**
     * Three passes. First every series body in draw order. Then the series the data tip points at
     * is drawn again so it lies on top of its neighbours. Last, each series' chart-style pass
     * runs, so those overlays sit above all bodies.
     */
    public void drawShape4Series(Canvas canvas, Paint mPainter) {
        int[] paintSeriesSequence = this.getDrawSequence();
        int len = this.getSeriesSize();
        for (int l = 0; l < len; l++) {
            IFDataSeries series = this.getSeries(paintSeriesSequence[l]);
            series.draw(canvas, mPainter);
        }
        if (dataTip != null) {
            // A tip series number out of range gives an empty series from getSeries instead of
            // failing.
            IFDataSeries series = this.getSeries(dataTip.getSeriesNum());
            series.draw(canvas, mPainter);
        }

        len = this.getSeriesSize();
        for (int l = 0; l < len; l++) {
            IFDataSeries series = this.getSeries(paintSeriesSequence[l]);
            series.drawChartStyle(canvas, mPainter);
        }
    }

    /**
     * Labels go in plain list order, not draw order, and after all shapes so no shape covers a
     * label.
     */
    protected void drawLabel4Series(Canvas canvas, Paint mPainter) {
        mPainter.reset();
        int len = this.getSeriesSize();
        for (int l = 0; l < len; l++) {
            IFDataSeries series = this.getSeries(l);
            series.drawLabel(canvas, mPainter);
        }
    }

    /**
     * Draws the tip panel for the chosen point into chooseTipRect. It needs a subclass that
     * supports tips and showDataTipInfo on, and draws nothing when there are no series or nothing
     * is chosen.
     */
    public void drawChooseDataTips(Canvas canvas, Paint mPainter) {
        if (!this.isSupportDataTip()||!showDataTipInfo) {
            return;
        }
        if(this.getSeriesSize() == 0){
            return;
        }
        if (this.chooseDataPoint != null) {
            // The local variable hides the field of the same name; only the chosen point's series
            // index is used here.
            int seriesIndex = this.chooseDataPoint.getSeriesIndex();
            IFDataSeries series = this.getSeries(seriesIndex);
            // The negative check comes after getSeries, which is fine because getSeries returns an
            // empty series for -1. A hidden series' point gets no tip.
            if (seriesIndex < 0 || IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                return;
            }
            // Refreshes the tooltip font from the x axis before drawing; the last argument tells
            // the point whether the plot has one series only.
            setDataTipInfoAttr();
            this.chooseDataPoint.drawChooseTips(canvas, mPainter, chooseTipRect, hotTooltipStyle, seriesArray.size() == 1);
        }
    }

    @Override
    public void setFactor(float i_factor) {
        factor = i_factor;
    }

    /**
     * 绘制趋势线
     *
     * @param canvas 画布
     */
    private void drawTendLine(Canvas canvas, Paint mPaint) {
        // Runs inside draw's panned canvas after shapes and labels, so trend lines lie above both.
        int len = this.getSeriesSize();
        for (int i = 0; i < len; i++) {
            IFDataSeries series = this.getSeries(i);
            series.drawTrendLine(canvas, mPaint);
        }
    }

    /**
     * Largest non-null value among visible series, starting from 0, so all-negative data gives 0.
     * If that equals the minimum from getMinValueFromData(false, ...), which only happens when
     * both are 0 (for example all-zero or no data), 10 is added so the axis still has a range.
     */
    public double getMaxValueFromData(IFChartAxisPosition i_position) {
        int len = this.getCategoryCount();
        double max = 0;
        for (int i = 0; i < len; i++) {
            for (int j = 0; j < this.getSeriesSize(); j++) {
                final IFDataSeries series = this.getSeries(j);
                if (series != null && !IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                    IFDataPoint point = series.getDataPoint(i);
                    if (!point.isValueIsNull()) {
                        double currentData = point.getValue();
                        if (currentData > max) {
                            max = currentData;
                        }
                    }
                }
            }
        }
        if (max == this.getMinValueFromData(false, IFChartAxisPosition.AXIS_LEFT)) {
            max = max + 10;
        }
        return max;
    }

    /**
     * Clears every series' drop mark and marks the series under the fixed point as the merge
     * target. The dragged series is then moved by the finger offset plus the committed pan, so it
     * stays under the finger on a panned plot.
     */
    public void onSeriesDrag(IFPoint2D curPoint, IFPoint2D fixedPoint, IFDataSeries i_series) {
        this.resetDragTo();
        int canCombineIndex = combineSeriesIndex(fixedPoint);
        if (canCombineIndex != -1) {
            this.getSeries(canCombineIndex).makeSureDragTo();
        }
        double xMoveDistance = fixedPoint.getX() - curPoint.getX();
        double yMoveDistance = fixedPoint.getY() - curPoint.getY();

        i_series.makeSure4Drag((float) xMoveDistance + hasTransX, (float) yMoveDistance + hasTransY);
    }

    @Override
    public void doOnMove(IFPoint2D curPoint, IFPoint2D fixedPoint, IFChartGlyph i_glyph) {
        if (this.isDragging) {
            double xMoveDistance = fixedPoint.getX() - curPoint.getX();
            double yMoveDistance = fixedPoint.getY() - curPoint.getY();
            translateX = (float) xMoveDistance;
            translateY = (float) yMoveDistance;
            if (this.translateX + hasTransX > 0) {
                translateX = -hasTransX;
            }
            if (this.translateY + hasTransY < 0) {
                translateY = -hasTransY;
            }
            float maxScaleY = (float) plotZeroBounds.getHeight() * (hasScaleY - 1);
            float maxScaleX = (float) plotZeroBounds.getWidth() * (hasScaleX - 1);

            if (this.translateX + hasTransX < -maxScaleX) {
                translateX = -maxScaleX - hasTransX;
            }
            if (this.translateY + hasTransY > maxScaleY) {
                translateY = maxScaleY - hasTransY;
            }

            i_glyph.refreshNoLayoutNoChangeAxis();
            // Marks the gesture as a move.
            i_glyph.setDisTouchMove(true);
        }
    }

    @Override
    public void onDragEnd(IFPoint2D curPoint, IFPoint2D fixedPoint, IFChartGlyph i_chartGlyph) {
        hasTransX += translateX;
        hasTransY += translateY;
        translateX = 0;
        translateY = 0;
        isDragging = false;
        i_chartGlyph.refreshNoLayoutNoChangeAxis();
    }

    @Override
    public void onDragStart(IFPoint2D curPoint, IFChartGlyph i_glyph) {
        if(hasScaleX > 1 || hasScaleY> 1){
            translateX = 0;
            translateY = 0;
            isDragging = true;
        }
    }

    @Override
    public void longDragStart(IFPoint2D curPoint, IFChartGlyph i_glyph) {
        if(hasScaleX > 1 || hasScaleY > 1){
            translateX = 0;
            translateY = 0;
            isDragging = true;
        }
    }

    @Override
    public boolean isDragEnable() {
        return hasScaleX > 1||hasScaleY > 1;
    }

    /**
     * Chooses the point under the finger's fixed X position. Every visible point whose shape spans
     * that X strictly, edges excluded, is chosen in turn, so the last match wins and each earlier
     * choice is reset to DEFAULT animation. The button then moves by the horizontal distance only.
     */
    public void onDataTipButtonDrag(IFPoint2D curPoint, IFPoint2D fixedPoint, IFDataTipButton4Bar dataTipButton, int direction, IFChartGlyph i_chartGlyph) {
        double moveDistance = fixedPoint.getX() - curPoint.getX();

        for (int i = 0; i < this.getSeriesSize(); i++) {
            IFDataSeries series = this.getSeries(i);
            if (!IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                for (int j = 0; j < series.getDataPointCount(); j++) {
                    IFDataPoint point = series.getDataPoint(j);
                    if (point == null || point.getShape() == null) {
                        continue;
                    }
                    IFChartRect rect = point.getShape().getBounds2D();
                    if (rect.getX() < fixedPoint.getX() && fixedPoint.getX() < rect.getX() + rect.getWidth()) {
                        if (chooseDataPoint != null) {
                            chooseDataPoint.setAnimationType(IFAnimationType.DEFAULT);
                        }
                        chooseDataPoint = point;
                        point.setAnimationType(IFAnimationType.CHOSEN);
                    }
                }
            }
        }
        dataTipButton.makeSure4Drag(moveDistance, 0);
    }

    /**
     * Finds the drop target among series that are neither transparent nor hidden. A later series
     * whose point contains the position replaces an earlier match, because the inner break ends
     * only that series' loop. A series' own outline counts only while no point has matched so far,
     * and it returns at once. Returns -1 when nothing contains the position.
     */
    private int combineSeriesIndex(IFPoint2D fixedPoint) {
        int resultSeriesIndex = -1;
        for (int h = 0; h < this.getSeriesSize(); h++) {
            IFDataSeries series = this.getSeries(h);
            if (series != null && series.getPaintState() != IFChartPaintStateType.TRANSPARENT && !IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                for (int i = 0; i < series.getDataPointCount(); i++) {
                    IFDataPoint point = series.getDataPoint(i);
                    IFShape shape = point.getShape();
                    if (shape != null) {
                        if (shape.isContains(fixedPoint)) {
                            resultSeriesIndex = h;
                            break;
                        }
                    }
                }
                if (series.getShape() != null) {
                    if (resultSeriesIndex == -1 && series.getShape().isContains(fixedPoint)) {
                        return h;
                    }
                }
            }
        }
        return resultSeriesIndex;
    }

    /**
     * Three outcomes. Dropped on another series: merge into it, disable the dragged series,
     * rebuild tooltips, update the legend, place the restore button and relayout. Dropped outside
     * the inner zone: disable and relayout without merging. Otherwise: re-enable and repaint only.
     */
    public void onSeriesDragEnd(IFDataSeries i_series, IFPoint2D fixedPoint, IFChartGlyph i_chartGlyph) {
        int canCombineIndex = combineSeriesIndex(fixedPoint);
        double w = this.bounds.getWidth() * GAP_PER;
        double h = this.bounds.getHeight() * GAP_PER;
        // Inner zone is the bounds less 10% on each side; for example bounds (0,0,400,300) give
        // (40,30,320,240).
        IFChartRect rect = new IFChartRect(this.bounds.getX() + w, this.bounds.getY() + h, this.bounds.getWidth() - 2 * w, this.bounds.getHeight() - 2 * h);

        if (canCombineIndex != -1) {
            // The tip is cleared when it points at the dragged series or at the last index, so it
            // does not stay on a series that is about to disappear.
            if (this.dataTip != null && (this.dataTip.getSeriesNum() == i_series.getSeriesIndex() || this.dataTip.getSeriesNum() == this.getSeriesSize() - 1)) {
                this.dataTip = null;
            }

            this.getSeries(canCombineIndex).addDataSeries(i_series);
            i_series.setPaintState(IFChartPaintStateType.UNENABLE);
            createHotTooltip(hotTooltipStyle);
            i_chartGlyph.refreshLegendLabelAfterSeriesDrag(i_series);
            initRestorePosition(i_chartGlyph);
            i_chartGlyph.refreshLayoutAndChangeAxis();
        } else {
            if (!rect.isContains(fixedPoint)) {
                if (this.dataTip != null && (this.dataTip.getSeriesNum() == i_series.getSeriesIndex() || this.dataTip.getSeriesNum() == this.getSeriesSize() - 1)) {
                    this.dataTip = null;
                }
                i_series.setPaintState(IFChartPaintStateType.UNENABLE);
                i_chartGlyph.refreshLegendLabelAfterSeriesDrag(i_series);
                initRestorePosition(i_chartGlyph);
                i_chartGlyph.refreshLayoutAndChangeAxis();
            } else {
                i_series.setPaintState(IFChartPaintStateType.ENABLE);
                i_chartGlyph.refreshNoLayoutNoChangeAxis();
            }
        }
    }

    protected void initRestorePosition(IFChartGlyph i_chartGlyph) {
        // Places the restore button at the top-right corner of the plot bounds, cut to whole
        // pixels.
        i_chartGlyph.initChartRestoreButton((int) (this.getBounds().getX()+this.getBounds().getWidth()),(int) this.getBounds().getY());
    }

    public void resetEvent() {
        int len = this.getSeriesSize();
        for (int i = 0; i < len; i++) {
            IFDataSeries series = this.getSeries(i);
            if (series != null) {
                series.resetEvent();
            }
        }
    }

    /**
     * Clears every series' drop-target mark before onSeriesDrag sets a new one.
     */
    public void resetDragTo() {
        int len = this.getSeriesSize();
        for (int i = 0; i < len; i++) {
            IFDataSeries series = this.getSeries(i);
            if (series != null) {
                series.resetDragTo();
            }
        }
    }

    /**
     * Two modes. With from0 false it starts at 0 and keeps any smaller value, so [3, 5] gives 0
     * and [-2, 4] gives -2. With from0 true it keeps only values strictly between 0 and 1, so
     * [0.5, 0.2, 3] gives 0.2, and when none exists the start value survives and 1 is returned.
     */
    public double getMinValueFromData(boolean from0, IFChartAxisPosition i_position) {
        double min = from0 ? Double.MAX_VALUE : 0;
        int len = this.getCategoryCount();
        for (int i = 0; i < len; i++) {
            for (int j = 0; j < this.getSeriesSize(); j++) {
                final IFDataSeries series = this.getSeries(j);
                if (series != null && !IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                    IFDataPoint point = series.getDataPoint(i);
                    if (!point.isValueIsNull()) {
                        double currentData = point.getValue();
                        if (from0 ? currentData < min && currentData < 1.0 && currentData > 0 : currentData < min) {
                            min = currentData;
                        }
                    }
                }
            }
        }
        if (min == Double.MAX_VALUE) {
            return 1;
        }
        return min;
    }

    /**
     * Takes a band off the top of the given rect for the tip info and changes i_rect in place. The
     * band is one text line tall when no point has a category name and two lines otherwise.
     * chooseTipRect gets the band less a margin of 6 in width, and i_rect starts below the band
     * and loses its height.
     */
    public void dataTipInfoDoLayout(IFChartRect i_rect) {
        if (!showDataTipInfo) {
            return;
        }
        dealDataTipLabelSingle();
        double height;
        if (isDataTipLableSingle) {
            height = getDataTipInfoSingleSize();
        } else
            height = getDataTipInfoDoubleSize();
        chooseTipRect.setRect(i_rect.getX(), i_rect.getY(), i_rect.getWidth() - 2 * RESET_JAVA_FONT_X, height);
        i_rect.setRect(i_rect.getX(), i_rect.getY() + height, i_rect.getWidth(), i_rect.getHeight() - height);
    }

    public void doLayout(IFDataSheetGlyph i_dataSheetGlyph) {

    }

    /**
     * Single-line mode holds only when no non-null point in any series has a non-empty category
     * name. The search stops at the first name it finds.
     */
    protected void dealDataTipLabelSingle() {
        boolean two = false;
        for (int i = 0; i < this.getSeriesSize(); i++) {
            IFDataSeries series = this.getSeries(i);
            for (int j = 0; j < series.getDataPointCount(); j++) {
                IFDataPoint point = series.getDataPoint(j);
                if (point == null) {
                    continue;
                }
                if (!point.getCategoryName().isEmpty()) {
                    two = true;
                    break;
                }
            }
            if (two) {
                break;
            }
        }
        isDataTipLableSingle = !two;
    }

    /**
     * Recomputes only the height of the tip rect, keeping its position and width, after the single
     * or double mode may have changed.
     */
    protected void setChooseTipRect() {
        if (!isDataTipLableSingle) {
            chooseTipRect.setRect(chooseTipRect.getX(), chooseTipRect.getY(), chooseTipRect.getWidth(), getDataTipInfoDoubleSize());
        } else {
            chooseTipRect.setRect(chooseTipRect.getX(), chooseTipRect.getY(), chooseTipRect.getWidth(), getDataTipInfoSingleSize());
        }
    }

    /**
     * Maps a screen point into panned content coordinates using only the committed pan. For
     * example (100,50) with pan (-40,20) gives (140,30).
     */
    public IFPoint2D getTranslatePoint(IFPoint2D curPoint) {
        return new IFPoint2D(curPoint.getX() - hasTransX, curPoint.getY() - hasTransY);
    }

    /**
     * @return 通过点在glyph上找到对应的序列
     */
    public IFDataSeries findLongPressOnGlyph(IFPoint2D curPoint, IFChartGlyph i_glyph) {
        int[] paintSeriesSequence = this.getDrawSequence();
        IFPoint2D translatePoint = getTranslatePoint(curPoint);
        int len = getSeriesSize();
        for(int i = 0; i < len ; i++){
            IFDataSeries series = getSeries(paintSeriesSequence[i]);
            if(series != null){
                IFChartHandler findGlyph = series.findOnMoveGlyph(translatePoint, i_glyph);
                if(i_glyph.isHasFound()){
                    if(findGlyph instanceof IFDataPoint && i_glyph.getChartDelegate() != null){
                        i_glyph.getChartDelegate().onLongPress((IFDataPoint)findGlyph);
                    }
                    return series;
                }
            }
        }
        return  null;
    }

    /**
     * Three stages in priority order, each returning once the glyph reports a find. First the
     * series shapes, tested at the panned point. Then the tip button and tip labels, tested at the
     * raw screen point. Last, when the point is inside the plot, the plot itself is recorded and
     * the nearest-point search runs.
     */
    public void findOnMoveGlyph(IFPoint2D curPoint, IFChartGlyph i_glyph) {
        int[] paintSeriesSequence = this.getDrawSequence();
        IFPoint2D translatePoint = this.getTranslatePoint(curPoint);
        int len = this.getSeriesSize();

        //先找到可以移动的点
        for (int l = 0; l < len; l++) {
            int index = paintSeriesSequence[l];
            IFDataSeries series = this.getSeries(index);
            if (series != null) {
                series.findOnMoveGlyph(translatePoint, i_glyph);
                if (i_glyph.isHasFound()) {
                    return;
                }
            }
        }

        //再找提示
        if (this.dataTip != null) {
            this.dataTip.getDataTipButton().findOnMoveGlyph(curPoint, i_glyph);
            if (this.chooseDataPoint != null) {
                this.chooseDataPoint.findOnMoveDataTips(curPoint, i_glyph, this.chooseTipRect, SERIES_TIP_HANDLER, CATE_TIP_HANDLER);
            }
            if (i_glyph.isHasFound()) {
                return;
            }
        }

        //最后在绘图区内查找最近的数据点
        if(bounds.isContains(curPoint)){
            i_glyph.findWithGlyph(this);
            this.findNearestDataPoint(curPoint, i_glyph);
        }
    }

    /**
     * Empty by default, so the last stage of findOnMoveGlyph only records the plot as found.
     */
    protected void findNearestDataPoint(IFPoint2D curPoint, IFChartGlyph i_glyph) {

    }

    @Override
    public boolean isSupportRotate(IFPoint2D curPoint, IFChartGlyph i_glyph) {
        return false;
    }

    @Override
    public void onClick(IFPoint2D curPoint, IFChartGlyph i_glyph) {

    }

    public void onRotate(IFPoint2D curPoint, IFPoint2D fixedPoint, IFChartGlyph i_chartGlyph) {

    }

    @Override
    public void onRotateStart(IFPoint2D curPoint, IFChartGlyph i_glyph) {

    }

    @Override
    public void onRotateEnd(IFPoint2D curPoint, IFPoint2D fixedPoint, IFChartGlyph i_chartGlyph) {

    }

    /**
     * When zoomed, the plot takes drags so they pan; otherwise the chart glyph handles them
     * itself.
     */
    @Override
    public void findDragTargetGlyph(IFChartGlyph i_glyph) {
        if (hasScaleY > 1||hasScaleX>1) {
            i_glyph.setDragTarget(this);
        } else {
            i_glyph.setDragTarget(i_glyph);
        }
    }

    @Override
    public void findLongPressDragTargetGlyph(IFChartGlyph i_glyph) {
        if (hasScaleY > 1 || hasScaleX > 1) {
            i_glyph.setDragTarget(this);
        }
    }

    public void returnBackToLayer() {

    }

    public void layerToDataPointNext(IFDataPoint4Map i_dataPoint, IFChartGlyph i_glyph) {

    }

    public boolean isSvgMap() {
        return false;
    }

    /**
     * False here, so drawChooseDataTips draws nothing and changeCurrentSeries does not move the
     * tip unless a subclass returns true.
     */
    public boolean isSupportDataTip() {
        return false;
    }

    public void alignDataTip(int i_seriesIndex, int i_pointIndex) {

    }

    public double getPreGap4AxisTopUnit() {
        return 0;
    }

    public double getPreGap4AxisRightUnit() {
        return 0;
    }

    public double getPreLeft4DataSheet() {
        return 0;
    }

    public int getUnitLength() {
        return 0;
    }

    public IFDataPoint getChooseDataPoint() {
        return chooseDataPoint;
    }

    /**
     * One fill color per series from the plot fill style; getDataPointBackgroundColor uses the
     * per-category variant instead when there is only one series.
     */
    public int[] createColors4Series() {
        return IFChartUtils.createFillColorArray(getPlotFillStyle(), this
                .getSeriesSize());
    }

    public int[] createColors4Cate() {
        return IFChartUtils.createFillColorArray(getPlotFillStyle(), this
                .getCategoryCount());
    }

    /**
     * First call creates the setter holding the plot itself. dealDataTip4Point later clears it and
     * adds only the chosen point's animation object.
     */
    public IFAnimationValueSetter getAnimationsShapes() {
        if (shapeSetter == null) {
            shapeSetter = new IFAnimationValueSetter();
            shapeSetter.clearShapes();
            shapeSetter.addShapes(this);
        }
        return shapeSetter;
    }

    public void clearShapes() {
        int len = this.getSeriesSize();
        for (int i = 0; i < len; i++) {
            IFDataSeries series = this.getSeries(i);
            if (series != null) {
                series.clearShapes();
            }
        }
    }

    public IFChartRect getChooseTipRect() {
        return chooseTipRect;
    }

    /**
     * @param i_x 坐标x
     * @return x是否在图层外
     */
    protected boolean isDataPointXNotInPlotBounds(float i_x) {
        IFChartRect plotBounds = this.getBounds();
        return i_x < plotBounds.getX() - 1 || i_x > plotBounds.getX() + plotBounds.getWidth() + 1;
    }

    /**
     * Label placement in three steps: gather points that have label bounds (sampled above 50),
     * order them bottom-most first, then place each against the labels placed before it. Does
     * nothing when no label has bounds.
     */
    protected void dealLabelBoundsInOrder() {
        List list = calculateOrderList();
        if (list.size() <= 0) {
            return;
        }
        List orderList = dealDataPointOrder(list);
        calculateDataPointLabelBounds(orderList);
    }

    /**
     * Collects points series by series up to the category count, keeping those whose label has
     * bounds. When there are too many, the step is the integer ratio to 50 and only indices that
     * are multiples of it are kept; the others have their bounds cleared. For example 120 labels
     * give a step of 2 and keep 60, while 75 give a step of 1 and keep all.
     */
    private List calculateOrderList() {
        List result = new ArrayList();
        for (int i = 0; i < getSeriesSize(); i++) {
            for (int j = 0; j < getCategoryCount(); j++) {
                IFDataSeries series = getSeries(i);
                if (series  != null) {
                    IFDataPoint point = series.getDataPoint(j);
                    if (point.getDataLabel() != null && point.getDataLabel().getBounds() != null) {
                        result.add(point);
                    }
                }
            }
        }
        if (result.size() > MAX_LABEL_NUM) {
            List sampleList = new ArrayList();
            int gap = result.size() / MAX_LABEL_NUM;
            for (int i = 0; i < result.size(); i++) {
                if (i % gap == 0) {
                    sampleList.add(result.get(i));
                } else {
                    ((IFDataPoint) result.get(i)).getDataLabel().setBounds(null);
                }
            }
            return sampleList;
        }
        return result;
    }

    /**
     * Moves the tip to the next point of the same series that has a shape, wrapping around. For
     * example with 4 points and current index 3 it tries 0, then 1, skipping shapeless ones. With
     * one point or none it goes to index 0. The do-while stops only on a point with a shape.
     * Nothing happens when there are no categories or the series is hidden.
     */
    public void onDataTipCategoryClick(int i_seriesIndex, int i_pointIndex, IFChartGlyph i_chartGlyph) {
        if (getCategoryCount() > 0  && !IFChartPaintStateType.notCalculateLayout(getSeries(i_seriesIndex).getPaintState())) {
            IFDataSeries series  = getSeries(i_seriesIndex);
            if(series == null){
                return ;
            }
            int size = series.getDataPointCount();
            if(size<=1){
                dealDataTip(i_seriesIndex, 0, i_chartGlyph);
            } else {
                do{
                    i_pointIndex = (i_pointIndex+1)%size;
                } while (series.getDataPoint(i_pointIndex)==null ||  series.getDataPoint(i_pointIndex).getShape() == null);
                dealDataTip(i_seriesIndex, i_pointIndex, i_chartGlyph);
            }
        }
    }

    /**
     * Moves the tip to the next visible series. Indices wrap at the number of visible series, not
     * the list size, so with four series of which one is hidden, only 0 to 2 are candidates. On
     * the first visible candidate, the point index is kept if that point has a shape, otherwise
     * the first shaped point is used. The tip is updated even if no candidate qualified.
     */
    public void onDataTipSeriesClick(int i_seriesIndex, int i_pointIndex, IFChartGlyph i_chartGlyph) {
        int length = this.getSeriesSize();
        for (int i = 0; i < this.getSeriesSize(); i++) {
            if (IFChartPaintStateType.notCalculateLayout(this.getSeries(i).getPaintState())) {
                length--;
            }
        }
        if (length <= 0) {
            return;
        }
        boolean canDraw = false;
        for (int i = 0; i < length; i++) {
            i_seriesIndex++;
            i_seriesIndex %= length;
            if (!IFChartPaintStateType.notCalculateLayout(this.getSeries(i_seriesIndex).getPaintState())) {
                IFDataSeries series = this.getSeries(i_seriesIndex);
                if (series.getDataPoint(i_pointIndex).getShape() == null) {
                    for (int j = 0; j < series.getDataPointCount(); j++) {
                        if (series.getDataPoint(j).getShape() != null) {
                            i_pointIndex = j;
                            canDraw = true;
                            break;
                        }
                    }
                } else {
                    canDraw = true;
                }
            }
            if (canDraw) {
                break;
            }
        }
        //通过改变鼠标得到的序列来改变提示框内容
        dealDataTip(i_seriesIndex, i_pointIndex, i_chartGlyph);
    }

    /**
     * Passes a null chart glyph; the three-argument form does not read the glyph.
     */
    public void dealDataTip(int i_seriesIndex, int i_pointIndex) {
        dealDataTip(i_seriesIndex, i_pointIndex, null);
    }

    /**
     * dataTip must already exist, since it is used without a check. It stores the series and
     * category, then runs the series-level step and the point selection with CHOSEN for the new
     * point and NONE for the old.
     */
    public void dealDataTip(int i_seriesIndex, int i_pointIndex, IFChartGlyph i_chartGlyph) {
        dataTip.setSeriesNum(i_seriesIndex);
        dataTip.setCategoryNum(i_pointIndex);
        dealDataTip4Series(i_seriesIndex, IFAnimationType.CHOSEN, IFAnimationType.NONE);
        dealDataTip4Point(i_seriesIndex, i_pointIndex, IFAnimationType.CHOSEN, IFAnimationType.NONE);
    }

    /**
     * Empty by default; subclasses may highlight the whole series here.
     */
    protected void dealDataTip4Series(int i_seriesIndex, IFAnimationType chosenType, IFAnimationType noneType) {

    }

    /**
     * Clears the old choice by setting its animation to noneType and its animation factor back to
     * 1 so it shows fully. It then points the button at the new point and chooses it, so the
     * animation setter runs only that point's animation. Nothing changes when the point or the
     * button is missing.
     */
    protected void dealDataTip4Point(int i_seriesIndex, int i_pointIndex, IFAnimationType chosenType, IFAnimationType noneType) {
        if (this.dataTip == null) {
            return;
        }
        IFDataPoint point = this.getSeries(i_seriesIndex).getDataPoint(i_pointIndex);
        IFDataTipButton button = this.dataTip.getDataTipButton();
        if (point != null && button != null) {
            if (chooseDataPoint != null && chooseDataPoint.getDrawImpl() != null) {
                chooseDataPoint.setAnimationType(noneType);
                if (chooseDataPoint.getAnimationObject() != null) {
                    chooseDataPoint.getAnimationObject().setFactor(1.0f);
                }
            }
            setDataTipButtonAttr(point, button);
            chooseDataPoint = point;
            point.setAnimationType(chosenType);
            this.getAnimationsShapes().clearShapes();
            if (point.getAnimationObject() != null) {
                this.getAnimationsShapes().addShapes(point.getAnimationObject());
            }
            button.reset();
        }
    }

    /**
     * 根据i_IFDataPoint设置按钮属性
     *
     * @param i_IFDataPoint    数据点
     * @param i_IFDataTipButton 按钮本身
     */
    protected void setDataTipButtonAttr(IFDataPoint i_IFDataPoint, IFDataTipButton i_IFDataTipButton) {
        if (i_IFDataPoint.getShape() != null) {
            i_IFDataTipButton.setCenterX(i_IFDataPoint.getShape().getBounds2D().getCenterX());
        }
        i_IFDataTipButton.setColor(getDataPointBackgroundColor(i_IFDataPoint));
    }

    /**
     * 更新系列标签属性
     */
    protected void setDataTipInfoAttr() {
        IFFont font = new IFFont(getDataTipInfoFont());
        hotTooltipStyle.getTextAttr().setFont(font);
    }

    /**
     * @param i_IFDataPoint 数据点
     * @return 返回背景色, 没有背景时返回蓝色
     */
    protected int getDataPointBackgroundColor(IFDataPoint i_IFDataPoint) {
        IFChartAttrBackground dataSeriesProperty = null;
        dataSeriesProperty = (getSeriesSize() == 1) ? (IFChartAttrBackground) this.conditionCollection.getConditionAttrForSingleSeries(new IFChartAttrBackground(), i_IFDataPoint, this.createColors4Cate())
                : (IFChartAttrBackground) this.conditionCollection.getDataSeriesCondition(new IFChartAttrBackground(), i_IFDataPoint, this.createColors4Series());

        return null != dataSeriesProperty.getSeriesBackground() ? dataSeriesProperty.getSeriesBackground().getColor()
                : Color.BLUE;
    }

    /**
     * @param i_IFDataPoint 数据点
     * @return 返回系列颜色
     */
    protected int getDataPointBackgroundColor4Line(IFDataPoint i_IFDataPoint) {
        IFChartAttrColor dataSeriesProperty = (IFChartAttrColor) this.getConditionCollection().getDataSeriesCondition(new IFChartAttrColor(), i_IFDataPoint, this.createColors4Series());
        return dataSeriesProperty.getSeriesColor();
    }

    /**
     * 修改点标签的位置
     *
     * @param i_dataPoint 数据点
     */
    protected void dealDataPointLabel(IFDataPoint i_dataPoint) {
        IFChartTextGlyph label = i_dataPoint.getDataLabel();
        if(label == null){
            return ;
        }
        if (notDealDataPointLabel(i_dataPoint, label)) {
            label.setBounds(null);
            return;
        }
        IFChartDimension dimension = label.preferredDimension();
        IFChartRect dataPointShapeBounds = i_dataPoint.getShape().getBounds2D();
        // Position comes from the condition collection, so different points of one series can
        // place their labels differently.
        IFPosition position = ((IFChartAttrContents) this.getConditionCollection().getDataSeriesCondition(new IFChartAttrContents(), i_dataPoint, null))
                .getPosition();
        IFChartRect labelBounds = getDataPointLabelBoundsWithPosition(dimension, dataPointShapeBounds, position);
        if (i_dataPoint.getValue() < 0) {
            labelBounds = dealDataPointLabelBoundsWithNegative(dimension, dataPointShapeBounds, position, labelBounds);
        }
        label.setBounds(labelBounds);
    }

    protected IFChartRect dealDataPointLabelBoundsWithNegative(IFChartDimension i_dimension, IFChartRect i_dataPointShapeBounds, IFPosition i_position, IFChartRect i_labelBounds) {
        return i_labelBounds;
    }

    /**
     * @param i_dataPoint 数据点
     * @param label       图标
     * @return 该点标签和提示信息中的标签是否已确定无法显示, 即, 在绘图中是否要跳过处理
     */
    protected boolean notDealDataPointLabel(IFDataPoint i_dataPoint, IFChartTextGlyph label) {
        return i_dataPoint.getShape() == null || label == null || i_dataPoint.getShape().getBounds2D() == null || !label.isVisible() || IFStringUtils.isBlank(label.getText());
    }

    /**
     * Returns null here, which leaves the label without bounds unless a subclass overrides it.
     */
    protected IFChartRect getDataPointLabelBoundsWithPosition(IFChartDimension i_dimension, IFChartRect i_dataPointShapeBounds, IFPosition i_position) {
        return null;
    }

    /**
     * Centers the label over the shape, 2 above its top. For example shape (100,50,10,10) and
     * label 30×12 give x = 100 + (10 − 30) / 2 = 90 and y = 50 − 12 − 2 = 36.
     */
    protected IFChartRect getDataPointLabelBoundsWithPosition4Line(IFChartDimension i_dimension, IFChartRect i_dataPointShapeBounds, IFPosition i_position) {
        double x = i_dataPointShapeBounds.getX() + (i_dataPointShapeBounds.getWidth() - i_dimension.getWidth()) / 2;
        double y = i_dataPointShapeBounds.getY() - i_dimension.getHeight() - 2;
        return new IFChartRect(x, y, i_dimension.getWidth(), i_dimension.getHeight());
    }

    /**
     * 趋势线拟合
     *
     * @param i_x      x
     * @param i_y      y
     * @param i_series 数据列
     */
    protected void trendLineFitting(double[] i_x, double[] i_y, IFDataSeries i_series) {
        i_series.clearTrendLineGlyph();
        IFChartAttrTrendLine attrTrendLine = (IFChartAttrTrendLine) this.getConditionCollection().getDataSeriesCondition(new IFChartAttrTrendLine(), i_series, null);
        if(attrTrendLine!=null){
            for (int k = 0; k < attrTrendLine.size(); k++) {
                final IFTrendLineGlyph trendLineGlyph = this.createTrendLineGlyph(attrTrendLine.get(k));
                trendLineGlyph.fitting(i_x, i_y);
                // A new rectangle with the plot's bounds is passed, not the bounds object itself.
                trendLineGlyph.drawShape(new IFChartRect(this.getBounds().getX(), this.getBounds().getY(), this.getBounds().getWidth(), this.getBounds().getHeight()));
                i_series.addTrendLineGlyph(trendLineGlyph);
            }
        }
    }

    /**
     * 趋势线属性对象转换为Glyph
     *
     * @param i_trendLine 属性
     * @return IFTrendLineGlyph
     */
    private IFTrendLineGlyph createTrendLineGlyph(IFTrendLine i_trendLine) {
        IFTrendLineGlyph glyph = new IFTrendLineGlyph();
        glyph.setEquation(i_trendLine.getEquation());
        glyph.setSquare(i_trendLine.getSquare());
        glyph.setAverage(i_trendLine.getMoveAverage());
        glyph.setLineStyleInfo(i_trendLine.getLineStyleInfo());
        return glyph;
    }

    /**
     * 根据标签区域的位置对标签重新排序(Y大的在前, Y相同时X小的在前), 排在前面的标签先处理
     *
     * @param list  系列
     * @return 排序后的系列
     */
    private List dealDataPointOrder(List list) {
        List result = new ArrayList();
        int len = list.size();
        for (int i = 0; i < len; i++) {
            IFDataPoint max = (IFDataPoint) list.get(0);
            for (int l = 0; l < list.size(); l++) {
                IFDataPoint point = (IFDataPoint) list.get(l);
                if (point.getDataLabel() != null && point.getDataLabel().getBounds() != null) {
                    IFChartRect rect1 = point.getDataLabel().getBounds();
                    if (max.getDataLabel() != null && max.getDataLabel().getBounds() != null) {
                        IFChartRect rect2 = max.getDataLabel().getBounds();
                        double rect2X = rect2.getX(), rect2Y = rect2.getY();
                        double rect1X = rect1.getX(), rect1Y = rect1.getY();
                        if (rect1Y > rect2Y) {
                            max = point;
                        } else if (rect1Y == rect2Y && rect1X < rect2X) {
                            max = point;
                        }
                    }
                }
            }
            list.remove(max);
            result.add(max);
        }
        return result;
    }

    /**
     * 计算系列点标签的区域位置, 只有在图层内的才会绘制
     *
     * @param list  系列
     */
    private void calculateDataPointLabelBounds(List list) {
        IFChartRect plotBounds = getBounds();
        IFBoundsManager boundsManager = new IFBoundsManager();
        int len = list.size();
        for (int i = 0; i < len; i++) {
            IFDataPoint dataPoint = (IFDataPoint) list.get(i);
            if(dataPoint.getDataLabel() == null){
                continue ;
            }
            IFChartRect bounds = dataPoint.getDataLabel().getBounds();
            //如果该标签与已有标签不重叠，则登记加宽后的区域
            if (dataPoint.getShape() != null) {
                // Returns null on overlap, and that null hides the label below.
                bounds = resetCoverLabelBounds(boundsManager, bounds);
            }

            if (bounds == null || dataPoint.getShape() == null) {
                dataPoint.getDataLabel().setBounds(null);
            } else {
                //如果该标签已经在图层内，直接使用
                if (plotBounds.contains(bounds)) {
                    dataPoint.getDataLabel().setBounds(bounds);
                } else {
                    //逐个方向把标签移回图层内
                    this.reduceY(bounds, plotBounds, list, i, boundsManager);
                    this.increaseX(bounds, plotBounds, list, i, boundsManager);
                    this.reduceX(bounds, plotBounds, list, i, boundsManager);
                    this.increaseY(bounds, plotBounds, list, i, boundsManager);

                    if (isBoundsInPath(boundsManager, bounds, plotBounds)) {
                        //如果该标签在图层内且不重叠，则保留
                        boundsManager.addBounds(bounds);
                        dataPoint.getDataLabel().setBounds(bounds);
                    } else {
                        dataPoint.getDataLabel().setBounds(null);
                    }
                }
            }
        }
        for (int i = 0; i < len; i++) {
            IFDataPoint dataPoint = (IFDataPoint) list.get(i);
            if(dataPoint.getDataLabel() == null){
                continue ;
            }
            IFChartRect bounds = dataPoint.getDataLabel().getBounds();
            //超出图层的标签不显示
            if (bounds == null || bounds.getX() < OUT_BOUNDS || bounds.getY() < OUT_BOUNDS) dataPoint.getDataLabel().setBounds(null);
        }
    }

    /**
     * @param boundsManager 已排布标签的区域容器
     * @param bounds        新的坐标
     * @param plotBounds    图层坐标
     * @return 新的坐标是否不与已排布标签重叠且在图层内
     */
    private boolean isBoundsInPath(IFBoundsManager boundsManager, IFChartRect bounds, IFChartRect plotBounds) {
        return !boundsManager.isInteract(bounds) && plotBounds.contains(bounds);
    }

    /**
     * 向上移动标签, 直至不超过图层底部
     *
     * @param bounds        标签区域
     * @param plotBounds    图层区域
     * @param order         所有标签区域
     * @param currentIndex  当前标签序号
     * @param boundsManager 管理标签在图层内的区域边界
     */
    private void reduceY(IFChartRect bounds, IFChartRect plotBounds, List order, int currentIndex, IFBoundsManager boundsManager) {
        while (bounds.getY() + bounds.getHeight() > plotBounds.getY() + plotBounds.getHeight()) {
            bounds.setRect(bounds.getX(), bounds.getY() - 1, bounds.getWidth(), bounds.getHeight());
        }
        dealBoundsIntersects(order, currentIndex, boundsManager, bounds, 0, -1);
        //重新登记之前的标签区域，以计算后续的标签是否与它覆盖
        reAddLabelPath(boundsManager, order, currentIndex);
    }

    /**
     * 向右移动标签, 直至不超过图层左边
     *
     * @param bounds        标签区域
     * @param plotBounds    图层区域
     * @param order         所有标签区域
     * @param currentIndex  当前标签序号
     * @param boundsManager 管理标签在图层内的区域边界
     */
    private void increaseX(IFChartRect bounds, IFChartRect plotBounds, List order, int currentIndex, IFBoundsManager boundsManager) {
        // Steps the label right until its left edge reaches the plot's left edge.
        while (bounds.getX() < plotBounds.getX()) {
            bounds.setRect(bounds.getX() + 1, bounds.getY(), bounds.getWidth(), bounds.getHeight());
        }
        dealBoundsIntersects(order, currentIndex, boundsManager, bounds, 1, 0);
        //重新登记之前的标签区域，以计算后续的标签是否与它覆盖
        reAddLabelPath(boundsManager, order, currentIndex);
    }

    /**
     * 向左移动标签, 直至不超过图层右边
     *
     * @param bounds        标签区域
     * @param plotBounds    图层区域
     * @param order         所有标签区域
     * @param currentIndex  当前标签序号
     * @param boundsManager 管理标签在图层内的区域边界
     */
    private void reduceX(IFChartRect bounds, IFChartRect plotBounds, List order, int currentIndex, IFBoundsManager boundsManager) {
        // Steps the label left until its right edge is inside the plot.
        while (bounds.getX() + bounds.getWidth() > plotBounds.getX() + plotBounds.getWidth()) {
            bounds.setRect(bounds.getX() - 1, bounds.getY(), bounds.getWidth(), bounds.getHeight());
        }
        dealBoundsIntersects(order, currentIndex, boundsManager, bounds, -1, 0);
        reAddLabelPath(boundsManager, order, currentIndex);
    }

    /**
     * 向下移动标签, 直至不超过图层顶部
     *
     * @param bounds        标签区域
     * @param plotBounds    图层区域
     * @param order         所有标签区域
     * @param currentIndex  当前标签序号
     * @param boundsManager 管理标签在图层内的区域边界
     */
    private void increaseY(IFChartRect bounds, IFChartRect plotBounds, List order, int currentIndex, IFBoundsManager boundsManager) {
        // Steps the label down until its top edge reaches the plot's top edge.
        while (bounds.getY() < plotBounds.getY()) {
            bounds.setRect(bounds.getX(), bounds.getY() + 1, bounds.getWidth(), bounds.getHeight());
        }
        dealBoundsIntersects(order, currentIndex, boundsManager, bounds, 0, 1);
        reAddLabelPath(boundsManager, order, currentIndex);
    }


    /**
     * Does nothing for the first label in order, which has nothing placed before it.
     */
    private void dealBoundsIntersects(List order, int currentIndex, IFBoundsManager boundsManager, IFChartRect bounds, double i_x, double i_y) {
        List canDrawList = new ArrayList();
        if (currentIndex <= 0) {
            return;
        }
        while (boundsManager.isInteract(bounds)) {
            bounds = null;
        }
    }

    /**
     * Reports whether the label overlapped the point's label at the start. It then steps the
     * point's label by (i_x, i_y) until they no longer overlap, writing the new bounds back at
     * every step.
     */
    private boolean isLabelIntersectWithDataPointLabel(IFDataPoint point, IFChartRect Labelbounds, double i_x, double i_y) {
        IFChartRect bounds = point.getDataLabel().getBounds();
        boolean result = IFBaseChartUtils.rectangleOverlapped(Labelbounds, bounds);
        while (IFBaseChartUtils.rectangleOverlapped(Labelbounds, bounds)) {
            bounds.setRect(bounds.getX() + i_x, bounds.getY() + i_y, bounds.getWidth(), bounds.getHeight());
            point.getDataLabel().setBounds(bounds);
        }
        return result;
    }

    /**
     * Clears the registry and registers the bounds of every label before currentIndex that still
     * has bounds, so hidden labels free their space.
     */
    private void reAddLabelPath(IFBoundsManager boundsManager, List order, int currentIndex) {
        boundsManager.clearBounds();
        for (int i = 0; i < currentIndex; i++) {
            IFDataPoint point = (IFDataPoint) order.get(i);
            if (point != null && point.getDataLabel() != null && point.getDataLabel().getBounds() != null) {
                boundsManager.addBounds(point.getDataLabel().getBounds());
            }
        }
    }

    /**
     * For each point in the list, finds its positions in order by IFComparatorUtils.equals and
     * runs the overlap step at each one.
     */
    private void dealOverlapping(List list, List<IFDataPoint> order, IFBoundsManager boundsManager, double i_x, double i_y) {
        for (int i = 0; i < list.size(); i++) {
            IFDataPoint point = (IFDataPoint) list.get(i);
            IFChartRect bounds = point.getDataLabel().getBounds();
            for (int l = 0; l < order.size(); l++) {
                if (point != null && IFComparatorUtils.equals(point, order.get(l))) {
                    dealBoundsIntersects(order, l, boundsManager, bounds, i_x, i_y);
                }
            }
        }
    }

    /**
     * 标签不与已登记的区域重叠时, 登记并返回加宽后的区域, 否则返回null
     *
     * @param boundsManager 存储所有系列点坐标
     * @param bounds        最后的点坐标
     */
    protected IFChartRect resetCoverLabelBounds(IFBoundsManager boundsManager, IFChartRect bounds) {
        if(bounds == null){
            return null;
        }
        IFChartRect newBounds = null;
        if (!boundsManager.isInteract(bounds)) {
            newBounds = new IFChartRect(bounds.getX(), bounds.getY(), bounds.getWidth() + 2, bounds.getHeight());
            boundsManager.addBounds(newBounds);
        }
        return newBounds;
    }

    /**
     * Probes a 1×1 square at each corner to see which corners collide, then steps the label away
     * from the colliding corners with whileTmp, which steps a limited number of times. Several
     * cases restart from the original position between tries. At the end the label is registered
     * and returned 2 wider if it no longer overlaps, or null otherwise. The first moves change the
     * caller's rectangle directly.
     */
    protected IFChartRect avoidCoverLabelBounds(IFBoundsManager boundsManager, IFChartRect bounds) {
        if(bounds == null){
            return null;
        }
        IFChartRect newBounds = bounds;
        double x = bounds.getX(), y = bounds.getY();
        double width = bounds.getWidth(), height = bounds.getHeight();

        boolean leftTop = checkLeftTop(boundsManager, new IFChartRect(x, y, 1, 1)), rightTop = checkRightTop(boundsManager, new IFChartRect(x + width - 1, y, 1, 1));
        boolean leftBottom = checkLeftBottom(boundsManager, new IFChartRect(x, y + height - 1, 1, 1)), rightBottom = checkRightBottom(boundsManager, new IFChartRect(x + width - 1, y + height - 1, 1, 1));
        // No corner collides, yet an edge can still cross another label. A clean label is returned
        // at once; otherwise it is pushed down. No later branch matches this all-clear pattern, so
        // the final check decides.
        if (withoutAnyCorner(leftTop, rightTop, leftBottom, rightBottom)) {
            if (!boundsManager.isInteract(bounds)) {
                IFChartRect resultBounds = new IFChartRect(bounds.getX(), bounds.getY(), bounds.getWidth() + 2, bounds.getHeight());
                boundsManager.addBounds(resultBounds);
                return resultBounds;
            }
            whileTmp(boundsManager, newBounds, 0, 1, height);
        }

        // Each "without" case has three colliding corners and steps diagonally toward the free
        // one; for example only the left-top free moves by (-1,-1).
        if (withoutLeftTopCorner(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, -1, -1, width);//设置y=-1
        } else if (withoutRightTopCorner(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, 1, -1, width);
        } else if (withoutLeftBottomCorner(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, -1, 1, width);
        } else if (withoutRightBottomCorner(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, 1, 1, width);
        } else if (withLeftAndRightBottom(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, 0, -1, height);
        } else if (withLeftBottomAndTop(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, 1, 0, width);
        } else if (withAllCorner(leftTop, rightTop, leftBottom, rightBottom) || withLeftAndRightTop(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, 0, 1, height);
        } else if (withRightBottomAndTop(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, -1, 0, width);
        } else if (withLeftTopOnly(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, 1, 0, width);
            if (boundsManager.isInteract(newBounds)) {
                newBounds = new IFChartRect(x, y, width, height);
            }
            whileTmp(boundsManager, newBounds, 0, 1, height);
            if (boundsManager.isInteract(newBounds)) {
                newBounds = new IFChartRect(x, y, width, height);
            }
            whileTmp(boundsManager, newBounds, 1, 1, width);
        } else if (withRightTopOnly(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, -1, 0, width);
            if (boundsManager.isInteract(newBounds)) {
                newBounds = new IFChartRect(x, y, width, height);
            }
            whileTmp(boundsManager, newBounds, 0, 1, height);
            if (boundsManager.isInteract(newBounds)) {
                newBounds = new IFChartRect(x, y, width, height);
            }
            whileTmp(boundsManager, newBounds, -1, 1, width);
        } else if (withLeftBottomOnly(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, 0, -1, height);
            if (boundsManager.isInteract(newBounds)) {
                newBounds = new IFChartRect(x, y, width, height);
            }
            whileTmp(boundsManager, newBounds, 1, 0, width);
            if (boundsManager.isInteract(newBounds)) {
                newBounds = new IFChartRect(x, y, width, height);
            }
            whileTmp(boundsManager, newBounds, 1, -1, width);
        } else if (withRightBottomOnly(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, -1, 0, width);
            if (boundsManager.isInteract(newBounds)) {
                newBounds = new IFChartRect(x, y, width, height);
            }
            whileTmp(boundsManager, newBounds, 0, -1, height);
            if (boundsManager.isInteract(newBounds)) {
                newBounds = new IFChartRect(x, y, width, height);
            }
            whileTmp(boundsManager, newBounds, -1, -1, width);
        } else if (withLeftTopRightBottom(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, -1, 1, width);
            if (boundsManager.isInteract(newBounds)) {
                newBounds = new IFChartRect(x, y, width, height);
            }
            whileTmp(boundsManager, newBounds, 1, -1, width);
        } else if (withLeftBottomRightTop(leftTop, rightTop, leftBottom, rightBottom)) {
            whileTmp(boundsManager, newBounds, -1, -1, width);
            if (boundsManager.isInteract(newBounds)) {
                newBounds = new IFChartRect(x, y, width, height);
            }
            whileTmp(boundsManager, newBounds, 1, 1, width);
        }

        // The label may still overlap after the moves, in which case null is returned and nothing
        // is registered.
        if (!boundsManager.isInteract(newBounds)) {
            IFChartRect resultBounds = new IFChartRect(newBounds.getX(), newBounds.getY(), newBounds.getWidth() + 2, newBounds.getHeight());
            boundsManager.addBounds(resultBounds);
            return resultBounds;
        }
        return null;
    }

    private boolean checkLeftTop(IFBoundsManager boundsManager, IFChartRect bounds) {
        return boundsManager.isInteract(bounds);
    }

    private boolean checkRightTop(IFBoundsManager boundsManager, IFChartRect bounds) {
        return boundsManager.isInteract(bounds);
    }

    private boolean checkLeftBottom(IFBoundsManager boundsManager, IFChartRect bounds) {
        return boundsManager.isInteract(bounds);
    }

    private boolean checkRightBottom(IFBoundsManager boundsManager, IFChartRect bounds) {
        return boundsManager.isInteract(bounds);
    }

    /**
     * Steps the rect by (x, y) while it overlaps, at most floor(c) + 1 times; for example c = 12
     * allows 13 steps.
     */
    private void whileTmp(IFBoundsManager boundsManager, IFChartRect bounds, double x, double y, double c) {
        double i = 0;
        while (boundsManager.isInteract(bounds)) {
            bounds.setRect(bounds.getX() + x, bounds.getY() + y, bounds.getWidth(), bounds.getHeight());
            i++;
            if (i > c) {
                break;
            }
        }
    }

    /**
     * Each of these predicates matches one exact pattern of the four corner flags. "With" names
     * the colliding corners and "without" names the only clear corner when the other three
     * collide.
     */
    private boolean withAllCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return leftTop && rightTop && leftBottom && rightBottom;
    }

    private boolean withLeftAndRightBottom(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return !leftTop && !rightTop && leftBottom && rightBottom;
    }

    private boolean withLeftAndRightTop(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return leftTop && rightTop && !leftBottom && !rightBottom;
    }

    private boolean withLeftBottomAndTop(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return leftTop && !rightTop && leftBottom && !rightBottom;
    }

    private boolean withLeftBottomOnly(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return !leftTop && !rightTop && leftBottom && !rightBottom;
    }

    private boolean withLeftBottomRightTop(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return !leftTop && rightTop && leftBottom && !rightBottom;
    }

    private boolean withLeftTopOnly(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return leftTop && !rightTop && !leftBottom && !rightBottom;
    }

    private boolean withLeftTopRightBottom(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return leftTop && !rightTop && !leftBottom && rightBottom;
    }

    private boolean withRightBottomAndTop(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return !leftTop && rightTop && !leftBottom && rightBottom;
    }

    private boolean withRightBottomOnly(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return !leftTop && !rightTop && !leftBottom && rightBottom;
    }

    private boolean withRightTopOnly(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return !leftTop && rightTop && !leftBottom && !rightBottom;
    }

    /**
     * All four corners clear.
     */
    private boolean withoutAnyCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return !leftTop && !rightTop && !leftBottom && !rightBottom;
    }

    private boolean withoutLeftBottomCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return leftTop && rightTop && !leftBottom && rightBottom;
    }

    private boolean withoutLeftTopCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return !leftTop && rightTop && leftBottom && rightBottom;
    }

    private boolean withoutRightBottomCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return leftTop && rightTop && leftBottom && !rightBottom;
    }

    private boolean withoutRightTopCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        return leftTop && !rightTop && leftBottom && rightBottom;
    }

    /**
     * Null until a subclass creates a tip; dealDataTip needs it to be set.
     */
    public IFDataTip getDataTip() {
        return dataTip;
    }

    /**
     * @param i_plotBounds 坐标系
     */
    public void setPlotZeroBounds(IFChartRect i_plotBounds) {
        plotZeroBounds = i_plotBounds;
    }

    public IFChartRect getPlotZeroBounds() {
        return plotZeroBounds;
    }

    /**
     * Passes the stored zoom values as the step to changePlotBoundsWhenScale.
     */
    public void changePlotBoundsWithHasScale() {
        this.changePlotBoundsWhenScale(hasScaleX, hasScaleY);
    }

    /**
     * 通过缩放实际改变图像大小
     */
    public void changePlotBoundsWhenScale(float i_scaleX, float i_scaleY) {
        if (plotZeroBounds == null) {
            return;
        }
        float scaleX = hasScaleX;
        float scaleY = hasScaleY;
        if (i_scaleX > 1 || i_scaleY > 1) {
            if(i_scaleX > 1){
                scaleX = scaleX + i_scaleX - 1;
            }
            if(i_scaleY > 1){
                scaleY = scaleY + i_scaleY - 1;
            }
        } else if (i_scaleX < 1 || i_scaleY < 1) {
            if (i_scaleX < 1) {
                scaleX = scaleX - (1 / i_scaleX - 1);
            }
            if (i_scaleY < 1) {
                scaleY = scaleY - (1 / i_scaleY - 1);
            }
        }
        scaleX = Math.min(MAX_SCALE, Math.max(MIN_SCALE, scaleX));
        scaleY = Math.min(MAX_SCALE, Math.max(MIN_SCALE, scaleY));
        // Back at no zoom on both axes, the pan is reset so content is not left offset.
        if (scaleX == MIN_SCALE && scaleY == MIN_SCALE) {
            hasTransX = 0;
            hasTransY = 0;
        }
        double width = this.plotZeroBounds.getWidth() * scaleX;
        double height = this.plotZeroBounds.getHeight() * scaleY;
        this.setBounds(new IFChartRect(this.plotZeroBounds.getX(), this.plotZeroBounds.getY() + this.plotZeroBounds.getHeight() - height, width, height));
    }

    /**
     * Stores the zoom with the same arithmetic and clamp as changePlotBoundsWhenScale. In the
     * growth branch, though, any axis not equal to 1 changes: (1.2, 0.8) gives +0.2 on X and −0.2
     * on Y. The pan is reset when both axes return to 1.
     */
    public void changeHasScale(float i_scaleX, float i_scaleY) {
        if (i_scaleX > 1 || i_scaleY > 1) {
            if (i_scaleX != 1) {
                hasScaleX = hasScaleX + i_scaleX - 1;
            }
            if (i_scaleY != 1) {
                hasScaleY = hasScaleY + i_scaleY - 1;
            }
        } else if (i_scaleX < 1 || i_scaleY < 1) {
            if (i_scaleX != 1) {
                hasScaleX = hasScaleX - (1 / i_scaleX - 1);
            }
            if (i_scaleY != 1) {
                hasScaleY = hasScaleY - (1 / i_scaleY - 1);
            }
        }
        hasScaleX = Math.min(MAX_SCALE, Math.max(MIN_SCALE, hasScaleX));
        hasScaleY = Math.min(MAX_SCALE, Math.max(MIN_SCALE, hasScaleY));
        if (hasScaleX == MIN_SCALE && hasScaleY == MIN_SCALE) {
            hasTransX = 0;
            hasTransY = 0;
        }
    }

    /**
     * If the current series index is negative or hidden, it moves forward cyclically to the next
     * visible series; for example -1 with series 0 hidden lands on 1. Returns without change when
     * all series are hidden. The tip, if tips are supported, then moves to that series at its
     * current category.
     */
    public void changeCurrentSeries() {
        IFDataSeries series = this.getSeries(seriesIndex);
        // The negative test comes first, so the paint state of the empty series returned for -1 is
        // never read.
        if (seriesIndex < 0 || IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
            int size = this.getSeriesSize();
            for (int i = 0; i < this.getSeriesSize(); i++) {
                if (IFChartPaintStateType.notCalculateLayout(this.getSeries(i).getPaintState())) {
                    size--;
                }
            }
            if (size <= 0) {
                return;
            }
            // Pre-increment then modulo over the full list, so -1 becomes 0 and the last index
            // wraps to 0.
            while (IFChartPaintStateType.notCalculateLayout(this.getSeries(seriesIndex = ++seriesIndex % this.getSeriesSize()).getPaintState())) {

            }
        }
        if (isSupportDataTip()) {
            if (dataTip != null) {
                this.dealDataTip(seriesIndex, dataTip.getCategoryNum());
            }
        }
    }

    /**
     * Also tells the x axis, when there is one, whether data tips are shown.
     */
    public void setShowDataTip(boolean supportDataTip) {
        this.showDataTip = supportDataTip;
        if (this.getxAxisGlyph() != null) {
            this.getxAxisGlyph().setSupportDataTip(supportDataTip);
        }
    }

    public boolean isShowDataTip() {
        return showDataTip;
    }

    public boolean isSupportZoom() {
        return supportZoom;
    }

    public void setSupportZoom(boolean supportZoom) {
        this.supportZoom = supportZoom;
    }

    public boolean isRotating() {
        return isRotating;
    }

    public void resetDataTip() {
        if (dataTip != null) {
            dataTip.getDataTipButton().reset();
        }
    }

    /**
     * Font of the x-axis text attribute, or of a default attribute when there is no x axis or it
     * has no text attribute.
     */
    public IFFont getDataTipInfoFont() {
        IFChartTextAttr tempTextAttr = null;
        if(getxAxisGlyph() != null && getxAxisGlyph().getTextAttr() != null){
            tempTextAttr = getxAxisGlyph().getTextAttr();
        }
        tempTextAttr = tempTextAttr != null ? tempTextAttr : new IFChartTextAttr();
        return tempTextAttr.getFont();
    }

    /**
     * Two text lines plus three 6dp gaps. For example font size 14 with 6dp at 12 pixels gives 28
     * + 36 = 64; the single form below gives 14 + 24 = 38.
     */
    public double getDataTipInfoDoubleSize() {
        return getDataTipInfoFont().getSize() * 2 + IFHelper.dip2px4Chart(6) * 3;
    }

    public double getDataTipInfoSingleSize() {
        return getDataTipInfoFont().getSize() + IFHelper.dip2px4Chart(6) * 2;
    }

    /**
     * Returns the live list, so changes to it act on the plot directly and skip
     * change4SeriesIndex.
     */
    public List<IFDataSeries> getSeriesArray() {
        return seriesArray;
    }

    public void setShowDataTipInfo(boolean showDataTipInfo) {
        this.showDataTipInfo = showDataTipInfo;
    }

    /**
     * Builds one legend item per series with a line marker and black colors, tagged with the
     * series index; a null series leaves a null slot. initLegendItemColors sets the real colors
     * afterwards. The legend is updated only when one is given.
     */
    public void initLegendItems(IFLegendGlyph i_legendGlyph) {
        int length = this.getSeriesSize();
        IFLegendItem[] item = new IFLegendItem[length];
        for (int i = 0; i < length; i++) {
            IFDataSeries glyph = this.getSeries(i);
            if (glyph == null) {
                continue;
            }
            item[i] = new IFLegendItem(
                    glyph.getSeriesName(),
                    new IFLineMarkerIcon(),  Color.BLACK, Color.BLACK);
            item[i].setSeriesIndex(i);
        }
        if (i_legendGlyph != null) {
            i_legendGlyph.setItems(item);
        }
    }

    /**
     * Copies each series' background color into its legend item, from the series' draw
     * implementation or else from its first point's. Indices beyond the legend's item array and
     * null series are skipped.
     */
    public void initLegendItemColors(IFLegendGlyph i_legendGlyph) {
        if (i_legendGlyph != null) {
            IFLegendItem[] item = i_legendGlyph.getItems();
            int length = this.getSeriesSize();
            for (int i = 0; i < length; i++) {
                IFDataSeries glyph = this.getSeries(i);
                if (glyph == null || i >= item.length) {
                    continue;
                }
                if (glyph.getDrawImpl() != null) {
                    item[i].synchronizeLegendColorWithSeries(glyph.getDrawImpl().getBackgroundColor());
                } else {
                    IFDataPoint firstPoint = glyph.getDataPoint(0);
                    if (firstPoint != null && firstPoint.getDrawImpl() != null) {
                        item[i].synchronizeLegendColorWithSeries(firstPoint.getDrawImpl().getBackgroundColor());
                    }
                }
            }
        }
    }
}
