/*
 * Renders a report cell's text onto an Android canvas from a JSON description. The constructor
 * reads the text, the number flag and the format, and initStyle and initFontFace turn the "style"
 * and "font" objects into padding, spacing, alignment, wrap mode, rotation and font settings. When
 * cacheDraw is empty, drawString clips to the cell and picks the vertical, rotated or horizontal
 * layout. Each layout method fills tmpTextLines, computes positions, then draws each step and
 * stores it in cacheDraw. Later draws replay cacheDraw until setData or setText clears it, while
 * scaling and the shrink-to-fit modes change the fields that layout reads.
 */
package com.fr.android.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;

import com.fr.android.base.IFBaseWidget;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFFormatFactory;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;

import java.text.Format;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * Text cell content that keeps its parsed style in fields and computes its layout lazily on the
 * first draw with an empty cache.
 */
public class IFTextTypeCell extends IFCellContent {

    /**
     * Horizontal alignment codes compared with the style's "ha" value. In the horizontal and
     * column layouts, any other value, including DEFAULT_VALUE, falls to branches that place text
     * as left alignment does, except that numeric cells go right in the horizontal layouts.
     */
    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_JUSTIFY = 6;
    public static final int ALIGN_LEFT = 2;
    public static final int ALIGN_RIGHT = 4;
    /**
     * The clip rectangle reaches this many pixels past each side of the cell, so glyph edges on
     * the border are not cut.
     */
    private static final int CLIP_GAP = 2;
    public static final int DEFAULT_VALUE = -1;
    private static final int FONT_GAP_LEFT = 4;
    private static final int FOUR = 4;
    protected static final double HALF = 1 / 2.0;
    private static final int NUMBER_PADDING = 3;
    private static final float ONE = 1.0f;
    private static final int PADDING = 1;
    /**
     * Wrap modes read from "ts", where a missing key gives 0, TEXTSTYLE_WRAPTEXT.
     */
    private static final int TEXTSTYLE_MULTILINEADJUSTFONT = 3;
    private static final int TEXTSTYLE_SINGLELINE = 1;
    private static final int TEXTSTYLE_SINGLELINEADJUSTFONT = 2;
    private static final int TEXTSTYLE_WRAPTEXT = 0;
    protected static final int TITLE_GAP = 4;
    /**
     * Vertical alignment codes from "va"; any other value centres the text.
     */
    public static final int VA_DOWN = 3;
    public static final int VA_UP = 1;
    /**
     * Serves both as the "vt" value that turns on column layout and as the "td" value that keeps
     * columns in reading order.
     */
    protected static final int VERTICAL_LEFT_TO_RIGHT = 1;
    private static final int ZERO = 0;
    private static final int DEFAULT_FONT_COLOR = Color.rgb(10, 10, 10);
    /**
     * Set only when the constructor receives JSON, so it stays null for a cell built without it.
     */
    protected Rect realRect;
    protected int paddingLeft;
    protected int paddingRight;
    /**
     * lineSpacing is used in the style's raw units, while padding and before/after spacing are
     * converted with pcPix2MobilePix.
     */
    protected int lineSpacing;
    /**
     * Half the line spacing, truncated, added before the first line: "ls" 5 gives 2.
     */
    protected int firstLineSpacing;
    protected int horizontalAlign;
    protected int verticalAlign;
    protected int spacingBefore;
    protected int spacingAfter;
    protected int textStyle;
    protected int rotation;
    protected int textDirection;
    protected int imageLayout;
    protected int fontColor;
    protected String text;
    protected Format format;
    /**
     * Numeric cells right-align with a wider gap when no explicit left or centre alignment is set.
     */
    protected boolean isNum = false;
    /**
     * Starts in mobile pixels and is then multiplied by scale or lowered by the shrink-to-fit
     * mode; the field keeps the changed value for later layouts.
     */
    private float fontSize;
    private Typeface fontFace = Typeface.create("SimSun", Typeface.NORMAL);
    private boolean isStrikeThruText;
    private boolean isUnderLineText;
    private boolean isShadowLayer;
    private boolean isVerticalText;
    /**
     * Measurement attributes passed to IFGlyphUtils; size, typeface, colour and rotation are
     * copied into it so measured sizes match what is drawn.
     */
    private IFChartTextAttr cellTextAttr;
    protected boolean subscript;
    protected boolean superscript;
    /**
     * Positioned draw steps from the last layout; a non-empty list means layout is done and
     * drawString only replays it.
     */
    protected transient List<IFCacheTextStyle4Draw> cacheDraw;
    /**
     * Scratch list of lines or columns for the layout being built; drawString clears it before
     * each layout.
     */
    private transient List<String> tmpTextLines;

