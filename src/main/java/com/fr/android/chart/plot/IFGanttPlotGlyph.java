/*
 * Gantt plot glyph that removes the chart legend and keeps an error image decoded from the "src"
 * string plus error tooltip text. For each task point, the private helpers build a plan bar and a
 * progress bar sized by the completed fraction. They add a triangle marker at the actual start and
 * a diamond marker at the actual end, all positioned from the plan bar and the date x axis. Every
 * built shape is registered with the animation shapes. Axis layout hooks are empty, and draw
 * delegates to drawWhenPlotToDevelop.
 */
package com.fr.android.chart.plot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fr.android.base.IFColorBackground;
import com.fr.android.chart.IFChartAttrAlpha;
import com.fr.android.chart.IFChartAttrColor;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFMarkerGlyph;
import com.fr.android.chart.axis.IFDateAxisGlyph;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.legend.marker.IFDiamondFilledMarker;
import com.fr.android.chart.legend.marker.IFMarker;
import com.fr.android.chart.legend.marker.IFTriangleFilledMarker;
import com.fr.android.chart.plot.datapoint.IFDataPoint4Gantt;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.tools.IFImageTools;

import org.json.JSONObject;

public class IFGanttPlotGlyph extends IFRectanglePlotGlyph {
    private Bitmap errorImage;
    private String errorToopTip;
    /**
     * Marker size is a quarter of the bar height, so a 20-high bar gives markers of size 5.
     */
    private static final double MARKERSCALE = 4;
    /**
     * Alpha 204 of 255, so plan bars are drawn at 80% opacity.
     */
    private static final int PLAN_UI = 204;//计划条的默认透明度


    /**
     * A null chart glyph keeps its legend; null JSON leaves the error image and tooltip null.
     */
    public IFGanttPlotGlyph(JSONObject plotJo, IFChartGlyph chartGlyph) {
        super(plotJo);
        if (chartGlyph != null) {
            chartGlyph.setLegendGlyph(null);
        }
        if (plotJo == null) {
            return;
        }
        String data = plotJo.optString("src");
        errorImage = IFImageTools.createBitmapWithString(data);
        errorToopTip = plotJo.optString("errorToopTip");
    }

    public void setErrorImage(Bitmap errorImage) {
        this.errorImage = errorImage;
    }

    public Bitmap getErrorImage() {
        return errorImage;
    }

    public void setErrorToopTip(String errorToopTip) {
        this.errorToopTip = errorToopTip;
    }

    public String getErrorToopTip() {
        return errorToopTip;
    }

    @Override
    public void layoutAxisGlyph() {

    }

    @Override
    public void refreshAxisGlyph() {

    }

    @Override
    public void layoutDataSeriesGlyph() {
        if (errorImage != null) {
        }
    }

    private void layoutDataPoint4Gantt(IFBar2DPlotGlyph barGlyph, IFDataPoint4Gantt gantt) {
        // Colour and alpha come from the point's conditions, with the series palette as colour
        // fallback.
        IFChartAttrColor colorAttr = (IFChartAttrColor) getConditionCollection().getDataSeriesCondition(new IFChartAttrColor(), gantt, createColors4Series());
        IFChartAttrAlpha alphaAttr = (IFChartAttrAlpha) getConditionCollection().getDataSeriesCondition(new IFChartAttrAlpha(), gantt, null);
        //计划条
        double preStart = gantt.getPlanStart();
        double preEnd = gantt.getPlanEnd();
        int categoryIndex = gantt.getCategoryIndex();
        // The plan bar spans planStart to planEnd in this category's row; the marker helpers below
        // take it as the vertical reference.
        IFChartRect preShape = barGlyph.getBarShape4GanttPlot(preStart, preEnd, categoryIndex,
                getyAxisGlyph(), getxAxisGlyph(), getSeriesSize(), gantt.getSeriesIndex());
        IFShapeGlyph preGlyph = new IFShapeGlyph(preShape);
        // The plan bar uses a desaturated series colour and fixed alpha, so the full-colour
        // progress bar stands out over it.
        preGlyph.setBackground(IFColorBackground.getInstance(IFBaseChartUtils.saturationDown(colorAttr.getSeriesColor())));
        preShape.setHorizontal4Bounds(true);//预先设置为水平
        getAnimationsShapes().addShapes(preShape);
        preGlyph.setAlpha(PLAN_UI);
        gantt.setPlanImpl(preGlyph);
        dealProgress4DataPoint(barGlyph, gantt, colorAttr, alphaAttr);
        dealRealStart4DataPoint(gantt, preShape, alphaAttr);
        dealRealEnd4DataPoint(gantt, preShape, alphaAttr);
    }

