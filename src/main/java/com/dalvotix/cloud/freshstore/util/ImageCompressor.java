/*
 * Decodes in two passes. A bounds-only decode reads the photo's size, a power-of-two sample size
 * is chosen so the longer side ends up at most MAX_SIDE, then the real decode runs with that
 * sample size. saveCompressed writes a bitmap to a path as JPEG.
 */
package com.dalvotix.cloud.freshstore.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks a photo before upload: decoded at most 1280 px on its longer side, saved as JPEG.
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;

    private ImageCompressor() {
    }

    /**
     * The photo at the path, scaled down by powers of two to at most 1280 px (quality is used when
     * saving).
     */
    public static Bitmap compress(String path, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        int longer = Math.max(options.outWidth, options.outHeight);
        // Uses integer division. For example, with a longer side of 4000 px, 4000/1 and 4000/2 are
        // both above 1280, but 4000/4 = 1000 is not, so the sample is 4.
        while (longer / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static void saveCompressed(Bitmap bitmap, String path, int quality) throws IOException {
        // A null bitmap (a failed decode) becomes an IOException naming the path, so callers
        // handle it like a write failure.
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        OutputStream out = new FileOutputStream(path);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            out.close();
        }
    }
}
