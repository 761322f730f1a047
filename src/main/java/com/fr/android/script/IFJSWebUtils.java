/*
 * Gives scripts form, logout and mail actions through static calls: setCurrentJSForm sets the form
 * that getChart searches by widget name, and sentMail turns a JSON parameter string into a value
 * map for the mail hyperlink helper.
 */
package com.fr.android.script;

import android.content.Context;

import com.fr.android.app.activity.IFConfigActivity;
import com.fr.android.form.IFForm;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.IFWidget;
import com.fr.android.utils.IFContextManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFJSWebUtils {
    /**
     * Shared by all callers; getChart returns null until a form has been set.
     */
    private static IFForm currentForm;


    /**
     * 给到 js控制图表交互操作API
     */
    public static void setCurrentJSForm(IFForm currentForm) {
        IFJSWebUtils.currentForm = currentForm;
    }

    public static IFWidget getChart(String chartName) {
        if (currentForm != null) {
            return currentForm.getWidgetByName(chartName);
        } else {
            return null;
        }
    }

    /**
     * 注销
     */
    public static void logoutApp(android.content.Context cx, Scriptable scope) {
        IFConfigActivity.doLogoutWithFinish(cx);
    }

    /**
     * 发送邮件
     */
    public static void sentMail(android.content.Context cx, String paras) {
        if (IFStringUtils.isEmpty(paras)) {
            return;
        }
        JSONObject json;
        try {
            // Example: {"xmlconf":"a"} gives mailXML "a" plus the current session id and no
            // paraMap entry; a missing xmlconf gives an empty string, and unparsable text is only
            // logged.
            json = new JSONObject(paras);
            Map<String, Object> valueMap = new HashMap<String, Object>();
            valueMap.put("mailXML", json.optString("xmlconf"));
            String paraMap = json.optString("paraMap");
            if (IFStringUtils.isNotEmpty(paraMap)) {
                valueMap.put("paraMap", paraMap);
            }
            valueMap.put("sessionID", IFContextManager.getCurrentSessionid());
            IFHyperlink4Mail.sentMail(cx, valueMap);
        } catch (Exception ex) {
            IFLogger.error("error in sentMail paras");
        }
    }


}
