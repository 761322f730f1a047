/*
 * Holds the settings for a meter chart: value range, tick size, sweep angles, text attributes,
 * units and an interval list. The no-argument constructor fills in defaults of 0 to 450 with ticks
 * of 50. The JSON constructor starts from the same defaults and, given a non-null object,
 * overwrites every field except unitFormat from its keys. Drawing code reads values through
 * getters such as getStartValueResult and getEndValueFormula, which fall back to constants when a
 * value is null, and may write the sweep back through setMaxArrowAngle.
 */
package com.fr.android.chart.plot;

import com.fr.android.chart.IFChartTextAttr;

import java.math.BigDecimal;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Meter图表属性数据类
 */
public class IFMeterStyle {
    
    /**
     * Values for designType.
     */
    public final static int AUTO = 0;
    public final static int CUSTOM = 1;
    
    public final static float DEFAULT_BORDER_SIZE = 3F;
    public final static float DEFAULT_CIRCLE_SIZE = 10F;
    
    /**
     * 弧形仪表盘
     */
    public final static int PIE = 180;
    /**
     * 3/4圆形仪表盘
     */
    public final static int PIE270 = 270;
    /**
     * 圆形仪表盘
     */
    public final static int CIRCLE = 360;
    /**
     * 自定义形状
     */
    public final static int CUSTOMSHAPE = 1;
    
    /**
     * Fallback range and tick size. The constructors' BigDecimal defaults carry the same numbers,
     * and getEndValueFormula and getTickSizeFormula return END and SIZE when their value is null.
     */
    public static final double START = 0f;
    public static final double END = 450f;
    // 默认的间隔
    public static final double SIZE = 50f;
    // 显示区域
    private IFChartTextAttr titleTextAttr;
    private IFChartTextAttr valueTextAttr;
    private IFChartTextAttr unitTextAttr;
    // 表头是否显示默认标题
    private boolean isShowCategoryTitle;
    // 表盘图形设置类型
    private int dialShape = PIE;
    // 仪表盘显示区域原有属性，默认为半圆，即180
    // 最大的箭头角度
    private int maxArrowAngle = PIE;
    // 仪表盘的表盘的角度
    private int meterAngle = PIE;
    // 缩小倍数
    private int order;
    /**
     * Stored as BigDecimal; drawing code reads doubles through getStartValueResult and the Formula
     * getters.
     */
    private BigDecimal startValue;
    private BigDecimal endValue;
    private BigDecimal tickSize;
    // 显示单位
    private String units;
    /**
     * Neither constructor sets this, so it stays null until setUnitFormat is called.
     */
    private Format unitFormat;
    // 是否显示刻度值
    private boolean tickLabelsVisible;
    // 间隔
    private List intervals;
    //DesignType,是否是自定义的
    private int designType = AUTO;
    private IFMeterType meterType = IFMeterType.NORMAL;
    
    /**
     * 构造函数
     */
    public IFMeterStyle() {
        startValue = new BigDecimal("0.0");
        endValue = new BigDecimal("450.0");
        tickSize = new BigDecimal("50.0");
        this.units = "";
        this.tickLabelsVisible = true;
        this.titleTextAttr = new IFChartTextAttr();
        this.valueTextAttr = new IFChartTextAttr();
        this.unitTextAttr = new IFChartTextAttr();
        // order starts at 0 in both constructors, and JSON can only replace it through its "order"
        // key.
        this.order = 0;
        this.meterType = IFMeterType.NORMAL;
        this.isShowCategoryTitle = false;
        // The interval list is created only here and in the JSON constructor when the object is
        // non-null.
        this.setIntervals(new ArrayList());
    }
    
