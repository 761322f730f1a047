/*
 * Formats an epoch-millisecond time with the caller's SimpleDateFormat pattern in the device's
 * default locale and time zone, using a new formatter on every call.
 */
package com.dalvotix.cloud.freshstore.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time in milliseconds.
 */
public class DateFormatUtil {

    private DateFormatUtil() {
    }

    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}
