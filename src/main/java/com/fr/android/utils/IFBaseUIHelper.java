/*
 * Keeps two public, mutable arrays of date separators and SimpleDateFormat-style patterns.
 * convertNames rewrites their worded entries in place, so every reader sees the change once it has
 * run.
 */
package com.fr.android.utils;

import android.content.Context;

import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;

/**
 * The date forms that the parameter widgets read: KEY_REGEX holds the separators that tell the
 * forms apart, DATE_REGEX the forms themselves. The forms with year/month/day words follow the
 * app's language (convertNames).
 */
public class IFBaseUIHelper {

    /**
     * Index 3 is the worded separator, which convertNames replaces.
     */
    public static String[] KEY_REGEX = {"-", "/", ".", "年"};

    public static String[] DATE_REGEX = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyy/MM",
            "yyyy.MM.dd", "yyyy.MM",
            "yyyy年MM月dd日", "yyyy年MM月"
    };

    /**
     * Puts the language's year, month and day words into the worded forms.
     */
    public static void convertNames(Context context) {
        String year = IFInternationalUtil.getString(context, "fr_year");
        String month = IFInternationalUtil.getString(context, "fr_month");
        String day = IFInternationalUtil.getString(context, "fr_day");
        // Leaves the arrays alone when any word is empty or the lookup returned the key itself,
        // that is, when there is no translation.
        if (IFStringUtils.isEmpty(year) || IFStringUtils.isEmpty(month) || IFStringUtils.isEmpty(day)
                || "fr_year".equals(year)) {
            return;
        }
        // Indexes 9 and 10 must stay the worded day and month forms for these writes to fit.
        KEY_REGEX[3] = year;
        // The words are quoted so the pattern treats them as literal text: with the words year,
        // month and day this gives yyyy'year'MM'month'dd'day'.
        DATE_REGEX[9] = "yyyy'" + year + "'MM'" + month + "'dd'" + day + "'";
        DATE_REGEX[10] = "yyyy'" + year + "'MM'" + month + "'";
    }
}
