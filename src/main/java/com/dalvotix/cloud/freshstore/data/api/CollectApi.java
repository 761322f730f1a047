package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.bean.respond.collect.CollectRespond;
import com.dalvotix.freshstore.baseui.bean.collect.CollectTagRespond;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the goods collections and their tags on the base URL.
 */
public interface CollectApi {
    /**
     * Called by name from GoodsTypeSearchAct.
     */
    @GET("fresh/addapter/collectGoods")
    Call<RootRespond<Object>> collectGoods(@Query("collectTagId") String collectTagId, @Query("productCode") String productCode);

    /**
     * Called by name from GoodsInfoAct.
     */
    @GET("fresh/addapter/collectGoodsByAll")
    Call<RootRespond<Object>> collectGoodsByAll(@Query("productCode") String productCode);

    /**
     * Called by name from GoodsInfoAct.
     */
    @GET("fresh/addapter/collectGoodsByGoodsIdAndTagId")
    Call<RootRespond<Object>> collectGoodsByGoodsIdAndTagId(@Query("productCode") String productCode, @Query("tagId") String tagId);

    /**
     * Called by name from AddCollectTagDialog, CollectAct.
     */
    @POST("fresh/usertag/addtag")
    Call<RootRespond<Object>> createCollectTag(@Body RequestBody body);

    /**
     * Called by name from CollectListAct, GoodsTypeSearchAct.
     */
    @DELETE("fresh/addapter/deleteCollectGoods")
    Call<RootRespond<Object>> deleteCollectGoods(@Query("collectTagId") String collectTagId, @Query("productCode") String productCode);

    /**
     * Called by name from CollectAct.
     */
    @DELETE("fresh/usertag/{collectTagId}")
    Call<RootRespond<Object>> deleteCollectTag(@Path("collectTagId") String collectTagId);

    /**
     * Called by name from CollectAct, CollectListAct.
     */
    @GET("fresh/addapter/getApterList")
    Call<RootRespond<List<CollectRespond>>> getCollectList(@Query("tagId") String tagId, @Query("page") Integer page, @Query("size") Integer size);

    /**
     * Called by name from AddCollectTagDialog, CollectAct.
     */
    @GET("fresh/usertag")
    Call<RootRespond<List<CollectTagRespond>>> getCollectTagList();

    /**
     * Called by name from CollectListAct.
     */
    @POST("fresh/addapter/updateCollectTagName")
    Call<RootRespond<Object>> updateCollectTagName(@Body RequestBody body);
}
