/*
 * Builds a java.text.Format from a coded string. A leading "D" gives a SimpleDateFormat over the
 * rest of the string, a leading "T" gives the shared IFTextFormat, and anything else is used as a
 * DecimalFormat pattern.
 */
package com.fr.android.ifbase;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;

public class IFFormatFactory {
    public static Format string2Format(String formatStr) {
        if (IFStringUtils.isEmpty(formatStr)) {
            return null;
        }
        Format format = null;
        if (formatStr.startsWith("D")) {
            String dateFormat = formatStr.substring(1, formatStr.length());
            format = new SimpleDateFormat(dateFormat);
        } else if (formatStr.startsWith("T")) {
            format = IFTextFormat.getInstance();
        } else {
            DecimalFormat df = new DecimalFormat("");
            format = df;
            // The generic currency sign ¤ is replaced by ￥ before the pattern is applied.
            df.applyPattern(formatStr.replace("¤", "￥"));
        }
        return format;
    }
}
