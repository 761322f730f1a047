package com.dalvotix.vender.baseUI.widget.recyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a linear list: [space] between two items, [firstSpace] before the first,
 * [lastSpace] after the last, and [startSpace]/[endSpace] on the sides (pixels).
 */
class MarginLinearItemDecoration(
    private val space: Int,
    private val firstSpace: Int,
    private val lastSpace: Int,
    private val startSpace: Int,
    private val endSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val horizontal = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)
            ?.orientation == RecyclerView.HORIZONTAL
        val before = if (position == 0) firstSpace else space
        val after = if (position == count - 1) lastSpace else 0
        if (horizontal) {
            outRect.set(before, startSpace, after, endSpace)
        } else {
            outRect.set(startSpace, before, endSpace, after)
        }
    }
}
