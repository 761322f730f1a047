package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.bean.respond.WharfGroupBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.ArrivalDateBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.CommitExceptionBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.GoodsBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.OrderDetailListBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.OrderListBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.ProductDetailVOSBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.ReceiptPlaceBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.RegionInventoryBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.SupplierBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.WharfListBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the own-store order creation and query screens.
 */
public interface OrderCreateApi {
    /**
     * Called by name from OrderAddActivity.
     */
    @POST("fresh/orderCreate/addGoods")
    Call<RootRespond<Object>> addGoods(@Body RequestBody body);

    /**
     * Called by name from OrderCreateActivity.
     */
    @GET("fresh/orderCreate/commitCartList")
    Call<RootRespond<CommitExceptionBean>> commitCartList(@Query("ids") String ids, @Query("isHighPrice") Boolean isHighPrice);

    /**
     * Called by name from OrderCreateActivity.
     */
    @DELETE("fresh/orderCreate/deleteCartList")
    Call<RootRespond<Object>> deleteCartList(@Query("ids") String ids);

    /**
     * Called by name from OrderAddActivity.
     */
    @GET("fresh/orderCreate/getArrivalDate")
    Call<RootRespond<ArrivalDateBean>> getArrivalDate(@Query("locationCode") String locationCode, @Query("productCode") String productCode, @Query("supplierCode") String supplierCode);

    /**
     * Called by name from OrderCreateActivity.
     */
    @GET("fresh/orderCreate/getCartList")
    Call<RootRespond<List<ProductDetailVOSBean>>> getCartList(@Query("arriQuayId") String arriQuayId);

    /**
     * Called by name from OrderAddActivity.
     */
    @GET("fresh/orderCreate/getGoodsList")
    Call<RootRespond<List<GoodsBean>>> getGoodsList(@Query("content") String content, @Query("locationCode") String locationCode, @Query("p2") String p2);

    /**
     * Called by name from OrderAddActivity.
     */
    @GET("fresh/orderCreate/getLocationList")
    Call<RootRespond<List<ReceiptPlaceBean>>> getLocationList();

    /**
     * Called by name from OrderDetailActivity.
     */
    @GET("fresh/orderCreate/getOrderDetailList")
    Call<RootRespond<OrderDetailListBean>> getOrderDetailList(@Query("auditOrderNum") String auditOrderNum, @Query("sapOrderId") String sapOrderId, @Query("orderStatus") String orderStatus);

    /**
     * Called by name from OrderQueryFragment.
     */
    @GET("fresh/orderCreate/getOrderList")
    Call<RootRespond<List<OrderListBean>>> getOrderList(@Query("requestFlag") String requestFlag, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("wharfIds") String wharfIds, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * Called by name from OrderAddActivity.
     */
    @GET("fresh/orderCreate/getRegionInventoryList")
    Call<RootRespond<List<RegionInventoryBean>>> getRegionInventoryList(@Query("locationCode") String locationCode, @Query("productCode") String productCode);

    /**
     * Called by name from OrderAddActivity.
     */
    @GET("fresh/orderCreate/getSupplierList")
    Call<RootRespond<List<SupplierBean>>> getSupplierList(@Query("locationCode") String locationCode, @Query("productCode") String productCode);

    /**
     * Called by name from RelevancePurchaseActivity.
     */
    @GET("fresh/orderCreate/getWharfList")
    Call<RootRespond<List<WharfListBean>>> getWharfList();

    /**
     * Called by name from OrderQueryActivity.
     */
    @GET("fresh/orderCreate/getWharfListQuery")
    Call<RootRespond<List<WharfGroupBean.ChildItem>>> getWharfListQuery();
}
