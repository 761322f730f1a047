/*
 * Shows a WaitDialog on the main thread after a configurable delay and counts overlapping show
 * requests, so the dialog hides only after as many hide calls have run. show posts showRunnable
 * with the delay. hide cancels a pending show while nothing is counted, then posts hideRunnable.
 * close cancels both and dismisses outright. refCounter changes only inside these main-looper
 * runnables.
 */
package com.dalvotix.freshstore.baseui.view

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.yh.base.view.loading.ILoadingView
import com.dalvotix.freshstore.baseui.view.dialog.WaitDialog

class PurchaseLoadingProgress(activity: Activity) : ILoadingView {
    private val mWaitDialog: WaitDialog by lazy {
        WaitDialog(activity)
    }
    private var refCounter = 0
    private var delayTime: Long = 0
    private var isTouchable = false
    private var top = 0
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun setBarColor(barColor: Int) {
    }

    override fun setDelay(delay: Long) {
        delayTime = delay
    }

    override fun setTopMargin(topMargin: Int) {
        top = topMargin
    }

    override fun setTouchEnabled(enabled: Boolean) {
        isTouchable = enabled
    }

    override fun show() {
        handler.postDelayed(showRunnable, delayTime)
    }

    var showRunnable = Runnable {
        try {
            // A request that finds the dialog already up only adds to the count; for example, two
            // shows then one hide leave the count at 1 and the dialog visible, and a second hide
            // brings it to 0 and hides it.
            if (!mWaitDialog.isShowing && activity != null && !activity.isFinishing) {
                refCounter = 1
                if (isTouchable) {
                    mWaitDialog.setCanceledOnTouchOutside(false);
                    mWaitDialog.setCancelable(false);
                } else {
                    mWaitDialog.setCanceledOnTouchOutside(true);
                    mWaitDialog.setCancelable(true);
                }
                mWaitDialog.show()
            } else {
                refCounter++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun hide() {
        // A count of 0 means the delayed show has not run yet, so removing it keeps a short
        // operation from ever flashing the dialog.
        if (refCounter <= 0) {
            handler.removeCallbacks(showRunnable)
        }
        handler.post(hideRunnable)
    }

    var hideRunnable = Runnable {
        if (mWaitDialog.isShowing && activity != null && !activity.isFinishing) {
            refCounter--
            if (refCounter <= 0) {
                refCounter = 0
                mWaitDialog.hide()
            }

        } else {
            // Reached when the dialog is not showing, so a hide with nothing visible leaves the
            // count at zero.
            refCounter = 0
        }
    }

    override fun close() {
        handler.removeCallbacks(showRunnable)
        handler.removeCallbacks(hideRunnable)
        // Dismissal is posted so it runs on the main looper after the pending callbacks are
        // removed.
        handler.post(object : Runnable {
            override fun run() {
                refCounter = 0
                if (mWaitDialog.isShowing) {
                    mWaitDialog.dismiss()
                }

            }
        })
    }

    override fun setFocusHide(focusHide: Boolean) {
    }
}
