/*
 * Decodes a drawable resource at reduced resolution and reads the display size. A first pass reads
 * only the image size, calculateInSampleSize turns that and the requested size into a sampling
 * factor, and a second pass decodes the pixels with it.
 */
package com.fr.android.chart;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;

import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;

public class BitmapScaleDownUtil {

    /**
     * 根据window管理器获得屏幕的长宽。
     * <p/>
     * int[0]为长，int[1]为宽
     *
     * @param myDisplay
     * @return
     */
    public static int[] getScreenDimension(Display myDisplay) {
        // Index 0 holds the display width and index 1 the height, both in pixels.
        return new int[]{myDisplay.getWidth(), myDisplay.getHeight()};
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res,
                                                         int resId, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the decoder only fills outWidth and outHeight and returns
        // no bitmap, so the probe allocates no pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeResource(res, resId, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactoryInstrumentation.decodeResource(res, resId, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {

        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;

        // The factor stays 1 unless the image is larger than the request in some dimension.
        // Example: 2000x1000 against 500x500 gives round(4.0)=4 and round(2.0)=2, so 4. 600x300
        // gives round(1.2)=1 and round(0.6)=1, so 1.
        if (height > reqHeight || width > reqWidth) {
            // Use the larger of the rounded width and height ratios.
            inSampleSize = Math
                    .max(Math.round((float) width / (float) reqWidth),
                            Math.round((float) height / (float) reqHeight));
        }

        return inSampleSize;
    }
}
