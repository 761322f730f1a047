/*
 * Wraps the result of Double.parseDouble on trimmed text in an immutable holder. Null, blank or
 * unreadable text all return the shared EMPTY instance, whose value is NaN.
 */
package com.fr.android.ifbase;

/**
 * Reads a number written as Java writes numbers ("12", "-3.5", "1e3"); text that is not such a
 * number gives EMPTY.
 */
public class IFNumberParser {

    public static final IFNumberParser EMPTY = new IFNumberParser(Double.NaN);

    private final double value;

    private IFNumberParser(double value) {
        this.value = value;
    }

    public static IFNumberParser readJavaFormatString(String text) {
        if (text == null) {
            return EMPTY;
        }
        String trimmed = text.trim();
        if (trimmed.length() == 0) {
            return EMPTY;
        }
        try {
            // parseDouble also accepts forms such as "NaN", "Infinity" and a trailing d or f,
            // which come through as values rather than EMPTY.
            return new IFNumberParser(Double.parseDouble(trimmed));
        } catch (NumberFormatException e) {
            return EMPTY;
        }
    }

    public double doubleValue() {
        return value;
    }
}
