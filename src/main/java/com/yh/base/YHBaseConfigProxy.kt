/*
 * Holds an optional IYHBaseConfig set by init. Passing null clears it, and each query returns
 * false while none is set.
 */
package com.yh.base

/***
 * 配置代理
 */
object YHBaseConfigProxy {
    var mYHBaseConfig: IYHBaseConfig? = null

    fun init(mYHBaseConfig: IYHBaseConfig?) {
        this.mYHBaseConfig = mYHBaseConfig
    }


    fun isAppDebugModel(): Boolean {
        return mYHBaseConfig?.isAppDebugModel() ?: false
    }

    fun isRequestErrorDirectlyShowMessage(): Boolean {
        return mYHBaseConfig?.isRequestErrorDirectlyShowMessage() ?: false
    }


}
