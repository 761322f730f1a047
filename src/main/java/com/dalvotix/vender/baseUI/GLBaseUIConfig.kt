/*
 * Keeps process-wide UI settings in one singleton, and both config setters return the object so
 * calls chain, e.g. configLoginUserInfo(a).configDifferentAppActivity(b).
 */
package com.dalvotix.vender.baseUI

object GLBaseUIConfig {
    @JvmField
    var IS_DEBUG = false
    var authoritiesFileProvider = "com.dalvotix.vender.datacenter.x"
    /**
     * 状态颜色
     */
    var barColor ="#3192FF"
    /**
     * Null until the matching setter runs, so readers must handle a missing value.
     */
    var configLoginUserInfo: IConfigLoginUserInfo? = null
    var configDifferentAppActivity: IConfigDifferentAppActivity? = null

    /**
     * 不同APP差异化Activity
     *
     * @param config 具体init
     */
    fun configDifferentAppActivity(config: IConfigDifferentAppActivity): GLBaseUIConfig {
        configDifferentAppActivity = config
        return this
    }

    fun configLoginUserInfo(config: IConfigLoginUserInfo): GLBaseUIConfig {
        configLoginUserInfo = config
        return this
    }

    /**
     * 是否是只能是DOS系统
     */
    @get:JvmName("getIsYhDos")
    var isYhDos = false

    /** The callers read the flag as a call as well. */
    fun isYhDos(): Boolean = isYhDos
}
