/*
 * Draws a string into a box on a canvas using an IFStyle's font, rotation, alignment and padding,
 * and splits text into wrapped lines for a given width. Drawing saves the canvas, resolves the
 * font and horizontal alignment, computes an offset from the rotated text size, draws through
 * IFGraphHelper and restores the canvas. Wrapping walks the text once, keeping a pending token and
 * the current line in two StringBuffers, with their widths in a two-slot int array. Runs of
 * letters and digits stay in one token, line breaks flush the line, and a punctuation mark that
 * would open a new line carries the character before it along.
 */
package com.fr.android.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.ifbase.IFFont;
import com.fr.android.ifbase.IFGeneralUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 1、绘制字符样式
 * 2、字符串自转行
 */
public class IFBaseUtils {

    /**
     * 绘制字符样式
     *
     */
    public static void drawStringStyleInRotation( Canvas g2d,
                                                  Paint paint,
                                                  int x, int y,
                                                  String value, IFStyle style) {
        if (IFStringUtils.isBlank(value)) {
            return;
        }

        // Saving before drawing and restoring afterwards keeps any canvas transform or clip
        // applied during drawing from affecting later drawing on this canvas.
        g2d.save();
        if (style == null) {
            style = IFStyle.DEFAULT_STYLE;
        }
        IFFont font = getStyleFont(g2d, style);
        // x and y are passed on as the width and height of the box in the offset calculation.
        drawHorizontalText(g2d, paint, value, font, style, x, y, getAlignment4Horizontal(style, value));


        g2d.restore();
    }

    /**
     * 绘制各种横向字符
     */
    private static void drawHorizontalText(Canvas g2d, Paint paint, String value, IFFont trf, IFStyle style,
                                          double width, double height, IFPosition align) {
        double translateX = 0.0D;
        double translateY = 0.0D;

        // The size is taken with the rotation negated, matching the angle later passed to
        // drawRotatedString. By default the text sits at the bottom-right corner: translateX is
        // width minus text width and translateY is height minus text height.
        IFChartDimension stringDim = IFGraphHelper.stringDimensionWithRotation(value, trf, -style.getRotation());
        translateX = width - stringDim.getWidth();
        translateY = height - stringDim.getHeight();
        // For a positive rotation the default offset is replaced. distance is the box height minus
        // the unrotated text height times cos(angle), and the offset is that distance projected by
        // the angle; at 90 degrees distance equals the height, giving translateX = -height and
        // translateY close to 0.
        if (style.getRotation() > 0) {
            double rotation = Math.toRadians(style.getRotation());
            double distance = height - IFGraphHelper.stringDimensionWithRotation(value, trf, 0).getHeight() * Math.cos(rotation);
            translateX = -distance * Math.sin(rotation);
            translateY = distance * Math.cos(rotation);
        }
        // Horizontal alignment applies only when the rotated text is narrower than the box; wider
        // text keeps the offset above. Example with box width 100, text width 40, no rotation and
        // zero left padding: LEFT gives 0, CENTER gives (100 - 40) / 2 = 30, and RIGHT gives 100 -
        // 20 = 80.
        if (stringDim.getWidth() < width) {
            if (align == IFPosition.LEFT) {
                translateX = 0.0D;
            } else if (align == IFPosition.RIGHT) {
                translateX = width - stringDim.getWidth() / 2 - style.getPaddingLeft() * Math.cos(Math.toRadians(style.getRotation()));
            } else if (align == IFPosition.CENTER) {
                translateX = (width - stringDim.getWidth())/2;
            }
        }

        // Vertical alignment applies only to text shorter than the box, and TOP and BOTTOM work
        // from half the text height. With height 20, text height 10 and no rotation, TOP gives 5
        // and BOTTOM gives 15; any other alignment keeps the earlier offset.
        if (stringDim.getHeight() < height) {
            if (style.getVerticalAlignment() == IFPosition.TOP) {
                translateY = stringDim.getHeight() / 2;
            } else if (style.getVerticalAlignment() == IFPosition.BOTTOM) {
                translateY = height - stringDim.getHeight()/2 - style.getPaddingLeft() * Math.sin(Math.toRadians(style.getRotation()));
            }
        }

        // The paint is changed in place and still carries this font's typeface, size and color
        // after the call.
        paint.setTypeface(trf.getFont());
        paint.setTextSize(trf.getSize());
        paint.setColor(trf.getColor());
        IFGraphHelper.drawRotatedString(g2d, paint, value, translateX, translateY, -style.getRotation());


    }


