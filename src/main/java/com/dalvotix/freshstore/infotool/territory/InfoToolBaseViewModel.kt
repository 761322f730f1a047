/*
 * Gives each subclass view model a shared InfoToolApi built on the region-and-report base URL.
 */
package com.dalvotix.freshstore.infotool.territory

import com.yh.base.BaseViewModel
import com.yh.base.http.Https
import com.yh.base.lib.UtilsConfig
import com.dalvotix.freshstore.baseui.UrlManager

open class InfoToolBaseViewModel : BaseViewModel() {

    /**
     * The service is created lazily, so UrlManager is read only on first use.
     */
    protected val mInfoToolApi: InfoToolApi by lazy {
        val url = UrlManager.get(UtilsConfig.getContext())
        Https.service(url.regionAndReportUrl, InfoToolApi::class.java)
    }


}
