/*
 * Reads a page's "reportAttr" JSON once, in the constructor; there are no setters.
 */
package com.fr.android.report;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The attributes of a report page ("reportAttr"): whether leaving asks about unsaved data,
 * whether it has a submit button, and the report's script listeners.
 */
public class IFReportAttr {

    /**
     * Both flags stay true when the JSON is null or the key is absent.
     */
    private boolean unloadCheck = true;
    private boolean hasSubmitButton = true;
    private JSONArray listeners;

    public IFReportAttr(JSONObject reportAttr) {
        if (reportAttr != null) {
            unloadCheck = reportAttr.optBoolean("unloadCheck", true);
            hasSubmitButton = reportAttr.optBoolean("hasSubmitButton", true);
            // Left null when the JSON has no "listeners" array.
            listeners = reportAttr.optJSONArray("listeners");
        }
    }
}
