/*
 * Converter for combo widgets that maps between option texts and values in controlAttr "data".
 * convertValue turns a shown text into its option value. convertValue4Label turns a real value
 * back into its option text and falls back to the given shown value.
 */
package com.fr.android.parameter.convert;

import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFComboParameterConverter extends IFAbstractParameterConverter {

    @Override
    public String convertValue4Label(String value, String realValue, JSONObject options) {
        // 先看看能否查实际值对应控件上的显示值
        boolean isArray = false;
        if (IFStringUtils.isNotEmpty(realValue)) {
            JSONObject controlAttr = options.optJSONObject("controlAttr");
            if (controlAttr != null) {
                Map<String, String> map = new HashMap<String, String>();
                JSONArray ja = controlAttr.optJSONArray("data");
                if (ja != null && ja.length() > 0) {
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.optJSONObject(i);
                        if (jo != null) {
                            map.put(jo.optString("value"), jo.optString("text"));
                        }
                    }
                    // The whole real value is looked up without splitting, so "2" with option
                    // {2:B} gives "B".
                    String showValue = map.get(realValue);
                    if (!IFStringUtils.isEmpty(showValue)) {
                        isArray = true;
                        realValue = showValue;
                    }
                }
            }
        }

        return isArray ? realValue : value;
    }


    @Override
    public String convertValue(String value, JSONObject data) {
        JSONObject controlAttr = data.optJSONObject("controlAttr");
        if (controlAttr == null) {
            return value;
        }

        JSONArray array = controlAttr.optJSONArray("data");
        if (array == null || array.length() == 0) {
            return value;
        }

        // The first option whose text equals the value wins, so "B" gives "2". With no match, the
        // default returns the value unchanged.
        for (int i = 0, size = array.length(); i < size; i++) {
            JSONObject jo = array.optJSONObject(i);
            if (jo != null && IFComparatorUtils.equals(jo.optString("text"), value)) {
                return jo.optString("value");
            }
        }

        return super.convertValue(value, data);
    }
}
