/*
 * Maps trend line codes 0 to 5 to constants both ways, through toInt and parse.
 */
package com.fr.android.chart.shape;

/**
 * The equation a trend line is fitted with (0 to 4), or a moving average (MA).
 */
public enum IFTrendLineType {
    LINEAR(0), POLYNOMIAL(1), LOG(2), EXPONENT(3), POWER(4), MA(5);

    private final int type;

    IFTrendLineType(int type) {
        this.type = type;
    }

    public int toInt() {
        return type;
    }

    public static IFTrendLineType parse(int type) {
        for (IFTrendLineType value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        // An unknown code such as 9 reads as POLYNOMIAL, not as the first constant LINEAR.
        return POLYNOMIAL;
    }
}
