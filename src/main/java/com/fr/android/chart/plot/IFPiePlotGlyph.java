/*
 * Lays out pie plots in two passes. layoutAxisGlyph fixes one radius for all pies from the bounds.
 * layoutDataSeriesGlyph then builds each slice's arc, colours and animation shape, tries its label
 * inside the slice, and records the points whose labels do not fit. After every category is done,
 * labels are ordered and dealLeadLineSeries moves each recorded label outside with a lead line.
 * The outsideLabels set is the state these steps share; it is cleared per category at each layout.
 * The radius must be set by layoutAxisGlyph first, or slices are laid out with radius 0.
 */
package com.fr.android.chart.plot;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.plot.datapoint.IFDataPoint4Pie;
import com.fr.android.chart.shape.IFChartArc2D;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartFoldLine;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartRect;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * Pie plot: each category gets an equal band of the plot and its own pie in the middle of it; a
 * series' slice takes its share of the category total, clockwise from the top. A label sits in
 * its slice when it fits there, else outside the pie with a lead line to the slice.
 */
public class IFPiePlotGlyph extends IFPlotGlyph {
    /**
     * Degrees in a full turn; a share times this gives a slice's extent.
     */
    protected static final double ROUND = 360.0;
    /**
     * In canvas coordinates y grows downward, so -90 degrees points to the top and increasing
     * angles run clockwise.
     */
    protected static final double START_ANGLE = -90.0;
    /**
     * Leaves a fifth of the half-band free around the pie for outside labels.
     */
    private static final double RADIUS_PERCENT = 0.8;
    /**
     * Inside labels are centred at 60% of the radius along the slice's middle angle.
     */
    private static final double INSIDE_RADIUS_PERCENT = 0.6;
    /**
     * Length in canvas units of each of the lead line's two segments.
     */
    private static final double LEAD_LINE_LENGTH = 10;
    /**
     * A separated slice moves out by this percent of the radius.
     */
    private static final double SEPARATE_PERCENT = 10.0;

    protected double radius = 0;
    /** The points whose labels do not fit in their slices and go outside with a lead line. */
    private final Set<IFDataPoint> outsideLabels = new HashSet<IFDataPoint>();

    public IFPiePlotGlyph() {
    }

    public IFPiePlotGlyph(JSONObject jo, IFChartGlyph chartGlyph) {
        super(jo);
    }

    /** The radius fits the pie in its band and the plot height, leaving room for outside labels. */
    @Override
    public void layoutAxisGlyph() {
        int count = Math.max(1, getCategoryCount());
        double band = getBounds().getWidth() / count;
        // Bounds 600 by 300 with 3 categories give a band of 200, and min(200, 300) / 2 * 0.8 =
        // 80; the max(1, ...) guard avoids dividing by zero when there are no categories.
        radius = Math.max(0, Math.min(band, getBounds().getHeight()) / 2 * RADIUS_PERCENT);
    }

    @Override
    public void layoutDataSeriesGlyph() {
        int count = getCategoryCount();
        if (count <= 0) {
            return;
        }
        double band = getBounds().getWidth() / count;
        for (int i = 0; i < count; i++) {
            initLabelData(i);
            IFChartGeneralPath generalPath = new IFChartGeneralPath();
            // Category i's pie is centred in its own band at x + i * band + band / 2, and centred
            // vertically.
            IFPoint2D center = new IFPoint2D(getBounds().getX() + i * band + band / 2, getBounds().getCenterY());
            for (int j = 0; j < getSeriesSize(); j++) {
                IFDataSeries series = getSeries(j);
                if (series == null || IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                    continue;
                }
                IFDataPoint point = series.getDataPoint(i);
                // Only pie points with a value get a slice; null values also add nothing to the
                // total.
                if (!(point instanceof IFDataPoint4Pie) || point.isValueIsNull()) {
                    continue;
                }
                IFDataPoint4Pie piePoint = (IFDataPoint4Pie) point;
                double start = getSeriesStartAngle(i, j);
                // Values 30, 10 and 60 give a total of 100, so series 1 starts at -90 + 108 = 18
                // degrees and spans 36.
                double extent = getPercent(j, i) * ROUND;
                double cx = center.getX();
                double cy = center.getY();
                // The slice's centre moves out along its middle angle by 10% of the radius: radius
                // 80 moves it 8 units.
                if (piePoint.isSeparateOut()) {
                    double half = Math.toRadians(start + extent / 2);
                    cx += radius * SEPARATE_PERCENT / 100 * Math.cos(half);
                    cy += radius * SEPARATE_PERCENT / 100 * Math.sin(half);
                }
                IFChartArc2D arc = new IFChartArc2D(cx, cy, radius, start, start + extent, true);
                IFShape last = piePoint.getShape();
                if (last instanceof IFChartArc2D) {
                    arc.setLastShape((IFChartArc2D) last);
                }
                IFShapeGlyph impl = new IFShapeGlyph(arc);
                piePoint.setDrawImpl(impl);
                impl.getGeneralInfo().dealCondition(getConditionCollection(), piePoint, createColors4Series());
                getAnimationsShapes().addShapes(arc);
                // Runs after setDrawImpl, since the label test reads the slice through
                // point.getShape().
                dealLabelBounds(piePoint, generalPath);
            }
        }
        // Lead lines come only after every category is laid out and the labels are ordered, since
        // they move the outside labels again.
        dealLabelBoundsInOrder();
        dealLeadLineSeries();
    }

