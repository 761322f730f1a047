/*
 * Pad variant of the chart title that also wraps each line to fit the width. preferredDimension
 * wraps the text to the hinted width, less both gaps, before measuring it. drawText splits the
 * text on explicit newlines and wraps each piece to the width of the title bounds. It draws the
 * resulting rows one under another, and moves the next piece down by its number of rows times the
 * piece's unwrapped height. A row whose bottom would pass the bottom of the bounds is drawn as
 * "…".
 */
package com.fr.android.chart.title;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFStringUtils;

import org.json.JSONObject;

/**
 * Pad 端报表 decide 图标题。
 */
public class IFChartTitleGlyph4Pad extends IFChartTitleGlyph {

    public IFChartTitleGlyph4Pad(JSONObject jo) {
        super(jo);
    }

    // 按自动换行后的文本计算首选尺寸
    public IFChartDimension preferredDimension(double hintW, double hintH) {
        // The width available to the text is the hinted width minus the gap on both sides.
        String text1 = dealStringAutoWrap(text, textAttr, hintW - (titleGap * 2));
        IFChartDimension textDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(text1, textAttr);
        double prefWidth = Math.min(textDimension.getWidth() + (titleGap * 2), hintW);
        double prefHeight = Math.min(textDimension.getHeight() + (titleGap * 2), hintH * MAX_TITLE_HEIGHT_PERCENT);
        return new IFChartDimension(prefWidth, prefHeight);
    }

    protected void drawText(Canvas canvas, Paint paint) {
        IFChartRect titleBounds = getTextBoundsWithOutGap(getBounds());
        if (titleBounds == null || !IFStringUtils.isNotEmpty(text)) {
            return;
        }
        String[] titlePiece = text.split("\n");
        // An offset from the top of the bounds. dealTitleText adds it to each row's y.
        double labelY = 0;
        for (int i = 0; i < titlePiece.length; i++) {
            IFChartDimension preferredDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(titlePiece[i], textAttr);
            // Each explicit line starts below all wrapped rows of the lines before it. The wrapped
            // rows are then stacked below that start.
            dealTitleText(canvas, paint, titlePiece[i], labelY, titleBounds);
            String wrapped = IFGlyphUtils.changeAllReline2Normal(dealStringAutoWrap(titlePiece[i], textAttr, titleBounds.getWidth()));
            // Each wrapped row of the piece moves the next start down by the height measured for
            // the whole piece.
            labelY += preferredDimension.getHeight() * wrapped.split("\n").length;
        }
    }

    private void dealTitleText(Canvas canvas, Paint paint, String textLabel, double labelY, IFChartRect titleBounds) {
        String pieceStrings = dealStringAutoWrap(textLabel, textAttr, titleBounds.getWidth());
        pieceStrings = IFGlyphUtils.changeAllReline2Normal(pieceStrings);
        String[] tempStr = pieceStrings.split("\n");
        for (int i = 0; i < tempStr.length; i++) {
            IFChartDimension preferredDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(tempStr[i], textAttr);
            double labelX = getHorizontalLabelX(titleBounds, preferredDimension);
            // Row y is the top of the bounds, plus i row heights, plus the offset of the pieces
            // above.
            IFChartRect textRect = new IFChartRect(labelX, titleBounds.getY() + preferredDimension.getHeight() * i + labelY,
                    preferredDimension.getWidth(), preferredDimension.getHeight());
            IFChartRect textBounds = textRect;
            IFChartRect labelBounds = textRect;
            // Rows that fit are drawn as text. The row that passes the bottom edge, and any below
            // it, is drawn as "…".
            if (labelBounds.getY() + labelBounds.getHeight() <= titleBounds.getY() + titleBounds.getHeight())
                IFGlyphUtils.drawStrings(canvas, paint, tempStr[i], textAttr, labelBounds);
            else
                IFGlyphUtils.drawStrings(canvas, paint, "…", textAttr, textBounds);
        }
    }

    /**
     * Wraps greedily one character at a time. Example with width 25 and 10-wide characters: "abc"
     * measures 30, so "ab\n" is emitted and "c" starts the next row, giving "ab\ncd\ne" for
     * "abcde".
     */
    private String dealStringAutoWrap(String textLabel, IFChartTextAttr textAttr, double width) {
        StringBuffer sb = new StringBuffer();
        StringBuffer tempSB = new StringBuffer();
        int n = textLabel.length();
        for (int i = 0; i < n; i++) {
            char tempC = textLabel.charAt(i);
            tempSB.append(tempC);
            IFChartDimension temp = IFGlyphUtils.calculateTextDimensionWithNoRotation(tempSB.toString(), textAttr);
            // A backslash never causes a break, so it stays on the current row even when it makes
            // that row too wide.
            if (temp.getWidth() > width && tempC != '\\') {
                sb.append(tempSB.substring(0, tempSB.length() - 1) + "\n");
                // Keeps only the last character, which starts the next row.
                tempSB.delete(0, tempSB.length() - 1);
            }
        }
        sb.append(tempSB);
        return sb.toString();
    }
}
