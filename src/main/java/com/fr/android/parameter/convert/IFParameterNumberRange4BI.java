/*
 * Numeric range filter for the BI parameter family. It renders a stored JSON range as a readable
 * label and adds one range filter per dimension to a request JSON. The stored value holds "min",
 * "max", "closemin" and "closemax", and the dimensions it iterates are inherited from
 * IFParameter4BIBase.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterNumberRange4BI extends IFParameter4BIBase {

    /**
     * Index 0 is the inclusive symbol (less-than-or-equal, or greater-than-or-equal in the
     * reversed set) and index 1 the strict one. The reversed set is used when only a lower bound
     * exists, so the label still starts with the caption.
     */
    private static final String[] COMPARE_SYMBOL = new String[]{"\u2264", "<"};
    private static final String[] COMPARE_SYMBOL_REVERSED = new String[]{"\u2265", ">"};


    public IFParameterNumberRange4BI(Context context, org.mozilla.javascript.Context rhinoContext,
                                     Scriptable scope, String widgetID, JSONObject options, String widgetName) {
        super(context, rhinoContext, scope, widgetID, options, widgetName);
    }

    @Override
    public int getImageID(Context context) {
        return IFResourceUtil.getDrawableId(context, "icon_figure_normal");
    }

    @Override
    public String getValue4Label() {
        // Starts as the empty placeholder, so JSON with both bounds empty and JSON that fails to
        // parse both fall through to it.
        String messageReturn = defaultEmptyValue;
        if (IFStringUtils.isEmpty(value)) {
            return defaultEmptyValue;
        }
        try {
            JSONObject valueJSON = new JSONObject(value);
            String minValue = valueJSON.optString("min");
            String maxValue = valueJSON.optString("max");
            // Localized caption for the value, placed between or beside the bounds. With min 1,
            // max 10, closemin true and closemax false the label is "1≤<caption><10". With only
            // max 10 and closemin false it is "<caption><10". With only min 5 and closemin true it
            // is "<caption>≥5".
            String recordCount = IFInternationalUtil.getString(IFContextHelper.getDeviceContext(), "fr_parameter_value");
            if (IFStringUtils.isNotEmpty(maxValue) || IFStringUtils.isNotEmpty(minValue)) {
                if (IFStringUtils.isEmpty(maxValue)) {
                    messageReturn = recordCount + getReversedCompareSymbol(valueJSON.optBoolean("closemin")) + minValue;

                } else if (IFStringUtils.isEmpty(minValue)) {
                    messageReturn = recordCount + getCompareSymbol(valueJSON.optBoolean("closemin")) + maxValue;

                } else {
                    messageReturn = minValue + getCompareSymbol(valueJSON.optBoolean("closemin")) + recordCount + getCompareSymbol(valueJSON.optBoolean("closemax")) + maxValue;
                }
            }
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return messageReturn;
    }

    private String getCompareSymbol(boolean isMinClose) {
        if (isMinClose) {
            return COMPARE_SYMBOL[0];
        }
        return COMPARE_SYMBOL[1];
    }

    private String getReversedCompareSymbol(boolean isMinClose) {
        if (isMinClose) {
            return COMPARE_SYMBOL_REVERSED[0];
        }
        return COMPARE_SYMBOL_REVERSED[1];
    }

    @Override
    public void addServerResultToJSON(JSONObject targetJSON) {
        // Without dimensions the target JSON is left unchanged, including its filter_type.
        if (dimensions == null || dimensions.length() == 0) {
            return;
        }
        try {
            targetJSON.put("filter_type", 80);
            // When the target already has a filter_value array, new filters are appended to that
            // same array, so entries already present are kept.
            JSONArray filter_value = targetJSON.optJSONArray("filter_value");
            if (filter_value == null) {
                filter_value = new JSONArray();
            }
            Iterator<?> keys = dimensions.keys();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                JSONObject dimJSON = dimensions.optJSONObject(key);
                // Each non-empty dimension gets its own filter, carrying this widget's filter
                // type, its value from getJsonValue and that dimension's _src object.
                if (dimJSON == null || dimJSON.length() <= 0) {
                    continue;
                }
                JSONObject _srcJSON = dimJSON.optJSONObject("_src");
                JSONObject filter = new JSONObject();
                filter.put("filter_type", getFilterType());
                filter.put("filter_value", getJsonValue());
                filter.put("_src", _srcJSON);
                filter_value.put(filter);
            }
            targetJSON.put("filter_value", filter_value);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
    }

    @Override
    protected int getFilterType() {
        return 50;
    }
}
