/*
 * A static factory that picks an axis glyph class by type name and passes it the axis JSON.
 */
package com.fr.android.chart;

import com.fr.android.chart.axis.IFAxisGlyph;
import com.fr.android.chart.axis.IFCategoryAxisGlyph;
import com.fr.android.chart.axis.IFDateAxisGlyph;
import com.fr.android.chart.axis.IFRangeAxisGlyph;
import com.fr.android.chart.axis.IFValueAxisGlyph;

import org.json.JSONObject;

/**
 * Makes the axes of a rectangle plot by the type the server gives ("CategoryAxisGlyph",
 * "DateAxisGlyph", "ValueAxisGlyph", "RangeAxisGlyph"); no JSON gives no axis.
 */
public class IFChartAxisFactory {

    public static IFAxisGlyph createAxisGlyph(JSONObject jo, String type) {
        if (jo == null) {
            return null;
        }
        // Type names are compared exactly. Any other type, a null type and "ValueAxisGlyph" all
        // fall through to a value axis.
        if ("CategoryAxisGlyph".equals(type)) {
            return new IFCategoryAxisGlyph(jo);
        } else if ("DateAxisGlyph".equals(type)) {
            return new IFDateAxisGlyph(jo);
        } else if ("RangeAxisGlyph".equals(type)) {
            return new IFRangeAxisGlyph(jo);
        }
        return new IFValueAxisGlyph(jo);
    }
}
