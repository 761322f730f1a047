/*
 * Fetches reason dictionaries and submits quit applications for a manager screen. Reason lookups
 * go through commonService, which is built lazily on the dictionary URL, and their results are
 * handed to backReasonLiveData or blackReasonLiveData. The two quit-application calls use the
 * inherited shared service instead, and report back through a caller-supplied callback. Each
 * lookup chooses its endpoint shape from GLBaseUIConfig.isYhDos.
 */
package com.dalvotix.vender.outSource.manager.viewmodel

import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.utils.UrlUtil
import com.dalvotix.vender.outSource.PromoterApi
import com.dalvotix.vender.outSource.promoter.bean.PromoterCommon
import com.dalvotix.vender.outSource.promoter.bean.request.RequestPromoterBackApplyBean

class ManagerBackTwoViewModel : ManagerBaseViewModel() {

    /**
     * 创建平台常用字典 service
     */
    val commonService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Built once on first use, and SYNCHRONIZED makes concurrent first calls share one
        // instance. Unlike the companion services, this client points at the dictionary URL.
        Https.service(UrlUtil.getDictionsUrl(), PromoterApi::class.java)
    }

    var backReasonLiveData = EventLiveData<List<PromoterCommon>>()
    var blackReasonLiveData = EventLiveData<List<PromoterCommon>>()

    /**
     * QUITTYPE
     * 获取离职原因
     */
    fun getBackReason() {
        YHRequest {
            // The YHDOS endpoint takes the attribute code directly, while the other endpoint posts
            // it as an attributeCode field in a request body.
            if (GLBaseUIConfig.isYhDos) {
                commonService.getDictionariesYHDOS("QUITTYPE")
            } else {
                commonService.getDictionaries(Https.toPost(mapOf("attributeCode" to "QUITTYPE")))
            }
        }.run(backReasonLiveData)
    }

    /**
     * BLACKREASON
     * 获取拉黑原因
     */
    fun getBlackReason() {
        YHRequest {
            if (GLBaseUIConfig.isYhDos) {
                commonService.getDictionariesYHDOS("BLACKREASON")
            } else {
                commonService.getDictionaries(Https.toPost(mapOf("attributeCode" to "BLACKREASON")))
            }
        }.run(blackReasonLiveData)
    }

    /**
     * 记录离职申请
     */
    fun recordPromoterQuitApplyOrder(
        requestPromoterBackApplyBean: RequestPromoterBackApplyBean,
        success: (String) -> Unit
    ) {
        YHRequest {
            // Uses the companion service on the search-product URL rather than commonService, and
            // the String result is passed unchanged to the caller's success lambda.
            service.recordPromoterQuitApplyOrder(Https.toPost(requestPromoterBackApplyBean))
        }.flag(2).success { success(it) }.run()
    }

    /**
     * 临时离职申请单
     */
    fun tempRecordPromoterQuitApplyOrder(
        requestPromoterBackApplyBean: RequestPromoterBackApplyBean,
        success: (String) -> Unit
    ) {
        YHRequest {
            service.tempRecordPromoterQuitApplyOrder(Https.toPost(requestPromoterBackApplyBean))
        }.flag(2).success { success(it) }.run()
    }

}