    /**
     * The lists and the text attribute are created before the null check, so a cell built without
     * JSON still has them and simply keeps its other defaults.
     */
    public IFTextTypeCell(Context context, org.mozilla.javascript.Context ctx, Scriptable scriptable, JSONObject jo, Rect rect, String sessionID) {
        super(context, ctx, scriptable, jo, rect);
        isStrikeThruText = isUnderLineText = isShadowLayer = false;
        cacheDraw = new ArrayList<IFCacheTextStyle4Draw>();
        tmpTextLines = new ArrayList<String>();
        cellTextAttr = new IFChartTextAttr();
        isVerticalText = false;
        if (jo == null) {
            return;
        }
        cacheDraw.clear();
        realRect = rect;
        text = jo.optString("text");
        // Only the key's presence counts; its value is ignored.
        if (jo.has("isnumber")) {
            isNum = true;
        }
        // If the format string cannot be parsed, the error is logged and format keeps its previous
        // value.
        try {
            format = IFFormatFactory.string2Format(jo.optString("format"));
        } catch (Exception ignore) {
            IFLogger.error("Error in String Decode");
        }
        JSONObject style = jo.optJSONObject("style");
        initStyle(style);
    }

    /**
     * With no style object, the font defaults to 11 PC pixels and DEFAULT_FONT_COLOR and both
     * alignments to DEFAULT_VALUE. With a style but no font object, only the size and colour get
     * defaults; with a font object, initFontFace sets them.
     */
    private void initStyle(JSONObject style) {
        if (style != null) {
            JSONObject font = style.optJSONObject("font");
            paddingLeft = IFHelper.pcPix2MobilePix(context, style.optInt("pl", 0));
            paddingRight = IFHelper.pcPix2MobilePix(context, style.optInt("pr", 0));
            lineSpacing = style.optInt("ls");
            firstLineSpacing = (int)(lineSpacing / 2.0);
            horizontalAlign = style.optInt("ha", DEFAULT_VALUE);
            verticalAlign = style.optInt("va", DEFAULT_VALUE);
            // Column layout turns on only when "vt" equals VERTICAL_LEFT_TO_RIGHT; a missing key
            // gives DEFAULT_VALUE and leaves it off.
            isVerticalText = style.optInt("vt", DEFAULT_VALUE) == VERTICAL_LEFT_TO_RIGHT;
            rotation = style.optInt("ro", 0);
            // The rotation goes into cellTextAttr so drawRotation's measurement returns the
            // rotated bounding box.
            cellTextAttr.setRotation(rotation);
            textStyle = style.optInt("ts", 0);
            textDirection = style.optInt("td", 0);
            spacingBefore = IFHelper.pcPix2MobilePix(context, style.optInt("sb", 0));
            spacingAfter = IFHelper.pcPix2MobilePix(context, style.optInt("sa", 0));
            imageLayout = style.optInt("il", 0);
            // Each decoration flag is true when its key is present, whatever its value.
            if (font != null) {
                superscript = font.has("su");
                subscript = font.has("sb");
                isUnderLineText = font.has("ul");
                isStrikeThruText = font.has("st");
                isShadowLayer = font.has("sd");
                initFontFace(font);
            } else {
                fontSize = IFHelper.pcPix2MobilePix(context, 11);
                fontColor = DEFAULT_FONT_COLOR;
                cellTextAttr.getFont().setSize(fontSize);
            }
        } else {
            fontSize = IFHelper.pcPix2MobilePix(context, 11);
            fontColor = DEFAULT_FONT_COLOR;
            horizontalAlign = DEFAULT_VALUE;
            verticalAlign = DEFAULT_VALUE;
            cellTextAttr.getFont().setSize(fontSize);
        }
    }

