/*
 * Converter for multi-select checkbox groups: values are stored joined by the options' delimiter
 * and shown joined by the character 、. The one-argument convertPara reads the shown and real
 * values from the options, strips a leading delimiter and writes both back. convertValue and
 * reconvertValue swap between the delimiter and 、. convertValue4Label looks each real value up in
 * the controlAttr options to show their texts.
 */
package com.fr.android.parameter.convert;

import com.fr.android.ifbase.IFStableUtils;
import com.fr.android.ifbase.IFStringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 多值复选框组，显示时以顿号分隔
 */
public class IFCheckboxGroupParameterConverter extends IFAbstractParameterConverter {

    @Override
    public JSONObject convertPara(JSONObject dataAndBindingData) {
        // The shown value is read first; convertRealValue then ignores it and reads the real value
        // from the options itself.
        String value = readValueFromOption(dataAndBindingData);

        String realValue = convertRealValue(value, dataAndBindingData);
        convertPara(value, realValue, dataAndBindingData);
        return dataAndBindingData;
    }

    @Override
    public JSONObject convertPara(String value, String realValue, JSONObject data) {
        if (data != null) {
            if (IFStringUtils.isNotEmpty(value)) {
                // This raw lookup has no "," default. With no "delimiter" key the delimiter is "",
                // and substring(0) leaves the value whole.
                String delimiter = data.optString("delimiter");
                if (value.startsWith(delimiter) && value.length() > delimiter.length()) {
                    // Example: ",a,b" with "," becomes "a,b". A value equal to the delimiter alone
                    // is kept.
                    value = value.substring(delimiter.length());
                }
            }
            writeValue2Option(value, realValue, data);
        }
        return data;
    }


    @Override
    public String reconvertValue(String value, JSONObject data) {
        String delimiter = getDelimiter(data);
        // Example: "a,b" with "," becomes "a、b".
        return value.replace(delimiter, "、");
    }

    @Override
    public String convertValue(String value, JSONObject data) {
        // The value argument is ignored; the stored shown value is re-read and its delimiter
        // replaced by 、.
        String value4Read = readValueFromOption(data);

        if (IFStringUtils.isNotEmpty(value4Read)) {
            String delimiter = getDelimiter(data);
            // The delimiter is matched as literal text.
            String[] array = value4Read.split(Pattern.quote(delimiter));
            return IFStableUtils.join(array, "、");
        }
        return value4Read;
    }

    @Override
    public String convertRealValue(String value, JSONObject data) {
        String realValue = readRealValueFromOption(data);
        return realValue;
    }

    @Override
    public String convertValue4Label(String value, String realValue, JSONObject options) {
        // 先看看能否查实际值对应控件上的显示值
        boolean isArray = false;

        if (IFStringUtils.isNotEmpty(realValue)) {
            String regex = getDelimiter(options);
            // If the real value lacks the configured delimiter but contains 、, it is split on 、
            // instead.
            if (!realValue.contains(regex) && realValue.contains("、")) {
                // 容错：不含分隔符但含顿号时，按顿号拆分
                regex = "、";
            }
            JSONObject controlAttr = options.optJSONObject("controlAttr");
            if (controlAttr != null) {

                Map<String, String> map = new HashMap<String, String>();
                JSONArray ja = controlAttr.optJSONArray("data");
                if (ja != null && ja.length() > 0) {
                    // Example: options {1:A, 2:B} and real value "1,3" with "," build ",A,3". The
                    // leading "," is then stripped, giving "A,3".
                    String[] realValues = realValue.split(Pattern.quote(regex));
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.optJSONObject(i);
                        if (jo != null) {
                            map.put(jo.optString("value"), jo.optString("text"));
                        }
                    }
                    String valueStr = "";
                    for (String rv : realValues) {
                        String textTemp = map.get(rv);
                        //如果查不到值，则用之前的值
                        if (IFStringUtils.isNotEmpty(textTemp)) {
                            isArray = true;
                            // Each piece is prefixed with the separator, so the result always
                            // starts with one, which is removed below.
                            valueStr += regex + textTemp;
                        } else {
                            valueStr += regex + rv;
                        }
                    }
                    realValue = valueStr;
                }
            }

            if (realValue.startsWith(regex) && realValue.length() > 1) {
                realValue = realValue.substring(regex.length(), realValue.length());
            }
        }

        // The mapped string is returned only if at least one piece matched an option; otherwise
        // the given shown value is.
        return isArray ? realValue : value;
    }
}
