package com.dalvotix.freshstore.baseui.bean

/**
 * The envelope of every answer of the store servers: a code (200000 on success), a message and
 * the payload, read as [result]; the yh request flow reads it through IRsp.
 */
open class Rsp<T> : com.yh.base.bean.Rsp<T>()