    /**
     * Bold and italic, each set by key presence, pick one of four typefaces. A missing colour
     * defaults to the same grey as DEFAULT_FONT_COLOR, and a missing size to 11 PC pixels before
     * conversion.
     */
    private void initFontFace(JSONObject font) {
        if (font != null) {
            boolean isBold = font.has("bold");
            boolean isItalic = font.has("italic");
            if (isBold && isItalic) {
                fontFace = Typeface.create("SimSun", Typeface.BOLD_ITALIC);
            } else if (isBold) {
                fontFace = Typeface.create("SimSun", Typeface.BOLD);
            } else if (isItalic) {
                fontFace = Typeface.create("SimSun", Typeface.ITALIC);
            } else {
                fontFace = Typeface.create("SimSun", Typeface.NORMAL);
            }
            cellTextAttr.getFont().setTypeface(fontFace);
            fontColor = IFHelper.rgb2Color(font.optString("color", "rgb(10,10,10)"));
            fontSize = IFHelper.pcPix2MobilePix(context, font.optInt("size", 11));
            cellTextAttr.getFont().setSize(fontSize);
            cellTextAttr.getFont().setColor(fontColor);
        }
    }

    /**
     * A zero scale is ignored. Only font size and horizontal padding are scaled, with padding
     * truncated (5 px at 1.5 becomes 7); spacing values, the link argument and entries already in
     * cacheDraw are left as they are.
     */
    @Override
    public void changeWithScaleAndHyperlink(float scale, IFCellHyperlink link) {
        if ((scale != 0)) {
            fontSize = fontSize * scale;
            cellTextAttr.getFont().setSize(fontSize);
            paddingLeft = (int) (paddingLeft * scale);
            paddingRight = (int) (paddingRight * scale);
        }
    }

    /**
     * The passed text attribute is not used; the cell's own cellTextAttr drives measurement.
     */
    @Override
    public void drawContent(Canvas canvas, Paint paint, IFChartTextAttr chartTextAttr) {
        paint.setColor(fontColor);
        drawString(canvas, paint);
    }

    /**
     * Nothing is drawn for empty text or for a missing or zero-sized rect. The paint gets the
     * cell's typeface, size and decorations before either replaying the cache or laying out anew.
     */
    protected void drawString(Canvas canvas, Paint paint) {
        if (!(IFStringUtils.isEmpty(text))) {
            if ((rect != null) && (rect.width() > 0) && (rect.height() > 0)) {
                canvas.save();
                int width = rect.width();
                int height = rect.height();
                int left = rect.left;
                int top = rect.top;
                canvas.clipRect(left - CLIP_GAP, top - CLIP_GAP, (left + width) + CLIP_GAP, (top + height) + CLIP_GAP);
                paint.setTypeface(fontFace);
                paint.setTextSize(fontSize);
                paint.setUnderlineText(isUnderLineText);
                paint.setStrikeThruText(isStrikeThruText);
                // The shadow has radius 4 and no offset, in the font colour, so it reads as a
                // glow.
                if (isShadowLayer) {
                    float radius = FOUR;
                    paint.setShadowLayer(radius, 0.0f, 0.0f, fontColor);
                }
                // Reuse the cached draw steps when the layout was already computed
                if ((cacheDraw != null) && (!cacheDraw.isEmpty())) {
                    int size = cacheDraw.size();
                    for (int i = 0; i < size; i++)
                        cacheDraw.get(i).draw(canvas, paint);
                } else {
                    // Both lists are emptied so a new layout does not append to an earlier one.
                    cacheDraw.clear();
                    tmpTextLines.clear();
                    // Column layout takes priority, so a rotation is ignored when column layout is
                    // on.
                    if (isVerticalText)
                        drawVerticalText(canvas, paint);
                    else if (rotation != 0) {
                        drawRotation(canvas, paint);
                    } else
                        drawNormalText(canvas, paint);
                }
                // Restores the state saved before clipping, so the clip does not affect later
                // drawing on the canvas.
                canvas.restore();
            }
        }
    }

    /**
     * TEXTSTYLE_MULTILINEADJUSTFONT is laid out in wrapped columns, as TEXTSTYLE_WRAPTEXT is.
     */
    protected void drawVerticalText(Canvas canvas, Paint paint) {
        // A "ts" value outside the four known codes draws nothing and leaves the cache empty.
        if ((textStyle == TEXTSTYLE_WRAPTEXT) || (textStyle == TEXTSTYLE_MULTILINEADJUSTFONT))
            dealAutoVertical(canvas, paint);
        else if (textStyle == TEXTSTYLE_SINGLELINE)
            dealVerticalSingleText(canvas, paint);
        else if (textStyle == TEXTSTYLE_SINGLELINEADJUSTFONT) {
            dealVerticalScaleText(canvas, paint);
        }
    }

