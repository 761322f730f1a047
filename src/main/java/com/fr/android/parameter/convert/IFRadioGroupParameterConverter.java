/*
 * Turns a radio group's stored value into its option text for display, using the value→text pairs
 * in controlAttr.data. Example: with the option {"value":"1","text":"Yes"}, the label "1" is shown
 * as "Yes".
 */
package com.fr.android.parameter.convert;

import com.fr.android.ifbase.IFStringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFRadioGroupParameterConverter extends IFAbstractParameterConverter {

    @Override
    public String convertValue4Label(String widgetName, String orginLabel, JSONObject paraJo) {

        String realLabel = orginLabel;
        boolean hasFound = false;

        if (IFStringUtils.isNotEmpty(orginLabel)) {

            JSONObject controlAttr = paraJo.optJSONObject("controlAttr");
            if (controlAttr != null) {
                Map<String, String> mapTextValue = new HashMap<String, String>();
                JSONArray dataArray = controlAttr.optJSONArray("data");

                if (dataArray != null && dataArray.length() > 0) {
                    for (int m = 0; m < dataArray.length(); m++) {
                        JSONObject jo = dataArray.optJSONObject(m);
                        if (jo != null) {
                            mapTextValue.put(jo.optString("value"), jo.optString("text"));
                        }
                    }

                    String showText = mapTextValue.get(orginLabel);
                    if (!IFStringUtils.isEmpty(showText)) {
                        hasFound = true;
                        realLabel = showText;
                    }
                }
            }
        }

        // When the label is empty, controlAttr or data is missing, or no non-empty text matches,
        // the widget name is returned rather than the original label.
        realLabel = hasFound ? realLabel : widgetName;
        return realLabel;
    }
}
