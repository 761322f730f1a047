/*
 * Makes a grayscale copy for Picasso by drawing the source onto a new RGB_565 bitmap through a
 * zero-saturation color filter, then recycling the source.
 */
package com.dalvotix.cloud.freshstore.download.loadImg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * 灰度显示
 */
public class GrayTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint;
        // RGB_565 keeps no alpha, so transparent parts of the source come out opaque.
        Bitmap bmpGrayScale = Bitmap.createBitmap(source.getWidth(),
                source.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmpGrayScale);
        paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // 0是灰色
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(source, 0, 0, paint);
        if (source != null) {
            if (source != bmpGrayScale) {
                source.recycle();
            }
        }
        return bmpGrayScale;
    }

    @Override
    public String key() {
        // Picasso folds this key into its cache key, keeping gray results apart from untransformed
        // ones.
        return "gray";
    }
}
