/*
 * Encoding is delegated to IFLoginInfo.cjkEncode. Decoding replaces every bracketed group of one
 * to four hex digits with the char of that code and leaves other text as it is.
 */
package com.fr.android.utils;

import com.fr.android.app.IFLoginInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The report server's CJK encoding of texts in addresses: each character from 128 up (and '[' and
 * ']') is written as its hexadecimal code in brackets, e.g. "中" as "[4e2d]".
 */
public class IFCodeUtils {

    /**
     * Matches, for example, [41] or [4e2d]; more than four digits, or other characters inside the
     * brackets, do not match.
     */
    private static final Pattern ENCODED_CHAR = Pattern.compile("\\[([0-9a-fA-F]{1,4})\\]");

    public static String cjkEncode(String text) {
        return IFLoginInfo.cjkEncode(text);
    }

    public static String cjkDecode(String text) {
        if (text == null) {
            // Null decodes to the empty string.
            return "";
        }
        Matcher matcher = ENCODED_CHAR.matcher(text);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            char c = (char) Integer.parseInt(matcher.group(1), 16);
            // quoteReplacement keeps a decoded '$' or backslash from being read as a group
            // reference.
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(String.valueOf(c)));
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    public static boolean isCJKEncoded(String text) {
        // Any bracketed hex group counts, so plain text such as [12] is also taken as encoded.
        return text != null && ENCODED_CHAR.matcher(text).find();
    }
}
