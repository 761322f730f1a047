/*
 * Wraps Glide bitmap requests in a small builder. YHImageRequestManager.load starts an asBitmap
 * request for any model and hands it to YHImageRequest, whose placeholder, error and cache setters
 * reassign the wrapped RequestBuilder while the shape setters only record flags and border sizes.
 * into() must come last: it turns those flags into an ordered transformation list, always starting
 * with a center crop, and starts the load into the view. The two private BitmapTransformations
 * supply the blur and the bordered circle, each with a disk-cache key and equals/hashCode that
 * Glide uses to tell cached results apart.
 */
package com.yh.sdk.imageLoader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Starts image requests on a Glide RequestManager (see YHImageLoader.with).
 */
class YHImageRequestManager(private val requestManager: RequestManager) {

    fun load(model: Any?): YHImageRequest = YHImageRequest(requestManager.asBitmap().load(model))
}

/**
 * One image request: placeholder and error pictures, cache use, and a shape (blurred, round
 * with borders, or with rounded corners); into() shows it.
 */
class YHImageRequest(private var builder: RequestBuilder<Bitmap>) {
    private var blur = false
    private var circle = false
    private var roundedCorners = false
    private var borderOutSize = 0
    private var borderOutColor = 0
    private var borderInSize = 0
    private var borderInColor = 0

    /**
     * Glide's builder methods return the builder to use next, so each setter stores that result
     * back into builder.
     */
    fun placeholder(resId: Int) = apply { builder = builder.placeholder(resId) }

    fun error(resId: Int) = apply { builder = builder.error(resId) }

    fun skipMemoryCache(skip: Boolean) = apply { builder = builder.skipMemoryCache(skip) }

    fun isBlur(blur: Boolean) = apply { this.blur = blur }

    fun isRoundedCorners(rounded: Boolean) = apply { this.roundedCorners = rounded }

    /** A round picture with a ring of size px and color outside. */
    fun circleBorderOut(size: Int, color: Int) = apply {
        // Either border call turns the circle on; calling both keeps both rings in one circle
        // transformation.
        circle = true
        borderOutSize = size
        borderOutColor = color
    }

    /** A round picture with a ring of size px and color inside its edge. */
    fun circleBorderIn(size: Int, color: Int) = apply {
        circle = true
        borderInSize = size
        borderInColor = color
    }

    fun into(target: ImageView) {
        val transformations = ArrayList<Transformation<Bitmap>>()
        // Order matters: the crop runs first, then blur, circle and rounded corners, each working
        // on the previous output.
        transformations.add(CenterCrop())
        if (blur) transformations.add(BlurTransformation())
        if (circle) transformations.add(CircleBorderTransformation(borderOutSize, borderOutColor, borderInSize, borderInColor))
        if (roundedCorners) {
            // A 6 dp radius converted to pixels: at density 2.0 that is 12 px.
            val radius = (target.resources.displayMetrics.density * 6).toInt()
            transformations.add(RoundedCorners(radius))
        }
        builder.transform(*transformations.toTypedArray()).into(target)
    }
}

/** A soft blur: the picture shrunk to an eighth and drawn back at full size, filtered. */
private class BlurTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Shrinks by eight with a floor of one pixel, so 100x60 becomes 12x7, then scales back up
        // to 100x60 with filtering, which smears detail; the result keeps the input size.
        val w = (toTransform.width / 8).coerceAtLeast(1)
        val h = (toTransform.height / 8).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key, equals and hashCode carry no parameters, so all blur transformations share
        // cached results.
        messageDigest.update("YHBlur".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation
    override fun hashCode() = "YHBlur".hashCode()
}

/** A circle crop with optional rings outside and inside its edge. */
private class CircleBorderTransformation(
    private val outSize: Int, private val outColor: Int,
    private val inSize: Int, private val inColor: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        // Without rings the plain circle crop is returned, and no extra bitmap is taken from the
        // pool.
        if (outSize <= 0 && inSize <= 0) return circle
        val size = minOf(circle.width, circle.height)
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val r = size / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        if (outSize > 0) {
            paint.color = outColor
            // The ring colour fills the whole disc; the picture drawn over it below leaves only an
            // outSize-wide band visible.
            canvas.drawCircle(r, r, r, paint)
        }
        // Negative sizes count as zero. Example: size 200 and outSize 4 give a 192x192 picture
        // drawn at (4, 4), inside the 100 px-radius disc.
        val inner = Bitmap.createScaledBitmap(circle, size - 2 * outSize.coerceAtLeast(0), size - 2 * outSize.coerceAtLeast(0), true)
        canvas.drawBitmap(inner, outSize.coerceAtLeast(0).toFloat(), outSize.coerceAtLeast(0).toFloat(), null)
        if (inSize > 0) {
            paint.color = inColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = inSize.toFloat()
            // A stroke is centred on its radius, so subtracting half its width keeps it inside the
            // picture: r 100, outSize 4 and inSize 6 give radius 93 and a stroke from 90 to 96.
            canvas.drawCircle(r, r, r - outSize.coerceAtLeast(0) - inSize / 2f, paint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // All four border values go into the key, equals and hashCode, so differently bordered
        // circles are cached separately.
        messageDigest.update("YHCircle$outSize/$outColor/$inSize/$inColor".toByteArray())
    }

    override fun equals(other: Any?) = other is CircleBorderTransformation &&
            other.outSize == outSize && other.outColor == outColor && other.inSize == inSize && other.inColor == inColor

    override fun hashCode() = "YHCircle$outSize/$outColor/$inSize/$inColor".hashCode()
}