    /**
     * The column height available for characters is the cell height minus the spacing before and
     * after.
     */
    protected void dealAutoVertical(Canvas canvas, Paint paint) {
        double testHeight = ((rect.height() - spacingAfter) - spacingBefore);
        initVerticalLineTexts(testHeight);
        dealEveryVerticalLine(canvas, paint, testHeight);
    }

    /**
     * The whole text forms one column, including any line breaks in it.
     */
    protected void dealVerticalSingleText(Canvas canvas, Paint paint) {
        double testHeight = ((rect.height() - spacingAfter) - spacingBefore);
        tmpTextLines.add(text);
        dealEveryVerticalLine(canvas, paint, testHeight);
    }

    /**
     * Same steps as dealVerticalSingleText; no font size adjustment happens here.
     */
    protected void dealVerticalScaleText(Canvas canvas, Paint paint) {
        double testHeight = ((rect.height() - spacingAfter) - spacingBefore);
        tmpTextLines.add(text);
        dealEveryVerticalLine(canvas, paint, testHeight);
    }

    /**
     * Characters per column is the available height over line height plus line spacing, truncated:
     * height 100, line height 16 and spacing 4 give 5. A non-positive step returns 1.
     */
    protected int getFontNumberInVertiacl(double testHeight) {
        double everyGap = lineSpacing + getTestLineHeight();
        return (int) (everyGap > 0 ? testHeight / everyGap : 1);
    }

    /**
     * Each explicit line is cut into column-length chunks; with 3 per column, "ABCDEFG" gives
     * "ABC", "DEF", "G".
     */
    protected void initVerticalLineTexts(double testHeight) {
        String[] verticalLines = toSplitAllReline(text);
        // At least one character per vertical line
        int fontNumberInVertiacl = Math.max(1, getFontNumberInVertiacl(testHeight));
        for (String verticalLine : verticalLines) {
            int length = verticalLine.length();
            for (int i = 0; i < length; i += fontNumberInVertiacl) {
                tmpTextLines.add(verticalLine.substring(i, Math.min(i + fontNumberInVertiacl, length)));
            }
        }
        // Columns are placed left to right by list index, so reversing puts the first chunk in the
        // rightmost column for right-to-left reading.
        if (textDirection != VERTICAL_LEFT_TO_RIGHT)
            Collections.reverse(tmpTextLines);
    }

    /**
     * testWidth here is the available column height. Every column gets the same y, and columns
     * step across by one line height; allHeight is the total width of all columns and is used for
     * horizontal placement.
     */
    protected void dealEveryVerticalLine(Canvas canvas, Paint paint, double testWidth) {
        int size = tmpTextLines.size();
        int left = rect.left;
        int top = rect.top;
        double everyGapWidth = getTestLineHeight();
        double allHeight = size * everyGapWidth;
        for (int i = 0; i < size; i++) {
            float y;
            // Bottom alignment takes the larger of the top-based and bottom-based positions, so
            // columns never start above the top offset. Centring places the available height, not
            // the text, in the middle of the cell.
            if (verticalAlign == VA_UP) {
                y = (float) (rect.top + lineSpacing + spacingBefore);
            } else if (verticalAlign == VA_DOWN) {
                y = (float) Math.max(rect.top + lineSpacing
                        + spacingBefore, rect.bottom - testWidth - spacingAfter);
            } else {
                y = (float) (rect.top + rect.height() * HALF - testWidth * HALF);
            }
            String verticalLine = tmpTextLines.get(i);
            float x;
            // Centring example: 3 columns of line height 20 in a cell at left 0, width 100, gives
            // x = 50 - 30 + 20i, that is 20, 40 and 60.
            if (horizontalAlign == ALIGN_CENTER) {
                x = (float) (rect.left + rect.width() * HALF - allHeight * HALF + i * everyGapWidth);
            } else if (horizontalAlign == ALIGN_RIGHT) {
                x = (float) (rect.right - allHeight - paddingRight + i
                        * everyGapWidth - IFHelper.dip2px(context, PADDING));
            } else {
                x = (float) (rect.left + paddingLeft + i * everyGapWidth + IFHelper.dip2px(context,
                        PADDING));
            }
            // Each column gets a square box one line height wide and tall; drawing the text down
            // the column is left to IFCacheTextStyle4DrawVertical.
            IFChartRect verticalRect = new IFChartRect(x, y, everyGapWidth, everyGapWidth);
            IFCacheTextStyle4DrawVertical e = new IFCacheTextStyle4DrawVertical(verticalLine, verticalRect, lineSpacing,
                    everyGapWidth);
            cacheDraw.add(e);
            e.draw(canvas, paint);
        }
    }

