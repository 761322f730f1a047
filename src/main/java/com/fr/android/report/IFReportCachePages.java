/*
 * Keeps an in-memory cache of rendered report page bitmaps for the whole process, split by report
 * and by screen orientation. The outer map key is the report ID plus "_P" or "_L", taken from the
 * orientation at the moment of each call. Each inner map is keyed by the page index as a string,
 * plus a "default" entry. That entry is built from page 1 by shrinking, blurring and scaling it
 * back up, and lookups fall back to it for pages not yet cached. The width and height helpers give
 * the cache image size as a fraction of the screen, again chosen by orientation.
 */
package com.fr.android.report;

import android.graphics.Bitmap;

import com.fr.android.parameter.utils.IFFastBlur;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFContextManager;

import java.util.HashMap;
import java.util.Map;

public class IFReportCachePages {

    private static final double SCALE_BLUR = 0.5d; // 必须 < 1 + 越小越糊

    /**
     * Fractions of the screen size used by getCacheBitmapWidth and getCacheBitmapHeight, e.g. a
     * 1080-pixel-wide portrait screen gives 1080 * 0.90 = 972.0.
     */
    private static final double PORT_WIDTH_SCALE = 0.90d;
    private static final double PORT_HEIGHT_SCALE = 0.8d;
    private static final double LAND_WIDTH_SCALE = 0.33d;
    private static final double LAND_HEIGHT_SCALE = 0.6d;

    private static final String DEFAULT = "default";
    private static final String PORTRAIT_SUFFIX = "_P";
    private static final String LANDSCAPE_SUFFIX = "_L";
    /**
     * Shared static store; a report can hold two buckets at once, one for portrait and one for
     * landscape, so entries cached in one orientation are not seen after rotation.
     */
    private static Map<String, Map<String, Bitmap>> reportIDMaps = new HashMap<String, Map<String, Bitmap>>();

    /**
     * Evaluated on every call, so the same report ID maps to a different bucket once the device
     * orientation changes.
     */
    private static String getSuffix() {
        return IFDeviceUtils.isLandScape(IFContextManager.getDeviceContext()) ? LANDSCAPE_SUFFIX : PORTRAIT_SUFFIX;
    }

    /**
     * 缓存页面pageIndex到reportID
     *
     * @param image       pageIndex对应图片
     * @param pageIndex   页数 （即缓存的key）
     * @param reportOnlyOneID reportID
     */
    public static void cacheReportPageBitmap(Bitmap image, int pageIndex, String reportOnlyOneID) {
        Map<String, Bitmap> pageMap;
        if (reportIDMaps.containsKey(reportOnlyOneID + getSuffix())) {
            pageMap = reportIDMaps.get(reportOnlyOneID + getSuffix());
        } else {
            pageMap = new HashMap<String, Bitmap>();
            reportIDMaps.put(reportOnlyOneID + getSuffix() ,pageMap);
        }

        // The key is the decimal string of the index, e.g. page 3 becomes "3"; caching the same
        // page again replaces the earlier bitmap.
        pageMap.put(pageIndex + "", image);

        // Only page 1 produces the blurred placeholder stored under "default", which
        // getCacheReportBitmap returns for any page of this bucket that is not cached.
        if (pageIndex == 1) {

            int width = image.getWidth();
            int height = image.getHeight();

            // Example: an 801x600 page times 0.5 gives 400x300, because the cast truncates;
            // blurring the smaller copy is what the timing log measures.
            int scaledWidth = (int) (width * SCALE_BLUR);
            int scaledHeight = (int) (height * SCALE_BLUR);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(image, scaledWidth, scaledHeight, false);

            long currentTime = System.currentTimeMillis();
            Bitmap blurBitmap;
            blurBitmap = IFFastBlur.doBlur(scaledBitmap, 1, true);

            IFLogger.error("use blur time is: ---> " + (System.currentTimeMillis() - currentTime) + "ms");

            // The blurred copy is scaled back to the original width and height so the placeholder
            // matches the page size; the intermediate blurred bitmap is recycled only after that
            // copy is made.
            pageMap.put(DEFAULT , Bitmap.createScaledBitmap(blurBitmap, width, height, false));
            blurBitmap.recycle();
        }
    }

    /**
     * True only when the current-orientation bucket exists and holds this exact page; the
     * "default" entry never matches because its key is not a number.
     */
    public static boolean isContainsPageIndex(int pageIndex, String reportOnlyOneID) {

        if (reportIDMaps.containsKey(reportOnlyOneID + getSuffix())) {
            return reportIDMaps.get((reportOnlyOneID + getSuffix())).containsKey(pageIndex + "");
        }

        return false;
    }

    /**
     * 获得缓存Bitmap的屏宽
     */
    public static double getCacheBitmapWidth() {
        return IFDeviceUtils.getScreenWidth(IFContextManager.getDeviceContext()) *
                (IFDeviceUtils.isLandScape(IFContextManager.getDeviceContext()) ?  LAND_WIDTH_SCALE : PORT_WIDTH_SCALE);
    }

    /**
     * 获得缓存Bitmap的屏高
     */
    public static double getCacheBitmapHeight() {
        return IFDeviceUtils.getScreenHeight(IFContextManager.getDeviceContext()) *
                (IFDeviceUtils.isLandScape(IFContextManager.getDeviceContext()) ?  LAND_HEIGHT_SCALE : PORT_HEIGHT_SCALE);
    }

    // 清除单个选项卡缓存
    public static void clearPageCaches(String reportOnlyOneID) {
       // Clears both orientation buckets, not only the current one, but leaves the emptied maps
       // registered so later caching reuses them.
       if (reportIDMaps.containsKey(reportOnlyOneID + PORTRAIT_SUFFIX)) {
           reportIDMaps.get(reportOnlyOneID + PORTRAIT_SUFFIX).clear();
       }
       if (reportIDMaps.containsKey(reportOnlyOneID + LANDSCAPE_SUFFIX)) {
           reportIDMaps.get(reportOnlyOneID + LANDSCAPE_SUFFIX).clear();
       }
    }

    /**
     * Returns the exact page if cached, otherwise the "default" placeholder, which is null when
     * page 1 was never cached in this orientation; null when the report has no bucket for this
     * orientation.
     */
    public static Bitmap getCacheReportBitmap(int pageIndex, String reportOnlyOneID) {

        if (reportIDMaps.containsKey((reportOnlyOneID + getSuffix()))) {
            Map<String, Bitmap> pageMap = reportIDMaps.get(reportOnlyOneID + getSuffix());

            if (pageMap.containsKey(pageIndex + "")) {
                return pageMap.get(pageIndex + "");
            } else {
                return pageMap.get(DEFAULT);
            }
        }
        return null;
    }
}
