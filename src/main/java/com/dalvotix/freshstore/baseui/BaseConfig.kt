package com.dalvotix.freshstore.baseui

/**
 * Global mutable flag, false until some caller sets it; reads are not synchronized.
 */
object BaseConfig {
    var isYhDos = false
}
