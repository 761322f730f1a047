/*
 * Date helpers that parse, compare and format dates given as "yyyy-MM-dd"-style strings or as
 * millisecond timestamps. String input becomes milliseconds through getLongTime, which returns 0
 * (the epoch) on empty or unparseable text. Those milliseconds go into Calendar objects, whose
 * year, month and day-of-year fields are compared. getDataStr formats a timestamp as a full
 * date-time string and passes it back through IsWhichDay, which reads only the leading date with
 * the per-thread formatter from getDateFormat. Most methods build a new SimpleDateFormat on each
 * call, in the default locale and time zone.
 */
package com.dalvotix.freshstore.store.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final String FORMAT_HH_MM_SS = "HH:mm:ss";
    public static final String FORMAT_yyyy = "yyyy";
    public static final String FORMAT_MM_dd = "MM-dd";
    public static final String FORMAT_dd = "dd";
    /**
     * Despite its name, this pattern gives hours and minutes; getDataStr uses it for the time
     * shown after each label.
     */
    public static final String FORMAT_mm_ss = "HH:mm";
    public static final String FORMAT_MM_dd_HH_mm = "MM-dd HH:mm";
    public static final String FORMAT_yyyy_MM_dd_HH_mm = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_yyyy_MM_dd = "yyyy-MM-dd";
    public static final String FORMAT_yyyyMMdd = "yyyyMMdd";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 lines up with Calendar.SUNDAY and
     * index 6 with Calendar.SATURDAY.
     */
    static String[] weekOfDays = {"周日","周一","周二","周三","周四","周五","周六"};
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance, created lazily by
     * getDateFormat.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    /**
     * 判断一个时间与当前时间是否相差指定天数
     * 比如 d为0时 时间和当前时间在同一天 则返回true
     *
     * @param sdate
     */
    public static boolean IsWhichDay(String sdate, int d) throws ParseException {
        // SimpleDateFormat.parse(String) stops once the "yyyy-MM-dd" pattern is matched and
        // ignores trailing text, so a full "yyyy-MM-dd HH:mm:ss" string parses to midnight of its
        // day. Text whose start does not match throws ParseException to the caller.
        return IsWhichDay(getDateFormat().parse(sdate), d);
    }

    /**
     * 判断一个时间与当前时间是否相差指定天数
     * 比如 d为0时 时间和当前时间在同一天 则返回true
     *
     * @param time
     */
    public static boolean IsWhichDay(long time, int d) {
        return IsWhichDay(new Date(time), d);
    }

    /**
     * 判断一个时间与当前时间是否相差指定天数
     * 比如 i为0时 时间和当前时间在同一天 则返回true
     *
     * @param d
     */
    public static boolean IsWhichDay(Date d, int i) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date(System.currentTimeMillis()));

        Calendar date = Calendar.getInstance();
        date.setTime(d);

        // The day-of-year difference is counted only inside one calendar year, and i is target
        // minus today, so -1 means yesterday. A December 31 date checked on January 1 has a
        // different YEAR and gives false even for -1.
        if (date.get(Calendar.YEAR) == now.get(Calendar.YEAR) && date.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR) == i) {
            return true;
        }
        return false;
    }

    /**
     * 判断大于某一天
     *
     * @param sdate
     */
    public static boolean isAfterDay(String sdate) {
        // Empty or unparseable input yields 0, the epoch, which is never after today, so the
        // result is false.
        long longTime = getLongTime(sdate, FORMAT_yyyy_MM_dd);
        Calendar now = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.setTime(new Date(longTime));
        now.setTime(new Date(System.currentTimeMillis()));

        int di = date.get(Calendar.YEAR);
        int dm = date.get(Calendar.MONTH);
        int dd = date.get(Calendar.DAY_OF_YEAR);
        int ni = now.get(Calendar.YEAR);
        int nm = now.get(Calendar.MONTH);
        int nd = now.get(Calendar.DAY_OF_YEAR);

        // Compares year, then month, then day-of-year. Example: same year and month with
        // day-of-year 100 against today's 99 gives true. The same day gives false, so today itself
        // does not count as after.
        if (di > ni) {
            return true;
        } else if (di == ni) {
            if (dm > nm) {
                return true;
            } else if (dm == nm) {
                if (dd > nd) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断哪个月份大
     *
     * @param strDateMin
     * @param strDateMax
     */
    public static int compareToMonth(String strDateMin, String strDateMax) {
        // Returns 1 when the first date's year and month are later, 0 when both match, and -1
        // otherwise; the day is ignored. Empty input parses to the epoch through getLongTime.
        Calendar self = Calendar.getInstance();
        long longTime = getLongTime(strDateMin, FORMAT_yyyy_MM_dd);
        self.setTime(new Date(longTime));
        Calendar anthor = Calendar.getInstance();
        long longTime1 = getLongTime(strDateMax, FORMAT_yyyy_MM_dd);
        anthor.setTime(new Date(longTime1));
        int self_year = self.get(Calendar.YEAR);
        int self_month = self.get(Calendar.MONTH);
        int anthor_year = anthor.get(Calendar.YEAR);
        int anthor_month = anthor.get(Calendar.MONTH);


        if (self_year > anthor_year) {
            return 1;
        } else if (self_year == anthor_year) {
            if (self_month > anthor_month) {
                return 1;
            } else if (self_month == anthor_month) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * 判断哪一天大
     *
     * @param strDateMin
     * @param strDateMax
     */
    public static int compareToDay(String strDateMin, String strDateMax) {
        // Like compareToMonth, but also compares day-of-year, so 0 means both strings fall on the
        // same calendar day.
        Calendar self = Calendar.getInstance();
        long longTime = getLongTime(strDateMin, FORMAT_yyyy_MM_dd);
        self.setTime(new Date(longTime));
        Calendar anthor = Calendar.getInstance();
        long longTime1 = getLongTime(strDateMax, FORMAT_yyyy_MM_dd);
        anthor.setTime(new Date(longTime1));
        int self_year = self.get(Calendar.YEAR);
        int self_month = self.get(Calendar.MONTH);
        int self_day = self.get(Calendar.DAY_OF_YEAR);
        int anthor_year = anthor.get(Calendar.YEAR);
        int anthor_month = anthor.get(Calendar.MONTH);
        int anthor_day = anthor.get(Calendar.DAY_OF_YEAR);

        if (self_year > anthor_year) {
            return 1;
        } else if (self_year == anthor_year) {
            if (self_month > anthor_month) {
                return 1;
            } else if (self_month == anthor_month) {
                if (self_day > anthor_day) {
                    return 1;
                } else if (self_day == anthor_day) {
                    return 0;
                }
            }
        }
        return -1;
    }

    /**
     * 获取SimpleDateFormat
     *
     * @return SimpleDateFormat对象
     */
    public static SimpleDateFormat getDateFormat() {
        // Created on the first call in each thread with a fixed Locale.CHINA "yyyy-MM-dd" pattern,
        // then reused by that thread.
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }


    /**
     * 字符串的时间转为为毫秒值
     *
     * @param str       字符串时间
     * @param formatStr 时间转换格式
     * @return 时间戳
     */
    public static long getLongTime(String str, String formatStr) {
        // The same 0 is returned for empty text, an empty pattern and a ParseException, so callers
        // cannot tell a failure from the epoch.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        if (TextUtils.isEmpty(formatStr)) {
            return 0;
        }

        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        try {
            Date parse = format.parse(str);
            return parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 通过时间转周
     *
     * @param time
     */
    public static String getWeekOfDate(String time) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt = sdf.parse(time);
            Calendar cal = Calendar.getInstance();
            // If parse returns null, the Calendar keeps the current time, so the current weekday
            // is returned.
            if (dt != null) cal.setTime(dt);

            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so t falls in 0..6. For example,
            // Calendar.WEDNESDAY (4) maps to index 3.
            int t = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if(t < 0){
                t = 0;
            }

            return weekOfDays[t];
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when the text does not parse.
        return "";
    }

    /**
     * 通过时间戳获取时间
     *
     * @param time       时间戳
     * @param sdfPattern 时间的格式
     * @return 时间
     */
    public static String getTimeString(Long time, String sdfPattern) {

        SimpleDateFormat sdf;

        // A null or empty pattern falls back to the full date-time pattern.
        if (TextUtils.isEmpty(sdfPattern)) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置时间显示模式
        } else {
            sdf = new SimpleDateFormat(sdfPattern);
        }
        // time is a boxed Long, so a null value throws NullPointerException when it is unboxed
        // here.
        Date date = new Date(time);
        return sdf.format(date);

    }

    /**
     * By default, the label and the time are separated by a line break.
     */
    public static String getDataStr(long addTime) {
        return getDataStr(addTime, true);
    }

    public static String getDataStr(long addTime, boolean isShowLine) {
        StringBuilder add = new StringBuilder();
        // This full date-time string is what the IsWhichDay(String, int) calls below parse; only
        // its date part is read. Example: a timestamp from yesterday at 09:05 gives the yesterday
        // label, then a newline, then "09:05".
        String addTimeStr = DateUtils.getTimeString(addTime, null);
        try {
            if (DateUtils.IsWhichDay(addTimeStr, 0)) {
                add.append("今天");
                if (isShowLine) {
                    add.append("\n");
                } else {
                    add.append(" ");
                }
                add.append(DateUtils.getTimeString(addTime, DateUtils.FORMAT_mm_ss));
            } else if (DateUtils.IsWhichDay(addTimeStr, -1)) {
                add.append("昨天");
                if (isShowLine) {
                    add.append("\n");
                } else {
                    add.append(" ");
                }
                add.append(DateUtils.getTimeString(addTime, DateUtils.FORMAT_mm_ss));
            } else if (DateUtils.IsWhichDay(addTimeStr, -2)) {
                add.append("前天");
                if (isShowLine) {
                    add.append("\n");
                } else {
                    add.append(" ");
                }
                add.append(DateUtils.getTimeString(addTime, DateUtils.FORMAT_mm_ss));
            } else {
                // Timestamps older than two days, and any future timestamp, fall through to here
                // and show month-day followed by hours and minutes.
                add.append(DateUtils.getTimeString(addTime, DateUtils.FORMAT_MM_dd));
                if (isShowLine) {
                    add.append("\n");
                } else {
                    add.append(" ");
                }
                add.append(DateUtils.getTimeString(addTime, DateUtils.FORMAT_mm_ss));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return add.toString();
    }

    private String getTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置时间显示模式
        return sdf.format(new Date(System.currentTimeMillis()));
    }


    /**
     * 获取今天及与今天相差dayNum天的日期
     *
     * @param dayNum
     */
    public static String[] getDayDistance(int dayNum) {
        // Returns {today, today plus dayNum}, both as "yyyy-MM-dd". A negative dayNum gives a past
        // date, and Calendar.add rolls over month and year ends, e.g. adding 7 on the 28th lands
        // in the next month.
        String[] strings = new String[2];
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String startDate = sdf.format(new Date());
        strings[0] = startDate;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, dayNum);
        Date date = calendar.getTime();
        String endDate = sdf.format(date);
        strings[1] = endDate;
        return strings;
    }
    /**
     * Reads a full date-time and outputs only the dotted date, dropping the time. On any failure,
     * the input is returned unchanged.
     */
    public static String getyyyyMMDDHHmmss(String s) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            return dateFormat.format(date);
        }catch (Exception e){
            e.printStackTrace();
            return s;
        }

    }

    /**
     * Swaps the dashes for dots. Input that does not start with "yyyy-MM-dd" is returned
     * unchanged.
     */
    public static String getyyyyMMDD(String s) {
        try{
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(s);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            return dateFormat.format(date);
        }catch (Exception e){
            e.printStackTrace();
            return s;
        }


    }

    /**
     * Unlike the two methods above, this keeps the time and returns an empty string, not the
     * input, on failure.
     */
    public static String getyyyyMMDDHHMMSS(String operatetime) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(operatetime);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            return dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
