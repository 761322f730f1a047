/*
 * Matches whole strings against two fixed patterns. Null input gives false without reaching the
 * matcher.
 */
package com.dalvotix.cloud.freshstore.util;

import java.util.regex.Pattern;

/**
 * Phone number checks.
 */
public class RegexUtil {
    /** A mainland mobile number: 11 digits starting with 1. */
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    /** A fixed-line number with an optional area code, e.g. 010-12345678. */
    private static final String REGEX_TEL = "^0\\d{2,3}[- ]?\\d{7,8}$";

    private RegexUtil() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        // Pattern.matches needs the whole input to match, so added spaces or a country prefix make
        // the check fail.
        return input != null && Pattern.matches(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isTel(CharSequence input) {
        return input != null && Pattern.matches(REGEX_TEL, input);
    }
}
