/*
 * Base view model whose companion builds a single StoreApi client against storeInventoryUrl on
 * first access, under a lock, and shares it with every subclass.
 */
package com.dalvotix.freshstore.store.viewmodel

import com.yh.base.BaseViewModel
import com.yh.base.http.Https
import com.yh.base.lib.UtilsConfig
import com.dalvotix.freshstore.baseui.UrlManager
import com.dalvotix.freshstore.store.StoreApi

open class StockBaseViewModel : BaseViewModel() {
    companion object {
         val service: StoreApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
             Https.service(UrlManager.get(UtilsConfig.getContext()).storeInventoryUrl, StoreApi::class.java)
        }
    }
}
