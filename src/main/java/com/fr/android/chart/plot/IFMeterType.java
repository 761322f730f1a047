/*
 * Gives each meter look a fixed integer code that toInt writes and parse reads back.
 */
package com.fr.android.chart.plot;

/**
 * The look of a meter (gauge): the normal dial, the blue one, or the simple one.
 */
public enum IFMeterType {
    NORMAL(0), BLUE(1), SIMPLE(2);

    private final int type;

    IFMeterType(int type) {
        this.type = type;
    }

    public int toInt() {
        return type;
    }

    /**
     * Unknown codes fall back to NORMAL, so parse never returns null: 2 gives SIMPLE and 7 gives
     * NORMAL.
     */
    public static IFMeterType parse(int type) {
        for (IFMeterType value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return NORMAL;
    }
}
