package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.android.activity.welcome.ApplyExtailRequest;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListRequest;


import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the farmer purchase requests (ApplyBiz) on getPurchaseUrl.
 */
public interface ApplyApi {
    /**
     * One page of farmer purchase requests.
     */
    @POST("freshApplyOrder/queryPage")
    Call<RootRespond> queryPageFreshApplyOrderInfo(@Body ApplyListRequest request);

    /**
     * The detail of a farmer purchase request.
     */
    @GET("freshApplyOrder/allInfo")
    Call<RootRespond> queryFreshApplyOrderAllInfoVO(@Query("fnfApplyOrderId") String fnfApplyOrderId);

    /**
     * All purchase projects.
     */
    @GET("freshApplyOrder/allProject")
    Call<RootRespond> allProject();

    /**
     * Cancels a purchase request.
     */
    @GET("freshApplyOrder/cancel")
    Call<RootRespond> cancel(@Query("fnfApplyOrderId") String fnfApplyOrderId);

    /**
     * Pays the extra costs (vehicle) of a request.
     */
    @POST("freshApplyOrder/vehiclePay")
    Call<RootRespond> vehiclePay(@Body ApplyExtailRequest request);

    /**
     * The remaining purchase quota.
     */
    @GET("freshApplyOrder/quota")
    Call<RootRespond> getQuota(@Query("warehouseCode") String warehouseCode, @Query("goodsClassCode") String goodsClassCode);

    /**
     * The attributes of a goods class.
     */
    @GET("freshApplyOrder/categoryAttribute")
    Call<RootRespond> categoryAttribute(@Query("goodsClass") String goodsClass);

    /**
     * Called by name from ApplyExtailDialogFragment.
     */
    @GET("freshApplyOrder/detail")
    Call<RootRespond<Object>> detail(@Query("projectCode") String projectCode);
}
