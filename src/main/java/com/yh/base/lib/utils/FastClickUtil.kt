/*
 * Tells whether a click repeats the last accepted click on the same view within a time window,
 * keeping that click in shared mutable fields.
 */
package com.yh.base.lib.utils

import android.view.View
import kotlin.math.abs

object FastClickUtil {
    var mLastClickViewId = -1
    var mLastClickTime: Long = -1L

    /**
     * 判断是否是快速点击（小于[intervalMillis]间隔的点击）
     */
    fun isFastDoubleClick(v: View?, intervalMillis: Long = 500): Boolean {
        val viewId = if (v != null) {
            v.id
        } else {
            -1
        }
        val curTime = System.currentTimeMillis()
        // A blocked click does not move the stored time: with 500 ms, clicks at 0, 300 and 600 ms
        // give false, true, false.
        return if (abs(curTime - mLastClickTime) < intervalMillis && viewId == mLastClickViewId) {
            true
        } else {
            mLastClickViewId = viewId
            mLastClickTime = curTime
            false
        }
    }
}
