/*
 * Fills chart shapes with the inherited bitmap, tiled in both directions through a BitmapShader.
 * paint and draw both put the shader on the caller's paint and then let the shape render itself.
 * Nothing is drawn while the bitmap is null.
 */
package com.fr.android.base;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.fr.android.chart.IFBackground;

import org.json.JSONObject;

/**
 * 图片背景，以图片作为背景
 */
public class IFPatternBackground extends IFBackgroundUseBitMap implements IFBackground {
    public IFPatternBackground(JSONObject patternData) {
        super(patternData);
    }

    @Override
    public void paint(Canvas canvas, Paint paint, IFShape graphicsPath) {
        // Also skips a null shape, whereas draw below checks only the bitmap.
        if (bitmap != null && graphicsPath != null) {
            Shader bms = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT);
            paint.setShader(bms);
            graphicsPath.paint(canvas, paint);
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint, IFShape shape) {
        if (bitmap == null) {
            return;
        }

        // The shader stays on the paint after this returns, so later use of the same paint keeps
        // the tiled pattern until the caller resets it.
        Shader bms = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(bms);
        shape.draw(canvas, paint);
    }

    @Override
    public int getColor() {
        // No single color describes an image fill, so 0 is returned.
        return 0;
    }

    @Override
    public void change4DragBorder(Paint currPaint) {

    }

    public Bitmap getImage() {
        return bitmap;
    }
}
