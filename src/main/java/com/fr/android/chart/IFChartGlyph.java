/*
 * Parses one chart's JSON into title, legend, optional data sheet and plot glyphs, accepting two
 * key names each for title, legend and plot. Layout carves a padded area out of the bounds, takes
 * the title's height off the top, passes the rest to the legend and gives it to the plot, then
 * ends with one refresh callback. Touch lookup clears the found state and asks each child in turn
 * until one reports through findWithGlyph. Most flags here are only stored for the hosting view to
 * read and set.
 */
package com.fr.android.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFChartHandler;
import com.fr.android.chart.datasheet.IFDataSheetGlyph;
import com.fr.android.chart.legend.IFLegendGlyph;
import com.fr.android.chart.plot.IFChartPlotFactory;
import com.fr.android.chart.plot.IFDataSeries;
import com.fr.android.chart.plot.IFPlotGlyph;
import com.fr.android.chart.shape.IFChangeChartButton;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFChartRestoreButton;
import com.fr.android.chart.title.IFChartTitleGlyph;
import com.fr.android.stable.IFLogger;

import org.json.JSONObject;

/**
 * The root glyph of one native chart: it holds the title, legend, data sheet and plot, lays them
 * out in its bounds, draws them, and routes touches. Touch handling works in two steps: the
 * view asks {@link #findOnMoveGlyph(IFPoint2D)} (children report through
 * {@link #findWithGlyph(IFChartHandler)}), then sends click / drag / rotate events to the handler
 * found. Children ask for redraws through the refresh methods and the state flags.
 */
public class IFChartGlyph extends IFRectangleGlyph implements IFChartHandler {

    /** Gap kept between the chart border and its parts. */
    private static final int GAP = 5;

    /** Told when the chart wants to be drawn again or follows a hyperlink. */
    public interface OnChartRefreshListener {
        void onRefresh(IFChartGlyph glyph);

        void onHyperlink(IFChartGlyph glyph, String hyperlink, boolean relateOnly);
    }

    private Context context;
    private String chartPainterID;

    private IFChartTitleGlyph titleGlyph;
    private IFLegendGlyph legendGlyph;
    private IFDataSheetGlyph dataSheetGlyph;
    private IFPlotGlyph plotGlyph;
    private IFChartRestoreButton restoreButton;
    private IFChangeChartButton changeChartButton;

    private IFChartDelegate chartDelegate;
    private OnChartRefreshListener refreshListener;

    /**
     * Set by a child through findWithGlyph during findOnMoveGlyph; hasFound stops the remaining
     * children from being asked.
     */
    private IFChartHandler foundGlyph;
    private boolean hasFound;
    /**
     * The handler that takes a drag; findDragTargetGlyph sets it to this chart.
     */
    private IFChartHandler dragTarget;

    /**
     * Never null, because the setter maps null to NONE.
     */
    private IFChartActionModel actionModel = IFChartActionModel.NONE;
    private boolean needAnimateDraw;
    private boolean needRefreshNoAnimate;
    private boolean disTouchMove;
    private boolean dragging;
    /**
     * Goes with a hyperlink to the listener and is cleared after each link is followed.
     */
    private boolean doRelateOnly;
    /**
     * A hyperlink remembered from a tap until takeClickHyperlink removes it.
     */
    private String clickHyperlink;

    /**
     * Kept for the legend's layout call, separate from the paint the draw methods receive.
     */
    private final Paint layoutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IFChartGlyph(Context context, JSONObject jo, String chartPainterID) {
        super(jo);
        this.context = context;
        this.chartPainterID = chartPainterID;
        // With no JSON the chart keeps its context and ID but has no children, and every later
        // method tests each child for null.
        if (jo == null) {
            return;
        }
        JSONObject title = jo.optJSONObject("titleGlyph");
        // Falls back to the shorter "title" key; legend and plot use the same pattern.
        if (title == null) {
            title = jo.optJSONObject("title");
        }
        if (title != null) {
            titleGlyph = new IFChartTitleGlyph(title);
        }
        JSONObject legend = jo.optJSONObject("legendGlyph");
        if (legend == null) {
            legend = jo.optJSONObject("legend");
        }
        if (legend != null) {
            legendGlyph = new IFLegendGlyph(legend);
        }
        JSONObject dataSheet = jo.optJSONObject("dataSheetGlyph");
        if (dataSheet != null) {
            dataSheetGlyph = new IFDataSheetGlyph(dataSheet);
        }
        JSONObject plot = jo.optJSONObject("plotGlyph");
        if (plot == null) {
            plot = jo.optJSONObject("plot");
        }
        if (plot != null) {
            // The type is taken from the plot's "plotGlyphType", then its "type", then the chart's
            // own "plotGlyphType"; each nested optString serves as the fallback for the one before
            // it.
            String type = plot.optString("plotGlyphType", plot.optString("type", jo.optString("plotGlyphType")));
            plotGlyph = IFChartPlotFactory.createPlotGlyph(plot, type, this);
            // An unknown type is only logged; plotGlyph stays null and the chart draws without a
            // plot.
            if (plotGlyph == null) {
                IFLogger.error("Unknown chart plot type: " + type);
            }
        }
        // Legend items come from the plot only when the JSON gave the legend none, so items sent
        // by the server are kept.
        if (plotGlyph != null && legendGlyph != null
                && (legendGlyph.getItems() == null || legendGlyph.getItems().length == 0)) {
            plotGlyph.initLegendItems(legendGlyph);
        }
    }

