/*
 * Lays out and draws a 3D donut chart. Each category becomes one concentric ring, and each visible
 * series adds a pair of stacked 3D pie cylinders (outer and inner wall) to that ring.
 * layoutDataSeriesGlyph rebuilds ring4cate from scratch. It takes the radius and center from the
 * parent's initArcValues, then gives each valued data point its own ring as draw implementation
 * and centres its label on that ring's top arc. draw reads ring4cate, so it only shows what the
 * last layout produced. It paints the back halves of every ring before any front half.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFProjection;
import com.fr.android.chart.IFChartAttrContents;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFPie3D;
import com.fr.android.chart.shape.IFRing3D;

import java.util.ArrayList;

import org.json.JSONObject;

public class IFDonut3DPlotGlyph extends IFDonutPlotGlyph {
    /**
     * Full sweep in degrees, used to turn a series share into a sweep angle and to wrap start
     * angles.
     */
    private static final int EXTENT_ANGLE = 360;

    /**
     * Fraction of the base radius used as cylinder thickness, so radius 100 gives a wall 16 high.
     */
    private static final double DEFAULT_DEPTH = 0.16;

    private int depth = 20;

    private IFProjection projection = new IFProjection();

    /**
     * One ring per category, in category order; cleared and refilled by each layout and read by
     * draw.
     */
    private transient ArrayList<IFRing3D> ring4cate = new ArrayList<IFRing3D>();

    /**
     * The parent reads the shared donut settings first; with null JSON the depth stays 20 and a
     * default projection is kept.
     */
    public IFDonut3DPlotGlyph(JSONObject plotJo, IFChartGlyph pltG) {
        super(plotJo);
        if (plotJo == null) {
            return;
        }
        // optInt yields 0 when the "deep" key is absent, replacing the default of 20.
        depth = plotJo.optInt("deep");
        projection = new IFProjection(plotJo.optJSONObject("projection"));
    }

    /**
     * 对图绘制进行布局
     */
    @Override
    public void layoutDataSeriesGlyph() {
        // Clearing first keeps rings from an earlier layout from being drawn again.
        ring4cate.clear();

        // Must run before any ring is built, because the radii, arc width and centerPoint used
        // below come from it.
        initArcValues();

        labelBounds.clear();
        int categoryCount = getCategoryCount();
        for (int i = 0; i < categoryCount; i++) {
            IFRing3D ring3D = new IFRing3D();
            dealWithDataSeries(i, ring3D);
            ring4cate.add(ring3D);
        }
    }

    /**
     * 具体的图层处理
     */
    private void dealWithDataSeries(int categoryIndex, IFRing3D cate4Ring) {
        // Adds one cylinder pair per series that takes part in layout and has a non-null value
        // here; skipped series leave a gap in neither angle nor ring.
        int serCount = getSeriesSize();
        for (int i = 0; i < serCount; i++) {
            IFDataSeries series = getSeries(i);
            // A null series or one whose paint state excludes layout gets no shape and no label.
            if (series != null && !IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                IFDataPoint dp = series.getDataPoint(categoryIndex);
                if (!dp.isValueIsNull()) {
                    calculateShapeGlyph4DifferentSub(dp, cate4Ring, categoryIndex, i);
                    dealLabelBounds(dp);
                }
            }
        }
        // Runs once per category, after every label of that category has been placed.
        dealLabelBoundsInOrder();
    }

    /**
     * 得到dataPoint的Shape
     */
    private void calculateShapeGlyph4DifferentSub(final IFDataPoint dataPoint, IFRing3D cate4Ring,
                                                  int categoryIndex, int seriesDix) {
        // Band limits of this category's ring, already narrowed by half the category gap on each
        // side.
        final double innerRidus = getArcInnerRadius(categoryIndex);
        final double outerRidus = getActOuterRadius(categoryIndex);
        double tgAngle = getSeriesStartAngle(categoryIndex, seriesDix) % EXTENT_ANGLE;

        // Sweep = share × 360 × (1 − seriesGap); a share of 0.25 with gap 0.05 gives 0.25 × 360 ×
        // 0.95 = 85.5°.
        double extCir = getPercent(seriesDix, categoryIndex) * EXTENT_ANGLE * (1 - getSeriesGap());
        // A single shown series or a 100% share becomes a closed ring from 0°, with no gap.
        if (getSeriesViewCount() == 1 || getPercent(seriesDix, categoryIndex) == 1) {
            tgAngle = 0;
            extCir = EXTENT_ANGLE;
        }
        //内外两层饼的厚度相同，为半径乘以DEFAULT_DEPTH
        IFPie3D outLossPie = new IFPie3D(0, radius * DEFAULT_DEPTH, outerRidus);
        IFPie3D inLossPie = new IFPie3D(0, radius * DEFAULT_DEPTH, innerRidus);

        // Both cylinders get the same center, start, sweep and projection so their walls line up
        // as one ring segment.
        outLossPie.setAttribute((float) centerPoint.getX(), (float) centerPoint.getY(), (float) tgAngle, (float) extCir, projection);
        inLossPie.setAttribute((float) centerPoint.getX(), (float) centerPoint.getY(), (float) tgAngle, (float) extCir, projection);

        //个性化颜色
        int[] colors = createColors4Series();
        // The same series palette and condition collection colour both walls, so a point's outer
        // and inner walls match.
        outLossPie.getColorInfo().dealCondition(getConditionCollection(), dataPoint, colors);
        inLossPie.getColorInfo().dealCondition(getConditionCollection(), dataPoint, colors);

        // cate4Point holds only this point's pair and becomes its draw implementation for label
        // placement; the same pair also goes into the category ring that draw paints.
        IFRing3D cate4Point = new IFRing3D();
        cate4Point.addCylinder(outLossPie, inLossPie);
        cate4Ring.addCylinder(outLossPie, inLossPie);
        dataPoint.setDrawImpl(cate4Point);
    }

    /**
     * 数据标签的位置
     *
     * @param dataPoint 对应的数据点
     */
    protected void dealLabelBounds(IFDataPoint dataPoint) {

        IFChartTextGlyph dataLabel = dataPoint.getDataLabel();
        if (dataLabel == null) {
            return;
        }

        String label = dataLabel.getText();
        // Null or empty label text leaves the label bounds untouched.
        if (label != null && label.length() > 0) {
            IFPoint2D point2D = getTopArcCenterPoint(dataPoint); //弧中心点

            // No draw implementation means no anchor, so the bounds are cleared and the label is
            // not placed.
            if (point2D == null) {
                dataLabel.setBounds(null);
                return;
            } else {
                double height = getLabelDim(dataPoint).getHeight();
                double width = getLabelDim(dataPoint).getWidth();

                // Centres the label on the arc point: point (100, 50) and a 40×20 label give a
                // rect at (80, 40).
                double dataTagx = point2D.getX() - width / 2;
                double dataTagy = point2D.getY() - height / 2;
                IFChartRect labelBound = new IFChartRect(dataTagx, dataTagy, width, height);
                dataLabel.setBounds(labelBound);
            }
        }
    }

    /**
     * 求饼图的顶部弧中心点
     *
     * @param dp 数据点
     * @return 对应的中心点
     */
    private IFPoint2D getTopArcCenterPoint(IFDataPoint dp) {

        if (dp.getDrawImpl() != null) {
            // The cast relies on the draw implementation being the IFRing3D set during shape
            // calculation.
            IFRing3D pie = (IFRing3D) dp.getDrawImpl();
            return pie.getTopCenterPoint();
        }
        return null;
    }

    /**
     * @param dp 数据点
     * @return 数据标签的宽高
     */
    protected IFChartDimension getLabelDim(IFDataPoint dp) {
        // Callers must have checked that the data label exists, since its text is read here
        // without a null check.
        IFChartAttrContents s = (IFChartAttrContents) getConditionCollection().getDataSeriesCondition(new IFChartAttrContents(), dp, null);
        IFChartTextAttr str = (s).getTextAttr();
        return IFGlyphUtils.calculateTextDimensionWithNoRotation(dp.getDataLabel().getText(), str);
    }

    /**
     * 第i圆上画图的起始角度
     *
     * @param categoryIndex 该图在第几个圆上画的
     * @param seriesIndex   该图在第几个扇区上画
     * @return 起始角度
     */
    protected double getSeriesStartAngle(int categoryIndex, int seriesIndex) {
        // The total gap, 360 × seriesGap, is split evenly over all series, hidden ones included.
        // With 2 series, gap 0.05 and shares 0.6/0.4, the gap is 18 and each slot 9. Series 0
        // starts at 90 + 4.5 = 94.5. Series 1 starts at 90 + 0.6 × 342 + 9 + 4.5 = 308.7.
        double tgAngle = CIRCLE * seriesGap;
        double series4cateGap = tgAngle / getSeriesSize();

        double angle = 0;
        for (int i = 0; i < seriesIndex; i++) {
            IFDataSeries series = getSeries(i);
            if (series == null || IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                continue;
            }
            // Only series that take part in layout push later series around the circle.
            angle = angle + getPercent(i, categoryIndex) * (CIRCLE - tgAngle);
        }
        return START_ANGLE + (angle + seriesIndex * series4cateGap + series4cateGap / 2);
    }

    public void setProjection(IFProjection proj) {
        // Takes effect at the next layout, since cylinders receive the projection only when built.
        this.projection = proj;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Back halves are painted from the last ring to the first, and all of them before any
        // front half.
        for (int n = ring4cate.size() - 1; n >= 0; n--) {
            drawBackHalf(n, canvas, paint);
        }

        for (int j = 0; j < ring4cate.size(); j++) {
            drawFrontHalf(j, canvas, paint);
        }
    }

    private void drawBackHalf(int idx, Canvas canvas, Paint paint) {
        // The same side, back, positive, top order is used for both halves.
        IFRing3D cate4Ring = ring4cate.get(idx).calculateBackHalf();
        cate4Ring.drawSide(canvas, paint);
        cate4Ring.drawBack(canvas, paint);
        cate4Ring.drawPositive(canvas, paint);
        cate4Ring.drawTop(canvas, paint);
    }

    private void drawFrontHalf(int idx, Canvas canvas, Paint paint) {
        IFRing3D cate4Ring = ring4cate.get(idx).calculateFrontHalf();
        cate4Ring.drawSide(canvas, paint);
        cate4Ring.drawBack(canvas, paint);
        cate4Ring.drawPositive(canvas, paint);
        cate4Ring.drawTop(canvas, paint);
    }
}
