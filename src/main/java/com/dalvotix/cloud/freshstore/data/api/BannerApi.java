package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;


import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the home banners.
 */
public interface BannerApi {
    /**
     * Called by name from StoreHomePresenter, TradeHomePresenter.
     */
    @GET("fresh/banner/getBannerList")
    Call<RootRespond<Object>> getBannerList(@Query("p0") Integer p0);
}
