/*
 * Parses and formats dates with patterns given by the caller in the default locale. It returns the
 * current date instead of failing on null, empty or unparsable input.
 */
package com.dalvotix.cloud.freshstore.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting with a given pattern.
 */
public class MyDateUtil {

    private MyDateUtil() {
    }

    /**
     * Parses the first 10 characters of the text (the date part) with the pattern; the current
     * date when the text is empty or does not match.
     */
    public static Date getDate10ByStr(String text, String pattern) {
        if (text == null || text.isEmpty()) {
            return new Date();
        }
        // Only the first 10 characters are parsed, so any time that follows the date in a longer
        // text is dropped before parsing.
        String day = text.length() > 10 ? text.substring(0, 10) : text;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(day);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public static String date2Str(Date date, String pattern) {
        // A null date formats the current time.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date == null ? new Date() : date);
    }
}
