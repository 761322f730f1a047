/*
 * Converts parameter values of the tree combo box, where ";" separates selected entries and ","
 * separates the nodes along one path. convertPara normalises the stored value and, when full paths
 * are off and the value has changed, rebuilds the data list from the text and real-value pairs
 * through generateDataArray. convertValue, reconvertValue and convertToShortPath produce
 * "、"-joined display text, and convertValue4Label maps node values to their texts through a map
 * that add2Map builds recursively over the data tree.
 */
package com.fr.android.parameter.convert;

import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStableUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFTreeComboBoxParameterConverter extends IFAbstractParameterConverter {

    @Override
    public JSONObject convertPara(JSONObject controlParaOption) {
        String value = readValueFromOption(controlParaOption);
        String realValue = convertRealValue(value, controlParaOption);
        convertPara(value, realValue, controlParaOption);
        return controlParaOption;
    }

    @Override
    public JSONObject convertPara(String value, String realValue, JSONObject controlParaOption) {
        if (controlParaOption != null) {
            // Drops one leading ";" only when more follows, so ";a;b" becomes "a;b" and a lone ";"
            // is kept.
            if (IFStringUtils.isNotEmpty(value) && value.startsWith(";") && value.length() > 1) {
                value = value.substring(1);
            }
            Boolean returnFullPath = controlParaOption.optBoolean("returnFullPath");
            // optBoolean gives false when the key is absent; the data list is regenerated only in
            // short-path mode and only when the value differs from the one already stored in the
            // option.
            if (!returnFullPath && !IFComparatorUtils.equals(value, controlParaOption.optString("value"))) {
                JSONObject controlValue = controlParaOption.optJSONObject("controlAttr");
                if (controlValue == null) {
                    controlValue = new JSONObject();
                }
                try {
                    controlValue.put("data", generateDataArray(value, realValue));
                } catch (JSONException e) {
                    IFLogger.error(e.getMessage());
                }
            }

            writeValue2Option(value, realValue, controlParaOption);
        }

        return controlParaOption;
    }

    @Override
    public String reconvertValue(String value, JSONObject controlOpt) {
        String result = "";
        result = value.replace(";", "、");
        return result;
    }

    @Override
    public String convertValue(String value, JSONObject controlOpt) {
        Boolean returnFullPath = controlOpt.optBoolean("returnFullPath", false);
        String v = readValueFromOption(controlOpt);
        if (IFStringUtils.isNotEmpty(v)) {
            // Full paths are split on ";" and joined with "、"; otherwise the control's delimiter
            // is replaced literally, so with delimiter ";" both ways turn "a;b" into "a、b".
            v = returnFullPath ? IFStableUtils.join(v.split(";"), "、") : v.replace(this.getDelimiter(controlOpt), "、");
        }
        return v;
    }

    @Override
    public String convertRealValue(String value, JSONObject controlOpt) {
        return readRealValueFromOption(controlOpt);
    }

    @Override
    public JSONArray generateDataArray(String text, String value) {
        JSONArray array = new JSONArray();
        // Text and value are paired by position, and if their ";"-separated counts differ an empty
        // array is returned. Example: "a;b" with "1;2" gives {text a, value 1} and {text b, value
        // 2}, each with id "edited"; String.split drops trailing empty pieces.
        String[] testArray = text.split(";");
        String[] valueArray = value.split(";");
        int length = testArray == null ? 0 : testArray.length;
        if (length == (valueArray == null ? 0 : valueArray.length)) {
            for (int i = 0; i < length; i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("text", testArray[i]);
                    object.put("value", valueArray[i]);
                    object.put("id", "edited");
                } catch (JSONException e) {
                    IFLogger.error(e.getMessage());
                }

                array.put(object);
            }
        }

        return array;
    }

    @Override
    public String convertToShortPath(String text) {
        if (IFStringUtils.isNotEmpty(text)) {
            String[] textArray = text.split("、");
            for (int i = 0; i < textArray.length; i++) {
                // Keeps only the part after the last comma of each "、"-separated item, e.g.
                // "A,B,C、D,E" becomes "C、E"; the loop stops when a comma sits at index 0, so ",x"
                // stays ",x".
                int index = textArray[i].indexOf(",");
                while (index > 0) {
                    textArray[i] = textArray[i].substring(index + 1);
                    index = textArray[i].indexOf(",");
                }
            }

            text = IFStableUtils.join(textArray, "、");
        }

        return text;
    }

    @Override
    public String convertValue4Label(String result, String selectedValues, JSONObject controlAttr) {
        boolean isConverted = false;
        StringBuilder converterV = new StringBuilder();
        if (IFStringUtils.isNotEmpty(selectedValues)) {
            String delimiter = this.getDelimiter(controlAttr);
            JSONObject controlParaOption = controlAttr.optJSONObject("controlAttr");

            if (controlParaOption != null) {
                Map<String, String> vRPair = new HashMap<String, String>();
                JSONArray dataArray = controlParaOption.optJSONArray("data");
                if (dataArray != null && dataArray.length() > 0) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject tmp = dataArray.optJSONObject(i);
                        if (tmp != null) {
                            add2Map(vRPair, tmp);
                        }
                    }
                    // Entries are split on the literal delimiter, then each one into its
                    // ","-separated nodes; each mapped node is replaced by its text and the same
                    // separators are put back. Example with delimiter ";" and map 1→A, 11→A1, 2→B:
                    // "1,11;2" becomes "A,A1;B".
                    String[] result_values = selectedValues.split(Pattern.quote(delimiter));
                    for (int i = 0; i < result_values.length; i++) {
                        String[] values = result_values[i].split(",");
                        for (int j = 0; j < values.length; j++) {
                            String t = values[j];
                            String realV = vRPair.get(t);
                            if (!IFStringUtils.isEmpty(realV)) {
                                t = realV;
                                isConverted = true;
                            }
                            converterV.append(j < values.length - 1 ? (t + ",") : t);
                        }
                        converterV.append(i < result_values.length - 1 ? delimiter : "");
                    }

                    selectedValues = converterV.toString();
                }
            }
        }

        // If no node was mapped, the caller's result is returned instead.
        return isConverted ? selectedValues : result;
    }

    /**
     * Walks a node and its ChildNodes depth-first, adding value→text pairs, so a value seen later
     * overwrites the earlier text; null children are skipped by the null check.
     */
    private void add2Map(Map<String, String> m, JSONObject tmp) {
        if (tmp != null) {
            m.put(tmp.optString("value"), tmp.optString("text"));
            JSONArray arr = tmp.optJSONArray("ChildNodes");
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    add2Map(m, arr.optJSONObject(i));
                }
            }
        }
    }


}
