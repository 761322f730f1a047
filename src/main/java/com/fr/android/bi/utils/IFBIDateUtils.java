/*
 * Turns the date values stored by BI date widgets into epoch-millisecond filter objects and
 * display text. A widget value can be a concrete day object with a zero-based month, a start/end
 * range, a relative date coded by an integer type that convertComplexDate resolves against today,
 * or bare year, quarter or month numbers. getFilter dispatches on these shapes, and getDate wraps
 * each result into a filter entry appended to a caller-owned dimensions array.
 * getDimensionMap4Date runs that for every date widget, and setDimensionsMap keeps a copy of the
 * results in a static map keyed by widget name. Relative type 18 reads base dates back from that
 * map, so it must be filled before getTimeBywId is reached.
 */
package com.fr.android.bi.utils;

import com.welvilio.agent.android.instrumentation.JSONArrayInstrumentation;
import com.fr.android.ifbase.IFDateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static; the fields type and dimensionsMap are process-wide state shared by every
 * caller.
 */
public class IFBIDateUtils {
    /**
     * Group codes written under the "group" key of a single-value filter; getValues reads them
     * back to tell a year, quarter, month or day part apart.
     */
    public static final int BI_WIDGET_GROUP_YEAR = 6;
    public static final int BI_WIDGET_GROUP_QUARTER = 7;
    public static final int BI_WIDGET_GROUP_MONTH = 8;
    public static final int BI_WIDGET_GROUP_DAY = 10;

    /**
     * Widget type codes; getDimensionMap4Date accepts only types from BI_WIDGET_DATE_RANGE to
     * BI_WIDGET_DATE inclusive, and getFilterDate maps the last four of them onto the group codes
     * above.
     */
    public static final int BI_WIDGET_DATE_RANGE = 48;
    public static final int BI_WIDGET_YEAR = 49;
    public static final int BI_WIDGET_YEAR_QUARTER = 50;
    public static final int BI_WIDGET_YEAR_MONTH = 51;
    public static final int BI_WIDGET_DATE = 52;


    /**
     * Scratch value for getFilter's per-key loop; it is reset to 0 after each key, so a key other
     * than year, month or quarter reaches getFilterDate with 0 and yields an empty filter value.
     */
    private static int type;

    private static JSONArray tempArray;

