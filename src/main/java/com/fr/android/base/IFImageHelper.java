/*
 * Builds Android bitmaps from file paths or Base64 text and fills the cover image of an ImageView.
 * Each decoding helper first reads only the image size, picks a sample size from it, and then
 * decodes the pixels at that reduced scale. initCorverBitmap4CircleImageView tries, in order, a
 * locally saved cover file, a drawable resource, a Base64 image cached by IFCacheManager, and
 * finally a network load through loadCoverWithUrl. Decoding errors in the Base64 helpers are
 * caught, and those helpers return null.
 */
package com.fr.android.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.utils.IFFileDealer;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFNetworkHelper;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 创建bitmap,定义了一些压缩策略
 */
public class IFImageHelper {
    /**
     * Largest edge, in pixels, that createFineBitmapWithString allows before it starts
     * subsampling. An image exactly 600 pixels on each side is decoded at full size.
     */
    private final static int FINE_SIZE = 600;
    /**
     * URLs shorter than this, for example an empty string, make initCorverBitmap4CircleImageView
     * look for a locally saved cover file first.
     */
    private final static int MIN_URL_LENGTH = 5;

    /**
     * 由字符串创建bitmap，精定尺寸，bitmap的尺寸不能超过600
     * @param path 文件路径
     * @return 适当大小的bitmap
     */
    public static Bitmap createFineBitmapWithString(String path) {
        // Empty paths return null without touching the file system.
        if (IFStringUtils.isEmpty(path)) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inJustDecodeBounds = true;
        // This is the bounds-only pass. The decoder fills outWidth and outHeight but returns no
        // pixels, so the full image is never loaded just to measure it.
        BitmapFactoryInstrumentation.decodeFile(path, options);

        if (options.outHeight > FINE_SIZE || options.outWidth > FINE_SIZE) {
            // The sample size uses integer division plus one. A 1300x700 image gives max(700/600,
            // 1300/600) + 1 = max(1, 2) + 1 = 3, so about one pixel in three is kept along each
            // side.
            options.inSampleSize = Math.max(options.outHeight / FINE_SIZE, options.outWidth / FINE_SIZE) + 1;
        }
        // This must be reset before the second call, or that call would again return only bounds
        // and no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactoryInstrumentation.decodeFile(path, options);
    }

