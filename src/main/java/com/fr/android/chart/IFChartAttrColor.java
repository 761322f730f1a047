/*
 * Series color condition holding an int color, 0 by default. The color is given directly, set
 * later, or converted from the JSON seriesColor string by IFHelper.rgb2Color.
 */
package com.fr.android.chart;

import com.fr.android.stable.IFHelper;

import org.json.JSONObject;

public class IFChartAttrColor extends IFDataSeriesCondition {
    private int seriesColor = 0;//系列颜色

    public IFChartAttrColor() {
        super();
    }

    public IFChartAttrColor(int c) {
        seriesColor = c;

    }

    public IFChartAttrColor(JSONObject jo) {
        super();
        if (jo == null) {
            return;
        }

        // A missing key passes an empty string to rgb2Color instead of keeping 0.
        seriesColor = IFHelper.rgb2Color(jo.optString("seriesColor"));
    }

    public int getSeriesColor() {
        return seriesColor;
    }


    public void setSeriesColor(int seriesColor) {
        this.seriesColor = seriesColor;
    }


    /**
     * Two instances are equal whatever their colors.
     */
    public boolean equals(Object dsc) {
        if (dsc != null && dsc instanceof IFChartAttrColor) {
            return true;
        }
        return false;
    }

}
