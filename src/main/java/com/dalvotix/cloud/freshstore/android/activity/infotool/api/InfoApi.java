/*
 * Declares the Retrofit endpoints behind the info tool: origin lookups by product variety, a
 * possession-order lookup, a region comparison, adding to the shopping cart, the last delivery
 * info and a save-or-update call. Each method returns an unexecuted Call whose payload is wrapped
 * in RootRespond. The POST methods take a ready-made RequestBody, so callers serialize their own
 * JSON.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.api;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.LastDeliveryInfoBean;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.PossessionOrderSearchBean;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.RegionCompareBean;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.SaveOrUpdateBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InfoApi {
    /**
     * 按品种查询产地
     */
    @GET("possessionProduct/freshorigin/selectProductOriginByBreed")
    Call<RootRespond<List<String>>> addMyFollow(@Query("productVariety") String productVariety);

    /**
     * Sends the variety as the productVariety query parameter to the fuzzy-match endpoint and gets
     * back a list of strings.
     */
    @GET("possessionProduct/freshorigin/selectByBreedFuzzy")
    Call<RootRespond<List<String>>> getRealTimePrice(@Query("productVariety") String productVariety);

    /**
     * The order number is put into the URL path as a segment, not sent as a query parameter.
     */
    @GET("possessionProduct/{possessionOrderNo}")
    Call<RootRespond<PossessionOrderSearchBean>> possessionOrderSearch(@Path("possessionOrderNo")String possessionOrderNo);

    /**
     * Posts the caller's body and returns a list of RegionCompareBean.
     */
    @POST("possessionProduct/region/compare")
    Call<RootRespond<List<RegionCompareBean>>> regionCompare(@Body RequestBody body);

    /**
     * 加购物车
     */
    @POST("province/report/shoppingCart/save")
    Call<RootRespond<String>> addShoppingCart(@Body RequestBody body);

    /**
     * 查询最后配送信息
     */
    @GET("province/report/get/lastDeliveryInfo")
    Call<RootRespond<LastDeliveryInfoBean>> getLastDeliveryInfo(@Query("possessionOrderNo")String possessionOrderNo, @Query("locationCode")String locationCode);

    /**
     * Posts the caller's body to the versioned save-or-update endpoint and returns a
     * SaveOrUpdateBean.
     */
    @POST("possessionProduct/v1/saveOrUpdate")
    Call<RootRespond<SaveOrUpdateBean>> saveOrUpdate(@Body RequestBody body);
}
