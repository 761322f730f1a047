/*
 * Converts loose values into numbers or display text, and offers ASCII-letter and URL checks. For
 * input that is not already a Number, objectToNumber goes through objectToString and then
 * IFStableUtils.string2Number, so both directions follow the IFStableUtils rules.
 */
package com.fr.android.ifbase;

import java.net.URL;
import java.util.Date;

public class IFGeneralUtils {
    public static int ascCode0 = 48;
    public static int ascCode9 = 57;
    public static int ascCodea = 97;
    public static int ascCodef = 102;
    public static int ascCodez = 122;
    public static int ascCodeA = 65;
    public static int ascCodeZ = 90;
    public static int ascCodeW = 87;
    private static final int TAIL_LENGTH = 9;

    /**
     * A Number is returned as is; anything else is stringified, trimmed and parsed. A null or
     * unparsable result becomes 0 unless nullAllowed is set: for example " 12 " gives 12, and
     * "abc" gives 0.
     */
    public static Number objectToNumber(Object obj, boolean nullAllowed) {
        Number n = 0;
        if (obj == null) {
            return nullAllowed ? null : n;
        }
        if (obj instanceof Number) {
            return (Number) obj;
        } else {
            String s = objectToString(obj);
            s = s != null ? s.trim() : s;
            n = string2Number(s);
        }
        if (n == null && !nullAllowed) {
            n = 0;
        }
        return n;
    }

    public static String objectToString(Object obj) {
        String textValue = "";

        // Null is read as the empty string, so null input yields "".
        if (obj == null) {
            obj = textValue;
        }

        if (obj instanceof String) {
            textValue = (String) obj;
        } else if (obj instanceof Number) {
            textValue = IFStableUtils.convertNumberStringToString((Number) obj, false);
        } else if (obj instanceof Date) {
            textValue = obj.toString();
        } else {
            textValue = obj.toString();
        }
        return textValue;
    }

    public static Number string2Number(String str) {
        return IFStableUtils.string2Number(str);
    }

    /**
     * Only A-Z and a-z count as letters; accented or non-Latin letters return false.
     */
    public static boolean isLetter(char c) {
        return (c >= ascCodeA && c <= ascCodeZ) || (c >= ascCodea && c <= ascCodez);
    }

    public static boolean isURL(String url) {
        url = !IFStringUtils.contains(url, "http://") ? "http://" + url : url;
        try {
            URL u = new URL(url);
            return !IFStringUtils.isEmpty(u.getHost());
        } catch (Exception e) {
            return false;
        }

    }
}
