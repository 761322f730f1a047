/*
 * Declares Retrofit suspend GET endpoints for the shopping cart, product listings, categories,
 * collection tags and collected items. Each call returns an Rsp wrapping the decoded body list or
 * flag. getCart uses the same path and query keys as the cart in CartApi2 but decodes the entries
 * as ProductCartRespond. requestGoodsList and getNewProduct both query fresh/products, the first
 * with a caller-built map and the second with fixed keys.
 */
package com.dalvotix.cloud.freshstore.data.api

import com.dalvotix.cloud.freshstore.android.activity.goods.Rsp
import com.dalvotix.cloud.freshstore.bean.model.CellectDto
import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond
import com.dalvotix.cloud.freshstore.bean.respond.goods.CategoryRespond
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond
import com.dalvotix.freshstore.baseui.bean.collect.CollectTagRespond
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Nullable Int and Boolean query parameters such as searchType, page or parCategoryCode are left
 * out of the URL by Retrofit when null. Paging values in getCart and getCellectProductList are
 * passed as strings, so the caller formats them.
 */
interface ProductApi2 {


    /**
     * 获取最新购物车的商品
     */

    @GET("fresh/shoppingcart")
    suspend fun getCart(
        @Query("orderType") ordertype: String,
        @Query("page") page: String,
        @Query("size") size: String,
        @Query("normalBusiness") shopType: String,//预估价
        @Query("purchaseGroup") purchaseGroup: String
    ): Rsp<List<ProductCartRespond>>

    /**
     * 预订单上线
     */
    @GET("orderShopConf/online")
    suspend fun orderShopOnline(): Rsp<Boolean>

    /**
     * 获取商品分页
     */
    @GET("fresh/products")
    suspend fun requestGoodsList(@QueryMap map: Map<String, String>?): Rsp<List<GoodsRespond>>

    /**
     * 获取新品
     */
    @GET("fresh/products")
    suspend fun getNewProduct(
        @Query("searchType") searchType: Int?,
        @Query("newProduct") newProduct: Boolean?,
        @Query("sorts") sorts: Int?,
        @Query("isDetail") isDetail: Boolean?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("normalBusiness") normal: String
    ): Rsp<List<GoodsRespond>>

    /**
     * 获取商品分类
     */
    @GET("fresh/products/category")
    suspend fun getCategoryList(
        @Query("level") level: Int?,
        @Query("parCategoryCode") parCategory: Int?,
    ): Rsp<List<CategoryRespond>>


    /**
     * 获取标签列表
     */
    @GET("fresh/usertag")
    suspend fun getCollectTagList(): Rsp<List<CollectTagRespond>>

    /**
     * 获取收藏的列表
     */
    @GET("fresh/addapter/getApterList")
    suspend fun getCellectProductList(
        @Query("tagId") tagId: String,
        @Query("page") page: String,
        @Query("size") size: String,
        @Query("normalBusiness") normalBusiness: String
    ): Rsp<List<CellectDto>>


}
