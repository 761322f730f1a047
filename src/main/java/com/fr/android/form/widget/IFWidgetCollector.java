/*
 * Abstract widget base that gives subclasses getSeveralItems, which reads the display texts of the
 * first entries in a widget JSON's controlAttr.data array. A missing controlAttr or data yields an
 * empty list, never null.
 */
package com.fr.android.form.widget;

import android.content.Context;

import com.fr.android.stable.IFLogger;
import com.fr.android.ui.IFWidget;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public abstract class IFWidgetCollector extends IFWidget{
    public IFWidgetCollector(Context context, org.mozilla.javascript.Context cx, Scriptable scope, JSONObject obj, String sessionID, int ReportletsID, boolean isContainer) {
        super(context, cx, scope, obj, sessionID, ReportletsID, isContainer);
    }

    protected ArrayList<String> getSeveralItems(JSONObject jo){
        ArrayList<String> items = new ArrayList<String>();
        JSONObject controlJo = jo.optJSONObject("controlAttr");
        if (null != controlJo) {
            JSONArray ja = controlJo.optJSONArray("data");
            if (ja != null) {
                // 最多取16项
                for (int i = 0; i < 16; i++) {
                    // Stops early when the array is shorter than 16: a 5-entry array yields 5
                    // texts, and a 20-entry array yields the first 16.
                    if (i == ja.length()) {
                        break;
                    }
                    // An entry that is not a JSON object is logged and skipped, so the list can be
                    // shorter than the array; an entry with no text key adds an empty string.
                    try {
                        items.add(ja.getJSONObject(i).optString("text"));
                    } catch (JSONException exe) {
                        IFLogger.error(exe.getMessage());
                    }
                }
            }
        }
        return items;
    }
}
