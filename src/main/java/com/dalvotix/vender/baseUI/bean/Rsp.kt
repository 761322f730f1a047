package com.dalvotix.vender.baseUI.bean

/**
 * The envelope of every answer of the promoter servers: a code (200000 on success), a message and
 * the payload, read as [result]; the yh request flow reads it through IRsp.
 */
open class Rsp<T> : com.yh.base.bean.Rsp<T>()
