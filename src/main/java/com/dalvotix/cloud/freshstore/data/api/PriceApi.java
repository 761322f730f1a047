package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoint of the price publishing.
 */
public interface PriceApi {
    /**
     * Publishes the price of goods for the chosen stores.
     */
    @POST("fresh/price/create")
    Call<RootRespond> createGoodsPrice(@Body RequestBody body0);
}
