/*
 * Gives list items vertical spacing while header positions get no offsets.
 */
package com.dalvotix.freshstore.baseui.view.RecyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalItemDecoration(
    private var space: Int,
    private var headViewSize: Int = 0,
    private var topSpace: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Indexed assignment calls Rect.set(left, top, right, bottom); with headViewSize 2,
        // positions 0 and 1 get zero, position 2 gets topSpace above and space below, and later
        // positions get only space below.
        if ((headViewSize) - adapterPosition > 0) {
            outRect[0, 0, 0] = 0
        } else {
            if ((headViewSize) - adapterPosition == 0) {
                outRect[0, topSpace, 0] = space
            } else {
                outRect[0, 0, 0] = space
            }
        }
    }
}
