/*
 * Wraps Dialog so that a subclass supplies its content as a ViewBinding. The binding is lazy but
 * first read in the init block, so getViewBinding() runs during BaseDialog's construction, before
 * any subclass property initializer or constructor body; it may use mContext and mInflater, which
 * are set earlier, but not the subclass's own fields. initListener() is called from onCreate, when
 * the content view already exists, so bound views can be wired there.
 */
package com.dalvotix.freshstore.baseui.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * A dialog whose content is a view binding: subclasses give [getViewBinding] and wire their
 * views in [initListener], which runs when the dialog is first created.
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context) : Dialog(context) {
    protected val mContext: Context = context
    protected val mInflater: LayoutInflater = LayoutInflater.from(context)

    val mViewBinding: VB by lazy { getViewBinding() }

    init {
        // requestWindowFeature must come before setContentView, or the window refuses the feature
        // and throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mViewBinding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    abstract fun getViewBinding(): VB

    open fun initListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
    }

    /** Shows the dialog at the bottom, as wide as the screen. */
    fun setBottom() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Shows the dialog in the middle, [width] pixels wide. */
    fun setCenter(width: Int) {
        window?.apply {
            setGravity(Gravity.CENTER)
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