    /**
     * A "ts" value outside the four known codes draws nothing and leaves the cache empty.
     */
    protected void drawNormalText(Canvas canvas, Paint paint) {
        if (textStyle == TEXTSTYLE_WRAPTEXT) {
            dealAutoWrap(canvas, paint);
        } else if (textStyle == TEXTSTYLE_SINGLELINE)
            dealSingleText(canvas, paint);
        else if (textStyle == TEXTSTYLE_SINGLELINEADJUSTFONT)
            dealSingle4ScaleTextSize(canvas, paint);
        else if (textStyle == TEXTSTYLE_MULTILINEADJUSTFONT) {
            dealMoreLine4ScaleTextSize(canvas, paint);
        }
    }

    /**
     * Text without line breaks that measures narrower than the usable width goes through the
     * single-line path. Text exactly as wide as the usable width, or containing breaks, is
     * wrapped.
     */
    protected void dealAutoWrap(Canvas canvas, Paint paint) {
        double maxWidth = getMaxCellWidth4Font();
        String[] splitAllReline = toSplitAllReline(text);
        if (splitAllReline.length == 1) {
            IFChartDimension textDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(text, cellTextAttr);
            if (textDimension.getWidth() < maxWidth)
                dealTextInSingleLine(canvas, paint, textDimension);
            else {
                initLineTexts(splitAllReline, maxWidth, paint);
                dealAutoWhenMoreLine(canvas, paint, getTestLineHeight());
            }
        } else {
            initLineTexts(splitAllReline, maxWidth, paint);
            dealAutoWhenMoreLine(canvas, paint, getTestLineHeight());
        }
    }

    /**
     * Literal backslash-n pairs in the text become real line breaks before splitting, and
     * String.split drops trailing empty lines. When IFStringUtils.isNotEmpty is false, an empty
     * array results and no lines are laid out.
     */
    private String[] toSplitAllReline(String text) {
        if ((IFStringUtils.isNotEmpty(text))) {
            text = text.replaceAll("\\\\n", "\n");
            return text.split("\n");
        }
        return new String[ZERO];
    }

    /**
     * Measures a sample string from the app's string resources with the current font, so the value
     * follows any scaling or shrinking and must be read after them.
     */
    protected double getTestLineHeight() {
        String testString = context.getString(IFResourceUtil.getStringId(context, "fr_line_height"));
        return IFGlyphUtils.calculateTextDimensionWithNoRotation(testString, cellTextAttr).getHeight();
    }

    /**
     * Usable width is the cell width minus both paddings and one PADDING dip on each side: width
     * 100, padding 5 and 5, and 1 dip equal to 2 px give 86. A null rect gives 0.
     */
    protected double getMaxCellWidth4Font() {
        if (rect != null)
            return rect.width() - (paddingLeft + paddingRight) - (IFHelper.dip2px(context, PADDING) * 2);
        return ZERO;
    }

