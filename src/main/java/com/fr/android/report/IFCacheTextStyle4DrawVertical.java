/*
 * Draws text as a vertical column, one character per row, starting at the rectangle's top-left.
 * Each character's baseline sits the ascent below the current y, so its top touches y. y then
 * grows by the spacing plus the per-character height.
 */
package com.fr.android.report;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.shape.IFChartRect;

public class IFCacheTextStyle4DrawVertical extends IFCacheTextStyle4Draw {

    private double lineSpacing = 0;//竖线间的间隔距离
    private double lineHeight = 0;//每个字的宽

    public IFCacheTextStyle4DrawVertical(String text, IFChartRect textRect, double lineSpacing, double lineHeight) {
        super(text, textRect);
        this.lineSpacing = lineSpacing;
        this.lineHeight = lineHeight;
    }

    @Override
    protected void drawNormal(Canvas canvas, Paint paint) {
        int startX = (int)textRect.getX();
        int y = (int)textRect.getY();
        float baseOffsetY = Math.abs(paint.ascent());
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setAntiAlias(true);
        int len = text.length();
        for (int i = 0; i < len; i++) {
            canvas.drawText(text, i, (i + 1), startX, y + baseOffsetY, paint);
            // The compound assignment truncates the sum to int at each step. For example, spacing
            // 2.5 and height 10 move y from 0 to 12 and then to 24, not 12.5 and 25.
            y += (lineSpacing + lineHeight);
        }
    }

}
