/*
 * Submit-type parameter that writes this widget's location and the scope's reportIndex into the
 * shared IFJSOptions, once at construction and again before every event, so scripts see this
 * widget's values.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import org.json.JSONObject;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.Scriptable;

public class IFParameter4Submit extends IFParameter {
    public IFParameter4Submit(Context ctx, org.mozilla.javascript.Context cx, Scriptable scope, String label, JSONObject options, String sessionID) {
        super(ctx, cx, scope, label, options, sessionID);
        makeSureUseCurrentCellJS();
    }

    /**
     * Falls back to report index 0 when parentScope is not an ImporterTopLevel or reportIndex is
     * not an Integer, and does nothing when initOptions is null.
     */
    public void makeSureUseCurrentCellJS() {
        if (initOptions != null) {
            options.setLocation(initOptions.optString("location"));
            try {
                options.setReportIndex((Integer) ((ImporterTopLevel) parentScope).get("reportIndex"));
            } catch (Exception e) {
                options.setReportIndex(0);
            }
        }
    }

    @Override
    public void fireEvent(String events) {
        makeSureUseCurrentCellJS();
        super.fireEvent(events);
    }

    public int getImageID(android.content.Context context) {
        return 0;
    }
}
