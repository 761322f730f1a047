/*
 * Converts CSS-style rgb/rgba strings to packed Android colors. It also converts between dp, sp
 * and px, scales chart sizes and text against a 320 dpi standard, and maps PC pixel values onto
 * device pixels by densityDpi. Methods without a Context parameter read IFContextHelper and use a
 * fixed fallback scale when it returns null.
 */
package com.fr.android.stable;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.fr.android.ifbase.IFContextHelper;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IFHelper {
    private static final float HALF = 0.5f;
    private static final float THOUSAND = 1000;
    private static final float TEN = 10;
    private static final double DEFAULT_SCALE = 2;
    private static final int THREE_TWO_ZERO = 320;
    private static final float STANDARD_DPI = 320f;
    private static final float NINE_SIX = 96f;

    /**
     * A null input throws. Any other string, or one that does not match the pattern, returns 0.
     * The patterns allow spaces after commas but not before them. For example, "rgba(255, 0, 0,
     * 0.5)" gives alpha (int) 127.5 = 127, and "rgb(300, 0, 0)" clamps red to 255.
     */
    public static int rgb2Color(String color) {

        int colorInt = 0;

        if (color.startsWith("rgba(")) {

            //Groups 1-3 are the red, green and blue values, group 4 is the alpha value

            String regafrx = "rgba *\\( *([0-9]+), *([0-9]+), *([0-9]+), *([0-9]*\\.?[0-9]+) *\\)";

            Pattern pattern = Pattern.compile(regafrx);

            Matcher matcher = pattern.matcher(color);

            if (matcher.matches()) {

                // Integer.valueOf throws if the digit run is too long for an int.
                int r = Integer.valueOf(matcher.group(1));

                int g = Integer.valueOf(matcher.group(2));

                int b = Integer.valueOf(matcher.group(3));

                double a = Double.valueOf(matcher.group(4));

                colorInt = Color.argb(checkColorInt((int) (a * 255)), checkColorInt(r), checkColorInt(g), checkColorInt(b));
            }

        } else if (color.startsWith("rgb(")) {

            String regafrx =
                    "rgb *\\( *([0-9]+), *([0-9]+), *([0-9]+) *\\)";

            Pattern pattern = Pattern.compile(regafrx);

            Matcher matcher = pattern.matcher(color);

            if (matcher.matches()) {

                int r = Integer.valueOf(matcher.group(1));

                int g = Integer.valueOf(matcher.group(2));

                int b = Integer.valueOf(matcher.group(3));

                colorInt = Color.rgb(checkColorInt(r), checkColorInt(g), checkColorInt(b));
            }
        }

        return colorInt;

    }

    /**
     * Clamps to the range 0..255.
     */
    private static int checkColorInt(int input) {
        int t = 0xff;
        return Math.max(Math.min(input, t), 0);
    }

    public static int dip2px(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue * scale + HALF);
    }

    /**
     * Without a context the scale is 1, so the value passes through rounded.
     */
    public static int sp2px(float pxValue) {
        float scale = 1f;
        if (IFContextHelper.getDeviceContext() != null) {
            scale = IFContextHelper.getDeviceContext().getResources().getDisplayMetrics().scaledDensity;
        }
        return (int) (pxValue * scale + HALF);
    }

    public static int dip2px4Chart(float pxValue) {
        float scale = 1f;
        if (IFContextHelper.getDeviceContext() != null) {
            scale = IFContextHelper.getDeviceContext().getResources().getDisplayMetrics().density;
        }
        return (int) (pxValue * scale + HALF);
    }

    //图表文字的缩放比例按设备DPI与标准DPI的比值修正
    public static int dip2px4ChartText(float pxValue) {
        Context context = IFContextHelper.getDeviceContext();
        float scale = 1f;
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Density is corrected by sqrt(320 / dpi). At 480 dpi and density 3 this gives 3 ×
            // 0.816 ≈ 2.45, so 10 becomes 25.
            scale = (float) (metrics.density * Math.sqrt(STANDARD_DPI / metrics.densityDpi));
        }
        return (int) (pxValue * scale + HALF);
    }

    /**
     *  在图表中，由于默认图形的DPI=320，设备的DPI和标准DPI的差距会导致大小计算的差异。
     *  如果当设备DPI>320时，就不需要多余处理。否则需要加入对应的修正比例计算。
     */
    public static float calculateSize(float size) {
        float dpi = STANDARD_DPI;
        if (IFContextHelper.getDeviceContext() != null) {
            dpi = IFContextHelper.getDeviceContext().getResources().getDisplayMetrics().densityDpi;
            // Only lower densities shrink the size: 12 at 240 dpi becomes 9.
            if (dpi < STANDARD_DPI) {
                size = (size * dpi) / STANDARD_DPI;
            }
        }
        return size;
    }

    /**
     * 将像素转换成虚拟像素
     * 返回单位是虚拟像素
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + HALF);
    }

    public static int number2px(Context context, int pxValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The value is truncated to hundredths, then multiplied by 381. After the division below
        // this comes to the value divided by 96, in inches, which applyDimension turns into pixels
        // using xdpi.
        float p = px2Float(pxValue);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, p * TEN / 36576 / THOUSAND, metrics);
        return (int) px;
    }

    private static double getSize(DisplayMetrics dm) {
        //利用dm中的宽高像素和x,y方向的分辩率求出屏幕对角线的英寸数
        double diagonalPixelsPerInch = Math.sqrt(Math.pow(dm.widthPixels / dm.xdpi, 2)
                + Math.pow(dm.heightPixels / dm.ydpi, 2));
        return diagonalPixelsPerInch;
    }

    private static float px2Float(float px) {
        BigDecimal bigDecimal = new BigDecimal(px + "");
        bigDecimal = bigDecimal.multiply(new BigDecimal("100"));
        return bigDecimal.longValue() * 381f;
    }

    //pc像素和手机之间printdpi的修改
    public static int pcPix2MobilePix(Context context, int pxValue) {
        // Treats the input as 96-dpi pixels. For example, 12 at 480 dpi gives 60.
        return (int) (pxValue / NINE_SIX * context.getResources().getDisplayMetrics().densityDpi);
    }

    public static int pcPix2MobilePix4Chart(float pxValue) {
        float scale = NINE_SIX;
        if (IFContextHelper.getDeviceContext() != null) {
            scale = IFContextHelper.getDeviceContext().getResources().getDisplayMetrics().densityDpi;
            return (int) (pxValue * (scale / NINE_SIX));
        }

        // Without a context, a fixed factor of 2 is used.
        return (int) (pxValue * DEFAULT_SCALE);
    }
}
