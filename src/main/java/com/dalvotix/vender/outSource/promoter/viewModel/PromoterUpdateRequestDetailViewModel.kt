/*
 * Loads the detail of a promoter's info-change request and sends void and audit actions, each
 * built with the inherited YHRequest helper on service. The detail result is delivered through
 * promoterDetailLiveData, while the void and audit calls report back through callbacks passed in
 * by the caller.
 */
package com.dalvotix.vender.outSource.promoter.viewModel

import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.baseUI.bean.SafetyUploadBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterIdCardOCRBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoOldAndNewBean
import com.dalvotix.vender.outSource.promoter.bean.request.RequestAuditOrder

class PromoterUpdateRequestDetailViewModel : PromoterBaseViewModel() {
    /**
     * 信息变更申请详情
     */
    val promoterDetailLiveData = EventLiveData<Rsp<PromoterInfoOldAndNewBean>>()
    val promoterAuditLiveData = EventLiveData<Rsp<String>>()
    fun getPromoterUpdateApplyDetail(modifyApplyOrder: String) {
        // The result goes to promoterDetailLiveData via rsp() rather than to a callback, so
        // observers of that LiveData receive it.
        YHRequest { service.queryByOldAndNew(modifyApplyOrder) }.flag(6).rsp(promoterDetailLiveData)
    }

    /** 作废申请 */
    fun wastePromoterApply(quitApplyOrder: String, success: () -> Unit) {
        // The response body is ignored, so the caller only learns that the void call succeeded.
        YHRequest { service.wastePromoterApply(quitApplyOrder) }.flag(2).success { success() }.run()
    }

    /**
     * 审核
     * */
    fun auditPromoterModifyApplyOrder(requestAuditOrder: RequestAuditOrder, success: (passOrRefuse: Boolean) -> Unit) {
        // The audit request is converted with Https.toPost before sending. A null result skips the
        // callback, so success only ever receives a non-null Boolean.
        YHRequest { service.auditPromoterModifyApplyOrder(Https.toPost(requestAuditOrder)) }.flag(2).success { it?.let { success(it) } }.run()
    }

    /**
     * 同意申报
     */
    val promoterAgreeInfoLiveData = EventLiveData<Rsp<String>>()

    /**
     * 修改申报单
     */
    val modifyApplyOrderLiveData = EventLiveData<Rsp<String>>()

    /**上传文件*/
    val uploadFileCommonLiveData = EventLiveData<Rsp<SafetyUploadBean>>()

    /**
     * 识别身份证
     */
    val idCardOCRLiveData = EventLiveData<Rsp<PromoterIdCardOCRBean>>()

    /**
     * 修改个人信息
     */
    val updateSelfInfoLiveData = EventLiveData<Rsp<String>>()
}
