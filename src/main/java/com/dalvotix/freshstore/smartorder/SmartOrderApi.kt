/*
 * Retrofit service for the smart-order shopping cart: each suspend method sends a caller-built
 * RequestBody by POST, or query parameters by GET, and returns the server reply wrapped in Rsp.
 * The interface fixes only paths and reply types. Some paths start with a slash and some do not,
 * and Retrofit resolves these two forms differently against the base URL.
 */
package com.dalvotix.freshstore.smartorder

import com.dalvotix.freshstore.baseui.bean.Rsp
import com.dalvotix.freshstore.smartorder.bean.PredictBean
import com.dalvotix.freshstore.smartorder.bean.ProductPackageBean
import com.dalvotix.freshstore.smartorder.bean.SmartOrderCartRes
import com.dalvotix.freshstore.smartorder.bean.SmartResSubmitOrder
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Reply types repeat across calls: the list and fuzzy-query calls both give
 * List<SmartOrderCartRes>, and the quantity update and advice calculation both give PredictBean.
 */
interface SmartOrderApi {
    /**
     * 查询预测建议
     */
    @POST("/smartOrder/shoppingcartApp/list")
    suspend fun smartOrderCartList(@Body body: RequestBody): Rsp<List<SmartOrderCartRes>>

    /**
     * 套菜
     */
    @POST("smartOrder/shoppingcartApp/queryCourse")
    suspend fun queryPackage(@Body body: RequestBody): Rsp<ProductPackageBean>

    /**
     * 根据商品维度调整
     */
    @POST("smartOrder/shoppingcartApp/updateById")
    suspend fun tableQuantitySubmit(@Body body: RequestBody): Rsp<PredictBean>

    /**
     * 提交报单接口
     */
    @POST("/smartOrder/shoppingcartApp/submit")
    suspend fun submitSmartOrder(@Body body: RequestBody): Rsp<SmartResSubmitOrder>

    /**
     * 计算实时运算建议量
     */
    @POST("smartOrder/shoppingcartApp/calculateAdviceQty")
    suspend fun calculateAdviceQty(@Body body: RequestBody): Rsp<PredictBean>

    /**
     * 批量修改备注接口
     */
    @POST("smartOrder/shoppingcartApp/updateBatch")
    suspend fun updateBatchRemark(@Body body: RequestBody): Rsp<Any>

    /**
     * 模糊查询
     */
    @GET("/smartOrder/shoppingcartApp/fuzzyQuery")
    suspend fun fuzzyQueryCartList(@Query("key") key: String, @Query("waveNumber") waveNumber: Int): Rsp<List<SmartOrderCartRes>>
}