    /**
     * 构造函数 解析JSON对象
     *
     * @param meter json对象
     */
    public IFMeterStyle(JSONObject meter) {
        startValue = new BigDecimal("0.0");
        endValue = new BigDecimal("450.0");
        tickSize = new BigDecimal("50.0");
        this.units = "";
        this.tickLabelsVisible = true;
        this.titleTextAttr = new IFChartTextAttr();
        this.valueTextAttr = new IFChartTextAttr();
        this.unitTextAttr = new IFChartTextAttr();
        this.order = 0;
        this.meterType = IFMeterType.NORMAL;
        this.isShowCategoryTitle = false;
        // With a null object the defaults stand but the interval list is never created;
        // getIntervalCount and getInterval treat the null list as empty, and clearAllInterval does
        // nothing.
        if (meter == null) {
            return;
        }
        // optInt truncates, so 12.7 becomes 12. A missing key yields 0, so an object without
        // endValue ends the range at 0 rather than 450.
        this.startValue = BigDecimal.valueOf(meter.optInt("startValue"));
        this.endValue = BigDecimal.valueOf(meter.optInt("endValue"));
        // A missing key here gives a sweep of 0, and a missing tickLabelsVisible hides the labels
        // because optBoolean defaults to false.
        this.maxArrowAngle = meter.optInt("maxArrowAngle");
        this.tickLabelsVisible = meter.optBoolean("tickLabelsVisible");
        this.order = meter.optInt("order");
        
        this.titleTextAttr = new IFChartTextAttr(meter.optJSONObject("titleTextAttr"));
        this.valueTextAttr = new IFChartTextAttr(meter.optJSONObject("valueTextAttr"));
        this.unitTextAttr = new IFChartTextAttr(meter.optJSONObject("unitTextAttr"));
        this.designType = meter.optInt("designType");
        this.dialShape = meter.optInt("dialShape");
        JSONArray jsonArray = meter.optJSONArray("intervals");
        this.setIntervals(new ArrayList());
        if (jsonArray != null) {
            // An absent "intervals" array makes optJSONArray return null, and the list then stays
            // empty.
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                addInterval(new IFMeterInterval(jsonArray.optJSONObject(i)));
            }
        }
        // The key is read exactly as spelled; when it is absent, meterAngle becomes 0.
        this.meterAngle = meter.optInt("meterAnge");
        // tickSize also goes through optInt, so a fractional tick loses its fraction and a missing
        // key gives 0, not 50; absent units read as the empty string.
        this.tickSize = BigDecimal.valueOf(meter.optInt("tickSize"));
        this.units = meter.optString("units");
        this.isShowCategoryTitle = meter.optBoolean("isShowTitle");
        this.meterType = IFMeterType.parse(meter.optInt("meterType"));
    }
    
    //setter/getter
    public int getDesignType() {
        return designType;
    }
    
    public void setDesignTyle(int designType) {
        this.designType = designType;
    }
    
    public int getOrder() {
        return order;
    }
    
    public void setOrder(int order) {
        this.order = order;
    }
    
    public int getDialShape() {
        return dialShape;
    }
    
    public void setDialShape(int dialShape) {
        this.dialShape = dialShape;
    }
    
    public int getMeterAngle() {
        return meterAngle;
    }
    
    public void setMeterAngle(int meterAngle) {
        this.meterAngle = meterAngle;
    }
    
    public void setMaxArrowAngle(int maxArrowAngle) {
        this.maxArrowAngle = maxArrowAngle;
    }
    
    public int getMaxArrowAngle() {
        return maxArrowAngle;
    }
    
    public BigDecimal getStartValue() {
        return startValue;
    }
    
    /**
     * A null start reads as 0.
     */
    public double getStartValueResult() {
        final Number temp = startValue;
        return temp != null ? temp.doubleValue() : 0;
    }
    
    public void setStartValue(BigDecimal startValue) {
        this.startValue = startValue;
    }
    
    public double getEndValueFormula() {
        final Number max = getEndValue();
        return max != null ? max.doubleValue() : END;
    }
    
    public BigDecimal getEndValue() {
        return endValue;
    }
    
    public void setEndValue(BigDecimal endValue) {
        this.endValue = endValue;
    }
    
    public BigDecimal getTickSize() {
        return tickSize;
    }
    
    public double getTickSizeFormula() {
        final Number temp = getTickSize();
        return temp != null ? temp.doubleValue() : SIZE;
    }
    
    public void setTickSize(BigDecimal tickSize) {
        this.tickSize = tickSize;
    }
    
    public String getUnits() {
        return units;
    }
    
    public void setUnits(String units) {
        this.units = units;
    }
    
    public void setUnitFormat(Format unitFormat) {
        this.unitFormat = unitFormat;
    }
    
    public Format getUnitFormat() {
        return unitFormat;
    }
    
    public void setTickLabelsVisible(boolean tickLabelsVisible) {
        this.tickLabelsVisible = tickLabelsVisible;
    }
    
    public boolean isTickLabelsVisible() {
        return tickLabelsVisible;
    }
    
    public void setTitleTextAttr(IFChartTextAttr titleTextAttr) {
        this.titleTextAttr = titleTextAttr;
    }
    
    public IFChartTextAttr getTitleTextAttr() {
        return titleTextAttr;
    }
    
    /**
     * Appends in call order. The list must already exist, so this depends on a constructor or
     * setIntervals having created it.
     */
    public void addInterval(IFMeterInterval interval) {
        intervals.add(interval);
    }
    
    public int getIntervalCount() {
        return intervals != null ? intervals.size() : 0;
    }
    
    /**
     * An out-of-range index returns null instead of throwing, and so does any index while the list
     * is null; the raw list entry is cast to IFMeterInterval.
     */
    public IFMeterInterval getInterval(int index) {
        if (index >= 0 && index < getIntervalCount()) {
            return (IFMeterInterval) intervals.get(index);
        }
        return null;
    }
    
    public void clearAllInterval() {
        if (intervals == null) {
            return;
        }
        intervals.clear();
    }
    
    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show up
     * here.
     */
    public void setIntervals(List intervals) {
        this.intervals = intervals;
    }
    
    public IFMeterType getMeterType() {
        return meterType;
    }
    
    public void setMeterType(IFMeterType meterType) {
        this.meterType = meterType;
    }
    
    public IFChartTextAttr getValueTextAttr() {
        return valueTextAttr;
    }
    
    public IFChartTextAttr getUnitTextAttr() {
        return unitTextAttr;
    }
    
    public boolean isShowCategoryTitle() {
        return isShowCategoryTitle;
    }
}
