package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the estimate sheets.
 */
public interface EstimateApi {
    /**
     * Called by name from AddEstimateSheetAct.
     */
    @POST("fresh/estimate/createEstimateList")
    Call<RootRespond<Object>> createEstimateList(@Body RequestBody body);

    /**
     * Called by name from EstimateSheetListAct.
     */
    @GET("fresh/estimate/getEstimateList")
    Call<RootRespond<Object>> getEstimateList(@Query("status") String status, @Query("p1") String p1, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * Called by name from EstimateSheeDetailstAct.
     */
    @POST("fresh/estimate/updateEstimateDetails")
    Call<RootRespond<Object>> updateEstimateDetails(@Body RequestBody body);
}
