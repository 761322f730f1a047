/*
 * Image layouts with the numbers they are stored under.
 */
package com.fr.android.stable;

/**
 * How a background image is laid out in its box.
 */
public enum IFImagePosition {
    CENTER(0), TILED(1), EXTEND(2), ADJUST(3), DEFAULT(4);

    private final int layout;

    IFImagePosition(int layout) {
        this.layout = layout;
    }

    public int toInt() {
        return layout;
    }

    /**
     * An unknown number gives DEFAULT, the same value as 4.
     */
    public static IFImagePosition parse(int layout) {
        for (IFImagePosition value : values()) {
            if (value.layout == layout) {
                return value;
            }
        }
        return DEFAULT;
    }
}
