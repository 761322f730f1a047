/*
 * Measures and draws chart label text, either as normal lines or as a vertical column built one
 * character at a time. Callers turn an IFChartTextAttr into an IFStyle holding the font, a
 * vertical flag taken from the align setting, zero padding and the rotation. The horizontal paths
 * first turn the two-character escape backslash-n into real line breaks. Vertical measuring and
 * vertical drawing share one rule: characters above 127 other than the ellipsis stand upright and
 * stack by glyph height, while the rest turn 90 degrees and advance by glyph width. Because of
 * this, the sizes reported for layout match what is drawn.
 */
package com.fr.android.chart.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.fr.android.base.IFBaseUtils;
import com.fr.android.base.IFGraphHelper;
import com.fr.android.base.IFStyle;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFFont;
import com.fr.android.ifbase.IFStringUtils;

public class IFGlyphUtils {

    private static final double PIE_ANGLE = 180;
    private static final char ELLIPSIS = '…';


    /**
     * Draws nothing for null bounds or empty text. A null textAttr falls back to a default
     * attribute.
     */
    public static void drawStrings(Canvas gp, Paint paint, String text, IFChartTextAttr textAttr, IFChartRect bounds) {

        if (null == bounds || IFStringUtils.isEmpty(text)) {
            return;
        }

        IFStyle style = createStyleFromTextAttr(textAttr);

        drawStringWithStyle(gp, paint, bounds, text, style);
    }

    private static void drawStringWithStyle(Canvas gp, Paint paint, IFChartRect bounds, String text, IFStyle style) {

        float absX = (float) bounds.getX();
        float absY = (float) bounds.getY();

        // Moves the origin to the corner of the bounds so drawing works in local coordinates. No
        // save/restore wraps this step, so the matching translate at the end is what restores the
        // origin.
        gp.translate(absX, absY);

        String[] strings = changeAllReline2Normal(text).split("\n");
        for (int i = 0; i < strings.length; i++) {
            // The vertical flag is 1 when the text attribute's align setting is 1.
            if(style.getVerticalText() == 1) {
                //设置竖排显示
                drawStringWhenVertical(gp, paint, strings[i], style, bounds);
            } else {
                IFBaseUtils.drawStringStyleInRotation(gp,paint,(int)bounds.getWidth(),(int)bounds.getHeight(),text,style);
            }
        }
        gp.translate(-absX, -absY);
    }

    /**
     * 当设置标签竖排显示的时候 , 逐个字输出字符串 [给汉字和半角字符以不同的偏移量]
     *
     * @param gp         画布
     * @param paint      画笔
     * @param words      标签的字符串
     * @param style      原有的文本风格
     * @param textBounds 显示标签的空间的大小
     */
    private static void drawStringWhenVertical(Canvas gp, Paint paint, String words, IFStyle style, IFChartRect textBounds) {
        // Swaps in a default font when the style's font cannot display.
        IFFont font = style.getFont();
        font = getFont4StringInSystem(font, words);

        // Running offset along the column. Upright characters add their height before drawing, so
        // each baseline sits at the bottom of its glyph; rotated characters add their width after
        // drawing.
        double totalHeight = 0;
        gp.save();
        paint.setTextSize(font.getSize());
        paint.setColor(font.getColor());
        paint.setTypeface(font.getFont());
        paint.setAntiAlias(true);
        for (int i = 0; i < words.length(); i++) {
            char c = words.charAt(i);
            String s = String.valueOf(words.charAt(i));

            Rect ctBounds = new Rect();
            paint.getTextBounds(s, 0, s.length(), ctBounds);
            if (c > CH_NUM && c != ELLIPSIS) { // 汉字 [水平显示]
                totalHeight += ctBounds.height();
                gp.drawText(s,-ctBounds.width() / 10, (float) totalHeight, paint);
            } else {                        // 英文、半角符号或省略号 [旋转 90度]
                // Rotating the canvas 90 degrees about the origin makes the x argument run down
                // the column, so drawing at x = totalHeight places the character below the
                // previous ones. The inverse rotate restores the frame for the next character.
                gp.rotate(90,0,0);
                gp.drawText(s,(float) totalHeight, 0, paint);
                gp.rotate(-90,0,0);

                totalHeight += ctBounds.width();
            }
        }
        // Restores the canvas state saved before the loop. The paint settings changed above are
        // not restored.
        gp.restore();
    }

    private static IFStyle createStyleNoRotationFormTextAttr(IFChartTextAttr textAttr) {

        // A null attribute becomes a default one, and a default style is used when the attribute
        // has no font.
        if (null == textAttr) {
            textAttr = new IFChartTextAttr();
        }

        return ((null != textAttr.getFont()) ? IFStyle.getInstance(textAttr.getFont()) : IFStyle.getInstance())
                .deriveVerticalText(textAttr.getAlignText()).derivePadding(0, 0);
    }

