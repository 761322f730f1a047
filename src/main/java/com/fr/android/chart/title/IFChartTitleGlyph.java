/*
 * Lays out and paints a chart title made of one or more newline-separated lines.
 * preferredDimension measures the unrotated text plus a gap on each side, then caps the result at
 * the hinted width and at a fifth of the hinted height. draw does nothing until bounds are set.
 * Otherwise it paints the background, clips the canvas to the bounds and draws the lines top to
 * bottom inside that clip. A line wider than the bounds is cut to a prefix ending in "…". A line
 * whose row would pass the bottom edge is drawn as "…" alone.
 */
package com.fr.android.chart.title;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;

import org.json.JSONObject;

/**
 * Android 端报表 decide 图标题。
 */
public class IFChartTitleGlyph extends IFChartTextGlyph {

    protected static final double TITLE_GAP = 4d;
    /**
     * Cap on the title height, as a fraction of the hinted height.
     */
    protected static final double MAX_TITLE_HEIGHT_PERCENT = 0.2;

    protected float titleGap = (float) TITLE_GAP;

    public IFChartTitleGlyph() {
        // Both constructors replace the initializer value with the gap scaled through
        // IFHelper.calculateSize, so the scaled value is what layout uses.
        titleGap = IFHelper.calculateSize((float) TITLE_GAP);
    }

    public IFChartTitleGlyph(JSONObject jo) {
        super(jo);
        titleGap = IFHelper.calculateSize((float) TITLE_GAP);
        // Runs after the parent has read jo, so the alpha is 255 whatever the JSON held.
        getGeneralInfo().setAlpha(255);
    }

    public IFChartDimension preferredDimension(double hintW, double hintH) {
        IFChartDimension textDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(text, textAttr);
        double prefWidth = Math.min(textDimension.getWidth() + (titleGap * 2), hintW);
        // Example with text measuring 100 by 20, a gap of 4 and hints of 300 by 100: width is
        // min(108, 300) = 108 and height is min(28, 100 × 0.2) = 20.
        double prefHeight = Math.min(textDimension.getHeight() + (titleGap * 2), hintH * MAX_TITLE_HEIGHT_PERCENT);
        return new IFChartDimension(prefWidth, prefHeight);
    }

    public void draw(Canvas canvas, Paint paint) {
        if (getBounds() == null) {
            return;
        }
        drawBackground(canvas, paint);
        // The save and restoreToCount pair limits the clip to the text, and hands the canvas back
        // to the caller in its earlier state.
        int saveCount = canvas.save();
        canvas.clipRect(bounds.getRect());
        drawText(canvas, paint);
        canvas.restoreToCount(saveCount);
    }

    protected void drawText(Canvas canvas, Paint paint) {
        IFChartRect titleBounds = getTextBoundsWithOutGap(getBounds());
        // Nothing is drawn when the bounds are narrower or shorter than twice the gap, or when the
        // text is empty.
        if (titleBounds == null || !IFStringUtils.isNotEmpty(text)) {
            return;
        }
        String[] titlePiece = text.split("\n");
        // Resets the paint so settings left by drawBackground do not carry into the text.
        paint.reset();
        for (int i = 0; i < titlePiece.length; i++) {
            IFChartDimension preferredDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(titlePiece[i], textAttr);
            double labelX = getHorizontalLabelX(titleBounds, preferredDimension);
            // Each row sits its index times its own height below the top of the bounds, so rows of
            // equal height stack with no gap.
            double labelY = (titleBounds.getY()) + preferredDimension.getHeight() * i;
            IFChartRect textRect = new IFChartRect(labelX, labelY,
                    preferredDimension.getWidth(), preferredDimension.getHeight());
            // A row whose bottom stays inside the bounds goes through the width check, and any
            // lower row is drawn as "…".
            if (preferredDimension.getHeight() + labelY <= titleBounds.getY() + titleBounds.getHeight()) {
                adjustTitleText(canvas, paint, titlePiece[i], labelY, titleBounds);
            } else {
                IFGlyphUtils.drawStrings(canvas, paint, "…", textAttr, textRect);
            }
        }
    }

    private void adjustTitleText(Canvas canvas, Paint paint, String textLabel, double labelY, IFChartRect titleBounds) {
        IFChartDimension dim = IFGlyphUtils.calculateTextDimensionWithNoRotation(textLabel, textAttr);
        if (dim.getWidth() > titleBounds.getWidth()) {
            IFChartDimension dimOmit =
                    IFGlyphUtils.calculateTextDimensionWithNoRotation("…", textAttr);
            double omitWidth = dimOmit.getWidth();
            // 取加上省略号后仍能放下的最长前缀
            String result = "";
            String temp = "";
            // Example with bounds 50 wide, "…" 6 wide and 10-wide characters: "abcd" passes (40 +
            // 6 ≤ 50) and becomes result, then "abcde" fails (56 > 50), so "abcd…" is drawn.
            for (int i = 0; i < textLabel.length()
                    && IFGlyphUtils.calculateTextDimensionWithNoRotation(temp, textAttr).getWidth() + omitWidth
                    <= titleBounds.getWidth(); i++) {
                result = temp;
                temp = temp + textLabel.charAt(i);
            }
            result += "…";
            result += "  ";
            // The two trailing spaces are part of the measured width, so horizontal alignment uses
            // the padded string.
            IFChartDimension resultDim = IFGlyphUtils.calculateTextDimensionWithNoRotation(result, textAttr);
            double newDimWidth = resultDim.getWidth();
            double newDimHeight = resultDim.getHeight();
            double labelX = getHorizontalLabelX(titleBounds, resultDim);
            IFChartRect textRect = new IFChartRect(labelX, labelY, newDimWidth, newDimHeight);
            IFGlyphUtils.drawStrings(canvas, paint, result, textAttr, textRect);
        } else {
            IFChartDimension preferredDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(textLabel, textAttr);
            double newDimWidth = preferredDimension.getWidth();
            double newDimHeight = preferredDimension.getHeight();
            double labelX = getHorizontalLabelX(titleBounds, preferredDimension);
            IFChartRect textRect = new IFChartRect(labelX, labelY, newDimWidth, newDimHeight);
            IFGlyphUtils.drawStrings(canvas, paint, textLabel, textAttr, textRect);
        }
    }

    protected double getHorizontalLabelX(IFChartRect overall, IFChartDimension dimension) {
        // Shifts the parent's result by the left edge of overall.
        return super.getHorizontalLabelX(overall, dimension) + overall.getX();
    }

    protected IFChartRect getTextBoundsWithOutGap(IFChartRect bounds) {
        if (notEnoughBounds4Text(bounds)) {
            return null;
        }
        // Returns a new rect with the same position and size as bounds, or null when they are too
        // small.
        return new IFChartRect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    }

    private boolean notEnoughBounds4Text(IFChartRect bounds) {
        return (bounds == null || Math.abs(bounds.getWidth()) < Math.abs(titleGap) * 2 ||
                Math.abs(bounds.getHeight()) < Math.abs(titleGap) * 2);
    }
}
