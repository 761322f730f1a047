/*
 * View helpers used across the yh screens. The dp conversions use the display density of
 * UtilsConfig's context, which init sets. The keyboard, clipboard and visibility helpers work on
 * the views and contexts they are given.
 */
package com.yh.base.lib.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.yh.base.lib.UtilsConfig

/**
 * Small view helpers of the yh code: dp to px, the soft keyboard, the clipboard, showing rows.
 */
object Util {

    /** Sets the context the helpers use (the application). */
    @JvmStatic
    fun init(context: Context) {
        UtilsConfig.setContext(context)
    }

    @JvmStatic
    fun dp2pxf(dp: Float): Float = dp * UtilsConfig.getContext().resources.displayMetrics.density

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 px,
     * giving 28.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp2pxf(dp) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun closeKeyboard(activity: Activity) {
        // Any view in the window supplies the token that hideSoftInputFromWindow needs, so the
        // decor view stands in when nothing has focus.
        val view = activity.currentFocus ?: activity.window.decorView
        closeKeyboard(view, activity)
    }

    @JvmStatic
    fun closeKeyboard(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun openKeyboard(view: View, context: Context) {
        // showSoftInput acts on the focused view, so focus is requested first.
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Puts text on the clipboard and says so. */
    @JvmStatic
    fun copy(context: Context, text: String?) {
        // With no clipboard service it returns without copying or a toast; null text copies an
        // empty string.
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows or hides a view and frees its room in a list row: hidden, it takes no space; shown,
     * it takes params (or wraps its content).
     */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean, params: ViewGroup.LayoutParams?) {
        val lp = view.layoutParams
        if (visible) {
            view.visibility = View.VISIBLE
            if (params != null) {
                view.layoutParams = params
            } else if (lp != null && lp.height == 0) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = lp
            }
        } else {
            view.visibility = View.GONE
            if (lp != null) {
                // Height 0 goes with GONE, and it is also the marker the shown branch looks for.
                lp.height = 0
                view.layoutParams = lp
            }
        }
    }
}
