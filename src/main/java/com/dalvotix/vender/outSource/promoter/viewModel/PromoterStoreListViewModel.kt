/*
 * Switches a promoter's default store and fetches the stores linked to a phone number, each
 * through one request.
 */
package com.dalvotix.vender.outSource.promoter.viewModel

import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.promoter.bean.response.PromoterStoreListResponse

class PromoterStoreListViewModel : PromoterBaseViewModel() {

    val modifyDefaultStoreLiveData = EventLiveData<String>()

    var queryShopByPromoterLiveData = EventLiveData<Rsp<PromoterStoreListResponse>>()

    fun modifyDefaultStore(storeCode: String, phone: String) {
        YHRequest {
            service.modifyDefaultStore(
                requestBody = Https.toPost(mapOf("phone" to phone, "storeCode" to storeCode))
            )
        }.flag(2).success {
            modifyDefaultStoreLiveData.postValue(storeCode)
        }.error {
            modifyDefaultStoreLiveData.postValue(storeCode)
        }.run()
    }

    /**
     * The default flag 2 matches the flag built for isShowDialog alone in
     * PromoterSelectShopViewModel, and callers may pass another.
     */
    fun queryShopByPromoter(phone: String, flag: Int = 2) {
        YHRequest {
            service.queryShopByPromoter(phone)
        }.flag(flag)
            .rsp(queryShopByPromoterLiveData)
    }
}
