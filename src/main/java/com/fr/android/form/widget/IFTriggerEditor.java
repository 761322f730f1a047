/*
 * Abstract base for trigger-style editor widgets; it adds nothing itself and passes every
 * constructor argument straight to IFWidget.
 */
package com.fr.android.form.widget;

import android.content.Context;

import com.fr.android.ui.IFWidget;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public abstract class IFTriggerEditor extends IFWidget {
    public IFTriggerEditor(Context context, org.mozilla.javascript.Context cx, Scriptable scope, JSONObject obj, String sessionID, int ReportletsID, boolean isContainer) {
        super(context, cx, scope, obj, sessionID, ReportletsID, isContainer);
    }

}
