/*
 * Gives every mine-module ViewModel two shared MineApi clients in the companion. Each is built
 * once, on first use and under a lock, from the base URL read at that moment.
 */
package com.dalvotix.freshstore.mine.viewmodel

import com.yh.base.BaseViewModel
import com.yh.base.http.Https
import com.yh.base.lib.UtilsConfig
import com.dalvotix.freshstore.baseui.UrlManager
import com.dalvotix.freshstore.mine.MineApi

/**
 * @Description: 我的模块ViewModel
 */
open class MineBaseViewModel : BaseViewModel() {

    companion object {
        val service by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Https.service(
                UrlManager.get(UtilsConfig.getContext()).baseUrl,
                MineApi::class.java
            )
        }
        /**
         * Differs from service only by the extra true argument to Https.service.
         */
        val serviceCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Https.service(
                UrlManager.get(UtilsConfig.getContext()).baseUrl,
                MineApi::class.java,
                true
            )
        }
    }
}
