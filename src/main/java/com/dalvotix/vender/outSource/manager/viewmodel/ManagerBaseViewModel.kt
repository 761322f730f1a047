/*
 * Holds the PromoterApi clients that subclasses share through the companion object, each created
 * lazily on the search-product URL.
 */
package com.dalvotix.vender.outSource.manager.viewmodel

import com.yh.base.BaseViewModel
import com.yh.base.http.Https
import com.dalvotix.vender.baseUI.utils.UrlUtil
import com.dalvotix.vender.outSource.PromoterApi

open class ManagerBaseViewModel : BaseViewModel() {

    companion object {
        val service by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Https.service(UrlUtil.getSearchProductUrl(), PromoterApi::class.java)
        }

        /**
         * Same base URL as service, but passes true as a third argument and is a separate client
         * instance.
         */
        val serviceCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Https.service(UrlUtil.getSearchProductUrl(), PromoterApi::class.java, true)
        }
    }

}
