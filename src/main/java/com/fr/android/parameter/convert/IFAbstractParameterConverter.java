/*
 * Default parameter converter that moves a widget's value between a shown text and a real value,
 * using a JSON options object. The two read paths take the value straight from "value", or from a
 * "controlAttr" object whose "data" array holds {value, text} options. In the second case they
 * split the stored text into pieces, map each piece through an option lookup and join the matches
 * with "delimiter" (default ","). Writing goes through convertPara, which calls writeValue2Option
 * to store the value and real value on the options and, when present, on controlAttr. Most other
 * hooks return their input unchanged, so subclasses override only what differs.
 */
package com.fr.android.parameter.convert;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.stable.IFLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class IFAbstractParameterConverter implements IFParameterConverter {

    @Override
    public String convertValue(String value, JSONObject json) {
        return value;
    }

    @Override
    public String convertRealValue(String googValue4Show, JSONObject data) {
        // The shown value is ignored; the real value is read again from the options alone.
        return readRealValueFromOption(data);
    }

    @Override
    public String reconvertValue(String rawValue, JSONObject data) {
        return rawValue;
    }

    @Override
    public JSONObject convertPara(String value, String realValue, JSONObject data) {
        // Null options are returned as null and nothing is written.
        if (data != null) {
            writeValue2Option(value, realValue, data);
        }
        return data;
    }

    @Override
    public JSONObject convertPara(JSONObject dataAndBundleData) {
        return dataAndBundleData;
    }

    @Override
    public String convertToShortPath(String originFilePath) {
        return originFilePath;
    }

    @Override
    public String readValueFromOption(JSONObject data) {
        // Reads the outer "value" and maps pieces from value to text, keeping pieces that are
        // already option texts. Example: options [{value:"1",text:"A"},{value:"2",text:"B"}] and
        // value "1,B,x" split into "1", "B" and "x". "1" maps to "A", "B" is kept as a known text,
        // and "x" is dropped, giving "A,B".
        JSONObject controlAttr = data.optJSONObject("controlAttr");
        String delimiter = data.optString("delimiter", ",");
        String s = "";
        if (controlAttr == null) {
            s = getValueFromOption(data);
        } else {
            String text = data.optString("value");
            JSONArray dataArray = controlAttr.optJSONArray("data");
            if (IFStringUtils.isNotEmpty(text) && dataArray != null && dataArray.length() > 0) {
                Map<String, String> valueTextMap4Show = getDataMap4ShowValue(dataArray);
                List<String> valueList = createValueList(text, delimiter);
                s = findValueFromMap(valueList, delimiter, valueTextMap4Show, getOptionTextList(dataArray));
            } else {
                // With empty text or no options the stored text is returned unfiltered.
                s = text;
            }
        }
        return s;
    }


    /**
     * Mirror of readValueFromOption, but it reads controlAttr's "value" and maps from text to
     * value, keeping pieces that are already option values. With the same options, "A,2" gives
     * "1,2".
     */
    public String readRealValueFromOption(JSONObject data) {
        JSONObject controlAttr = data.optJSONObject("controlAttr");
        String delimiter = data.optString("delimiter", ",");
        String s = "";
        if (controlAttr == null) {
            s = getValueFromOption(data);
        } else {
            String text = controlAttr.optString("value");
            JSONArray dataArray = controlAttr.optJSONArray("data");
            if (IFStringUtils.isNotEmpty(text) && dataArray != null && dataArray.length() > 0) {
                Map<String, String> dataMap4RealValue = getDataMap4RealValue(dataArray);
                List<String> valueList = createValueList(text, delimiter);
                s = findValueFromMap(valueList, delimiter, dataMap4RealValue, getOptionValueList(dataArray));
            } else {
                s = text;
            }
        }
        return s;
    }


    /**
     * An array value is joined with the delimiter, so ["a","b"] with ";" gives "a;b". Otherwise
     * the string form of "value" is returned.
     */
    protected String getValueFromOption(JSONObject data) {
        String delimiter = data.optString("delimiter", ",");
        String s = "";
        JSONArray jsonArray = data.optJSONArray("value");
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                s += jsonArray.opt(i);
                if (i < jsonArray.length() - 1) {
                    s += delimiter;
                }
            }
        } else {
            s = data.optString("value");
        }
        return s;
    }

    /**
     * Maps option value to text; when two options share a value, the later option's text wins, and
     * entries that are not objects are skipped.
     */
    protected Map<String, String> getDataMap4ShowValue(JSONArray dataArray) {
        Map<String, String> valueTextMap4Show = new HashMap<String, String>();
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject jo_temp = dataArray.optJSONObject(i);
            if (jo_temp != null) {
                valueTextMap4Show.put(jo_temp.optString("value"), jo_temp.optString("text"));
            }
        }
        return valueTextMap4Show;
    }

    /**
     * Inverse lookup from option text to value; when texts repeat, the later option's value wins.
     */
    protected Map<String, String> getDataMap4RealValue(JSONArray dataArray) {
        Map<String, String> valueTextMap4RealValue = new HashMap<>();
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject jo_temp = dataArray.optJSONObject(i);
            if (jo_temp != null) {
                valueTextMap4RealValue.put(jo_temp.optString("text"), jo_temp.optString("value"));
            }
        }
        return valueTextMap4RealValue;
    }


    /**
     * Each piece is replaced by its non-empty mapped result. Failing that, it is kept as is only
     * if it appears in the data list, and otherwise dropped. Piece order is preserved in the
     * joined result.
     */
    protected String findValueFromMap(List<String> valueList, String delimiter, Map<String, String> valueTextMap, List<String> data) {
        List<String> valueCompareList = new ArrayList<String>();
        for (int i = 0; i < valueList.size(); i++) {
            String text = valueTextMap.get(valueList.get(i));
            if (IFStringUtils.isNotEmpty(text)) {//有对应的显示值就取出来
                valueCompareList.add(text);
            } else if (data.contains(valueList.get(i))) {//没有对应的显示值，则继续拿来与实际值进行比较
                valueCompareList.add(valueList.get(i));
            }
        }
        return IFStringUtils.join(delimiter, valueCompareList);
    }

    private List<String> getOptionTextList(JSONArray dataArray) {
        List<String> textList = new ArrayList<String>();
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject jo_temp = dataArray.optJSONObject(i);
            if (jo_temp != null) {
                textList.add(jo_temp.optString("text"));
            }
        }
        return textList;
    }

    private List<String> getOptionValueList(JSONArray dataArray) {
        List<String> valueList = new ArrayList<String>();
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject jo_temp = dataArray.optJSONObject(i);
            if (jo_temp != null) {
                valueList.add(jo_temp.optString("value"));
            }
        }
        return valueList;
    }

    /**
     * Text is first parsed as a JSON array, so ["a","b"] gives a and b. If parsing fails, the text
     * is split on the delimiter instead, where String.split drops trailing empty pieces, so "a,b,"
     * gives a and b.
     */
    private List<String> createValueList(String text, String delimiter) {
        List<String> valueList = new ArrayList<String>();

        try {
            JSONArray ja = new JSONArray(text);
            int length = ja.length();
            for (int k = 0; k < length; k++) {
                String companyValue = ja.optString(k);
                valueList.add(companyValue);
            }

        } catch (Exception e) {
            // The delimiter is matched as literal text, so "|" or "." is taken as it stands.
            String[] companyValueArr = text.split(Pattern.quote(delimiter));
            int len = 0;
            if (companyValueArr != null) {
                len = companyValueArr.length;
            }
            for (int j = 0; j < len; j++) {
                valueList.add(companyValueArr[j]);
            }
        }
        return valueList;
    }


    @Override
    public void writeValue2Option(String value, String realValue, JSONObject data) {
        if (data == null) {
            return;
        }

        // When controlAttr exists, both objects get the same pair so that both read paths see it.
        // A JSON put failure is logged and the remaining puts are skipped.
        JSONObject controlAttr = data.optJSONObject("controlAttr");
        if (controlAttr == null) {
            try {
                data.put("value", value);
                data.put("realValue", realValue);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
        } else {
            try {
                data.put("value", value);
                data.put("realValue", realValue);
                controlAttr.put("value", value);
                controlAttr.put("realValue", realValue);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
        }
    }

    @Override
    public String handleDataBinding(String value, JSONObject data) {
        // Null or empty input is returned as is.
        if (IFStringUtils.isEmpty(value)) {
            return value;
        }
        // Widgets that need a JSON array get a one-element array string, such as abc giving
        // ["abc"], unless the value already contains both brackets.
        if (IFParaWidgetEditorFactory.needJSONArray(data)) {
            if (value.contains("[") && value.contains("]")) {
                return value;
            }
            StringBuilder sb = new StringBuilder("[\"");
            sb.append(value).append("\"]");
            return sb.toString();
        }

        // Bracketed text is flattened for non-array widgets. The quoted form only loses quotes and
        // brackets, so ["a","b"] gives a,b with commas kept. The unquoted form swaps commas for
        // the delimiter, so [1,2] with ";" gives 1;2.
        if (value.contains("[") && value.contains("]")) {
            if (value.contains("\"")) {
                value = value.replace("\"", "");
            } else {
                String replacement = data.optString("delimiter", ",");
                value = value.replace(",", replacement);
            }
            return value.replace("[", "").replace("]", "");
        }
        return value;
    }

    @Override
    public String getDelimiter(JSONObject data) {
        return data.optString("delimiter", ",");
    }

    @Override
    public String convertValue4Label(String value, String realValue, JSONObject options) {
        return value;//默认用显示值，后面的参数控件自己看情况是否去查实际值再来显示
    }

    @Override
    public JSONArray generateDataArray(String text, String value) {
        // The default supplies no option array and returns null.
        return null;
    }
}
