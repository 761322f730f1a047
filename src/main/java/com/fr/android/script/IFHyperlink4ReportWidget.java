/*
 * Targets a report widget instead of the dynamic handler. The constructor reads the widget name
 * from "related", and doHyperlink looks the widget up with the session ID through IFLinkManager.
 * The parameters inherited and decoded by the parent are passed to that widget, and nothing
 * happens when no widget is found.
 */
package com.fr.android.script;

import android.content.Context;

import com.fr.android.base.IFBaseWidget;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.utils.IFLinkManager;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFHyperlink4ReportWidget extends IFHyperLink4Dynamic {
    private String target;

    public IFHyperlink4ReportWidget(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope, String sessionid, JSONObject json, IFHyperLinkDynamicHandler hyperLinkDynamicHandler) {
        super(context, jsCx, scope, sessionid, json, hyperLinkDynamicHandler);
        target = json.optString("related");
    }

    @Override
    public void doHyperlink() {
        // The lookup runs on each trigger, so the widget is resolved when the link fires rather
        // than when it is built.
        final IFBaseWidget widget = IFLinkManager.getWidget(target, sessionid);
        if (widget != null) {
            widget.doHyperLinkDynamic(parameters);
        }
    }
}
