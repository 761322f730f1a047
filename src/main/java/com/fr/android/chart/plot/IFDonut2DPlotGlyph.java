/*
 * Lays out, draws and rotates a flat donut chart with one ring per category. Layout clears the
 * stored label rectangles and refreshes the data tip. It then builds a ring segment for every
 * visible, non-null point of each category and places that point's label so it does not overlap
 * labels placed earlier. Segment angles come from getSeriesStartAngle and getSeriesGapAngle, which
 * add up the shares of earlier visible series and spread a gap of fixed arc length between them.
 * Touch handlers set isRotating and rotateAngle, draw rotates the canvas by that angle, and the
 * end of a rotation picks the series that covers the 90 degree mark for the data tip.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFColorBackground;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFChartAttrContents;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.core.IFArcTopDownShadeStyle;
import com.fr.android.chart.core.IFArcTransparentChartStyle;
import com.fr.android.chart.core.IFChartStyle;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.shape.IFChartArc2D;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFRing;
import com.fr.android.stable.IFHelper;

import org.json.JSONObject;

public class IFDonut2DPlotGlyph extends IFDonutPlotGlyph {

    public IFDonut2DPlotGlyph(JSONObject jo, IFChartGlyph glyph) {
        super(jo);
    }

    public IFDonut2DPlotGlyph() {
    }

    /**
     * 布局各个分类下所有系列的图形和标签.
     */
    @Override
    public void layoutDataSeriesGlyph() {
        // Refreshes the arc values before any segment or label is laid out.
        initArcValues();

        // 清空，每次布局前需要清空
        labelBounds.clear();
        // 布置数据提示
        refreshDataTip();

        // 布局各个分类
        int categoryCount = getCategoryCount();
        for (int c = 0; c < categoryCount; c++) {
            // When the loop finishes, outerCategory holds the last category index; the rotation
            // handlers use it to find the series that covers 90 degrees.
            outerCategory = c;
            // 布局每个分类里的所有系列
            dealWithDataSeries(c);
        }
    }

    /**
     * 对于某一个category，对每个系列绘图
     * @param category 某个category
     */
    private void dealWithDataSeries(int category) {
        int seriesSize = getSeriesSize();
        for (int i = 0; i < seriesSize; i++) {
            IFDataSeries series = getSeries(i);
            // Hidden series get no shape and no label, and getSeriesStartAngle also skips them
            // when it adds up earlier shares.
            if (IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                continue;
            }
            IFDataPoint dataPoint = series.getDataPoint(category);
            // A null value leaves the point without a new draw impl and without label bounds.
            if (dataPoint.isValueIsNull()) {
                continue;
            }
            // The shape is set before the label is placed, and labels are placed in series order,
            // so earlier series claim label space first.
            dataPoint.setDrawImpl(calculateShapeGlyph4DifferentSub(dataPoint, category, i));
            dealLabelBounds(dataPoint);
        }

    }

    /**
     * Gives the point a shade or a transparent style coloured from its shape's solid background;
     * if the background is not a plain colour, or the type is neither of these two, the point
     * keeps its current style.
     */
    private void dealPlotStyle(IFPlotStyleType type, IFDataPoint dataPoint) {
        IFShapeGlyph shapeGlyph = (IFShapeGlyph) dataPoint.getDrawImpl();
        IFShape shape = dataPoint.getShape();
        IFChartArc2D arc = getOuterArcShape(dataPoint.getCategoryIndex(), dataPoint.getSeriesIndex());
        int seriesColor;
        if (shapeGlyph.getBackground() instanceof IFColorBackground) {
            seriesColor = ((IFColorBackground) shapeGlyph.getBackground()).getColor();
        } else {
            // 先不考虑其他的了
            return;
        }
        IFChartStyle plotStyle = null;
        if (type == IFPlotStyleType.STYLE_SHADE) {
            plotStyle = new IFArcTopDownShadeStyle(seriesColor, arc, shape, true, getCategoryCount(), radius);
        } else if (type == IFPlotStyleType.STYLE_TRANSPARENT) {
            plotStyle = new IFArcTransparentChartStyle(seriesColor, shape, true);
        }

        if (plotStyle != null) {
            dataPoint.setDataPointStyle(plotStyle);
        }
    }

    /**
     * Builds a full 360 degree arc of radius r, passing the centre point and a 2r by 2r size.
     */
    private IFChartArc2D getArcWithRadius(double r) {
        return new IFChartArc2D(
                centerPoint.getX(), centerPoint.getY(), 2.0 * r, 2.0 * r, 0.0,
                ROUND_ANGLE, true);
    }

    private IFChartArc2D getArcHighlightShadow() {
        // The radius sits half a category gap inside the outer edge; for example, outer 100,
        // arcWidth 20 and categoryGap 0.2 give 98.
        return getArcWithRadius(outerArcRadius - arcWidth * categoryGap / 2.0);
    }

    private IFChartArc2D getArcGradientArc() {
        // The radius sits half a category gap outside the inner radius; for example, 40 + 20 × 0.2
        // / 2 = 42.
        return getArcWithRadius(innerRadius + arcWidth * categoryGap / 2.0);
    }

    private static final double THREED_BASE = 7.0;

    private static final double ROUND_ANGLE = 360.0;

    private IFChartArc2D getOuterArc() {
        // For example, radius 100 and innerRadiusPercent 0.7 give 100 × (1 − 0.7 / 7) = 90.
        double outerR = radius * (1.0 - innerRadiusPercent / THREED_BASE);
        return getArcWithRadius(outerR);
    }


    /**
     * 3D样式的中心位置的形状。
     */
    private IFShape get3DStyleBaseShape() {
        // With radius 100 and innerRadiusPercent 0.7, outerR is 90 and actualInnerR is 90 − 30 =
        // 60; the boxes are offset by the radius so they are centred on centerPoint.
        double outerR = radius * (1.0 - innerRadiusPercent / THREED_BASE);
        double actualInnerR = outerR - radius * (1.0 - innerRadiusPercent);
        IFChartArc2D outArc = new IFChartArc2D(
                centerPoint.getX() - outerR, centerPoint.getY() - outerR, 2.0 * outerR, 2.0 * outerR,
                0.0, ROUND_ANGLE, true);
        IFChartArc2D innerArc = new IFChartArc2D(
                centerPoint.getX() - actualInnerR, centerPoint.getY() - actualInnerR, 2.0 * actualInnerR, 2.0 * actualInnerR,
                0.0, ROUND_ANGLE, true);

        return outArc;
    }

    /**
     * 取得不同系列和细分的区域.
     */
    private IFShapeGlyph calculateShapeGlyph4DifferentSub(IFDataPoint dataPoint, int category, int seriesIndex) {
        // The ring is registered with the animation shapes before it is wrapped in a glyph.
        IFRing s = (IFRing)getArc2DPath(category, seriesIndex);
        getAnimationsShapes().addShapes(s);
        IFShapeGlyph shapeGlyph = new IFShapeGlyph(s);
        // 设置图形，颜色与属性
        shapeGlyph.getGeneralInfo().dealCondition(getConditionCollection(), dataPoint, createColors4Series());
        return shapeGlyph;
    }

    private IFChartArc2D getOuterArcShape(int category, int seriesIndex) {
        double startAngle = (getSeriesStartAngle(category, seriesIndex, false) % ROUND_ANGLE);
        double outerRadius = getActOuterRadius(category);
        // The sweep is negative and starts at 180 − startAngle, so this arc runs the opposite way
        // to the positive sweep used by getArc2DPath.
        double angle = (-ROUND_ANGLE + getSeriesGapAngle(category, seriesIndex, false)) * getPercent(seriesIndex, category);

        return new IFChartArc2D(centerPoint.getX() - outerRadius, centerPoint.getY() - outerRadius, 2 * outerRadius, 2 * outerRadius,
                180 - startAngle, angle, true);
    }


    /**
     * 取得具体场地的形状
     *
     * @param category    分类索引
     * @param seriesIndex 系列索引
     * @return 形状
     */
    private IFShape getArc2DPath(int category, int seriesIndex) {
        // The inner and outer edges get separate starts and sweeps because the gap is a fixed arc
        // length turned into degrees at each radius, so the same gap spans more degrees at the
        // inner edge.
        double startAngle = (getSeriesStartAngle(category, seriesIndex, true) % ROUND_ANGLE);
        double innerRadius = getArcInnerRadius(category);
        // For example, a 10 degree gap and a 0.25 share give (360 − 10) × 0.25 = 87.5 degrees.
        double angle = (ROUND_ANGLE - getSeriesGapAngle(category, seriesIndex, true)) * getPercent(seriesIndex, category);

        double outerStartAngle = (getSeriesStartAngle(category, seriesIndex, false) % ROUND_ANGLE);
        double outerRadius = getActOuterRadius(category);
        double outerAngle = (ROUND_ANGLE - getSeriesGapAngle(category, seriesIndex, false)) * getPercent(seriesIndex, category);

        return new IFRing(centerPoint.getX(), centerPoint.getY(), outerRadius, outerStartAngle, outerAngle, innerRadius, startAngle, angle);

    }


    /**
     * 初始化还原按钮的位置
     */
    @Override
    protected void initRestorePosition(IFChartGlyph glyph) {
        // Places the button at the right edge of the bounds, 46 scaled units above their top.
        int x = (int) (getBounds().getX() + getBounds().getWidth());
        int y = (int) (getBounds().getY() - IFHelper.calculateSize(46.0F));
        glyph.initChartRestoreButton(x, y);
    }

    private static final double TRYMAX = 6.0;

    private static final int TRY_VALUE = 4;

    /**
     * 设置label位置
     *
     * @param dataPoint 需要设置的数据点
     */
    protected void dealLabelBounds(IFDataPoint dataPoint) {
        IFChartTextGlyph textGlyph = dataPoint.getDataLabel();
        // No label glyph, or empty text, leaves nothing to place.
        if (null == textGlyph) {
            return;
        }
        String label = textGlyph.getText();
        if (label == null || label.length() <= 0) {
            return;
        }
        int seriesIndex = dataPoint.getSeriesIndex();
        int categoryIndex = dataPoint.getCategoryIndex();
        // 获取起始位置
        double startAngle = (getSeriesStartAngle(categoryIndex, seriesIndex, false) % ROUND_ANGLE);
        // 当前系列的角度
        double angle = ROUND_ANGLE * getPercent(seriesIndex, categoryIndex);
        // The label radius is the middle of this category's ring; for example, innerRadius 40,
        // arcWidth 20 and category 1 give 40 + 20 + 10 = 70.
        double radius = innerRadius + arcWidth * categoryIndex + arcWidth / 2.0;
        // Because x and y are subtracted, 0 degrees points left of the centre and 90 degrees
        // points straight up; the first try is the middle of the segment.
        double x = centerPoint.getX() - radius * Math.cos((startAngle + angle / 2.0) % ROUND_ANGLE / 180.0 * Math.PI);
        double y = centerPoint.getY() - radius * Math.sin((startAngle + angle / 2.0) % ROUND_ANGLE / 180.0 * Math.PI);
        // 以系列中心线为中心
        IFChartDimension dim = getLabelDim(dataPoint);
        IFChartRect fre = new IFChartRect(x - dim.getWidth() / 2.0, y - dim.getHeight() / 2.0, dim.getWidth(), dim.getHeight());

        // 如果系列中心角为空，就使用该角度
        if (isBlankBounds(fre)) {
            textGlyph.setBounds(fre);
            labelBounds.add(fre);
            return;
        }

        // 否则就依次沿着左右方向移动
        int n = 0;
        // Makes up to six tries at startAngle + tryTimes × angle / 6. For n = 0 to 5, tryTimes is
        // 3, 5, 2, 6, 1, 7, alternating outward from the middle of the segment, and the last try
        // goes past the segment's end.
        while (n < TRYMAX) {
            // 依次沿着左右方向移动需要的位置
            int m = (int) (n / 2.0) + 1;
            int tryTimes = 0;
            if (n % 2 == 0) {
                tryTimes = TRY_VALUE - m;
            } else {
                tryTimes = TRY_VALUE + m;
            }
            double tryAngle = (startAngle + tryTimes * angle / TRYMAX) % ROUND_ANGLE;
            x = centerPoint.getX() - radius * Math.cos(tryAngle / 180.0 * Math.PI);
            y = centerPoint.getY() - radius * Math.sin(tryAngle / 180.0 * Math.PI);
            // 尝试bounds
            fre = new IFChartRect(x - dim.getWidth() / 2.0, y - dim.getHeight() / 2.0, dim.getWidth(), dim.getHeight());
            // 如果成功了，就退出尝试
            if (isBlankBounds(fre)) {
                textGlyph.setBounds(fre);
                labelBounds.add(fre);
                break;
            }
            n++;
        }
        // n reaches 6 only when no try fitted; a null bound means the label is not shown.
        if (n == TRYMAX) {
            // 尝试六次还不成功，就不显示
            textGlyph.setBounds(null);
        }
    }

    /**
     * A rectangle is free only if it meets none of the label rectangles placed so far in this
     * layout; while none have been placed, every rectangle counts as free.
     */
    private boolean isBlankBounds(IFChartRect fre) {
        int x = 0;
        for (; x < labelBounds.size(); x++) {
            // 与已有label相交则不可用
            if(labelBounds.get(x).getBounds2D().getRectF().intersect(fre.getBounds2D().getRectF())){
                return false;
            }
        }
        return true;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The plot and the data tip are drawn before the rotation, so they stay still while the
        // rings drawn by super.draw turn.
        paint(canvas, paint);
        // 绘制数据提示
        if (isSupportDataTip() && null != dataTip && 0 != getSeriesSize()) {
            dataTip.draw(canvas, paint);
        }
        
        if (isRotating) {
            canvas.rotate((float)rotateAngle, (float)getBounds().getCenterX(), (float)getBounds().getCenterY());
        }
        
        super.draw(canvas, paint);
        // Undoes the rotation so later drawing on this canvas is unrotated.
        if (isRotating) {
            canvas.rotate((float)-rotateAngle, (float)getBounds().getCenterX(), (float)getBounds().getCenterY());
        }
    }

    protected double getSeriesStartAngle(int category, int serisIndex, boolean isInner) {
        // 每个系列之间间隙的角度大小
        double gapAngle = getSeriesGapAngle(category, serisIndex, isInner);

        double startAngle = 0;
        int emptySize = 0;
        // 只计算前面的就可以，后面的由前面的决定
        for (int i = 0; i < serisIndex; i++) {
            IFDataSeries series = getSeries(i);
            if (IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                emptySize++;
                continue;
            }
            // Only earlier visible series add to the start, each by its share of the circle less
            // the gaps.
            startAngle += (ROUND_ANGLE - gapAngle) * (getPercent(i, category));
        }
        // 间隔按可见系列数平分
        double gap = gapAngle / (getSeriesSize() - emptySize);
        // Worked example: three visible series with shares 0.5, 0.3 and 0.2 and a 12 degree gap.
        // For index 2, the sum is 348 × 0.8 = 278.4 and the gap per series is 4, so the start is
        // 278.4 − 4 + 4 × 3 = 286.4.
        startAngle -= gap;
        // startAngle 加上第一个gap 默认需要的角度是一个gap
        startAngle += gap * (serisIndex - emptySize + 1);

        // 以当前选中的系列为基准调整起始角
        startAngle = adjustStartAngle(category, seriesIndex, gap) + startAngle;

        return startAngle;

    }

    protected double getSeriesGapAngle(int category, int serisIndex, boolean isInner) {
        // The gap is seriesGap times the inner circumference, turned into degrees at the chosen
        // radius. For example, innerRadius 40 and seriesGap 0.02 give about 5.03 units, which is
        // about 4.8 degrees at radius 60.
        double innerGap = 2.0 * Math.PI * innerRadius;
        double actualGap = innerGap * seriesGap;
        // With only one visible series there is no gap.
        if (getSeriesViewCount() == 1) {
            actualGap = 0;
        }
        double angleOtherGap = isInner ? (actualGap / getArcInnerRadius(category)) * (ROUND_ANGLE / (2.0 * Math.PI))
                : (actualGap / getActOuterRadius(category)) * (ROUND_ANGLE / (2.0 * Math.PI));

        return angleOtherGap;
    }

    private IFChartDimension getLabelDim(IFDataPoint dataPoint) {
        // Measures the label text with the text attributes that the conditions resolve for this
        // point, without rotation.
        IFChartAttrContents contents = (IFChartAttrContents)getConditionCollection().getDataSeriesCondition(new IFChartAttrContents(), dataPoint, null);
        IFChartTextAttr textAttr = contents.getTextAttr();
        String label = dataPoint.getDataLabel().getText();

        return IFGlyphUtils.calculateTextDimensionWithNoRotation(label, textAttr);
    }

    public double adjustStartAngle(int category, int seriesIndex, double startAngle) {
        // 让该系列的中点旋转至12点方向
        double adjustAngle = 90.0 - 360.0 * getPercent(seriesIndex, category) / 2.0;
        for (int i = seriesIndex - 1; i >= 0; i--) {
            IFDataSeries series = getSeries(i);
            if (IFChartPaintStateType.notCalculateLayout(series.getPaintState())) {
                continue;
            }
            adjustAngle -= 360.0 * getPercent(i, category);
        }

        return adjustAngle;
    }
    
    @Override
    public void onRotateStart(IFPoint2D start, IFChartGlyph glyph) {
        if (!isRotating()) {
            // Rotation starts only if the touch lands inside the circle of the plot radius around
            // the bounds centre; a rotation already under way is not reset.
            isRotating = new IFChartArc2D(getBounds().getCenterX(), getBounds().getCenterY(), radius, 0.0, 360.0, false).isContains(start);
        }
    }

    @Override
    public boolean isSupportRotate(IFPoint2D mousePoint, IFChartGlyph chartGlyph) {
        return new IFChartArc2D(getBounds().getCenterX(), getBounds().getCenterY(), radius, 0.0, 360.0, false).isContains(mousePoint);
    }

    @Override
    public void onRotate(IFPoint2D p1, IFPoint2D p2, IFChartGlyph glyph) {
        if (isRotating && p1 != null && p2 != null) {
            // 计算旋转角度
            final double xCenter = (getBounds()).getCenterX();
            final double yCenter = (getBounds()).getCenterY();
            // The angle between the start and the current touch vectors about the centre; the %
            // keeps it within ±360 and keeps its sign.
            rotateAngle = IFBaseChartUtils.getRotateAngle(p1.getX() - xCenter, p1.getY() - yCenter,
                    p2.getX() - xCenter, p2.getY() - yCenter);
            rotateAngle %= 360.0;
            // 计算 DataPoint
            for (int serisiIndex = 0; serisiIndex < this.getSeriesSize(); serisiIndex++) {
                if (IFChartPaintStateType.notCalculateLayout(this.getSeries(serisiIndex).getPaintState())) {
                    continue;
                }
                double startAngle = (getSeriesStartAngle(outerCategory, serisiIndex, false) + rotateAngle) % ROUND_ANGLE;
                // Moves the start into the 0 to 360 range; when the segment runs past 360, 90 is
                // tested as 450 so that a wrapping segment can still contain it.
                if (startAngle < 0) {
                    startAngle += ROUND_ANGLE;
                }
                double endAngle = startAngle + 360.0 * getPercent(serisiIndex, outerCategory);
                double annoget = (double) 90;
                if (endAngle > ROUND_ANGLE) {
                    annoget += ROUND_ANGLE;
                }

                // The series covering 90 degrees, straight up in the label maths, becomes the
                // chosen point, and its colour is applied to the tip button.
                if (startAngle < annoget && annoget < endAngle) {
                    this.chooseDataPoint = getSeries(serisiIndex).getDataPoint(categoryIndex);
                    // 刷新当前选中DataPoint的颜色
                    dataTip.getDataTipButton().setColor(getDataPointBackgroundColor(chooseDataPoint));
                    break;
                }
            }
            if (glyph != null) {
                // Repaints without a new layout while the rotation goes on.
                glyph.refreshNoLayoutNoChangeAxis();
                glyph.setDisTouchMove(true);
            }
        }
    }

    @Override
    public void onRotateEnd(IFPoint2D start, IFPoint2D end, IFChartGlyph glyph) {
        // Falls back to the current seriesIndex when no series covers 90 degrees.
        int serisiIndex = this.seriesIndex;
        for (int seriesI = 0; seriesI < this.getSeriesSize(); seriesI++) {
            if (IFChartPaintStateType.notCalculateLayout(this.getSeries(seriesI).getPaintState())) {
                continue;
            }
            double startAngle = (getSeriesStartAngle(outerCategory, seriesI, false) + rotateAngle) % ROUND_ANGLE;
            if (startAngle < 0) {
                startAngle += ROUND_ANGLE;
            }
            double endAngle = startAngle + 360.0 * getPercent(seriesI, outerCategory);
            double annoget = (double)90;
            if (endAngle > ROUND_ANGLE) {
                annoget += ROUND_ANGLE;
            }

            if (startAngle < annoget && annoget < endAngle) {
                // 刷新当前DataPoint
                dealDataTip(seriesI, categoryIndex, glyph);
                serisiIndex = seriesI;
                break;
            }
        }
        // Clears the flag before the relayout so that draw stops rotating the canvas.
        isRotating = false;
        glyph.refreshLayoutAndChangeAxis();
        dealDataTip(serisiIndex, categoryIndex, glyph);
    }
    
    
    @Override
    public void doOnMove(IFPoint2D start, IFPoint2D end, IFChartGlyph glyph) {
        // While rotating, moves go to the plot's onRotate instead of the default move handling.
        if(isRotating){
        	//执行onRotate事件
        	 glyph.getPlotGlyph().onRotate(start, end, glyph);
        	 glyph.refreshNoLayoutNoChangeAxis();
        }else{
        	super.doOnMove(start, end, glyph);
        }
    }
    
}
