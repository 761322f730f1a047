/*
 * Reads a map area's titled values from JSON once, keeping array order, and serves them by index.
 * Entries that are not objects are skipped, so indexes count only the kept ones.
 */
package com.fr.android.chart.plot;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The values a map area shows in its data tip, one a title ("titleValues": title, value,
 * percentValue); the first is the area's own value.
 */
public class IFMapAreaValue {

    /**
     * One titled value of an area.
     */
    public static class TitleValue {
        private final String title;
        private final Double value;
        private final double percentValue;

        TitleValue(JSONObject jo) {
            title = jo.optString("title");
            // A missing value reads as 0 and is boxed, so getValue never returns null for values
            // read here.
            value = jo.optDouble("value", 0);
            percentValue = jo.optDouble("percentValue", 0);
        }

        public String getTitle() {
            return title;
        }

        public Double getValue() {
            return value;
        }

        public double getPercentValue() {
            return percentValue;
        }
    }

    private final List<TitleValue> titleValues = new ArrayList<TitleValue>();

    public IFMapAreaValue(JSONObject jo) {
        JSONArray values = jo == null ? null : jo.optJSONArray("titleValues");
        for (int i = 0; values != null && i < values.length(); i++) {
            JSONObject value = values.optJSONObject(i);
            if (value != null) {
                titleValues.add(new TitleValue(value));
            }
        }
    }

    public int titleValueSize() {
        return titleValues.size();
    }

    /**
     * The index must be below titleValueSize(); an index out of range makes the list throw
     * IndexOutOfBoundsException.
     */
    public TitleValue getTitleValue(int index) {
        return titleValues.get(index);
    }
}
