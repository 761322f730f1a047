package com.dalvotix.cloud.freshstore.data.api

import com.dalvotix.cloud.freshstore.android.activity.goods.Rsp
import com.dalvotix.cloud.freshstore.bean.model.CartSupplierEntry
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both cart endpoints share the path fresh/shoppingcart; this one decodes the list as
 * CartSupplierEntry, ProductApi2 decodes it as ProductCartRespond.
 */
interface CartApi2 {
    /**
     * 查询最新的购物车
     * @param ordertype 订单类别
     * @param page 页码
     * @param size 大小
     * @param purchaseGroup 采购组员ID
     * @param shopType 普通定价：预估价
     */

    @GET("fresh/shoppingcart")
    suspend fun getCart(
        @Query("orderType") ordertype: String,
        @Query("page") page: String,
        @Query("size") size: String,
        @Query("normalBusiness") shopType: String,//预估价
        @Query("purchaseGroup") purchaseGroup: String
    ): Rsp<List<CartSupplierEntry>>



}
