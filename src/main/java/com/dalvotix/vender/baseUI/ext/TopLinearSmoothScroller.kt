/*
 * Smooth scroller that stops with the target item's top at the list's top edge.
 */
package com.dalvotix.vender.baseUI.ext

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
