/*
 * Turns a BI-style selection string, a JSON object whose "value" array lists the selected entries,
 * into a comma-separated label; everything else is inherited from IFTagComboBoxParameterConverter.
 */
package com.fr.android.parameter.convert;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFTextConverter4BI extends IFTagComboBoxParameterConverter {
    @Override
    public String convertValue4Label(String result, String selectedValues, JSONObject controlOpt) {
        String value = "";
        if (IFStringUtils.isNotEmpty(selectedValues)) {
            try {
                JSONObject jsonObject = new JSONObject(selectedValues);
                JSONArray jsonArray = jsonObject.optJSONArray("value");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length();i++) {
                        if (IFStringUtils.isNotEmpty(jsonArray.optString(i))) {
                            // Empty entries are skipped and commas go only between kept entries,
                            // so ["a","","b"] yields "a,b".
                            value += (value.length() > 0 ? "," : "") + jsonArray.optString(i);
                        }
                    }
                }
            } catch (JSONException e) {
                // Unparseable input is logged and yields the empty string, as does a missing
                // "value" array.
                IFLogger.error(e.getMessage());
            }
        }
        return value;
    }
}
