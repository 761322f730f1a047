/*
 * A series condition that reads an array of trend line objects into a list and gives indexed
 * access to it.
 */
package com.fr.android.chart;

import com.fr.android.chart.base.IFTrendLine;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The trend lines fitted to a series ("trendLines", each as IFTrendLine reads it).
 */
public class IFChartAttrTrendLine extends IFDataSeriesCondition {

    /**
     * Never null and filled only in the constructor; it stays empty when the JSON or its array is
     * missing.
     */
    private final List<IFTrendLine> trendLines = new ArrayList<IFTrendLine>();

    public IFChartAttrTrendLine() {
    }

    public IFChartAttrTrendLine(JSONObject jo) {
        JSONArray lines = jo == null ? null : jo.optJSONArray("trendLines");
        // The null test sits in the loop condition, so a null object or array simply skips the
        // loop. Entries that are not objects are dropped, so indices count only the kept lines.
        for (int i = 0; lines != null && i < lines.length(); i++) {
            JSONObject line = lines.optJSONObject(i);
            if (line != null) {
                trendLines.add(new IFTrendLine(line));
            }
        }
    }

    public int size() {
        return trendLines.size();
    }

    public IFTrendLine get(int index) {
        // Throws IndexOutOfBoundsException outside 0 to size()-1.
        return trendLines.get(index);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IFChartAttrTrendLine;
    }
}
