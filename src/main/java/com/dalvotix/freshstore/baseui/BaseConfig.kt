package com.dalvotix.freshstore.baseui

/**
 * Global mutable flag, false until some caller sets it; reads are not synchronized.
 */
object BaseConfig {
    @get:JvmName("getIsYhDos")
    var isYhDos = false

    /** The callers read the flag as a call as well. */
    fun isYhDos(): Boolean = isYhDos
}