    private void dealProgress4DataPoint(IFBar2DPlotGlyph barGlyph, IFDataPoint4Gantt gantt, IFChartAttrColor colorAttr, IFChartAttrAlpha alphaAttr) {
        double progresStart = gantt.getPlanStart();
        double progresEnd = gantt.getProgress();
        // A negative progress means no progress bar. Plan 10 to 30 with progress 0.25 gives a bar
        // from 10 to 15.
        if (progresEnd >= 0) {
            double progressE = progresStart + ((gantt.getPlanEnd() - gantt.getPlanStart())) * progresEnd;
            int precategoryIndex = gantt.getCategoryIndex();
            IFChartRect proShape = barGlyph.getBarShape4GanttPlot(progresStart, progressE, precategoryIndex,
                    getyAxisGlyph(), getxAxisGlyph(), getSeriesSize(), gantt.getSeriesIndex());
            proShape.setHorizontal4Bounds(true);//预先设置为水平
            getAnimationsShapes().addShapes(proShape);
            IFShapeGlyph proGlyph = new IFShapeGlyph(proShape);
            proGlyph.setBackground(IFColorBackground.getInstance(colorAttr.getSeriesColor()));
            proGlyph.setAlpha(alphaAttr.getAlpha());
            gantt.setProgressImpl(proGlyph);
        }
    }

    private void dealRealStart4DataPoint(IFDataPoint4Gantt gantt, IFChartRect actShape, IFChartAttrAlpha alphaAttr) {
        double realStart = gantt.getRealStart();
        // A negative actual start means no marker. The long value is turned into a date and back
        // into the x axis's main unit before mapping to pixels, so the x axis must be an
        // IFDateAxisGlyph.
        if (realStart >= 0) {
            realStart = IFBaseChartUtils.date2Int(IFBaseChartUtils.long2Date((long) realStart, 6),
                    ((IFDateAxisGlyph) getxAxisGlyph()).getMainType());
            double startX = getxAxisGlyph().getPoint2D(realStart).getX();
            double startY = actShape.getHeight();
            IFMarker mStart = new IFTriangleFilledMarker();
            mStart.setSize(startY / MARKERSCALE);
            mStart.setBackground(IFColorBackground.getInstance(Color.BLACK));
            IFMarkerGlyph startGlyph = new IFMarkerGlyph(mStart, Color.BLACK);
            // A square of half the bar height, its left edge a quarter height before the date and
            // its top at the bar's middle. Bar height 20, x 100 and bar top 40 give (95, 50, 10,
            // 10).
            IFChartRect realStartShape = new IFChartRect(startX - startY / MARKERSCALE, actShape.getY() + (startY / 2), startY
                    / 2, startY / 2);
            startGlyph.setShape(realStartShape);
            getAnimationsShapes().addShapes(mStart);
            startGlyph.setAlpha(alphaAttr.getAlpha());
            gantt.setRealStartImpl(startGlyph);
        }
    }

    private void dealRealEnd4DataPoint(IFDataPoint4Gantt gantt, IFChartRect actShape, IFChartAttrAlpha alphaAttr) {
        double realEnd = gantt.getRealEnd();
        // Same conversion and placement as the start marker, but a diamond with a fixed rgb colour
        // marks the actual end.
        if (realEnd >= 0) {
            realEnd = IFBaseChartUtils.date2Int(IFBaseChartUtils.long2Date((long) realEnd, 6),
                    ((IFDateAxisGlyph) getxAxisGlyph()).getMainType());
            double endX = getxAxisGlyph().getPoint2D(realEnd).getX();
            double endW = actShape.getHeight();
            IFMarker mEnd = new IFDiamondFilledMarker();
            mEnd.setSize(endW / MARKERSCALE);
            mEnd.setBackground(IFColorBackground.getInstance(Color.rgb(122, 225, 108)));
            IFMarkerGlyph endGlyph = new IFMarkerGlyph(mEnd, Color.rgb(122, 225, 108));
            IFChartRect realEndShape = new IFChartRect(endX - endW / MARKERSCALE, actShape.getY() + (endW / 2), endW / 2,
                    endW / 2);
            endGlyph.setShape(realEndShape);
            getAnimationsShapes().addShapes(mEnd);
            endGlyph.setAlpha(alphaAttr.getAlpha());
            gantt.setRealEndImpl(endGlyph);
        }
    }

    public String getPlotGlyphType() {
        return "GanttPlotGlyph";
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Draws nothing itself beyond the shared drawWhenPlotToDevelop path.
        drawWhenPlotToDevelop(canvas, paint);
    }
}
