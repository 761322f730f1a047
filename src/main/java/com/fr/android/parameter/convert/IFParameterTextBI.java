/*
 * Text filter for the BI parameter family, whose value is a JSON string with "value", "assist" and
 * "type" fields. getValue4Label turns the value list into a comma-joined label.
 * addServerResultToJSON adds one filter per dimension, built by getValue4BIServer from the same
 * fields merged onto the configured "value" options.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterTextBI extends IFParameter4BIBase {

    public IFParameterTextBI(Context context, org.mozilla.javascript.Context rhinoContext,
                             Scriptable scope, String widgetID, JSONObject options, String widgetName) {
        super(context, rhinoContext, scope, widgetID, options, widgetName);
    }

    @Override
    public int getImageID(Context context) {
        return IFResourceUtil.getDrawableId(context, "icon_down_normal");
    }

    @Override
    public void setValue(String v) {
        // Stores the raw string as given; parsing happens later, when a label or a server filter
        // is built.
        value = v;
    }

    @Override
    public String getValue4Label() {
        if (IFStringUtils.isEmpty(value)) {
            return defaultEmptyValue;
        }
        try {
            JSONObject valueJSON = new JSONObject(value);

            // 以 assist字段 确定老格式，将value与assist交换再进行后续操作
            if (valueJSON.has("assist") && (valueJSON.optInt("type", 1) == 2)) {
                JSONArray assistArray = valueJSON.optJSONArray("assist");
                String assistString = assistArray.toString();
                JSONArray valueArray = valueJSON.optJSONArray("value");
                String valueString = valueArray.toString();
                valueJSON.put("assist", new JSONArray(valueString));
                valueJSON.put("value", new JSONArray(assistString));
                valueJSON.put("type", 0);
            }

            JSONArray valueArray = valueJSON.optJSONArray("value");
            // If "value" is absent, valueArray is null and length() throws; the catch then returns
            // the placeholder, as an empty array also does.
            if (valueArray.length() > 0) {
                mobileLabel = "";
                for (int i = 0; i < valueArray.length(); i++) {
                    // Entries are joined with a full-width comma, so ["a","b"] becomes "a，b". The
                    // label is also cached in mobileLabel.
                    mobileLabel += (i == 0 ? valueArray.optString(i) : ("，" + valueArray.optString(i)));
                }
                return mobileLabel;
            }
        } catch (Exception e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return defaultEmptyValue;
    }

    @Override
    public void addServerResultToJSON(JSONObject jsonObject) {
        if (dimensions == null || dimensions.length() == 0) {
            return;
        }
        try {
            // filter_type on the outer JSON is set as soon as any dimension exists, even if every
            // dimension is later skipped.
            jsonObject.put("filter_type", 80);
            JSONArray filter_value = jsonObject.optJSONArray("filter_value");
            if(filter_value == null) {
                filter_value = new JSONArray();
            }
            Iterator<?> keys = dimensions.keys();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                JSONObject dimJSON = dimensions.optJSONObject(key);
                if (dimJSON == null || dimJSON.length() <= 0) {
                    continue;
                }
                // Rebuilt for each dimension. When the value is empty it is an empty object, and
                // the dimension is skipped.
                JSONObject value4BIServer = getValue4BIServer();
                if(value4BIServer.length() == 0) {
                    continue;
                }
                JSONObject _srcJSON = dimJSON.optJSONObject("_src");
                JSONObject filter = new JSONObject();
                filter.put("filter_type", getFilterType());
                filter.put("filter_value", value4BIServer);
                filter.put("_src", _srcJSON);
                filter_value.put(filter);
            }
            jsonObject.put("filter_value", filter_value);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
    }

    /**
     * Starts from the configured "value" options object and overwrites its value, assist and type
     * keys with the current value's fields; type becomes 0 when absent. An empty value returns an
     * empty object, and so does unparsable JSON, after being logged.
     */
    protected JSONObject getValue4BIServer() {
        JSONObject resultJSON = new JSONObject();
        if (IFStringUtils.isEmpty(value)) {
            return resultJSON;
        }
        try {
            JSONObject valueJSON = new JSONObject(value);
            resultJSON = initOptions.optJSONObject("value");
            if (resultJSON == null) {
                resultJSON = new JSONObject();
            }
            resultJSON.put("value", valueJSON.optJSONArray("value"));
            resultJSON.put("assist", valueJSON.optJSONArray("assist"));
            resultJSON.put("type", valueJSON.optInt("type"));
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return resultJSON;
    }

    @Override
    protected int getFilterType() {
        return 32;
    }
}
