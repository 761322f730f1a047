/*
 * Handles the BI date widgets, which are told apart by numeric type codes: 48 range, 49 year, 50
 * quarter, 51 month and 52 single date. On init, the option value is normalized into a JSON date
 * object, with complex dates converted through IFBIDateUtils, and stored as JSON text in value and
 * realValue. getValue4Label parses that text into a label with Chinese date units.
 * addServerResultToJSON re-parses it through getJsonValue into dateObject and builds the
 * no-dimension item and the per-dimension filters, whose contents come from getValue4BIServer and
 * getLevelDateValueObject.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.bi.utils.IFBIDateUtils;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFDateUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFContextManager;

import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterDate4BI extends IFParameter4BIBase {
    /**
     * Resource keys for the quarter labels, indexed by the stored 1-based quarter minus one, so
     * quarter 1 uses the first key.
     */
    private static final String[] QUARTER_ID = new String[]{
            "fr_date_quarter_1st",
            "fr_date_quarter_2nd",
            "fr_date_quarter_3rd",
            "fr_date_quarter_4th"
    };

    /**
     * Set by getValue4Label before it builds the label parts, and read by makeValue4Month on
     * phones to hide the month of range ends that have neither year nor day.
     */
    private boolean isDataRange;
    // date对象，统一用来添加到json对象的值
    private JSONObject dateObject;

    public IFParameterDate4BI(Context context, org.mozilla.javascript.Context contextJs, Scriptable scope, String type, JSONObject initOptions, String widgetName) {
        super(context, contextJs, scope, type, initOptions, widgetName);
    }

    @Override
    protected void initValue() {
        // optString returns the text form of any stored object, so only a missing key or an empty
        // string triggers the reset to an empty JSON object, which gives preTreatValue an object
        // to read.
        if (!initOptions.has("value") || initOptions.optString("value").equals("")) {
            try {
                initOptions.put("value", new JSONObject());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //bi中复杂对象类型会直接以长整数的方式返回，需要预先转换下
        preTreatValue();

        // The normalized value is kept as its JSON text, for example
        // {"year":2020,"month":2,"day":1}, and value and realValue start out equal.
        value = initOptions.optString("value");
        realValue = value;
    }

    /*
     * 将约定的一些值，进行初步处理，为了后期转换不出问题
     */
    private void preTreatValue() {
        try {
            // A month control whose value already has a month key is left as is. If a month
            // control's value is not a JSON object, the resulting exception is only logged and the
            // option value stays untreated.
            if (IFStringUtils.equals(type, "51")
                    && initOptions.optJSONObject("value").has("month")) {
                // nothing
            } else {
                if (IFStringUtils.equals(type, "48")) {
                    // date_range
                    JSONObject object = initOptions.optJSONObject("value");
                    if (object != null) {
                        JSONObject startObj = object.optJSONObject("start");
                        JSONObject endObj = object.optJSONObject("end");

                        if (startObj != null) {
                            // A range end with any type other than 19 is converted to milliseconds
                            // and back into a plain date object. An end of type 19 is replaced by
                            // its nested value object, and an end without a type is left
                            // unchanged. Both checks test the end object as it was read before any
                            // put.
                            if (startObj.has("type") && startObj.optInt("type") != 19) {
                                object.put("start", IFBIDateUtils.convertMillis2JsonObject(IFBIDateUtils.convertComplexDate(startObj)));
                            }

                            if (startObj.has("type") && startObj.optInt("type") == 19) {
                                object.put("start", startObj.optJSONObject("value"));
                            }
                        }

                        if (endObj != null) {
                            if (endObj.has("type") && endObj.optInt("type") != 19) {
                                object.put("end", IFBIDateUtils.convertMillis2JsonObject(IFBIDateUtils.convertComplexDate(endObj)));
                            }
                            if (endObj.has("type") && endObj.optInt("type") == 19) {
                                object.put("end", endObj.optJSONObject("value"));
                            }
                        }

                    }
                } else if (IFStringUtils.equals(type, "52")) {
                    // date
                    JSONObject object = initOptions.optJSONObject("value");
                    if (object != null) {
                        // A single date follows the same rule as a range end: types other than 19
                        // go through milliseconds, and type 19 is unwrapped to its nested value
                        // object.
                        if (object.has("type") && object.optInt("type") != 19) {
                            JSONObject obj = IFBIDateUtils.convertMillis2JsonObject(
                                    IFBIDateUtils.convertComplexDate(object));
                            initOptions.put("value", obj);
                        }
                        if (object.has("type") && object.optInt("type") == 19) {
                            initOptions.put("value", initOptions.optJSONObject("value").optJSONObject("value"));
                        }
                    }
                } else if (IFStringUtils.equals(type, "49")) {
                    // 年控件
                    String valueStr = initOptions.optString("value");
                    // A year control arrives as a plain string and is wrapped as a year field, so
                    // "2020" becomes {"year":"2020"}; an empty string leaves the value as it is.
                    if (IFStringUtils.isNotEmpty(valueStr)) {
                        initOptions.put("value", new JSONObject().put("year", valueStr));
                    }
                }
            }
        } catch (Exception e) {
            IFLogger.error(e.getMessage());
        }
    }

    @Override
    public int getImageID(Context context) {
        return IFResourceUtil.getDrawableId(context, "icon_datetime_normal");
    }

    /**
     * An object with a start key is shown as a range; anything else is shown as the year plus the
     * parts its type uses. For type 52, {"year":2020,"month":0,"day":5} gives 2020年1月5日, because
     * months are stored zero-based. Text that is not valid JSON is returned raw, and an empty
     * result falls back to defaultEmptyValue.
     */
    @Override
    public String getValue4Label() {
        String ret = "";
        if (IFStringUtils.isNotEmpty(value)) {
            try {
                JSONObject object = new JSONObject(value);
                if (object.length() > 0) {
                    if (object.has("start")) {
                        isDataRange = true;
                        ret += makeValue4DataRange(object);
                    } else {
                        isDataRange = false;
                        ret += makeValue4Year(object);

                        //中文带单位的日期控件
                        if (IFStringUtils.equals(type, "50")) {
                            ret += makeValue4Quarter(object);
                        }
                        if (IFStringUtils.equals(type, "51")) {
                            ret += makeValue4Month(object);
                        }
                        if (IFStringUtils.equals(type, "52")) {
                            ret += makeValue4Month(object) + makeValue4Day(object);
                        }
                    }
                }
            } catch (JSONException e) {
                IFLogger.error(e.getLocalizedMessage());
                return value;
            }
        }

        if (IFStringUtils.isEmpty(ret)) {
            ret = defaultEmptyValue;
        }
        return ret;
    }

    /**
     * Each end that is present is labelled with its localized start or end caption and its
     * year-month-day text, or with defaultEmptyValue when that text is empty. When neither end
     * gives any text, the method returns an empty string so the caller substitutes
     * defaultEmptyValue for the whole label.
     */
    private String makeValue4DataRange(JSONObject object) {
        String ret = "";
        JSONObject start = object.optJSONObject("start");
        JSONObject end = object.optJSONObject("end");
        String startValue = "";
        String endValue = "";
        if (start != null) {
            startValue = makeValue4Year(start) + makeValue4Month(start) + makeValue4Day(start);
            ret += "" +
                    IFInternationalUtil.getString(IFContextHelper.getDeviceContext(), "fr_para_date_start") +
                    ":" +
                    (IFStringUtils.isEmpty(startValue) ? defaultEmptyValue : startValue);
        }

        if (end != null) {
            endValue = makeValue4Year(end) + makeValue4Month(end) + makeValue4Day(end);
            ret += " " +
                    IFInternationalUtil.getString(IFContextHelper.getDeviceContext(), "fr_para_date_end") +
                    ":" +
                    (IFStringUtils.isEmpty(endValue) ? defaultEmptyValue : endValue);
        }

        if (!IFStringUtils.isEmpty(startValue) || !IFStringUtils.isEmpty(endValue)) {
            return ret;
        }

        return "";
    }

    /**
     * A year below 1, including a missing year read as 0, gives no text.
     */
    private String makeValue4Year(JSONObject object) {
        int year = object.optInt("year", 0);
        return year >= 1 ? year + "年" : "";
    }

    /**
     * The stored month is zero-based and a missing one reads as -1, so adding 1 gives 0 and no
     * text. On a phone the month is hidden only in a range end that lacks both year and day. On a
     * pad it is hidden whenever year and day are both 0, so {"month":3} alone shows nothing on a
     * pad but 4月 on a phone outside a range.
     */
    private String makeValue4Month(JSONObject object) {
        int month;
        if (!IFContextManager.isPad()) {
            month = object.optInt("month", -1) + 1;
            if (isDataRange && object.optInt("year", 0) == 0 && object.optInt("day", 0) == 0) {
                return "";
            }
        } else {
            month = object.optInt("month", -1) + 1;
            if (object.optInt("year", 0) == 0 && object.optInt("day", 0) == 0) {
                return "";
            }
        }
        return month >= 1 ? month + "月" : "";
    }

    private String makeValue4Day(JSONObject object) {
        int day = object.optInt("day", 0);
        return day >= 1 ? day + "日" : "";
    }

    /**
     * Quarters are 1-based: 0 or a missing quarter gives no text, and a set quarter is prefixed
     * with a space so it follows the year text.
     */
    private String makeValue4Quarter(JSONObject object) {
        int quarter = object.optInt("quarter", 0);
        return quarter > 0 ? (" " + IFInternationalUtil.getString(IFContextHelper.getDeviceContext(), QUARTER_ID[quarter - 1])) : "";
    }

    /**
     * Adds this widget to the request in two places: an item with its name and server value
     * appended to noDimensions, and filter entries for each non-empty dimension in dimensions,
     * each tagged with that dimension's _src. The request's own filter_type is set to 80,
     * replacing any earlier value.
     */
    @Override
    public void addServerResultToJSON(JSONObject ret) {
        String name = initOptions.optString("widgetName");
        // dateObject must be refreshed from the current value before getValue4BIServer runs,
        // because that method reads dateObject rather than value.
        dateObject = null;
        dateObject = getJsonValue();
        try {
            JSONArray dataArray = ret.optJSONArray("noDimensions");
            if (dataArray == null) {
                dataArray = new JSONArray();
            }
            JSONObject item = new JSONObject()
                    .put("widgetName", name)
                    .put("dateObject", getValue4BIServer());
            // Putting at index length appends the item, so entries already in an existing array
            // are kept.
            dataArray.put(dataArray.length(), item);
            ret.put("noDimensions", dataArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            ret.put("filter_type", 80);

            JSONArray filterValueArray = ret.optJSONArray("filter_value");
            if (filterValueArray == null) {
                filterValueArray = new JSONArray();
            }

            Iterator iterator = this.dimensions.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                JSONObject value = this.dimensions.optJSONObject(key);
                if (value != null && value.length() > 0) {
                    JSONObject src = value.optJSONObject("_src");
                    // Types other than 50, 51 and 49 send one entry carrying the full server
                    // value. The year, quarter and month types instead send level entries from
                    // getLevelDateValueObject, and only when a positive year is set.
                    if (!IFStringUtils.equals(type, "50") &&
                            !IFStringUtils.equals(type, "51") &&
                            !IFStringUtils.equals(type, "49")) {
                        dateObject = null;
                        dateObject = getJsonValue();
                        JSONObject filterObject = new JSONObject();
                        filterObject.put("filter_type", getFilterType());
                        filterObject.put("filter_value", getValue4BIServer());
                        filterObject.put("_src", src);

                        filterValueArray.put(filterObject);

                    } else {
                        IFLogger.info("" + getJsonValue().optInt("year", 0));

                        // With a positive year, a year entry (group 6) is sent first, followed by
                        // a month entry (group 8) for type 51 or a quarter entry (group 7) for
                        // type 50; type 49 sends the year entry alone. For type 51,
                        // {"year":2020,"month":3} gives group 6 with 2020 and group 8 with 4.
                        if (getJsonValue().optInt("year", 0) > 0) {
                            JSONObject yearObject = new JSONObject();
                            yearObject.put("filter_type", getFilterType());
                            yearObject.put("filter_value", getLevelDateValueObject(6));
                            yearObject.put("_src", src);
                            filterValueArray.put(yearObject);

                            if (IFStringUtils.equals(type, "51")) {
                                JSONObject monthObject = new JSONObject();
                                monthObject.put("filter_type", getFilterType());
                                monthObject.put("filter_value", getLevelDateValueObject(8));
                                monthObject.put("_src", src);
                                filterValueArray.put(monthObject);
                            } else if (!IFStringUtils.equals(type, "49")) {
                                JSONObject quarterObject = new JSONObject();
                                quarterObject.put("filter_type", getFilterType());
                                quarterObject.put("filter_value", getLevelDateValueObject(7));
                                quarterObject.put("_src", src);
                                filterValueArray.put(quarterObject);
                            }
                        }
                    }
                }
            }
            ret.put("filter_value", filterValueArray);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
    }

    /**
     * Turns dateObject into the server shape for the current type, passing months to createDate
     * plus 1 because they are stored zero-based. Type 48 sends start and end milliseconds only
     * when both ends are non-empty, and type 52 sends group 10 with milliseconds only when year
     * and day are set. Type 51 sends group 8 with the zero-based month and the year, so
     * {"year":2020,"month":3} gives values 3 and year 2020. Types 50 and 49 send groups 7 and 6
     * unconditionally. Any exception is logged and the object built so far is returned.
     */
    @Override
    protected JSONObject getValue4BIServer() {
        JSONObject ret = new JSONObject();
        try {
            if (IFStringUtils.equals(type, "48")) {
                if (dateObject.length() > 0) {
                    JSONObject start = dateObject.optJSONObject("start");
                    JSONObject end = dateObject.optJSONObject("end");
                    if (start.length() > 0 && end.length() > 0) {
                        Date startDate = IFDateUtils.createDate(start.optInt("year"), start.optInt("month") + 1, start.optInt("day"));
                        Date endDate = IFDateUtils.createDate(end.optInt("year"), end.optInt("month") + 1, end.optInt("day"));
                        ret.put("start", startDate.getTime());
                        ret.put("end", endDate.getTime());
                    }
                }
            } else if (IFStringUtils.equals(type, "52")) {
                if (dateObject.optInt("year") != 0 && dateObject.optInt("day") != 0) {
                    Date date = IFDateUtils.createDate(dateObject.optInt("year"), dateObject.optInt("month") + 1, dateObject.optInt("day"));
                    ret.put("group", 10);
                    ret.put("values", date.getTime());
                }
            } else if (IFStringUtils.equals(type, "51")) {
                if (dateObject.optInt("year") != 0 && dateObject.optInt("month", -1) >= 0) {
                    ret.put("group", 8);
                    ret.put("values", dateObject.optInt("month"));
                    ret.put("year", dateObject.optInt("year"));
                }
            } else if (IFStringUtils.equals(type, "50")) {
                ret.put("group", 7);
                ret.put("values", dateObject.optInt("quarter"));
                ret.put("year", dateObject.optInt("year"));
            } else if (IFStringUtils.equals(type, "49")) {
                ret.put("group", 6);
                ret.put("values", dateObject.optInt("year"));
            }
        } catch (Exception e) {
            IFLogger.error(e.getLocalizedMessage());
        }

        return ret;
    }

    @Override
    public JSONObject getJsonValue() {
        // Parses value on every call. An object with a value key but no type is unwrapped to that
        // nested object; anything else is passed to convertComplexDate4DatePicker and then
        // returned. Empty or unparsable text yields a new empty object, so callers' optInt reads
        // fall back to their defaults.
        if (IFStringUtils.isNotEmpty(value)) {
            try {
                JSONObject value = new JSONObject(this.value);
                if (value.has("value") && !value.has("type")) {
                    value = value.getJSONObject("value");
                } else {
                    IFBIDateUtils.convertComplexDate4DatePicker(value);
                }
                return value;
            } catch (Exception e) {
                IFLogger.error(e.getLocalizedMessage());
            }
        }

        return new JSONObject();
    }

    @Override
    protected int getFilterType() {
        // Date ranges use filter type 64; every other type keeps the superclass filter type.
        if (IFStringUtils.equals(type, "48")) {
            return 64;
        } else {
            return super.getFilterType();
        }
    }

    /**
     * Group 6 carries the year, group 7 the quarter, and any other group the month made 1-based,
     * so group 8 with stored month 3 gives values 4. Each call re-parses value through
     * getJsonValue.
     */
    private JSONObject getLevelDateValueObject(int group) {

        JSONObject filter_value = new JSONObject();
        try {
            filter_value.put("group", group);
            if (group == 6) {
                filter_value.put("values", getJsonValue().optInt("year"));
            } else if (group == 7) {
                filter_value.put("values", getJsonValue().optInt("quarter"));
            } else {
                filter_value.put("values", getJsonValue().optInt("month") + 1);
            }
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return filter_value;
    }
}
