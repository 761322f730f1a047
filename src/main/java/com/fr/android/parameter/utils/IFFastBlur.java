/*
 * Blurs a bitmap, in place or on a mutable copy, with a stack blur. A horizontal pass writes
 * weighted RGB averages for each pixel into three int arrays. A vertical pass then averages those
 * arrays and writes the result back, keeping each pixel's original alpha. Each pass slides a
 * window of 2*radius+1 samples, weighted 1, 2, ..., radius+1, ..., 2, 1, along a row or column and
 * updates running sums instead of adding the window up again. Neighbours that fall outside the
 * image are replaced by the nearest edge pixel.
 */
package com.fr.android.parameter.utils;

import android.graphics.Bitmap;

/**
 * use this class to do fast blur
 *
 */
public class IFFastBlur {
    /**
     * Masks that pull out the top byte (alpha) and the red, green and blue bytes of an ARGB int.
     */
    private static final int ALPHA_CHANNEL = 0XFF000000;
    private static final int XFF_16 = 0XFF0000;
    private static final int XFF_8 = 0XFF00;
    private static final int XFF_0 = 0XFF;
    private static final int NUMBER_8 = 8;
    private static final int NUMBER_16 = 16;
    private static final int NUMBER_256 = 256;

    /**
     * fast blur method
     *
     * @param sentBitmap blur bitmap
     * @param radius     radius
     * @param canReuseIn if use source
     * @return the blurred bitmap, or null if radius is less than 1
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseIn) {
        // With canReuseIn true the caller's bitmap is written directly, so it must be mutable,
        // because setPixels refuses immutable bitmaps. The copy is made mutable.
        Bitmap bitmap;
        if (canReuseIn) {
            bitmap = sentBitmap;
        } else {
            bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
        }

        // A radius of 0 or less gives null, so callers must check the result.
        if (radius < 1) {
            return (null);
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);

        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        // Window length; a radius of 2 gives 5.
        int div = radius + radius + 1;

        int[] redSum = new int[wh];
        int[] greenSum = new int[wh];
        int[] blueSum = new int[wh];
        int divSum;
        int currPixel;

        int maxVal = Math.max(w, h);
        int[] index = new int[maxVal];
        // divide equals radius+1, so divisionSum = (radius+1)^2, which is the total of the
        // weights. For radius 2 that is 1+2+3+2+1 = 9.
        int divide = (div + 1) >> 1;

        int divisionSum = (divide * divide);

        int divisionInt = divisionSum * NUMBER_256;

        // Lookup table of value / divisionSum for every possible weighted sum. The largest sum is
        // 255*divisionSum, which is below the table size: for radius 2 the maximum is 2295 in a
        // 2304-entry table.
        int[] divtable = new int[divisionInt];
        for (int value = 0; value < divisionInt; ++value) {
            divtable[value] = (value / (divisionSum));
        }

        // Circular buffer holding the RGB of the div samples currently in the window.
        int[][] st = new int[div][3];

        int radiusPlus = radius + 1;

        int yIdx = 0;
        int yPixel = 0;
        for (int yIndex = 0; yIndex < h; yIndex++) {
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redSums = 0;
            int greenSums = 0;
            int blueSums = 0;

            // Primes the window for x = 0. Positions are clamped to [0, wm], so samples left of
            // the row repeat pixel 0. outSum collects the samples at or left of the centre, inSum
            // those to its right, and the *Sums totals the weighted values.
            for (int elementIdx = -radius; elementIdx <= radius; elementIdx++) {
                currPixel = pix[yPixel + Math.min(wm, Math.max(elementIdx, 0))];

                divSum = elementIdx + radius;
                st[divSum][0] = (currPixel & XFF_16) >> NUMBER_16;
                st[divSum][1] = (currPixel & XFF_8) >> NUMBER_8;
                st[divSum][2] = currPixel & XFF_0;

                int radiusPS = radiusPlus - Math.abs(elementIdx);
                redSums += st[divSum][0] * radiusPS;
                greenSums += st[divSum][1] * radiusPS;
                blueSums += st[divSum][2] * radiusPS;

                if (elementIdx > 0) {
                    redInSum += st[divSum][0];
                    greenInSum += st[divSum][1];
                    blueInSum += st[divSum][2];
                } else {
                    redOutSum += st[divSum][0];
                    greenOutSum += st[divSum][1];
                    blueOutSum += st[divSum][2];
                }
            }
            // Buffer slot of the window's centre sample.
            int stackPointerIndex = radius;

            for (int elementIdx = 0; elementIdx < w; elementIdx++) {
                redSum[yIdx] = divtable[redSums];
                greenSum[yIdx] = divtable[greenSums];
                blueSum[yIdx] = divtable[blueSums];

                // Moving the window one step: subtracting outSum lowers the weight of every left
                // and centre sample by one. The oldest slot leaves outSum and is refilled with the
                // new right-hand sample. Adding inSum raises the weights on the right, and the
                // sample that becomes the centre moves from inSum to outSum.
                redSums -= redOutSum;
                greenSums -= greenOutSum;
                blueSums -= blueOutSum;

                // Equals (stackPointerIndex + radius + 1) % div, the slot of the leftmost sample,
                // which is about to drop out.
                int stackStart = stackPointerIndex - radius + div;
                int[] stackValue = st[stackStart % div];

                redOutSum -= stackValue[0];
                greenOutSum -= stackValue[1];
                blueOutSum -= stackValue[2];

                // The clamped offsets of incoming samples are the same on every row, so they are
                // worked out on the first row only. index has max(w, h) entries so the vertical
                // pass can reuse it.
                if (yIndex == 0) {
                    index[elementIdx] = Math.min(elementIdx + radius + 1, wm);
                }
                currPixel = pix[yPixel + index[elementIdx]];

                stackValue[0] = (currPixel & XFF_16) >> NUMBER_16;
                stackValue[1] = (currPixel & XFF_8) >> NUMBER_8;
                stackValue[2] = currPixel & XFF_0;

                redInSum += stackValue[0];
                greenInSum += stackValue[1];
                blueInSum += stackValue[2];

                redSums += redInSum;
                greenSums += greenInSum;
                blueSums += blueInSum;

                stackPointerIndex = (stackPointerIndex + 1) % div;
                stackValue = st[stackPointerIndex];

                redOutSum += stackValue[0];
                greenOutSum += stackValue[1];
                blueOutSum += stackValue[2];

                redInSum -= stackValue[0];
                greenInSum -= stackValue[1];
                blueInSum -= stackValue[2];


                yIdx++;
            }
            yPixel += w;
        }
        // Vertical pass over the horizontal averages, using the same sliding scheme.
        for (int xIndex = 0; xIndex < w; xIndex++) {
            int greenInSum = 0;
            int blueInSum = 0;

            int greenOutSum = 0;
            int blueOutSum = 0;
            int redSums = 0;

            int redInSum = 0;

            int redOutSum = 0;
            int greenSums = 0;
            int blueSums = 0;

            int elementInt = -radius;
            // yp starts radius rows above the top, and Math.max clamps those rows to row 0. yp
            // stops advancing at row hm, so rows below the bottom repeat the last row.
            int yp = elementInt * w;
            int startStack;
            for (int elementIdx = elementInt; elementIdx <= radius; elementIdx++) {
                int yi = Math.max(0, yp) + xIndex;
                startStack = elementIdx + radius;
                st[startStack][0] = redSum[yi];
                st[startStack][1] = greenSum[yi];
                st[startStack][2] = blueSum[yi];

                int radiusPS = radiusPlus - Math.abs(elementIdx);
                redSums += redSum[yi] * radiusPS;
                greenSums += greenSum[yi] * radiusPS;
                blueSums += blueSum[yi] * radiusPS;

                if (elementIdx > 0) {
                    redInSum += st[startStack][0];
                    greenInSum += st[startStack][1];
                    blueInSum += st[startStack][2];
                } else {
                    redOutSum += st[startStack][0];
                    greenOutSum += st[startStack][1];
                    blueOutSum += st[startStack][2];
                }

                if (elementIdx < hm) {
                    yp += w;
                }
            }
            yp = xIndex;
            int stackIndex = radius;
            for (int i = 0; i < h; i++) {
                // Keeps the original alpha byte and fills in the averaged red, green and blue.
                pix[yp] = (pix[yp] & ALPHA_CHANNEL) | (divtable[redSums] << NUMBER_16) |
                        (divtable[greenSums] << NUMBER_8) | divtable[blueSums];

                redSums -= redOutSum;
                greenSums -= greenOutSum;
                blueSums -= blueOutSum;

                startStack = stackIndex - radius + div;
                int[] stackVal = st[startStack % div];

                redOutSum -= stackVal[0];
                greenOutSum -= stackVal[1];
                blueOutSum -= stackVal[2];

                if (xIndex == 0) {
                    // Row offsets of incoming samples, clamped to the last row and cached on the
                    // first column.
                    index[i] = Math.min(i + radiusPlus, hm) * w;
                }
                int yd = index[i] + xIndex;

                stackVal[0] = redSum[yd];
                stackVal[1] = greenSum[yd];
                stackVal[2] = blueSum[yd];

                redInSum += stackVal[0];
                greenInSum += stackVal[1];
                blueInSum += stackVal[2];

                redSums += redInSum;
                greenSums += greenInSum;
                blueSums += blueInSum;

                stackIndex = (stackIndex + 1) % div;
                stackVal = st[stackIndex];

                redOutSum += stackVal[0];
                greenOutSum += stackVal[1];
                blueOutSum += stackVal[2];

                redInSum -= stackVal[0];
                greenInSum -= stackVal[1];
                blueInSum -= stackVal[2];

                yp += w;
            }
        }
        // Writes the blurred pixels back into the bitmap, which is either the caller's bitmap or
        // the copy.
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return (bitmap);
    }
}
