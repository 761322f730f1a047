/*
 * Series background condition wrapping an IFBackground, either built by IFBackgroundFactory from
 * JSON or set directly.
 */
package com.fr.android.chart;

import com.fr.android.base.IFBackgroundFactory;

import org.json.JSONObject;

public class IFChartAttrBackground extends IFDataSeriesCondition {
    /**
     * Null until set or until the JSON carries seriesBackground, so callers of getSeriesBackground
     * must handle null.
     */
    private IFBackground seriesBackground;


    public IFChartAttrBackground() {
        super();
    }

    public IFChartAttrBackground(JSONObject jo) {
        super();
        if (jo == null) {
            return;
        }

        if (jo.has("seriesBackground")) {
            // optJSONObject gives null when the value is not an object, and that null is passed to
            // the factory.
            seriesBackground = IFBackgroundFactory.createBackground(jo.optJSONObject("seriesBackground"));
        }
    }


    public void setSeriesBackground(IFBackground seriesBackground) {
        this.seriesBackground = seriesBackground;
    }

    public IFBackground getSeriesBackground() {
        return seriesBackground;
    }

    /**
     * Equality is by type only; the wrapped background is ignored.
     */
    public boolean equals(Object dsc) {
        if (dsc != null && dsc instanceof IFChartAttrBackground) {
            return true;
        }
        return false;
    }


}
