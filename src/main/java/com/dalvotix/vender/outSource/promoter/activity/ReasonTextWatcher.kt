/*
 * Updates the exit-request screen's counter after every edit; only the label changes, and the
 * typed text is never trimmed or cut.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.text.Editable
import android.text.TextWatcher
import com.dalvotix.vender.outSource.databinding.ActivityCreateBackRequestTwoBinding

/**
 * Counts the characters of the exit description into tvNumber, as the reason dialog does.
 */
class ReasonTextWatcher(private val binding: ActivityCreateBackRequestTwoBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as zero, so the label reads "0/100" rather than "null/100".
        binding.tvNumber.text = "${s?.length ?: 0}/100"
    }
}
