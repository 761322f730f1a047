/*
 * Draws one line of text straight onto the canvas, or a hint in its own colour and size when the
 * text is empty, and cuts it with "..." when it overflows the padded area. setLayoutParams and
 * setPadding keep the area size in width, height, textAreaWidth and textAreaHeight. onDraw picks
 * the paint, then generateDrawText builds the string and generateStartPosition places it. Setters
 * store values and most of them invalidate, so all measuring happens on the next draw.
 */
package com.fr.android.parameter.ui.uitools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;

/**
 * 控件层 普通文本框
 */
public class IFParaTextView extends View {

    private String text;
    private int textSize;
    private int textColor;
    private String hint;
    private int hintSize;
    private int hintColor;
    private int startY;
    private int startX;
    private int padding_left;
    private int padding_top;
    private int padding_right;
    private int padding_bottom;
    private boolean textCenter;
    private int resId;
    private String drawText;
    /**
     * Copied from layout params, so these may hold MATCH_PARENT or WRAP_CONTENT; generateDrawText
     * swaps MATCH_PARENT for the measured size.
     */
    private int width;
    private int height;
    private int textAreaWidth;
    private int textAreaHeight;
    private Paint paint;
    /**
     * Average character width of the last measured string; it also serves as a rough text height
     * when centering vertically.
     */
    private int charWidth;


    public IFParaTextView(Context context) {
        super(context);
        initParas();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        width = params.width;
        height = params.height;
        // A MATCH_PARENT width is resolved instead in generateDrawText at draw time.
        if (width > 0) {
            refreshParas();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colour and size are set before generateDrawText because its measureText calls depend on
        // the current text size.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        if (IFStringUtils.isEmpty(text)) {
            paint.setColor(hintColor);
            paint.setTextSize(hintSize);
        } else {
            paint.setColor(textColor);
            paint.setTextSize(textSize);
        }
        generateDrawText();
        generateStartPosition();
        canvas.drawText(drawText, startX, startY, paint);
    }

    private void initParas() {
        paint = new Paint();
        text = "";
        drawText = "";
        textSize = IFHelper.dip2px(getContext(), 17);
        hintSize = textSize;
        textColor = IFUIConstants.TEXT_COLOR_DARK;
        hintColor = IFUIConstants.TEXT_COLOR_LIGHT;
        padding_left = 0;
        padding_top = 0;
        padding_right = 0;
        padding_bottom = 0;
        textCenter = false;
        resId = 0;
        startY = 0;
        startX = 0;
    }

    private void refreshParas() {
        textAreaWidth = width - (padding_left + padding_right);
        textAreaHeight = height - (padding_top + padding_bottom);
    }

    private void generateDrawText() {
        // Runs on the first draw after MATCH_PARENT params; width then holds the real size, so
        // later draws skip this.
        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = getWidth();
            height = getHeight();
            refreshParas();
        }

        if (IFStringUtils.isNotEmpty(text)) {
            int length = (int) paint.measureText(text, 0, text.length());
            // Example: 20 characters measuring 400 px give charWidth 20; with textAreaWidth 300,
            // num is 300 / 20 - 1 = 14, so 14 characters plus "..." are drawn. The cut uses the
            // average width, so with mixed-width text it is only approximate.
            charWidth = length / text.length();
            if (length <= textAreaWidth) {
                drawText = text;
            } else {
                int num = textAreaWidth / charWidth - 1;
                if (num < 1) {
                    num = 1;
                }
                drawText = text.substring(0, num) + "...";
            }

        } else if (IFStringUtils.isEmpty(hint)) {
            drawText = "";
            // Nothing is drawn, but charWidth still comes from a fixed sample of TEXT_LENGTH (16)
            // Latin and Chinese characters, so vertical centering has a value.
            int length = (int) paint.measureText("ABCDEFGH汉字长度测试使用");
            charWidth = length / TEXT_LENGTH;
        } else {
            int length = (int) paint.measureText(hint, 0, hint.length());
            charWidth = length / hint.length();
            if (length <= textAreaWidth) {
                drawText = hint;
            } else {
                int num = textAreaWidth / charWidth - 1;
                if (num < 1) {
                    num = 1;
                }
                drawText = hint.substring(0, num) + "...";
            }
        }
    }

    private void generateStartPosition() {
        if (textCenter) {

            int mid = textAreaWidth / 2;
            // Measures text, or drawText when the hint is shown, so cut text is centered by the
            // full text width. The value is half the width.
            String measured = IFStringUtils.isEmpty(text) ? drawText : text;
            int textWidth = (int) paint.measureText(measured, 0, measured.length()) / 2;

            // Text as wide as the area or wider is left-aligned on the same baseline as uncentered
            // text.
            if (textWidth >= mid) {
                startX = padding_left;
                startY = padding_top + IFHelper.dip2px(getContext(), 15);
            } else {
                // Example: textAreaWidth 300 gives mid 150; a 100 px string gives textWidth 50, so
                // startX is padding_left + 100. startY adds half the area height and subtracts
                // half of charWidth, since drawText takes a baseline.
                startX = padding_left + mid - textWidth;
                startY = padding_top + IFHelper.dip2px(getContext(), 10) + (textAreaHeight / 2) - (charWidth / 2);
            }
        } else {
            startX = padding_left;
            // drawText's y is the baseline, so 15 dip below the top padding leaves room for the
            // glyphs above it.
            startY = padding_top + IFHelper.dip2px(getContext(), 15);
        }
    }

    private static final int TEXT_LENGTH = 16;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextSize(int textSize) {
        // Sizes are in dip, and zero or negative sizes are ignored; calling setText repaints.
        if (textSize > 0) {
            this.textSize = IFHelper.dip2px(getContext(), textSize);
            setText(text);
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        setText(this.text);
    }

    public void setHint(String hint) {
        this.hint = hint;
        invalidate();
    }

    public void setHintSize(int hintSize) {
        if (hintSize > 0) {
            this.hintSize = IFHelper.dip2px(getContext(), hintSize);
            setHint(this.hint);
        }
    }

    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
        setHint(this.hint);
    }

    /**
     * Does not invalidate, so it takes effect on the next draw.
     */
    public void setTextCenter(boolean textCenter) {
        this.textCenter = textCenter;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        this.padding_left = left;
        this.padding_top = top;
        this.padding_right = right;
        this.padding_bottom = bottom;
        if (width > 0 && height > 0) {
            refreshParas();
            invalidate();
        }
    }

    public boolean isEmpty() {
        return IFStringUtils.isEmpty(text);
    }
}
