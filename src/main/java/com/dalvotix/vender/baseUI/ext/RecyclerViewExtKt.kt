/*
 * RecyclerView helpers that install a linear layout manager whose smooth scrolls snap the target
 * to the top, and that jump to a position placed toward the middle of the viewport. Centering
 * reads the first and last visible items from the current layout manager, so it only works once
 * the list has laid out children.
 */
package com.dalvotix.vender.baseUI.ext

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.base.lib.log.LogUtils

fun RecyclerView.createSmoothLinearLayoutManager(context: Context): LinearLayoutManager {
    // Every smooth scroll goes through TopLinearSmoothScroller, and the new manager is also set as
    // this RecyclerView's layout manager.
    return object : LinearLayoutManager(context) {
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State,
            position: Int
        ) {
            startSmoothScroll(TopLinearSmoothScroller(recyclerView.context).apply {
                targetPosition = position
            })
        }
    }.also { manager ->
        layoutManager = manager
    }
}

fun RecyclerView.scrollToPositionCenter(position: Int) {
    // With no adapter or no laid-out children, the visible range cannot be read, so nothing
    // scrolls.
    if (adapter == null || childCount <= 0) {
        return
    }
    if ((adapter?.itemCount?:0) < position + 1) {
        return
    }
    var firstPosition = 0
    var lastPosition = 0
    var spanCount = 1
    // GridLayoutManager is checked first because it is a subclass of LinearLayoutManager. Any
    // other manager leaves first, last and offset at 0, so the scroll targets the position itself.
    when (val manager = layoutManager) {
        is GridLayoutManager -> {
            firstPosition = manager.findFirstVisibleItemPosition()
            lastPosition = manager.findLastVisibleItemPosition()
            spanCount = manager.spanCount
        }
        is LinearLayoutManager -> {
            firstPosition = manager.findFirstVisibleItemPosition()
            lastPosition = manager.findLastVisibleItemPosition()
            spanCount = 1
        }
        else -> {

        }
    }
    var maxPosition = (adapter?.itemCount?:0) - 1
    // Half the visible rows. For example, first=10, last=19 and spanCount=1 give offset 9/2=4, and
    // a target of 25 (below the range) becomes 29.
    val offset: Int = (lastPosition - firstPosition) / (2 * spanCount)
    LogUtils.i("scrollToPositionCenter position=${position} ,offset=$offset ,firstPosition=$firstPosition ,lastPosition=$lastPosition ")
    // Shift towards whichever side of the visible range lies farther from the target
    val offsetPosition = if (firstPosition > position) {
        position - offset
    } else if (lastPosition < position) {
        position + offset
    } else {
        // Inside the visible range, a target nearer the bottom edge shifts forward and a target
        // nearer the top shifts back.
        if ((lastPosition - position) <= (position - firstPosition)) {
            position + offset
        } else {
            position - offset
        }
    }
    when {
        // Negative results scroll to 0, and results past the end keep maxPosition at itemCount-1.
        offsetPosition < 0 -> {
            maxPosition = 0
        }

        offsetPosition > maxPosition -> {

        }

        else -> {
            maxPosition = offsetPosition
        }
    }
    LogUtils.i("scrollToPositionCenter offsetPosition=${maxPosition} ")
    // A jump without animation, which only makes the computed item visible.
    scrollToPosition(maxPosition)
}
