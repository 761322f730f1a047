/*
 * Retrofit interface for the market-research endpoints. Each method returns a Call wrapping a
 * RootRespond around its payload, and POST bodies are built by the caller as RequestBody values.
 * The activity reaches these methods through OKHttpRetrofit by method-name strings, so renaming a
 * method also means changing those strings.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchDetailResp;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchListResp;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchResp;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.SearchByBarCodeResp;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ResearchApi {

    @POST("sy/market/order/app/list")
    Call<RootRespond<List<GetResearchListResp>>> getResearchList(@Body RequestBody requestBody);

    @POST("sy/market/order/app/detail")
    Call<RootRespond<GetResearchDetailResp>> getResearchDetail(@Body RequestBody requestBody);

    /**
     * The attribute code is fixed in the path's query string, so this takes no parameters.
     */
    @GET("lovm/v1/categoryAttribute/findList?attributeCode=SURVEYTYPES")
    Call<RootRespond<List<GetResearchResp>>> getResearchType();

    /**
     * In Retrofit a leading "/" resolves against the host root, dropping any path in the base URL,
     * unlike the relative paths around it.
     */
    @POST("/sy/market/order/app/submit")
    Call<RootRespond<Boolean>> submitResearchOrder(@Body RequestBody requestBody);

    @POST("sy/market/order/app/deleteCompetitor")
    Call<RootRespond<Boolean>> deleteCompetitor(@Body RequestBody requestBody);

    /**
     * A POST with no body: the bar code and order number travel as query parameters, as they do
     * for productCodeOrName.
     */
    @POST("sy/market/order/app/searchByBarCode")
    Call<RootRespond<SearchByBarCodeResp>> searchByBarCode(@Query("barCode") String barCode, @Query("applyOrderNo") String applyOrderNo);

    @POST("sy/market/order/app/addCompetitor")
    Call<RootRespond<Boolean>> addCompetitor(@Body RequestBody requestBody);

    @GET("lovm/v1/categoryAttribute/findList?attributeCode=OFFLINE_COMPETITOR")
    Call<RootRespond<List<GetResearchResp>>> getCompetType();

    /**
     * Returns a single row, which the activity uses to prefill a seeded competitor row.
     */
    @GET("sy/market/order/app/searchLastCompetitor")
    Call<RootRespond<GetResearchDetailResp.CompetitorInfoListDTO>> searchLastCompetitor(@Query("applyOrderNo") String applyOrderNo);

    @POST("sy/market/order/app/searchByProductCodeOrName")
    Call<RootRespond<List<SearchByBarCodeResp>>> productCodeOrName(@Query("productCodeOrName") String productCodeOrName, @Query("applyOrderNo") String applyOrderNo);
}
