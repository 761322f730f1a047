/*
 * Both methods shorten a decimal text from its end for display, never parsing or rounding it, and
 * both return "" for null or empty input.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach;

import android.text.TextUtils;

/**
 * Number texts of the near-expiry screens. getPriceDesc drops trailing zeros of a decimal
 * ("12.500" gives "12.5", "3.0" gives "3"); getPriceDescFirst keeps at most two decimals
 * ("12.50" stays, "8.50" from 8.5 + "0" stays, "0.8500" gives "0.85").
 */
public class TextChangeUtils {

    /**
     * Zeros are stripped only when there is a point, so "100" keeps its zeros; the literal text
     * "null" also returns "".
     */
    public static String getPriceDesc(String number) {
        if (TextUtils.isEmpty(number) || "null".equals(number)) {
            return "";
        }
        if (number.contains(".")) {
            while (number.endsWith("0")) {
                number = number.substring(0, number.length() - 1);
            }
            if (number.endsWith(".")) {
                number = number.substring(0, number.length() - 1);
            }
        }
        return number;
    }

    public static String getPriceDescFirst(String number) {
        if (TextUtils.isEmpty(number) || number.startsWith("null")) {
            return "";
        }
        int point = number.indexOf('.');
        // Cuts rather than rounds, so "1.239" gives "1.23". Any text starting with "null" has
        // already returned "" above.
        if (point >= 0 && number.length() > point + 3) {
            return number.substring(0, point + 3);
        }
        return number;
    }
}
