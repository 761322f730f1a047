package com.dalvotix.vender.baseUI.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String FORMAT_DATE = "yyyy-MM-dd";
    /** The forms a date is shown or kept in on the promoter screens. */
    private static final String[] PATTERNS = {"yyyy年MM月dd日", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd"};

    /** A time in milliseconds as yyyy-MM-dd. */
    public static String getDateString(long time) {
        return new SimpleDateFormat(FORMAT_DATE, Locale.getDefault()).format(new Date(time));
    }

    /** A time in milliseconds in the given pattern. */
    public static String getTimeString(long time, String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? FORMAT_DATE : pattern, Locale.getDefault())
                .format(new Date(time));
    }

    /** A shown date (yyyy年MM月dd日, yyyy-MM-dd, ...) as a Calendar; null when the text is no date. */
    public static Calendar calendarFormatString(String text) {
        Date date = parse(text);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** A kept date (yyyy-MM-dd, ...) as a Date; now when the text is no date. */
    public static Date dateFormatString(String text) {
        Date date = parse(text);
        return date == null ? new Date() : date;
    }

    /** The date the given number of days after (or before, when negative) the given one. */
    public static Date getNewDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** Whether the first date lies before the second. */
    public static boolean before(String start, String end) {
        Date startDate = parse(start);
        Date endDate = parse(end);
        return startDate != null && endDate != null && startDate.before(endDate);
    }

    private static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                format.setLenient(false);
                return format.parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
