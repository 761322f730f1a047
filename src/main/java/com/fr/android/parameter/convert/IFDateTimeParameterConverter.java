/*
 * Converter for date-time widgets that store their value as an object holding "date_milliseconds",
 * the epoch time in milliseconds. The three-argument convertPara parses shown text with the
 * options' "format" (default "yyyy-MM-dd"), falling back to IFUIHelper.parseDate without a format,
 * and writes the milliseconds object into "value". convertValue formats those milliseconds back
 * with the same format, and the real value is that same string.
 */
package com.fr.android.parameter.convert;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFLogger;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class IFDateTimeParameterConverter extends IFAbstractParameterConverter{

    @Override
    public JSONObject convertPara(JSONObject dataAndBindingData) {
        // The options are returned unchanged; only a read of the milliseconds is attempted.
        JSONObject valueJo = dataAndBindingData.optJSONObject("value");
        if (valueJo != null) {
            try {
                String.valueOf(valueJo.optLong("date_milliseconds"));
            } catch (Exception e) {
                IFLogger.error(e.getMessage());
            }
        }

		return dataAndBindingData;
	}

    @Override
    public JSONObject convertPara(String value, String realValue, JSONObject data) {
        if (data != null) {
            if (IFStringUtils.isNotEmpty(value)) {
                value = reconvertValue4JSON(value, data);
            }

            JSONObject jo_value = new JSONObject();
            try {
                // Text that failed date parsing and is not numeric is logged and stored as 0.
                // Blank text is stored as an empty string.
                if (IFStringUtils.isNotBlank(value)) {
                    long v = 0L;
                    try {
                        v = Long.parseLong(value);
                    } catch (Exception e) {
                        IFLogger.error(e.getMessage());
                    }
                    jo_value.put("date_milliseconds", v);
                } else {
                    jo_value.put("date_milliseconds", "");
                }
                // The object replaces "value"; the realValue argument is not written.
                data.put("value", jo_value);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
        }
        return data;
    }

    public String reconvertValue4JSON(String value, JSONObject data) {
        if (IFStringUtils.isNotEmpty(value)) {
            // Text matching the format becomes its getTime() milliseconds as a string; text that
            // neither parse accepts is returned unchanged.
            Date date = IFUIHelper.parseDate(value, data.optString("format", "yyyy-MM-dd"));
            if (date == null) {
                date = IFUIHelper.parseDate(value);
            }
            if (date != null) {
                value = String.valueOf(date.getTime());
            }
        }
        return value;
    }

    @Override
    public String convertValue(String value, JSONObject data) {
        String format = data.optString("format", "yyyy-MM-dd");
        JSONObject valueJo = data.optJSONObject("value");

        String value4jsonString = data.optString("value");
        // With no object, blank text gives "" and other text passes through as is. With an object,
        // a missing milliseconds key reads as 0 before formatting.
        if (valueJo == null && IFStringUtils.isBlank(value4jsonString)) {
            return "";
        } else if (valueJo == null) {
            return value4jsonString;
        }
        long t = valueJo.optLong("date_milliseconds");
        String timeStr = IFUIHelper.getTimeStr(format, t);
        return timeStr;
    }
    
    @Override
    public String convertRealValue(String googValue4Show, JSONObject data) {
        // The real value is the same formatted string as the shown value.
        return convertValue(googValue4Show, data);
    }

}
