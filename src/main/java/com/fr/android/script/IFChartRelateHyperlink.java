/*
 * Reads isCell, relateName and parameters from the link JSON, and on activation passes them to
 * IFChartManager.changeParameter with the kind "Cells" or "Float" chosen by isCell. updateParas
 * replaces the stored parameters with the text of a dynamic "parameters" object, so later
 * doHyperlink calls send the new values.
 */
package com.fr.android.script;

import android.content.Context;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.chart.IFChartManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.utils.IFNetworkHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFChartRelateHyperlink extends IFHyperlink {
    private boolean isCell = false;
    private String relateName = "";
    private String parameters = "";

    public IFChartRelateHyperlink(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope, String sessionid, JSONObject json, IFHyperLinkDynamicHandler hyperLinkDynamicHandler) {
        super(context, jsCx, scope, sessionid, json);
        // With no JSON the link keeps empty relateName and parameters and isCell false.
        if (json == null) return;
        isCell = json.optBoolean("isCell");
        relateName = json.optString("relateName");
        parameters = IFNetworkHelper.replaceBackSpecialSymbol(json.optString("parameters"));
    }

    @Override
    public void doHyperlink() {
        IFChartManager.changeParameter(isCell ? "Cells" : "Float", relateName, parameters);
    }

    @Override
    public void updateParas(JSONObject dynamic) {
        if (dynamic != null) {
            Object paraObj = dynamic.optJSONObject("parameters");
            if (paraObj != null) {
                // Parameters become the JSON text of the object; a dynamic JSON without a
                // "parameters" object leaves them unchanged.
                parameters = paraObj instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) paraObj) : paraObj.toString();
            }
        }
    }
}