    /**
     * For numeric cells without an explicit left or centre alignment, the right gap is
     * NUMBER_PADDING dips instead of PADDING. Bottom and centre placement both subtract the
     * after-spacing, clamped by getMaxSpacingAfter.
     */
    protected void dealTextInSingleLine(Canvas canvas, Paint paint, IFChartDimension textDimension) {
        float x;
        float y;
        int left = rect.left;
        int top = rect.top;
        if (horizontalAlign == ALIGN_CENTER)
            x = (float) (rect.left + rect.width() * HALF - textDimension.getWidth() * HALF);
        else if (horizontalAlign == ALIGN_LEFT)
            x = rect.left + paddingLeft + IFHelper.dip2px(context, PADDING);
        else if ((horizontalAlign == ALIGN_RIGHT) || (isNum)) {
            int gap = (isNum) ? IFHelper.dip2px(context, NUMBER_PADDING) : IFHelper.dip2px(context, PADDING);
            x = (float) ((rect.right - textDimension.getWidth()) - paddingRight - gap);
        } else {
            x = rect.left + paddingLeft + IFHelper.dip2px(context, PADDING);
        }
        if (verticalAlign == VA_UP)
            y = rect.top + spacingBefore;
        else {
            if (verticalAlign == VA_DOWN) {
                y = (float) (rect.bottom - textDimension.getHeight()) + spacingBefore;
                y -= getMaxSpacingAfter(textDimension.getHeight());
            } else {
                y = (float) (rect.top + rect.height() * HALF - textDimension.getHeight() * HALF);
                y -= getMaxSpacingAfter(textDimension.getHeight());
            }
        }
        // The box is shifted right by FONT_GAP_LEFT, and right alignment then moves it back twice
        // that, so it ends 4 px left of the computed x. Example: right edge 200, width 50, no
        // padding, gap 2: x 148, box at 152, then 144.
        IFChartRect textRect = new IFChartRect(x + FONT_GAP_LEFT, y, textDimension.getWidth(), textDimension.getHeight());
        if (horizontalAlign == ALIGN_RIGHT)
            textRect.setX(textRect.getX() - FONT_GAP_LEFT * 2);
        IFCacheTextStyle4Draw cacheTextStyle4Draw;
        // Justified text receives the full usable width so IFCacheTextStyle4DrawJustify can spread
        // the line across it.
        if (horizontalAlign == ALIGN_JUSTIFY)
            cacheTextStyle4Draw = new IFCacheTextStyle4DrawJustify(text, textRect,
                    rect.width() - IFHelper.dip2px(context, PADDING) * 2 - paddingLeft - paddingRight);
        else cacheTextStyle4Draw = new IFCacheTextStyle4Draw(text, textRect);
        cacheDraw.add(cacheTextStyle4Draw);
        cacheTextStyle4Draw.draw(canvas, paint);
    }

    /**
     * Clamps the after-spacing to the room left below the text: bottom 50, top 0, height 20,
     * before 5 and line spacing 5 leave 20, so an after-spacing of 30 becomes 20. Zero or negative
     * values are returned unchanged.
     */
    protected float getMaxSpacingAfter(double height) {
        if (spacingAfter > 0) {
            double v = rect.bottom - (rect.top + height + spacingBefore + lineSpacing);
            return (float) Math.max(0, Math.min(v, spacingAfter));
        }
        return spacingAfter;
    }

    /**
     * Greedy character wrap: when adding a character makes the line too wide, everything before it
     * is emitted and that character starts the next line. If "ab" fits, "abc" gives "ab" and "c".
     * A single character wider than the limit is emitted alone, and an empty source line adds
     * nothing.
     */
    protected void initLineTexts(String[] reLineTexts, double maxCellWidth4Font, Paint paint) {
        for (int i = 0; i < reLineTexts.length; i++) {
            String nowText = reLineTexts[i];
            int length = nowText.length();
            StringBuffer buffer = new StringBuffer();
            for (int j = 0; j < length; j++) {
                buffer.append(nowText.charAt(j));
                // The paint already has the cell's typeface and size from drawString, so these
                // widths match the drawn text.
                float measureText = measureText4words(paint, buffer.toString());
                if ((measureText > maxCellWidth4Font)) {
                    if (buffer.length() == 1) {
                        tmpTextLines.add(buffer.toString());
                        buffer.delete(0, 1);
                    } else {
                        tmpTextLines.add(buffer.substring(0, buffer.length() - 1));
                        buffer.delete(0, buffer.length() - 1);
                    }
                }
                if (j == (length - 1)) {
                    tmpTextLines.add(buffer.toString());
                }
            }

        }
    }

    /**
     * Measured width gets an extra quarter of the text size for each whitespace character, but
     * only if the first space is after index 0. At size 16, "a b c" gains 8.
     */
    private float measureText4words(Paint paint, String textLine) {
        if ((paint != null) && (IFStringUtils.isNotEmpty(textLine))) {
            float measureText = paint.measureText(textLine);
            int indexOf = textLine.indexOf(" ");
            if (indexOf > 0) {
                int length = textLine.length();
                for (int i = 0; i < length; i++)
                    if (Character.isWhitespace(textLine.charAt(i))
                    )
                        measureText = measureText + paint.getTextSize() / FOUR;
            }
            return measureText;
        }
        return 0;
    }

