/*
 * Measures, places, draws and scrolls a chart legend. layoutLegendAndRefreshChartBounds sizes the
 * legend box from each item's preferredSize, as one row for TOP/BOTTOM or one column otherwise. It
 * then positions the box in the chart area, gives every item its bounds and shrinks the chart area
 * in place to make room. The measuring step stores totals (allLegendWidth/Height,
 * maxLegendWidth/Height, isEnough) that item placement, doOnMove and isDragEnable read afterwards.
 * Drag callbacks keep a live offset and a committed offset along the legend's axis, and draw
 * applies both as a canvas translation inside the clipped legend bounds.
 */
package com.fr.android.chart.legend;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.fr.android.base.IFArrayUtils;
import com.fr.android.base.IFChartHandler;
import com.fr.android.chart.IFChartAttrFillStyle;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.IFRectangleGlyph;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.base.IFChartUtils;
import com.fr.android.chart.plot.IFDataSeries;
import com.fr.android.chart.plot.IFPlotGlyph;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFFont;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFPosition;
import com.fr.android.utils.IFContextManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Glyph of Legend in Chart
 *
 */
 public class IFLegendGlyph extends IFRectangleGlyph implements IFChartHandler {

     /**
      * Gap left between the legend and the shrunk chart area: HEIGHT_GAP for TOP/BOTTOM, WIDTH_GAP
      * for the other positions.
      */
     private static double HEIGHT_GAP = 8;
     private static double WIDTH_GAP = 8;
     private static final double START_WIDTH = 0;
     private static final double START_HEIGHT = 0;
    /**
     * Fraction of the chart width a side legend may take, e.g. a 1000-wide area allows at most
     * 180.
     */
    private static final double MAX_LEFT_WIDTH = 0.18;
    /**
     * Spacing added between items and to the legend's measured extent.
     */
    private static final int ROW_COL_GAP = 8;
    /**
     * Inset of the first item from the legend's top-left corner.
     */
    private static final int PADDING_GAP = 4;

    protected IFFont font;
    protected IFPosition position;
    private IFLegendItem[] items;

    /**
     * Width available to the legend, set by initMaxLegendWidth; maxLegendHeight is the chart area
     * height, set only by the side-column layout.
     */
    private transient double maxLegendWidth = 0;
    private transient double maxLegendHeight = 0;
    /**
     * Sum of the bare item widths without gaps, used to share the row width between items in
     * proportion.
     */
    private transient double allItemWidth = 0;
    /**
     * Full row width including one gap per item; compared with maxLegendWidth to decide whether
     * horizontal scrolling applies.
     */
    private transient double allLegendWidth = 0;
    private transient double allLegendHeight = 0;
    private transient IFChartRect legendZeroBounds; //首次进行布局得到的图例范围
    /**
     * True when the whole row fits in maxLegendWidth; selects spread-out placement instead of
     * packed, scrollable placement.
     */
    private transient boolean isEnough = true;
    //拖拽相关
    private transient double translateXY = 0;//拖拽位移
    /**
     * Offsets committed by finished drags; translateXY holds the live offset of the current drag
     * and is added on top.
     */
    private transient double hasTranslateX = 0;
    private transient double hasTranslateY = 0;

    private float pageScale = 1; //画布缩放

    /**
     * With no configuration the legend sits on the right in landscape and at the bottom in
     * portrait.
     */
    public IFLegendGlyph() {
        super();
        this.font = new IFFont();
        if (IFDeviceUtils.isLandScape(IFContextManager.getDeviceContext())) {
            this.position = IFPosition.RIGHT;
        } else {
            this.position = IFPosition.BOTTOM;
        }
    }

    public IFLegendGlyph(JSONObject jo) {
        super(jo);
        // For a null object only super(jo) runs, so font, position and items stay null.
        if (jo == null){
            return;
        }
        font = new IFFont(jo.optJSONObject("font"));
        position = IFPosition.parse(jo.optInt("position", IFPosition.NULL.toInt()));
        // When the parsed position is NULL, it is replaced by the device orientation: RIGHT in
        // landscape, BOTTOM in portrait.
        if (position == IFPosition.NULL) {
            if (IFDeviceUtils.isLandScape(IFContextManager.getDeviceContext())) {
                this.position = IFPosition.RIGHT;
            } else {
                this.position = IFPosition.BOTTOM;
            }
        }

        // Each item's series index starts as its position in the JSON array.
        JSONArray items = jo.optJSONArray("items");
        if(items != null){
            this.items = new IFLegendItem[items.length()];

            for(int i = 0; i < items.length(); i++) {
                IFLegendItem item = new IFLegendItem(this, items.optJSONObject(i));
                this.items[i] = item;
                item.setSeriesIndex(i);
            }
        }
        getGeneralInfo().setAlpha(255);
    }

    /**
     * Drops the item at the series' index by copying the parts before and after it into an array
     * one shorter; an index out of range leaves items unchanged. Example: 4 items, index 1 copies
     * item 0, then items 2 and 3 into slots 1 and 2. For index 3 the second copy is skipped.
     * Remaining items keep their stored series index until synchronizeLegendColorWithSeries resets
     * it.
     */
    public void removeSeries(IFDataSeries series){
        int seriesIndex = series.getSeriesIndex();
        if(seriesIndex >= 0 && seriesIndex < items.length){
            IFLegendItem[] tmpItems = new IFLegendItem[items.length - 1];
            System.arraycopy(items, 0, tmpItems, 0, seriesIndex);
            if(seriesIndex < tmpItems.length){
                System.arraycopy(items, seriesIndex + 1, tmpItems, seriesIndex, items.length - seriesIndex - 1);
            }
            this.items = tmpItems;
        }
    }

    /**
     * Items are matched to series by position: item i takes the name of plot series i, and pairs
     * where either side is null are skipped.
     */
    public void change4SeriesName(IFPlotGlyph plot){
        for(int i = 0; this.items!=null &&  i < this.items.length; i++){
            IFLegendItem item = this.items[i];
            IFDataSeries series = plot.getSeries(i);
            if (item != null && series != null){
                item.setLabel(series.getSeriesName());
            }
        }
    }

    /**
     * Requires seriesSize to be at most items.length, since items are indexed up to seriesSize -
     * 1; each item is also renumbered to its position.
     */
    public void synchronizeLegendColorWithSeries(IFChartAttrFillStyle attrFillStyle, int seriesSize){
        int[] fillColors = IFChartUtils.createFillColorArray(attrFillStyle, seriesSize);
        for(int i = 0; i < seriesSize; i++){
            IFLegendItem item = this.items[i];
            if (item != null){
                item.setSeriesIndex(i);
                item.synchronizeLegendColorWithSeries(fillColors[i]);
            }
        }
    }

    /**
     * Draw the legend
     */
    public void draw(Canvas canvas, Paint paint) {

        // Nothing is drawn while hidden or before layout has set bounds.
        if (!visible) {
            return;
        }
        if (bounds == null) {
            return;
        }
        // The clip confines scrolled items to the legend box, and restore removes both the clip
        // and the translation.
        canvas.save();
        super.draw(canvas, paint);
        canvas.clipRect(bounds.getRect());
        // The total shift is the committed offset plus the live drag offset, applied on x for
        // TOP/BOTTOM and on y otherwise.
        float transX = (float) hasTranslateX;
        float transY = (float) hasTranslateY;
        if (isInTopAndBottom()) {
            transX += (float) translateXY;
        } else {
            transY += (float) translateXY;
        }
        canvas.translate(transX, transY);
        if(this.items != null){
            for(int i = 0; i < items.length; i++){
                items[i].draw(canvas, paint, font);
            }
        }
        canvas.translate(- transX, -transY);
        canvas.restore();

    }

    public IFLegendItem[] getItems() {
        return items;
    }

    public void setItems(IFLegendItem[] items) {
        this.items = items;
    }

    public void setFont(IFFont font) {
        this.font = font;
    }

    public IFFont getFont() {
        return this.font;
    }

    public void setPosition(IFPosition position) {
        this.position = position;
    }

    public IFPosition getPosition() {
        return this.position;
    }

    /**
     * 先进行图例布局，得到图例范围实例，然后根据图例范围实例改变图表范围
     */
    public void layoutLegendAndRefreshChartBounds(Paint paint, IFChartRect boundsWithOutBorder) {
        // Snapshot of the chart area before it is shrunk, exposed by getLegendZeroBounds.
        legendZeroBounds = boundsWithOutBorder.clone();
        IFChartRect legendBounds = layoutLegendBounds(paint, boundsWithOutBorder);

        // Item placement uses the legend box and must run after layoutLegendBounds. The next call
        // then overwrites boundsWithOutBorder in place, so anything needing the original area must
        // read it first.
        refreshItemBoundsWithLegendBounds(paint, legendBounds);
        refreshChartBoundsWithLegendBounds(boundsWithOutBorder, legendBounds);
        setBounds(IFBaseChartUtils.rectangle2RoundRectangle(legendBounds, this.isRoundBorder()));


    }

    /**
     * Size comes first because the right, bottom and centred positions subtract the legend size
     * from the area.
     */
    private IFChartRect layoutLegendBounds(Paint paint, IFChartRect boundsWithOutBorder){
        Rect ld = prefferedLegendSizeWithChartBounds(paint, boundsWithOutBorder);
        int genW = ld.width();
        int genH =  ld.height();
        int genX = (int) getLegendX(boundsWithOutBorder, genW);
        int genY = (int) getLegendY(boundsWithOutBorder, genH);

        return new IFChartRect(genX, genY, genW, genH);
    }

    /**
     * 根据图例范围刷新图形范围
     */
    private void refreshChartBoundsWithLegendBounds(IFChartRect chartBounds, IFChartRect legendBounds) {
        // Each coordinate depends only on the position, so the four values can be computed
        // independently before the rectangle is replaced.
        int genX = (int) refreshChartBoundsXWithLegendBounds(chartBounds, legendBounds);
        int genY = (int) refreshChartBoundsYWithLegendBounds(chartBounds, legendBounds);
        int genW = (int) refreshChartBoundsWidthWithLegendBounds(chartBounds, legendBounds);
        int genH = (int)refreshChartBoundsHeightWithLegendBounds(chartBounds, legendBounds);

        chartBounds.setRect(genX, genY, genW, genH);
    }

    /**
     * For LEFT the chart starts after the legend and gap, e.g. x 0 with a 120-wide legend gives
     * 128. The matching width loss is applied in refreshChartBoundsWidthWithLegendBounds. RIGHT
     * and RIGHT_TOP keep x and only lose width.
     */
    private double refreshChartBoundsXWithLegendBounds(IFChartRect chartBounds, IFChartRect legendBounds){
        //left时相当于将x往右推到和legendbounds一样的宽度大小
        if (getPosition() == IFPosition.LEFT) {
            return chartBounds.getX() + legendBounds.getWidth() + WIDTH_GAP;
        }
        return chartBounds.getX();
    }

    /**
     * Only TOP pushes the chart down; BOTTOM keeps y and loses height.
     */
    private double refreshChartBoundsYWithLegendBounds(IFChartRect chartBounds, IFChartRect legendBounds){
        if (getPosition() == IFPosition.TOP) {
            return chartBounds.getY() + legendBounds.getHeight() + HEIGHT_GAP;
        }
        return chartBounds.getY();
    }

    /**
     * Every position other than TOP and BOTTOM, including RIGHT_TOP, narrows the chart by legend
     * width plus gap.
     */
    private double refreshChartBoundsWidthWithLegendBounds(IFChartRect chartBounds, IFChartRect legendBounds){
        if (getPosition() == IFPosition.BOTTOM || getPosition() == IFPosition.TOP) {
            return chartBounds.getWidth();
        }
        return chartBounds.getWidth() - legendBounds.getWidth() - WIDTH_GAP;
    }

    private double refreshChartBoundsHeightWithLegendBounds(IFChartRect chartBounds, IFChartRect legendBounds){
        if (getPosition() == IFPosition.TOP || getPosition() == IFPosition.BOTTOM) {
            return chartBounds.getHeight() - legendBounds.getHeight() - HEIGHT_GAP;
        }
        return chartBounds.getHeight();
    }

    /**
     * Example: area x 0, width 1000, legend 180 gives x 820 for RIGHT. A TOP/BOTTOM legend is as
     * wide as the area, so centring yields the area's x.
     */
    private double getLegendX(IFChartRect contentBound, double genW) {
        if (getPosition() == IFPosition.LEFT){
            return contentBound.getX();
        }else if (getPosition() == IFPosition.RIGHT || getPosition() == IFPosition.RIGHT_TOP){
            return contentBound.getX() + contentBound.getWidth() - genW;
        }else {
            //top bottom,居中
            return contentBound.getX() + (contentBound.getWidth() - genW) / 2;
        }
    }

    /**
     * RIGHT_TOP pins the legend to the top edge, while LEFT and RIGHT centre it vertically.
     */
    private double getLegendY(IFChartRect contentBound, double genH){
        if (getPosition() == IFPosition.TOP){
            return contentBound.getY();
        }else if (getPosition() == IFPosition.BOTTOM){
            return contentBound.getY() + contentBound.getHeight() - genH;
        }else if(getPosition() == IFPosition.RIGHT_TOP){
            return contentBound.getY();
        }else {
            //left right 居中
            return contentBound.getY() + (contentBound.getHeight() - genH) / 2;
        }
    }

    private Rect prefferedLegendSizeWithChartBounds(Paint paint, IFChartRect contentBound) {
        // With no items the box is 0 by 0, yet the chart area still shrinks by the position's gap.
        if (IFArrayUtils.isEmpty(getItems())) {
            return new Rect();
        }

        if(isInTopAndBottom()){
            return preLegendDim4TopAndBottom(paint, contentBound);
        }else{
            return preLegendDim4LeftAndRight(paint, contentBound);
        }
    }

    private void refreshItemBoundsWithLegendBounds(Paint paint, IFChartRect rectangle){
        if (IFArrayUtils.isEmpty(getItems())) {
            return;
        }
        if (isInTopAndBottom()){
            refreshItem4TopAndBottom(paint, rectangle);
        }else {
            refreshItem4LeftAndRight(paint, rectangle);
        }
    }

    //上下的
    private void refreshItem4TopAndBottom(Paint paint, IFChartRect rectangle) {
        // When packing, the start is pulled back one gap because each item adds a gap before
        // itself, so the first item still lands at x + PADDING_GAP.
        double tmpWidth = rectangle.getX() + PADDING_GAP - (isEnough ? 0 : ROW_COL_GAP);
        for (int i = 0; i < getItems().length; i++){
            IFChartDimension itemSize = getItems()[i].preferredSize(paint, font);
            double height = rectangle.getY() + PADDING_GAP;
            if (isEnough) {
                // Each item gets a slot of maxLegendWidth proportional to its width and is centred
                // in it. Example: max 600, widths 100 and 200 (total 300) give slots 200 and 400;
                // the items start at start+50 and start+300.
                double tmptmpWidth = itemSize.getWidth() / allItemWidth * maxLegendWidth;
                double x = tmpWidth + tmptmpWidth / 2 - itemSize.getWidth() / 2;
                refresItemBounds(i, x, height, itemSize);
                tmpWidth += tmptmpWidth;
            }
            else {
                // Items are packed left to right with a gap between them; those past the box edge
                // are reached by scrolling.
                double x = tmpWidth + ROW_COL_GAP;
                refresItemBounds(i, x, height, itemSize);
                tmpWidth += itemSize.getWidth() + ROW_COL_GAP;
            }
        }
    }

    /**
     * The box always takes the full maxLegendWidth; its height is the tallest item plus one gap.
     */
    private Rect preLegendDim4TopAndBottom(Paint paint, IFChartRect contentBound) {
        double width = 0;
        double height = 0;
        initMaxLegendWidth(contentBound);
        allItemWidth = 0;
        for (int j = 0; j < getItems().length; j++) {
            IFChartDimension itemSize = getItems()[j].preferredSize(paint, font);
            height = Math.max(height, itemSize.getHeight());
            width += itemSize.getWidth() + ROW_COL_GAP;
            allItemWidth += itemSize.getWidth();
        }
        allLegendWidth = width;
        height = height + ROW_COL_GAP;
        // Decided on the width including gaps, so a row can fit on bare widths yet still be
        // packed.
        isEnough = width <= maxLegendWidth;
        return new Rect(0, 0, (int)maxLegendWidth, (int)height);
    }


    /**
     * The column is the widest item plus a gap wide, and the sum of item heights plus gaps tall.
     * It is clamped to the chart height and to the MAX_LEFT_WIDTH share of the chart width.
     */
    private Rect preLegendDim4LeftAndRight(Paint paint, IFChartRect contentBound) {
        double width = 0;
        double height = 0;

        initMaxLegendWidth(contentBound);

        for (int j = 0; j < getItems().length; j++) {
            IFChartDimension itemSize = getItems()[j].preferredSize(paint, font);
            width = Math.max(width, itemSize.getWidth());
            height += itemSize.getHeight() + ROW_COL_GAP;  //图例之间的垂直间距
        }
        width = width + ROW_COL_GAP;
        allLegendHeight = height;

        maxLegendHeight = contentBound.getHeight();
        height = Math.min(height, maxLegendHeight);
        width = Math.min(maxLegendWidth, width);
        return new Rect(0, 0, (int)width, (int)height);
    }

    private void initMaxLegendWidth(IFChartRect contentBound) {
        // A null area leaves the previous maximum in place.
        if(contentBound == null){
            return ;
        }

        if(isInTopAndBottom()){
            maxLegendWidth = contentBound.getWidth();
        }else{
            maxLegendWidth = contentBound.getWidth() * MAX_LEFT_WIDTH;
        }
    }

    //左右的
    private void refreshItem4LeftAndRight(Paint paint, IFChartRect rectangle) {
        double w = rectangle.getX() + PADDING_GAP;
        // Starts one gap above so that adding the gap before each item puts the first at y +
        // PADDING_GAP.
        double h = rectangle.getY() + PADDING_GAP - ROW_COL_GAP;
        for(int i = 0; i < getItems().length; i++){
            IFChartDimension itemSize = getItems()[i].preferredSize(paint, font);
            // Items wider than the column are limited to the column width.
            if (itemSize.getWidth() > rectangle.getWidth()){
                itemSize.setWidth(rectangle.getWidth());
            }
            refresItemBounds(i, w, h + ROW_COL_GAP, itemSize);
            h += itemSize.getHeight() + ROW_COL_GAP;
        }
    }

    /**
     * Null items are skipped; coordinates are truncated to whole pixels.
     */
    private void refresItemBounds(int i, double x, double y, IFChartDimension itemSize){
        if (getItems()[i] == null){
            return;
        }
        getItems()[i].setBounds(new IFChartRect((int) x, (int) y,
                itemSize.getWidth(), itemSize.getHeight()));
    }

    private boolean isInTopAndBottom(){
        return getPosition() == IFPosition.TOP || getPosition() == IFPosition.BOTTOM;
    }

    /**
     * Shifts the touch point back by the committed offset along the scroll axis so it lines up
     * with the drawn items. The first item that reports a hit stops the search. Otherwise the
     * legend itself is the target if the unshifted point lies in its bounds.
     */
    public void findOnMoveGlyph(IFPoint2D point2D, IFChartGlyph chartGlyph) {
        if (bounds == null) {
            return;
        }
        double x = 0;
        double y = 0;
        if(isInTopAndBottom()){
            x = hasTranslateX;
        }else {
            y = hasTranslateY;
        }
        //TODO chart点击事件没有处理画布缩放

        IFPoint2D planPoint = new IFPoint2D(point2D.getX() - x, point2D.getY() - y);
        if (this.items != null){
            for(int i = 0; i < items.length; i++){
                items[i].findOnMoveGlyph(planPoint, chartGlyph);
                if (chartGlyph.isHasFound()) {
                    return;
                }
            }
        }

        if (bounds.isContains(point2D)) {
            chartGlyph.findWithGlyph(this);
        }
    }

    @Override
    public void doOnMove(IFPoint2D originPoint, IFPoint2D onMovingPoint, IFChartGlyph chartGlyph) {
        if (onMovingPoint == null || originPoint == null || chartGlyph == null) {
            return;
        }

        if (position == IFPosition.TOP || position == IFPosition.BOTTOM){
            // A row that fits gives nothing to scroll.
            if (allLegendWidth < maxLegendWidth){
                return;
            }
            chartGlyph.setDisTouchMove(true);
            translateXY = onMovingPoint.getX() - originPoint.getX();
            //to left防止越滑越空
            double legeLength = maxLegendWidth - allLegendWidth;
            if (translateXY + hasTranslateX < legeLength) {
                translateXY = legeLength - hasTranslateX;
            }
            //to right防止越滑越空
            if (translateXY + hasTranslateX > 0) {
                translateXY = -hasTranslateX;
            }
        }else{
           //  left right
            if (allLegendHeight < maxLegendHeight){
                return;
            }
            chartGlyph.setDisTouchMove(true);
            translateXY = onMovingPoint.getY() - originPoint.getY();
            //to top防止越滑越空
            double legeLength = maxLegendHeight - allLegendHeight;
            if (translateXY + hasTranslateY < legeLength) {
                translateXY = legeLength - hasTranslateY;
            }
            //to bottom防止越滑越空
            if (translateXY + hasTranslateY > 0) {
                translateXY = -hasTranslateY;
            }
        }

        // Redraws via the chart glyph so the new offset takes effect.
        chartGlyph.refreshNoLayoutNoChangeAxis();
    }

    @Override
    public void onClick(IFPoint2D originPoint, IFChartGlyph chartGlyph) {

    }

    @Override
    public void longDragStart(IFPoint2D originPoint, IFChartGlyph chartGlyph) {

    }

    @Override
    public void onDragStart(IFPoint2D originPoint, IFChartGlyph chartGlyph) {
        // Each drag starts with no live offset, so movement is measured from the drag's origin
        // point.
        translateXY = 0D;
    }

    @Override
    public void onDragEnd(IFPoint2D originPoint, IFPoint2D onMovingPoint, IFChartGlyph chartGlyph) {
        // Folds the finished drag into the committed offset for the current axis, then clears the
        // live part so draw does not add it twice.
        if (isInTopAndBottom()) {
            hasTranslateX += translateXY;
        }else {
            hasTranslateY += translateXY;
        }
        translateXY = 0D;
    }

    @Override
    public boolean isSupportRotate(IFPoint2D originPoint, IFChartGlyph chartGlyph) {
        return false;
    }

    @Override
    public void onRotateStart(IFPoint2D originPoint, IFChartGlyph chartGlyph) {

    }

    @Override
    public void onRotateEnd(IFPoint2D originPoint, IFPoint2D onMovingPoint, IFChartGlyph chartGlyph) {

    }

    /**
     * Long-press and ordinary drags both make the legend itself the drag target.
     */
    @Override
    public void findLongPressDragTargetGlyph(IFChartGlyph chartGlyph) {
        chartGlyph.setDragTarget(this);
    }

    @Override
    public boolean isDragEnable() {
        // Checks the overflow along the axis the legend scrolls in for its position.
        if (isInTopAndBottom() ? allLegendWidth > maxLegendWidth : allLegendHeight > maxLegendHeight) {
            // Requires strict overflow, so content exactly as large as the box reports no drag.
            return true;
        }
        return false;
    }

    @Override
    public void findDragTargetGlyph(IFChartGlyph chartGlyph) {
        chartGlyph.setDragTarget(this);
    }

    /**
     * Chart area as it was when the last layout began.
     */
    public IFChartRect getLegendZeroBounds() {
        return legendZeroBounds;
    }

    public void setLegendZeroBounds(IFChartRect legendZeroBounds) {
        this.legendZeroBounds = legendZeroBounds;
    }

    public void setPageScale(float pageScale) {
        this.pageScale = pageScale;
    }

    public void initLegendItems(IFDataSeries source) {

    }

}
