/*
 * Single Gson with default settings, shared by all yh callers.
 */
package com.yh.base.lib.utils

import com.google.gson.Gson

/**
 * One shared Gson for the yh code.
 */
object GsonUtil {

    @JvmStatic
    val gson: Gson = com.google.gson.Gson()

    @JvmStatic
    fun Gson(): Gson = gson

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        // A null or empty string gives null without reaching Gson.
        if (json.isNullOrEmpty()) return null
        return gson.fromJson(json, clazz)
    }
}
