/*
 * Turns dates, millisecond counts and date texts into Date, and Date back into text. string2Date
 * is the core: it tries, strictly, each server pattern whose length matches the trimmed text and
 * falls back to a plain millisecond count; object2Date, convertFormatDateString2Date,
 * convertToFormatDateString and formatDate all route texts through it. Each parse builds its own
 * SimpleDateFormat, while the three public DateFormat constants are shared instances.
 */
package com.fr.android.ifbase;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the report server and the parameter widgets write them.
 */
public class IFDateUtils {

    /**
     * Fixed US-locale formats, so digits and separators do not vary with the device language.
     */
    public static final DateFormat DATEFORMAT1 = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
    public static final DateFormat DATEFORMAT2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final DateFormat DATETIMEFORMAT6 = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss.SSS", Locale.US);

    /**
     * The forms a date may come in from the server, longest first.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy.MM.dd",
            "yyyyMMdd", "yyyy-MM", "HH:mm:ss"
    };

    /**
     * A date, a number of milliseconds or a date text as a Date. What can't be read gives null when
     * returnNull is set, else the current time.
     */
    public static Date object2Date(Object object, boolean returnNull) {
        // A Number is read as milliseconds, so a Long 0 gives the epoch; any other non-null object
        // goes through its toString.
        Date date = null;
        if (object instanceof Date) {
            date = (Date) object;
        } else if (object instanceof Number) {
            date = new Date(((Number) object).longValue());
        } else if (object != null) {
            // Passes true so that an unreadable text gives null here and the returnNull choice is
            // applied once below.
            date = string2Date(object.toString(), true);
        }
        if (date == null && !returnNull) {
            return new Date();
        }
        return date;
    }

    /**
     * A date text in one of the server's forms (or a number of milliseconds) as a Date.
     */
    public static Date string2Date(String text, boolean returnNull) {
        if (text != null) {
            String value = text.trim();
            for (String pattern : PATTERNS) {
                // Only patterns of the same length as the text, quotes removed, are tried, so
                // "yyyy-MM-dd'T'HH:mm:ss" counts as 19 characters. A 10-character text tries
                // yyyy-MM-dd, yyyy/MM/dd and yyyy.MM.dd in that order, and an eight-digit text
                // tries yyyyMMdd then HH:mm:ss. The check also keeps a short pattern from reading
                // just the front of a longer text.
                if (value.length() != pattern.replace("'", "").length()) {
                    continue;
                }
                // The first pattern that reads wins, so the order of PATTERNS decides between
                // same-length forms.
                Date date = parse(value, pattern);
                if (date != null) {
                    return date;
                }
            }
            // Nine or more digits, optionally negative, are read as milliseconds since the epoch;
            // shorter digit runs never are, so an eight-digit text is tried only as a date
            // pattern.
            if (value.matches("-?\\d{9,}")) {
                return new Date(Long.parseLong(value));
            }
        }
        // A null text or no match ends here: null when returnNull is set, else the current time.
        return returnNull ? null : new Date();
    }

    /**
     * The date of the day; month counts from 1.
     */
    public static Date createDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, so the result is midnight of that day with zero
        // milliseconds; otherwise the time of the call would remain.
        calendar.clear();
        // Month 1 becomes Calendar's 0, January; the Calendar is lenient, so a day past the
        // month's end rolls into the next month.
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }

    /**
     * A date text in the given format as a Date; null when it does not read.
     */
    public static Date convertFormatDateString2Date(String text, String format) {
        // An empty text gives null at once, before any parsing.
        if (IFStringUtils.isEmpty(text)) {
            return null;
        }
        // The given format is tried first, strictly and without the length check; if it is empty
        // or fails, the server patterns follow.
        if (IFStringUtils.isNotEmpty(format)) {
            Date date = parse(text.trim(), format);
            if (date != null) {
                return date;
            }
        }
        return string2Date(text, true);
    }

    /**
     * A date text in any of the server's forms, written in the given format; the text as it came
     * when it does not read.
     */
    public static String convertToFormatDateString(String text, String format) {
        Date date = string2Date(text, true);
        // An unreadable text or an empty format returns the input unchanged, and a null text comes
        // back as null.
        if (date == null || IFStringUtils.isEmpty(format)) {
            return text;
        }
        // Output uses the device's default locale, unlike parsing, which always uses US, so month
        // and day names come out localized.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * A date text in one form: "yyyy-MM-dd" for a day, "yyyy-MM-dd HH:mm:ss" when it has a time.
     */
    public static String formatDate(String text) {
        Date date = string2Date(text, true);
        if (date == null) {
            return text;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only hour, minute and second decide, so a time of exactly midnight, or one with just
        // milliseconds, is written as a bare day.
        boolean hasTime = calendar.get(Calendar.HOUR_OF_DAY) != 0 || calendar.get(Calendar.MINUTE) != 0
                || calendar.get(Calendar.SECOND) != 0;
        String pattern = hasTime ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static Date parse(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // Non-lenient, so out-of-range fields such as month 13 or hour 25 fail instead of rolling
        // over.
        format.setLenient(false);
        try {
            // DateFormat.parse reads from the start of the text and can ignore what follows a
            // match; string2Date's length check limits this to same-length texts.
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
