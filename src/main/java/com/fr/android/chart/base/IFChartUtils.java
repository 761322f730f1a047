/*
 * Builds per-series fill colors from a fill style. When the style is missing or default, it falls
 * back to a shared previous style and then to the default palette.
 */
package com.fr.android.chart.base;

import com.fr.android.chart.IFChartAttrFillStyle;

public class IFChartUtils {

    /**
     * Shared by all callers. When it holds a non-default style, that style replaces any null or
     * default style passed in.
     */
    public static IFChartAttrFillStyle preStyle = null;

    /**
     * 色彩数组
     * @param style
     * @param size
     * @return
     */
    public static int []createFillColorArray(IFChartAttrFillStyle style, int size) {
        // Returns exactly size colors. Accent styles take the style's color at each index.
        // Gradient styles with exactly two colors interpolate between them through
        // IFBaseChartUtils.getSeriesColor. Any other style leaves the entries at 0.
        int[] ret = new int[size];

        if (null == style || style.getColorStyle() == IFColorStyle.COLOR_DEFAULT) {
            if (preStyle != null && preStyle.getColorStyle() != IFColorStyle.COLOR_DEFAULT){
                // The recursion stops after one step, because preStyle is non-default here.
                return createFillColorArray(preStyle, size);
            } else {
                for (int i = 0; i < size; i++) {
                    // Example: with size 40, index 35 gets palette entry 35 % 32 = 3.
                    ret[i] = IFChartConstants.CHART_COLOR_ARRAY[i % IFChartConstants.CHART_COLOR_ARRAY.length];
                }
                return ret;
            }
        } else {
            if (style.getColorStyle() == IFColorStyle.COLOR_ACC) {
                for (int i = 0; i < size; i++) {
                    ret[i] = style.getColorIndex(i);
                }
            } else if (style.getColorStyle() == IFColorStyle.COLOR_GRADIENT) {
                if(style.getColorSize() == 2) {
                    for (int i = 0; i < size; i++) {
                        ret[i] = IFBaseChartUtils.getSeriesColor(
                                style.getColorIndex(0), style.getColorIndex(1), i, size);
                    }
                }
            }
        }
        return ret;
    }
}
