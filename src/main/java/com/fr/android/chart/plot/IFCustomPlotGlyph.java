/*
 * Draws a combined category chart in which series are routed by a renderer code to one of four
 * helper glyphs: plain bars, stacked bars, lines or stacked areas. The code comes from the
 * IFCustomAttr that customTypeCondition matches for each series. layoutDataSeriesGlyph counts the
 * plain bars and builds stackedList, the groups of series that share one stacked bar, then gives
 * each bar series a slot among all bar slots before its shape is built. The stacking and slot
 * helpers below read that state, so layout must run first. Value ranges are computed per axis
 * position, and series on the right position are drawn against the second value axis. Data-tip
 * clicks, drags and hit tests pick a series and a point, and getDrawSequence fixes the order in
 * which series are painted and hit-tested.
 */
package com.fr.android.chart.plot;

import com.fr.android.base.IFGlyph;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.axis.IFAxisGlyph;
import com.fr.android.chart.axis.IFValueAxisGlyph;
import com.fr.android.chart.base.IFChartAxisPosition;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFDataTipButton;
import com.fr.android.chart.shape.IFDataTipButton4Bar;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.stable.IFPosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class IFCustomPlotGlyph extends IFCategoryPlotGlyph {
    
    /**
     * Default for seriesOverlapPercent. A negative overlap leaves a gap of a quarter of a bar
     * width between neighbouring bars (see getBarStartPercent).
     */
    private static final double STA_SERIES_GAP = -0.25;
    /**
     * Default for categoryIntervalPercent: the space around a category's bars, measured in bar
     * widths, split half before and half after the bars.
     */
    private static final double STA_CATEGORY_GAP = 1.0;
    private IFBar2DPlotGlyph bar2DPlotGlyph;
    private IFLinePlotGlyph linePlotGlyph;
    private IFBar2DPlotGlyph bar2DPlotGlyphStack;
    private IFAreaPlotGlyph areaPlotGlyphStack;
    private double seriesOverlapPercent = STA_SERIES_GAP;
    private double categoryIntervalPercent = STA_CATEGORY_GAP;
    /**
     * Per-series type settings. getRenderer and getAxisPosition read the IFCustomAttr this
     * collection matches for a series, so every type decision below goes through it.
     */
    private IFConditionCollection customTypeCondition = new IFConditionCollection();
    /**
     * One row per stacked bar group, each row holding the series indices in that group. It is null
     * until layoutDataSeriesGlyph runs, and the stacked helpers below index into it without a null
     * check.
     */
    private Integer[][] stackedList = null;
    /**
     * Number of series whose renderer is 1 or 7, set by layoutDataSeriesGlyph. Stacked groups take
     * bar slots numbered from this value upward.
     */
    private int normalBarCount = 0;

    /**
     * Sets up a right-hand value axis as the second axis and fresh helper glyphs. It gives both
     * condition collections an IFCustomAttr default, the type every lookup below casts to.
     */
    public IFCustomPlotGlyph() {
        super();
        setSecondAxisGlyph(new IFValueAxisGlyph(IFPosition.RIGHT));
        this.bar2DPlotGlyph = new IFBar2DPlotGlyph();
        this.linePlotGlyph = new IFLinePlotGlyph();
        this.bar2DPlotGlyphStack = new IFBar2DPlotGlyph();
        this.areaPlotGlyphStack = new IFAreaPlotGlyph();

        if(getConditionCollection() != null) {
            getConditionCollection().setDefaultAttr(new IFCustomAttr());
        }

        if(customTypeCondition != null) {
            customTypeCondition.setDefaultAttr(new IFCustomAttr());
        }
    }

    /**
     * Rebuilds the plot from JSON. Each helper glyph is read from its own key, and the two
     * bar-spacing percentages fall back to the defaults above when absent.
     */
    public IFCustomPlotGlyph(JSONObject jo, IFChartGlyph chartGlyph) {
        super(jo);
        this.bar2DPlotGlyph = new IFBar2DPlotGlyph(jo.optJSONObject("bar2DPlotGlyph"), chartGlyph);
        this.linePlotGlyph = new IFLinePlotGlyph(jo.optJSONObject("linePlotGlyph"), chartGlyph);
        this.bar2DPlotGlyphStack = new IFBar2DPlotGlyph(jo.optJSONObject("bar2DPlotGlyphStack"), chartGlyph);
        this.areaPlotGlyphStack = new IFAreaPlotGlyph(jo.optJSONObject("areaPlotGlyphStack"), chartGlyph);

        this.customTypeCondition = new IFConditionCollection(jo.optJSONObject("customTypeCondition"));

        this.seriesOverlapPercent = jo.optDouble("seriesOverlapPercent", STA_SERIES_GAP);
        this.categoryIntervalPercent = jo.optDouble("categoryIntervalPercent", STA_CATEGORY_GAP);
        //json中不含customTypeCondition时，按7.1.1之前的格式做兼容处理
        if(!jo.has("customTypeCondition")){
            // When JSON has no customTypeCondition key, the type settings are derived from the
            // inherited condition collection, so each series still gets a renderer and an axis.
            doCompatibleWith711Before();
        }
    }

    /**
     * Copies type settings out of the inherited condition collection. The default attribute's
     * createTypeConditionAttr result becomes customTypeCondition's default, and each condition
     * attribute's result is appended in the same order. Both collections must hold IFCustomAttr
     * instances, or the casts fail.
     */
    public void doCompatibleWith711Before(){
        if(getConditionCollection() != null) {
            IFConditionCollection typeShapeCondition = getConditionCollection();
            IFCustomAttr defaultAttr = (IFCustomAttr) typeShapeCondition.getDefaultAttr();
            IFCustomAttr typeCdtAttr = defaultAttr.createTypeConditionAttr();
            customTypeCondition.setDefaultAttr(typeCdtAttr);
            for (int i = 0, ilen = typeShapeCondition.getConditionAttrSize(); i < ilen; i++) {
                IFCustomAttr attr = (IFCustomAttr) typeShapeCondition.getConditionAttr(i);
                IFCustomAttr typeCdtAttr1 = attr.createTypeConditionAttr();
                customTypeCondition.add(typeCdtAttr1);
            }
        }
    }

    public void setBar2DPlotGlyph(IFBar2DPlotGlyph bar2DPlotGlyph) {
        this.bar2DPlotGlyph = bar2DPlotGlyph;
    }

    public void setBar2DPlotGlyphStack(IFBar2DPlotGlyph bar2DPlotGlyphStack) {
        this.bar2DPlotGlyphStack = bar2DPlotGlyphStack;
    }

    public void setLinePlotGlyph(IFLinePlotGlyph linePlotGlyph) {
        this.linePlotGlyph = linePlotGlyph;
    }

    public void setAreaPlotGlyphStack(IFAreaPlotGlyph areaPlotGlyphStack) {
        this.areaPlotGlyphStack = areaPlotGlyphStack;
    }

    /**
     * Lays out the x axis together with both value axes, since series can sit on either.
     */
    @Override
    public void layoutAxisGlyph() {
        layoutDoubleAxisGlyph(getxAxisGlyph(), getyAxisGlyph(), getSecondAxisGlyph());
    }

    /**
     * Returns the axis position of the attribute matched for the series. getSeriesAxisGlyph treats
     * null as the primary axis.
     */
    private IFChartAxisPosition getAxisPosition(IFDataSeries ds) {
        IFCustomAttr attr = (IFCustomAttr)customTypeCondition.getAttr(ds);
        return attr.getAxisPosition();
    }

    /**
     * Renderer code from the matched attribute. The dispatch in dealSeriesSingle and every type
     * test in this class depend on it.
     */
    private int getRenderer(IFDataSeries ds) {
        IFCustomAttr attr = (IFCustomAttr) customTypeCondition.getAttr(ds);
        return attr.getRenderer();
    }

    /**
     * Order matters here. normalBarCount and stackedList are rebuilt before dealSeriesSingle,
     * whose slot lookup reads both, and the data tip and labels are refreshed only after the
     * shapes exist.
     */
    @Override
    public void layoutDataSeriesGlyph() {
        // Reset on every layout so the count does not accumulate across calls.
        normalBarCount = 0;
        for(int i = 0; i < getSeriesSize(); i++) {
            IFDataSeries ds = getSeries(i);

            int renderer = ((IFCustomAttr)(customTypeCondition.getAttr(ds))).getRenderer();
            if(renderer == 1 || renderer == 7) {
                normalBarCount++;
            }
        }
        int stackedBarCount = 0;
        List<Integer[]> tempStackedList = new ArrayList<Integer[]>();
        // Each condition attribute marked as a stacked bar shape becomes one group, holding the
        // series indices that attribute returns for the current series array.
        for(int i = 0, isize = customTypeCondition.getConditionAttrSize(); i < isize; i++) {
            IFCustomAttr attr = (IFCustomAttr)customTypeCondition.getConditionAttr(i);
            if(attr.isStackedBarShape()) {
                stackedBarCount++;
                tempStackedList.add(attr.getStackedSeriesList(getSeriesArray()));
            }
        }

        IFCustomAttr defaultAttr = (IFCustomAttr)customTypeCondition.getDefaultAttr();
        // The default attribute adds one more group, made of the series no condition claims. It is
        // placed last, so it gets the highest stacked slot.
        if(defaultAttr.isStackedBarShape()) {
            Integer[] integers = customTypeCondition.getUnUsedSeriesIndex(getSeriesArray());
            stackedBarCount++;
            tempStackedList.add(integers);
        }

        stackedList = new Integer[stackedBarCount][];

        for(int i = 0; i < stackedBarCount; i++) {
            Integer[] list = tempStackedList.get(i);
            this.stackedList[i] = list;
        }

        // Total bar slots per category: one per plain bar series plus one per stacked group. For
        // example, renderers [1,3,1,3] with one group holding series 1 and 3 give 2 + 1 = 3 slots.
        dealSeriesSingle(normalBarCount + stackedBarCount);
        //重新构造dataTip
        refreshDataTip();

        dealLabelBoundsInOrder();
    }

    /**
     * Slot of the stacked group containing the series, offset past the plain bars; with two plain
     * bars, group 0 is slot 2. Returns -1 when the series is in no group, and a series listed in
     * two groups gets the first.
     */
    private int getStackedBarIndex(int seriesIndex) {
        for(int i = 0; i < stackedList.length; i++) {
            Integer[] stackList = stackedList[i];
            for(int j = 0; j < stackList.length; j++) {
                if(seriesIndex == stackList[j].intValue()) {
                    return i + normalBarCount;
                }
            }
        }
        return -1;
    }

    /**
     * Builds shapes per series. index counts only renderer-1 series, so they take slots 0, 1, 2 in
     * series order, while stacked series share their group's slot. In the [1,3,1,3] example,
     * series 0 and 2 get slots 0 and 1, and series 1 and 3 get slot 2. cateNum is the slot count
     * each bar helper divides a category by.
     */
    private void dealSeriesSingle(int cateNum) {
        int index = 0;
        for(int i = 0; i < getSeriesSize(); i++) {
            IFDataSeries series = getSeries(i);
            IFAxisGlyph seriesAxis = getSeriesAxisGlyph(i);
            int renderer = getRenderer(series);
            int stackbarIndex = getStackedBarIndex(i);
            if(renderer == 1) {
                this.bar2DPlotGlyph.dealShape4Bar(series, this, new IFBarDataWithAxisGlyph(getxAxisGlyph(), seriesAxis, cateNum, index));
                index++;
            }else if(renderer == 3) {
                this.bar2DPlotGlyphStack.dealShape4Bar(series, this, new IFBarDataWithAxisGlyph(getxAxisGlyph(), seriesAxis, cateNum, stackbarIndex));
            }else if(renderer == 2 || renderer == 4) {
                // The line helper draws against this plot's bounds, so the bounds are copied
                // before each series is built.
                linePlotGlyph.setBounds(getBounds());
                linePlotGlyph.dealLine4PlotGlyph(series, this, getxAxisGlyph(), seriesAxis);
            }else if(renderer == 6) {
                this.areaPlotGlyphStack.setBounds(getBounds());
                // A series that is not an IFDataSeries4Area gets no area shape, even with renderer
                // 6.
                if(series instanceof IFDataSeries4Area) {
                    this.areaPlotGlyphStack.dealAreaShape4PlotGlyph((IFDataSeries4Area)series, this, getxAxisGlyph(), seriesAxis);
                }
            }
        }
    }

    /**
     * Sums the percent values, at one category, of the visible series before seriesIndex that
     * share both the given renderer and this series' axis position. Series 0 always gets 0.
     */
    private double getPreType(int seriesIndex, int category, int renderType) {
        IFChartAxisPosition position = getAxisPosition(getSeries(seriesIndex));
        double pre = 0;
        for(int i = seriesIndex - 1; i >= 0; i--) {
            IFDataSeries ds = getSeries(i);
            if(ds == null || IFChartPaintStateType.notCalculateLayout(ds.getPaintState())) {
                continue;
            }
            int _render = getRenderer(ds);
            IFChartAxisPosition _position = getAxisPosition(ds);
            if(_render == renderType && IFComparatorUtils.equals(position, _position) ) {
                pre += this.getDataPointPercentValue(i, category);
            }
        }
        return pre;
    }

    /**
     * This is the base for a stacked area. It adds up earlier renderer-6 series on the same axis,
     * in series order. Hidden series are skipped.
     */
    @Override
    public double getPreSum4Area(int seriesIndex, int category) {
        IFChartAxisPosition position = getAxisPosition(getSeries(seriesIndex));
        double pre = 0;
        for(int i = seriesIndex - 1; i >= 0; i--) {
            IFDataSeries ds = getSeries(i);
            if(ds == null || IFChartPaintStateType.notCalculateLayout(ds.getPaintState())) {
                continue;
            }
            IFChartAxisPosition _position = getAxisPosition(ds);
            int _render = getRenderer(ds);

            if(IFComparatorUtils.equals(_position, position) && _render == 6) {
                pre += this.getDataPointPercentValue(i, category);
            }
        }
        return pre;
    }

    private Integer[] getStackedSeriesList(int seriesIndex) {
        for(int i = 0; i < stackedList.length; i++) {
            Integer[] list = stackedList[i];
            for(int j = 0; j < list.length; j++) {
                int seriesTemp = list[j];
                if(seriesIndex == seriesTemp) {
                    return list;
                }
            }

        }
        return new Integer[0];
    }

    /**
     * Positive and negative values stack apart, and only members listed before this series in its
     * group count; hidden members are skipped. For example, with members [0,2,5] and values 3, -1
     * and 4, series 5 gets +3 or -1. Zero is added to the negative sum.
     */
    @Override
    public double getPreSum4Bar(int seriesIndex, int category, boolean isNegative) {
        // A series in no group gets an empty list, so both sums stay 0 and its bar starts at the
        // base.
        Integer[] list = getStackedSeriesList(seriesIndex);
        double plusValePre = 0;
        double minusValePre = 0;
        for(int i = 0; i < list.length; i++) {
            int seriesTemp = list[i];
            if(seriesIndex == seriesTemp) {
                break;
            }
            IFDataSeries ds = getSeries(seriesTemp);
            if(ds == null || IFChartPaintStateType.notCalculateLayout(ds.getPaintState())) {
                continue;
            }

            double dv = this.getDataPointPercentValue(seriesTemp, category);

            if(dv > 0) {
                plusValePre += dv;
            } else {
                minusValePre += dv;
            }
        }

        if(isNegative) {
            return minusValePre;
        }
        return plusValePre;
    }

    //针对折线图和柱子先画柱子
    @Override
    public int[] getDrawSequence() {
        // Entry k of the result is the index of the series painted k-th. Positions start in index
        // order and line series (renderer 2 or 4) are moved after the others. Then a leading run
        // of area series and the following run of bar series are each sorted by a size key,
        // largest first.
        Integer[] temp = new Integer[getSeriesSize()];
        double[] maxValue = new double[getSeriesSize()];
        int[] seriesType = new int[getSeriesSize()];
        double sumArea = 0;
        double sumBar = 0;
        for(int i = 0; i < getSeriesSize(); i++) {
            temp[i] = i;
            // Double.MIN_VALUE is the smallest positive double, not a negative number. A series
            // whose values are all null or zero keeps this marker and is left out of the sums
            // below.
            maxValue[i] = Double.MIN_VALUE;
            IFDataSeries ds = getSeries(i);
            seriesType[i] = getRenderer(getSeries(i));
            for(int j = 0; j < ds.getDataPointCount(); j++) {
                IFDataPoint dp = ds.getDataPoint(j);
                if(dp.isValueIsNull()) {
                    continue;
                }
                if(Math.abs(ds.getDataPoint(j).getValue()) > maxValue[i]) {
                    maxValue[i] = Math.abs(ds.getDataPoint(j).getValue());
                }
            }
            // Renderers 5 and 6 add their largest absolute value to sumArea, and renderer 3 adds
            // its value to sumBar. For stacked-bar maxima 4 and 6, sumBar is 10.
            if((seriesType[i] == 6 || seriesType[i] == 5) && maxValue[i] != Double.MIN_VALUE) {
                sumArea += maxValue[i];
            }
            if(seriesType[i] == 3 && maxValue[i] != Double.MIN_VALUE) {
                sumBar += maxValue[i];
            }
        }
        // After this call every area series shares the key sumArea and every stacked bar series
        // shares sumBar, while renderer-1 series keep their own maximum. A stacked group therefore
        // sorts as one tall bar.
        reDealValue(seriesType, maxValue, sumArea, sumBar);
        order4LineBar(temp, seriesType);
        // 以折线为分界，条码画到底层，折线画上层
        int areaStart = -1;
        int barStart = -1;
        // Finds two boundaries in the line-sorted order. areaStart becomes the first position not
        // holding renderer 5 or 6. barStart is tested before areaStart is set in the same pass, so
        // it becomes the first later position not holding renderer 1 or 3. For renderers
        // [6,6,3,1,2] this gives areaStart 2 and barStart 4.
        for(int i = 0; i < temp.length; i++) {
            if(isBarIndexCre(areaStart, barStart, seriesType, temp, i)) {
                barStart = i;
            }
            if(isAreaIndexCre(areaStart, i, seriesType, temp)) {
                areaStart = i;
            }
        }
        // A missing boundary means the run extends to the end of the array.
        if(areaStart < 0) {
            areaStart = temp.length;
        }
        if(barStart < 0) {
            barStart = temp.length;
        }
        // The area run [0, areaStart) is sorted first, then the bar run [areaStart, barStart).
        // Positions from barStart on keep their order.
        order4Area(areaStart, maxValue, temp);
        order4Bar(areaStart, barStart, temp, maxValue);
        // Copies the boxed positions into the primitive array the caller expects.
        int[] drawSequ = new int[getSeriesSize()];
        for(int i = 0; i < drawSequ.length; i++) {
            drawSequ[i] = temp[i];
        }
        return drawSequ;
    }

    /**
     * Width of one bar as a fraction of a category: n bars, less the overlapped parts, plus the
     * category interval must fill 1. With the defaults and n = 2 the divisor is 2 + 0.25 + 1 =
     * 3.25, so each bar is about 0.308.
     */
    @Override
    public double getBarPercent(int barCount) {
        return 1 / (barCount - seriesOverlapPercent * (barCount - 1) + categoryIntervalPercent);
    }

    /**
     * Left edge of a bar in category units: half the interval, then the category's tick index,
     * then barIndex steps of one bar width times (1 - overlap). With the defaults and width 0.308,
     * slot 0 starts 0.154 after the tick and slot 1 at 0.538, leaving a 0.077 gap.
     */
    @Override
    public double getBarStartPercent(double barWidthPercent, int categoryIndex, IFBarDataWithAxisGlyph barData) {
        return  categoryIntervalPercent * barWidthPercent * 0.5 + barData.xAxisGlyph.getTickIndex4Value(categoryIndex) +
                barWidthPercent * (1 - seriesOverlapPercent) * barData.barIndex;
    }

    /**
     * Sorts positions [0, start) so series with larger keys come first. Equal keys compare as 0,
     * and Arrays.sort on objects is stable, so those series keep their current order.
     */
    private void order4Area(int start, final double[] temp, Integer[] cur) {
        Arrays.sort(cur, 0, start, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                Integer int1 = (Integer)o1;
                Integer int2 = (Integer)o2;

                return temp[int1.intValue()] > temp[int2.intValue()] ? -1 : (temp[int1.intValue()] < temp[int2.intValue()] ? 1 : 0);
            }
        });
    }

    /**
     * Same descending sort as order4Area, applied to positions [start, end) of temp.
     */
    private void order4Bar(int start, int end, Integer[] temp, final double[] aim) {
        Arrays.sort(temp, start, end, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                Integer int1 = (Integer)o1;
                Integer int2 = (Integer)o2;
                return aim[int1.intValue()] > aim[int2.intValue()] ? -1 : (aim[int1.intValue()] < aim[int2.intValue()] ? 1 : 0);
            }
        });
    }

    /**
     * Replaces each area (5 or 6) and stacked-bar (3) key with its group sum, skipping series that
     * still hold the Double.MIN_VALUE marker.
     */
    private void reDealValue(int[] serieTemp, double[] value, double sumArea, double sumBar) {
        for(int i = 0; i < getSeriesSize(); i++) {
            if((serieTemp[i] == 6 || serieTemp[i] == 5) && value[i] != Double.MIN_VALUE) {
                value[i] = sumArea;
            }
            if(serieTemp[i] == 3 && value[i] != Double.MIN_VALUE) {
                value[i] = sumBar;
            }
        }
    }

    /**
     * True while no area boundary is set and the series at position i is not an area series.
     */
    private boolean isAreaIndexCre(int areaStart, int i, int[] serieTemp, Integer[] temp) {
        return areaStart < 0 && serieTemp[temp[i]] != 5 && serieTemp[temp[i]] != 6;
    }

    /**
     * True only after the area boundary is set and before a bar boundary is, at a position holding
     * neither renderer 1 nor 3.
     */
    private boolean isBarIndexCre(int areaStart, int barStart, int[] serieTemp, Integer[] temp, int i) {
        return areaStart >= 0 && barStart < 0 && serieTemp[temp[i]] != 1 && serieTemp[temp[i]] != 3;
    }

    /**
     * The comparator ranks a series with renderer 2 or 4 after the one it is compared with, and
     * treats other pairs as equal.
     */
    private void order4LineBar(Integer[] temp, final int[] renders) {
        Arrays.sort(temp, new Comparator<Object>() {
            @Override
            public int compare(Object paramT1, Object paramT2) {
                Integer i1 = (Integer)paramT1;
                Integer i2 = (Integer)paramT2;
                if(renders[i1.intValue()] == 2 || renders[i1.intValue()] == 4) {
                    return 1;
                }
                if(renders[i2.intValue()] == 2 || renders[i2.intValue()] == 4) {
                    return -1;
                }
                return 0;
            }
        });
    }


    /**
     * A series whose position equals AXIS_RIGHT uses the second axis. Null and any other position
     * use the primary y axis.
     */
    @Override
    public IFAxisGlyph getSeriesAxisGlyph(int seriesIndex) {
        IFDataSeries ds = getSeries(seriesIndex);
        IFChartAxisPosition ca = getAxisPosition(ds);
        if(ca == null){
            return getyAxisGlyph();
        }else {
            return IFComparatorUtils.equals(ca, IFChartAxisPosition.AXIS_RIGHT) ? getSecondAxisGlyph() : getyAxisGlyph();
        }
    }

    /**
     * Top of the value range for one axis position. It starts from the largest per-category
     * stacked sum, then rises to any single visible, non-null value on that axis, so plain and
     * stacked series both fit.
     */
    @Override
    public double getMaxValueFromData(IFChartAxisPosition aim) {
        double valueMax = getMaxValueFromData4Stack(aim);
        int seriesSize = getSeriesSize();

        //对每个序列进行循环
        for (int i = 0; i < seriesSize; i++) {
            IFDataSeries ds = getSeries(i);
            if (ds == null || IFChartPaintStateType.notCalculateLayout(ds.getPaintState()) || !IFComparatorUtils.equals(aim, getAxisPosition(ds))) {
                continue;
            }
            //取数据点中的最大值
            for (int j = 0; j < ds.getDataPointCount(); j++) {
                IFDataPoint dp = ds.getDataPoint(j);
                if (dp.isValueIsNull()) {
                    continue;
                }
                double inValueMax = dp.getValue();
                if (inValueMax > valueMax) {
                    valueMax = inValueMax;
                }
            }
        }

        // When the maximum equals the minimum of the same axis, 10 is added so the axis range is
        // not zero. For example, all values 0 give a range of 0 to 10.
        if (valueMax == getMinValueFromData(false, aim)) {
            valueMax += 10;
        }

        return valueMax;
    }

    /**
     * With lessThanZero false the scan starts at 0, so the result is the smallest visible value on
     * the axis or 0, whichever is lower; values 3 and 5 give 0. With lessThanZero true only values
     * strictly between 0 and 1 count, and 1 is returned when none exists; values 0.5, 0.2 and 2
     * give 0.2.
     */
    @Override
    public double getMinValueFromData(boolean lessThanZero, IFChartAxisPosition aim) {
        double valueMin = 0;
        if (lessThanZero) {
            valueMin = Double.MAX_VALUE;
        }
        final int cateCount = getCategoryCount();
        for (int i = 0; i < cateCount; i++) {
            for (int j = 0; j < getSeriesSize(); j++) {
                IFDataSeries ds = getSeries(j);
                if (ds == null || IFChartPaintStateType.notCalculateLayout(ds.getPaintState()) || !IFComparatorUtils.equals(aim, getAxisPosition(ds))) {
                    continue;
                }
                IFDataPoint dp = ds.getDataPoint(i);
                if (dp.isValueIsNull()) {
                    continue;
                }
                double inValueMax = dp.getValue();
                //lessThanZero时只取0到1之间的值
                if (lessThanZero ? inValueMax < valueMin && inValueMax < 1 && inValueMax > 0 : inValueMax < valueMin) {
                    valueMin = inValueMax;
                }
            }
        }
        if (valueMin == Double.MAX_VALUE) {
            valueMin = 1;
        }
        return valueMin;
    }


    //各类目堆积后最大值
    public double getMaxValueFromData4Stack(IFChartAxisPosition aim) {
        // Per category, adds up the non-null values of visible series with renderer 3, 5 or 6 on
        // the given axis; negative values lower the sum. The largest sum is returned, never below
        // 0 since the search starts at 0. Sums 3 and 4 give 4, and no categories give 0.
        double[] cateStack = new double[getCategoryCount()];
        final int cateCount = getCategoryCount();
        for (int i = 0; i < cateCount; i++) {
            cateStack[i] = 0;
            for (int j = 0; j < getSeriesSize(); j++) {
                IFDataSeries ds = getSeries(j);
                if (ds == null || IFChartPaintStateType.notCalculateLayout(ds.getPaintState()) || !IFComparatorUtils.equals(aim, getAxisPosition(ds))) {
                   continue;
                }
                int renderer = getRenderer(ds);
                if(renderer == 6 || renderer == 5 || renderer == 3) {
                    IFDataPoint dp = ds.getDataPoint(i);
                    if (dp.isValueIsNull()) {
                        continue;
                    }
                    cateStack[i] += dp.getValue();
                }
            }
        }
        double valueMax = 0;
        for (int i = 0; i < getCategoryCount(); i++) {
            if (!(valueMax > cateStack[i])) {
                valueMax = cateStack[i];
            }
        }
        return valueMax;
    }

    @Override
    public void onDataTipSeriesClick(int seriesIndex, int categoryIndex, IFChartGlyph glyph) {
        // Counts the visible series. With none visible, the click is ignored.
        int realSize = getSeriesSize();
        for(int i = 0; i < getSeriesSize(); i++) {
            if (IFChartPaintStateType.notCalculateLayout(getSeries(i).getPaintState())){
                realSize--;
            }
        }
        if(realSize <= 0){
            return;
        }
        int renderer = getRenderer(getSeries(seriesIndex));
        boolean isNextValid = false;
        int nextSeriesIndex = 0;
        Integer[] stackList = new Integer[0];
        // For a stacked bar, the click moves to the first visible member of its own group other
        // than itself, in group order. nextSeriesIndex holds that position within the group, not a
        // series index.
        if(renderer == 3) {
            // Removes the plain-bar offset to get back the row in stackedList.
            int stackbarIndex = getStackedBarIndex(seriesIndex) - normalBarCount;
            stackList = stackedList[stackbarIndex];
            int listSize = stackList.length;
            for(int i = 0; i < listSize; i++) {
                if(stackList[i] != seriesIndex && !IFChartPaintStateType.notCalculateLayout(getSeries(stackList[i]).getPaintState())) {
                    nextSeriesIndex = i;
                    isNextValid = true;
                    break;
                }
            }
        }
        //同一堆积中没有可切换的序列时，切换到堆积外的下一个有效序列
        if(!isNextValid) {
            // Otherwise walks forward, wrapping at the series count, over realSize - 1 candidates,
            // skipping hidden series and members of the clicked stack group. With five visible
            // series and series 3 clicked, the candidates are 4, 0, 1 and 2. If none qualifies,
            // seriesIndex stays as clicked.
            for(int i = seriesIndex + 1; i < seriesIndex + realSize; i++) {
                int ind = i % getSeriesSize();
                boolean _isInStackList = false;
                for(int j = 0; j < stackList.length; j++) {
                    if(stackList[j] == ind) {
                        _isInStackList = true;
                        break;
                    }
                }
                if(!_isInStackList && !IFChartPaintStateType.notCalculateLayout(getSeries(ind).getPaintState())) {
                    seriesIndex = ind;
                    isNextValid = true;
                    break;
                }
            }
        } else {
            seriesIndex = stackList[nextSeriesIndex];
        }
        // The choice is stored before dealDataTip, whose getSeriesNum reads this field.
        this.seriesIndex = seriesIndex;
        dealDataTip(seriesIndex, categoryIndex, glyph);
    }

    @Override
    public void onDataTipButtonDrag(IFPoint2D prePoint, IFPoint2D curPoint, IFDataTipButton4Bar button, int seriesIndex, IFChartGlyph filterGlyph) {
        // Only the horizontal movement is passed to the button, with no remainder.
        double delDis = (curPoint.getX() - prePoint.getX());
        double remainDis = 0;
        IFDataSeries dataSeries = this.getSeries(seriesIndex);
        // Renderer-1 series use the helper below. Other series run the same matching inline, but
        // record the passed seriesIndex instead of the series' own index.
        if(getRenderer(dataSeries) == 1) {
            dealBarSeriesDrag(dataSeries, curPoint);
        } else {
            for(int categoryIndex = 0; categoryIndex < dataSeries.getDataPointCount(); categoryIndex++) {
                IFDataPoint dataPoint = dataSeries.getDataPoint(categoryIndex);
                if(dataPoint == null || dataPoint.getShape() == null) {
                    continue;
                }
                IFChartRect rect = dataPoint.getShape().getBounds2D();
                // A point is chosen when the pointer x lies strictly inside its shape's horizontal
                // extent; all other points are reset to DEFAULT. If several match, the last one
                // wins. If none does, chooseDataPoint and the tip keep their previous values.
                if(rect.getX() < curPoint.getX() && curPoint.getX() < rect.getX() + rect.getWidth()) {
                    if(dataPoint.getAnimationType() != IFAnimationType.CHOSEN) {
                        dataPoint.setAnimationType(IFAnimationType.CHOSEN);
                    }
                    this.chooseDataPoint = dataPoint;
                    this.dataTip.setSeriesNum(seriesIndex);
                    this.dataTip.setCategoryNum(categoryIndex);
                } else {
                    dataPoint.setAnimationType(IFAnimationType.DEFAULT);
                }
            }
        }
        button.makeSure4Drag(delDis, remainDis);
    }

    /**
     * Same hit test as the inline loop in onDataTipButtonDrag, but the tip's series number comes
     * from the series itself.
     */
    private void dealBarSeriesDrag(IFDataSeries dataSeries, IFPoint2D curPoint) {
        for(int categoryIndex = 0; categoryIndex < dataSeries.getDataPointCount(); categoryIndex++) {
            IFDataPoint dataPoint = dataSeries.getDataPoint(categoryIndex);
            if(dataPoint == null || dataPoint.getShape() == null) {
                continue;
            }
            IFChartRect rect = dataPoint.getShape().getBounds2D();
            if(rect.getX() < curPoint.getX() && curPoint.getX() < rect.getX() + rect.getWidth()) {
                if(dataPoint.getAnimationType() != IFAnimationType.CHOSEN) {
                    dataPoint.setAnimationType(IFAnimationType.CHOSEN);
                }
                this.chooseDataPoint = dataPoint;
                this.dataTip.setSeriesNum(dataSeries.getSeriesIndex());
                this.dataTip.setCategoryNum(categoryIndex);
            } else {
                dataPoint.setAnimationType(IFAnimationType.DEFAULT);
            }
        }
    }

    @Override
    public void findOnMoveGlyph(IFPoint2D globalPoint, IFChartGlyph filterGlyph) {
        //获取当前序列绘制顺序
        int[] seq = getDrawSequence();
        //对于dataTip已经显示的情况
        if(this.dataTip != null) {
            IFDataTipButton buttonGlyph = this.dataTip.getDataTipButton();
            buttonGlyph.findOnMoveGlyph(globalPoint, filterGlyph);
            if(this.chooseDataPoint != null) {
                this.chooseDataPoint.findOnMoveDataTips(globalPoint, filterGlyph, this.chooseTipRect, SERIES_TIP_HANDLER, CATE_TIP_HANDLER);
            }
            //如果已找到，则可以直接返回
            if(filterGlyph.isHasFound()) {
                return;
            }
        }
        //不在dataTip的情况下，则按照普通过程查找
        IFPoint2D translatePoint = getTranslatePoint(globalPoint);
        int seriesSize = getSeriesSize();
        // Series are tried in draw order, and the search stops at the first hit. The translated
        // point is used here, while the bounds test below uses the global one.
        for(int i = 0; i < seriesSize; i++) {
            IFDataSeries ds = getSeries(seq[i]);
            if(ds == null) {
                continue;
            }
            ds.findOnMoveGlyph(translatePoint, filterGlyph);
            if(filterGlyph.isHasFound()) {
                return;
            }
        }
        // When no series claims the point but it lies in the plot, the plot itself is registered
        // and the nearest data point is looked up.
        if(bounds.isContains(globalPoint)) {
            filterGlyph.findWithGlyph(this);
            findNearestDataPoint(globalPoint, filterGlyph);
        }
    }

    /**
     * prevAnimationType marks the newly chosen series, and currentAnimationType restores the old
     * one, but only if the old series is still in prevAnimationType. This must run before
     * dealDataTip4Point, because it reads the old chooseDataPoint that the point step replaces.
     */
    @Override
    protected void dealDataTip4Series(int seriesIndex, IFAnimationType prevAnimationType, IFAnimationType currentAnimationType) {
        IFDataSeries dataSeries = getSeries(seriesIndex);
        if(dataSeries == null || IFChartPaintStateType.notCalculateLayout(dataSeries.getPaintState())) {
            return;
        }
        //上一个选中的序列还原
        if(this.chooseDataPoint != null) {
            int categorySeriesNum = this.chooseDataPoint.getSeriesIndex();
            IFGlyph preSeries = getSeries(categorySeriesNum).getDrawImpl();
            if(preSeries != null && preSeries.getAnimationType() == prevAnimationType) {
                preSeries.setAnimationType(currentAnimationType);
            }
        }
        //序列设置选中状态
        IFGlyph currentSeriesGlyph = getSeries(seriesIndex).getDrawImpl();
        if(currentSeriesGlyph != null && currentSeriesGlyph.getAnimationType() != prevAnimationType) {
            currentSeriesGlyph.setAnimationType(prevAnimationType);
        }
    }

    /**
     * Resets the previously chosen point to currentAnimationType with a full animation factor. It
     * then makes the new point chooseDataPoint in prevAnimationType, or CHOSEN_STACK for renderer
     * 3. The animation layer is cleared so it holds only the new point's animation object.
     */
    @Override
    protected void dealDataTip4Point(int seriesIndex, int categoryIndex, IFAnimationType prevAnimationType, IFAnimationType currentAnimationType) {
        if(this.dataTip == null) {
            return;
        }
        IFDataPoint dataPoint = getSeries(seriesIndex).getDataPoint(categoryIndex);
        IFDataTipButton dataTipButton = this.dataTip.getDataTipButton();
        int renderer = getRenderer(getSeries(seriesIndex));
        if(dataPoint == null || dataTipButton == null) {
            return;
        }
        if(this.chooseDataPoint != null && this.chooseDataPoint.getDrawImpl() != null) {
            this.chooseDataPoint.setAnimationType(currentAnimationType);
            if(this.chooseDataPoint.getAnimationObject() != null) {
                this.chooseDataPoint.getAnimationObject().setFactor(1.0f);
            }
        }
        setDataTipButtonAttr(dataPoint, dataTipButton);
        this.chooseDataPoint = dataPoint;
        dataPoint.setAnimationType(prevAnimationType);
        if(renderer == 3) {
            dataPoint.setAnimationType(IFAnimationType.CHOSEN_STACK);
        }
        this.getAnimationsShapes().clearShapes();
        if(dataPoint.getAnimationObject() != null) {
            this.getAnimationsShapes().addShapes(dataPoint.getAnimationObject());
        }
        dataTipButton.reset();
    }

    //dataTip绘制处理
    @Override
    public void dealDataTip(int seriesIndex, int categoryIndex, IFChartGlyph filterGlyph) {
        // getSeriesNum may swap the requested series for the stored one before the tip is updated.
        // With the arguments below, the chosen series and point become CHOSEN and the old ones
        // DEFAULT.
        seriesIndex = getSeriesNum(seriesIndex);
        this.dataTip.setSeriesNum(seriesIndex);
        this.dataTip.setCategoryNum(categoryIndex);
        dealDataTip4Series(seriesIndex, IFAnimationType.CHOSEN, IFAnimationType.DEFAULT);
        dealDataTip4Point(seriesIndex, categoryIndex, IFAnimationType.CHOSEN, IFAnimationType.DEFAULT);
    }

    /**
     * Resolves which series the tip shows. With no stored series (negative), the request is stored
     * and returned. A stored series with a renderer other than 1 always wins. A stored renderer-1
     * series yields only to another renderer-1 request, and in that case the stored value is not
     * updated. For example, a stored series with renderer 2 and a request for series 0 keeps the
     * stored series.
     */
    private int getSeriesNum(int seriesIndex) {
        if(this.seriesIndex >= 0) {
            if(getRenderer(getSeries(this.seriesIndex)) != 1) {
                return this.seriesIndex;
            } else {
                if(getRenderer(getSeries(seriesIndex)) != 1) {
                    return this.seriesIndex;
                }
                return seriesIndex;
            }
        }
        this.seriesIndex = seriesIndex;
        return seriesIndex;
    }

    /**
     * Appends a new IFCustomAttr with the given renderer to the inherited condition collection.
     * getRenderer reads customTypeCondition, not that collection.
     */
    public void addCustomAttr(int seriesIndex, int customType) {
        IFCustomAttr attr = new IFCustomAttr();
        attr.setRenderer(customType);
        getConditionCollection().add(attr);
    }

    /**
     * Returns the centre of the point's shape bounds. Returns null when categoryIndex is past the
     * last point, or when the point has no shape or no bounds.
     */
    public IFPoint2D getPointByIndex(int seriesIndex, int categoryIndex) {
        IFDataSeries dataSeries = this.getSeries(seriesIndex);
        if(dataSeries.getDataPointCount() <= categoryIndex) {
            return null;
        }
        IFDataPoint dataPoint = dataSeries.getDataPoint(categoryIndex);
        if(dataPoint.getShape() != null) {
            IFChartRect rect = dataPoint.getShape().getBounds2D();
            if(rect != null) {
                return new IFPoint2D(rect.getCenterX(), rect.getCenterY());
            }
        }
        return null;
    }
}
