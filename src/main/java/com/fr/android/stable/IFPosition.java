/*
 * Chart part positions with their numbers; parse maps a number back to its position.
 */
package com.fr.android.stable;

/**
 * Where a chart part (legend, axis, label, alert text) stands, by the number the server sends.
 */
public enum IFPosition {
    /**
     * 7 has no constant, so parse(7) gives NULL.
     */
    NULL(-1), CENTER(0), TOP(1), LEFT(2), BOTTOM(3), RIGHT(4), OUTSIDE(5), INSIDE(6), RIGHT_TOP(8);

    private final int position;

    IFPosition(int position) {
        this.position = position;
    }

    public int toInt() {
        return position;
    }

    public static IFPosition parse(int position) {
        for (IFPosition value : values()) {
            if (value.position == position) {
                return value;
            }
        }
        return NULL;
    }
}
