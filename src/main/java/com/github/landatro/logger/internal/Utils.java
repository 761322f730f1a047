/*
 * Holds static text helpers for the logger; the private constructor keeps it from being
 * instantiated.
 */
package com.github.landatro.logger.internal;

/**
 * Text helpers of the logger.
 */
public final class Utils {

    private Utils() {
    }

    /** tag, a line break, then text and suffix; without a tag only text and suffix. */
    public static String concat(String tag, String text, String suffix) {
        // For example, ("T", "msg", "!") gives "T\nmsg!"; a null text is appended as "null".
        StringBuilder sb = new StringBuilder();
        if (tag != null && tag.length() > 0) {
            sb.append(tag).append('\n');
        }
        sb.append(text);
        if (suffix != null) {
            sb.append(suffix);
        }
        return sb.toString();
    }
}