    private static IFStyle createStyleFromTextAttr(IFChartTextAttr textAttr) {

        if (null == textAttr) {
            textAttr = new IFChartTextAttr();
        }

        return createStyleNoRotationFormTextAttr(textAttr).deriveRotation(textAttr.getRotation());
    }

    public static IFChartDimension calculateTextDimensionWithRotation(String text, IFChartTextAttr textAttr) {
        IFChartDimension dim = calculateTextDimensionWithNoRotation(text, textAttr);
        return calDimWithRotation(dim, textAttr);
    }

    /**
     * Returns the axis-aligned box of the rectangle rotated by the attribute's angle in degrees.
     * With no attribute, or an angle of 0, the same dim is returned. Example: 40×10 at 90 degrees
     * has cos 0 and sin 1, giving 10×40; at 45 degrees both sides become 50·0.707 ≈ 35.4.
     */
    private static IFChartDimension calDimWithRotation(IFChartDimension dim, IFChartTextAttr textAttr) {
        IFChartDimension result = dim;
        if(textAttr != null && textAttr.getRotation() != 0) {
            double width = 0;
            double height = 0;
            double rotateAngle = textAttr.getRotation();
            double radian = rotateAngle * Math.PI / 180;
            width = dim.getWidth() * Math.abs(Math.cos(radian)) + dim.getHeight() * Math.abs(Math.sin(radian));
            height = dim.getHeight() * Math.abs(Math.cos(radian)) + dim.getWidth() * Math.abs(Math.sin(radian));

            result = new IFChartDimension(width, height);
        }
        return result;
    }

    /**
     * 计算文本不旋转时的大小，竖排时逐字计算，否则按换行符分行计算
     */
    public static IFChartDimension calculateTextDimensionWithNoRotation(String str, IFChartTextAttr textAttr) {

        // Empty text measures 0×0.
        if (IFStringUtils.isEmpty(str)) {
            return new IFChartDimension(0, 0);
        }

        if (textAttr == null) {
            textAttr = new IFChartTextAttr();
        }

        IFFont font = textAttr.getFont();
        if (font == null) {
            font = new IFFont();
        }

        double maxWidth = 0, sumHeight = 0;

        // Vertical mode: the column width is the widest glyph, using glyph height for rotated
        // characters, and the column length sums each character's advance, matching
        // drawStringWhenVertical. A new Paint is built for each character.
        if (textAttr.getAlignText() == 1) {
            sumHeight = 0;
            maxWidth = 0;
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                Paint pt = new Paint();
                pt.setTypeface(font.getFont());
                pt.setTextSize(font.getSize());
                String strDraw = String.valueOf(c);
                Rect bounds = new Rect();
                pt.getTextBounds(strDraw, 0, strDraw.length(), bounds);
                IFChartDimension dim = new IFChartDimension(bounds.width(), bounds.height());
                if (c > CH_NUM && c != ELLIPSIS) { // 汉字
                    maxWidth = Math.max(maxWidth, dim.getWidth());
                    sumHeight += dim.getHeight();
                } else {                        // 英文、半角符号或省略号
                    maxWidth = Math.max(maxWidth, dim.getHeight());
                    sumHeight += dim.getWidth();
                }
            }
        } else {
            // Horizontal mode: the width is the widest line and the height is the sum of the line
            // heights, each line measured unrotated.
            str = changeAllReline2Normal(str);

            String[] strings = str.split("\n");
            for (int i = 0; i < strings.length; i++) {
                IFChartDimension dim = IFGraphHelper.stringDimensionWithRotation(strings[i], font, 0);
                maxWidth = Math.max(maxWidth, dim.getWidth());
                sumHeight += dim.getHeight();
            }
        }
        return new IFChartDimension(maxWidth, sumHeight);
    }

    private static final int CH_NUM = 127;
    /**
     * Returns a fresh default IFFont when the string is non-empty and font.canDisplay() is false,
     * and the given font otherwise. An empty string always returns the given font.
     */
    public static IFFont getFont4StringInSystem(IFFont font, String str){
        IFFont f = new IFFont();

        int strLen = str.length();
        int i = 0;

        for(; i < strLen; i++) {
            if(!font.canDisplay()) {
                return f;
            }
        }
        return font;
    }


    /**
     * Replaces each backslash followed by 'n' with a newline and copies every other character
     * unchanged, including a lone or trailing backslash. Example: the text a, backslash, n, b
     * becomes "a", a newline, then "b". Null or empty input is returned as is.
     */
    public static String changeAllReline2Normal(String str) {
        if (IFStringUtils.isEmpty(str)) {
            return str;
        }

        StringBuffer strBuf = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '\\') {
                if ((i + 1 < str.length() && str.charAt(i + 1) == 'n')) {
                    strBuf.append("\n");
                    i++;
                } else {
                    strBuf.append(str.charAt(i));
                }
            } else {
                strBuf.append(str.charAt(i));
            }
        }
        return strBuf.toString();
    }
}
