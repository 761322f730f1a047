/*
 * Resizes drawables and images. zoomDrawable draws a Drawable into a Bitmap through
 * drawableToBitmap and scales it with a Matrix. getimage and getImage decode a file at a reduced
 * sample size, then hand the Bitmap to compressImage, which lowers JPEG quality until the encoded
 * size fits a kilobyte limit. loadGlidImage passes a local path to Glide with a centre crop, a
 * GlidRoundCorner transform and an error image. saveBitmapToUri writes a Bitmap to a file as JPEG.
 */
package com.dalvotix.freshstore.baseui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvotix.freshstore.baseui.utils.imageload.GlidRoundCorner;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    private static final  String TAG = "ImageUtil";
    /**
     * 根据控件参数设备不规则的大小
     *
     * @param demoImageVeiw
     * @param wPx
     * @param hPx
     */
    public static void resetImageSize(Context context, ImageView demoImageVeiw, int wPx, int hPx) {
        //对于不能确定的值，可以根据需要进行调整。当0的时候使用图片本身的大小
        if (demoImageVeiw == null || demoImageVeiw.getDrawable() == null) {
            return;
        }
        // When both sizes are 0 the image is left alone. A single 0 is filled from the drawable's
        // intrinsic size passed through dip2px, so a 100 px wide drawable at density 2 becomes 200
        // px wide.
        if (wPx == 0 && hPx == 0) {
            return;
        }
        if (wPx == 0) {
            wPx = AndroidUtil.dip2px(context, demoImageVeiw.getDrawable().getIntrinsicWidth());
        }
        if (hPx == 0) {
            hPx = AndroidUtil.dip2px(context, demoImageVeiw.getDrawable().getIntrinsicHeight());
        }
        demoImageVeiw.setImageDrawable(ImageUtil.zoomDrawable(demoImageVeiw.getDrawable(), wPx, hPx));
    }

    /**
     * 根据参数缩放图片
     *
     * @param drawable
     * @param w
     * @param h
     * @return
     */
    public static Drawable zoomDrawable(Drawable drawable, int w, int h) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // drawable转换成bitmap
        Bitmap oldbmp = drawableToBitmap(drawable);
        // 创建操作图片用的Matrix对象
        Matrix matrix = new Matrix();
        // 计算缩放比例
        float sx = ((float) w / width);
        // The scale factors map the intrinsic size to the target: a 200×100 drawable zoomed to
        // 100×100 gives sx 0.5 and sy 1.0, stretching unevenly when the ratios differ.
        float sy = ((float) h / height);
        // 设置缩放比例
        matrix.postScale(sx, sy);
        // 建立新的bitmap，其内容是对原bitmap的缩放后的图
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true);
        return new BitmapDrawable(null, newbmp);
    }

    /**
     * drawable转换成Bitmap
     *
     * @param drawable
     * @return
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = 0;
        int height = 0;
        return drawableToBitmap(drawable, width, height);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        // A non-positive size falls back to the drawable's intrinsic size, which the one-argument
        // overload always uses.
        width = width <= 0 ? drawable.getIntrinsicWidth() : width;
        height = height <= 0 ? drawable.getIntrinsicHeight() : height;

        // Opaque drawables use RGB_565, two bytes per pixel with no alpha; anything else keeps
        // alpha with ARGB_8888 at four bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        // setBounds must come before draw so the drawable fills the whole new bitmap instead of
        // drawing at its old bounds.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * 本地加载
     */
    public static void loadGlidImage(Context mContext, ImageView imageView, String filePath, int imgId) {
        // A missing context, view or path only logs and returns, so the view keeps whatever it
        // showed before.
        if (mContext == null || imageView == null || TextUtils.isEmpty(filePath)) {
            LogUtil.d(TAG,"loadGlidImage params error");
            return;
        }
        Glide.with(mContext)
                .load(filePath)
                .apply(new RequestOptions().centerCrop().transform(
                        new GlidRoundCorner(mContext)).error(imgId))
                .into(imageView);

    }


    public static Bitmap getimage(String filePath, int maxSzie) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;

        // With inJustDecodeBounds set, BitmapFactory fills only outWidth and outHeight and returns
        // no pixels, so the full image is never held in memory just to measure it.
        BitmapFactoryInstrumentation.decodeFile(filePath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;// 这里设置高度为800f
        float ww = 480f;// 这里设置宽度为480f

        int be = 1;// be=1表示不缩放

        // Landscape images scale by width and portrait ones by height, truncating. 4000×3000 gives
        // 4000 / 480 = 8; 1080×2400 gives 2400 / 800 = 3, which BitmapFactory rounds down to the
        // power of two 2. Square images match neither branch and keep 1.
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放

            be = (int) ((newOpts.outWidth) / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放

            be = (int) ((newOpts.outHeight) / hh);
        }
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;// 设置缩放比例

        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了

        Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(filePath, newOpts);
        // 压缩好比例大小后再进行质量压缩
        return compressImage(bitmap, maxSzie);
    }

    /**
     * Decodes twice, as getimage does: first only the bounds, then with a sample size that brings
     * the longer side near 480 wide or 800 high.
     */
    public static Bitmap getImage(String path, int maxSzie) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 只获取图片的大小信息，而不是将整张图片载入在内存中，避免内存溢出
        //在读取图片宽高之前，将inJustDecodeBounds置为true，解码,此时不会将图片载入到内存中，以节约内存
        BitmapFactoryInstrumentation.decodeFile(path, options);
        options.inJustDecodeBounds = false;

        //计算压缩参数的宽和高
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        int inSampleSize = 1;
        // Applies the same width and height rules as getimage, without its lower-bound check; both
        // branches already yield at least 1.
        if (outWidth > outHeight && outWidth > 480f) {
            inSampleSize = (int) (outWidth / 480f);
        } else if (outWidth < outHeight && outHeight > 800f) {
            inSampleSize = (int) (outHeight / 800f);
        }
        options.inSampleSize = inSampleSize;//设置采样率,读取压缩之后的图片信息

        // This second decode, with inJustDecodeBounds cleared, loads the pixels at the chosen
        // sample size. A file that cannot be decoded gives null, which compressImage passes back.
        Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(path, options);
        return compressImage(bitmap, maxSzie);
    }


    private static Bitmap compressImage(Bitmap bitmap, int maxSzie) {

        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        // The first encode at quality 100 measures the starting size for the loop. Sizes are
        // compared in whole kilobytes, so 2047 bytes counts as 1 KB.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        LogUtil.d(TAG,"压缩前bitmap大小：" + baos.toByteArray().length);
        // Lowers quality by 10 until the result is at most maxSzie KB or quality 0 has been used;
        // the first pass in the loop repeats quality 100.
        while ((baos.toByteArray().length / 1024) > maxSzie && quality >= 0) { // 循环判断压缩后图片是否大于maxSzie kb，大于则继续压缩
            baos.reset(); // 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10; // 每次都减少10
        }
        // The result is decoded from the final JPEG bytes, so it is a new Bitmap without alpha;
        // compress does not alter the input bitmap.
        ByteArrayInputStream isBasentBitmap = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactoryInstrumentation.decodeStream(isBasentBitmap, null, null);
    }

    /**
     * 保存文件到指定路径
     *
     * @param bitmap  原bitmap图像
     * @param picPath 图片本地地址
     * @param quality 图片压缩质量
     * @return true表示保存成功
     * @throws IOException
     */

    public static boolean saveBitmapToUri(final Bitmap bitmap, String picPath, int quality) throws IOException {
        File file = new File(picPath);
        // An existing file is deleted and recreated. false comes back only when the delete works
        // but creation fails; a failed delete falls through to overwriting the file.
        if (file.exists() && file.delete() && !file.createNewFile()) {
            return false;
        }
        // This check runs after the old file was replaced, so a null bitmap leaves an empty file
        // behind.
        if (bitmap == null) {
            return false;
        }
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
        // true is returned once the stream is flushed and closed, whatever compress reports;
        // IOExceptions from opening, flushing or closing reach the caller.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bufferedOutputStream);
        bufferedOutputStream.flush();
        bufferedOutputStream.close();
        LogUtil.d(TAG,"文件大小是：" + file.length());

        return true;
    }

}
