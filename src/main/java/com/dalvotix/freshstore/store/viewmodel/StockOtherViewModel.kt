/*
 * Builds paged stock allot list queries and publishes each result page through stockListData.
 * getStockList fills one of two long-lived request objects: a nonzero state goes into
 * requestStock, which carries the state filter, while state 0 uses requestAllStock, which has
 * none. Either object is posted through service.getAllotList inside a YHRequest whose flag bits
 * control dialog and error display. Fields that a call does not overwrite keep their earlier
 * values, including values set through setStockRequest or setStockStatus.
 */
package com.dalvotix.freshstore.store.viewmodel

import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.freshstore.baseui.bean.Page
import com.dalvotix.freshstore.store.bean.StockAllotListAllRequest
import com.dalvotix.freshstore.store.bean.StockAllotListInfoBean
import com.dalvotix.freshstore.store.bean.StockAllotListRequest

class StockOtherViewModel: StockOperatingViewModel() {
    /**
     * Observers receive each Page result that getStockList produces here.
     */
    var stockListData = EventLiveData<Page<StockAllotListInfoBean>>()
    private var requestStock: StockAllotListRequest = StockAllotListRequest()
    private var stockStatus: Int = 0

    private var requestAllStock: StockAllotListAllRequest = StockAllotListAllRequest()

    /**
     * Also writes the state into requestStock, but getStockList overwrites requestStock.state with
     * its own argument whenever that argument is nonzero.
     */
    fun setStockStatus(stockStatus: Int) {
        this.stockStatus = stockStatus
        requestStock.state = stockStatus
    }

    /**
     * Replaces the request by reference, so later getStockList calls mutate the caller's own
     * instance.
     */
    fun setStockRequest(stockRequest:StockAllotListRequest){
        requestStock = stockRequest
    }

    fun getStockList(
        isShowDialog: Boolean = false,
        isShowError: Boolean = false,
        page: Int,
        shopCode: String,
        state: Int,
        role: Int,
        orderCreateTimeBegin: String? = "",
        orderCreateTimeEnd: String? = "",
        purchaseGroupCode: String? = "",
        userCode: String
    ){
        // 2: show loading dialog, 4: show error
        val flag = 0 or (if (isShowDialog) 2 else 0) or (if (isShowError) 4 else 0)

        // The flag goes with this request; for example, both switches true give 0 or 2 or 4 = 6,
        // and both false give 0.
        YHRequest {
            if (state != 0) {
                requestStock.shopCode = shopCode
                requestStock.pageNo = page
                // Page size is fixed at 10, whatever the caller wants.
                requestStock.pageSize = 10
                requestStock.role = role
                requestStock.state = state
                requestStock.userCode = userCode
                // A null bound leaves the previous value in place, while a blank bound clears it
                // to "".
                orderCreateTimeBegin?.let {
                    if (orderCreateTimeBegin.isNotBlank()) {
                        requestStock.orderCreateTimeBegin = orderCreateTimeBegin
                    } else {
                        requestStock.orderCreateTimeBegin = ""
                    }
                }
                orderCreateTimeEnd?.let {
                    if (orderCreateTimeEnd.isNotBlank()) {
                        requestStock.orderCreateTimeEnd = orderCreateTimeEnd
                    } else {
                        requestStock.orderCreateTimeEnd = ""
                    }
                }
                // A null or blank group code is skipped, so a code from an earlier call stays in
                // the request.
                if (!purchaseGroupCode.isNullOrBlank()) {
                    requestStock.purchaseGroupCode = purchaseGroupCode
                }
                service.getAllotList(Https.toPost(requestStock))
            } else {
                requestAllStock.shopCode = shopCode
                requestAllStock.pageNo = page
                requestAllStock.pageSize = 10
                requestAllStock.role = role
                requestAllStock.userCode = userCode
                orderCreateTimeBegin?.let {
                    if (orderCreateTimeBegin.isNotBlank()) {
                        requestAllStock.orderCreateTimeBegin = orderCreateTimeBegin
                    } else {
                        requestAllStock.orderCreateTimeBegin = ""
                    }
                }
                orderCreateTimeEnd?.let {
                    if (orderCreateTimeEnd.isNotBlank()) {
                        requestAllStock.orderCreateTimeEnd = orderCreateTimeEnd
                    } else {
                        requestAllStock.orderCreateTimeEnd = ""
                    }
                }
                if (!purchaseGroupCode.isNullOrBlank()) {
                    requestAllStock.purchaseGroupCode = purchaseGroupCode
                }
                service.getAllotList(Https.toPost(requestAllStock))
            }
        }.flag(flag).run(stockListData)
    }

}
