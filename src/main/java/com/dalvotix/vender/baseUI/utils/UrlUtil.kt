package com.dalvotix.vender.baseUI.utils

import com.dalvotix.freshstore.baseui.UrlManager
import com.dalvotix.vender.baseUI.BaseUIApplication

/**
 * Base URLs of the promoter (outsourced staff) API, taken from the app's [UrlManager] for the
 * current API mode, as the app's other services take theirs.
 */
object UrlUtil {

    private val urlManager: UrlManager
        get() = UrlManager.get(BaseUIApplication.mApplication!!)

    /** Promoter applications, orders and supplier data: the supplier center. */
    @JvmStatic
    fun getNewVersionUrl(): String = urlManager.farmerSupplierUrl

    /** Product search: the product center. */
    @JvmStatic
    fun getSearchProductUrl(): String = urlManager.supplierUploadUrl

    /** Users of the user center. */
    @JvmStatic
    fun getUserUrl(): String = urlManager.userUrl

    /** File uploads: the product center's supplier material service. */
    @JvmStatic
    fun getYHDosUpLoadUrl(): String = urlManager.supplierUploadUrl

    /** Code tables (dictionaries) of the supplier center. */
    @get:JvmName("dictionsUrl")
    val dictionsUrl: String
        get() = urlManager.farmerSupplierUrl

    @JvmStatic
    fun getDictionsUrl(): String = dictionsUrl
}
