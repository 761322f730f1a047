/*
 * Default IRsp envelope with mutable fields; isSuccess compares code with SUCCESS, so the default
 * code 0 counts as a failure.
 */
package com.yh.base.bean

/**
 * The server envelope: code 200000 is success, message (or desc) the text, response the payload,
 * total the row count of a paged list. cache is the answer's cache type: 0 from the network, 1
 * from the local HTTP cache.
 */
open class Rsp<T> : IRsp<T> {
    override var code: Int = 0
    override var message: String? = null
        get() = if (field.isNullOrEmpty()) desc else field
    var desc: String? = null
    var response: T? = null
    var total: Int = 0
    var cache: Int = 0

    override val result: T?
        get() = response

    override fun isSuccess(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 200000
    }
}
