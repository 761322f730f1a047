/*
 * Checks typed text against a regular expression for a signed decimal number.
 */
package com.dalvotix.cloud.freshstore.util;

import java.util.regex.Pattern;

/**
 * Number format checks of typed quantities.
 */
public class NumberValidationUtils {

    private NumberValidationUtils() {
    }

    /**
     * Whether the text is a number with a fractional part, e.g. "1.5" or "-0.25".
     */
    public static boolean isDecimal(String text) {
        // A point followed by at least one digit is required, so ".5" and "-0.25" match, but "5"
        // and "5." do not.
        return text != null && Pattern.matches("^[-+]?\\d*\\.\\d+$", text);
    }
}
