package com.dalvotix.freshstore.baseui.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the input a decimal number with at most [digits] decimals: extra decimals are dropped
 * and a leading point becomes "0.".
 */
fun EditText.addTextChangedListenerDecimalDoubleNumber(digits: Int = 2) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            val text = s.toString()
            if (text.startsWith(".")) {
                s.insert(0, "0")
                return
            }
            val dot = text.indexOf('.')
            if (dot >= 0 && text.length - dot - 1 > digits) {
                s.delete(dot + digits + 1, text.length)
            }
        }
    })
}
