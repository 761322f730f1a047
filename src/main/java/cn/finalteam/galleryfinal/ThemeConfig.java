/*
 * Holds the picker's colours as ARGB ints and its icons as drawable resource ids, with defaults in
 * the field initialisers. There are no setters, so the Builder yields an instance carrying exactly
 * these defaults.
 */
package cn.finalteam.galleryfinal;

/**
 * The picker's colours and icons.
 */
public class ThemeConfig {

    /**
     * The leading FF in each ARGB value makes the colour fully opaque.
     */
    private int titleBarBgColor = 0xFF3F51B5;
    private int titleBarTextColor = 0xFFFFFFFF;
    private int titleBarIconColor = 0xFFFFFFFF;
    private int checkNornalColor = 0xFFD2D2D7;
    private int checkSelectedColor = 0xFF3F51B5;
    /**
     * Drawable resource ids; PhotoListAdapter draws iconCheck as each cell's check mark.
     */
    private int iconBack = R.drawable.ic_gf_back;
    private int iconClear = R.drawable.ic_gf_clear;
    private int iconCheck = android.R.drawable.checkbox_on_background;

    public int getTitleBarBgColor() {
        return titleBarBgColor;
    }

    public int getTitleBarTextColor() {
        return titleBarTextColor;
    }

    public int getTitleBarIconColor() {
        return titleBarIconColor;
    }

    public int getCheckNornalColor() {
        return checkNornalColor;
    }

    public int getCheckSelectedColor() {
        return checkSelectedColor;
    }

    public int getIconBack() {
        return iconBack;
    }

    public int getIconClear() {
        return iconClear;
    }

    public int getIconCheck() {
        return iconCheck;
    }

    /**
     * build returns the one instance the builder owns, so repeated calls give the same object.
     */
    public static class Builder {
        private final ThemeConfig config = new ThemeConfig();

        public ThemeConfig build() {
            return config;
        }
    }
}
