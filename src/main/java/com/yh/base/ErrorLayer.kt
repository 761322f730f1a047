/*
 * Abstract error display given a code, message and retry callback.
 */
package com.yh.base

abstract class ErrorLayer {
    abstract fun show(code: Int,msg: String, retry: () -> Unit)
    abstract fun hide()
}
