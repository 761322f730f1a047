/*
 * Centred dialog that collects one remark and passes it to BatchRemarkCallBack.onConfirm for a
 * batch update. A TextWatcher keeps the confirm button disabled and dimmed until the edit box
 * holds at least one character. Cancel closes without calling back. Button colours depend on
 * BaseConfig.isYhDos().
 */
package com.dalvotix.freshstore.smartorder.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.baseui.BaseConfig
import com.dalvotix.freshstore.baseui.utils.ViewUtil
import com.dalvotix.freshstore.baseui.view.dialog.BaseDialog
import com.dalvotix.freshstore.smartorder.R
import com.dalvotix.freshstore.smartorder.databinding.BatchRemarkDialogBinding
import com.dalvotix.freshstore.smartorder.databinding.PackageItemStyleBinding

class BatchRemarkDialog(context: Context, val callBack: BatchRemarkCallBack) : BaseDialog<BatchRemarkDialogBinding>(context) {
    init {
        // Width is 0.85333333 of the screen width, truncated; on a 1080-pixel screen that gives
        // 921 pixels.
        setCenter(ViewUtil.getScreenWidth(context).times(0.85333333f).toInt())
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Listeners are wired from init, so the binding must already exist when this block runs.
        initListener()
    }

    var adapter: SingleTypeAdapter<String, PackageItemStyleBinding, Any>? = null

    override fun initListener() {
        mViewBinding.apply {
            // Starts disabled because the edit box begins empty.
            initRemarkCommitBtnColor(false)
            leftBtn.setOnClickListener { cancel() }
            remarksEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any non-empty text, even only spaces, enables confirm, and clearing it
                    // disables confirm again.
                    initRemarkCommitBtnColor(!TextUtils.isEmpty(s.toString()))
                }
            })
            // The dialog is dismissed before the callback, and the text is passed untrimmed.
            rightBtn.setOnClickListener {
                cancel()
                callBack.onConfirm(remarksEdit.text.toString())
            }
        }
    }

    /**
     * Enabled uses the accent colour and disabled a separate colour: blue and grey on the isYhDos
     * variant, the orange-named colours otherwise.
     */
    private fun initRemarkCommitBtnColor(isEdited: Boolean) {
        mViewBinding.apply {
            if (BaseConfig.isYhDos()) {
                if (isEdited) {
                    rightBtn.isEnabled = true
                    rightBtn.setTextColor(ContextCompat.getColor(context, R.color.color_blue_0066FF))
                } else {
                    rightBtn.isEnabled = false
                    rightBtn.setTextColor(ContextCompat.getColor(context, R.color.color_BBBBBB))
                }
            } else {
                if (isEdited) {
                    rightBtn.isEnabled = true
                    rightBtn.setTextColor(ContextCompat.getColor(context, R.color.color_F77B22))
                } else {
                    rightBtn.isEnabled = false
                    rightBtn.setTextColor(ContextCompat.getColor(context, R.color.color_4CF77B22))
                }
            }
        }
    }


    /**
     * Receives the entered remark only on confirm, never on cancel.
     */
    interface BatchRemarkCallBack {
        fun onConfirm(remark: String)
    }

    override fun getViewBinding(): BatchRemarkDialogBinding {
        return BatchRemarkDialogBinding.inflate(mInflater)
    }

}
