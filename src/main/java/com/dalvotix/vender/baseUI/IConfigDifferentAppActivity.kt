/*
 * Declares the screen launches each app supplies itself, so shared code can open scan, login and
 * store punch screens through GLBaseUIConfig.
 */
package com.dalvotix.vender.baseUI

import android.content.Context

interface IConfigDifferentAppActivity {
    /**
     * 打开搜码界面
     * @param type 正常扫码绑定参数  promoter
     */
    fun startScanWebLoginActivity(context: Context?, type: String?, jump: String?)

    /**
     * 打开登录界面
     */
    fun startLoginActivity(context: Context?, phone: String?, promoter: Boolean)

    /**
     * 打开门店打点页面
     */
    fun startStorePunchActivity(context: Context?)
}