    /**
     * 得到Style中对齐方式
     */
    public static IFPosition getAlignment4Horizontal(IFStyle style, Object value) {
        // Only an unset (NULL) alignment is replaced. A string that IFUtils.string2Number
        // converts, or a Number, goes RIGHT; other strings go LEFT; null values and other types
        // keep NULL.
        IFPosition alignment = style.getHorizontalAlignment();
        if ((null != value) && alignment == IFPosition.NULL) {
            if (value instanceof String) {
                if (null != IFUtils.string2Number((String) value)) {
                    alignment = IFPosition.RIGHT;
                } else {
                    alignment = IFPosition.LEFT;
                }
            } else if (value instanceof Number) {
                alignment = IFPosition.RIGHT;
            }
        }

        return alignment;
    }


    /**
     * 得到Style对应的字体
     */
    public static IFFont getStyleFont(Canvas g2d, IFStyle style) {
        IFFont font = style.getFont();
        font = initFontWithLocaleAndG2d(g2d, font);

        return font;
    }

    /**
     * 根据g2d初始化字体
     */
    private static IFFont initFontWithLocaleAndG2d(Canvas g2d, IFFont font) {
        // A null font is replaced by a new default IFFont, so getStyleFont never returns null.
        if (font == null) {
            return new IFFont();
        }
        return font;
    }

    /**
     * 绘制旋转文本
     */
    private static void drawRotationText(Canvas g2d, Paint paint, String value, IFStyle style,
                                         IFFont trf, int angle, int width, IFPosition align) {
        List lvals = IFBaseUtils.getLineTextList(paint, value, style, trf, width, angle);
        if (angle > 0 && !lvals.isEmpty()) {
            IFGraphHelper.drawString(g2d, paint, value, 0, 0);
        }
    }

    /**
     * 字符自转行
     */
    public static List getLineTextList(Paint paint, String text, IFStyle style, IFFont trf, double xstart, double width) {
        // Vertical text (getVerticalText() == 1) is not wrapped. Non-empty rotated text comes back
        // as one line, and unrotated vertical text yields an empty list. For all other text, width
        // is passed on as the wrap width.
        if (style != null && style.getVerticalText() == 1) {
            if (trf == null) {
                trf = style.getFRFont();
            }
            List lineList = new ArrayList();
            if (text != null && text.length() > 0 && style.getRotation() != 0) {
                lineList.add(text);
            }
            return lineList;
        }

        return getLineTextList(paint, text, style, trf, width);
    }

    /**
     * 字符自转行
     */
    public static List getLineTextList(Paint paint, String text, IFStyle style, IFFont trf, double wrapWidth) {
        // The result is a new list of String lines; null or empty text returns it empty.
        List lineList = new ArrayList();
        // 判断是否需要自动转行
        if (text == null || text.length() <= 0) {
            return lineList;
        }
        if (style == null) {
            style = IFStyle.DEFAULT_STYLE;
        }
        // Rotated text is never wrapped or measured; it comes back whole as a single line.
        if (style.getRotation() != 0) {
            lineList.add(text);
            return lineList;
        }

        if (trf == null) {
            trf = style.getFRFont();
        }
        lineList = lineTextListAutoChangeLine(paint, lineList, text, style, wrapWidth);

        return lineList;
    }

    /**
     * 自动转行
     */
    private static List lineTextListAutoChangeLine(Paint paint, List lineList, String text,
                                                   IFStyle style, double wrapWidth) {
        // The left padding is taken off the usable width first, so a wrap width of 100 with
        // padding 10 breaks lines at 90.
        wrapWidth -= style.getPaddingLeft();

        // 总字符辨认,以字母或数字为根据
        StringBuffer bf = new StringBuffer();

        // 剩余文本字符
        StringBuffer remaintf = new StringBuffer();

        // 大小值
        int[] measureWidth = {0, 0};


        // 逐字处理文本并转行
        lineTextListDealWithText(paint, text, lineList, wrapWidth, measureWidth, bf, remaintf);

        // After the last character the pending token is still unflushed. If the line and the token
        // overflow together and the line is not empty, they become two lines; otherwise the token
        // is appended and the line is added. At least one entry is always added, even an empty
        // string when the text ends with a line break.
        if (measureWidth[1] + measureWidth[0] > wrapWidth && remaintf.length() > 0) {
            lineList.add(remaintf.toString());
            lineList.add(bf.toString());
        } else {
            remaintf.append(bf);
            lineList.add(remaintf.toString());
        }

        return lineList;
    }

