/*
 * Turns a parameter's valueDependence list from server JSON into calls to the inherited
 * two-argument addDependence, one per listed name, each paired with this parameter's widgetName.
 */
package com.fr.android.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Which parameters take their value from another parameter's value (the value dependences of the
 * parameter panel), so that an edit of one refreshes the others.
 */
public class IFValueDependenceHelper extends IFDependenceHelper {

    /**
     * Reads the "valueDependence" array of a parameter's server data; a leading "$" is stripped.
     */
    @Override
    public void addDependence(JSONObject parameter) {
        // A null parameter or a missing array adds nothing.
        JSONArray dependences = parameter == null ? null : parameter.optJSONArray("valueDependence");
        if (dependences == null) {
            return;
        }
        String widgetName = parameter.optString("widgetName");
        for (int i = 0; i < dependences.length(); i++) {
            String dep = dependences.optString(i);
            // "$area" is passed as "area"; names without the $ pass unchanged.
            addDependence(dep.startsWith("$") ? dep.substring(1) : dep, widgetName);
        }
    }
}
