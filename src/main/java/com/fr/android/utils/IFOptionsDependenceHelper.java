/*
 * Records which form widgets depend on others and, when a widget's value changes, refreshes the
 * options of the widgets that depend on it. addDependence reads a parameter's "dependence" array
 * and passes each referenced name, without a leading "$", to the inherited addDependence(String,
 * String) together with the parameter's widgetName. doOptionsDep uses the inherited
 * checkDependence and getDependence to find dependents and asks the server for their source
 * asynchronously. For each response key that matches a parameter's widget name, it stores the
 * changed value in that parameter's options dependence object and flags it for refresh.
 */
package com.fr.android.utils;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.Callback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFOptionsDependenceHelper extends IFDependenceHelper {

    @Override
    public void addDependence(JSONObject parmater) {

        // A missing or empty "dependence" array adds nothing; for widgetName "B" with dependence
        // ["$A"], this calls addDependence("A", "B").
        JSONArray dependJSONArray = parmater.optJSONArray("dependence");
        if (dependJSONArray != null && dependJSONArray.length() > 0) {
            String widgetName = parmater.optString("widgetName");
            for (int i = 0; i < dependJSONArray.length(); i++) {
                String dep = dependJSONArray.optString(i);
                if (dep.startsWith("$")) {
                    dep = dep.substring(1);
                }
                addDependence(dep, widgetName);
            }
        }
    }

    public void doOptionsDep(final String widgetName, final String value, final List<IFParameter> parameterList) {
        //$widgetName的参数依赖于被编辑的控件的值，需要去后台取数据
        if (checkDependence(widgetName)) {
            List<String> widgets = getDependence(widgetName);
            // The dependent names go to the server as a bracketed comma list, so dependents C and
            // D give "[C,D]".
            String widgetsName = "[" + IFStringUtils.join(",", widgets) + "]";
            Map<String, String> params = new HashMap<String, String>();
            params.put("sessionID", IFContextManager.getCurrentSessionid());
            params.put("__widgetname__", widgetsName);
            // load runs after this method has returned, so parameters change only when the
            // response arrives; on failure loadFail just logs and leaves every parameter
            // untouched.
            IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getBaseServerURL(), "fr_form", "form_getsource", params, new Callback<JSONObject>() {
                @Override
                public void load(JSONObject result) {
                    if (result == null) return;
                    // Only the keys of the response are used; each key is matched
                    // case-insensitively against every parameter's widget name.
                    Iterator<?> keys = result.keys();
                    while (keys.hasNext()) {
                        String key = keys.next().toString();
                        for (IFParameter parameter : parameterList) {
                            if (IFComparatorUtils.equals(parameter.getWidgetName().toLowerCase(), key.toLowerCase())) {
                                // The dependence object is created on first need and attached to
                                // the parameter, so values from later edits collect in the same
                                // object.
                                JSONObject dependenceValue = parameter.getOptionsDependenceValue();
                                if (dependenceValue == null) {
                                    dependenceValue = new JSONObject();
                                    parameter.setOptionsDependenceValue(dependenceValue);
                                }
                                JSONArray arrays = parameter.getOptionsDependenceArray();
                                int count = arrays == null ? 0 : arrays.length();
                                for (int i = 0; i < count; i++) {
                                    try {
                                        // Example: edited widget "A" with value "5" and entry "$a"
                                        // ends with key "$A" mapped to "5", while an entry "b" is
                                        // skipped.
                                        String name = arrays.optString(i);
                                        String refName = name.startsWith("$") ? name.substring(1, name.length()) : name;
                                        // refName and widgetName are compared case-insensitively.
                                        // The stored key keeps any "$" and is upper-cased.
                                        if (refName.equalsIgnoreCase(widgetName)) {
                                            dependenceValue.put(name.toUpperCase(), value);
                                        }
                                    } catch (JSONException e) {
                                    }
                                }
                                // Set even when no entry names the edited widget, so every
                                // parameter whose name is a response key is marked for refresh.
                                parameter.setNeedRefresh(true);
                            }
                        }

                    }
                }

                @Override
                public void loadFail() {
                    IFLogger.error("error in get form_getsource");
                }
            });
        }
    }

}
