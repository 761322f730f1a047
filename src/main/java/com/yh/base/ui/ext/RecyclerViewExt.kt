/*
 * Adds RecyclerView helpers that scroll an item to the top or roughly to the middle of the visible
 * area, and that add a VerticalItemDecoration built from dimension resources. The centering helper
 * reads the visible range from a grid or linear layout manager and shifts the target past it by
 * about half that range.
 */
package com.yh.base.ui.ext

import android.content.Context
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.base.lib.log.LogUtils
import com.dalvotix.freshstore.baseui.view.RecyclerView.VerticalItemDecoration

/**
 * The cast throws unless the layout manager is a LinearLayoutManager; offset 0 aligns the item
 * with the top edge.
 */
fun RecyclerView.scrollToPositionTop(position: Int) {
    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
}

/**
 * 将项居中到RecyclerView区域的中心
 */
fun RecyclerView.scrollToPositionCenter(position: Int) {
    // Returns with no adapter, no laid-out children, or a position at or beyond the item count.
    if (adapter == null || childCount <= 0 || adapter?.itemCount?: 0 < position + 1) {
        return
    }

    var firstPosition = 0
    var lastPosition = 0
    var spanCount = 1
    when (layoutManager) {
        is GridLayoutManager -> {
            with(layoutManager as GridLayoutManager) {
                firstPosition = findFirstVisibleItemPosition()
                lastPosition = findLastVisibleItemPosition()
                spanCount = this.spanCount
            }
        }
        is LinearLayoutManager -> {
            with(layoutManager as LinearLayoutManager) {
                firstPosition = findFirstVisibleItemPosition()
                lastPosition = findLastVisibleItemPosition()
            }
        }
    }
    val itemCount = (adapter?.itemCount ?: 0) - 1
    // Example: a grid with spanCount 2 showing positions 10..29 gives 19 / 4 = 4.
    val offset: Int = (lastPosition - firstPosition) / (spanCount * 2)
    LogUtils.i("scrollToPositionCenter position=$position ,offset=$offset ,firstPosition=$firstPosition ,lastPosition=$lastPosition ")
    // Shifts back when the target is above the visible range or nearer its first item, otherwise
    // forward; with visible 0..10, offset 5 and position 20, position 25 is scrolled into view.
    val offsetPosition:Int = if (firstPosition > position || (lastPosition >= position && lastPosition - position > position - firstPosition)){
        position - offset
    }else{
        position + offset
    }
    val offsetPositionValue:Int = if (offsetPosition < 0){
        0
    }else if(offsetPosition > itemCount) {
        itemCount
    }else {
        offsetPosition
    }
    LogUtils.i("scrollToPositionCenter offsetPosition=$offsetPositionValue ")

    scrollToPosition(offsetPositionValue)
}

/**
 * RecyclerView 间隔分割线
 *
 * @param context [Context]
 * @param space 高度
 */
fun RecyclerView.addItemDecorationExt(
    context: Context,
    space: Int,
    @DimenRes topSpace: Int = space,
    @DimenRes headSize: Int = 0
) {
    // topSpace equal to space reuses its pixel size and 0 means no top spacing; headSize is passed
    // through unconverted.
    val spaceDimen = context.resources.getDimensionPixelSize(space)
    val topSpaceDimen = when (topSpace) {
        space -> {
            spaceDimen
        }
        0 -> {
            0
        }
        else -> {
            context.resources.getDimensionPixelSize(topSpace)
        }
    }
    val itemDecoration = VerticalItemDecoration(spaceDimen, headSize, topSpaceDimen)
    addItemDecoration(itemDecoration)
}
