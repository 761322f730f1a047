/*
 * Draws the base veil and corners first, then centres a localized hint horizontally under the
 * frame. The hint's baseline sits two text sizes below the frame's bottom edge. The size of 14 is
 * multiplied by scaledDensity, so the hint follows the user's font size setting.
 */
package com.fr.android.app.qrscan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.fr.android.ifbase.IFInternationalUtil;

/**
 * The veil of the text scanner (a code typed into a text parameter), with a hint under the
 * scanning frame.
 */
public class ViewfinderTextView extends ViewfinderView {

    public ViewfinderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect frame = getFrame();
        String hint = IFInternationalUtil.getString(getContext(), "fr_scan_hint");
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        canvas.drawText(hint, frame.centerX(), frame.bottom + paint.getTextSize() * 2, paint);
    }
}
