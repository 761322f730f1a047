/*
 * Builds a Toast whose view is inflated from the layout set in ToastConfig, showing its text in
 * that layout's custom_toast_text TextView and positioned by ToastConfig's gravity and offsets.
 * The setText overrides write into that TextView, so text can be changed after creation.
 */
package com.yh.base.toast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.yh.base.R

class CustomToast(context: Context, text: CharSequence, duration: Int) : Toast(context) {

    private val tvMessage: TextView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(ToastConfig.layoutId, null)
        // Any layout assigned to ToastConfig.layoutId must contain a TextView with this id, or
        // construction throws.
        tvMessage = view.findViewById<TextView>(R.id.custom_toast_text)!!
        tvMessage.text = text
        setView(view)
        setDuration(duration)
        setGravity(ToastConfig.gravity, ToastConfig.xOffset, ToastConfig.yOffset)
    }

    override fun setText(resId: Int) {
        tvMessage.setText(resId)
    }

    override fun setText(s: CharSequence) {
        tvMessage.text = s
    }


    companion object {
        fun makeText(context: Context, text: CharSequence, duration: Int): Toast {
            return CustomToast(context, text, duration)
        }

        fun makeText(context: Context, resId: Int, duration: Int): Toast {
            return makeText(context, context.resources.getText(resId), duration)
        }
    }

}
