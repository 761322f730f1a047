/*
 * The layer is one inflated view, kept gone until show attaches it over the anchor and makes it
 * visible on top. hide only makes it gone, so the wrapper and the layer stay in place for the next
 * show. The ErrorLayer show runs the message and retry through the same chain, and the button runs
 * the retry.
 */
package com.dalvotix.vender.baseUI.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.yh.base.ErrorLayer
import com.dalvotix.vender.baseUI.databinding.LayerNoDataBinding

/**
 * The empty/error layer of the screens: an icon, a message and an optional button laid over the
 * anchor view. The setters return the layer so calls can be chained.
 */
class EmptyLayer(inflater: LayoutInflater) : ErrorLayer() {
    /**
     * Inflated without a parent, so attach gives the root its MATCH_PARENT size inside the
     * wrapper.
     */
    private val binding = LayerNoDataBinding.inflate(inflater)
    private var anchorView: View? = null
    private var onClick: (() -> Unit)? = null

    init {
        binding.root.visibility = View.GONE
        // Clickable by default, so a shown layer takes the touches meant for the content under it.
        binding.root.isClickable = true
        binding.button.setOnClickListener { onClick?.invoke() }
    }

    /** When false, touches on the layer go through to the views under it. */
    fun touchable(touchable: Boolean): EmptyLayer {
        binding.root.isClickable = touchable
        binding.root.isFocusable = touchable
        return this
    }

    fun anchor(view: View?): EmptyLayer {
        anchorView = view
        return this
    }

    fun content(text: CharSequence?): EmptyLayer {
        binding.content.text = text
        return this
    }

    fun contentColor(color: Int): EmptyLayer {
        binding.content.setTextColor(color)
        return this
    }

    fun icon(resId: Int): EmptyLayer {
        binding.icon.setImageResource(resId)
        return this
    }

    /** A null or empty text hides the button. */
    fun button(text: CharSequence?): EmptyLayer {
        binding.button.text = text
        binding.button.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun onClick(action: () -> Unit): EmptyLayer {
        onClick = action
        return this
    }

    fun show(): EmptyLayer {
        attach()
        binding.root.visibility = View.VISIBLE
        binding.root.bringToFront()
        return this
    }

    /**
     * code is not used; only the message and the retry fill the layer.
     */
    override fun show(code: Int, msg: String, retry: () -> Unit) {
        content(msg)
        onClick(retry)
        // An empty view before may have hidden the button and cleared its label.
        button(binding.button.text.ifEmpty { "重新加载" })
        show()
    }

    override fun hide() {
        // Only hides it; the layer stays in the wrapper, and the wrapper stays in the layout.
        binding.root.visibility = View.GONE
    }

    /**
     * Lays the layer over the anchor: the anchor is wrapped once in a FrameLayout, at its place
     * and with its layout params, that holds both.
     */
    private fun attach() {
        val anchor = anchorView ?: return
        val layer = binding.root
        val current = layer.parent as? ViewGroup
        // A parent shared with the anchor means the layer is already in the anchor's wrapper, so
        // nothing moves.
        if (current != null && current === anchor.parent) {
            return
        }
        // A layer still in another anchor's wrapper is taken out first, since a view can have only
        // one parent.
        current?.removeView(layer)
        // An anchor outside any layout gets no layer, and the layer, already taken from its old
        // place, is left without a parent.
        val parent = anchor.parent as? ViewGroup ?: return
        val wrapper: ViewGroup
        // A tagged FrameLayout is a wrapper made here before, so it is reused instead of wrapping
        // the anchor a second time.
        if (parent is FrameLayout && parent.tag == WRAPPER_TAG) {
            wrapper = parent
        } else {
            // Index and params are read before removal so the wrapper takes the same slot and
            // rules; for example, index 2 of a LinearLayout stays index 2.
            val index = parent.indexOfChild(anchor)
            val params = anchor.layoutParams
            parent.removeView(anchor)
            wrapper = FrameLayout(anchor.context)
            wrapper.tag = WRAPPER_TAG
            // The wrapper takes the anchor's place in the layout, rules that name its id included.
            wrapper.id = anchor.id
            wrapper.addView(anchor, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            parent.addView(wrapper, index, params)
        }
        wrapper.addView(layer, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private companion object {
        const val WRAPPER_TAG = "EmptyLayer.wrapper"
    }
}
