/*
 * Builds a readable label for BI date parameters from a JSON object of numeric fields. A single
 * date gives the year, then "-month" and "-day" when they are positive, then a localized quarter
 * name. An object with "start" instead gives a range label with localized start and end prefixes,
 * and the quarter is left out. Localized strings are fetched through IFInternationalUtil with the
 * device context.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFInternationalUtil;

import org.json.JSONObject;

public class IFDateParameterConverter4BI extends IFAbstractParameterConverter implements IFParameterConverter4MultiEditor {
    /**
     * Resource keys for quarter names; quarter n selects the entry at n-1.
     */
    private static final String[] QUARTER_ID = new String[]{"fr_date_quarter_1st",
            "fr_date_quarter_2nd",
            "fr_date_quarter_3rd",
            "fr_date_quarter_4th"};

    @Override
    public String convertValue4Label(JSONObject data) {
        // A null or empty object gives an empty label.
        if (data == null || data.length() <= 0) {
            return "";
        }

        // The mere presence of a "start" key selects range mode, even when "end" is absent.
        if (data.has("start")) {
            return makeValue4DataRange(data);
        }

        StringBuilder value = new StringBuilder();
        value.append(makeValue4Year(data))
                .append(makeValue4Month(data))
                .append(makeValue4Day(data))
                .append(makeValue4Quarter(data));
        return value.toString();
    }

    private String makeValue4DataRange(JSONObject data) {
        String value = "";
        JSONObject startValue = data.optJSONObject("start");
        JSONObject endValue = data.optJSONObject("end");

        if (startValue != null) {
            value += IFInternationalUtil.getString(IFContextHelper.getDeviceContext(), "fr_para_date_start") + ":" + makeValue4Year(startValue) + makeValue4Month(startValue) + makeValue4Day(startValue);
        }

        if (endValue != null) {
            value += " " + IFInternationalUtil.getString(IFContextHelper.getDeviceContext(), "fr_para_date_end") + ":" + makeValue4Year(endValue) + makeValue4Month(endValue) + makeValue4Day(endValue);
        }

        return value;
    }

    private String makeValue4Year(JSONObject data) {
        // A missing year reads as 0, so the label then begins with "0".
        int year = data.optInt("year");
        return "" + year;
    }

    private String makeValue4Month(JSONObject data) {
        int month = data.optInt("month", 0);
        // A missing or zero month is left out entirely rather than shown as "-0"; days follow the
        // same rule.
        if (month < 1) {
            return "";
        }

        return "-" + month;
    }

    private String makeValue4Day(JSONObject data) {
        int day = data.optInt("day", 0);
        if (day < 1) {
            return "";
        }

        return "-" + day;
    }

    private String makeValue4Quarter(JSONObject data) {
        int quarter = data.optInt("quarter", 0);
        if (quarter > 0) {
            Context deviceContext = IFContextHelper.getDeviceContext();
            return " " + IFInternationalUtil.getString(deviceContext, QUARTER_ID[quarter - 1]);
        }
        return "";
    }
}
