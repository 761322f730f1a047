/*
 * Converts parameter values of the tag combo box between the delimiter-joined value stored in the
 * control option and the text shown to the user. convertPara reads the stored value and real value
 * through inherited helpers, trims a leading delimiter and writes both back. convertValue and
 * reconvertValue swap the control's delimiter for "、" for display, and convertValue4Label maps
 * selected values to their texts using the option's data list.
 */
package com.fr.android.parameter.convert;

import com.fr.android.ifbase.IFStableUtils;
import com.fr.android.ifbase.IFStringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFTagComboBoxParameterConverter extends IFAbstractParameterConverter {

    @Override
    public JSONObject convertPara(JSONObject controlParaOption) {
        // Both values are read from the option itself, so this overload only normalises what is
        // already stored.
        String value = readValueFromOption(controlParaOption);
        String realValue = convertRealValue(value, controlParaOption);
        convertPara(value, realValue, controlParaOption);
        return controlParaOption;
    }

    @Override
    public JSONObject convertPara(String value, String realValue, JSONObject controlParaOption) {
        if (controlParaOption != null) {
            if (IFStringUtils.isNotEmpty(value)) {
                String delimiter = controlParaOption.optString("delimiter");
                // Strips one leading delimiter only if something follows it, e.g. delimiter ","
                // turns ",a,b" into "a,b" while a lone "," is kept; a missing delimiter reads as
                // "", which leaves the value unchanged.
                if (value.startsWith(delimiter) && value.length() > delimiter.length()) {
                    value = value.substring(delimiter.length());
                }
            }
            writeValue2Option(value, realValue, controlParaOption);
        }

        return controlParaOption;
    }

    @Override
    public String reconvertValue(String value, JSONObject controlOpt) {
        String result = value.replace(this.getDelimiter(controlOpt), "、");

        return result;
    }

    @Override
    public String convertValue(String value, JSONObject controlOpt) {
        // The display text is rebuilt from the value stored in controlOpt, not from the value
        // argument.
        String v = readValueFromOption(controlOpt);
        if (IFStringUtils.isNotEmpty(v)) {
            // The delimiter is matched as literal text, so "|" or "." splits where it stands.
            v = IFStableUtils.join(v.split(Pattern.quote(this.getDelimiter(controlOpt))), "、");
        }
        return v;
    }

    @Override
    public String convertRealValue(String value, JSONObject controlOpt) {
        return readRealValueFromOption(controlOpt);
    }

    @Override
    public String convertValue4Label(String result, String selectedValues, JSONObject controlAttr) {
        boolean isConverted = false;
        StringBuilder converterV = new StringBuilder();
        if (IFStringUtils.isNotEmpty(selectedValues)) {
            String delimiter = this.getDelimiter(controlAttr);

            JSONObject controlParaOption = controlAttr.optJSONObject("controlAttr");

            if (controlParaOption != null) {
                // Maps each data entry's value to its text; when values repeat, the later entry
                // wins.
                Map<String, String> vRPair = new HashMap<String, String>();
                JSONArray dataArray = controlParaOption.optJSONArray("data");
                if (dataArray != null && dataArray.length() > 0) {
                    String[] values = selectedValues.split(Pattern.quote(delimiter));
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject tmp = dataArray.optJSONObject(i);
                        if (tmp != null) {
                            vRPair.put(tmp.optString("value"), tmp.optString("text"));
                        }
                    }
                    int length = values.length;
                    for (int i = 0; i < length; i++) {
                        String t = values[i];
                        // Values with no non-empty text mapping are kept as they are, and every
                        // piece is prefixed with the delimiter, the first one being stripped
                        // below. Example with delimiter "," and data 1→A: "1,2" becomes ",A,2" and
                        // then "A,2".
                        String realV = vRPair.get(t);
                        if (!IFStringUtils.isEmpty(realV)) {
                            t = realV;
                            isConverted = true;
                        }
                        converterV.append(delimiter).append(t);
                    }
                    selectedValues = converterV.toString();
                }
            }
            if (selectedValues.startsWith(delimiter) && selectedValues.length() > delimiter.length()) {
                selectedValues = selectedValues.substring(delimiter.length(), selectedValues.length());
            }

        }

        // The rebuilt string is returned only if at least one value was mapped; otherwise the
        // caller's result comes back unchanged.
        return isConverted ? selectedValues : result;
    }
}
