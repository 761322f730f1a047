/*
 * Renders a text as a QR code bitmap: ZXing builds the module matrix, and each cell is copied
 * pixel by pixel into an ARGB bitmap.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Bitmaps made by the app: the QR code of a text (the app download address).
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * A black-on-white QR code of the text, 200 dp square.
     */
    public static Bitmap Create2DCode(Context context, String text) throws WriterException {
        // 200 dp turned into pixels by the display density, for example 550 px at density 2.75.
        int size = (int) (200 * context.getResources().getDisplayMetrics().density);
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A one-module quiet zone, and UTF-8 so that non-ASCII text encodes.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        // Row-major order: the pixel of column x in row y sits at y * size + x, the layout that
        // setPixels reads with stride size.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }
}
