/*
 * Process-wide singleton around MMKV's default store, for string and long values.
 */
package com.yh.base.lib.utils

import com.tencent.mmkv.MMKV

/**
 * Key-value storage of the yh code, kept in MMKV's default store (MMKV.initialize runs in the
 * app's set-up).
 */
class MMKVManager private constructor() {

    /**
     * Lazy, so MMKV only has to be initialized before the first put or get, not before
     * getInstance.
     */
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun put(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun put(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    fun getString(key: String, default: String = ""): String {
        // decodeString may still return null, so the default is applied once more and the result
        // is never null.
        return mmkv.decodeString(key, default) ?: default
    }

    fun getLong(key: String, default: Long = 0L): Long {
        return mmkv.decodeLong(key, default)
    }

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    companion object {
        /**
         * by lazy is synchronized by default, so all threads get the same instance.
         */
        private val sInstance by lazy { MMKVManager() }

        fun getInstance(): MMKVManager = sInstance
    }
}
