/*
 * A series condition that parses a colour style code and a list of rgb texts into int colours. It
 * then hands the colours out by series index, cycling through the list.
 */
package com.fr.android.chart;

import com.fr.android.chart.base.IFColorStyle;
import com.fr.android.stable.IFHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The colours of a chart's series: a colour style and its list of colours ("colorList", as rgb
 * texts).
 */
public class IFChartAttrFillStyle extends IFDataSeriesCondition {

    private IFColorStyle colorStyle = IFColorStyle.COLOR_DEFAULT;
    /**
     * Starts empty, never null, so getColorSize and getColorIndex work even when the JSON is null.
     */
    private int[] colors = new int[0];

    public IFChartAttrFillStyle(JSONObject jo) {
        if (jo == null) {
            return;
        }
        colorStyle = IFColorStyle.parse(jo.optInt("colorStyle"));
        JSONArray colorList = jo.optJSONArray("colorList");
        // A missing or non-array "colorList" gives a new empty array.
        int size = colorList == null ? 0 : colorList.length();
        colors = new int[size];
        for (int i = 0; i < size; i++) {
            colors[i] = IFHelper.rgb2Color(colorList.optString(i));
        }
    }

    public IFColorStyle getColorStyle() {
        return colorStyle;
    }

    public int getColorSize() {
        return colors.length;
    }

    /**
     * The colour of the index-th series; the list starts over when there are more series.
     */
    public int getColorIndex(int index) {
        if (colors.length == 0) {
            return 0;
        }
        // abs keeps a negative index in range. With 3 colours, index 4 takes colors[1] and index
        // -2 takes colors[2]; an empty list has already returned 0 above.
        return colors[Math.abs(index) % colors.length];
    }

    /**
     * Equality depends only on the class, as for the other series conditions.
     */
    @Override
    public boolean equals(Object obj) {
        // Two fill styles with different colours still compare equal.
        return obj instanceof IFChartAttrFillStyle;
    }
}
