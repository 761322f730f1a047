/*
 * Draws a horizontal row of filled circles, all in one colour chosen by the selected state. Every
 * constructor reads the count, colours, radius and gap through `initAttrs`. `setSelected` then
 * sets the colour on the one shared paint and redraws. `onMeasure` sets the width to exactly fit
 * all dots, and `onDraw` centres each dot vertically from left to right.
 */
package com.dalvotix.vender.baseUI.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.yh.base.ext.dp2px
import com.dalvotix.vender.baseUI.R

/**
 * 描述:导航小点点
 */
class DotView : View {
    //导航点个数
    private var dotNumber = 3
    //选中点的颜色
    private var dotSelectColor = -1
    //未选中点的颜色
    private var dotNormalColor = -1
    //点的半径
    private var dotRadio = 6f
    //点的间隔
    private var dotMargin = 6f
    //点的选中状态
    private var isSelect = false
    /**
     * Shared by every dot, and only `setSelected` sets its colour, so all dots are always the same
     * colour at once.
     */
    private val mPaint = Paint()

    constructor(context: Context) : super(context) {
        initAttrs(context, null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttrs(context, attrs, defStyle, 0)
    }

    /**
     * When `attrs` is null, the defaults apply and the gap equals the radius. `defStyleRes` is
     * always passed as 0 by the constructors.
     */
    private fun initAttrs(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (null != context && null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.DotView, defStyleAttr, defStyleRes)
            dotNumber = array.getInt(R.styleable.DotView_dotNumber, 3)
            dotSelectColor = array.getColor(R.styleable.DotView_dotSelectColor, ContextCompat.getColor(getContext(),R.color.color_345DDA))
            dotNormalColor = array.getColor(R.styleable.DotView_dotNormalColor, ContextCompat.getColor(getContext(),R.color.color_CCCCCC))
            // `getDimension` returns pixels, and the default is `dp2px(2)`.
            dotRadio = array.getDimension(R.styleable.DotView_dotRadio, dp2px(2).toFloat())
            dotMargin = array.getDimension(R.styleable.DotView_dotMargin, dp2px(2).toFloat())
            isSelect = array.getBoolean(R.styleable.DotView_isSelect, false)
            array.recycle()
            // Assigning `isSelected` runs the overridden `setSelected`, which fills in the paint.
            // Without this step, the dots would draw with the paint's default colour until the
            // first selection change.
            isSelected = isSelect
        } else {
            dotNumber = 3
            dotSelectColor = ContextCompat.getColor(getContext(),R.color.color_345DDA)
            dotNormalColor = ContextCompat.getColor(getContext(),R.color.color_CCCCCC)
            dotRadio = dp2px(2).toFloat()
            dotMargin = dotRadio
            isSelect = false
            isSelected = isSelect
        }
    }

    /**
     * Recolours all dots together and asks for a redraw.
     */
    override fun setSelected(selected: Boolean) {
        mPaint.run {
            isAntiAlias = true
            color = if (selected) dotSelectColor else dotNormalColor
            style = Paint.Style.FILL
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //等间距画出所有的圆
        for (i in 0 until dotNumber) {
            // The centre x is radius*(2i+1)+margin*i. For example, with radius 6 and margin 6, the
            // centres are at 6, 24 and 42, so centres are 2*radius+margin apart.
            canvas?.drawCircle(dotRadio * (2 * i + 1) + dotMargin * i, height / 2f, dotRadio, mPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Forces an exact width of 2*radius*count + margin*(count-1). With radius 6, margin 6 and
        // count 3, that is 36+12=48, matching the last dot's right edge at 42+6. The height spec
        // passes through unchanged.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                (dotRadio * 2 * dotNumber + dotMargin * (dotNumber - 1)).toInt(),
                MeasureSpec.EXACTLY
            ), heightMeasureSpec
        )
    }

}