    /** Forgets the outside labels of the category's points before they are laid out again. */
    protected void initLabelData(int categoryIndex) {
        for (int j = 0; j < getSeriesSize(); j++) {
            IFDataSeries series = getSeries(j);
            // The index check skips series too short to reach this category.
            if (series != null && categoryIndex < series.getDataPointCount()) {
                outsideLabels.remove(series.getDataPoint(categoryIndex));
            }
        }
    }

    /** Start angle of the series' slice in the category: the shares of the series before it. */
    protected double getSeriesStartAngle(int categoryIndex, int seriesIndex) {
        // Adds the shares of earlier shown series that have values, so a hidden or null series
        // leaves no gap: shares 0.3 and 0.1 before give -90 + 144 = 54 degrees.
        double angle = START_ANGLE;
        for (int j = 0; j < seriesIndex; j++) {
            IFDataSeries series = getSeries(j);
            if (series == null || IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                continue;
            }
            IFDataPoint point = series.getDataPoint(categoryIndex);
            if (point == null || point.isValueIsNull()) {
                continue;
            }
            angle += getPercent(j, categoryIndex) * ROUND;
        }
        return angle;
    }

    /** The middle angle of the slice that starts at the angle. */
    protected double getHalfAngle(double seriesAngle, int seriesIndex, int categoryIndex) {
        // Start plus half the extent: start 18 with share 0.1 gives 36.
        return seriesAngle + getPercent(seriesIndex, categoryIndex) * ROUND / 2;
    }

    /** The share of the series' value in the category total (absolute values). */
    protected double getPercent(int seriesIndex, int categoryIndex) {
        double total = getTotalValue(categoryIndex);
        // A category with no shown values gives every share 0 and avoids dividing by zero.
        if (total <= 0) {
            return 0;
        }
        // Absolute values keep negative numbers from shrinking the pie; -20 counts as 20.
        return Math.abs(getSeries(seriesIndex).getDataPoint(categoryIndex).getValue()) / total;
    }

    protected double getTotalValue(int categoryIndex) {
        double total = 0;
        for (int i = 0; i < getSeriesSize(); i++) {
            IFDataSeries series = getSeries(i);
            if (series == null || IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                continue;
            }
            IFDataPoint point = series.getDataPoint(categoryIndex);
            if (point != null && !point.isValueIsNull()) {
                total += Math.abs(point.getValue());
            }
        }
        return total;
    }

    protected IFChartDimension getLabelDim(IFDataPoint point) {
        IFChartTextGlyph label = point.getDataLabel();
        if (label == null) {
            // A point without a label measures 0 by 0, so the placement arithmetic still works.
            return new IFChartDimension(0, 0);
        }
        return label.preferredDimension();
    }

    /** Puts the label in its slice; one that does not fit there goes outside later. */
    protected void dealLabelBounds(IFDataPoint4Pie point, IFChartGeneralPath generalPath) {
        IFChartTextGlyph label = point.getDataLabel();
        if (label == null) {
            return;
        }
        // The inside position is always tried first; the containment test below decides whether
        // the label goes out.
        dealInsideLabelBounds(point);
        IFChartRect rect = label.getBounds();
        // A label with no bounds, or with any corner outside the slice, is recorded for the
        // outside pass.
        if (rect == null || !isNotNeedMoveChangeLabelRadius(point.getShape(), rect)) {
            outsideLabels.add(point);
        }
    }

