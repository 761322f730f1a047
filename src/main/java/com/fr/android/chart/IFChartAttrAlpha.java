/*
 * Alpha condition for a series, holding an int opacity, defaulting to 255, read from JSON as a
 * fraction of 255.
 */
package com.fr.android.chart;

import org.json.JSONObject;

public class IFChartAttrAlpha extends IFDataSeriesCondition {
    private static final int ALPHA_VALUE = 255;

    public int alpha = 255; //透明度


    public IFChartAttrAlpha() {
        alpha = ALPHA_VALUE;
    }

    public IFChartAttrAlpha(JSONObject jo) {
        super();
        if (jo == null) {
            return;
        }

        double temp = jo.optDouble("alpha");
        // Fraction times 255, truncated: 0.5 gives 127. A missing key yields NaN, and (int) NaN is
        // 0.
        alpha = (int) (temp * ALPHA_VALUE);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }

    /**
     * Equality is by type only; the alpha value is ignored.
     */
    public boolean equals(Object dsc) {
        if (dsc != null && dsc instanceof IFChartAttrAlpha) {
            return true;
        }
        return false;
    }

}
