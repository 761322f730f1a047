/*
 * Top-level helpers for toasts, dp conversion and visibility, passed on to ToastUtil and Util.
 */
package com.yh.base.ext

import android.view.View
import com.yh.base.lib.utils.Util
import com.yh.base.toast.ToastUtil

/*
 * The plain-call forms of the extensions in UtilExt, for code outside the base activity and
 * fragment (which hold the same calls as members): toast("…"), dp2px(10f), visible(view),
 * gone(view).
 */

/** Shows msg in the app's toast. */
fun toast(msg: String?) {
    ToastUtil.showShortMsg(msg)
}

/** dp to px on this device. */
fun dp2px(dp: Float): Int = Util.dp2px(dp)

/**
 * Int overload, so dp2px(10) works without a float literal.
 */
fun dp2px(dp: Int): Int = Util.dp2px(dp)

fun visible(vararg views: View?) {
    // Null views are skipped.
    views.forEach { it?.visibility = View.VISIBLE }
}

fun gone(vararg views: View?) {
    views.forEach { it?.visibility = View.GONE }
}
