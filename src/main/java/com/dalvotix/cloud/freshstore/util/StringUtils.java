/*
 * Wraps the TextUtils emptiness check, and formats the text form of any value as a number with two
 * decimals.
 */
package com.dalvotix.cloud.freshstore.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * Text checks and price formatting.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * A price with two decimals ("12.50"); "" for an empty value and the text itself when it is not a
     * number.
     */
    public static String toDecimalFormat(Object value) {
        if (value == null || TextUtils.isEmpty(String.valueOf(value))) {
            return "";
        }
        try {
            // The value's string form is parsed as a double and formatted with the default
            // locale's symbols. "0.00" keeps a leading zero and rounds half-even: 12.5 gives
            // "12.50" and 0.125 gives "0.12".
            return new DecimalFormat("0.00").format(Double.parseDouble(String.valueOf(value)));
        } catch (NumberFormatException e) {
            return String.valueOf(value);
        }
    }
}
