/*
 * Issues stock allotment network calls and hands each response to an observable event holder
 * instead of returning it. Each public method wraps one call on the inherited service in
 * YHRequest, applies flag(2), and routes the Rsp result into its own EventLiveData field through
 * rsp. Post bodies are built from request objects by Https.toPost, while the detail and log
 * lookups pass only an order number. The methods share no state except these fields.
 */
package com.dalvotix.freshstore.store.viewmodel

import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.freshstore.baseui.bean.Rsp
import com.dalvotix.freshstore.store.bean.ProcessStateBean
import com.dalvotix.freshstore.store.bean.StockAllotAuditRequest
import com.dalvotix.freshstore.store.bean.StockAllotDetailBean
import com.dalvotix.freshstore.store.bean.StockAllotDraftBean
import com.dalvotix.freshstore.store.bean.StockAllotDraftRequest
import com.dalvotix.freshstore.store.bean.StockAllotNextOrderBean
import com.dalvotix.freshstore.store.bean.StockAllotNextOrderRequest
import com.dalvotix.freshstore.store.bean.StockAllotOrderUpdateRequest
import com.dalvotix.freshstore.store.bean.StockAllotProcessBean
import com.dalvotix.freshstore.store.bean.StockAllotSaveOrderBean
import com.dalvotix.freshstore.store.bean.StockAllotSaveProductBean
import com.dalvotix.freshstore.store.bean.StockAllotSaveProductRequest

open class StockOperatingViewModel : StockBaseViewModel() {
    /**
     * Each field is fed by exactly one request method below, so a screen observes the field that
     * matches the call it makes.
     */
    val stockAllotDetailLiveData = EventLiveData<Rsp<StockAllotDetailBean>>()
    val ajustmentReasonLiveData = EventLiveData<Rsp<MutableList<ProcessStateBean>>>()
    val stockAllotSaveLiveData = EventLiveData<Rsp<StockAllotSaveProductBean>>()
    val stockDraftLiveData = EventLiveData<Rsp<StockAllotDraftBean>>()
    val stockAllotProcessLiveData = EventLiveData<Rsp<MutableList<StockAllotProcessBean>>>()
    /**
     * Declared var, unlike the fields above; assigning a new holder leaves observers attached to
     * the old one, which then receives nothing further.
     */
    var stockAllotNextOrderLiveData = EventLiveData<Rsp<StockAllotNextOrderBean>>()
    var stockAllotAuditLiveData = EventLiveData<Rsp<String>>()
    var stockAllotSaveOrderLiveData = EventLiveData<Rsp<StockAllotSaveOrderBean>>()

    /**
     * For result code 1000001 the caller's showErrorTime is run through success, separately from
     * the response posted to stockAllotAuditLiveData.
     */
    fun postAllotAudit(request: StockAllotAuditRequest, showErrorTime: () -> Unit) {
        YHRequest {
            service.postAllotAudit(Https.toPost(request))
        }.flag(2)
            .success(1000001) { showErrorTime() }
            .rsp(stockAllotAuditLiveData)
    }


    /**
     * Same chain as postAllotAudit, with the draft response going to stockDraftLiveData.
     */
    fun postAllotDraft(request: StockAllotDraftRequest, showErrorTime: () -> Unit) {
        YHRequest {
            service.postAllotDraft(Https.toPost(request))
        }.flag(2)
            .success(1000001) { showErrorTime() }
            .rsp(stockDraftLiveData)
    }

    fun getAllotOrderDetail(orderNo: String) {
        YHRequest {
            service.getAllotOrderDetail(orderNo)
        }.flag(2)
            .rsp(stockAllotDetailLiveData)
    }

    fun getAdjustmentReason() {
        YHRequest {
            service.getAdjustmentReason()
        }.flag(2)
            .rsp(ajustmentReasonLiveData)
    }

    /**
     * Progress entries arrive as a list in stockAllotProcessLiveData.
     */
    fun getAllotProgressLog(orderNo: String) {
        YHRequest {
            service.getAllotProgressLog(orderNo)
        }.flag(2)
            .rsp(stockAllotProcessLiveData)
    }

    fun postAllotNextOrder(request: StockAllotNextOrderRequest) {
        YHRequest {
            service.postAllotNextOrder(Https.toPost(request))
        }.flag(2)
            .rsp(stockAllotNextOrderLiveData)
    }

    fun postAllotProductSave(request: StockAllotSaveProductRequest) {
        YHRequest {
            service.postAllotProductSave(Https.toPost(request))
        }.flag(2)
            .rsp(stockAllotSaveLiveData)
    }

    /**
     * Calls the service's postOrderUpdate endpoint, and its result lands in
     * stockAllotSaveOrderLiveData.
     */
    fun postOrderSave(request: StockAllotOrderUpdateRequest) {
        YHRequest {
            service.postOrderUpdate(Https.toPost(request))
        }.flag(2)
            .rsp(stockAllotSaveOrderLiveData)
    }
}
