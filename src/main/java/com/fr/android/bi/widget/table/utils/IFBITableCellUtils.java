/*
 * Static helpers that turn raw cell strings into display text and color cells. formatDate maps
 * codes to localized month, quarter and weekday names, or formats epoch-millisecond strings with
 * shared SimpleDateFormat instances. formatNumber scales a number by a level code and formats it
 * with DecimalFormat. applyCellStyle sets icon and text color from a mark threshold, then from the
 * first range that isInRange accepts. Level codes 2 to 5 scale the same way in both number
 * methods.
 */
package com.fr.android.bi.widget.table.utils;

import android.graphics.Color;
import android.util.Log;
import android.util.SparseArray;

import com.fr.android.IFWidget.R;
import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFUIConstants;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFBITableCellUtils {
    private static final String TAG = "IFBITableCellUtils";

    /**
     * Created once at class load with the default locale and shared by every call.
     */
    private static SimpleDateFormat MD = new SimpleDateFormat("MM-dd", Locale.getDefault());
    private static SimpleDateFormat YMD = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static SimpleDateFormat YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());


    /**
     * Keyed by the three dataType codes that formatDate treats as epoch milliseconds.
     */
    private static SparseArray<SimpleDateFormat> dateFormatMap = new SparseArray<SimpleDateFormat>();

    /**
     * Keys are raw cell text, so only exact strings like "1" match; values are string resource
     * ids.
     */
    private static Map<String, Integer> quarterMap = new HashMap<String, Integer>();
    private static Map<String, Integer> weekDayMap = new HashMap<String, Integer>();
    private static Map<String, Integer> monthMap = new HashMap<String, Integer>();

    static {
        dateFormatMap.put(10, YMD);
        dateFormatMap.put(13, YMDHMS);
        dateFormatMap.put(12, MD);


        quarterMap.put("1", R.string.fr_date_quarter_1st);
        quarterMap.put("2", R.string.fr_date_quarter_2nd);
        quarterMap.put("3", R.string.fr_date_quarter_3rd);
        quarterMap.put("4", R.string.fr_date_quarter_4th);


        weekDayMap.put("1", R.string.fr_monday);
        weekDayMap.put("2", R.string.fr_tuesday);
        weekDayMap.put("3", R.string.fr_wednesday);
        weekDayMap.put("4", R.string.fr_thursday);
        weekDayMap.put("5", R.string.fr_friday);
        weekDayMap.put("6", R.string.fr_saturday);
        weekDayMap.put("7", R.string.fr_sunday);

        monthMap.put("1", R.string.fr_january);
        monthMap.put("2", R.string.fr_february);
        monthMap.put("3", R.string.fr_march);
        monthMap.put("4", R.string.fr_april);
        monthMap.put("5", R.string.fr_may);
        monthMap.put("6", R.string.fr_june);
        monthMap.put("7", R.string.fr_july);
        monthMap.put("8", R.string.fr_august);
        monthMap.put("9", R.string.fr_september);
        monthMap.put("10", R.string.fr_october);
        monthMap.put("11", R.string.fr_november);
        monthMap.put("12", R.string.fr_december);
    }


    public static String formatDate(String text, int dataType) {
        text = IFStringUtils.removeNullStr(text);
        if (IFStringUtils.isBlank(text)) {
            return "";
        }
        // Zero, negative and type 6 values come back unchanged.
        if (dataType <= 0) {
            return text;
        }
        if (dataType == 6) {
            return text;
        }
        // 月份
        if (dataType == 8) {
            if (monthMap.containsKey(text)) {
                return IFInternationalUtil.getString(monthMap.get(text), text);
            } else {
                return text;
            }
        }
        // 季度
        if (dataType == 7) {
            if (quarterMap.containsKey(text)) {
                return IFInternationalUtil.getString(quarterMap.get(text), text);
            } else {
                return text;
            }
        }
        // 星期
        if (dataType == 9) {
            if (weekDayMap.containsKey(text)) {
                return IFInternationalUtil.getString(weekDayMap.get(text), text);
            } else {
                return text;
            }
        }
        // Codes 10, 12 and 13 read the text as milliseconds since the epoch; code 10 prints
        // yyyy-MM-dd, 13 adds the time and 12 drops the year.
        if (dataType == 12 || dataType == 10 || dataType == 13) {
            if (IFStringUtils.isNumber(text)) {
                SimpleDateFormat dateFormat = dateFormatMap.get(dataType);
                if (dateFormat == null) {
                    IFLogger.error("text = " + text + ",dataType = " + dataType + "的DateFormat未定义");
                } else {
                    long time = Long.parseLong(text);
                    return dateFormat.format(new Date(time));
                }
            } else {
                IFLogger.info(text + " is not a number");
                return text;
            }
        } else {
            // Any other positive code logs a warning and returns the text as given.
            Log.w(TAG, "formatDate: text = " + text + ",dataType = " + dataType + "使用原始值");
        }
        return text;
    }

    public static String formatNumber(String text, JSONObject confJson) {


        text = IFStringUtils.removeNullStr(text);
        if (IFStringUtils.isBlank(text)) {
            return "";
        }

        double doubleVal;
        try {
            doubleVal = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            IFLogger.error(e.getLocalizedMessage());
            return text;
        }

        // Without a config the value is shown unscaled, with at most two decimals and no grouping.
        int level = 1;
        int format = 1;
        boolean numSeparators = false;
        if (confJson != null) {
            level = confJson.optInt("num_level", 1);
            format = confJson.optInt("format", 1);
            numSeparators = confJson.optBoolean("num_separators");
        }
        //数量级
        double levelValue = 1;

        // The value is later divided by levelValue, so 2, 3 and 4 shrink it by 10^4, 10^6 and
        // 10^8, while 5 multiplies it by 100 and appends "%". Any other level leaves it unchanged.
        switch (level) {
            case 2:
                levelValue = 10000;

                break;
            case 3:
                levelValue = 1000000;

                break;
            case 4:
                levelValue = 100000000;

                break;
            case 5:
                levelValue = 0.01;

                break;
            default:

                break;
        }
        //显示保留的小数位数
        String formatText = "";

        // Optional "#" digits drop trailing zeros: with format 1, 2.50 shows as "2.5" and 3.00 as
        // "3", while format 4 keeps "2.50".
        switch (format) {
            case 1:
                formatText = "##0.##";
                break;
            case 2:
                formatText = "##0";
                break;
            case 3:
                formatText = "##0.0";
                break;
            case 4:
                formatText = "##0.00";
                break;
            default:
                break;
        }

        if (numSeparators) {
            // A leading comma groups the integer part in threes, using the default locale's
            // separator, so 1234567 becomes "1,234,567" in an English locale.
            formatText = "," + formatText;
        }

        DecimalFormat format1 = new DecimalFormat(formatText);
        //四舍五入
        format1.setRoundingMode(RoundingMode.HALF_UP);
        // Example: text "123456" with level 2 and format 4 gives 123456 / 10000 = 12.3456, printed
        // as "12.35". Text "0.256" with level 5 and format 1 gives 25.6, and after the suffix
        // "25.6%".
        text = format1.format(doubleVal / levelValue);
        if (level == 5) {
            text += "%";
        }
        return text;
    }

    public static void applyCellStyle(IFBITableCell cell, JSONObject cellStyle) {
        // Empty styles and blank or non-numeric cell values leave the cell untouched.
        if (cellStyle == null || cellStyle.length() == 0) {
            return;
        }
        String text = cell.getValue();
        if (IFStringUtils.isBlank(text)) {

            return;
        }
        double doubleVal;

        try {
            doubleVal = Double.parseDouble(text);
        } catch (Exception e) {
            IFLogger.error(e.getLocalizedMessage());
            return;
        }

        int level = cellStyle.optInt("num_level", 1);

        double levelValue = 1;
        // Same scale as formatNumber; here it converts between display units and raw values.
        switch (level) {
            case 2:
                levelValue = 10000;
                break;
            case 3:
                levelValue = 1000000;
                break;
            case 4:
                levelValue = 100000000;
                break;
            case 5:
                levelValue = 0.01;
                break;
            default:
                break;
        }
        if (cellStyle.optInt("icon_style", 1) == 2) {
            String mark = cellStyle.optString("mark");
            // A bare leading dot gets a zero, so ".5" becomes "0.5" before the number check.
            if (mark.startsWith(".")) {
                mark = "0" + mark;
            }
            if (IFStringUtils.isNumber(mark)) {
                // The mark is in display units and is scaled up to raw units. With level 2 and
                // mark "1.5" the threshold is 15000, so a raw 20000 gets the above-mark icon and
                // text color.
                double markValue = Double.parseDouble(mark) * levelValue;
                if (doubleVal > markValue) {
                    cell.setIcon(Color.parseColor("#58cc7d"));
                    cell.setColor(Color.parseColor("#58cc7d"));
                } else if (doubleVal == markValue) {
                    cell.setIcon(Color.parseColor("#f9a744"));
                    cell.setColor(IFUIConstants.BI_TABLE_TEXT_COLOR);
                } else {
                    cell.setIcon(Color.parseColor("#e85050"));
                    cell.setColor(Color.parseColor("#e85050"));
                }
            }
        }

        // Conditions run after the mark check, so a matching range overrides the text color set
        // there but not the icon.
        JSONArray conditions = cellStyle.optJSONArray("conditions");
        if (conditions == null || conditions.length() <= 0) {

            return;
        }
        for (int i = 0; i < conditions.length(); i++) {
            JSONObject conditionObj = conditions.optJSONObject(i);
            if (conditionObj == null || conditionObj.length() <= 0) {
                continue;
            }
            JSONObject range = conditionObj.optJSONObject("range");
            // Unlike the mark, ranges are compared in display units, dividing the raw value by
            // levelValue.
            double destData = doubleVal / levelValue;
            if (isInRange(range, destData)) {
                cell.setColor(Color.parseColor(conditionObj.optString("color")));
                // Only the first matching condition applies.
                break;
            }
        }
    }

    private static boolean isInRange(JSONObject range, double destData) {
        if (range == null || range.length() <= 0) {
            return false;
        }
        boolean closemin = range.optBoolean("closemin");
        boolean closemax = range.optBoolean("closemax");
        String min = range.optString("min");
        String max = range.optString("max");
        // Both bounds empty means there is no range, so nothing matches.
        if (IFStringUtils.isEmpty(max + min)) {
            return false;
        }
        // A bound that is empty or not numeric is ignored and leaves that side open.
        if (IFStringUtils.isNotEmpty(min) && IFStringUtils.isNumber(min)) {
            double minDouble = Double.parseDouble(min);
            if (destData < minDouble) {
                return false;
            }
            // closemin and closemax decide whether a bound itself counts. With min "10" open and
            // max "20" closed, 10 is outside, while 15 and 20 are inside.
            if (destData == minDouble && !closemin) {
                return false;
            }

        }
        if (IFStringUtils.isNotEmpty(max) && IFStringUtils.isNumber(max)) {
            double maxDouble = Double.parseDouble(max);
            if (destData > maxDouble) {
                return false;
            }
            if (destData == maxDouble && !closemax) {
                return false;
            }

        }
        return true;
    }
}
