/*
 * Draws one vertical line at x = dp_3 across the process list, running from just below the first
 * item's top to just below the last item's top. PromoterProcessDialogFragment.initView attaches
 * it, and it needs that list to use a LinearLayoutManager.
 */
package com.dalvotix.vender.outSource.promoter.fragment

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvotix.vender.outSource.R

class PromoterProcessDividerDecoration(
    private val recyclerView: RecyclerView,
    private val fragment: PromoterProcessDialogFragment
) : RecyclerView.ItemDecoration() {
    /**
     * Lazy because it needs the fragment's activity, so it is built on the first draw while the
     * fragment is attached.
     */
    val mPaint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(fragment.requireActivity(), R.color.color_CCCCCC)
            style = Paint.Style.FILL
            strokeWidth = recyclerView.context.resources.getDimension(R.dimen.dp_1)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // With zero or one item nothing is drawn. The elvis operator binds tighter than <=, so a
        // missing adapter counts as zero items.
        if (parent.adapter?.itemCount ?: 0 <= 1) {
            return
        }
        val manager = parent.layoutManager as LinearLayoutManager
        val findFirstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        val findLastVisibleItemPosition = manager.findLastVisibleItemPosition()
        // 第一个可见view的top
        var top = if (findFirstVisibleItemPosition == 0) {
            // If the first item is on screen, the line starts dp_12 below the top of the first
            // child. Once that item scrolls away, the line starts at the top edge (0).
            recyclerView.context.resources.getDimension(R.dimen.dp_12) +
                    parent.getChildAt(0).top
        } else 0f
        // 最后一个可见view的top
        var bottom = if (findLastVisibleItemPosition == (parent.adapter?.itemCount ?: 0) - 1) {
            // The line ends dp_12 below the last child's top only while the last item is visible;
            // otherwise it runs to the list height.
            recyclerView.context.resources.getDimension(R.dimen.dp_12) +
                    parent.getChildAt(parent.childCount - 1).top
        } else parent.height.toFloat()
        // Example: three visible items with first and last child tops of 0 and 200, and dp_12
        // resolving to 12px, give a line from y=12 to y=212.
        c.drawLine(
            recyclerView.context.resources.getDimension(R.dimen.dp_3),
            top,
            recyclerView.context.resources.getDimension(R.dimen.dp_3),
            bottom, mPaint
        )
    }
}