    /**
     * testWidth here is the measured line height. The block height for bottom and centre alignment
     * uses fontSize plus lineSpacing per line, capped at the cell height. With top alignment, top
     * 0, spacing 4, first spacing 2 and line height 16, line i sits at y = 2 + 20i.
     */
    protected void dealAutoWhenMoreLine(Canvas canvas, Paint paint, double testWidth) {
        int size = tmpTextLines.size();
        int left = rect.left;
        int top = rect.top;
        double allHeight = Math.min(rect.height(), (fontSize + lineSpacing) * size);
        for (int i = 0; i < size; i++) {
            float y;
            if (verticalAlign == VA_UP)
                y = (float) (rect.top + lineSpacing * i + firstLineSpacing + spacingBefore) + (float) testWidth * i;
            else if (verticalAlign == VA_DOWN) {
                y = (float) ((rect.bottom - allHeight) + (lineSpacing + testWidth) * i) + spacingBefore;
                y = y - getMaxSpacingAfter(testWidth * size);
            } else {
                y = (float) ((rect.top + rect.height() * HALF - allHeight * HALF) + (lineSpacing + testWidth) * i + firstLineSpacing);
                y = y - getMaxSpacingAfter(testWidth * size);
            }
            String textI = tmpTextLines.get(i);
            IFChartDimension nowTextDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(textI, cellTextAttr);
            float x;
            if (horizontalAlign == ALIGN_CENTER) {
                x = (float) (rect.left + rect.width() * HALF - nowTextDimension.getWidth() * HALF);
            } else if (horizontalAlign == ALIGN_LEFT) {
                x = rect.left + paddingLeft + IFHelper.dip2px(context, PADDING);
            } else if ((horizontalAlign == ALIGN_RIGHT) || (isNum)) {
                x = (float) ((rect.right - nowTextDimension.getWidth()) - paddingRight - IFHelper.dip2px(context, PADDING));
            } else
                x = rect.left + paddingLeft + IFHelper.dip2px(context, PADDING);
            IFChartRect textRect = new IFChartRect(x + FONT_GAP_LEFT, y, nowTextDimension.getWidth(), nowTextDimension.getHeight());
            IFCacheTextStyle4Draw cacheTextStyle4Draw;
            if (horizontalAlign == ALIGN_JUSTIFY)
                cacheTextStyle4Draw = new IFCacheTextStyle4DrawJustify(textI, textRect,
                        rect.width() - IFHelper.dip2px(context, PADDING) * 2
                                - paddingLeft - paddingRight);
            else {
                cacheTextStyle4Draw = new IFCacheTextStyle4Draw(textI, textRect);
            }
            cacheDraw.add(cacheTextStyle4Draw);
            cacheTextStyle4Draw.draw(canvas, paint);
        }
    }

    @Override
    public void doClick(MotionEvent motionEvent) {

    }

    /**
     * Only explicit line breaks split the text; long lines are not wrapped and are cut off by the
     * clip set in drawString.
     */
    protected void dealSingleText(Canvas canvas, Paint paint) {
        initTextLineJustWithReline();
        dealAutoWhenMoreLine(canvas, paint, getTestLineHeight());
    }

    protected void initTextLineJustWithReline() {
        String[] reLineTexts = toSplitAllReline(text);
        for (int i = 0; i < reLineTexts.length; i++)
            tmpTextLines.add(reLineTexts[i]);
    }

    /**
     * Order matters: lines are split first so the longest can be measured and the font shrunk.
     * Layout stops if the size reached zero. Otherwise the gaps are zeroed and the line height is
     * measured only after shrinking.
     */
    protected void dealSingle4ScaleTextSize(Canvas canvas, Paint paint) {
        initTextLineJustWithReline();
        initTextSizeWithScale();
        if ((fontSize <= 0))
            return;
        if ((cellTextAttr.getFont() != null) && (cellTextAttr.getFont().getSize() <= 0))
            return;
        resetGapsWhenSingleLineScale();
        dealAutoWhenMoreLine(canvas, paint, getTestLineHeight());
    }

