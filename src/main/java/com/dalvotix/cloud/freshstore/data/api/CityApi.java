package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;


import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the area tree and the store list by city.
 */
public interface CityApi {
    /**
     * Called by name from AreaProvinceCityDialog, ManageEstimateAct, ManagePriceAct.
     */
    @GET("fresh/city/getAreaProvinceCityList")
    Call<RootRespond<Object>> getAreaProvinceCityList(@Query("type") Integer type, @Query("code") String code);

    /**
     * Called by name from ChooseStoreAct.
     */
    @GET("fresh/city/getshop")
    Call<RootRespond<Object>> getshop(@Query("p0") String p0, @Query("code") String code);
}
