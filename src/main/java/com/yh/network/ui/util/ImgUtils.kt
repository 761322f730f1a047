/*
 * Captures a view into a bitmap and writes a bitmap to a per-package folder on external storage,
 * then asks the system media scanner to index the new file. The two methods share no state. The
 * bitmap from getViewBitmap can be passed straight to saveImageToGallery.
 */
package com.yh.network.ui.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.view.View

import java.io.File
import java.io.FileOutputStream

/**
 * 图片保存
 */
object ImgUtils {
    /**
     * view截图为bitmap
     */
    fun getViewBitmap(view: View): Bitmap {
        //绘制bitmap
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        //放入画布
        val canvas = Canvas(bitmap)
        //设置背景颜色为白色
        canvas.drawARGB(255, 255, 255, 255)
        //在画布上绘制view
        view.draw(canvas)
        // The bitmap has the view's current size, so the view must already be laid out, since a
        // zero width or height makes createBitmap throw. RGB_565 has no alpha, so the white fill
        // is what shows through transparent areas.
        return bitmap
    }

    /**
     * 保存图片到相册
     * @param bmp bitmap文件
     * @return 是否保存成功
     */
    fun saveImageToGallery(context: Context, bmp: Bitmap): Boolean {
        val dir =
            File("${Environment.getExternalStorageDirectory().absolutePath}${File.separator}${context.packageName}")
        //判断是否存在文件夹，若不存在则需要创建文件夹
        if (!dir.exists()) {
            dir.mkdir() //创建文件夹
        }
        // The name is the current time in milliseconds plus ".jpg". Two saves in the same
        // millisecond get the same name, and the second overwrites the first.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val imagePath = File(dir, fileName)
        // Any exception while opening, writing or closing the file makes the method return false.
        return try {
            val fos = FileOutputStream(imagePath)
            val compress = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            // A failed scanner broadcast is only logged, so the result still reflects the
            // compression outcome.
            try { //通知系统图库扫描该文件
                val uri = Uri.fromFile(imagePath)
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        uri
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //压缩结果
            compress
        } catch (e: Exception) {
            e.printStackTrace()
            //保存失败
            false
        }
    }
}
