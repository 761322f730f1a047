package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;


import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the freight prices on getCarriageBaseUrl.
 */
public interface CarriageApi {
    /**
     * Called by name from CarriageDetailActivity.
     */
    @GET("carriage/getCarriageDetail")
    Call<RootRespond<Object>> getCarriageDetail(@Query("storeDataId") String storeDataId, @Query("routeId") String routeId);

    /**
     * Called by name from CarriageLogActivity.
     */
    @GET("carriage/getOrigPlaces")
    Call<RootRespond<Object>> getOrigPlaces(@Query("storeId") String storeId);

    /**
     * Called by name from CarriageLogActivity.
     */
    @GET("carriage/getRackingPrice")
    Call<RootRespond<Object>> getRackingPrice(@Query("storeId") String storeId, @Query("p1") String p1, @Query("yearMonth") String yearMonth);
}
