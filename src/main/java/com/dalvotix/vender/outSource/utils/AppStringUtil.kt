/*
 * Formats phone and ID numbers for display by inserting spaces, compares nullable strings, and
 * checks whether a file path holds a decodable image. Every function is stateless and returns
 * input it cannot split unchanged.
 */
package com.dalvotix.vender.outSource.utils

import android.graphics.BitmapFactory
import android.text.TextUtils
import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.yh.base.lib.utils.StringUtils
import kotlin.text.equals

object AppStringUtil {
    /** 上传图片的最大字节数 */
    const val MAX_UPLOAD_PIC_SIZE = 5000L * 1000L

    /**
     * 手机号 3-4-4 分开
     */
    fun showSplitPhone(phone: String?): String? {
        // Null or empty input is returned as given.
        return if (TextUtils.isEmpty(phone)) {
            phone
        } else {
            if (StringUtils.isPhone(phone!!)) {
                // Splits into the first 3 characters, the next 4 and the rest, so 13812345678
                // becomes 138 1234 5678.
                val start = phone.substring(0, 3)
                val middle = phone.substring(3, 7)
                val end = phone.substring(7)
                "$start $middle $end"
            } else {
                phone
            }
        }
    }

    /**
     *身份证号 6-8-4 分开
     */
    fun showSplitIdCard(idCard: String?): String? {
        return if (!StringUtils.isNullOrEmpty(idCard)) {
            // Requiring at least 10 characters keeps index 6 at or before length - 4. An
            // 18-character ID splits 6 + 8 + 4; a 10-character one leaves an empty middle.
            if (idCard!!.length >= 10){
                val start = idCard.substring(0, 6)
                val middle = idCard.substring(6,idCard.length - 4)
                val end = idCard.substring(idCard.length - 4)
                "$start $middle $end"
            }else{
                idCard
            }

        } else {
            idCard
        }
    }

    /**
     * 两个字符串是否相同
     */
    fun isSameString(str1: String?, str2: String?): Boolean {
        // Null and empty count as the same value, so null and "" give true, while "" and "a" give
        // false.
        if (StringUtils.isNullOrEmpty(str1) && StringUtils.isNullOrEmpty(str2)) {
            return true
        }
        if (!StringUtils.isNullOrEmpty(str1) && !StringUtils.isNullOrEmpty(str2)) {
            return str1.equals(str2)
        }
        return false
    }

    /**
     * 文件地址检查是否为图片
     */
    fun isPicFile(path: String): Boolean {
        val options = BitmapFactory.Options()
        // Decodes only the header, so no pixels are allocated; outWidth stays -1 when the file
        // cannot be decoded.
        options.inJustDecodeBounds = true
        BitmapFactoryInstrumentation.decodeFile(path, options) // 加载图片
        // 图片解析成功，返回true
        return options.outWidth != -1
    }
}
