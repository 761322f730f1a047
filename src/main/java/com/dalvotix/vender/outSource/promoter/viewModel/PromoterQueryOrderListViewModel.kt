/*
 * Loads paged promoter order lists for entry, change and exit orders; each loader posts the query
 * parameters as a request body and sends the resulting page to one shared live data.
 */
package com.dalvotix.vender.outSource.promoter.viewModel

import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterQueryParam

class PromoterQueryOrderListViewModel:PromoterBaseViewModel() {

    /**
     * All three loaders write here, so an observer cannot tell whether a page holds entry, change
     * or exit orders.
     */
    var orderListLiveData: EventLiveData<Page<PromoterInfoBean>> = EventLiveData()

    fun getPromoterEnterOrderList(param:PromoterQueryParam) {
        YHRequest { service.getPromoterEnterOrderList(Https.toPost(param)) }.run(orderListLiveData)
    }

    fun getPromoterChangeOrderList(param:PromoterQueryParam) {
        YHRequest { service.getPromoterChangeOrderList(Https.toPost(param)) }.run(orderListLiveData)
    }

    fun getPromoterExitOrderList(param:PromoterQueryParam) {
        YHRequest { service.getPromoterExitOrderList(Https.toPost(param)) }.run(orderListLiveData)
    }

}
