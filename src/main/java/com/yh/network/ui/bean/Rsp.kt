package com.yh.network.ui.bean

/**
 * The answer of the diagnosis upload: the same envelope as the other yh answers.
 */
open class Rsp<T> : com.yh.base.bean.Rsp<T>()
