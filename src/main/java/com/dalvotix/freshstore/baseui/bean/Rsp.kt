package com.dalvotix.freshstore.baseui.bean

import com.yh.base.bean.IRsp

/**
 * The envelope of every answer of the store servers: a code, a message and the result.
 */
open class Rsp<T> : IRsp<T> {
    var code: Int = 0
    var message: String? = null
    override var result: T? = null
}
