/*
 * Tree combo parameter that converts its selected real value into the form sent to the server. The
 * value can be sent as an array for multi-selection and is wrapped in an outer array when
 * "returnFullPath" is set.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFResourceUtil;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterTreeComboBox extends IFParameterCustomUseData {
    private boolean returnFullPath;
    private boolean mutiSelection;

    public IFParameterTreeComboBox(Context context, org.mozilla.javascript.Context rhinoContext,
                                   Scriptable scope, String widgetID, JSONObject options, String widgetName) {
        super(context, rhinoContext, scope, widgetID, options, widgetName);
    }

    @Override
    public void initTypeAttr() {
        if(initOptions != null) {
            // Both flags default to false when absent or when initOptions is null.
            returnFullPath = initOptions.optBoolean("returnFullPath");
            mutiSelection = initOptions.optBoolean("mutiSelection");
        }
        super.initTypeAttr();
    }

    /**
     * With multi-selection, a realValue that parses as a non-empty JSON array is returned as is,
     * without the full-path wrapping. Otherwise the value is split by createValueList and, when
     * option data exists, mapped through it.
     */
    protected JSONArray getServerUseJSONArray() {
        JSONArray result = new JSONArray();
        if (IFStringUtils.isNotEmpty(realValue)) {
            if (isReturnArray()) {
                // 返回数组
                try {
                    JSONArray ja = new JSONArray(realValue);
                    if (ja.length() > 0) {
                        return ja;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (data == null) {
                addListToJSONArray(result, createValueList(realValue));
            } else {
                //首先将option的realValue值和真实值存储在一个map中
                Map<String, String> valueMap = getDataMap4RealValue(data);
                addListToJSONArray(result, findValueFromMap(createValueList(realValue), delimiter, valueMap, getOptionValueList(data)));
            }
        }
        // For example, a result of ["a","b"] becomes [["a","b"]], and an empty realValue gives
        // [[]].
        if (returnFullPath) {
            JSONArray fullPathArray = new JSONArray();
            fullPathArray.put(result);
            return fullPathArray;
        }
        return result;
    }

    public Object getServerUseString() {
        // Full-path mode returns a one-element array as a JSON string, so realValue "x" becomes
        // ["x"]. Otherwise the raw realValue is returned.
        if (returnFullPath) {
            JSONArray fullPathArray = new JSONArray();
            fullPathArray.put(realValue);
            return fullPathArray.toString();
        }
        return realValue;
    }

    public int getImageID(Context context) {
        return IFResourceUtil.getDrawableId(context, "icon_down_normal");
    }

    @Override
    public boolean isReturnArray() {
        return mutiSelection;
    }
}
