/*
 * Lays out and draws a pie chart in 3D. The plot width is cut into one band per category, and each
 * series value in a category becomes an IFPie3D slice centered in that band, sized by its share of
 * the category total and shaped by the projection read from JSON. layoutDataSeriesGlyph must run
 * before drawing and before dealLeadLineSeries, because it fills pie3DList and attaches each slice
 * to its data point as the draw implementation. The lead-line and inside-label code later cast
 * that implementation back to IFPie3D. Rotation and data tips are switched off.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFProjection;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.plot.datapoint.IFDataPoint4Pie;
import com.fr.android.chart.shape.IFChartArc2D;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFPie3D;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IFPie3DPlotGlyph extends IFPiePlotGlyph {
    
    /**
     * Slice thickness is the radius divided by THICKNESS; ROUND turns a share of the total into
     * degrees.
     */
    private final static double THICKNESS = 5.0;
    private final static double ROUND = 360.0;
    /**
     * The constructor replaces this with the JSON depth, which is 0 when the key is absent.
     */
    private int depth = 20;
    /**
     * The percentage of half the projected slice size by which a separated slice is pushed out.
     */
    private double separatePercent = 10.0;
    /**
     * 倾斜角度
     */
    private IFProjection projection;
    /**
     * 饼图块列表，仅3D用
     */
    private List<IFPie3D> pie3DList = null;
    
    public IFPie3DPlotGlyph(JSONObject plotJSON, IFChartGlyph parent) {
        super(plotJSON, parent);
        depth = plotJSON.optInt("depth");
        projection = new IFProjection(plotJSON.optJSONObject("projection"));
        pie3DList = new ArrayList<IFPie3D>();
    }
    
    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Slices are painted in layout order, category by category with the series inside each
        // one, then the base drawing runs, and labels come last so they sit over the slices.
        paint(canvas, paint);
        for (int i = 0; i < pie3DList.size(); i++) {
            pie3DList.get(i).paint(canvas, paint);
        }
        super.draw(canvas, paint);
        for (int i = 0, count = getSeriesSize(); i < count; i++) {
            IFDataSeries series = this.getSeries(i);
            series.drawLabel(canvas, paint);
        }
    }
    
    @Override
    public void layoutDataSeriesGlyph() {
        // Cleared first so that running the layout again does not stack duplicate slices.
        pie3DList.clear();
        // Example: a 600-pixel-wide plot with 3 categories gives 200-pixel bands, whose pie
        // centers sit at x + 100, x + 300 and x + 500.
        double bandwidth = getBounds().getWidth() / this.getCategoryCount();
        double seriesAngle;
        IFChartPaintStateType paintState;
        
        for (int i = 0; i < getCategoryCount(); i++) {
            initLabelData(i);
            // One path per category collects that category's label boxes for overlap handling.
            IFChartGeneralPath generalPath = new IFChartGeneralPath();
            for (int j = 0; j < this.getSeriesSize(); j++) {
                IFDataSeries series = this.getSeries(j);
                paintState = series.getPaintState();
                if (IFChartPaintStateType.notCalculateLayout(paintState)) {
                    continue;
                }
                //新风格点类
                IFDataPoint4Pie newPiePoint = (IFDataPoint4Pie) series.getDataPoint(i);
                if (newPiePoint.isValueIsNull()) {
                    continue;
                }
                seriesAngle = getSeriesStartAngle(i, j);
                double middle = i * bandwidth + bandwidth / 2 + getBounds().getX();
                IFPoint2D center = new IFPoint2D(middle, getBounds().getCenterY());
                double zeroRadius = 0;
                double thickness = this.radius / THICKNESS;
                IFPie3D pieSegment = new IFPie3D(zeroRadius, thickness, radius);
                
                // A value that is a quarter of its category total sweeps 90 degrees.
                double arcAngle = this.getPercent(j, i) * ROUND;
                IFChartArc2D arc2D = projection.projecteeArc(zeroRadius, radius, seriesAngle, arcAngle);
                
                // offset of a separated slice
                double separateRx = (this.separatePercent) / 100.0 * arc2D.getBounds().getWidth() / 2;
                double separateRy = (this.separatePercent) / 100.0 * arc2D.getBounds().getHeight() / 2;
                if (!newPiePoint.isSeparateOut()) {
                    separateRx = 0;
                    separateRy = 0;
                }
                // The center is pushed along the slice's half angle turned by π.
                double angle = Math.toRadians(arc2D.getAngleHalf()) + Math.PI;
                pieSegment.setAttribute((float) (center.getX() + separateRx * Math.cos(angle)),
                        (float) (center.getY() + separateRy * Math.sin(angle)),
                        (float) seriesAngle, (float) arcAngle, projection);
                
                // The point's shape, as it stands before setDrawImpl below, is handed to the new
                // segment.
                pieSegment.setLastShape(newPiePoint.getShape());
                newPiePoint.setDrawImpl(pieSegment);
                pieSegment.getColorInfo().dealCondition(getConditionCollection(), newPiePoint, createColors4Series());
                this.getAnimationsShapes().addShapes(pieSegment);
                pie3DList.add(pieSegment);
                dealLabelBounds(newPiePoint, generalPath);
            }
        }
        // Runs after every category is laid out, then lead lines are built from the finished
        // slices.
        dealLabelBoundsInOrder();
        dealLeadLineSeries();
    }
    
    @Override
    public void dealLeadLineSeries() {
        // Repeats the layout loop's two skips, so each point reached is one that layout gave an
        // IFPie3D draw implementation; the lead line starts from that slice's top face.
        IFChartPaintStateType paintState;
        for (int i = 0; i < getCategoryCount(); i++) {
            for (int j = 0; j < this.getSeriesSize(); j++) {
                //产生引导线
                IFDataSeries leadSeries = this.getSeries(j);
                paintState = leadSeries.getPaintState();
                if (IFChartPaintStateType.notCalculateLayout(paintState)) {
                    continue;
                }
                //新风格点类
                IFDataPoint4Pie leadPoint = (IFDataPoint4Pie) leadSeries.getDataPoint(i);
                if (leadPoint.isValueIsNull()) {
                    continue;
                }
                IFPie3D pieSegment = (IFPie3D) leadPoint.getDrawImpl();
                double seriesAngle = getSeriesStartAngle(i, j);
                double insideAngle = getHalfAngle(seriesAngle, j, i);
                // Wraps angles of a full turn or more, for example 370 to 10; Java's remainder
                // keeps a negative angle negative.
                insideAngle = insideAngle % ROUND;
                dealLeadLine(pieSegment.top(), leadPoint, insideAngle);
            }
        }
    }
    
    @Override
    protected void dealInsideLabelBounds(IFDataPoint point) {
        // Centers the label box on the slice's top arc center; for example, a 40 by 20 label
        // around (100, 50) gets the box at (80, 40). Without a slice, the label bounds are
        // cleared.
        IFChartTextGlyph label = point.getDataLabel();
        IFPoint2D insidelabelCenter = getTopArcCenterPoint(point);
        if (insidelabelCenter != null) {
            double h = this.getLabelDim(point).getHeight();
            double w = this.getLabelDim(point).getWidth();
            double x0 = insidelabelCenter.getX() - w / 2;
            double y0 = insidelabelCenter.getY() - h / 2;
            label.setBounds(new IFChartRect(x0, y0, w, h));
        } else {
            label.setBounds(null);
        }
    }
    
    /**
     * 数据点对应3D饼块顶面弧的中心点
     */
    private IFPoint2D getTopArcCenterPoint(IFDataPoint point) {
        if (point.getDrawImpl() != null) {
            return ((IFPie3D) point.getDrawImpl()).getTopArcCenterPoint();
        }
        return null;
    }
    
    @Override
    protected double getPercent(int seriesPosition, int categoryPos) {
        // A category total of zero or less gives 0, so no slice sweeps. The point's value is taken
        // as absolute, so -30 against a total of 120 gives 0.25.
        double total = this.getTotalValue(categoryPos);
        if (total <= 0) {
            return 0;
        }
        IFDataSeries series = this.getSeries(seriesPosition);
        IFDataPoint4Pie ips = (IFDataPoint4Pie) series.getDataPoint(categoryPos);
        //百分比值正负时得到总值按绝对值处理
        return Math.abs(ips.getValue()) / total;
    }
    
    @Override
    public void onRotateStart(IFPoint2D point, IFChartGlyph parent) {
        // Only clears the rotating flag, so a touch never starts a rotation; isSupportRotate also
        // answers false.
        isRotating = false;
    }
    
    @Override
    public void dealDataTip(int touchedCategory, int touchedSeries, IFChartGlyph parent) {
    
    }
    
    @Override
    public boolean isSupportDataTip() {
        return false;
    }
    
    @Override
    public boolean isSupportRotate(IFPoint2D touchPoint, IFChartGlyph parent) {
        return false;
    }
    
    @Override
    protected boolean isNotNeedMoveChangeLabelRadius(IFShape fullShape, IFChartRect labelRect) {
        // Always reports that labels need no radius change when moved.
        return true;
    }
}
