/*
 * Gives subclasses one MarketTaskApi service, held in the companion object and shared by all
 * instances.
 */
package com.dalvotix.freshstore.markettask.viewmodel

import com.yh.base.BaseViewModel
import com.yh.base.http.Https
import com.yh.base.lib.UtilsConfig
import com.dalvotix.freshstore.baseui.UrlManager
import com.dalvotix.freshstore.markettask.api.MarketTaskApi

open class TaskBaseViewModel : BaseViewModel() {
    companion object {
        /**
         * Built once on first access, with synchronized initialization. Later changes to
         * modularUrl do not reach the cached service.
         */
        val service: MarketTaskApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val url: UrlManager = UrlManager.get(UtilsConfig.getContext())
            Https.service<MarketTaskApi>(url.modularUrl, MarketTaskApi::class.java)
        }
    }
}
