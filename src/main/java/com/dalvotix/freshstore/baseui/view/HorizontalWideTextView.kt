/*
 * Does the same as HorizontalTextView but inflates the ll_horizontal_wide_tv layout, while still
 * reading the HorizontalTextView styleable, so both views accept the same XML attributes and
 * defaults. The code constructor inflates and keeps tv_content with no styling. The attribute
 * constructor reads the attributes, recycles them, inflates, then applies text, size and colour.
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

class HorizontalWideTextView : LinearLayout {

   /**
    * Set before initView or init runs, since both inflate or obtain attributes through it.
    */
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
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.ll_horizontal_wide_tv, null)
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
        var titleColor = array.getColor(R.styleable.HorizontalTextView_titleColor, Color.parseColor("#4D4D4D"))
        var titleSize = array.getFloat(R.styleable.HorizontalTextView_titleSize, 15f)

        contentStr = array.getString(R.styleable.HorizontalTextView_contentStr)
        val contentColor = array.getColor(R.styleable.HorizontalTextView_contentColor, Color.parseColor("#1A1A1A"))
        val contentSize = array.getFloat(R.styleable.HorizontalTextView_contentSize, 15f)

        array.recycle()

        // Inflation comes after recycle, so the views exist only once all attributes are read. If
        // the wide layout lacks tv_title or tv_content, the lookups below return null and the safe
        // calls skip styling.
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
       // Keeps contentStr in step with the shown text, and if tv_content was never found, only the
       // field changes.
       tvContent?.text = stringContent
    }
}
