/*
 * Declares the Retrofit suspend endpoints for store inventory adjustment orders. They cover the
 * paged order list, creating a draft, saving products, audit, update, moving to the next order,
 * order detail, adjustment reasons and the process log. Each POST call takes a prebuilt
 * RequestBody, so callers serialize the JSON themselves. Each GET call sends only query values.
 * Every call returns its payload wrapped in Rsp.
 */
package com.dalvotix.freshstore.store

import com.dalvotix.freshstore.baseui.bean.Page
import com.dalvotix.freshstore.baseui.bean.Rsp
import com.dalvotix.freshstore.store.bean.ProcessStateBean
import com.dalvotix.freshstore.store.bean.StockAllotDetailBean
import com.dalvotix.freshstore.store.bean.StockAllotDraftBean
import com.dalvotix.freshstore.store.bean.StockAllotListInfoBean
import com.dalvotix.freshstore.store.bean.StockAllotNextOrderBean
import com.dalvotix.freshstore.store.bean.StockAllotProcessBean
import com.dalvotix.freshstore.store.bean.StockAllotSaveOrderBean
import com.dalvotix.freshstore.store.bean.StockAllotSaveProductBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StoreApi {

    /**
     * Each path starts with "/", so Retrofit resolves it against the host root and drops any path
     * segment of the base URL.
     */
    @POST("/storeInventoryAdjustment/page")
    suspend fun getAllotList(@Body body: RequestBody): Rsp<Page<StockAllotListInfoBean>>

    @POST("/storeInventoryAdjustment/draft")
    suspend fun postAllotDraft(@Body body: RequestBody): Rsp<StockAllotDraftBean>

    @POST("/storeInventoryAdjustment/save")
    suspend fun postAllotProductSave(@Body body: RequestBody): Rsp<StockAllotSaveProductBean>

    /**
     * The reply carries only a String payload, with no order object.
     */
    @POST("/storeInventoryAdjustment/audit")
    suspend fun postAllotAudit(@Body body: RequestBody): Rsp<String>

    @POST("/storeInventoryAdjustment/update")
    suspend fun postOrderUpdate(@Body body: RequestBody): Rsp<StockAllotSaveOrderBean>

    @POST("/storeInventoryAdjustment/next")
    suspend fun postAllotNextOrder(@Body body: RequestBody): Rsp<StockAllotNextOrderBean>

    /**
     * Retrofit URL-encodes orderNo and sends it as the orderNo query parameter.
     */
    @GET("/storeInventoryAdjustment/get")
    suspend fun getAllotOrderDetail(@Query("orderNo") orderNo: String): Rsp<StockAllotDetailBean>

    /**
     * Takes no arguments and returns the reason list as ProcessStateBean items.
     */
    @GET("/storeInventoryAdjustment/getAdjustmentReason")
    suspend fun getAdjustmentReason(): Rsp<List<ProcessStateBean>>

    /**
     * Fetches the process log for one order as a list of StockAllotProcessBean entries.
     */
    @GET("/storeInventoryAdjustment/getProcessLog")
    suspend fun getAllotProgressLog(@Query("orderNo") orderNo: String): Rsp<List<StockAllotProcessBean>>

}
