/*
 * Copies the text, or an empty string for null, into a SpannableStringBuilder and sets one
 * absolute-size span when the range fits.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * Text spans.
 */
public class SpannUtils {

    private SpannUtils() {
    }

    /**
     * The text with the characters [start, end) in the given size (sp), e.g. a smaller "¥" sign.
     */
    public static SpannableStringBuilder setSpanWithIncludeSizeAll(CharSequence text, int start, int end, int sizeSp) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        // A bad or empty range returns the text without a span, so setSpan never sees an index it
        // would throw on.
        if (start >= 0 && end <= builder.length() && start < end) {
            builder.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return builder;
    }
}
