/*
 * Compares two values by reference or equals first, then by equal Gson JSON; two nulls are equal,
 * one null is not.
 */
package com.yh.base.livedata

import com.yh.base.lib.utils.GsonUtil

/**
 * Whether two answers carry the same data: equal objects, or the same JSON.
 */
object DataCompareUtil {

    @JvmStatic
    fun isEqual(a: Any?, b: Any?): Boolean {
        if (a === b || a == b) return true
        if (a == null || b == null) return false
        // A value Gson cannot serialise counts as not equal.
        return try {
            GsonUtil.toJson(a) == GsonUtil.toJson(b)
        } catch (e: Exception) {
            false
        }
    }
}
