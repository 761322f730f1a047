package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;


import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint of the store list (ChooseStoreBiz).
 */
public interface StoreApi {
    /**
     * The stores the user may work in.
     */
    @GET("fresh/store/list")
    Call<RootRespond> getStoreList(@Query("storeId") String storeId);
}
