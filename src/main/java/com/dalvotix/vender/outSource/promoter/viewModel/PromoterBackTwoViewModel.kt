/*
 * Runs the promoter quit-application flow. It loads quit reasons from the dictionary service into
 * backReasonLiveData, then sends a RequestPromoterBackApplyBean either as a final record or as a
 * temporary record. The two record calls use the service shared through the base class, and each
 * hands the returned string to its caller's callback.
 */
package com.dalvotix.vender.outSource.promoter.viewModel

import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.baseUI.utils.UrlUtil
import com.dalvotix.vender.outSource.PromoterApi
import com.dalvotix.vender.outSource.promoter.bean.PromoterCommon
import com.dalvotix.vender.outSource.promoter.bean.request.RequestPromoterBackApplyBean

class PromoterBackTwoViewModel : PromoterBaseViewModel() {

    /**
     * Built once per view model on first use, against the dictionary base URL rather than the URL
     * used by the inherited service.
     */
    val commonService: PromoterApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Https.service(UrlUtil.getDictionsUrl(), PromoterApi::class.java)
    }

    /**
     * Only getBackReason writes this; the screen reads the reason list from it.
     */
    var backReasonLiveData = EventLiveData<List<PromoterCommon>>()

    fun getBackReason() {
        YHRequest {
            // The attribute code QUITTYPE picks the quit-reason entries, and the map is sent as
            // the POST body.
            commonService.getDictionaries(
                Https.toPost(
                    mapOf(
                        "attributeCode" to "QUITTYPE"
                    )
                )
            )
        } run backReasonLiveData
    }

    /**
     * Only the endpoint differs from tempRecordPromoterQuitApplyOrder, and the response string,
     * possibly null, goes to success.
     */
    fun recordPromoterQuitApplyOrder(requestPromoterBackApplyBean: RequestPromoterBackApplyBean, success: (String?) -> Unit) {
        YHRequest {
            service.recordPromoterQuitApplyOrder(
                Https.toPost(requestPromoterBackApplyBean)
            )
        }.flag(2).success {
            success.invoke(it)
        }.run()
    }

    /**
     * Mirrors recordPromoterQuitApplyOrder but calls the temporary-record endpoint.
     */
    fun tempRecordPromoterQuitApplyOrder(requestPromoterBackApplyBean: RequestPromoterBackApplyBean, success: (String?) -> Unit) {
        YHRequest {
            service.tempRecordPromoterQuitApplyOrder(
                Https.toPost(requestPromoterBackApplyBean)
            )
        }.flag(2).success {
            success.invoke(it)
        }.run()
    }


}
