/*
 * Creates hyperlinks from server JSON through a fixed map from "type" text to class.
 * createHyperlink looks up the type and calls the class's six-argument constructor by reflection,
 * and createPopArrayHyperlinks does this for each element of an array. Every failure, from an
 * unknown type to a throwing constructor, is logged and gives null, or is left out of the array.
 */
package com.fr.android.script;

import android.content.Context;

import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFHyperLinkDynamicHandler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes the hyperlinks of the server's JSON by their "type":
 * ReportletHyperlink (open a report), WebHyperlink (open an address), JavaScriptHyperlink (run a
 * script), MailHyperlink, DynamicHyperlink (reload with parameters), ChartPopHyperlink (chart in a
 * pop-up), ChartRelateHyperlink (another chart of the page) and FormRelateHyperlink (a related
 * widget of the form, a "related module").
 */
public class IFHyperlinkFactory {

    public static final String CHART_RELATE = "ChartRelateHyperlink";
    public static final String FORM_RELATE = "FormRelateHyperlink";

    /**
     * Filled once in the static block and never changed afterwards.
     */
    private static final Map<String, Class<? extends IFHyperlink>> hyperlinks = new HashMap<String, Class<? extends IFHyperlink>>();

    static {
        hyperlinks.put("ReportletHyperlink", IFHyperlink4Reportlet.class);
        hyperlinks.put("WebHyperlink", IFHyperlink4Internet.class);
        hyperlinks.put("JavaScriptHyperlink", IFHyperlink4JS.class);
        hyperlinks.put("MailHyperlink", IFHyperlink4Mail.class);
        hyperlinks.put("DynamicHyperlink", IFHyperLink4Dynamic.class);
        hyperlinks.put("ChartPopHyperlink", IFHyperlink4ChartPop.class);
        hyperlinks.put(CHART_RELATE, IFChartRelateHyperlink.class);
        hyperlinks.put(FORM_RELATE, IFHyperlink4ReportWidget.class);
    }

    public static IFHyperlink createHyperlink(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope,
                                              String sessionID, JSONObject json, IFHyperLinkDynamicHandler handler) {
        // A null JSON gives null without logging.
        if (json == null) {
            return null;
        }
        Class<? extends IFHyperlink> clazz = hyperlinks.get(json.optString("type"));
        // A missing or unknown "type" is logged as an error and gives null.
        if (clazz == null) {
            IFLogger.error("Hyperlink with type:" + json.optString("type") + " is not registered!");
            return null;
        }
        try {
            // Each registered class needs a public constructor with exactly these six parameter
            // types; otherwise getConstructor throws, which is caught below and gives null.
            Constructor<? extends IFHyperlink> constructor = clazz.getConstructor(Context.class,
                    org.mozilla.javascript.Context.class, Scriptable.class, String.class, JSONObject.class,
                    IFHyperLinkDynamicHandler.class);
            return constructor.newInstance(context, jsCx, scope, sessionID, json, handler);
        } catch (Exception e) {
            IFLogger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * The hyperlinks of an array, leaving out the ones that can't be made.
     */
    public static IFHyperlink[] createPopArrayHyperlinks(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope,
                                                         String sessionID, JSONArray array, IFHyperLinkDynamicHandler handler) {
        List<IFHyperlink> list = new ArrayList<IFHyperlink>();
        // A null array or one without valid entries gives an empty array, never null; null
        // elements become null JSON and are skipped.
        for (int i = 0; array != null && i < array.length(); i++) {
            IFHyperlink hyperlink = createHyperlink(context, jsCx, scope, sessionID, array.optJSONObject(i), handler);
            if (hyperlink != null) {
                list.add(hyperlink);
            }
        }
        return list.toArray(new IFHyperlink[0]);
    }

    /**
     * Compares the type text exactly, case included.
     */
    public static boolean isChartRelated(String type) {
        return CHART_RELATE.equals(type);
    }

    public static boolean isRelatedModule(String type) {
        return FORM_RELATE.equals(type);
    }
}
