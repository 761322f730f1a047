/*
 * Formats timestamps with SimpleDateFormat and counts whole days between two yyyy-MM-dd strings,
 * parsing them with a per-thread formatter from getDateFormat.
 */
package com.dalvotix.freshstore.baseui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * 86,400,000 ms, which fits in an int.
     */
    public static final int ONE_DAY = 1000 * 60 * 60 * 24;

    public static String convertDate(String pattern, long dateTimeStamp) {
        SimpleDateFormat simpleDateFormat;
        if (JavaUtil.isEmpty(pattern)) {
            // An empty pattern falls back to full date and time; formatting uses the device's
            // default time zone.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else {
            simpleDateFormat = new SimpleDateFormat(pattern);
        }
        return simpleDateFormat.format(new Date(dateTimeStamp));
    }

    /**
     * 取时分秒
     * @return
     */
    public static String getCurrentDateHourMinSec(){
        return convertDate("HH:mm:ss", System.currentTimeMillis());
    }

    //使用SimpleDateFormat格式化日期
    public static String formatCurDate(){

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }


    /**
     * SimpleDateFormat keeps parse state inside the object, so each thread gets its own lazily
     * created instance here.
     */
    private static ThreadLocal<SimpleDateFormat> LocalDate = new ThreadLocal<>();

    /**
     * 线程安全的时间转换
     */
    public static SimpleDateFormat getDateFormat() {
        if (LocalDate.get() == null) {
            LocalDate.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return LocalDate.get();
    }

    /**
     * 返回第一个日期和第二个日期的天数差 只能是yyyy-MM-dd  2018-10-31
     *
     * @param endDate
     * @param beginDate
     * @return
     */
    public static int getTwoDateSpaceDays(String endDate, String beginDate) throws ParseException {
        // Text that does not begin with a yyyy-MM-dd date throws ParseException to the caller.
        Date endS = getDateFormat().parse(endDate);
        Date beginS = getDateFormat().parse(beginDate);

        int days = 0;
        if (endS != null && beginS != null) {
            Calendar aCalendar = Calendar.getInstance();
            aCalendar.setTime(endS);
            Calendar bCalendar = Calendar.getInstance();
            bCalendar.setTime(beginS);

            long between_days = (aCalendar.getTimeInMillis() - bCalendar.getTimeInMillis());
            // Only full days count, and negative spans give 0. End 2018-10-31 and begin 2018-10-29
            // give 172,800,000 ms, so 2; with the dates swapped, the result is 0.
            if (between_days >= ONE_DAY) {
                days = (int) (between_days / ONE_DAY);
            }
        }
        return days;
    }


}
