/*
 * Derives a BI table's palette from a theme color and a style number (1 group-tinted, 2 white, 3
 * word style), and at construction any unknown style is treated like style 1. The constructor
 * precomputes the header line, group and per-level content colors once, and the getters then
 * choose between these arrays and fixed colors by style. No setters exist, so the theme and style
 * stay as constructed.
 */
package com.fr.android.bi.widget.table.model;

import android.graphics.Color;

public class IFBITableColor {
    private int themeColor, style;

    private int[] contentColors;
    private int[] groupColors;
    private int headLineColor;

    /**
     * Number of nesting levels that get distinct content colors; deeper levels reuse the last one.
     */
    private final static int COLOR_LEVEL = 5;

    public IFBITableColor(int themeColor, int style) {
        this.themeColor = themeColor;
        this.style = style;
        generateColors();
    }

    private void generateColors() {
        contentColors = new int[COLOR_LEVEL];

        float[] hsv = new float[3];
        // 1: 分组底色风格, 2: 白色风格, 3: word 风格
        switch (style) {
            case 1:
            default:
                Color.colorToHSV(themeColor, hsv);
                groupColors = new int[]{
                        getColorWithAlpha(themeColor, 0.2f),
                        getColorWithAlpha(themeColor, 0.05f)
                };
                // HSV components are fractions from 0 to 1, so 5/255 lowers saturation and raises
                // value by about 0.02, giving a header line slightly lighter than the theme.
                hsv[1] -= 5.f/255; // s
                hsv[2] += 5.f/255; // v
                headLineColor = Color.HSVToColor(hsv);

                // Content backgrounds are the theme color at alpha 0.2, 0.3, 0.4, 0.5 and 0.6 for
                // levels 0 to 4, so deeper levels get a stronger tint.
                for (int i = 0; i < COLOR_LEVEL; i++) {
                    contentColors[i] = getColorWithAlpha(themeColor, (float) (0.2 + i * 0.1));
                }
                break;
            // Only the header line color is set here: contentColors stays zero-filled and
            // groupColors stays null. This works because getContentColor and getGroupColor return
            // white for this style without reading the arrays.
            case 2:
                Color.colorToHSV(themeColor, hsv);
                hsv[1] += 10.f/255; // s
                hsv[2] -= 5.f/255; // v
                headLineColor = Color.HSVToColor(hsv);
                break;
            case 3:
                headLineColor = Color.parseColor("#bfbfbf");
                contentColors[0] = Color.WHITE;
                contentColors[1] = Color.parseColor("#f4f4f4");
                // hsv is rebuilt from the same grey on every pass, so levels 2 to 4 all get the
                // same slightly darker grey.
                for (int i = 2; i < COLOR_LEVEL; i++) {
                    Color.colorToHSV(Color.parseColor("#e5e5e5"), hsv);
                    hsv[2] -= 5.f/255; // v
                    contentColors[i] = Color.HSVToColor(hsv);
                }
                break;
        }
    }

    /**
     * Keeps the RGB channels of color and replaces its alpha with the given fraction scaled to
     * 0-255 and truncated; for example, 0.2 gives 51 and 0.05 gives 12. Fractions above 1 give
     * opaque white, and those below 0 give transparent.
     */
    private int getColorWithAlpha(int color, float alpha) {
        if (alpha > 1) {
            return Color.WHITE;
        }
        if (alpha < 0) {
            return Color.TRANSPARENT;
        }
        int newA = (int) (alpha * 0xff);
        return Color.argb(newA, Color.red(color), Color.green(color), Color.blue(color));
    }

    public int getThemeColor() {
        return themeColor;
    }

    public int getTitleColor() {
        if (style == 3) {
            return Color.parseColor("#656565");
        }
        return Color.WHITE;
    }

    public int getTitleBg() {
        if (style == 3) {
            return Color.WHITE;
        }
        return themeColor;
    }

    /**
     * Style 1 alternates its two tints between even and odd indexes through index % 2; every other
     * style, including unknown ones, returns white.
     */
    public int getGroupColor(int index) {
        int color;
        switch (style) {
            case 1:
                color = groupColors[index % 2];
                break;
            case 2:
                color = Color.WHITE;
                break;
            case 3:
                color = Color.WHITE;
                break;
            default:
                color = Color.WHITE;
        }

        return color;
    }

    public int getContentColor(int level) {
        if (style == 2) {
            return Color.WHITE;
        }

        // Levels at or above COLOR_LEVEL clamp to the last entry; for example, level 7 uses index
        // 4.
        int index = level >= COLOR_LEVEL ? COLOR_LEVEL - 1 : level;

        return contentColors[index];
    }

    public int getLineColor() {
        int color;
        switch (style) {
            case 1:
                color = Color.WHITE;
                break;
            case 2:
                color = Color.parseColor("#d5dadd");
                break;
            case 3:
                color = Color.parseColor("#bfbfbf");
                break;
            default:
                color = Color.WHITE;
                break;
        }

        return color;
    }

    public int getHeadLineColor() {
        return headLineColor;
    }

    public int getSummaryColor() {
        if (style != 3) {
            return Color.parseColor("#1a1a1a");
        }
        return themeColor;
    }

    public int getSummaryBackground() {
        if (style == 1) {
            return getColorWithAlpha(themeColor, 0.4f);
        }
        return Color.WHITE;
    }


}
