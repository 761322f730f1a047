/*
 * Formats values as display text: numbers go through IFStableUtils with a true flag, other objects
 * through IFGeneralUtils, and parsing returns the input string unchanged. One shared instance is
 * handed out by getInstance, and readResolve makes deserialized copies resolve back to it.
 */
package com.fr.android.ifbase;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

public class IFTextFormat extends Format {

    private static IFTextFormat format = new IFTextFormat();

    private IFTextFormat() {
    }

    public static IFTextFormat getInstance() {
        return format;
    }

    /**
     * Ignores the given buffer and position and always returns a new buffer; a null object gives
     * an empty buffer.
     */
    public StringBuffer format(Object o, StringBuffer stringBuffer, FieldPosition pos) {
        if (o == null) {
            return new StringBuffer();
        }
        if (o instanceof Number) {
            return new StringBuffer(IFStableUtils.convertNumberStringToString((Number) o, true));
        }
        return new StringBuffer(IFGeneralUtils.objectToString(o));
    }

    public Object parseObject(String value, ParsePosition parsePosition) {
        return value;
    }

    /**
     * Only the shared instance counts as equal, which holds for deserialized copies because
     * readResolve swaps them for it.
     */
    public boolean equals(Object o) {
        return o == format;
    }


    private Object readResolve() {
        return format;
    }
}
