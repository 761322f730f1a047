/*
 * Retrofit calls for price tags under discover/jq: paged listing, fetching and deleting by a
 * String id in the path, saving, setting print counts and recording a print. toPrintPriceTagParams
 * declares no body, so Retrofit sends an empty POST body and the request carries only its path.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.pricetag.PriceTagInfo;
import com.dalvotix.cloud.freshstore.android.server.model.response.pricetag.PriceTagInfoList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Save and print-count updates take caller-built bodies, so the field layout is decided where each
 * body is made, not here.
 */
public interface PriceTagCommonImpl {
    //价签票签数量
    @PUT("discover/jq/printCount")
    Call<CommonResponseModel> modifyPriceTagCounts(@Body RequestBody body);

    //价签删除
    @DELETE("discover/jq/{pricetagId}")
    Call<CommonResponseModel> toDeletetPriceTagParams(@Path("pricetagId") String pricetagId);

    //价签查询
    @GET("discover/jq")
    Call<CommonResponseModel<PriceTagInfoList>> toGetPriceTagListParams(@Query("page") int page, @Query("size")int size);

    //价签详情获取
    @GET("discover/jq/{priceTagId}")
    Call<CommonResponseModel<PriceTagInfo>> toGetPriceTagParams(@Path("priceTagId")String priceTagId);

    //打印信息新增
    @POST("discover/jq/print")
    Call<CommonResponseModel> toPrintPriceTagParams();

    //价签保存
    @POST("discover/jq")
    Call<CommonResponseModel> toSavePriceTagParams(@Body RequestBody body);

}
