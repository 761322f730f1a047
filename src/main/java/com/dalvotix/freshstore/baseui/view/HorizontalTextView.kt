/*
 * Builds a label row by inflating a fixed layout into this LinearLayout and keeping its tv_content
 * TextView. The XML constructor reads title and content text, colour and size from the
 * HorizontalTextView attributes and styles both TextViews, while the code constructor only
 * inflates. setContent later swaps the content text.
 */
package com.dalvotix.freshstore.baseui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalvotix.freshstore.baseui.R

class HorizontalTextView : LinearLayout {

   var mContext: Context
   var view: View? = null

    var contentStr: String? = null
    var tvContent: TextView? = null

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
        tvContent = view?.findViewById<TextView>(R.id.tv_content)
    }

    fun initView() {
        // Inflated with a null parent, so the layout's own root parameters are dropped and the
        // ones passed to addView below decide width and height.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.ll_horiztontal_tv, null)
        view = inflate

        addView(inflate, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        ))
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mContext = context
        init(attributeSet)
    }

   fun init(attrs: AttributeSet) {

        val array = mContext.obtainStyledAttributes(attrs, R.styleable.HorizontalTextView)
        var titleStr = array.getString(R.styleable.HorizontalTextView_titleStr)
        // Unset attributes fall back to #4D4D4D and 15 for the title and #1A1A1A and 15 for the
        // content, and each size is applied through TextView.textSize, which takes scaled pixels.
        var titleColor = array.getColor(R.styleable.HorizontalTextView_titleColor, Color.parseColor("#4D4D4D"))
        var titleSize = array.getFloat(R.styleable.HorizontalTextView_titleSize, 15f)

        contentStr = array.getString(R.styleable.HorizontalTextView_contentStr)
        val contentColor = array.getColor(R.styleable.HorizontalTextView_contentColor, Color.parseColor("#1A1A1A"))
        val contentSize = array.getFloat(R.styleable.HorizontalTextView_contentSize, 15f)

        // All six values are read before recycling, because the TypedArray must not be used
        // afterwards.
        array.recycle()

        initView()

        val tvTitle = view?.findViewById<TextView>(R.id.tv_title)

        tvContent = view?.findViewById<TextView>(R.id.tv_content)

        tvTitle?.text = titleStr
        tvTitle?.textSize = titleSize
        tvTitle?.setTextColor(titleColor)

        tvContent?.text = contentStr
        tvContent?.textSize = contentSize
        tvContent?.setTextColor(contentColor)
    }

    fun setContent(stringContent: String){
        contentStr = stringContent
       tvContent?.text = stringContent
    }
}
