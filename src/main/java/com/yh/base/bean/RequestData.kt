/*
 * Request state as bit flags, with optional error and retry action.
 */
package com.yh.base.bean

data class RequestData(
    val flag: Int,
    val error: Error? = null,
    val retry: (() -> Unit)? = null
) {

    /**
     * E.g. flags 0b0110 with query 0b0100 gives true.
     */
    public fun hasFlag(flag: Int): Boolean {
        return (flag and this.flag) != 0
    }

}
