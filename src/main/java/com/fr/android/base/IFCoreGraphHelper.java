package com.fr.android.base;

import android.graphics.Bitmap;

import com.fr.android.stable.IFImagePosition;

/**
 * Helpers for drawing background pictures.
 */
public class IFCoreGraphHelper {

    /**
     * The layout a picture is really drawn with: the default layout draws a picture that fits the
     * area in its centre and stretches one that does not.
     */
    public static IFImagePosition changeImageLayout4Draw(Bitmap image, IFImagePosition layout, int areaWidth, int areaHeight) {
        // A null layout counts as DEFAULT, and a null image is always stretched. For example, a
        // 100 by 80 picture in a 200 by 100 area gives CENTER, while in a 90 by 100 area it gives
        // EXTEND.
        if (layout == null || layout == IFImagePosition.DEFAULT) {
            if (image != null && image.getWidth() <= areaWidth && image.getHeight() <= areaHeight) {
                return IFImagePosition.CENTER;
            }
            return IFImagePosition.EXTEND;
        }
        return layout;
    }

    /**
     * A blank picture of the size (at least one pixel each way).
     */
    public static Bitmap createBufferedImage(int width, int height, Bitmap.Config config) {
        // Bitmap.createBitmap throws on a zero or negative size, so each side is raised to at
        // least one; for example, 0 by 50 becomes 1 by 50.
        return Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), config);
    }
}
