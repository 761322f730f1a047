/*
 * Pads every item equally on all four sides with half of space.
 */
package com.dalvotix.freshstore.baseui.view.RecyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [space] pixels around each item (half on every side), so items of a grid or flow stand
 * [space] apart.
 */
open class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division drops an odd pixel: space 5 gives 2 per side, so neighbours stand 4
        // apart and the list edges get 2.
        val half = space / 2
        outRect.set(half, half, half, half)
    }
}
