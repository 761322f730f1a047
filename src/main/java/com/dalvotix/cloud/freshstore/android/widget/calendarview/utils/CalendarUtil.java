/*
 * Builds month grids and date strings for the calendar. getMonthDate walks a Calendar day by day
 * from the Sunday on or before the 1st. It fills each DateBean with the solar parts, the lunar
 * names from solarToLunar and a month type. The string helpers take date parts and a separator,
 * and they zero-pad months and days to two digits. A non-numeric part passed to
 * calculateMonthByPresent makes Integer.parseInt throw.
 */
package com.dalvotix.cloud.freshstore.android.widget.calendarview.utils;

import android.icu.util.ChineseCalendar;

import com.dalvotix.cloud.freshstore.android.widget.calendarview.bean.DateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date helpers of the calendar: the day cells of a month, lunar names, and the "yyyy-MM-dd" style
 * texts the screens build from date parts.
 */
public class CalendarUtil {
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DAY_UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private CalendarUtil() {
    }

    private static String two(int value) {
        // Pads any value below 10 with one zero: 5 gives "05", 12 gives "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * The key of a day in the callers' maps: year, two-digit month and day joined by split, e.g.
     * "2024-03-05".
     */
    public static String getMapKey(int[] solar, String split) {
        // The year is written as it is, without padding.
        return solar[0] + split + two(solar[1]) + split + two(solar[2]);
    }

    /**
     * The first length parts of the array joined by split, e.g. ({"2024","03","15"}, "-", 2) is
     * "2024-03".
     */
    public static String getDateByStringArray(String[] parts, String split, int length) {
        StringBuilder sb = new StringBuilder();
        // Stops at whichever is shorter, length or the array, so a length larger than the array
        // joins all the parts.
        for (int i = 0; i < length && i < parts.length; i++) {
            if (i > 0) {
                sb.append(split);
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    /**
     * The month before (isBefore) or after the given {year, month, ...}: "yyyy-MM-01" with the day,
     * else "yyyy-MM" (with split as the separator).
     */
    public static String calculateMonthByPresent(String[] present, boolean isBefore, String split, boolean withDay) {
        int year = Integer.parseInt(present[0]);
        int month = Integer.parseInt(present[1]) + (isBefore ? -1 : 1);
        // Crossing a year boundary: {"2024","01"} going back gives 2023 and 12, and {"2024","12"}
        // going forward gives 2025 and 01.
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        String yearMonth = year + split + two(month);
        return withDay ? yearMonth + split + "01" : yearMonth;
    }

    /**
     * The lunar {month, day} names of a solar date, e.g. {"正月", "初一"}; the first day of a lunar
     * month shows the month name.
     */
    public static String[] solarToLunar(int year, int month, int day) {
        try {
            Calendar solar = Calendar.getInstance();
            // clear() drops the current time fields, so no leftover minutes, seconds or
            // milliseconds enter the instant.
            solar.clear();
            solar.set(year, month - 1, day, 12, 0);
            ChineseCalendar lunar = new ChineseCalendar(solar.getTime());
            // ChineseCalendar.MONTH is 0-based, so it indexes LUNAR_MONTHS directly. IS_LEAP_MONTH
            // marks a repeated month, whose name gets a prefix.
            int lunarMonth = lunar.get(ChineseCalendar.MONTH);
            int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
            boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            String monthName = (leap ? "闰" : "") + LUNAR_MONTHS[lunarMonth];
            // E.g. the first day of the second lunar month shows the month name "二月" instead of a
            // day name.
            String dayName = lunarDay == 1 ? monthName : lunarDayName(lunarDay);
            return new String[]{monthName, dayName};
        } catch (Throwable e) {
            return new String[]{"", ""};
        }
    }

    private static String lunarDayName(int day) {
        // Multiples of ten get fixed names. Other days join a tens prefix and a units name: 15 is
        // LUNAR_DAY_TENS[1] + LUNAR_DAY_UNITS[5], and 23 uses indexes 2 and 3.
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return LUNAR_DAY_TENS[day / 10] + LUNAR_DAY_UNITS[day % 10];
    }

    /**
     * The 42 cells (6 weeks, Sunday first) shown for a month, with the trailing days of the
     * previous month and the leading days of the next.
     */
    public static List<DateBean> getMonthDate(int year, int month) {
        List<DateBean> cells = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so this is the number of leading days taken from the
        // previous month: a month starting on Wednesday gives 3.
        int firstWeekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar.add rolls across month and year boundaries, e.g. from 1 March going back 3 days
        // lands in February.
        calendar.add(Calendar.DAY_OF_MONTH, -firstWeekDay);
        // 42 cells are six weeks, enough for any month's layout; the trailing cells come from the
        // next month.
        for (int i = 0; i < 42; i++) {
            int y = calendar.get(Calendar.YEAR);
            int m = calendar.get(Calendar.MONTH) + 1;
            int d = calendar.get(Calendar.DAY_OF_MONTH);
            DateBean bean = new DateBean();
            bean.setSolar(y, m, d);
            bean.setLunar(solarToLunar(y, m, d));
            // Comparing y * 12 + m keeps the order across years. For December 2024, a cell in
            // January 2025 gives 2025 * 12 + 1, which is greater than 2024 * 12 + 12, so its type
            // is 2.
            bean.setType(m == month ? 1 : (y * 12 + m < year * 12 + month ? 0 : 2));
            cells.add(bean);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return cells;
    }
}
