/*
 * Drives the detail screen of a promoter quit application: loading, voiding and auditing it.
 * Loading publishes through promoterBackDetailLiveData, while voiding and auditing call run()
 * without a LiveData and report only through caller lambdas.
 */
package com.dalvotix.vender.outSource.promoter.viewModel

import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.outSource.promoter.bean.PromoterBackRequestDetailBean
import com.dalvotix.vender.outSource.promoter.bean.request.RequestAuditOrder

class PromoterBackRequestDetailViewModel : PromoterBaseViewModel(){

    //获取离职申请单详情
    var promoterBackDetailLiveData = EventLiveData<PromoterBackRequestDetailBean>()
    fun getPromoterQuitApplyDetail(quitApplyOrder: String){
        YHRequest { service.getPromoterQuitApplyDetail(quitApplyOrder) }
            .flag(2)
            .run(promoterBackDetailLiveData)
    }

    //废弃
    fun wastePromoterQuitApply(quitApplyOrder: String, success: () -> Unit){
        YHRequest { service.wastePromoterQuitApply(quitApplyOrder) }
            .flag(2)
            .success {
                // The callback takes no arguments, so the value passed to the success handler is
                // dropped.
                success.invoke()
            }
            .run()
    }

    //提交审批
    fun auditPromoterQuitApplyOrder(requestAuditOrder: RequestAuditOrder, success: (Boolean) -> Unit) {
        YHRequest {
            // The audit request object is turned into a POST body by Https.toPost inside the
            // request block, before the service call.
            val body = Https.toPost(requestAuditOrder)
            service.auditPromoterQuitApplyOrder(body)
        }
            .flag(2)
            .success {
                // A null result skips the callback entirely, so callers get no signal when no
                // Boolean comes back.
                if (it != null) {
                    success.invoke(it)
                }
            }
            .run()
    }



}
