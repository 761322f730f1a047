/*
 * Turns condition attributes into objects. createCondition maps an attrType string to a registered
 * class and builds it through that class's JSONObject constructor. createNewCondition produces the
 * default per-series replacement for an existing condition, choosing colors and marker types by
 * series index. Both return null on missing input, and createCondition also returns null for an
 * unregistered type or, after logging the error, when reflection fails.
 */
package com.fr.android.chart;

import com.fr.android.base.IFColorBackground;
import com.fr.android.chart.base.IFChartConstants;
import com.fr.android.chart.legend.marker.IFMarkerFactory;
import com.fr.android.ifbase.IFGeneralUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IFConditionAttrFactory {

    /**
     * Maps each attrType name to its class; every class must have a public constructor taking a
     * JSONObject, or creation fails with NoSuchMethodException.
     */
    private static Map<String, Class<? extends IFDataSeriesCondition>> points = new HashMap<String, Class<? extends IFDataSeriesCondition>>();

    static {
        points.put("AttrContents", IFChartAttrContents.class);
        points.put("AttrBackground", IFChartAttrBackground.class);
        points.put("AttrFillStyle", IFChartAttrFillStyle.class);
        points.put("AttrAlpha", IFChartAttrAlpha.class);
        points.put("AttrMarkerType", IFChartAttrMarkerType.class);
        points.put("AttrLineStyle", IFChartAttrLineStyle.class);
        points.put("AttrColor", IFChartAttrColor.class);
        points.put("AttrTrendLine", IFChartAttrTrendLine.class);
        points.put("AttrAxisPosition", IFChartAttrAxisPosition.class);
        points.put("AttrBorder", IFChartAttrBorder.class);
        points.put("AttrAreaSeries", IFChartAttrAreaSeries.class);
        points.put("AttrBarSeries", IFChartAttrBarSeries.class);
        points.put("AttrLineSeries", IFChartAttrLineSeries.class);
        points.put("AttrNullValueBreak", IFChartAttrNullValueBreak.class);
        points.put("AttrCurveLine", IFChartAttrCurveLine.class);
    }

    public static IFDataSeriesCondition createCondition(JSONObject jo, String type) {
        if (jo == null || IFStringUtils.isEmpty(type)) {
            return null;
        }

        Class<? extends IFDataSeriesCondition> conditionClass = points.get(type);

        if (conditionClass == null) {
            return null;
        }
        try {
            // Exceptions thrown inside the constructor arrive wrapped in
            // InvocationTargetException; they are logged, not rethrown.
            return conditionClass.getConstructor(JSONObject.class).newInstance(jo);
        } catch (NoSuchMethodException e) {
            IFLogger.error(e.getMessage(), e);
        } catch (InvocationTargetException e) {
            IFLogger.error(e.getMessage(), e);
        } catch (InstantiationException e) {
            IFLogger.error(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            IFLogger.error(e.getMessage(), e);
        }
        return null;
    }

    public static IFDataSeriesCondition createNewCondition(IFDataSeriesCondition condition, Object o, int[] colorTable, boolean isXSeries) {
        if (condition == null) {
            return null;
        }
        // Stays -1 when o is none of the known kinds and cannot be read as a number.
        int series = -1;
        if (o instanceof IFBaseDataPoint) {
            // With isXSeries the category index is used in place of the series index.
            if (isXSeries) {
                series = ((IFBaseDataPoint) o).getCategoryIndex();
            } else {
                series = ((IFBaseDataPoint) o).getSeriesIndex();
            }
        } else if (o instanceof IFBaseDataSeries) {
            series = ((IFBaseDataSeries) o).getSeriesIndex();
        } else {
            Number sIndex = IFGeneralUtils.objectToNumber(o, true);
            if (sIndex != null) {
                series = sIndex.intValue();
            }
        }

        // A missing or empty table falls back to the chart's built-in color array.
        if (colorTable == null || colorTable.length == 0) {
            colorTable = IFChartConstants.CHART_COLOR_ARRAY;
        }

        if (condition instanceof IFChartAttrColor) {
            // Colors cycle through the table: with 3 colors, series 4 gets colorTable[1].
            int color = colorTable[(series % (colorTable.length))];
            condition = new IFChartAttrColor(color);
        } else if (condition instanceof IFChartAttrBackground) {
            condition = new IFChartAttrBackground();
            int color = colorTable[(series % (colorTable.length))];
            ((IFChartAttrBackground) condition).setSeriesBackground(new IFColorBackground(color));
        } else if (condition instanceof IFChartAttrLineStyle) {
            // Line style resets to its default and returns at once, unlike the other branches,
            // which fall through to the final return.
            return new IFChartAttrLineStyle();
        } else if (condition instanceof IFChartAttrMarkerType) {
            // The marker type comes from the index, so the series index alone picks each series'
            // marker.
            condition = new IFChartAttrMarkerType();
            ((IFChartAttrMarkerType) condition).setMarkerType(IFMarkerFactory.markerIndex2String(series));
        } else if (condition instanceof IFChartAttrTrendLine) {
            // Trend lines get no default, so the caller receives null.
            condition = null;
        }
        // Any other condition type is returned as passed in, the same instance.
        return condition;
    }
}
