package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.bean.model.OrderDetailsDto;
import com.dalvotix.cloud.freshstore.bean.model.ApplyOrderDto;
import com.dalvotix.cloud.freshstore.bean.respond.order.OrderRespond;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the store's requisitions and orders (orders tab) on the base URL.
 */
public interface OrderApi {
    /**
     * Called by name from OrderDetailsAct.
     */
    @GET("fresh/orders/cancelDetails")
    Call<RootRespond<Object>> cancelDetails(@Query("code") String code);

    /**
     * Called by name from CancelFragment.
     */
    @GET("fresh/orders/canceled")
    Call<RootRespond<Object>> canceled(@Query("pageSize") Integer pageSize, @Query("pageIndex") Integer pageIndex);

    /**
     * Called by name from OrderListFragment, OrderPresenter.
     */
    @GET("fresh/orders/getApplayOrder")
    Call<RootRespond<List<ApplyOrderDto>>> getApplayOrder(@Query("currentPage") Integer currentPage, @Query("status") Integer status);

    /**
     * Called by name from OrderApplyPresenter.
     */
    @GET("fresh/orders/getApplayOrderDetails")
    Call<RootRespond<Object>> getApplayOrderDetails(@Query("id") String id, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * Called by name from CompletedFragment.
     */
    @GET("fresh/orders/getCometedOrderList")
    Call<RootRespond<Object>> getCometedOrderList(@Query("pageSize") Integer pageSize, @Query("pageIndex") Integer pageIndex);

    /**
     * Called by name from OrderDetailsAct.
     */
    @GET("fresh/orders/getReceivingOrderDetalisList")
    Call<RootRespond<Object>> getReceivingOrderDetalisList(@Query("code") String code, @Query("idType") String idType, @Query("pageSize") Integer pageSize, @Query("pageIndex") Integer pageIndex);

    /**
     * Called by name from ReceivingGoodFragment.
     */
    @GET("fresh/orders/getReceivingOrderList")
    Call<RootRespond<Object>> getReceivingOrderList(@Query("pageSize") Integer pageSize, @Query("pageIndex") Integer pageIndex);

    /**
     * Called by name from LogistisTrackingAct.
     */
    @GET("fresh/orders/getTrack")
    Call<RootRespond<Object>> getTrack(@Query("sapOrderId") String sapOrderId, @Query("receiveOrDeliveryId") String receiveOrDeliveryId);

    /**
     * Called by name from WaitDeliveryFragment.
     */
    @GET("fresh/orders/getWaitOrderList")
    Call<RootRespond<Object>> getWaitOrderList(@Query("pageSize") Integer pageSize, @Query("pageIndex") Integer pageIndex);

    /**
     * Called by name from OrderDetailsAct.
     */
    @GET("fresh/orders/getWaitOrderdetalisList")
    Call<RootRespond<OrderDetailsDto>> getWaitOrderdetalisList(@Query("code") String code, @Query("pageSize") Integer pageSize, @Query("pageIndex") Integer pageIndex);

    /**
     * Called by name from OrderSearchAct.
     */
    @GET("fresh/orders/searchOrderList")
    Call<RootRespond<List<OrderRespond>>> searchOrderList(@Query("keyWord") String keyWord, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);

    /**
     * Called by name from OrderApplyRecyclerViewAdapter.
     */
    @GET("fresh/orders/updateApplayNum")
    Call<RootRespond<Object>> updateApplayNum(@Query("id") String id, @Query("_c") String _c);
}
