/*
 * Opens a URL hyperlink inside the app or in a web view. doHyperlinkWithUrl decodes the URL and
 * rejects an empty one with a toast. When the parameters JSON names a reportlet or formlet,
 * dealWithReportInParams builds the target itself; otherwise a relative URL is rebased onto the
 * server and startIntent picks the activity by the URL's content. putParaJSONToURLString turns the
 * parameters into a query suffix. A "__replaceview__" flag, read from either the URL or the
 * parameters, finishes the current activity after the new one starts.
 */
package com.fr.android.script;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.form.IFFormActivity4BI;
import com.fr.android.form.IFFormActivityWithPath;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.report.IFReportActivityWithPath;
import com.fr.android.report.IFWebViewActivity;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFWebHelper;
import com.fr.android.utils.IFCodeUtils;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFHyperlink4Internet extends IFHyperlink {
    private String url;
    private String title;
    private String parameters;

    public IFHyperlink4Internet(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope, String sessionid, JSONObject json, IFHyperLinkDynamicHandler hyperLinkDynamicHandler) {
        super(context, jsCx, scope, sessionid, json);
        if (json == null) return;
        url = json.optString("url");
        title = json.optString("name");
        parameters = json.optString("parameters");
    }

    @Override
    public void doHyperlink() {
        doHyperlinkWithUrl(url, title, parameters, context);
    }

    public static void doHyperlinkWithUrl(String url, String title, String parameters, Context context) {
        if (context == null) return;
        // A malformed percent escape throws IllegalArgumentException; it is logged and url keeps
        // its undecoded value.
        try {
            url = URLDecoder.decode(url);
        } catch (IllegalArgumentException e) {
            IFLogger.error("Error in doHyperlinkWithUrl: " + e.getMessage());
        }
        if (IFStringUtils.isEmpty(url)) {
            String emptyString = IFInternationalUtil.getString("fr_url_empty");
            IFUIMessager.toast(IFContextManager.getDeviceContext(), emptyString, 1000);
            return;
        }
        try {
            // Parameters that don't parse as JSON are logged and fall through to the generic path
            // below.
            JSONObject paraJSON = new JSONObject(parameters);
            if (IFStringUtils.isNotEmpty(paraJSON.optString("reportlet")) || IFStringUtils.isNotEmpty(paraJSON.optString("formlet"))) {
                dealWithReportInParams(title, url, paraJSON, context);
                return;
            }
        } catch (JSONException e) {
            IFLogger.error("Error in doHyperlinkWithUrl: " + e.getMessage());
        }
        if (!url.startsWith("http")) {
            String baseServerURL = IFBaseFSConfig.getBaseServerURL();
            // Example: "/view?reportlet=a.cpt" becomes the base server URL plus
            // "?reportlet=a.cpt"; a relative URL without "?" is left unchanged.
            if (url.contains("?")) {
                url = baseServerURL + url.subSequence(url.indexOf("?"), url.length());
            }
        }
        startIntent(url, title, parameters, context);
    }

    private static void startIntent(String url, String title, String parameters, Context context) {
        Intent intent = new Intent();
        // Template URLs go to native activities: "op=h5" wins first, then ".cpt" (also when ".frm"
        // is present) opens the report view with formlet= rewritten to reportlet=, and a
        // ".frm"-only URL opens the form view with the opposite rewrite.
        if (url.contains(".cpt") || url.contains(".frm")) {
            if (url.contains("op=h5")) {
                intent.setClass(context, IFWebViewActivity.class);
                intent.putExtra("is_url_h5", true);
            } else if (url.contains(".cpt")) {
                if (url.contains("formlet=")) {
                    url = url.replace("formlet=", "reportlet=");
                }
                intent.setClass(context, IFReportActivityWithPath.class);
            } else {
                if (url.contains("reportlet=")) {
                    url = url.replace("reportlet=", "formlet=");
                }
                intent.setClass(context, IFFormActivityWithPath.class);
            }
            intent.putExtra("com.android.browser.application_id", context.getPackageName());
        } else {
            if (IFHyperlink4Internet.isFromBIUrl(url)) {
                intent.setClass(context, IFFormActivity4BI.class);
            } else {
                intent.setClass(context, IFWebViewActivity.class);
                intent.putExtra("normalLink", true);
            }
        }
        // The query built from parameters is added after the rewrite, and the whole URL is
        // CJK-encoded for the extra.
        intent.putExtra("url", IFCodeUtils.cjkEncode(url + putParaJSONToURLString(url, parameters)));
        intent.putExtra("title", title);
        HashMap<String, String> meta = new HashMap<String, String>();
        IFWebHelper.putParaStringIntMaps(parameters, meta);
        // Replace-view is on if the URL contains "__replaceview__=true" or the parsed parameters
        // map has "__replaceview__" equal to "true".
        boolean finishCurrentActivity = url.indexOf("__replaceview__=true") != -1;
        if (IFStringUtils.isNotEmpty(meta.get("__replaceview__")) && Boolean.parseBoolean(meta.get("__replaceview__"))) {
            finishCurrentActivity = true;
        }
        intent.putExtra("replaceview", finishCurrentActivity);
        context.startActivity(intent);
        // When replace-view is on, context must be an Activity for the cast that finishes it.
        if (finishCurrentActivity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Turns a JSON object string into "&key=value" pairs; e.g. url "a.cpt?x=1" with {"k":"v"}
     * gives "&k=v", while a URL without "?" gives "?k=v". Non-JSON text such as "k=v" gets a
     * leading "&" first, and empty input gives "".
     */
    private final static String putParaJSONToURLString(String url, String paraStr) {
        if (IFStringUtils.isNotEmpty(paraStr)) {
            try {
                JSONObject jsonObject = new JSONObject(paraStr);
                String currentValue = "";
                Iterator iterator = jsonObject.keys();//得到该json里所有键的一个迭代器  
                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    String key = object.toString();
                    String value = jsonObject.optString(key);
                    currentValue += "&" + key + "=" + value;
                }
                paraStr = currentValue;
            } catch (JSONException e) {
                IFLogger.error("Error in ParaStringIntMaps");
                if (!paraStr.startsWith("&")) {
                    paraStr = "&" + paraStr;
                }
            }
            // The leading separator becomes "?" only when the URL has no query yet; substring(1)
            // drops the "&".
            paraStr = !url.contains("?") && IFStringUtils.isNotEmpty(paraStr) ? "?" + paraStr.substring(1, paraStr.length()) : paraStr;
        } else {
            paraStr = "";
        }
        try {
            // A failed decode is ignored and the string is returned as built.
            paraStr = IFCodeUtils.cjkDecode(paraStr);
        } catch (Exception e) {
            // keep the undecoded string
        }
        return paraStr;

    }

    public static boolean isFromBIUrl(String url) {
        // Both "op=fr_bi" and "cmd=bi_init" must appear in the URL.
        return IFStringUtils.isNotEmpty(url) && url.contains("op=fr_bi") && url.contains("cmd=bi_init");
    }

    /**
     * @Discription reportlet这种格式在表单超链中支持
     */
    private static void dealWithReportInParams(String title, String currentUrl, JSONObject paraJSON, Context context) {
        // Acts only when currentUrl does not start with "http"; the caller returns after this call
        // either way.
        if (!currentUrl.startsWith("http")) {
            int firstIndex = currentUrl.indexOf("?");
            // The query of currentUrl is kept only when "?" is past index 0; e.g. "view?x=1" with
            // reportlet "a.cpt" gives current URL + "?x=1&reportlet=a.cpt".
            String baseWebURL = firstIndex > 0 ? IFBaseFSConfig.getCurrentUrl() + currentUrl.substring(firstIndex) + "&" : IFBaseFSConfig.getCurrentUrl() + "?";
            Intent intent = new Intent();
            // reportlet is checked before formlet, so when both are set the report activity is
            // chosen.
            if (IFStringUtils.isNotEmpty(paraJSON.optString("reportlet"))) {
                baseWebURL += "reportlet=" + paraJSON.optString("reportlet");
                intent.setClass(context, IFReportActivityWithPath.class);
            } else if (IFStringUtils.isNotEmpty(paraJSON.optString("formlet"))) {
                baseWebURL += "formlet=" + paraJSON.optString("formlet");
                intent.setClass(context, IFFormActivityWithPath.class);
            }
            if (IFStringUtils.isNotEmpty(paraJSON.optString("op"))) {
                baseWebURL += "&op=" + paraJSON.optString("op");
            }
            intent.putExtra("title", title);
            intent.putExtra("com.android.browser.application_id", context.getPackageName());
            intent.putExtra("url", baseWebURL);
            boolean finishCurrentActivity = baseWebURL.indexOf("__replaceview__=true") != -1;
            // Replace-view comes from the built URL or a true "__replaceview__" boolean in the
            // parameters JSON.
            if (finishCurrentActivity || paraJSON.optBoolean("__replaceview__")) {
                finishCurrentActivity = true;
            }
            intent.putExtra("replaceview", finishCurrentActivity);
            context.startActivity(intent);
            if (finishCurrentActivity) {
                ((Activity) context).finish();
            }
        }
    }
}
