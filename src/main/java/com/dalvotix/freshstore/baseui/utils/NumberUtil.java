package com.dalvotix.freshstore.baseui.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtil {

    /** Rounds to two decimals (half up). */
    public static double decimalDouble(double value) {
        return round(value, 2);
    }

    public static double decimalDouble2(double value) {
        return round(value, 2);
    }

    /** Two decimals of a number given as text; empty or unreadable text stays as it is. */
    public static String decimalDouble2(String value) {
        if (value == null || value.trim().isEmpty()) {
            return value == null ? "" : value;
        }
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static double decimalDouble3(double value) {
        return round(value, 3);
    }

    /** An amount with thousands separators and two decimals, e.g. 1,234.50. */
    public static String decimalFormat(double value) {
        return new DecimalFormat("#,##0.00").format(value);
    }

    /** A quantity with thousands separators and up to three decimals. */
    public static String decimalFormat3(double value) {
        return new DecimalFormat("#,##0.###").format(value);
    }

    private static double round(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
