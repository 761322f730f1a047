/*
 * Parses date strings into Date objects or epoch milliseconds with SimpleDateFormat patterns. It
 * compares their calendar fields against the current time or against each other, and formats
 * timestamps into display strings such as relative day labels and week-day names. Most string
 * inputs go through getLongTime, which turns empty or unparseable text into 0, so such input
 * behaves like the epoch instant in every comparison. getDataStr chains getTimeString with the
 * string form of IsWhichDay, which re-parses the formatted text with the per-thread yyyy-MM-dd
 * formatter from getDateFormat. All checks use the device's default time zone and the moment of
 * the call.
 */
package com.dalvotix.cloud.freshstore.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具类
 */

public class DateUtils {
    // 格式：年－月－日 小时：分钟：秒
    public static final String FORMAT_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    // 格式：年－月－日 小时：分钟
    public static final String FORMAT_yyyy_MM_dd_HH_mm = "yyyy-MM-dd HH:mm";

    // 格式：年－月－日
    public static final String FORMAT_yyyy_MM_dd = "yyyy-MM-dd";

    // 格式：月－日
    public static final String FORMAT_MM_dd = "MM-dd";

    // 格式：月－日 时间
    public static final String FORMAT_MM_dd_HH_mm = "MM-dd HH:mm";

    // 格式：时－分
    public static final String FORMAT_mm_ss = "HH:mm";

    //格式：年
    public static final String FORMAT_yyyy = "yyyy";
    //格式：日
    public static final String FORMAT_dd = "dd";
    //格式：小时分秒
    public static final String FORMAT_HH_MM_SS = "HH:mm:ss";
    //yyyyMMdd
    public static final String FORMAT_yyyyMMdd = "yyyyMMdd";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so index 0 is the Sunday label and index 6 the
     * Saturday one.
     */
    static String[] weekOfDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 判断给定字符串时间是否为相对今天的第num天
     *
     * @param sdate
     * @return boolean
     */
    public static boolean IsWhichDay(String sdate, int num) throws ParseException {
        // The shared formatter uses yyyy-MM-dd, and DateFormat.parse(String) stops once the
        // pattern is consumed, so a full "yyyy-MM-dd HH:mm:ss" string is accepted and its time
        // part ignored; text that does not start with a date throws ParseException to the caller.
        Date date = getDateFormat().parse(sdate);
        return IsWhichDay(date, num);
    }


    /**
     * 判断给定时间是否为相对今天的第num天
     *
     * @param dateStr
     * @param num     0为今天，前一天为-1，前两天为-2，类推
     * @return
     */
    public static boolean IsWhichDay(long dateStr, int num) {
        // Treats the argument as epoch milliseconds despite its name.
        Date date = new Date(dateStr);
        return IsWhichDay(date, num);
    }

    /**
     * Matches when the date falls in the current year and its day-of-year minus today's equals
     * num; with today as day 69 and the date on day 67 the difference is -2, so num -2 returns
     * true. Because the years must be equal, on the first day of a year the last day of the
     * previous year does not count as num -1.
     */
    public static boolean IsWhichDay(Date time, int num) {
        // 当前时间
        Calendar cd = Calendar.getInstance();
        cd.setTime(new Date(System.currentTimeMillis()));
        // 对比的时间
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        return (cal.get(Calendar.YEAR) == cd.get(Calendar.YEAR))
                && ((cal.get(Calendar.DAY_OF_YEAR) - cd.get(Calendar.DAY_OF_YEAR)) == num);
    }

    /**
     * Returns true only when the yyyy-MM-dd string names a day after today; today, earlier days,
     * and empty or unparseable text (parsed as 0, the epoch) all return false.
     */
    public static boolean isAfterDay(String date2) {

        long longTime = getLongTime(date2, FORMAT_yyyy_MM_dd);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(longTime));

        Calendar now = Calendar.getInstance();
        now.setTime(new Date(System.currentTimeMillis()));

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // DAY_OF_YEAR is a static Calendar constant, so reaching it through the calendar instance
        // reads the same field as Calendar.DAY_OF_YEAR, here and for now below.
        int day = calendar.get(calendar.DAY_OF_YEAR);

        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int nowDay = now.get(calendar.DAY_OF_YEAR);