    /**
     * Maps a widget type to its group code and pairs it with the value: for example type 51 with
     * value 3 gives {"group":8,"values":3}. Any other type, including 0 and 48, returns an empty
     * object, and a failed put is only printed.
     */
    public static JSONObject getFilterDate(Long date, int type) {
        JSONObject dateJsonObject = new JSONObject();
        switch (type) {
            case IFBIDateUtils.BI_WIDGET_YEAR:
                try {
                    dateJsonObject.put("group", IFBIDateUtils.BI_WIDGET_GROUP_YEAR);
                    dateJsonObject.put("values", date);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case IFBIDateUtils.BI_WIDGET_YEAR_QUARTER:
                try {
                    dateJsonObject.put("group", IFBIDateUtils.BI_WIDGET_GROUP_QUARTER);
                    dateJsonObject.put("values", date);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case IFBIDateUtils.BI_WIDGET_YEAR_MONTH:
                try {
                    dateJsonObject.put("group", IFBIDateUtils.BI_WIDGET_GROUP_MONTH);
                    dateJsonObject.put("values", date);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case IFBIDateUtils.BI_WIDGET_DATE:
                try {
                    dateJsonObject.put("group", IFBIDateUtils.BI_WIDGET_GROUP_DAY);
                    dateJsonObject.put("values", date);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

        return dateJsonObject;
    }

    /**
     * Builds a range object; type is not read. A bound equal to 0 counts as unset and is left out,
     * so start 0 and end 1000 gives {"end":1000}, and both bounds 0 give an empty object.
     */
    public static JSONObject getFilterDate(Long start, Long end, int type) {
        JSONObject dateJsonObject = new JSONObject();
        try {
            if (start != 0l) {
                dateJsonObject.put("start", start);
            }
            if (end != 0l) {
                dateJsonObject.put("end", end);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dateJsonObject;
    }

    /**
     * Parses the widget filter held under jsonObject's "value" and appends one or more filter
     * entries to dimensions through getDate, which also points dateFilterValue at that array. Any
     * exception along the way, such as "value" holding a number instead of an object, falls
     * through to the catch block that reads "value" as a year.
     */
    public static void getFilter(JSONObject dateFilterValue, JSONObject jsonObject, JSONArray dimensions) {
        JSONObject filterValue;
        Long start;
        Long end;
        try {
            filterValue = jsonObject.getJSONObject("value");
            if (filterValue.has("type")) {
                // Type "19" wraps a concrete date in an inner "value"; for any type except "15",
                // an object stored under "type" itself replaces the filter value.
                if (filterValue.getString("type").equals("19")) {
                    filterValue = filterValue.getJSONObject("value");
                }else if(!(filterValue.getString("type").equals("15"))){
                    if(filterValue.optJSONObject("type") != null) {
                        filterValue = filterValue.optJSONObject("type");
                    }
                }
            }
            // A "day" key marks a single concrete day; it becomes that day's midnight millis and a
            // day-group filter.
            if (filterValue.has("day")) {
                start = dayBegin2Millis(filterValue, (long) 0, IFBIDateUtils.BI_WIDGET_DATE);
                getDate(dateFilterValue, jsonObject, start, IFBIDateUtils.BI_WIDGET_DATE, dimensions);
            } else if (filterValue.has("start") || filterValue.has("end")) {
                // 0 means no bound here; getFilterDate drops a bound that is still 0, giving an
                // open-ended range.
                start = (long) 0;
                end = (long) 0;
                if (filterValue.has("start")) {
                    // A typed bound is either a type-19 wrapper around a day object or a relative
                    // date for convertComplexDate; an untyped bound is a day object itself.
                    if (filterValue.optJSONObject("start").has("type")) {
                        if (filterValue.getJSONObject("start").getInt("type") == 19) {
                            start = dayBegin2Millis(filterValue.getJSONObject("start").getJSONObject("value"), start, IFBIDateUtils.BI_WIDGET_DATE_RANGE);
                        } else {
                            start = convertComplexDate(filterValue.getJSONObject("start"));
                        }
                    } else {
                        start = dayBegin2Millis(filterValue.getJSONObject("start"), start, IFBIDateUtils.BI_WIDGET_DATE_RANGE);
                    }
                }
                if (filterValue.has("end")) {
                    if (filterValue.optJSONObject("end").has("type")) {
                        if (filterValue.getJSONObject("end").getInt("type") == 19) {
                            // End bounds use dayEnd2Millis so the range covers the whole last day,
                            // up to its final millisecond.
                            end = dayEnd2Millis(filterValue.getJSONObject("end").getJSONObject("value"), end, IFBIDateUtils.BI_WIDGET_DATE_RANGE);
                        } else {
                            end = convertComplexDate(filterValue.getJSONObject("end"));
                        }
                    } else {
                        end = dayEnd2Millis(filterValue.getJSONObject("end"), end, IFBIDateUtils.BI_WIDGET_DATE_RANGE);
                    }

                }
                getDate(dateFilterValue, jsonObject, start, end, IFBIDateUtils.BI_WIDGET_DATE_RANGE, dimensions);
            } else if (filterValue.has("type")) {
                // A bare type with no day or range is a relative date, resolved against today and
                // filed as a single day filter.
                start = convertComplexDate(filterValue);
                getDate(dateFilterValue, jsonObject, start, IFBIDateUtils.BI_WIDGET_DATE, dimensions);
            } else {
                // Otherwise each key holds a plain number such as a year, and each key appends its
                // own entry; all entries land in the same dimensions array, so dateFilterValue
                // ends up listing every one of them.
                Iterator<String> keys = filterValue.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    start = filterValue.getLong(key);
                    if (key.equals("year")) {
                        type = BI_WIDGET_YEAR;
                    } else if (key.equals("month")) {
                        type = BI_WIDGET_YEAR_MONTH;
                    } else if (key.equals("quarter")) {
                        type = BI_WIDGET_YEAR_QUARTER;
                    }
                    getDate(dateFilterValue, jsonObject, start, type, dimensions);
                    type = 0;
                }
            }
        } catch (Exception e) {
            // Fallback when "value" is not a usable object: the value is read as a long and filed
            // as a year filter; if that also fails, both stack traces are printed and this block
            // appends nothing.
            Long widgetData = null;
            try {
                widgetData = jsonObject.getLong("value");
                getDate(dateFilterValue, jsonObject, widgetData, IFBIDateUtils.BI_WIDGET_YEAR, dimensions);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();

        }

    }

    /**
     * Renders a widget value as text with IFDateUtils.DATEFORMAT2, using the same shapes as
     * getFilter: a day, a range, or a typed relative date. Unlike getFilter, a range here needs
     * both start and end; a missing one throws, is caught, and the method returns an empty string,
     * as it does for any shape it does not recognise.
     */
    public static String getFilter4Label(JSONObject value) {
        Long start, end;
        String date = "";
        try {
            if (value.has("type")) {
                if (value.optInt("type", 0) == 19) {
                    value = value.getJSONObject("value");
                }
            }
            if (value.has("day")) {
                start = dayBegin2Millis(value, (long) 0, IFBIDateUtils.BI_WIDGET_DATE);
                date = IFDateUtils.DATEFORMAT2.format(start);
            } else if (value.has("start") || value.has("end")) {
                start = (long) 0;
                end = (long) 0;
                if (value.getJSONObject("start").has("type")) {
                    if (value.getJSONObject("start").getInt("type") == 19) {
                        start = dayBegin2Millis(value.getJSONObject("start").getJSONObject("value"), start, IFBIDateUtils.BI_WIDGET_DATE_RANGE);
                    } else {
                        start = convertComplexDate(value.getJSONObject("start"));
                    }
                } else {
                    start = dayBegin2Millis(value.getJSONObject("start"), start, IFBIDateUtils.BI_WIDGET_DATE_RANGE);
                }
                if (value.getJSONObject("end").has("type")) {
                    if (value.getJSONObject("end").getInt("type") == 19) {
                        end = dayBegin2Millis(value.getJSONObject("end").getJSONObject("value"), end, IFBIDateUtils.BI_WIDGET_DATE_RANGE);
                    } else {
                        end = convertComplexDate(value.getJSONObject("end"));
                    }
                } else {
                    end = dayBegin2Millis(value.getJSONObject("end"), end, IFBIDateUtils.BI_WIDGET_DATE_RANGE);
                }
                // The label puts the formatted start day after the Chinese word for start date and
                // the end day after the word for end date.
                date = "起始日期：" + IFDateUtils.DATEFORMAT2.format(start)
                        + " 结束日期：" + IFDateUtils.DATEFORMAT2.format(end);
            } else if (value.has("type")) {
                start = convertComplexDate(value);
                date = IFDateUtils.DATEFORMAT2.format(start);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Writes the resolved time of a widget value straight into result instead of building a filter
     * entry: a day gives group 10 plus values, a range gives start and/or end millis with no
     * group, and a relative date gives values, with group 10 added only for type 18. Errors are
     * printed and leave result as filled so far.
     */
    public static void getFilterTime(JSONObject value, JSONObject result) {
        Long start, end;
        try {
            if (value.has("type")) {
                // Any type above 18 is unwrapped from an object stored under "value".
                if (value.optInt("type") > 18) {
                    value = value.getJSONObject("value");
                }
            }
            if (value.has("day")) {
                start = dayBegin2Millis(value, (long) 0, IFBIDateUtils.BI_WIDGET_DATE);
                result.put("group", IFBIDateUtils.BI_WIDGET_GROUP_DAY);
                result.put("values", start);
            } else if (value.has("start") || value.has("end")) {
                start = (long) 0;
                end = (long) 0;
                if (value.has("start")) {
                    if (value.optJSONObject("start").has("type")) {
                        if (value.getJSONObject("start").getInt("type") == 19) {
                            start = dayBegin2Millis(value.getJSONObject("start").getJSONObject("value"), start, IFBIDateUtils.BI_WIDGET_DATE_RANGE);
                        } else {
                            start = convertComplexDate(value.getJSONObject("start"));
                        }
                    } else {
                        start = dayBegin2Millis(value.getJSONObject("start"), start, IFBIDateUtils.BI_WIDGET_DATE_RANGE);
                    }
                    // Each bound is put as soon as it is computed, so a value without an end still
                    // leaves an open range with only a start.
                    result.put("start", start);
                }
                if (value.has("end")) {
                    if (value.getJSONObject("end").has("type")) {
                        if (value.getJSONObject("end").getInt("type") == 19) {
                            end = dayBegin2Millis(value.getJSONObject("end").getJSONObject("value"), end, IFBIDateUtils.BI_WIDGET_DATE_RANGE);
                        } else {
                            end = convertComplexDate(value.getJSONObject("end"));
                        }
                    } else {
                        end = dayBegin2Millis(value.getJSONObject("end"), end, IFBIDateUtils.BI_WIDGET_DATE_RANGE);
                    }
                    result.put("end", end);
                }
            } else if (value.has("type")) {
                result.put("values", convertComplexDate(value));
                if (value.optInt("type") == 18) {
                    result.put("group", IFBIDateUtils.BI_WIDGET_GROUP_DAY);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 将出时间转换成json对象
     *
     * @param dateMillis
     * @return
     * @throws Exception
     */
    public static JSONObject convertMillis2JsonObject(Long dateMillis) throws Exception {
        // Relies on DATEFORMAT2 producing year, month and day separated by "-". The month is
        // stored zero-based, matching the day objects dayBegin2Millis reads: a date formatted as
        // 2020-03-05 gives {"year":2020,"month":2,"day":5}.
        String fm = IFDateUtils.DATEFORMAT2.format(dateMillis);
        String[] fs = fm.split("-");
        int year = Integer.parseInt(fs[0]);
        int month = Integer.parseInt(fs[1]);
        int day = Integer.parseInt(fs[2]);
        JSONObject date = new JSONObject();
        date.put("year", year).put("month", month - 1).put("day", day);
        return date;
    }

    /**
     * 将时间控件的复合时间转换成普通时间控件能识别的结构
     *
     * @param value
     */
    public static void convertComplexDate4DatePicker(JSONObject value) throws Exception {
        // Resolves relative bounds in place, turning each into a concrete day object; type-19
        // bounds and untyped bounds are left as they are.
        if (value.has("start")) {
            JSONObject start = value.optJSONObject("start");
            if (start.has("type")) {
                if (start.optInt("type", 0) != 19) {
                    long dateMillis = convertComplexDate(start);
                    value.put("start", convertMillis2JsonObject(dateMillis));
                }
            }
        }
        if (value.has("end")) {
            JSONObject end = value.optJSONObject("end");
            if (end.has("type")) {
                if (end.optInt("type", 0) != 19) {
                    long dateMillis = convertComplexDate(end);
                    value.put("end", convertMillis2JsonObject(dateMillis));
                }
            }
        }
        // A value with neither bound but with a type is a single relative date; its year, month
        // and day keys are merged into the same object, overwriting any that exist, while the type
        // key stays.
        if (!value.has("start") && !value.has("end")) {
            if (value.has("type")) {
                long dateMillis = convertComplexDate(value);
                JSONObject date = convertMillis2JsonObject(dateMillis);
                Iterator<String> dateKeys = date.keys();
                while (dateKeys.hasNext()) {
                    String key = dateKeys.next().toString();
                    value.put(key, date.getInt(key));
                }
            }
        }
    }


    /**
     * Resolves a relative date: type picks the rule and value the count, and both default to 0
     * when absent. The calendar starts at the date parsed from today's year/month/day text with no
     * time of day, so every shift keeps that start of day, while year and month ends come from the
     * helpers at 23:59:59.999. An unknown type returns that start of today unchanged.
     */
    public static Long convertComplexDate(JSONObject option) throws JSONException, ParseException {
        int type;
        int value;
        int offsetType;
        int offsetValue;
        int currentYear, currentMonth, currentDay;

        // 记录初始的年月日时分秒
        String nowName = IFDateUtils.DATETIMEFORMAT6.format(System.currentTimeMillis());
        IFDateUtils.DATETIMEFORMAT6.parse(nowName);
        // Relies on DATETIMEFORMAT6 putting year, month and day first, separated by dots, as the
        // year-begin and year-end strings below also assume; the month here is one-based.
        String[] nowNames = nowName.split("\\.");
        currentYear = Integer.parseInt(nowNames[0]);
        currentMonth = Integer.parseInt(nowNames[1]);
        currentDay = Integer.parseInt(nowNames[2]);

        type = option.optInt("type");
        value = option.optInt("value");

        // 初始化data
        Calendar initCal = Calendar.getInstance();
        String format = currentYear + "/" + currentMonth + "/" + currentDay;
        Date date = IFDateUtils.DATEFORMAT1.parse(format);
        initCal.setTime(date);
        switch (type) {
            //向前偏移N年
            case 1:
                initCal.add(Calendar.YEAR, -value);
                break;
            //向后偏移N年
            case 2:
                initCal.add(Calendar.YEAR, value);
                break;
            //本年只返回年初时间
            case 3:
                // Types 3 and 4 ignore value and return the first or last millisecond of the
                // current year.
                return getMillisOfYearBegin(initCal.get(Calendar.YEAR));
            //本年只返回年终时间
            case 4:
                return getMillisOfYearEnd(initCal.get(Calendar.YEAR));
            //向前偏移N月
            case 5:
                initCal.add(Calendar.MONTH, -value);
                break;
            //向后偏移N月
            case 6:
                initCal.add(Calendar.MONTH, value);
                break;
            //本月只返回月初
            case 7:
                // Months 0 to 11 all return the month start here.
                if (initCal.get(Calendar.MONTH) <= 11) {
                    return getMillisOfMonthBegin(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH));
                }
            //本月只返回月末的时间
            case 8:
                return getMillisOfMonthEnd(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH));
            //向前偏移N个季度
            case 9:
                // Quarter shifts move three months per quarter; the day of month is kept or
                // clamped, and the result is not aligned to a quarter start.
                initCal.add(Calendar.MONTH, value * -3);
                break;
            //向后偏移N个季度
            case 10:
                initCal.add(Calendar.MONTH, value * 3);
                break;
            //本季度只返回季度初
            case 11:
                // Moves to day 1, then back to the first month of the quarter: in August (month 8)
                // on the 20th, this goes back 19 days to August 1 and then (8-1)%3 = 1 month to
                // July 1.
                initCal.add(Calendar.DATE, -currentDay + 1);
                initCal.add(Calendar.MONTH, -((currentMonth - 1) % 3));
                break;
            //本季度只返回季度末
            case 12:
                // Months 3, 6, 9 and 12 already end a quarter; otherwise the shift reaches the
                // quarter's last month, e.g. May gives 5%3 = 2 and moves 1 month to June.
                switch (currentMonth % 3) {
                    case 0:
                        initCal.add(Calendar.MONTH, 0);
                        break;
                    case 1:
                        initCal.add(Calendar.MONTH, 2);
                        break;
                    case 2:
                        initCal.add(Calendar.MONTH, 1);
                        break;
                }
                // This goes to the last day of the target month. The offset is relative to the
                // day of month after the shift, which the month shift may have clamped.
                initCal.add(Calendar.DATE, initCal.getActualMaximum(Calendar.DAY_OF_MONTH) - initCal.get(Calendar.DAY_OF_MONTH));
                break;
            //向前偏移N周
            case 13:
                // Week shifts are plain 7-day steps, not aligned to any weekday.
                initCal.add(Calendar.DATE, value * -7);
                break;
            //向后偏移N周
            case 14:
                initCal.add(Calendar.DATE, value * 7);
                break;
            //向前偏移N天
            case 15:
                initCal.add(Calendar.DATE, -value);
                break;
            //向后偏移N天
            case 16:
                initCal.add(Calendar.DATE, value);
                break;
            // 基于某一个时间
            case 18:
                // Type 18 takes its base date from another widget, so value must hold both
                // widgetInfo and offset objects for the chained opt calls to reach their fields.
                String wId = option.optJSONObject("value").optJSONObject("widgetInfo").optString("wId");
                // getTimeBywId reads the stored dimensions map and gives 0 for an unknown id,
                // which here means the epoch.
                Long dateMillis = getTimeBywId(wId);
                initCal.setTime(new Date(dateMillis));
                offsetType = option.optJSONObject("value").optJSONObject("offset").optInt("type");
                offsetValue = option.optJSONObject("value").optJSONObject("offset").optInt("value");
                // Only offset type 1 is handled, subtracting offsetValue years from the base date;
                // any other offset type returns the fixed year-begin value below.
                switch (offsetType) {
                    case 1:
                        initCal.add(Calendar.YEAR, -offsetValue);
                        break;
                    default:
                        return getMillisOfYearBegin(2016);
                }
                break;
        }
        return initCal.getTimeInMillis();
    }


    /**
     * Builds a "yyyyMMddhhmmSSS" string from a day object with a zero-based month and parses it as
     * that day's first millisecond in the default time zone. Month and day are padded to two
     * digits, and the seven trailing zeros fill hour, minute and millisecond. For
     * {"year":2021,"month":0,"day":5} the text is "20210105" plus "0000000". On any failure the
     * incoming millis comes back unchanged; callers pass 0.
     */
    private static Long dayBegin2Millis(JSONObject value, Long millis, int type) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyyMMddhhmmSSS");
            millis = formatter.parse(value.getString("year") +
                    (value.optInt("month") < 9 ? "0" + (value.getInt("month") + 1) : (value.getInt("month") + 1) + "") +
                    (value.optInt("day") < 10 ? "0" + (value.getString("day")) : (value.getString("day"))) +
                    "0000000").getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Adds 86399999 ms, one day of 86,400,000 ms minus one, to the day's start, giving
     * 23:59:59.999 on a day without a clock change; if parsing failed, the result is the fallback
     * millis plus that amount.
     */
    private static Long dayEnd2Millis(JSONObject value, Long millis, int type) {
        millis = dayBegin2Millis(value, millis, type);
        millis += 86399999;
        return millis;
    }

    /**
     * Appends one range entry, {filter_value:{start,end}, filter_type:64, _src}, to dimensions,
     * then sets dateFilterValue to filter_type 80 with dimensions as its filter_value, so repeated
     * calls gather all entries under one combined filter. Nothing happens unless jsonObject has
     * "value".
     */
    public static void getDate(JSONObject dateFilterValue, JSONObject jsonObject, Long start, Long end, int type, JSONArray dimensions) {
        try {
            if (jsonObject.has("value")) {
                JSONObject filterValueJsonObject = new JSONObject();
                filterValueJsonObject.put("filter_value", getFilterDate(start, end, type));
                filterValueJsonObject.put("filter_type", 64);
                // Only the _src of the last key iterated in "dimensions" is kept; with no keys,
                // _src is an empty object, and a missing "dimensions" throws before anything is
                // appended.
                JSONObject dimension = jsonObject.getJSONObject("dimensions");
                Iterator<String> sources = dimension.keys();
                JSONObject filterValue = new JSONObject();
                while (sources.hasNext()) {
                    filterValue = dimension.getJSONObject(sources.next().toString()).getJSONObject("_src");
                }
                filterValueJsonObject.put("_src", filterValue);
                dimensions.put(filterValueJsonObject);
                dateFilterValue.put("filter_type", 80);
                dateFilterValue.put("filter_value", dimensions);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the range overload, but the entry holds a group/value pair from getFilterDate and
     * uses filter_type 70.
     */
    public static void getDate(JSONObject dateFilterValue, JSONObject jsonObject, Long value, int type, JSONArray dimensions) {
        try {
            if (jsonObject.has("value")) {
                JSONObject filterValueJsonObject = new JSONObject();
                filterValueJsonObject.put("filter_value", getFilterDate(value, type));
                filterValueJsonObject.put("filter_type", 70);
                JSONObject dimension = jsonObject.getJSONObject("dimensions");
                Iterator<String> sources = dimension.keys();
                JSONObject filterValue = new JSONObject();
                while (sources.hasNext()) {
                    filterValue = dimension.getJSONObject(sources.next().toString()).getJSONObject("_src");
                }
                filterValueJsonObject.put("_src", filterValue);
                dimensions.put(filterValueJsonObject);
                dateFilterValue.put("filter_type", 80);
                dateFilterValue.put("filter_value", dimensions);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses the year with January 1, 00:00:00.000 in DATETIMEFORMAT6's dotted layout; returns 0
     * if parsing fails.
     */
    public static Long getMillisOfYearBegin(int year) {
        Long rs = (long) 0;
        try {
            rs = IFDateUtils.DATETIMEFORMAT6.parse(year + "." + "01.01.00.00.00.000").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rs;
    }

    /**
     * Same layout as getMillisOfYearBegin, at December 31, 23:59:59.999; returns 0 if parsing
     * fails.
     */
    public static Long getMillisOfYearEnd(int year) {
        Long rs = (long) 0;
        try {
            rs = IFDateUtils.DATETIMEFORMAT6.parse(year + "." + "12.31.23.59.59.999").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rs;
    }

    /**
     * Takes a zero-based month and returns the first millisecond of that month; (2021, 1) parses
     * "2021.02.01.00.00.00.000", and months from index 9 up are written without padding.
     */
    public static Long getMillisOfMonthBegin(int year, int month) {
        month += 1;
        Long rs = (long) 0;
        try {
            rs = (month <= 9 ? IFDateUtils.DATETIMEFORMAT6.parse(year + "." + "0" + month + "." + "01.00.00.00.000") :
                    IFDateUtils.DATETIMEFORMAT6.parse(year + "." + month + "." + "01.00.00.00.000")).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rs;
    }

    /**
     * Finds the month's length by parsing its first day with DATEFORMAT1 and asking the calendar
     * for the largest day of month, then parses that day at 23:59:59.999; (2020, 1) gives February
     * 29, 2020.
     */
    public static Long getMillisOfMonthEnd(int year, int month) {
        month += 1;
        Long rs = (long) 0;
        Calendar defaultCal = Calendar.getInstance();
        try {
            String format = year + "/" + month + "/01";
            Date date = IFDateUtils.DATEFORMAT1.parse(format);
            defaultCal.setTime(date);
            rs = (month <= 9 ? IFDateUtils.DATETIMEFORMAT6.parse(year + "." + "0" + month + "." + defaultCal.getActualMaximum(Calendar.DAY_OF_MONTH) + ".23.59.59.999") :
                    IFDateUtils.DATETIMEFORMAT6.parse(year + "." + month + "." + defaultCal.getActualMaximum(Calendar.DAY_OF_MONTH) + ".23.59.59.999")).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rs;
    }

    /**
     * Returns midnight of the given date, with a zero-based month; the seven-day window that
     * convertRelativeTime treats as a week starts here, not at a fixed weekday. The calendar
     * normalises day overflow, so day 32 of January reads as February 1.
     */
    public static Long getMillisOfWeekBegin(int year, int month, int day) {
        Long rs = (long) 0;
        Calendar defaultCal = Calendar.getInstance();
        defaultCal.set(year, month, day);
        String days = defaultCal.get(defaultCal.DAY_OF_MONTH) < 10 ? "0" + defaultCal.get(defaultCal.DAY_OF_MONTH) : defaultCal.get(defaultCal.DAY_OF_MONTH) + "";
        try {
            rs = (defaultCal.get(defaultCal.MONTH) <= 9 ? IFDateUtils.DATETIMEFORMAT6.parse(year + "." + "0" + (defaultCal.get(defaultCal.MONTH) + 1) + "." + days + ".00.00.00.000") :
                    IFDateUtils.DATETIMEFORMAT6.parse(year + "." + (defaultCal.get(defaultCal.MONTH) + 1) + "." + days + ".00.00.00.000")).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rs;
    }

    /**
     * Ends the seven-day window six days after the given date, at 23:59:59.999. The year comes
     * from the calendar after the shift, so (2020, 11, 28) lands on January 3, 2021.
     */
    public static Long getMillisOfWeekEnd(int year, int month, int day) {
        Long rs = (long) 0;
        Calendar defaultCal = Calendar.getInstance();
        defaultCal.set(year, month, day);
        defaultCal.add(Calendar.DATE, 6);
        String days = defaultCal.get(defaultCal.DAY_OF_MONTH) < 10 ? "0" + defaultCal.get(defaultCal.DAY_OF_MONTH) : defaultCal.get(defaultCal.DAY_OF_MONTH) + "";
        try {
            rs = (defaultCal.get(defaultCal.MONTH) < 9 ? IFDateUtils.DATETIMEFORMAT6.parse(defaultCal.get(Calendar.YEAR) + "." + "0" + (defaultCal.get(defaultCal.MONTH) + 1) + "." + days + ".23.59.59.999") :
                    IFDateUtils.DATETIMEFORMAT6.parse(defaultCal.get(Calendar.YEAR) + "." + (defaultCal.get(defaultCal.MONTH) + 1) + "." + days + ".23.59.59.999")).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rs;
    }

    /**
     * Returns midnight of the given date with a zero-based month; indexes 8 and below are padded,
     * so (2021, 0, 5) parses "2021.01.5.00.00.00.000".
     */
    public static Long getMillisOfDayBegin(int year, int month, int day) {
        Long rs = (long) 0;
        Calendar defaultCal = Calendar.getInstance();
        defaultCal.set(year, month, day);
        try {
            rs = (month <= 8 ? IFDateUtils.DATETIMEFORMAT6.parse(year + "." + "0" + (month + 1) + "." + defaultCal.get(defaultCal.DAY_OF_MONTH) + ".00.00.00.000") :
                    IFDateUtils.DATETIMEFORMAT6.parse(year + "." + (month + 1) + "." + defaultCal.get(defaultCal.DAY_OF_MONTH) + ".00.00.00.000")).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rs;
    }

    /**
     * Same as getMillisOfDayBegin but at 23:59:59.999 of that day.
     */
    public static Long getMillisOfDayEnd(int year, int month, int day) {
        Long rs = (long) 0;
        Calendar defaultCal = Calendar.getInstance();
        defaultCal.set(year, month, day);
        try {
            rs = (month <= 8 ? IFDateUtils.DATETIMEFORMAT6.parse(year + "." + "0" + (month + 1) + "." + defaultCal.get(defaultCal.DAY_OF_MONTH) + ".23.59.59.999") :
                    IFDateUtils.DATETIMEFORMAT6.parse(year + "." + (month + 1) + "." + defaultCal.get(defaultCal.DAY_OF_MONTH) + ".23.59.59.999")).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rs;
    }


    /**
     * Resolves a relative-period filter into absolute start/end millis and stores them as the
     * filter_value of result's first element. The base date comes from getValues over dims. The
     * first level shifts by fvalue, backward when foffset is 0 and forward otherwise, and the
     * second level shifts by svalue with soffset the same way. filter_type 74 then keeps only what
     * lies before the period and 75 only what lies after it.
     */
    public static void convertRelativeTime(JSONObject jsonObject, JSONArray dims, JSONArray result) throws JSONException {
        Long date;
        JSONObject filterValue;
        // The definition may sit one level deeper, under filter_value.filter_value.
        if (jsonObject.optJSONObject("filter_value").has("filter_value")) {
            filterValue = jsonObject.optJSONObject("filter_value").optJSONObject("filter_value");
        } else {
            filterValue = jsonObject.optJSONObject("filter_value");
        }
        String fm;
        JSONObject resultValue = new JSONObject();
        date = getValues(dims);
        // A base of 0 means the first dimension already holds a concrete range; its bounds are
        // copied so type 28 and filter types 74 and 75 can work from them.
        if (date == 0l) {
            if (dims.optJSONObject(0).optJSONObject("filter_value").has("start")) {
                resultValue.put("start", dims.optJSONObject(0).optJSONObject("filter_value").optLong("start"));
            }
            if (dims.optJSONObject(0).optJSONObject("filter_value").has("end")) {
                resultValue.put("end", dims.optJSONObject(0).optJSONObject("filter_value").optLong("end"));
            }
        }
        fm = IFDateUtils.DATEFORMAT2.format(date);
        String[] fs = fm.split("-");
        int year = Integer.parseInt(fs[0]);
        int month = Integer.parseInt(fs[1]);
        int day = Integer.parseInt(fs[2]);
        int fvalue = 0;
        int foffset = 0;
        int svalue = 0;
        int soffset = 0;
        if (filterValue.has("value")) {
            fvalue = filterValue.optJSONObject("value").optInt("fvalue");
            foffset = filterValue.optJSONObject("value").optInt("foffset");
            svalue = filterValue.optJSONObject("value").optInt("svalue");
            soffset = filterValue.optJSONObject("value").optInt("soffset");
        }

        int type = filterValue.optInt("type");

        Calendar initCal = Calendar.getInstance();
        // set takes a zero-based month, so the one-based month from the text is reduced by one;
        // time-of-day fields keep the current clock time, but every helper below rebuilds its
        // bounds from the date fields alone.
        initCal.set(year, month - 1, day);
        switch (type) {
            //年偏移x年
            case 26:
                initCal.add(Calendar.YEAR, foffset == 0 ? -fvalue : fvalue);
                // The period is the whole shifted year, from the year-begin to the year-end
                // helper.
                resultValue.put("start", getMillisOfYearBegin(initCal.get(Calendar.YEAR)));
                resultValue.put("end", getMillisOfYearEnd(initCal.get(Calendar.YEAR)));
                break;
            //年偏移x年上y季
            case 20:
                initCal.add(Calendar.YEAR, foffset == 0 ? -fvalue : fvalue);
                initCal.add(Calendar.MONTH, soffset == 0 ? -svalue * 3 : svalue * 3);
                // Aligns to the first month of the quarter: zero-based month 4 (May) gives 5%3 = 2
                // and steps back one month to April, so the period runs from April 1 to the end of
                // June, the start month plus 2, which is at most 11.
                switch ((initCal.get(Calendar.MONTH) + 1) % 3) {
                    case 0:
                        initCal.add(Calendar.MONTH, -2);
                        break;
                    case 1:
                        break;
                    case 2:
                        initCal.add(Calendar.MONTH, -1);
                        break;
                }
                resultValue.put("start", getMillisOfMonthBegin(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH)));
                resultValue.put("end", getMillisOfMonthEnd(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH) + 2));
                break;
            //年偏移x年上y月
            case 21:
                initCal.add(Calendar.YEAR, foffset == 0 ? -fvalue : fvalue);
                initCal.add(Calendar.MONTH, soffset == 0 ? -svalue : svalue);
                resultValue.put("start", getMillisOfMonthBegin(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH)));
                resultValue.put("end", getMillisOfMonthEnd(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH)));
                break;
            //年偏移x年上y周
            case 22:
                initCal.add(Calendar.YEAR, foffset == 0 ? -fvalue : fvalue);
                initCal.add(Calendar.DAY_OF_YEAR, soffset == 0 ? -svalue * 7 : svalue * 7);
                // Week periods cover the seven days that begin at the shifted date, built by
                // getMillisOfWeekBegin and getMillisOfWeekEnd.
                resultValue.put("start", getMillisOfWeekBegin(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DATE)));
                resultValue.put("end", getMillisOfWeekEnd(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DATE)));
                break;
            //年偏移x年上y天
            case 23:
                initCal.add(Calendar.YEAR, foffset == 0 ? -fvalue : fvalue);
                initCal.add(Calendar.DAY_OF_YEAR, soffset == 0 ? -svalue : svalue);
                resultValue.put("start", getMillisOfDayBegin(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DATE)));
                resultValue.put("end", getMillisOfDayEnd(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DATE)));
                break;
            //月偏移x月上y周
            case 24:
                // These month-based variants differ from types 22 and 23 only in shifting the
                // first level by months instead of years.
                initCal.add(Calendar.MONTH, foffset == 0 ? -fvalue : fvalue);
                initCal.add(Calendar.DAY_OF_YEAR, soffset == 0 ? -svalue * 7 : svalue * 7);
                resultValue.put("start", getMillisOfWeekBegin(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DATE)));
                resultValue.put("end", getMillisOfWeekEnd(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DATE)));
                break;
            //月偏移x月上y天
            case 25:
                initCal.add(Calendar.MONTH, foffset == 0 ? -fvalue : fvalue);
                initCal.add(Calendar.DAY_OF_YEAR, soffset == 0 ? -svalue : svalue);
                resultValue.put("start", getMillisOfDayBegin(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DATE)));
                resultValue.put("end", getMillisOfDayEnd(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DATE)));
                break;
            case 28:
                //前多个区间
                Long start = resultValue.optLong("start");
                Long end = resultValue.optLong("end");
                Long centuryValue = end - start;
                resultValue.put("start", start - centuryValue - 1);
                resultValue.put("end", start - 1);
                break;
            default:
                break;
        }
        switch (jsonObject.optInt("filter_type")) {
            //前(相对区间，不包括当前)
            case 74:
                // Ends one millisecond before the period's start; getLong throws JSONException out
                // of the method if no start was set.
                resultValue.put("end", resultValue.getLong("start") - 1);
                resultValue.remove("start");
                break;
            //后(相对区间，不包括本区间)
            case 75:
                // Starts one millisecond after the period's end; a missing end reads as 0 and
                // gives start 1.
                resultValue.put("start", resultValue.optLong("end") + 1);
                resultValue.remove("end");
                break;
            default:

        }
        // Overwrites the filter_value of result's first entry, so result must already hold at
        // least one object.
        result.optJSONObject(0).put("filter_value", resultValue);
    }

    /**
     * Finds the base date for convertRelativeTime from dimension entries built by getDate. A first
     * entry with a group and values 0 returns 0 to signal a range. Values up to 5000 are read as
     * date parts gathered across every entry; larger values are taken directly as millis, as is
     * the value of a first entry without a group.
     */
    private static Long getValues(JSONArray dims) {
        // Defaults fill the parts that no entry supplies; month is passed on as a zero-based
        // index.
        int year = 2016, month = 1, day = 1;
        Long values = (long) 0;
        JSONObject data = dims.optJSONObject(0).optJSONObject("filter_value");
        if (data.has("group") && data.optLong("values") == 0L) {
            return 0L;
        }
        if (data.has("group") && data.optLong("values") <= 5000L) {
            int quarter = -1;
            for (int i = 0; i < dims.length(); i++) {
                data = dims.optJSONObject(i).optJSONObject("filter_value");
                switch (data.optInt("group")) {
                    case IFBIDateUtils.BI_WIDGET_GROUP_YEAR:
                        year = data.optInt("values");
                        break;
                    case IFBIDateUtils.BI_WIDGET_GROUP_QUARTER:
                        quarter = data.optInt("values");
                        break;
                    case IFBIDateUtils.BI_WIDGET_GROUP_MONTH:
                        month = data.optInt("values");
                        break;
                    case IFBIDateUtils.BI_WIDGET_GROUP_DAY:
                        day = data.optInt("values");
                        break;
                }
            }
            // A quarter replaces any month with its first zero-based month, e.g. year 2019 and
            // quarter 3 give getMillisOfDayBegin(2019, 6, day), which falls in July 2019.
            switch (quarter) {
                case 1:
                    month = 0;
                    break;
                case 2:
                    month = 3;
                    break;
                case 3:
                    month = 6;
                    break;
                case 4:
                    month = 9;
                    break;
            }
            // data now holds the last entry's filter_value, so a year key there takes precedence
            // over the year from the group values.
            if (data.has("year")) {
                year = data.optInt("year");
            }
            values = getMillisOfDayBegin(year, month, day);
        } else {
            values = data.optLong("values");
        }
        return values;
    }


    /***************************** 控件时间全局参数创建模块 ***************************************
     * **************************************************************************************/

    // 全局日期参数获取时间
    private static Map<String, JSONArray> dimensionsMap;

    /**
     * Replaces the stored map with a new one that holds copies of each array, made by serialising
     * and reparsing, so later edits to the caller's arrays do not reach the stored ones. An array
     * that fails to reparse is left out and its trace printed.
     */
    public static void setDimensionsMap(Map<String, JSONArray> dimensionsMap) {
        IFBIDateUtils.dimensionsMap = new HashMap<String, JSONArray>();
        for (String key : dimensionsMap.keySet()) {
            try {
                JSONArray value = dimensionsMap.get(key);
                Object jsonObject = value instanceof JSONArray ? JSONArrayInstrumentation.toString(value) : value.toString();
                IFBIDateUtils.dimensionsMap.put(key, new JSONArray((String) jsonObject));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the values of the first stored entry for the key, or 0 for an unknown key or one
     * without values; keys are the widget names stored by getDimensionMap4Date. setDimensionsMap
     * must have run first, since the stored map starts out null.
     */
    public static Long getTimeBywId(String wId) {
        if (dimensionsMap.containsKey(wId)) {
            return dimensionsMap.get(wId).optJSONObject(0).optJSONObject("filter_value").optLong("values");
        } else {
            return (long) 0;
        }
    }

    /**
     * Builds dimension arrays for every date widget in filter_value and stores them under each
     * widget's widgetName, both in the caller's map and, as a copy, in the static map. Entries
     * that are not objects, are empty, or have a type outside 48 to 52 are skipped; a widget
     * without widgetName is skipped after its filter is computed.
     */
    public static void getDimensionMap4Date(JSONObject filter_value, HashMap<String, JSONArray> dimensionsMap) {
        Iterator<String> keys = filter_value.keys();
        // Receives dateFilterValue from getFilter on every pass and is then discarded; only the
        // dims arrays are kept.
        JSONObject jsonObject = new JSONObject();
        while (keys.hasNext()) {
            JSONArray dims = new JSONArray();
            JSONObject value = filter_value.optJSONObject(keys.next().toString());
            if (value == null || value.length() == 0 || (value.optInt("type") < IFBIDateUtils.BI_WIDGET_DATE_RANGE || value.optInt("type") > IFBIDateUtils.BI_WIDGET_DATE)) {
                continue;
            }
            // getFilter reads the widget's own "value" and "dimensions" keys, so each widget
            // object must carry both for an entry to be added.
            getFilter(jsonObject, value, dims);
            try {
                dimensionsMap.put(value.getString("widgetName"), dims);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        setDimensionsMap(dimensionsMap);
    }
}
