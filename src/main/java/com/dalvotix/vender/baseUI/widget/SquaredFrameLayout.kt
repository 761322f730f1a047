/*
 * Measures itself and its children as a square whose side is the width the parent allows. The
 * parent's height constraint is ignored.
 */
package com.dalvotix.vender.baseUI.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yh.base.lib.log.LogUtils

class SquaredFrameLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a minimum of 0, `getDefaultSize` takes the spec size for AT_MOST or EXACTLY, and 0
        // when the spec is UNSPECIFIED.
        setMeasuredDimension(
            getDefaultSize(
                0,
                widthMeasureSpec
            ), getDefaultSize(0, heightMeasureSpec)
        )
        val w = measuredWidth
        // 高度与宽度一致，保持正方形
        val measureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY)
        LogUtils.i("SquaredFrameLayout onMeasure measuredWidth=$measuredWidth")
        // The same exact spec is used for both sides. For example, a width of 300 yields 300x300
        // for this layout and its children.
        super.onMeasure(measureSpec, measureSpec)
    }
}