        // Checks run year, then month, then day; the day-of-year test is reached only when year
        // and month are equal, so it orders days within that month.
        if (year > nowYear) {
            return true;
        } else if (year == nowYear) {
            if (month > nowMonth) {
                return true;
            } else if (month == nowMonth) {
                if (day > nowDay) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * 比较两个日期
     *
     * @param date1     格式 yyyy-MM-dd
     * @param date2     格式 yyyy-MM-dd
     * @return date1>date2——return 1     date1=date2 return 0     date1<date2——return -1
     */
    public static int compareToMonth(String date1, String date2) {
        // Only year and month are compared, so day 1 and day 31 of the same month return 0; empty
        // or unparseable input becomes the epoch through getLongTime.
        Calendar time1 = Calendar.getInstance();
        long longTime1 = getLongTime(date1, FORMAT_yyyy_MM_dd);
        time1.setTime(new Date(longTime1));
        Calendar time2 = Calendar.getInstance();
        long longTime2 = getLongTime(date2, FORMAT_yyyy_MM_dd);
        time2.setTime(new Date(longTime2));

        int year1 = time1.get(Calendar.YEAR);
        int month1 = time1.get(Calendar.MONTH);


        int year2 = time2.get(Calendar.YEAR);
        int month2 = time2.get(Calendar.MONTH);

        if (year1 > year2) {
            return 1;
        } else if (year1 == year2) {
            if (month1 > month2) {
                return 1;
            } else if (month1 == month2) {
                return 0;
            } else {
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * 比较两个日期
     *
     * @param date1     格式 yyyy-MM-dd
     * @param date2     格式 yyyy-MM-dd
     * @return date1>date2——return 1     date1=date2 return 0     date1<date2——return -1
     */
    public static int compareToDay(String date1, String date2) {
        // Compares year, then month, then day of year; every case not decided as 1 or 0 falls
        // through to -1, so an earlier date1 returns -1. Empty or unparseable strings parse as 0
        // and count as the epoch.
        Calendar time1 = Calendar.getInstance();
        long longTime1 = getLongTime(date1, FORMAT_yyyy_MM_dd);
        time1.setTime(new Date(longTime1));
        Calendar time2 = Calendar.getInstance();
        long longTime2 = getLongTime(date2, FORMAT_yyyy_MM_dd);
        time2.setTime(new Date(longTime2));

        int year1 = time1.get(Calendar.YEAR);
        int month1 = time1.get(Calendar.MONTH);
        int day1 = time1.get(Calendar.DAY_OF_YEAR);

        int year2 = time2.get(Calendar.YEAR);
        int month2 = time2.get(Calendar.MONTH);
        int day2 = time2.get(Calendar.DAY_OF_YEAR);

        if (year1 > year2) {
            return 1;
        } else if (year1 == year2) {
            if (month1 > month2) {
                return 1;
            } else if (month1 == month2) {
                if (day1 > day2) {
                    return 1;
                } else if (day1 == day2) {
                    return 0;
                }
            }
        }
        return -1;
    }

    /**
     * Holds one SimpleDateFormat per thread because a single instance is not safe to share between
     * threads while parsing; getDateFormat creates it lazily on the first call from each thread.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    public static SimpleDateFormat getDateFormat() {
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat(FORMAT_yyyy_MM_dd, Locale.CHINA));
        }
        return DateLocal.get();
    }

    /**
     * Parses with a fresh formatter in the default locale and time zone and returns epoch
     * milliseconds; an empty time or pattern, or text that fails to parse, returns 0, which
     * callers cannot tell apart from the epoch itself.
     */
    public static long getLongTime(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        if (TextUtils.isEmpty(pattern))
            return 0;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date d = null;
        long time1 = 0;
        try {
            d = sdf.parse(time);
            time1 = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time1;
    }

    /**
     * 获取指定日期是星期几
     *
     * @param date
     * @return
     */
    public static String getWeekOfDate(String date) {
        // An unparseable date leaves this empty string as the result.
        String weekOfDate = "";
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = format1.parse(date);
            Calendar cal = Calendar.getInstance();
            if (null != date1) {
                cal.setTime(date1);
            }
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 to 6,
            // a direct index into weekOfDays; the check below only keeps the index from going
            // negative.
            int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (w < 0) {
                w = 0;
            }
            weekOfDate = weekOfDays[w];
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return weekOfDate;
    }

    /**
     * 按指定格式格式化时间戳，格式为空时使用 yyyy-MM-dd HH:mm:ss
     */
    public static String getTimeString(Long timeStamp, String format) {
        SimpleDateFormat sdf = null;
        // A null or empty format falls back to the full yyyy-MM-dd HH:mm:ss pattern; each call
        // builds its own formatter, so nothing is shared between threads.
        sdf = TextUtils.isEmpty(format) ? new SimpleDateFormat(FORMAT_yyyy_MM_dd_HH_mm_ss) : new SimpleDateFormat(format);

        return sdf.format(new Date(timeStamp));

    }

    /**
     * 转换字符串显示
     *
     * @param strDate
     * @return
     */
    public static String getDataStr(long strDate) {
        // Defaults to putting the time on a new line below the day label.
        return getDataStr(strDate, true);
    }

    public static String getDataStr(long strDate, boolean isNewLine) {
        StringBuilder sb = new StringBuilder();
        // The full date-time text is what the string overload of IsWhichDay parses; only its date
        // part decides which label is chosen.
        String time = getTimeString(strDate, null);

        try {
            // Tests run for today, then -1, then -2; a timestamp three or more days old, or on a
            // future day, goes to the last branch. Yesterday at 08:05 gives "昨天\n08:05" with
            // isNewLine true, or "昨天 08:05" with false.
            if (IsWhichDay(time, 0)) {
                sb.append("今天");
                if (isNewLine) {
                    sb.append("\n");
                } else {
                    sb.append(" ");
                }
                sb.append(getTimeString(strDate, FORMAT_mm_ss));
            } else if (IsWhichDay(time, -1)) {
                sb.append("昨天");
                if (isNewLine) {
                    sb.append("\n");
                } else {
                    sb.append(" ");
                }
                sb.append(getTimeString(strDate, FORMAT_mm_ss));
            } else if (IsWhichDay(time, -2)) {
                sb.append("前天");
                if (isNewLine) {
                    sb.append("\n");
                } else {
                    sb.append(" ");
                }
                sb.append(getTimeString(strDate, FORMAT_mm_ss));
            } else {
                // Other days show MM-dd followed by HH:mm, with no year.
                sb.append(getTimeString(strDate, FORMAT_MM_dd));
                if (isNewLine) {
                    sb.append("\n");
                } else {
                    sb.append(" ");
                }
                sb.append(getTimeString(strDate, FORMAT_mm_ss));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    private String getTime() {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_yyyy_MM_dd_HH_mm_ss);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    /**
     * 获取今天及距今指定天数的日期
     *
     * @return
     */
    public static String[] getDayDistance(int distance) {
        // Returns two yyyy-MM-dd strings: today first, then today moved by distance days through
        // Calendar.add, which rolls over months and years. A negative distance gives a past day,
        // and 0 gives the same string twice.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String[] dateRange = new String[2];
        // 起始日
        Date curDate = new Date();
        String nowDay = formatter.format(curDate);
        dateRange[0] = nowDay;
        // 结束日
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, distance);
        String after = formatter.format(calendar.getTime());
        dateRange[1] = after;
        return dateRange;
    }

   public static String getyyyyMMDDHHmmss(String string){
       try {
           String htm = string;
           // Converts a "yyyy-MM-dd HH:mm:ss" string to a dotted date and drops the time; on any
           // exception, including unparseable text, the input is returned unchanged.
           Date t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(htm);
           return  new SimpleDateFormat("yyyy.MM.dd").format(t);
       } catch (Exception e) {
           e.printStackTrace();
           return string;
       }
   }
   public static String getyyyyMMDD(String string){
       try {
           String htm = string;
           // Same conversion, starting from a date-only string.
           Date t = new SimpleDateFormat("yyyy-MM-dd").parse(htm);
           return  new SimpleDateFormat("yyyy.MM.dd").format(t);
       } catch (Exception e) {
           e.printStackTrace();
           return string;
       }
   }
    public static String getyyyyMMDDHHMMSS(String string){
        try {
            String htm = string;
            // Keeps the time and switches the date separators to dots, but unlike the two methods
            // above a failure returns an empty string rather than the input.
            Date t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(htm);
            return  new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


}
