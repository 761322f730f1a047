/*
 * Bottom-placed dialog that collects a free-text reason and passes its trimmed text to a
 * caller-supplied callback on submit. The constructor sets the bottom placement. initListener
 * wires up the close button, the submit button and a text watcher that keeps a character counter
 * and enables submit only when the trimmed text is not empty. Callers register the callback with
 * setBtnClick, which can be chained.
 */
package com.dalvotix.vender.outSource.promoter.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher

import com.dalvotix.vender.baseUI.dialog.BaseDialog
import com.dalvotix.vender.outSource.databinding.PromoterDialogInputReasonBinding

/**
 *   desc   : 输入原因 弹窗
 */
open class PromoterInputReasonDialog(context: Context) : BaseDialog<PromoterDialogInputReasonBinding>(context) {

    /**
     * Set only through setBtnClick. If it is never set, submit just dismisses the dialog.
     */
    private var clickFunction: ((String) -> Unit)? = null

    init {
        setBottom()
    }

    override fun getViewBinding(): PromoterDialogInputReasonBinding {
        return PromoterDialogInputReasonBinding.inflate(mInflater)
    }

    override fun initListener() {
        mViewBinding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            tvSubmit.setOnClickListener {
                // The callback runs before dismiss and gets the trimmed text, so "  ok " arrives
                // as "ok".
                clickFunction?.invoke(mViewBinding.editText.text.toString().trim())
                dismiss()
            }
            editText.addTextChangedListener(object :TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The counter shows the raw length, spaces included, so "ab " shows 3/100. The
                    // 100 here is only displayed text and is not enforced in this code.
                    tvNumber.text = "${s?.length ?: 0}/100"
                    // Whitespace-only input counts as empty, so submit stays disabled and uses the
                    // same blue with an alpha prefix.
                    if (s?.toString()?.trim()?.isNotEmpty() == true) {
                        tvSubmit.isEnabled = true
                        tvSubmit.setTextColor(Color.parseColor("#0066FF"))
                    } else {
                        tvSubmit.isEnabled = false
                        tvSubmit.setTextColor(Color.parseColor("#800066FF"))
                    }
                }
            })
        }
    }

    /**
     * Returns this so the call can be chained. A second call replaces the earlier callback.
     */
    fun setBtnClick(clickFunction: (String) -> Unit): PromoterInputReasonDialog {
        this.clickFunction = clickFunction
        return this
    }
}
