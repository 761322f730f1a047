/*
 * Builds two shared, lazily created SmartOrderApi clients on the base URL from UrlManager:
 * service, and serviceCache, which is built with CacheMode.Cache; SmartOrderListViewModel reaches
 * them through this companion.
 */
package com.dalvotix.freshstore.smartorder.viewmodel

import com.yh.base.BaseViewModel
import com.yh.base.http.CacheMode
import com.yh.base.http.Https
import com.yh.base.lib.UtilsConfig
import com.dalvotix.freshstore.baseui.UrlManager
import com.dalvotix.freshstore.smartorder.SmartOrderApi

open class SmartOrderBaseViewModel : BaseViewModel() {
    companion object {
        /**
         * SYNCHRONIZED lets only one thread build the client, and the first access needs
         * UtilsConfig to already supply a context.
         */
        val service: SmartOrderApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val urlManager: UrlManager = UrlManager.get(UtilsConfig.getContext())
            Https.service(urlManager.baseUrl, SmartOrderApi::class.java)
        }


        /**
         * This is the same API on the same URL, differing only in its cache mode.
         */
        val serviceCache: SmartOrderApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val urlManager: UrlManager = UrlManager.get(UtilsConfig.getContext())
            Https.service(urlManager.baseUrl, SmartOrderApi::class.java, CacheMode.Cache)
        }
    }
}
