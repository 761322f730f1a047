/*
 * Divider decoration for a RecyclerView. getItemOffsets reserves room under each lined item, and
 * onDraw paints the line into that room. Both use the same hasLine test, so offsets and drawing
 * agree.
 */
package com.dalvotix.vender.baseUI.widget.recyclerView

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a [lineHeight]-pixel line of [lineColor] under each item of a vertical list, inset by
 * the margins; under the last item only when [showLastLine].
 */
class DrawLineItemDecoration(
    private val lineHeight: Int,
    lineColor: Int,
    private val leftMargin: Int = 0,
    private val rightMargin: Int = 0,
    private val showLastLine: Boolean = false
) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = lineColor }

    /**
     * Items reporting NO_POSITION, such as ones being removed, get no line; with 5 items and
     * showLastLine false, positions 0..3 are lined and 4 is not.
     */
    private fun hasLine(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && (showLastLine || position < count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasLine(view, parent)) lineHeight else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + leftMargin
        val right = parent.width - parent.paddingRight - rightMargin
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasLine(child, parent)) continue
            // The line starts below the child's bottom margin, inside the gap that getItemOffsets
            // added.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + lineHeight).toFloat(), paint)
        }
    }
}