    /**
     * 字符串创建bitmap，用给定的尺寸
     * @param encodeStr Base64编码后的字符串
     * @param width 指定宽度
     * @param height 指定高度
     * @return 指定大小的bitmap
     */
    public static Bitmap createBitmapDecodeWithSampleSize(String encodeStr, int width, int height) {
        // The result stays null when the Base64 text cannot be decoded or when any decode step
        // throws, because the exception is caught below and ignored.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(encodeStr, Base64.DEFAULT);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this call returns null and only fills the size fields
            // that calculateInSampleSize reads.
            bitmap = BitmapFactoryInstrumentation.decodeByteArray(bitmapArray, 0, bitmapArray.length, options);

            // The requested width and height are an approximate target, not an exact output size.
            options.inSampleSize = calculateInSampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactoryInstrumentation.decodeByteArray(bitmapArray, 0, bitmapArray.length, options);
        } catch (Exception e) {
            // do nothing
        }
        return bitmap;
    }

    /**
     * 计算缩放比例
     * @param options
     * @param reqWidth 需要的宽度
     * @param reqHeight 需要的高度
     * @return 要压缩的比例
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // The dimensions come from a bounds-only decode, so that pass must run before this method
        // is called.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Only the shorter side is compared with its requested size. A 400x300 image with a
        // 100x100 request is wider than tall, so it yields round(300 / 100) = 3, and a 200x500
        // image yields round(200 / 100) = 2. The rounded ratio can be 0: a 500x120 image against a
        // 100x300 request gives round(0.4) = 0, which BitmapFactory treats the same as 1.
        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    /**
     * 由Base64编码的string创建bitmap，会先去掉data URI头
     * @param encodeStr 图片编码后的字符串
     * @return bitmap
     */
    public static Bitmap createBitmapFromString(String encodeStr) {
        if (IFStringUtils.isNotBlank(encodeStr)) {
            try {
                // Only the header is removed, so the remaining text must be plain Base64. Any
                // decode error is logged and the method returns null.
                byte[] buffer = Base64.decode(removeDataURIHead(encodeStr), Base64.DEFAULT);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                return BitmapFactoryInstrumentation.decodeByteArray(buffer, 0, buffer.length, options);
            } catch (Exception e) {
                IFLogger.error("Error in creaateDrawable: " + e.getLocalizedMessage());
            }
        }
        return null;
    }

    /**
     * Removes every occurrence of the JPEG and PNG data URI prefixes, wherever they appear. Other
     * image types keep their header and pass through unchanged, and null or empty input is
     * returned as it is.
     */
    private static String removeDataURIHead(String imageStr) {
        if (IFStringUtils.isNotEmpty(imageStr)) {
            imageStr = imageStr.replace("data:image/jpeg;base64,", "");
            imageStr = imageStr.replace("data:image/png;base64,", "");
        }

        return imageStr;
    }

    /**
     * 给首页报表块的imageView设置封面，url长度小于最小长度时先尝试使用本地封面文件
     * @param context c
     * @param imageView 要填充图片的imageView
     * @param url 图片的url
     * @param resourceId 封面id
     */
    public static void initCorverBitmap4CircleImageView(Context context, ImageView imageView, String url, String resourceId) {
        // Clears any previous image first, so a reused view does not keep showing an old cover
        // while the branches below run. url must not be null, because its length is read next.
        imageView.setImageBitmap(null);
        if (url.length() < MIN_URL_LENGTH && IFStringUtils.isNotEmpty(resourceId)) {
            // Reached only when url is short and a resource id exists. If the file is readable and
            // decodes, the image is set and the method ends; otherwise control falls through to
            // the url checks.
            File coverFile = IFFileDealer.getCover(context, resourceId);
            if (coverFile.canRead()) {
                String coverPath = coverFile.getPath();
                Bitmap cover = BitmapFactoryInstrumentation.decodeFile(coverPath);
                if (cover != null) {
                    imageView.setImageBitmap(cover);
                    return;
                }
            }
        }

        // An empty url falls back to the drawable named "a". A non-empty url is first tried as a
        // drawable resource name, and any exception from that lookup or the cast sends it to the
        // cache path.
        if (IFStringUtils.isEmpty(url)) {
            BitmapDrawable bmpDraw = (BitmapDrawable) IFResourceUtil.getDrawableById(context, "a");
            imageView.setImageBitmap(bmpDraw.getBitmap());
        } else {
            try {
                BitmapDrawable bmpDraw = (BitmapDrawable) IFResourceUtil.getDrawableById(context, url);
                imageView.setImageBitmap(bmpDraw.getBitmap());
            } catch (Exception e) {
                IFCacheManager cacheManager = new IFCacheManager(context);
                JSONObject coverData = cacheManager.getCoverById(resourceId);
                // optString defaults to an empty string, so a cover with no stored url is treated
                // as not cached and is loaded from the server.
                String cachedUrl = coverData.optString("url", "");
                //缓存的url与当前url一致时使用缓存的图片，否则重新加载
                if (IFStringUtils.isNotEmpty(cachedUrl)) {
                    if (IFComparatorUtils.equals(cachedUrl, url)) {
                        String base64Str = coverData.optString("image", "");
                        // Cached images are decoded against a 100 dp square converted to pixels,
                        // so the sample size depends on screen density.
                        int size = IFHelper.dip2px(context, 100.0F);
                        imageView.setImageBitmap(createBitmapDecodeWithSampleSize(base64Str, size, size));
                    } else {
                        loadCoverWithUrl(context, imageView, url);
                    }
                } else {
                    loadCoverWithUrl(context, imageView, url);
                }
                // This runs after the synchronous decode, or after the asynchronous load has only
                // been started.
                cacheManager.closeDB();
            }
        }
    }

    /**
     * Starts an asynchronous load of the cover from the logged-in server and shows a placeholder
     * in the meantime. The request uses the fixed names fs_mobile_main and get_report_cover and
     * sends the url as the id parameter.
     */
    private static void loadCoverWithUrl(final Context context, final ImageView imageView, final String url) {
        imageView.setImageBitmap(null);
        // A placeholder is shown until the network load finishes. It is this load's own copy, as
        // the resource drawable's bitmap is shared with every other view that shows it.
        BitmapDrawable bmpDraw = (BitmapDrawable) IFResourceUtil.getDrawableById(context, "defaultcover2x");
        final Bitmap tmpBitmap = bmpDraw.getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        imageView.setImageBitmap(tmpBitmap);

        Map<String, String> params = new HashMap<String, String>();
        params.put("id", url);
        String serverUrl = IFLoginInfo.getInstance(context).getServerUrl();
        IFNetworkHelper.loadBitmap(
                imageView,
                serverUrl,
                "fs_mobile_main",
                "get_report_cover",
                params,
                new BitmapLoadCallBack<ImageView>() {

                    @Override
                    public void onLoadCompleted(ImageView container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                        // Both callbacks free the placeholder copy and then set the final bitmap,
                        // so the copy is released whether the load succeeds or fails.
                        tmpBitmap.recycle();
                        container.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFailed(ImageView container, String uri, Drawable drawable) {
                        tmpBitmap.recycle();
                        // On failure the view gets the same drawable "a" that is used for empty
                        // urls.
                        BitmapDrawable bmpDraw = (BitmapDrawable) IFResourceUtil.getDrawableById(context, "a");
                        container.setImageBitmap(bmpDraw.getBitmap());
                    }
                }, context);
    }
}
