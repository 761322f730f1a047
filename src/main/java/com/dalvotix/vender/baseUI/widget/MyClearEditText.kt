/*
 * Adds a clear mark to the AppCompat edit text, held in its end compound-drawable slot. Focus
 * changes, text changes and construction all run one check that puts the mark in or takes it out.
 * A touch released over the mark empties the text.
 */
package com.dalvotix.vender.baseUI.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * An input field with a clear mark at its end, shown while it has focus and text; a tap on the
 * mark empties the field.
 */
class MyClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set here because setCompoundDrawablesRelative draws with them as given; a
     * 40-pixel text gives a 48-pixel square.
     */
    private val clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
        val size = (textSize * 1.2f).toInt()
        setBounds(0, 0, size, size)
    }

    init {
        setOnFocusChangeListener { _, _ -> updateClearMark() }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearMark()
        })
        updateClearMark()
    }

    private fun updateClearMark() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        // Keeps the start, top and bottom drawables; only the end slot changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val mark = compoundDrawablesRelative[2]
        // The end drawable and its drawable padding lie between width minus totalPaddingEnd and
        // width minus paddingEnd, measured from the left edge.
        if (mark != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - totalPaddingEnd && event.x <= width - paddingEnd
        ) {
            // The text watcher then sees empty text and removes the mark.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
