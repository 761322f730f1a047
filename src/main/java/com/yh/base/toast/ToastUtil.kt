/*
 * show returns at once for null or empty text and reposts itself to the main looper when called
 * from another thread. On the main thread it creates the toast the first time, with the
 * application context from UtilsConfig, then sets the text and duration and shows it.
 */
package com.yh.base.toast

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.yh.base.lib.UtilsConfig

/**
 * One shared toast (a CustomToast, see ToastConfig) for the whole app; the text of the last call
 * replaces the one showing. Calls from a worker thread are moved to the main thread.
 */
object ToastUtil {

    private var toast: Toast? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun setToast(toast: Toast) {
        // Cancels the toast being replaced, so an older one does not stay on screen next to the
        // new one.
        this.toast?.cancel()
        this.toast = toast
    }

    @JvmStatic
    fun showShortMsg(msg: CharSequence?) {
        show(msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showLongMsg(msg: CharSequence?) {
        show(msg, Toast.LENGTH_LONG)
    }

    /** Null or empty text shows nothing. */
    private fun show(msg: CharSequence?, duration: Int) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show(msg, duration) }
            return
        }
        val t = toast ?: CustomToast.makeText(UtilsConfig.getContext(), "", duration).also { toast = it }
        t.setText(msg!!)
        t.duration = duration
        t.show()
    }
}