    public Context getContext() {
        return context;
    }

    public String getChartPainterID() {
        return chartPainterID;
    }

    public void setChartPainterID(String chartPainterID) {
        this.chartPainterID = chartPainterID;
    }

    public IFPlotGlyph getPlotGlyph() {
        return plotGlyph;
    }

    public void setPlotGlyph(IFPlotGlyph plotGlyph) {
        this.plotGlyph = plotGlyph;
    }

    public IFLegendGlyph getLegendGlyph() {
        return legendGlyph;
    }

    public void setLegendGlyph(IFLegendGlyph legendGlyph) {
        this.legendGlyph = legendGlyph;
    }

    public IFChartTitleGlyph getTitleGlyph() {
        return titleGlyph;
    }

    public void setTitleGlyph(IFChartTitleGlyph titleGlyph) {
        this.titleGlyph = titleGlyph;
    }

    public IFDataSheetGlyph getDataSheetGlyph() {
        return dataSheetGlyph;
    }

    public IFChartDelegate getChartDelegate() {
        return chartDelegate;
    }

    public void setChartDelegate(IFChartDelegate chartDelegate) {
        this.chartDelegate = chartDelegate;
    }

    public void setOnChartRefreshListener(OnChartRefreshListener listener) {
        this.refreshListener = listener;
    }

    /** Shows the "change chart" button at (x, y) (used when a painter holds several charts). */
    public void initChangeChartButton(int x, int y) {
        // Replaces any earlier button; draw paints it last, above the legend and plot.
        changeChartButton = new IFChangeChartButton(x, y);
    }

    // ---- finding the touched glyph ----

    /** Called by a child that takes the current touch. */
    public void findWithGlyph(IFChartHandler handler) {
        // A null handler clears hasFound, so findOnMoveGlyph goes on to the next child.
        this.foundGlyph = handler;
        this.hasFound = handler != null;
    }

    public boolean isHasFound() {
        return hasFound;
    }

    public IFChartHandler getFoundGlyph() {
        return foundGlyph;
    }

    /**
     * Asks the buttons, the legend and the plot, in that order, which of them is under the point;
     * the one found is returned (null when none).
     */
    public IFChartHandler findOnMoveGlyph(IFPoint2D point) {
        // Cleared first so a result from an earlier touch is never returned when nothing is hit
        // now.
        foundGlyph = null;
        hasFound = false;
        if (restoreButton != null) {
            restoreButton.findOnMoveGlyph(point, this);
        }
        // Each later child is asked only while nothing has claimed the point. Where they overlap,
        // the restore button wins over the change button, which wins over the legend, which wins
        // over the plot.
        if (!hasFound && changeChartButton != null) {
            changeChartButton.findOnMoveGlyph(point, this);
        }
        if (!hasFound && legendGlyph != null) {
            legendGlyph.findOnMoveGlyph(point, this);
        }
        if (!hasFound && plotGlyph != null) {
            plotGlyph.findOnMoveGlyph(point, this);
        }
        return foundGlyph;
    }

    public void setDragTarget(IFChartHandler dragTarget) {
        this.dragTarget = dragTarget;
    }

    public IFChartHandler getDragTarget() {
        return dragTarget;
    }

    // ---- state flags read by the view ----

    public IFChartActionModel getActionModel() {
        return actionModel;
    }

    public void setActionModel(IFChartActionModel actionModel) {
        this.actionModel = actionModel == null ? IFChartActionModel.NONE : actionModel;
    }

    public boolean isNeedAnimateDraw() {
        return needAnimateDraw;
    }

    public void setNeedAnimateDraw(boolean needAnimateDraw) {
        this.needAnimateDraw = needAnimateDraw;
    }

    public boolean isNeedRefreshNoAnimate() {
        return needRefreshNoAnimate;
    }