    /**
     * Picks the line with the most characters, the later one on a tie, not the widest measured
     * line. The size drops 1 px at a time until that line is no wider than the usable width, and
     * is clamped at 0 if it goes negative.
     */
    protected void initTextSizeWithScale() {
        int size = tmpTextLines.size();
        String stringLongest = "";
        for (int i = 0; i < size; i++) {
            String nowString = tmpTextLines.get(i);
            if ((stringLongest.length() <= nowString.length()))
                stringLongest = nowString;
        }
        double maxWidth = getMaxCellWidth4Font();
        IFChartDimension textDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(stringLongest, cellTextAttr);
        if ((textDimension.getWidth() < maxWidth))
            return;
        float currSize = fontSize;
        while (textDimension.getWidth() > maxWidth) {
            currSize -= ONE;
            cellTextAttr.getFont().setSize(currSize);
            fontSize = currSize;
            textDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(stringLongest, cellTextAttr);
            if ((currSize < ZERO)) {
                currSize = ZERO;
                fontSize = 0;
                cellTextAttr.getFont().setSize(currSize);
                break;
            }
        }
    }

    /**
     * These fields are overwritten for good, so every later layout of this cell also runs without
     * the spacing.
     */
    protected void resetGapsWhenSingleLineScale() {
        lineSpacing = ZERO;
        firstLineSpacing = ZERO;
        spacingAfter = ZERO;
        spacingBefore = ZERO;
    }

    /**
     * The rotated text's bounding box is measured and placed by alignment; the rotation itself
     * happens in IFCacheTextStyle4DrawRotation.
     */
    protected void drawRotation(Canvas canvas, Paint paint) {
        IFChartDimension dimension = IFGlyphUtils.calculateTextDimensionWithRotation(text, cellTextAttr);
        IFChartRect rotationRect = getRotationRectWithLayout(dimension);
        IFCacheTextStyle4DrawRotation cacheTextStyle4DrawRotation = new IFCacheTextStyle4DrawRotation(text, rotationRect, rotation);
        cacheTextStyle4DrawRotation.draw(canvas, paint);
        cacheDraw.add(cacheTextStyle4DrawRotation);
    }

    /**
     * Takes the same wrapping path as TEXTSTYLE_WRAPTEXT; no font size adjustment happens here.
     */
    protected void dealMoreLine4ScaleTextSize(Canvas canvas, Paint paint) {
        dealAutoWrap(canvas, paint);
    }

    /**
     * A box wider than the cell is centred whatever the alignment. Left alignment uses the left
     * edge, and any other value, including DEFAULT_VALUE, aligns to the right edge. A box taller
     * than the cell, or a vertical value other than up or down, is centred vertically.
     */
    protected IFChartRect getRotationRectWithLayout(IFChartDimension dimension) {
        float x, y;
        double dimensionWidth = dimension.getWidth();
        double dimentionHeight = dimension.getHeight();
        if ((dimensionWidth > rect.width()) || (horizontalAlign == ALIGN_CENTER)) {
            x = (float) (rect.centerX() - dimensionWidth * HALF);
        } else if (horizontalAlign == ALIGN_LEFT) {
            x = rect.left;
        } else {
            x = (float) (rect.right - dimensionWidth);
        }
        if ((dimentionHeight > rect.height())) {
            y = (float) (rect.centerY() - dimentionHeight * HALF);
        } else if (verticalAlign == VA_UP) {
            y = rect.top;
        } else if (verticalAlign == VA_DOWN) {
            y = (float) (rect.bottom - dimentionHeight);
        } else
            y = (float) (rect.centerY() - dimentionHeight * HALF);
        return new IFChartRect(x, y, dimensionWidth, dimentionHeight);
    }

    @Override
    public IFBaseWidget getWidget() {
        return null;
    }

    @Override
    public String getWidgetName() {
        return "";
    }

    /**
     * Touches are never consumed.
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    /**
     * New data clears the cached layout so the next draw lays it out again. setText clears it as
     * well.
     */
    @Override
    public void setData(String data) {
        // Unlike setText, this also updates the inherited cellRealValue.
        text = data;
        cellRealValue = text;
        cacheDraw.clear();
    }

    @Override
    public Rect getRealRect() {
        return realRect;
    }

    @Override
    public String getValue() {
        return text;
    }

    /**
     * Clearing the cache makes the next drawString lay out the new text.
     */
    @Override
    public void setText(String text) {
        this.text = text;
        cacheDraw.clear();
    }
}
