/*
 * Host-supplied flags for debug mode and showing request errors directly.
 */
package com.yh.base

interface IYHBaseConfig {

    /**
     * 请求失败时，是否需要直接将错误信息展示给客户
     */
    fun isRequestErrorDirectlyShowMessage(): Boolean

    /***
     * 是否是DEBUG 模式
     */
    fun isAppDebugModel(): Boolean
}