    /** The label centred on its slice at part of the radius. */
    protected void dealInsideLabelBounds(IFDataPoint point) {
        IFChartTextGlyph label = point.getDataLabel();
        IFShape shape = point.getShape();
        if (label == null) {
            return;
        }
        // Without an arc there is nothing to anchor the label to, so its bounds are cleared.
        if (!(shape instanceof IFChartArc2D)) {
            label.setBounds(null);
            return;
        }
        IFChartArc2D arc = (IFChartArc2D) shape;
        double angle = Math.toRadians(arc.getAngleHalf());
        double r = radius * INSIDE_RADIUS_PERCENT;
        IFChartDimension dim = getLabelDim(point);
        // Centre (300, 150), r = 80 * 0.6 = 48, angle 0 and a 40 by 20 label give x = 300 + 48 -
        // 20 = 328 and y = 150 - 10 = 140.
        double x = arc.getCenterX() + r * Math.cos(angle) - dim.getWidth() / 2;
        double y = arc.getCenterY() + r * Math.sin(angle) - dim.getHeight() / 2;
        label.setBounds(new IFChartRect(x, y, dim.getWidth(), dim.getHeight()));
    }

    /** Whether the label lies wholly in the slice. */
    protected boolean isNotNeedMoveChangeLabelRadius(IFShape fullShape, IFChartRect labelRect) {
        if (fullShape == null || labelRect == null) {
            return false;
        }
        // Only the four corners are tested, not the edges between them.
        return fullShape.isContains(new IFPoint2D(labelRect.getX(), labelRect.getY()))
                && fullShape.isContains(new IFPoint2D(labelRect.getX() + labelRect.getWidth(), labelRect.getY()))
                && fullShape.isContains(new IFPoint2D(labelRect.getX(), labelRect.getY() + labelRect.getHeight()))
                && fullShape.isContains(new IFPoint2D(labelRect.getX() + labelRect.getWidth(), labelRect.getY() + labelRect.getHeight()));
    }

    /** Lead lines for the labels that went outside their slices. */
    public void dealLeadLineSeries() {
        for (int i = 0; i < getCategoryCount(); i++) {
            for (int j = 0; j < getSeriesSize(); j++) {
                IFDataSeries series = getSeries(j);
                if (series == null || IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                    continue;
                }
                IFDataPoint point = series.getDataPoint(i);
                if (!(point instanceof IFDataPoint4Pie) || point.isValueIsNull()
                        || !(point.getShape() instanceof IFChartArc2D)) {
                    continue;
                }
                IFChartArc2D arc = (IFChartArc2D) point.getShape();
                // Uses the slice's middle angle, so the lead line leaves the arc at the middle of
                // its edge.
                dealLeadLine(arc, (IFDataPoint4Pie) point, getHalfAngle(getSeriesStartAngle(i, j), j, i) % ROUND);
            }
        }
    }

    /**
     * An outside label sits past the arc at the angle, left of the line on the left half and
     * right of it on the right half, joined to the arc edge by a bent lead line.
     */
    protected void dealLeadLine(IFChartArc2D arc, IFDataPoint4Pie point, double angle) {
        IFChartTextGlyph label = point.getDataLabel();
        // Points whose labels fit inside get their lead line cleared, so a label that fits after a
        // relayout loses any old line.
        if (label == null || !outsideLabels.contains(point)) {
            point.setLeadLine(null);
            return;
        }
        double rad = Math.toRadians(angle);
        double rx = arc.getBounds2D().getWidth() / 2;
        double ry = arc.getBounds2D().getHeight() / 2;
        double sx = arc.getCenterX() + rx * Math.cos(rad);
        double sy = arc.getCenterY() + ry * Math.sin(rad);
        double mx = arc.getCenterX() + (rx + LEAD_LINE_LENGTH) * Math.cos(rad);
        double my = arc.getCenterY() + (ry + LEAD_LINE_LENGTH) * Math.sin(rad);
        // The right half (cos >= 0) bends the line to the right and the left half bends it to the
        // left.
        boolean right = Math.cos(rad) >= 0;
        // With angle 0, centre (300, 150) and rx = ry = 80, the line runs from (380, 150) to the
        // elbow (390, 150) and ends at (400, 150).
        double ex = right ? mx + LEAD_LINE_LENGTH : mx - LEAD_LINE_LENGTH;

        IFChartGeneralPath path = new IFChartGeneralPath();
        path.moveTo((float) sx, (float) sy);
        path.lineTo((float) mx, (float) my);
        path.lineTo((float) ex, (float) my);
        point.setLeadLine(new IFChartFoldLine(path));

        IFChartDimension dim = getLabelDim(point);
        // On the right the label's left edge meets the line's end; on the left its right edge
        // does; either way it is centred on the elbow's y.
        double x = right ? ex : ex - dim.getWidth();
        label.setBounds(new IFChartRect(x, my - dim.getHeight() / 2, dim.getWidth(), dim.getHeight()));
    }
}
