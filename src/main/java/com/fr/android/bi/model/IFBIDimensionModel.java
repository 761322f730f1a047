/*
 * Wraps one entry of the widget's "dimensions" JSON and reads its fields on demand from the held
 * object. The used flag is the only state kept apart from the JSON: it is read once at
 * construction and written back only by toJSON.
 */
package com.fr.android.bi.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One dimension of a BI widget, as the widget JSON's "dimensions" map holds it:
 * {"name", "used", "type" (dimension type), "_src" (its source field), "group" ({"type", …}),
 * "filter_value", "dimension_map"}. The drill code switches dimensions on and off with
 * {@link #setUsed(boolean)}; {@link #toJSON()} gives the JSON back with that state.
 */
public class IFBIDimensionModel {

    private final String id;
    private final JSONObject json;
    private boolean used;

    public IFBIDimensionModel(String id, JSONObject json) {
        this.id = id;
        this.json = json == null ? new JSONObject() : json;
        // A dimension without "used" counts as in use.
        this.used = this.json.optBoolean("used", true);
    }

    public String getID() {
        return id;
    }

    public String getName() {
        return json.optString("name");
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public int getDimensionType() {
        return json.optInt("type");
    }

    /** The source field ("_src"). */
    public JSONObject getSrc() {
        return json.optJSONObject("_src");
    }

    /** The grouping ("group"). */
    public JSONObject getmGroupValue() {
        return json.optJSONObject("group");
    }

    /** The group type (e.g. year / month / day of a date dimension); 0 when not grouped. */
    public int getGroupType() {
        JSONObject group = getmGroupValue();
        // 0 both when "group" is missing and when it has no "type".
        return group == null ? 0 : group.optInt("type");
    }

    public JSONObject getFilterValue() {
        return json.optJSONObject("filter_value");
    }

    /** How this dimension maps to the targets ("dimension_map"). */
    public JSONObject getDimensionMap() {
        return json.optJSONObject("dimension_map");
    }

    public JSONObject getJSON() {
        return json;
    }

    public JSONObject toJSON() {
        try {
            // Writes into the held object, so getJSON shows the flag afterwards too.
            json.put("used", used);
        } catch (JSONException e) {
            // cannot happen with a boolean
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash rest on the ID alone, which IFBIDimensionGroup relies on when it
        // removes an entry through List.remove.
        return o instanceof IFBIDimensionModel && id != null && id.equals(((IFBIDimensionModel) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        // Gives "" when the JSON has no name.
        return getName();
    }
}