    /**
     * 逐字处理文本并转行
     */
    private static void lineTextListDealWithText(Paint paint, String text, List lineList, double wrapWidth, int[] measureWidth,
                                                 StringBuffer bf,
                                                 StringBuffer remaintf) {
        // bf holds the pending token and measureWidth[0] its width; remaintf holds the current
        // line and measureWidth[1] its width. A token joins the line only when the next one
        // starts, so each overflow check covers the text up to the previous character.
        for (int i = 0; i < text.length(); i++) {
            // A letter or digit that follows another joins the pending token, so words and numbers
            // are split only when the token alone grows wider than the wrap width.
            if (i != 0 && IFBaseUtils.isNumOrLetter(text.charAt(i)) && IFBaseUtils.isNumOrLetter(text.charAt(i - 1))) {
                dealWithTextNumOrLetter(paint, text, i, lineList, wrapWidth, measureWidth, bf, remaintf);
            } else if (text.charAt(i) == '\n') {
                // 换行
                dealWithTextChangeLineSymbol(text, i, lineList, wrapWidth, measureWidth, bf, remaintf);
            } else if (text.charAt(i) == '\\' && i + 1 < text.length() && text.charAt(i + 1) == 'n') {
                // 文本中换行
                dealWidthTextManualChangeLine(text, i, lineList, wrapWidth, measureWidth, bf, remaintf);
                // The literal two-character sequence backslash then n counts as a line break; the
                // extra increment skips the n.
                i++;
            } else {
                if (text.charAt(i) == '\\' && i + 1 < text.length() && text.charAt(i + 1) == '\\') {
                    // A doubled backslash collapses to one: the index moves to the second
                    // backslash, which is then handled as an ordinary character.
                    i++;
                }
                // Before a new token starts, a line that already holds text and would overflow
                // together with the pending token is emitted.
                if (measureWidth[1] + measureWidth[0] > wrapWidth && remaintf.length() > 0) {
                    //检测是否要加标点
                    if (IFBaseUtils.isPunctuationAtLineHead(i, text)) {

                        // When the character before i is punctuation, trailing characters are
                        // removed from the line up to and including the first non-punctuation one,
                        // and dealWithPunctuationAtLinehead then puts them back at the head of the
                        // new line. Example with P, Q and R as neither letters nor digits: if the
                        // line is P Q, a comma is pending and R overflows, then P is emitted and
                        // the new line becomes Q followed by the comma, with R pending.
                        for (int j = remaintf.length(); j > 0; j--) {
                            char c = remaintf.charAt(j - 1);
                            remaintf.deleteCharAt(j - 1);
                            if (!IFBaseUtils.isPunctuation(c)) {
                                break;
                            }
                        }
                    }
                    // 加入新的一行
                    lineList.add(remaintf.toString());

                    // 删除前面的信息
                    remaintf.delete(0, remaintf.length());

                    // 处理标点
                    measureWidth[1] = IFBaseUtils.isPunctuationAtLineHead(i, text) ? dealWithPunctuationAtLinehead(paint, i, text, remaintf) : 0;
                }
                // The finished token moves into the line, and its width into the line width,
                // before the current character starts a new token.
                remaintf.append(bf);

                measureWidth[1] += measureWidth[0];

                bf.delete(0, bf.length());
                measureWidth[0] = 0;
                // 无论是不是标点，都加入
                bf.append(text.charAt(i));
                // getCharWidth returns a Rect width, which is a whole number, so the cast loses
                // nothing.
                measureWidth[0] = (int) getCharWidth(paint, text.charAt(i));
            }
        }
    }

    /**
     * 是不是字母或数字
     */
    public static boolean isNumOrLetter(char c) {
        // Only ASCII digits count; what counts as a letter is decided by IFGeneralUtils.isLetter.
        return isNum(c) || IFGeneralUtils.isLetter(c);
    }

    /**
     * 处理数字或者字母
     */
    private static void dealWithTextNumOrLetter(Paint paint, String text, int i, List lineList, double wrapWidth, int[] measureWidth,
                                                StringBuffer bf,
                                                StringBuffer remaintf) {
        // This measures with the given paint, so letters and digits are sized at its text size.
        Rect rect = new Rect();
        paint.getTextBounds( new char[]{text.charAt(i)}, 0, 1, rect);
        // A token that would grow past the wrap width on its own is broken. Any line text is
        // emitted first, then the token so far as its own line. Example with a wrap width of 30
        // and letters 10 wide: abcd gives the lines abc and d.
        if (measureWidth[0] + rect.width() > wrapWidth) {
            if (measureWidth[1] > 0) {
                lineList.add(remaintf.toString());
                remaintf.delete(0, remaintf.length());
                measureWidth[1] = 0;
            }
            lineList.add(bf.toString());
            bf.delete(0, bf.length());
            measureWidth[0] = 0;

        }
        bf.append(text.charAt(i));
        measureWidth[0] += rect.width();
    }

