/*
 * An image view whose placeholder and error drawables come from XML attributes, with transparent
 * as the default. It loads a path through Glide, or hands the path to a caller's block instead. It
 * remembers the last path, so asking again for the same non-empty path does nothing.
 */
package com.yh.base.lib.widget

import com.yh.base.R
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

open class YHShapeableImageView : ShapeableImageView {

    constructor(context: Context) : super(context) {
        initView(context, null, -1)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initView(context, attrs, -1)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initView(context, attrs, defStyle)
    }

    protected var path: String? = null

    private var placeholderId = R.color.transparent

    private var errorId = R.color.transparent

    open fun initView(context: Context?, attrs: AttributeSet?, defStyle: Int) {
        // Views created from code have no attributes, so both drawables stay transparent.
        if (attrs == null) return
        context?.let {
            val array = it.obtainStyledAttributes(
                attrs,
                R.styleable.YHShapeableImageView,
                R.attr.YHShapeableImageView,
                defStyle
            )
            array?.let {
                placeholderId = it.getResourceId(
                    R.styleable.YHShapeableImageView_placeholderId,
                    R.color.transparent
                )
                errorId = it.getResourceId(
                    R.styleable.YHShapeableImageView_errorId,
                    R.color.transparent
                )
                it.recycle()
            }
        }

    }

    @JvmOverloads
    open fun load(path: String?, block: ((String?) -> Unit)? = null) {
        // Asking again for the same non-empty path returns early, while null or empty paths always
        // go through and reload.
        if (!TextUtils.isEmpty(path) && path == this.path) {
            return
        }
        this.path = path
        if (null == block) {
            Glide.with(context).load(path).placeholder(placeholderId)
                .error(errorId).skipMemoryCache(false).into(this)
        } else {
            // The path is already recorded, so the block takes over loading, and a later call with
            // the same path is still skipped.
            block.invoke(path)
        }
    }
}
