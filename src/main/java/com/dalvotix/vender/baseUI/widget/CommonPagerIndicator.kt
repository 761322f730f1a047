/*
 * Slides a drawable under the tab titles of a MagicIndicator navigator. The navigator hands in
 * each title's position data. Every scroll event blends the current and next titles' edges by the
 * scroll offset and redraws, and onDraw paints the drawable between the stored edges. Nothing is
 * drawn before the first scroll event, because both edges start at 0.
 */
package com.dalvotix.vender.baseUI.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * A tab indicator that draws [indicatorDrawable] under the selected title and slides it as the
 * page is swiped. [mode]: 0 as wide as the title, 1 as wide as the title's text, 2 [drawableWidth].
 */
class CommonPagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = MODE_MATCH_EDGE
    /**
     * Renames the Java setter so it does not clash with the explicit setIndicatorDrawable below,
     * which takes the same nullable drawable.
     */
    @set:JvmName("assignIndicatorDrawable")
    var indicatorDrawable: Drawable? = null
    /**
     * Zero or less means the drawable's intrinsic height is used.
     */
    var drawableHeight = 0f
    var drawableWidth = 0f
    var yOffset = 0
    private var positionDataList: List<PositionData> = emptyList()
    private var left = 0f
    private var right = 0f

    fun setIndicatorDrawable(drawable: Drawable?) {
        indicatorDrawable = drawable
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = indicatorDrawable ?: return
        if (right <= left) return
        val height = if (drawableHeight > 0) drawableHeight else drawable.intrinsicHeight.toFloat()
        val bottom = getHeight() - yOffset
        drawable.setBounds(left.toInt(), (bottom - height).toInt(), right.toInt(), bottom)
        drawable.draw(canvas)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positionDataList.isEmpty()) return
        // Clamping keeps both indexes in range; on the last page next equals current, so the edges
        // stay put.
        val current = positionDataList[position.coerceIn(0, positionDataList.size - 1)]
        val next = positionDataList[(position + 1).coerceIn(0, positionDataList.size - 1)]
        val (currentLeft, currentRight) = edges(current)
        val (nextLeft, nextRight) = edges(next)
        // Current edges 0..100, next edges 120..220 and offset 0.5 give left 60 and right 160.
        left = currentLeft + (nextLeft - currentLeft) * positionOffset
        right = currentRight + (nextRight - currentRight) * positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positionDataList = dataList
    }

    private fun edges(data: PositionData): Pair<Float, Float> = when (mode) {
        MODE_WRAP_CONTENT -> Pair(data.contentLeft.toFloat(), data.contentRight.toFloat())
        MODE_EXACTLY -> {
            // A drawableWidth of 40 on a title spanning 100..200 gives 130..170.
            val center = data.left + data.width() / 2f
            Pair(center - drawableWidth / 2, center + drawableWidth / 2)
        }
        else -> Pair(data.left.toFloat(), data.right.toFloat())
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
