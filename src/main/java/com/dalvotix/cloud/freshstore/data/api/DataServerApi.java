package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.bean.respond.DataServerRespond;


import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the daily order data.
 */
public interface DataServerApi {
    /**
     * Called by name from ErveryDayDataFragment.
     */
    @GET("fresh/data/getDate")
    Call<RootRespond<DataServerRespond>> getDate();

    /**
     * Called by name from ErveryDayDataFragment.
     */
    @GET("fresh/data/getOrderProducts")
    Call<RootRespond<DataServerRespond>> getOrderProducts(@Query("dataTime") String dataTime, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);
}
