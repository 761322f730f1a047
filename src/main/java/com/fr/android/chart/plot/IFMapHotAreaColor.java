/*
 * Holds a map's colour bands, read once from JSON into two parallel lists, ranges and colors, that
 * share an index. A lookup by value scans the bands in order and returns the first match. Each
 * band also yields a legend label.
 */
package com.fr.android.chart.plot;

import com.fr.android.stable.IFHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour scale of a map: value bands ("hotAreas": from, to, color), each area filled with the
 * colour of the band its value falls in, and a legend entry a band ("from-to").
 */
public class IFMapHotAreaColor {

    private final List<double[]> ranges = new ArrayList<double[]>();
    private final List<Integer> colors = new ArrayList<Integer>();

    public IFMapHotAreaColor(JSONObject jo) {
        JSONArray areas = jo == null ? null : jo.optJSONArray("hotAreas");
        for (int i = 0; areas != null && i < areas.length(); i++) {
            JSONObject area = areas.optJSONObject(i);
            if (area != null) {
                // Missing bounds become infinities, so a band without "from" or "to" is open on
                // that side.
                ranges.add(new double[]{area.optDouble("from", Double.NEGATIVE_INFINITY), area.optDouble("to", Double.POSITIVE_INFINITY)});
                colors.add(IFHelper.rgb2Color(area.optString("color")));
            }
        }
    }

    public int getHotAreaSize() {
        return ranges.size();
    }

    public int getColorWithIndex(int index) {
        return colors.get(index);
    }

    /**
     * The colour of the band the value falls in (from included, to left out); the last band's
     * colour for a value past every band.
     */
    public int getColorWithValue(double value) {
        for (int i = 0; i < ranges.size(); i++) {
            // The first match wins when bands overlap; a band from 10 to 20 takes 10 but not 20.
            if (value >= ranges.get(i)[0] && value < ranges.get(i)[1]) {
                return colors.get(i);
            }
        }
        // Any value in no band, below the first as well as above the last, gets the last colour;
        // with no bands the result is 0.
        return colors.isEmpty() ? 0 : colors.get(colors.size() - 1);
    }

    public String getLegendLabelWithIndex(int index) {
        double[] range = ranges.get(index);
        return format(range[0]) + "-" + format(range[1]);
    }

    private static String format(double value) {
        if (Double.isInfinite(value)) {
            return "";
        }
        // Whole numbers drop the decimal, so 10.0 shows as 10 and 2.5 stays 2.5; an open side
        // shows as empty, so a band from 100 up reads "100-".
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