    /**
     * 处理文字上的转行符号
     */
    private static void dealWithTextChangeLineSymbol(String text, int i, List lineList, double wrapWidth, int[] measureWidth,
                                                     StringBuffer bf,
                                                     StringBuffer remaintf) {
        // 先加入当前的字符
        bf.append('\n');
        // The break character stays at the end of the emitted text. The line and the token are
        // flushed as in lineTextListAutoChangeLine: they become two lines when together they
        // overflow a non-empty line.
        if (measureWidth[1] + measureWidth[0] > wrapWidth && remaintf.length() > 0) {
            // 加入 剩余的字符
            lineList.add(remaintf.toString());
            // 加入大于 wrapWidth 的文字
            lineList.add(bf.toString());
        } else {
            // 直接加入
            remaintf.append(bf);
            lineList.add(remaintf.toString());
        }
        // 初始化信息
        remaintf.delete(0, remaintf.length());
        // Resetting both buffers and both widths makes the next character begin an empty line.
        measureWidth[1] = 0;
        bf.delete(0, bf.length());
        measureWidth[0] = 0;
    }

    /**
     * 处理字符串中的换行符
     */
    private static void dealWidthTextManualChangeLine(String text, int i, List lineList, double wrapWidth, int[] measureWidth,
                                                      StringBuffer bf,
                                                      StringBuffer remaintf) {
        // 先加入当前的字符
        bf.append('\n');
        // The two-character escape is stored as a real newline, so the emitted lines match those
        // for an actual line break.
        if (measureWidth[1] + measureWidth[0] > wrapWidth && remaintf.length() > 0) {
            // 加入 剩余的字符
            lineList.add(remaintf.toString());
            // 加入大于 wrapWidth 的文字
            lineList.add(bf.toString());
        } else {
            // 直接加入
            remaintf.append(bf);
            lineList.add(remaintf.toString());
        }
        // 初始化信息
        remaintf.delete(0, remaintf.length());
        measureWidth[1] = 0;
        bf.delete(0, bf.length());
        measureWidth[0] = 0;
    }

    /**
     * 判断是否在行头
     */
    private static boolean isPunctuationAtLineHead(int i, String text) {
        // The character before i must be punctuation with at least one character before it (i >
        // 1), because the caller moves that earlier character to the new line.
        return i > 1 && IFBaseUtils.isPunctuation(text.charAt(i - 1));
    }

    /**
     * 是否是标点符合
     * 注意这里可能是全角和半角，但我都不用考虑，不用关心
     */
    public static boolean isPunctuation(char c) {
        // \pP matches a single character in any Unicode punctuation category, full or half width;
        // symbols such as + or $ and whitespace do not match.
        String regex_1 = "[\\pP]";
        String chars = String.valueOf(c);
        if (Pattern.compile(regex_1).matcher(chars).matches()) {
            return true;
        }
        return false;
    }

    /**
     * 处理标点
     */
    private static int dealWithPunctuationAtLinehead(Paint paint, int i, String text, StringBuffer remaintf) {
        // Walks back from the character before the punctuation at i - 1, prepending each character
        // to the line and summing widths, and stops after the first non-punctuation character. The
        // sum becomes the new line width.
        if (i < 2) {
            return 0;
        }
        int charWidth = 0;
        for (int index = i - 2; index >= 0; index--) {
            charWidth += getCharWidth(paint, text.charAt(index));
            remaintf.insert(0, text.charAt(index));
            if (!IFBaseUtils.isPunctuation(text.charAt(index))) {
                break;
            }
        }
        return charWidth;
    }

    /**
     * 得到文字长度
     */
    public static double getCharWidth(Paint paint, char c) {
        // The width is that of the glyph's drawn bounds from getTextBounds, which can differ from
        // its advance width.
        Rect rect = new Rect();
        paint.getTextBounds(new char[]{c}, 0, 1, rect);
        return rect.width();
    }

    /**
     * 是不是数字
     */
    public static boolean isNum(char c) {
        // Only ASCII 0 to 9 pass; other Unicode digits return false.
        return (c<= '9' && c >= '0') ? true : false;
    }
}
