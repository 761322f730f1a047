/*
 * Turns a shared image-loader builder from YHFactory into one-call helpers that load a
 * possibly-null URL into an ImageView. Every helper follows the same chain: bind to a Context or
 * Fragment, load the URL with null replaced by an empty string, set the placeholder and error
 * images, apply at most one extra option, then call into(target) last. Most helpers use white for
 * both placeholder and error. The overloads differ only in that option or in taking
 * caller-supplied resource ids.
 */
package com.dalvotix.freshstore.baseui.utils

import android.content.Context
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.yh.base.YHFactory
import com.dalvotix.freshstore.baseui.R

object ImageLoaderUtils {
    /**高斯模糊图片*/
    fun loadBlur(context: Context, url: String?, target: ImageView) {
        YHFactory.getImageLoader().with(context)
            .load(url ?: "")
            .error(R.color.white)
            .placeholder(R.color.white)
            .isBlur(true)
            .into(target)
    }

    /**加载图片*/
    fun load(context: Context, url: String?, target: ImageView) {
        YHFactory.getImageLoader().with(context)
            .load(url ?: "")
            .error(R.color.white)
            .placeholder(R.color.white)
            .into(target)
    }

    /**加载图片*/
    fun load(context: Fragment, url: String?, target: ImageView) {
        // Binds the request to the Fragment instead of a Context. All other steps match the
        // Context overload.
        YHFactory.getImageLoader().with(context)
            .load(url ?: "")
            .error(R.color.white)
            .placeholder(R.color.white)
            .into(target)
    }

    /**加载圆形图片，可设置内外边框*/
    fun loadCircle(context: Context, url: String?, target: ImageView,
                   borderOutSize: Int = 0,
                   borderOutColor: Int = 0,
                   borderInSize: Int = 0,
                   borderInColor: Int = 0) {
        // With the defaults, size 0 and color 0 are passed unchanged to both border calls.
        YHFactory.getImageLoader().with(context)
            .load(url ?: "")
            .error(R.color.white)
            .placeholder(R.color.white)
            .circleBorderOut(borderOutSize, borderOutColor)
            .circleBorderIn(borderInSize, borderInColor)
            .into(target)
    }

    /**加载图片，isCacheable 传给 skipMemoryCache*/
    fun load(context: Context, url: String?, target: ImageView,isCacheable:Boolean) {
        YHFactory.getImageLoader().with(context)
            .load(url ?: "")
            .error(R.color.white)
            .placeholder(R.color.white)
            .skipMemoryCache(isCacheable)
            .into(target)
    }

    /**加载图片*/
    fun load(context: Context, url: String?, target: ImageView, placeholderId:Int, errorId:Int) {
        // The caller's placeholderId and errorId replace the white defaults.
        YHFactory.getImageLoader().with(context)
            .load(url ?: "")
            .placeholder(placeholderId)
            .error(errorId)
            .into(target)
    }

    /**加载图片圆角**/
    fun loadRoundCorner(context: Context,url: String?,target: ImageView){
        // The only helper that uses the default_small mipmap instead of white for both states. The
        // corner radius comes from the loader, not from a parameter here.
        YHFactory.getImageLoader().with(context)
            .load(url ?: "")
            .placeholder(R.mipmap.default_small)
            .error(R.mipmap.default_small)
            .isRoundedCorners(true)
            .into(target)
    }
}
