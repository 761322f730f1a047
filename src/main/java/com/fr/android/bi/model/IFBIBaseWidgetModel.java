/*
 * Turns a widget's JSON into live objects: a map of every dimension by ID, the two ordered
 * dimension groups built from the view's ID lists, the target list, linkages, settings and drill
 * history. The groups hold the same IFBIDimensionModel objects as the map, so switching a
 * dimension on or off through a group is seen by toJSON. parse and setDimensions both rebuild
 * everything from JSON, and the drill history is always parsed last because it is handed this
 * model.
 */
package com.fr.android.bi.model;

import com.fr.android.bi.model.drill.IFBIDrillHistory;
import com.fr.android.stable.IFLogger;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data model of a BI widget, read from its JSON: "type", "name", "dimensions" (ID → dimension),
 * "view" ("10000": the first dimension group, "20000": the second, "30000": the targets),
 * "clicked" (the drill history), "linkages" and "settings". {@link #toJSON()} writes "clicked",
 * "view" and "dimensions" back, with the drill state, for the next data request.
 */
public class IFBIBaseWidgetModel {

    /**
     * View keys under which the two dimension groups and the targets are listed as ID arrays.
     */
    public static final String VIEW_DIMENSION1 = "10000";
    public static final String VIEW_DIMENSION2 = "20000";
    public static final String VIEW_TARGET = "30000";

    /** The "settings" of the widget. */
    public static class Settings {
        private final JSONObject json;

        Settings(JSONObject json) {
            // A missing "settings" becomes an empty object, so every opt call falls back to its
            // default.
            this.json = json == null ? new JSONObject() : json;
        }

        /** Whether the title is centred ("title_position" 1 or "title_center"). */
        public boolean isTitleCenter() {
            // An explicit "title_center" wins: {"title_position":1} gives true, while
            // {"title_position":1,"title_center":false} gives false.
            return json.optBoolean("title_center", json.optInt("title_position") == 1);
        }

        public boolean isShowTotalPage() {
            // With the key missing, the page count is shown.
            return json.optBoolean("show_number", true);
        }

        public JSONObject getJSON() {
            return json;
        }
    }

    private JSONObject widgetOption;
    private String widgetName;
    private int type;
    /**
     * Insertion-ordered, so toJSON writes the dimensions in the order keys() returned them.
     */
    private final Map<String, IFBIDimensionModel> allDimensions = new LinkedHashMap<String, IFBIDimensionModel>();
    private IFBIDimensionGroup dimension1 = new IFBIDimensionGroup();
    private IFBIDimensionGroup dimension2 = new IFBIDimensionGroup();
    private JSONArray targets = new JSONArray();
    private JSONObject view = new JSONObject();
    private JSONArray linkages = new JSONArray();
    private Settings settings = new Settings(null);
    private IFBIDrillHistory drillHistory = new IFBIDrillHistory();

    public IFBIBaseWidgetModel(JSONObject data) {
        parse(data == null ? new JSONObject() : data);
    }

    /** Reads the widget JSON (subclasses read their own keys after calling this). */
    public void parse(JSONObject data) {
        widgetOption = data;
        // Falls back to "widgetName", then to "" when neither key exists.
        widgetName = data.optString("name", data.optString("widgetName"));
        type = data.optInt("type");
        settings = new Settings(data.optJSONObject("settings"));
        JSONArray links = data.optJSONArray("linkages");
        linkages = links == null ? new JSONArray() : links;
        parseDimensions(data.optJSONObject("dimensions"), data.optJSONObject("view"));
        drillHistory = IFBIDrillHistory.parse(this, data.optJSONObject("clicked"));
    }

    private void parseDimensions(JSONObject dimensions, JSONObject viewJSON) {
        // The groups are replaced with new objects, so groups fetched before a reparse no longer
        // reflect the model.
        allDimensions.clear();
        dimension1 = new IFBIDimensionGroup();
        dimension2 = new IFBIDimensionGroup();
        view = viewJSON == null ? new JSONObject() : viewJSON;
        if (dimensions != null) {
            Iterator<String> keys = dimensions.keys();
            while (keys.hasNext()) {
                String id = keys.next();
                // A missing or non-object entry still yields a dimension, with empty JSON.
                allDimensions.put(id, new IFBIDimensionModel(id, dimensions.optJSONObject(id)));
            }
        }
        fillGroup(dimension1, view.optJSONArray(VIEW_DIMENSION1));
        fillGroup(dimension2, view.optJSONArray(VIEW_DIMENSION2));
        JSONArray t = view.optJSONArray(VIEW_TARGET);
        targets = t == null ? new JSONArray() : t;
    }

    private void fillGroup(IFBIDimensionGroup group, JSONArray ids) {
        for (int i = 0; ids != null && i < ids.length(); i++) {
            // IDs listed in the view but absent from "dimensions" are skipped; an ID listed twice
            // is kept once, at its first place.
            IFBIDimensionModel dimension = allDimensions.get(ids.optString(i));
            if (dimension != null) {
                group.add(dimension);
            }
        }
    }

    /**
     * New dimensions picked by the user (a dimension filter): src is the dimension JSON map,
     * dimensions the new "view" (or null to keep it), currentDimension the drill state
     * ("clicked", may be null).
     */
    public void setDimensions(JSONObject src, JSONObject dimensions, JSONObject currentDimension) {
        // Without src, the dimensions already stored in the option are parsed again.
        JSONObject dims = src != null ? src : widgetOption.optJSONObject("dimensions");
        JSONObject viewJSON = dimensions != null ? dimensions : view;
        try {
            if (dims != null) {
                widgetOption.put("dimensions", dims);
            }
            // The option is written before parsing, so getWidgetOption and the parsed model agree
            // afterwards.
            widgetOption.put("view", viewJSON);
        } catch (JSONException e) {
            // On failure the option may keep its old keys, but the model is still rebuilt below.
            IFLogger.error("Error in BI dimensions");
        }
        parseDimensions(dims, viewJSON);
        drillHistory = IFBIDrillHistory.parse(this, currentDimension);
    }

    public Map<String, IFBIDimensionModel> getAllDimensionMap() {
        return allDimensions;
    }

    public IFBIDimensionGroup getDimension1() {
        return dimension1;
    }

    public IFBIDimensionGroup getDimension2() {
        return dimension2;
    }

    public JSONArray getTargets() {
        return targets;
    }

    public IFBIDrillHistory getDrillHistory() {
        return drillHistory;
    }

    public JSONArray getLinkages() {
        return linkages;
    }

    public int getType() {
        return type;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public JSONObject getWidgetOption() {
        return widgetOption;
    }

    public Settings getSettings() {
        return settings;
    }

    public String getWidgetTitle() {
        JSONObject title = widgetOption.optJSONObject("widget_title");
        // Uses "widget_title"."value" when present, otherwise the widget name.
        return title != null ? title.optString("value", widgetName) : widgetName;
    }

    /** Whether a table shows its page count. */
    public boolean showTotalPage() {
        return settings.isShowTotalPage();
    }

    /** "clicked", "view" and "dimensions" with the present drill state. */
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            // Copied through its string form, so the group arrays put below do not change the
            // parsed view; other keys, such as the targets, go out unchanged.
            JSONObject newView = new JSONObject(view.toString());
            newView.put(VIEW_DIMENSION1, dimension1.toJSON());
            newView.put(VIEW_DIMENSION2, dimension2.toJSON());
            JSONObject dims = new JSONObject();
            for (Map.Entry<String, IFBIDimensionModel> e : allDimensions.entrySet()) {
                // Each dimension writes its current used flag into its own JSON here.
                dims.put(e.getKey(), e.getValue().toJSON());
            }
            json.put("clicked", drillHistory.toClickedJSON());
            json.put("view", newView);
            json.put("dimensions", dims);
        } catch (JSONException e) {
            // On failure the keys added so far are still returned.
            IFLogger.error("Error in BI widget model");
        }
        return json;
    }
}
