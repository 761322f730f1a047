/*
 * Models a multi-select checkbox group parameter whose value arrives either as an array or as text
 * wrapped in start and end symbols. The type attributes read from the options decide which path
 * checkValues takes before value and realValue are re-read through the option helpers.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.stable.IFResourceUtil;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterCheckBoxGroup extends IFParameterUseData {

    private boolean returnArray;

    private String endSymbol;

    private String startSymbol;

    public IFParameterCheckBoxGroup(Context context, org.mozilla.javascript.Context contextJs, Scriptable scope, String type, JSONObject initOptions, String widgetName) {
        super(context, contextJs, scope, type, initOptions, widgetName);
    }

    @Override
    public void initTypeAttr() {
        if (initOptions != null) {
            returnArray = initOptions.optBoolean("returnArray", false);
            endSymbol = initOptions.optString("endSymbol");
            startSymbol = initOptions.optString("startSymbol");
        }
        super.initTypeAttr();
    }

    protected void checkValues() {
        if (returnArray) {
            value = readValueFromOption(value);
            realValue = readRealValueFromOption(realValue);
        } else {
            // Without returnArray, a value is unwrapped only when it begins with startSymbol and
            // ends with endSymbol; for example "[" and "]" turn "[a,b]" into "a,b". Missing
            // symbols are read as empty strings, and every value starts and ends with an empty
            // string.
            if (value.startsWith(startSymbol) && value.endsWith(endSymbol)) {
                String t = value.substring(startSymbol.length(), value.length() - endSymbol.length());
                value = readValueFromOption(t);
                realValue = readRealValueFromOption(t);
            }
        }
    }

    @Override
    public int getImageID(Context context) {
        return IFResourceUtil.getDrawableId(context, "icon_check_normal");
    }

    @Override
    public boolean isReturnArray() {
        return returnArray;
    }
}
