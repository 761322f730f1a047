/*
 * Fuzzily searches the goods allowed to enter, by region name or code. Set the vender and location
 * codes first, since every request body carries both; an unset vender becomes a one-item supplier
 * list holding an empty string.
 */
package com.dalvotix.vender.outSource.promoter.viewModel

import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.outSource.promoter.bean.AuthorityItem

/**
 * 作用：可进场商品
 */
class PromoterSelectCommoditieViewModel: PromoterBaseViewModel() {
    private var venderCode:String? = null
    fun setVenderCode(venderCode: String?) {
        this.venderCode = venderCode
    }
    private var locationCode = ""
    fun setLocationCode(locationCode: String?) {
        this.locationCode = locationCode ?: ""
    }

    val liveData = EventLiveData<List<AuthorityItem>>()

    fun searchByRegionNameOrCodeFuzzy(searchKey:String,isShowDialog: Boolean = false, isShowError: Boolean = false){
        // flag bits: 2 = loading dialog, 4 = error message
        val dialogFlag = if (isShowDialog) 2 else 0
        // Both flags true gives 2 or 4 = 6; error alone gives 4; neither gives 0.
        YHRequest { service.searchByRegionNameOrCodeFuzzy(Https.toPost(mapOf("searchKey" to searchKey, "locationCode" to locationCode, "supplierCodes" to arrayListOf(venderCode?:"")))) }.flag(
            if (isShowError) dialogFlag or 4 else dialogFlag).run(liveData)
    }

}
