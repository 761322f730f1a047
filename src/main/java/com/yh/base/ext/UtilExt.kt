/*
 * Kotlin extension helpers that forward to project utilities for toasts, MD5 hashing, logging, dp
 * conversion, resource lookup, JSON, screen size and view visibility. Resource lookups go through
 * UtilsConfig.getContext(). post and postDelay queue work through one shared Handler on the main
 * looper.
 */
package com.yh.base.ext

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.yh.base.lib.UtilsConfig
import com.yh.base.lib.log.LogUtils
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.lib.utils.GsonUtil
import com.yh.base.lib.utils.SecurityUtil
import com.yh.base.lib.utils.Util
import com.yh.base.toast.ToastUtil

/**
 * Bound to the main looper, so everything posted through it runs on the main thread.
 */
private val handler = Handler(Looper.getMainLooper())

fun getHandler(): Handler = handler

/**
 * [String类型扩展函数，吐司]
 */
fun String?.toast() {
    ToastUtil.showShortMsg(this)
}

/**
 * Hashes the string's bytes in Kotlin's default UTF-8 encoding.
 */
fun String.md5(): String = SecurityUtil.getMD5(this.toByteArray())


/**
 * 输入log直接打印
 */
fun String?.log() {
    // Null receivers are not logged at all.
    this ?: return;
    LogUtils.v(this)
}

/**
 * dp转px
 */
fun Float.dp2px() = Util.dp2px(this)

fun Int.dp2px() = Util.dp2px(this)


/**
 * 将资源id转换为成资源字符串
 * 例如：R.string.hello -> "Hello World"
 */
fun Int.string(): String = UtilsConfig.getContext().getString(this)


/**
 * String类型转color,如 "#ffffff" -> Color.WHITE
 */
fun String.color() = Color.parseColor(this)


/**
 * color资源转color,如 R.color.white -> Color.WHITE
 */
fun Int.color() = ContextCompat.getColor(UtilsConfig.getContext(), this)


/**
 * drawable资源转drawable,R.drawable.auth_current_bg
 */
fun Int.colorDrawable(): Drawable? =
    ContextCompat.getDrawable(UtilsConfig.getContext(), this)



/**
 * 对象转json
 */
fun Any.toJson(): String = GsonUtil.toJson(this)


/**
 * json转对象
 */
fun <T> String.toObj(classOfT: Class<T>): T? = GsonUtil.gson.fromJson(this, classOfT)


/**
 * 获取屏幕的宽度
 */
fun Any.screenWidth(): Int {
    // The receiver is unused, so any object can call this.
    return DisplayUtil.getScreenWidth()
}

/**
 * 获取屏幕的高度
 */
fun Any.screenHeight(): Int {
    return DisplayUtil.getScreenHeight()
}

/**
 * View显示
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * View隐藏
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * View隐藏
 */
fun View.gone() {
    visibility = View.GONE
}

fun Any.post(function: () -> Unit) {
    // Even when called on the main thread, the function runs later, not right away.
    handler.post(function)
}

fun Any.postDelay(function: () -> Unit, ms: Number) {
    // ms is truncated by toLong, e.g. 1.9 gives 1 ms.
    handler.postDelayed(function, ms.toLong())
}
