/*
 * Loads a promoter's modify-apply order detail and submits an HR audit of that order through the
 * inherited service, using YHRequest chains. The detail request posts its response to
 * promoterDetailLiveData. The audit result goes to a caller-supplied callback instead.
 */
package com.dalvotix.vender.outSource.manager.viewmodel

import com.yh.base.BaseViewModel
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.baseUI.bean.SafetyUploadBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterIdCardOCRBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoOldAndNewBean
import com.dalvotix.vender.outSource.promoter.bean.request.RequestAuditOrder
import com.yh.base.http.Https

class ManagerUpdateRequestDetailViewModel : ManagerBaseViewModel() {

    /**
     * Receives the old-and-new promoter info response from getPromoterUpdateApplyDetail.
     */
    val promoterDetailLiveData = EventLiveData<Rsp<com.dalvotix.vender.outSource.promoter.bean.PromoterInfoOldAndNewBean>?>()
    val promoterAuditLiveData = EventLiveData<Rsp<String>?>()
    val promoterAgreeInfoLiveData: EventLiveData<Rsp<String>?> = EventLiveData()
    val modifyApplyOrderLiveData: EventLiveData<Rsp<String>?> = EventLiveData()
    val uploadFileCommonLiveData: EventLiveData<Rsp<SafetyUploadBean>> = EventLiveData()
    val idCardOCRLiveData: EventLiveData<Rsp<PromoterIdCardOCRBean>> = EventLiveData()
    val updateSelfInfoLiveData: EventLiveData<Rsp<String>> = EventLiveData()

    fun getPromoterUpdateApplyDetail(modifyApplyOrder: String) {

        // Flag 6 sets both bits described in ManagerSelectUserViewModel, 2 for the loading dialog
        // and 4 for error display.
        YHRequest {
            service.queryByOldAndNew(modifyApplyOrder)
        }.flag(6)
            .rsp(promoterDetailLiveData)

    }

    /**
     * Only the loading dialog bit (2) is set here. The callback fires only when the result is
     * non-null.
     */
    fun auditPromoterModifyApplyOrder(requestAuditOrder: RequestAuditOrder, success: (Boolean) -> Unit) {

        YHRequest {
            // The audit order object is wrapped by Https.toPost before it is passed to the service
            // call.
            service.hrAuditModifyApplyOrder(Https.toPost(requestAuditOrder))
        }.flag(2)
            .success {
                // A null result skips the callback entirely, so the caller gets no signal in that
                // case.
                if (it != null) {
                    success.invoke(it)
                }
            }
            .run()

    }
}
