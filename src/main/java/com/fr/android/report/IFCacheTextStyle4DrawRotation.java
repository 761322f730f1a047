/*
 * Draws a cached text string at an angle. The rectangle is painted first. The canvas then moves to
 * an anchor near one of its corners, turns by the negated rotation and draws the text at the
 * origin. Save and restore keep the transform inside this call.
 */
package com.fr.android.report;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.shape.IFChartRect;

/**
 * 用来缓存文字旋转绘制需要的一些参数信息
 */
public class IFCacheTextStyle4DrawRotation extends IFCacheTextStyle4Draw {

    private int rotation = 0; //旋转度数

    public IFCacheTextStyle4DrawRotation(String text, IFChartRect textRect, int rotation) {
        super(text, textRect);
        this.rotation = rotation;
    }

    @Override
    protected void drawNormal(Canvas canvas, Paint paint) {
        canvas.save();
        textRect.draw(canvas, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        float textSize = paint.getTextSize();

        // A positive angle anchors at the bottom-left corner, moved right by textSize·sin. For
        // example, 90° moves it one full text size, so glyphs that rise leftward after turning
        // start at the left edge. A zero or negative angle anchors at the top-left corner, moved
        // down by textSize·cos, so at 0° the baseline sits one text size below the top.
        float offset;
        if (rotation > 0) {
            offset = (float) (textSize * Math.sin(Math.abs(rotation) * Math.PI / 180));
            canvas.translate((float) textRect.getX() + offset, (float) (textRect.getY() + textRect.getHeight()));
        } else {
            offset = (float) (textSize * Math.cos(Math.abs(rotation) * Math.PI / 180));
            canvas.translate((float) textRect.getX(), (float) textRect.getY() + offset);
        }
        canvas.rotate(-rotation);
        canvas.drawText(text, 0, 0, paint);
        canvas.restore();
    }
}
