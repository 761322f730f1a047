/*
 * Gives every RecyclerView item the same left, top, right and bottom margins, converted from dp to
 * pixels with Util.dp2px each time offsets are requested.
 */
package com.yh.network.ui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yh.base.lib.utils.Util

/**
 * Room around every item of a list (in dp).
 */
class SpaceItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets add up between neighbours: in a vertical list two adjacent items end up bottom +
        // top dp apart.
        outRect.set(Util.dp2px(left), Util.dp2px(top), Util.dp2px(right), Util.dp2px(bottom))
    }
}
