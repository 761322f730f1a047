/*
 * Holds the smart-order cart list, search results, submit and batch-remark requests for one wave
 * and shop. waveNumber and shopCode are set through their setters and read when each request is
 * built. List and search results go out through two EventLiveData fields, while submit and remark
 * results go to caller callbacks.
 */
package com.dalvotix.freshstore.smartorder.viewmodel

import com.yh.base.BaseViewModel
import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.freshstore.baseui.bean.Rsp
import com.dalvotix.freshstore.baseui.utils.LogUtil
import com.dalvotix.freshstore.smartorder.bean.SmartOrderCartRes
import com.dalvotix.freshstore.smartorder.bean.SmartResSubmitOrder
import okhttp3.RequestBody

/**
 *
 * 描述:智能叫货列表viewModel
 *
 */
class SmartOrderListViewModel : SmartOrderBaseViewModel() {

    /**
     * These defaults are sent until setWaveNumber and setShopCode are called, so callers should
     * set both before requesting.
     */
    private var waveNumber: Int = 1
    private var shopCode: String = ""

    var smartOrderListData = EventLiveData<List<SmartOrderCartRes>>()
    var searchOrderListData = EventLiveData<List<SmartOrderCartRes>>()

    /**
     * This keeps the latest search request so that a newer search or cancelRequest can cancel it.
     */
    private var searchItemPageRequest: YHRequest<List<SmartOrderCartRes>, Rsp<List<SmartOrderCartRes>>>? = null


    fun getSmartOrderCartList(isShowDialog: Boolean = false, isShowError: Boolean = false) {
        val flag = flag(isShowDialog, isShowError)
        YHRequest {
            service.smartOrderCartList(Https.toPost(mapOf("waveNumber" to waveNumber,"shopCode" to shopCode)))
        }
            .flag(flag)
            .run(smartOrderListData)
    }

    fun fuzzyQueryCartList(key: String, isShowDialog: Boolean = false, isShowError: Boolean = true) {
        val flag = flag(isShowDialog, isShowError)
        // The previous search is cancelled before a new one starts, so rapid typing leaves only
        // the newest key's request running.
        searchItemPageRequest?.cancel(true)
        val itemPageRequest=YHRequest {
             // The key and wave go as plain arguments rather than a posted body, and shopCode is
             // not sent.
             service.fuzzyQueryCartList(key, waveNumber)
        }.flag(flag)
        itemPageRequest.run(searchOrderListData)
        searchItemPageRequest=itemPageRequest
    }

    fun cancelRequest() {
        searchItemPageRequest?.cancel(true)
    }

    /**
     * 提交智能叫货
     */
    fun submitSmartOrder(ids: List<Long>, success: (SmartResSubmitOrder) -> Unit) {
        YHRequest {
            service.submitSmartOrder(Https.toPost(mapOf("ids" to ids,"waveNumber" to waveNumber,"shopCode" to shopCode)))
        }.flag(flag(true))
            .success {
                // The callback runs only for a non-null result, and the empty error block means it
                // is never called on failure.
                it?.apply {
                    success(it)
                }
            }
            .error {
            }.run()
    }

    fun setWaveNumber(waveNumber: Int) {
        this.waveNumber = waveNumber
    }

    fun setShopCode(shopCode: String) {
        this.shopCode = shopCode
    }


    /**
     * The body is sent as the caller built it, success receives the result even when it is null,
     * and errors are only logged.
     */
    fun batchRemarkUpdateSubmit(body:RequestBody, isShowDialog: Boolean, success: (it:Any?) -> Unit) {
        YHRequest {
            service.updateBatchRemark(body)
        }.flag(flag(isShowDialog))
            .success {
                success(it)
            }
            .error {
                LogUtil.d(it.toString())
            }.run()
    }


}
