/*
 * Draws text lines as a tiled, tilted watermark that can serve as a view background. The
 * constructor fixes the paint colour, the text size and the spacing derived from it. draw measures
 * the widest label and steps a grid of label blocks over a rotated canvas. The grid spans minus to
 * plus the bounds' diagonal, so the tilted tiles still cover every corner. setAlpha and
 * setColorFilter pass straight through to the shared paint.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * A watermark background for the province cost screens: the given lines (the user's name and
 * number) repeated over the whole area in light grey, tilted by the given degrees, at the given
 * text size in sp.
 */
public class WaterProvinceMarkBg extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degress;
    private final float lineHeight;
    private final float gap;

    public WaterProvinceMarkBg(Context context, List<String> labels, int degress, int fontSize) {
        this.labels = labels;
        this.degress = degress;
        // Converts sp to pixels. For example, fontSize 14 with scaledDensity 2 gives textSize
        // 28px, so lines sit 42px apart and blocks keep a 112px gap.
        float textSize = fontSize * context.getResources().getDisplayMetrics().scaledDensity;
        // Black at alpha 0x1A, about 10% opacity.
        paint.setColor(Color.parseColor("#1A000000"));
        paint.setTextSize(textSize);
        lineHeight = textSize * 1.5f;
        gap = textSize * 4;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Null or empty labels draw nothing. A null entry inside the list is drawn as an empty
        // line, so the spacing of the other lines is kept.
        if (labels == null || labels.isEmpty()) {
            return;
        }
        int width = getBounds().width();
        int height = getBounds().height();
        float maxWidth = 0;
        for (String label : labels) {
            maxWidth = Math.max(maxWidth, paint.measureText(label == null ? "" : label));
        }
        float stepX = maxWidth + gap;
        float stepY = lineHeight * labels.size() + gap;
        // save and restore confine the rotation to this drawable, so later drawing on the same
        // canvas is not tilted.
        canvas.save();
        canvas.rotate(degress, width / 2f, height / 2f);
        // Rotating about the centre can swing grid points past the bounds, so both loops run from
        // -diagonal to +diagonal. For example, 300x400 bounds give a diagonal of 500.
        int diagonal = (int) Math.sqrt(width * width + height * height);
        for (float y = -diagonal; y < diagonal; y += stepY) {
            for (float x = -diagonal; x < diagonal; x += stepX) {
                float lineY = y;
                for (String label : labels) {
                    canvas.drawText(label == null ? "" : label, x, lineY, paint);
                    lineY += lineHeight;
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
