/*
 * A base class for parameter widgets whose values come from an option list of objects with "text"
 * and "value" keys, read from controlAttr.data. setValue normalizes input that may hold either
 * display text or real values. readValueFromOption first maps it to display text, and
 * readRealValueFromOption then maps that text back to real values; both results are joined with
 * the delimiter. addServerResultToJSON sends realValue under the widget name, either as an array
 * or as a single string or number. When data is null, values are only split and rejoined, with no
 * mapping.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.ifbase.IFGeneralUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public abstract class IFParameterUseData extends IFParameter {
    /**
     * Option objects with "text" and "value" keys; null means values are passed through unmapped.
     */
    protected JSONArray data;
    protected String delimiter;
    /**
     * When true, findValueFromMap keeps only the first occurrence of each mapped result.
     */
    protected boolean noRepeat;

    public IFParameterUseData(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, String widgetName, JSONObject initOptions, String sessionID) {
        super(context, jsCx, parentScope, widgetName, initOptions, sessionID);
    }

    public void initTypeAttr() {
        if (this.initOptions != null) {
            // The delimiter defaults to a comma. createValueList splits on it as literal text.
            this.delimiter = this.initOptions.optString("delimiter", ",");
            this.noRepeat = this.initOptions.optBoolean("noRepeat");
            JSONObject jo = this.initOptions.optJSONObject("controlAttr");
            if (jo != null) {
                this.data = jo.optJSONArray("data");
            }
        }

        super.initTypeAttr();
    }

    /**
     * 设置value之前会对value进行校验 校验过程会设置value(因为校验前的value可能是显示值了)和对应的realValue
     *
     * @param value
     */
    public void setValue(String value) {
        this.value = value;
        // The order matters: checkDataValues rewrites value and realValue before writeValue uses
        // realValue and before listeners fire.
        this.checkDataValues();
        this.writeValue(this.realValue);
        this.fireValueChangeListener();
    }

    /**
     * Only the array is replaced; value and realValue are not recomputed until the next setValue.
     */
    public void setData(JSONArray data) {
        this.data = data;
    }

    protected void checkDataValues() {
        // Example: with options Apple→"1" and Pear→"2", input "1,Pear" becomes "Apple,Pear". "1"
        // maps through value→text, and "Pear" is not a key but appears in the text list, so it is
        // kept. The next line then maps that back to "1,2".
        this.value = this.readValueFromOption(this.value);
        this.realValue = this.readRealValueFromOption(this.value);
        mobileLabel = value;
    }

    /**
     * 添加到json中去，给服务器
     *
     * @param resultObject
     */
    public void addServerResultToJSON(JSONObject resultObject) {
        if (resultObject == null) {
            return;
        }

        try {
            if (this.isReturnArray()) {
                resultObject.put(this.widgetName, this.getServerUseJSONArray());
            } else {
                resultObject.put(this.widgetName, getServerUseString());
            }

        } catch (Exception e) {
            // Any exception, including one from put, is logged with a fixed message and leaves the
            // widget's entry unset.
            IFLogger.error("Error in addServerResultToJSON");
        }
    }

    protected JSONArray getServerUseJSONArray() {
        JSONArray array = new JSONArray();
        // An empty realValue yields an empty array.
        if (IFStringUtils.isNotEmpty(realValue)) {
            if(this.data == null) {
                this.addListToJSONArray(array, this.createValueList(realValue));
            } else {
                // Entries are mapped through text→value again; entries that are already real
                // values survive through the option value list, and unknown entries are dropped.
                Map dataMap = this.getDataMap4RealValue(this.data);
                List valueList = this.createValueList(realValue);
                List realValues = this.findValueFromMap(valueList, this.delimiter, dataMap, this.getOptionValueList(this.data));
                this.addListToJSONArray(array, realValues);
            }
        }

        return array;
    }

    public boolean isValueNumber() {
        boolean isNumber = false;
        // Only the first option decides: a JSON number there sends every value as a number, while
        // a string such as "1" does not count.
        if (this.data != null && this.data.length() > 0) {
            JSONObject firstOption = this.data.optJSONObject(0);
            Object optionValue = firstOption == null ? null : firstOption.opt("value");
            if (optionValue instanceof Number) {
                isNumber = true;
            }
        }

        return isNumber;
    }

    protected Object getServerUseString() {
        return this.isValueNumber() ? IFGeneralUtils.string2Number(this.realValue) : realValue;
    }

    protected void addListToJSONArray(JSONArray array, List list) {
        if (array != null && list != null) {
            for (int i = 0; i < list.size(); ++i) {
                array.put(list.get(i));
            }
        }
    }

    public String readValueFromOption(String value) {
        String result = "";
        if (this.data == null) {
            result = this.getValueFromOption(value);
        } else {
            Map dataMap = this.getDataMap4ShowValue(this.data);
            List valueList = this.createValueList(value);
            List showValues = this.findValueFromMap(valueList, this.delimiter, dataMap, this.getOptionTextList
                    (this.data));
            result = IFStringUtils.join(this.delimiter, showValues);
        }

        return result;
    }

    /**
     * Accepts JSON array text or delimiter-separated text. Example: ["a","b"] parses as an array
     * giving [a, b]; "a,b" fails to parse as JSON and is split into [a, b]. Null or empty input
     * gives an empty list.
     */
    protected List<String> createValueList(String value) {
        List list = new ArrayList();

        try {
            JSONArray names = new JSONArray(value);
            int len = names.length();
            for (int i = 0; i < len; i++) {
                list.add(names.optString(i));
            }
        } catch (Exception e) {
            if (IFStringUtils.isNotEmpty(value)) {
                // Pattern.quote makes delimiters such as "|" or "." match as literal text;
                // String.split drops trailing empty pieces.
                String[] values = value.split(Pattern.quote(delimiter));
                int len = values == null ? 0 : values.length;
                for (int i = 0; i < len; i++) {
                    list.add(values[i]);
                }
            }
        }
        return list;
    }

    public String readRealValueFromOption(String value) {
        String result = "";
        if (this.data == null) {
            result = this.getValueFromOption(value);
        } else {
            Map dataMap = this.getDataMap4RealValue(this.data);
            List valueList = this.createValueList(value);
            List realValues = this.findValueFromMap(valueList, this.delimiter, dataMap, this.getOptionValueList(this.data));
            result = IFStringUtils.join(this.delimiter, realValues);
        }

        return result;
    }

    /**
     * With no data, splitting and rejoining turns JSON array text into delimiter-joined text.
     */
    protected String getValueFromOption(String value) {
        List valueList = this.createValueList(value);
        return IFStringUtils.join(this.delimiter, valueList);
    }

    /**
     * Maps value to text; when two options share a value, the later option wins.
     */
    protected Map<String, String> getDataMap4ShowValue(JSONArray array) {
        HashMap map = new HashMap();

        for (int i = 0; i < array.length(); ++i) {
            JSONObject jsonObject = array.optJSONObject(i);
            if (jsonObject != null) {
                map.put(jsonObject.optString("value"), jsonObject.optString("text"));
            }
        }

        return map;
    }

    /**
     * Maps text to value; when two options share a text, the later option wins.
     */
    protected Map<String, String> getDataMap4RealValue(JSONArray array) {
        HashMap map = new HashMap();

        for (int i = 0; i < array.length(); ++i) {
            JSONObject jsonObject = array.optJSONObject(i);
            if (jsonObject != null) {
                map.put(jsonObject.optString("text"), jsonObject.optString("value"));
            }
        }

        return map;
    }

    protected List<String> getOptionTextList(JSONArray array) {
        ArrayList list = new ArrayList();

        for (int i = 0; i < array.length(); ++i) {
            JSONObject jsonObject = array.optJSONObject(i);
            if (jsonObject != null) {
                list.add(jsonObject.optString("text"));
            }
        }

        return list;
    }

    protected List<String> getOptionValueList(JSONArray array) {
        ArrayList list = new ArrayList();

        for (int i = 0; i < array.length(); ++i) {
            JSONObject jsonObject = array.optJSONObject(i);
            if (jsonObject != null) {
                list.add(jsonObject.optString("value"));
            }
        }

        return list;
    }

    /**
     * Each input entry maps through valueMap. If that gives nothing, the entry is kept unchanged
     * only when it appears in optionList; otherwise it is dropped, and empty results are never
     * added. The input order is preserved.
     */
    protected List<String> findValueFromMap(List<String> value, String separator, Map<String, String> valueMap, List<String> optionList) {
        ArrayList result = new ArrayList();

        for (int i = 0; i < value.size(); ++i) {
            String mapped = valueMap.get(value.get(i));
            if (!IFStringUtils.isNotEmpty(mapped)) {
                if (optionList.contains(value.get(i))) {
                    mapped = value.get(i);
                } else {
                    mapped = "";
                }
            }

            if (IFStringUtils.isNotEmpty(mapped)) {
                if (this.noRepeat) {
                    if (!result.contains(mapped)) {
                        result.add(mapped);
                    }
                } else {
                    result.add(mapped);
                }
            }
        }

        return (List<String>) result;
    }
}
