/*
 * Re-encodes an image file as JPEG, lowering quality until the output fits a byte budget.
 * percentCompression reads the file's raw byte length, sets the budget to 30% of it, and passes
 * the budget to compressBitmap. compressBitmap encodes at quality 100 and keeps stepping the
 * quality down by 4 while the output is over budget. If the decoder returns null, the result is an
 * empty array.
 */
package com.fr.android.utils;

import android.graphics.Bitmap;

import com.fr.android.base.IFFileUtils;
import com.fr.android.base.IFImageHelper;

import java.io.ByteArrayOutputStream;

/**
 * 压缩bitmap，按比例压缩
 */
public class IFBitmapCompressionHelper {
    /**
     * Fraction of the source file's byte length used as the target size, so a 1,000,000-byte file
     * gets a 300,000-byte budget.
     */
    private static float TARGET_PERCENT = (float) 0.3;// 目标文件大小占原图比例
    private static int QUALITY_STEP = 4; // 每次压缩比例
    private static int HIGH_QUALITY = 100; // 原图压缩比例
    private static int QUALITY_SMALL_LIMIT = 12;// 最小压缩比例

    /**
     * param filePath 源文件名 param targetSize 目标文件大小
     *
     * @return 压缩后的JPEG数据
     */

    public static byte[] compressBitmap(String filePath, float targetSize) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = IFImageHelper
                .createFineBitmapWithString(filePath);
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, HIGH_QUALITY,
                    byteArrayOutputStream);
            float size = byteArrayOutputStream.toByteArray().length;
            int quality = HIGH_QUALITY;
            // Qualities tried are 100, 96, … 16; when the next step reaches 12 the loop breaks
            // without encoding, so the quality-16 output is returned even if it is still over
            // budget.
            while (size > targetSize) {
                quality = quality - QUALITY_STEP;
                if (quality <= QUALITY_SMALL_LIMIT) {
                    break;
                }
                // The stream is reset before each retry so the measured size covers only the
                // latest encoding.
                byteArrayOutputStream.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                size = byteArrayOutputStream.toByteArray().length;
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * param Filepath 源文件名
     *
     * @return 文件的字节数
     */
    private static float getSizeOfBitmap(String Filepath) {
        byte[] bytes = IFFileUtils.getBytes(Filepath);
        return (float) bytes.length;
    }

    public static byte[] percentCompression(String Filepath) {
        float SourceBMPsize = getSizeOfBitmap(Filepath);
        float TargetBMPsize = SourceBMPsize * TARGET_PERCENT;
        byte[] bt = new byte[0];
        // A zero-length source gives a budget of 0, so an empty array is returned without decoding
        // the image.
        if (TargetBMPsize > 0) {
            byte[] bytes = compressBitmap(Filepath, TargetBMPsize);
            bt = bytes;
        }
        return bt;
    }
}
