package com.yh.base.lib.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

object SpannableStringUtils {
    /**
     * 设置 SpannableString 部分内容显示颜色
     * @param text 文字内容
     * @param color 需要显示的颜色值
     * @param start 文字开始位置
     * @param end 文字结束位置（不需要 +1）
     */
    fun foregroundColorSpan(
        text: String?,
        @ColorInt color: Int,
        start: Int,
        end: Int
    ): SpannableString {
        // A null text gives an empty string, with nothing to colour.
        if (text == null) {
            return SpannableString("")
        }
        return foregroundColorSpan(SpannableString(text), color, start, end)
    }

    /**
     * 设置 SpannableString 部分内容显示颜色
     * @param spannableString SpannableString
     * @param color 需要显示的颜色值
     * @param start 文字开始位置
     * @param end 文字结束位置（不需要 +1）
     */
    fun foregroundColorSpan(
        spannableString: SpannableString,
        @ColorInt color: Int,
        start: Int,
        end: Int
    ): SpannableString {
        // start is inclusive and end exclusive: start 2, end 5 colours characters 2 to 4.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
        spannableString.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The same instance is changed in place and returned.
        return spannableString
    }
}
