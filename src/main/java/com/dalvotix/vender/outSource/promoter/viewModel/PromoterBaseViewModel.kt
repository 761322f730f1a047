/*
 * Shared base for promoter view models: a replaceable main-thread coroutine scope, plus two lazily
 * built API services that every subclass and instance shares.
 */
package com.dalvotix.vender.outSource.promoter.viewModel

import com.yh.base.BaseViewModel
import com.yh.base.http.Https
import com.dalvotix.vender.baseUI.utils.UrlUtil
import com.dalvotix.vender.outSource.PromoterApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class PromoterBaseViewModel : BaseViewModel() {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings.
     */
    var coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun clearRequest() {
        // A cancelled scope cannot launch again, so a fresh one replaces it.
        coroutineScope.cancel()
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    companion object {
        val service: PromoterApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Https.service(UrlUtil.getNewVersionUrl(), PromoterApi::class.java)
        }

        val serviceCache: PromoterApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Same base URL as service, with an extra true argument.
            Https.service(UrlUtil.getNewVersionUrl(), PromoterApi::class.java, true)
        }
    }
}
