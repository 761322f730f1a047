/*
 * Retrofit interface declaring the HTTP endpoints of the allot workflow. It covers lookups of
 * categories, channels, shops, stock locations, products and suppliers, and the actions that
 * create, submit, audit, cancel and edit allot orders and their detail lines. Each method returns
 * a Retrofit Call wrapping RootRespond, so no request is sent until the caller executes or
 * enqueues that Call. Paths are relative and resolve against the base URL of whichever Retrofit
 * instance creates the implementation.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotChannelResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotGetProductDetailInfoResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderDetailListResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderListResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotStockLocationResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.CategoryBean;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.Chennel;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.GetSupplierInfoResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.LocationBean;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.OutShopBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ProductGoodBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AllotApi {

    /**
     * 分类列表
     */
    @GET("category/level?level=1")
    Call<RootRespond<List<CategoryBean>>> categorys();


    /**
     * 获取渠道
     */
    @GET("fresh/common/user/store")
    Call<RootRespond<List<Chennel>>> store();





    /**
     * 出库门店,模糊查询
     */
    @GET("allotApplyAudit/fuzzyOutLocations")
    Call<RootRespond<List<OutShopBean>>> outShops(@Query("fuzzyCodeOrName") String fuzzyCodeOrName);

    /**
     * 出库门店,根据出库门店code获取出库库位
     */
    @GET("allotApplyAudit/outStockList")
    Call<RootRespond<List<LocationBean>>> outLocation(@Query("outShopCode") String outShopCode);


    /**
     * 入库库位根据入库门店code、渠道获取入库库位
     */
    @GET("allotApplyAudit/inStockList")
    Call<RootRespond<List<LocationBean>>> inLocation(@Query("inShopCode") String inShopCode,@Query("channel") String channel);




    /**
     * 查询所有调拨出库库位
     */
    @GET("allotApplyAudit/allotStockList")
    Call<RootRespond<List<AllotStockLocationResp>>> getStockLocationList(@Query("shopCode") String shopCode,
                                                                         @Query("channel") String channel,
                                                                         @Query("rootCategoryCode") String rootCategoryCode);



    /**
     * 创建调拨单
     */
    @POST("allotApplyAudit/save")
    Call<RootRespond<String>> saveOrder(@Body RequestBody body);


    /**
     * 提交调拨单
     */
    @POST("allotApplyAudit/submit")
    Call<RootRespond<String>> submitOrder(@Body RequestBody body);



    /**
     * 批量出库
     */
    @PUT("allotApplyAudit/outAudit")
    Call<RootRespond<String>> outAudit(@Body RequestBody body);


    /**
     * 单个出库
     */
    @PUT("allotApplyAudit/outAuditDetail")
    Call<RootRespond<String>> outAuditDetail(@Body RequestBody body);




    /**
     * 取消出库
     */
    @PUT("allotApplyAudit/outCancel")
    Call<RootRespond<String>> outCancel(@Body RequestBody body);



    /**
     * 根据申请单信息，商品信息 获取详细信息
     */
    @GET("allotApplyAudit/getDetailInfo")
    Call<RootRespond<AllotGetProductDetailInfoResp>>  getProductDetailInfo(@Query("outShopCode") String outShopCode,
                                                                           @Query("outStockCode") String outStockCode,
                                                                           @Query("inStockCode") String inStockCode,
                                                                           @Query("rootCategoryCode") String rootCategoryCode,
                                                                           @Query("productCode") String productCode,
                                                                           @Query("channel") String channel);

    /**
     * 新增调拨单详情
     */
    @POST("allotApplyAudit/addDetail")
    Call<RootRespond<String>>  addDetail(@Body RequestBody body);


    /**
     * 修改调拨单详情
     */
    @PUT("allotApplyAudit/updateDetail")
    Call<RootRespond<String>>  updateDetail(@Body RequestBody body);


    /**
     * 删除调拨单详情
     */
    @POST("allotApplyAudit/delDetail")
    Call<RootRespond<String>>  delDetail(@Body RequestBody body);



    /**
     *  根据申请单号获取申请单信息
     */
    @GET("allotApplyAudit/getHeaderByApplyNo")
    Call<RootRespond<AllotOrderListResp.ResultDTO>>  getHeaderByApplyNo(@Query("applyNo") String applyNo,
                                                                        @Query("key") String key);





    /**
     * 分页获取申请单列表
     */
    @POST("allotApplyAudit/pageHeader")
    Call<RootRespond<AllotOrderListResp>>  getAllotList(@Body RequestBody body);


    /**
     * 得到调拨单明细
     */
    @POST("allotApplyAudit/pageDetailByApplyNo")
    Call<RootRespond<AllotOrderDetailListResp>>  getAllotDetailList(@Body RequestBody body);


    /**
     * 商品模糊查询
     */
    @GET("productInfo/getSimpleProductsBySearchKey")
    Call<RootRespond<List<ProductGoodBean>>> getSimpleProductsBySearchKey(@Query("searchKey") String fuzzyWord);



    /**
     * 修改调拨出库库位
     */
    @PUT("allotApplyAudit/outChangeOutStock")
    Call<RootRespond<String>> outChangeOutStock(@Query("applyNo") String applyNo,
                                                @Query("outStockCode") String outStockCode,
                                                @Query("outStockName") String outStockName);


    /**
     * 根据门店code获取渠道列表
     */
    @GET("allotApplyAudit/channelList")
    Call<RootRespond<List<AllotChannelResp>>> getChannelList(@Query("shopCode") String outShopCode);


    /**
     * 出库前校验接口
     */
    @GET("allotApplyAudit/allotLocationCheck")
    Call<RootRespond<String>> allotLocationCheck(@Query("outShopCode") String outShopCode);



    /**
     * 供应商模糊查询
     */
    @GET("supplier/fuzzy/supplierInfo")
    Call<RootRespond<List<GetSupplierInfoResp>>> getSupplierInfoBySearchKey(@Query("fuzzyWord") String fuzzyWord,@Query("size") String size);

}
