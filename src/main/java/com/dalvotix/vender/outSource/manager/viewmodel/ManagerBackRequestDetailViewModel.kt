/*
 * Runs network requests for a promoter rollback application: loading its detail into an observable
 * field, voiding it, and submitting an audit to one of three endpoints picked by role.
 */
package com.dalvotix.vender.outSource.manager.viewmodel

import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.outSource.promoter.bean.PromoterBackRequestDetailBean
import com.dalvotix.vender.outSource.promoter.bean.request.RequestAuditOrder

class ManagerBackRequestDetailViewModel : ManagerBaseViewModel(){

    /**
     * Filled only by getPromoterQuitApplyDetail when its request runs.
     */
    var promoterBackDetailLiveData = EventLiveData<PromoterBackRequestDetailBean>() //推广回退详情接口

    /** 推广回退详情 */
    fun getPromoterQuitApplyDetail(quitApplyOrder:String) {
        YHRequest {
            service.getPromoterQuitApplyDetail(quitApplyOrder)
        }.flag(2).run(promoterBackDetailLiveData)
    }

    /**
     * 推广回退作废
     */
    fun wastePromoterQuitApply(quitApplyOrder:String, success: () -> Unit) {
        YHRequest {
            // The caller's callback takes no argument, so the response body is dropped.
            service.wastePromoterQuitApply(quitApplyOrder)
        }.flag(2)
            .success { success() }
            .run()
    }

    fun auditQuitApplyOrder(type:Int,requestAuditOrder: RequestAuditOrder, success: (Boolean) -> Unit) {
        // Any type besides 1 or 2, such as 0 or 5, goes to the last endpoint; a null result never
        // reaches success.
        YHRequest { when(type){
            // 人事
            1 -> service.hrAuditQuitApplyOrder(Https.toPost(requestAuditOrder))
            // 大店主
            2 -> service.shopownerAuditQuitApplyOrder(Https.toPost(requestAuditOrder))
            // 小店主
            else -> service.smallshopownerAuditQuitApplyOrder(Https.toPost(requestAuditOrder))
        } }.flag(2)
            .success { if (it != null) success(it) }
            .run()
    }

}
