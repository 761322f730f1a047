/*
 * Checkbox converter that turns a stored flag into the text "true" or "false" when no shown value
 * is given.
 */
package com.fr.android.parameter.convert;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.utils.IFUIHelper;

import org.json.JSONObject;

public class IFCheckboxParameterConverter extends IFAbstractParameterConverter {

    @Override
    public String convertValue(String value, JSONObject data) {
        if (IFStringUtils.isNotEmpty(value)) {
            return value;
        }
        // A non-empty argument wins. Otherwise a boolean true, or a "value" string passing
        // IFUIHelper.equalsNoCap against "true", gives "true", and anything else, including a
        // missing key, gives "false".
        boolean flag = data.optBoolean("value");
        if (flag || IFUIHelper.equalsNoCap(data.optString("value"), "true")) {
            return "true";
        } else {
            return "false";
        }
    }
}
