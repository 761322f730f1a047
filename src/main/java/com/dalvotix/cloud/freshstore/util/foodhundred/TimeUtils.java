/*
 * Static helpers that read the system clock and format dates, either with a formatter the caller
 * passes or with a fixed year-to-second pattern.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time and date formatting.
 */
public class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /**
     * The current time in milliseconds.
     */
    public static long getSystemMimTime() {
        return System.currentTimeMillis();
    }

    public static String getCurTimeString(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String date2String(Date date) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads. It uses the device's default locale.
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(date);
    }
}
