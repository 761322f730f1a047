/*
 * Describes one conditional-style rule: a list of style attributes and the targets they apply to.
 * Targets are given either as series indexes or as series-and-category pairs. The JSON constructor
 * builds the attributes through IFConditionAttrFactory from each entry's attrType and attr, then
 * reads both kinds of target. eval tells whether a data point, series or plain number matches the
 * rule, and isContains finds the attribute of a given class. setDefaultCustomLine and
 * setDefaultCustomBar replace the attributes with fixed defaults and add one series target.
 */
package com.fr.android.chart;

import com.fr.android.chart.base.IFChartAxisPosition;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFGeneralUtils;
import com.fr.android.stable.IFLine;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFConditionAttr {
    private String name;
    /**
     * May hold nulls, since the factory returns null for unknown or incomplete entries; getAttr
     * passes them on and isContains skips them.
     */
    private ArrayList<IFDataSeriesCondition> attrList = new ArrayList<IFDataSeriesCondition>();
    /**
     * Boxed series indexes; conditionDataPoint holds int[2] pairs of series index then category
     * index.
     */
    protected ArrayList conditionDataSeries = new ArrayList();
    protected ArrayList conditionDataPoint = new ArrayList();

    public IFConditionAttr() {

    }

    public IFConditionAttr(JSONObject jo) {
        if (jo == null) {
            return;
        }

        this.attrList.clear();

        JSONArray attrListJson = jo.optJSONArray("attrList");
        if (attrListJson != null) {
            for (int i = 0; i < attrListJson.length(); i++) {
                JSONObject jso = attrListJson.optJSONObject(i);
                // An entry without an attr object or attrType becomes a null attribute rather than
                // being dropped, so list positions follow the JSON order.
                this.attrList.add(IFConditionAttrFactory.createCondition(
                        jso.optJSONObject("attr"), jso.optString("attrType")));
            }
        }

        this.name = jo.optString("name");
        this.initsConditionDataPoint(jo.optJSONArray("ConditionDataPoint"));
        this.initsConditionDataSeries(jo.optJSONArray("ConditionDataSeries"));
    }

    public void setDefaultCustomLine(int seriesIndex) {
        // Earlier attributes are dropped but earlier series targets are kept, so calling this with
        // index 1 and then index 2 targets both series.
        attrList.clear();
        IFChartAttrLineStyle lineStyle = new IFChartAttrLineStyle(IFLine.THIN);

        IFChartAttrAxisPosition attrAxisPosition = new IFChartAttrAxisPosition(IFChartAxisPosition.AXIS_RIGHT);

        IFChartAttrMarkerType markerType = new IFChartAttrMarkerType();

        attrList.add(lineStyle);
        attrList.add(attrAxisPosition);
        attrList.add(markerType);

        conditionDataSeries.add(seriesIndex);
    }

    public void setDefaultCustomBar(int seriesIndex) {
        attrList.clear();
        this.attrList.add(new IFChartAttrAxisPosition(IFChartAxisPosition.AXIS_LEFT));
        conditionDataSeries.add(seriesIndex);
    }

    private void initsConditionDataSeries(JSONArray jo) {
        conditionDataSeries.clear();
        for (int i = 0; jo != null && i < jo.length(); i++) {
            conditionDataSeries.add(jo.optInt(i));
        }
    }

    private void initsConditionDataPoint(JSONArray jo) {
        conditionDataPoint.clear();
        for (int i = 0; jo != null && i < jo.length(); i++) {
            int[] series = new int[2];
            JSONObject point = jo.optJSONObject(i);
            // Missing series or category keys read as 0.
            series[0] = point.optInt("series");
            series[1] = point.optInt("category");
            conditionDataPoint.add(series);
        }
    }

    public IFDataSeriesCondition isContains(IFDataSeriesCondition type) {
        for (int i = 0; i < this.attrList.size(); i++) {
            if (this.getAttr(i) != null && type != null) {
                String tempName = this.getAttr(i).getClass().getName();
                // Matches on the exact class name, so a subclass of the requested type does not
                // count; the first match in list order wins.
                if (IFComparatorUtils.equals(type.getClass().getName(), tempName)) {
                    return this.getAttr(i);
                }
            }

        }
        return null;
    }

    public void addDataSeriesCondition(IFDataSeriesCondition condition) {
        this.attrList.add(condition);
    }

    public int getDataSeriesConditionCount() {
        return this.attrList == null ? 0 : this.attrList.size();
    }

    public IFDataSeriesCondition getAttr(int index) {
        // Indexes at or past the end return null instead of throwing.
        if (index >= this.attrList.size()) {
            return null;
        }
        return this.attrList.get(index);
    }

    /**
     * ps is tested as a data point first, then as a series, then as a Number; index is used only
     * in the Number case, where ps 3 with index 3 matches.
     */
    public boolean eval(Object ps, int index) {
        if (ps instanceof IFBaseDataPoint) {
            IFBaseDataPoint dataPoint = (IFBaseDataPoint) ps;
            for (int j = 0; j < this.conditionDataPoint.size(); j++) {
                int[] temp = (int[]) this.conditionDataPoint.get(j);
                if (temp[0] == dataPoint.getSeriesIndex()
                        && temp[1] == dataPoint.getCategoryIndex()) {
                    return true;
                }
            }
        } else if (ps instanceof IFBaseDataSeries) {
            IFBaseDataSeries series = (IFBaseDataSeries) ps;
            for (int k = 0; k < this.conditionDataSeries.size(); k++) {
                // Each stored value is converted to a number and compared as an int, so a stored 2
                // matches a series whose index is 2.
                if (IFGeneralUtils.objectToNumber(this.conditionDataSeries
                        .get(k), false).intValue() == series
                        .getSeriesIndex()) {
                    return true;
                }
            }
        } else if (ps instanceof Number) {
            if (index == ((Number) ps).intValue()) {
                return true;
            }
        }
        return false;
    }
}
