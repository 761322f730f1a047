/*
 * Reads chartCMD, ChartHyperlink_ID and parameters from the link JSON. On activation it sends an
 * asynchronous chartrelate request to the current server URL, carrying the session ID and the
 * hyperlink ID in a map and the parameters in the query.
 */
package com.fr.android.script;

import android.content.Context;
import android.content.Intent;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.report.IFReportActivity;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.utils.IFNetworkHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFHyperlink4ChartPop extends IFHyperlink {
    private String parameters;
    private String chartCMD;
    private String ChartHyperlink_ID;

    public IFHyperlink4ChartPop(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope, String sessionid, JSONObject json, IFHyperLinkDynamicHandler hyperLinkDynamicHandler) {
        super(context, jsCx, scope, sessionid, json);
        if (json == null) return;
        chartCMD = json.optString("chartCMD");
        ChartHyperlink_ID = json.optString("ChartHyperlink_ID");
        // replaceBackSpecialSymbol is applied once here, so doHyperlink appends the stored result
        // without further processing.
        parameters = IFNetworkHelper.replaceBackSpecialSymbol(json.optString("parameters"));
    }

    @Override
    public void doHyperlink() {
        Map map = new HashMap();
        map.put("sessionID", sessionid);
        map.put("ChartHyperlink_ID", ChartHyperlink_ID);
        // parameters is concatenated as-is after "?op=chartrelate", so any separator it needs must
        // already be part of it.
        String url = IFBaseFSConfig.getCurrentUrl() + "?op=chartrelate" + parameters;
        // No callback is passed, so the response is not handled here.
        IFNetworkHelper.loadJSONDataAsync(url, "chartrelate", chartCMD, map, null);
    }

    /**
     * Opens IFReportActivity with the JSON's "url" value as the "tpl" extra.
     */
    private void showDialog(JSONObject json) {
        Intent intent = new Intent();
        intent.setClass(context, IFReportActivity.class);
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        String tpl = json.optString("url");
        intent.putExtra("tpl", tpl);
        context.startActivity(intent);
    }

}
