/*
 * Checks money input by building the text as it would look after the edit, then accepting or
 * rejecting that edit. A point typed at the start becomes "0.". A second point or a third decimal
 * digit is refused.
 */
package com.dalvotix.cloud.freshstore.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most two decimals and one point; a leading point becomes "0.".
 */
public class MoneyValueFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The candidate text is the part before the replaced range, then the new input, then the
        // rest of the old text.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // A point typed at position 0, with no other point after it, is replaced by "0.". For
        // example, typing "." in front of "5" gives "0.5".
        if (".".equals(source.toString()) && dstart == 0 && result.indexOf('.', 1) < 0) {
            return "0.";
        }
        int dot = result.indexOf('.');
        if (dot >= 0) {
            if (result.indexOf('.', dot + 1) >= 0) {
                // Returning "" rejects the input and keeps the old text, and returning null
                // accepts it unchanged. For example, typing 5 after "12.34" would give three
                // decimals, so it is dropped.
                return "";
            }
            if (result.length() - dot - 1 > DECIMAL_DIGITS) {
                return "";
            }
        }
        return null;
    }
}