    public void setNeedRefreshNoAnimate(boolean needRefreshNoAnimate) {
        this.needRefreshNoAnimate = needRefreshNoAnimate;
    }

    public boolean isDisTouchMove() {
        return disTouchMove;
    }

    public void setDisTouchMove(boolean disTouchMove) {
        this.disTouchMove = disTouchMove;
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public boolean isDoRelateOnly() {
        return doRelateOnly;
    }

    public void setDoRelateOnly(boolean doRelateOnly) {
        this.doRelateOnly = doRelateOnly;
    }

    // ---- hyperlinks ----

    /** Remembers the hyperlink of the tapped item; the view follows it when the tap ends. */
    public void getClickAttr(String hyperlink) {
        // A later tap overwrites a link that has not been taken yet.
        this.clickHyperlink = hyperlink;
    }

    public String getClickHyperlink() {
        return clickHyperlink;
    }

    /** Takes the remembered hyperlink (and forgets it). */
    public String takeClickHyperlink() {
        // getClickHyperlink reads without clearing; this is the call to use when acting on the
        // link, so it is followed at most once.
        String link = clickHyperlink;
        clickHyperlink = null;
        return link;
    }

    /** Follows a hyperlink now. */
    public void dealHyperlink(String hyperlink) {
        // A null or empty link is ignored and leaves doRelateOnly as it was.
        if (hyperlink == null || hyperlink.length() == 0) {
            return;
        }
        if (refreshListener != null) {
            refreshListener.onHyperlink(this, hyperlink, doRelateOnly);
        }
        // Cleared even without a listener, so a relate-only request applies to one link at most.
        doRelateOnly = false;
    }

    // ---- series drag / restore ----

    public void initChartRestoreButton(int x, int y) {
        try {
            restoreButton = new IFChartRestoreButton(x, y);
        } catch (RuntimeException e) {
            // the "chart_init" drawable is missing
            IFLogger.error("No chart restore button: " + e.getMessage());
            // Any earlier button is dropped as well, so draw and touch lookup skip it.
            restoreButton = null;
        }
    }

    public IFChartRestoreButton getRestoreButton() {
        return restoreButton;
    }

    /** Enables every dragged-out series again and drops the restore button. */
    public void restore() {
        if (plotGlyph != null) {
            // Every series is set back to ENABLE, not only the dragged ones, before the plot's
            // event state is reset.
            int len = plotGlyph.getSeriesSize();
            for (int i = 0; i < len; i++) {
                IFDataSeries series = plotGlyph.getSeries(i);
                if (series != null) {
                    series.setPaintState(IFChartPaintStateType.ENABLE);
                }
            }
            plotGlyph.resetEvent();
        }
        // The button is dropped before the layout below, so the refresh that layout fires draws
        // without it.
        restoreButton = null;
        // Passing null rebuilds the legend from the plot only, without the per-series step.
        refreshLegendLabelAfterSeriesDrag(null);
        // A full layout recomputes the axes now that every series is enabled again.
        refreshLayoutAndChangeAxis();
    }

    /** Rebuilds the legend items after a series was merged or dragged out. */
    public void refreshLegendLabelAfterSeriesDrag(IFDataSeries series) {
        // Does nothing unless both the legend and the plot exist.
        if (legendGlyph == null || plotGlyph == null) {
            return;
        }
        // Colours are applied after the items are rebuilt; a non-null series is then handed to the
        // legend as well.
        plotGlyph.initLegendItems(legendGlyph);
        plotGlyph.initLegendItemColors(legendGlyph);
        if (series != null) {
            legendGlyph.initLegendItems(series);
        }
    }

    // ---- layout and drawing ----

    /** Lays the chart out in a width x height area (at 0,0). */
    public void layout(double width, double height) {
        // Bounds always start at the origin. For example, layout(400, 300) leaves a 390 x 290 area
        // at (5, 5) for the parts.
        setBounds(new IFChartRect(0, 0, width, height));
        refreshLayoutAndChangeAxis();
    }

    /** Lays out title, legend and plot again and recomputes the axes. */
    public void refreshLayoutAndChangeAxis() {
        IFChartRect bounds = getBounds();
        // Nothing is laid out or refreshed while there are no bounds.
        if (bounds == null) {
            return;
        }
        // max(0, ...) keeps a chart smaller than 2 * GAP from getting a negative area.
        IFChartRect rest = new IFChartRect(bounds.getX() + GAP, bounds.getY() + GAP,
                Math.max(0, bounds.getWidth() - 2 * GAP), Math.max(0, bounds.getHeight() - 2 * GAP));
        if (titleGlyph != null) {
            IFChartDimension dim = titleGlyph.preferredDimension(rest.getWidth(), rest.getHeight());
            if (dim != null) {
                // The title is capped at the free width and centred in it. A 100-wide title in 390
                // starts at 5 + (390 - 100) / 2 = 150.
                double w = Math.min(dim.getWidth(), rest.getWidth());
                titleGlyph.setBounds(new IFChartRect(rest.getX() + (rest.getWidth() - w) / 2, rest.getY(), w, dim.getHeight()));
                // The title's full preferred height comes off the top even when it is larger than
                // the space; the height left over is floored at 0.
                rest = new IFChartRect(rest.getX(), rest.getY() + dim.getHeight(), rest.getWidth(),
                        Math.max(0, rest.getHeight() - dim.getHeight()));
            }
        }
        if (legendGlyph != null) {
            // The legend gets rest before the plot does, and the plot uses this same object, so
            // any change the legend makes to it carries over to the plot.
            legendGlyph.layoutLegendAndRefreshChartBounds(layoutPaint, rest);
        }
        if (plotGlyph != null) {
            plotGlyph.dataTipInfoDoLayout(rest);
            plotGlyph.setBounds(rest);
            // The zero bounds get a clone rather than rest itself. Series shapes are built last,
            // after the axes and the layout with the data sheet.
            plotGlyph.setPlotZeroBounds(rest.clone());
            plotGlyph.layoutAxisGlyph();
            plotGlyph.doLayout(dataSheetGlyph);
            plotGlyph.layoutDataSeriesGlyph();
            if (legendGlyph != null) {
                plotGlyph.initLegendItemColors(legendGlyph);
            }
        }
        // The listener is told once, at the end, after every part has its new bounds.
        fireRefresh();
    }

    /** Builds the series shapes again in the present layout and redraws. */
    public void refreshNoLayoutNoChangeAxis() {
        if (plotGlyph != null) {
            // Only series shapes are rebuilt; bounds and axes stay as they are, so a size change
            // needs the full refresh instead.
            plotGlyph.layoutDataSeriesGlyph();
        }
        fireRefresh();
    }

    private void fireRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public void draw(Canvas canvas) {
        // Makes a new anti-aliased paint on every call.
        draw(canvas, new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Drawing order is the base rectangle, title, plot, legend, then the buttons, so the
        // buttons paint over everything else.
        super.draw(canvas, paint);
        if (titleGlyph != null) {
            titleGlyph.draw(canvas, paint);
        }
        if (plotGlyph != null) {
            // While dragging, the plot draws its drag-time shapes instead of its normal picture.
            if (dragging) {
                plotGlyph.drawShape4SeriesWhenDrag(canvas, paint);
            } else {
                plotGlyph.draw(canvas, paint);
            }
        }
        if (legendGlyph != null) {
            legendGlyph.draw(canvas, paint);
        }
        if (restoreButton != null) {
            restoreButton.draw(canvas, paint);
        }
        if (changeChartButton != null) {
            changeChartButton.draw(canvas, paint);
        }
    }

    // ---- the chart as a drag target: a drag on an unzoomed plot moves nothing ----

    @Override
    public void onClick(IFPoint2D point, IFChartGlyph glyph) {
    }

    @Override
    public void onRotateStart(IFPoint2D point, IFChartGlyph glyph) {
    }

    @Override
    public boolean isSupportRotate(IFPoint2D point, IFChartGlyph glyph) {
        // The chart itself never offers rotation.
        return false;
    }

    @Override
    public void onRotateEnd(IFPoint2D start, IFPoint2D end, IFChartGlyph glyph) {
    }

    /**
     * Starting or ending a drag on the chart itself only clears dragging; nothing moves.
     */
    @Override
    public void onDragStart(IFPoint2D point, IFChartGlyph glyph) {
        dragging = false;
    }

    @Override
    public boolean isDragEnable() {
        return false;
    }

    @Override
    public void doOnMove(IFPoint2D start, IFPoint2D mid, IFChartGlyph glyph) {
    }

    @Override
    public void onDragEnd(IFPoint2D start, IFPoint2D end, IFChartGlyph glyph) {
        dragging = false;
    }

    @Override
    public void longDragStart(IFPoint2D point, IFChartGlyph glyph) {
    }

    @Override
    public void findDragTargetGlyph(IFChartGlyph flashGlyph) {
        // Sets the given chart's drag target to this chart, so the drag callbacks here, which only
        // clear dragging, receive the drag.
        flashGlyph.setDragTarget(this);
    }

    @Override
    public void findLongPressDragTargetGlyph(IFChartGlyph flashGlyph) {
    }
}
