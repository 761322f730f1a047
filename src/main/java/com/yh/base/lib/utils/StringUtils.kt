/*
 * Static text helpers: emptiness checks for text and lists, masking a span of characters, and
 * regex checks for phone numbers and email addresses.
 */
package com.yh.base.lib.utils

import android.text.TextUtils
import java.util.regex.Pattern

object StringUtils {
    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean {
        return TextUtils.isEmpty(text);
    }

    /**
     * 隐藏指定位数
     */
    @JvmStatic
    fun hideSection(phone: String, start: Int = 3, end: Int = phone.length - 5): String {
        if (isNullOrEmpty(phone)) return ""
        val result = StringBuffer()
        for (i in phone.indices) {
            // Masks indices start to end inclusive; with an 11-digit number and default bounds (3
            // to 6), 13812345678 becomes 138****5678.
            if (start <= i && end >= i) {
                result.append("*")
            } else {
                result.append(phone[i])
            }
        }
        return result.toString()
    }

    fun <T> listIsEmpty(list: List<T>?): Boolean {
        return list == null || list.size == 0;
    }

    fun <T> listNotEmpty(list: List<T>?): Boolean {
        return list != null && list.size != 0;
    }

    /**
     * 手机校验
     */
    fun isPhone(phone: String): Boolean {
        // Accepts exactly 11 digits beginning with 1, since matches() requires the whole string to
        // match.
        return Pattern.compile("^1[0-9]{10}$").matcher(phone).matches()
    }

    /**
     * 邮箱校验
     */
    fun isEmail(match: String): Boolean {
        return Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")
            .matcher(match).matches()
    }
}
