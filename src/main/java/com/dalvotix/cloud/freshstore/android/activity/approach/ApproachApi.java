/*
 * Retrofit service interface for near-expiration products. Each method maps to one HTTP call on a
 * path relative to the base URL given when the Retrofit instance is built, and returns an
 * unexecuted Call whose body is parsed into RootRespond. Searches send query parameters, list
 * queries send typed request objects, and add, commit, save and delete send a caller-built
 * RequestBody as is. Nothing runs until the caller executes or enqueues the returned Call.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachItemBean;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachItemBeanList;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachNotStatusRequest;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachRequest;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachSearchBean;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.DiscountAndPriceRequest;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.DiscountAndPriceResponse;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductSearch;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ApproachApi {
    /**
     * searchKey goes into the URL query, and Retrofit leaves a null value out of the URL entirely.
     */
    @GET("near_expiration_date/product/getNew")
    Call<RootRespond<ApproachSearchBean>> searchApproach(@Query("searchKey") String searchKey);

    /**
     * Declared with a raw RootRespond, so no payload type is fixed for the response.
     */
    @PUT("near_expiration_date/product/add")
    Call<RootRespond> add(@Body RequestBody responseJson);

    @PUT("near_expiration_date/product/commitDetails")
    Call<RootRespond> commitDetails(@Body RequestBody responseJson);

    @GET("near_expiration_date/product/getListByProduct")
    Call<RootRespond<List<ApproachItemBean>>> getListByProduct(@Query("searchKey") String searchKey);


    /**
     * Same path as getListNotStayus, and the two differ only in the body class sent, which is
     * ApproachRequest here.
     */
    @POST("near_expiration_date/product/app/getList")
    Call<RootRespond<ApproachItemBeanList>> getList(@Body ApproachRequest request);


    /**
     * Posts an ApproachNotStatusRequest to the same path as getList, so the endpoint stays the
     * same and only the body shape changes.
     */
    @POST("near_expiration_date/product/app/getList")
    Call<RootRespond<ApproachItemBeanList>> getListNotStayus(@Body ApproachNotStatusRequest request);



    /**
     * 查询商品（供应商商品、联采商品）
     */
    @GET("fresh/app/product/search")
    Call<RootRespond<List<ProductSearch>>> productSearch(@Query("key") String key);


    /**
     * 保存，新增，驳回，调拨
     */
    @POST("near_expiration_date/product/save")
    Call<RootRespond<Object>> save(@Body RequestBody params);

    /**
     * 新增保存
     */
    @POST("near_expiration_date/product/save")
    Call<RootRespond<Object>> saveHavaId(@Body RequestBody params);


    /**
     * 删除接口
     */
    @POST("near_expiration_date/product/delete")
    Call<RootRespond> delete(@Body RequestBody body);

    /**
     * 获取驳回详情接口
     */
    @GET("near_expiration_date/product/getDetails")
    Call<RootRespond<ApproachDetailBean>> getDetails(@Query("id") Long i);

    /**
     * 折扣建议
     */
    @POST("near_expiration_date/product/refresh/suggest/discountAndPrice")
    Call<RootRespond<DiscountAndPriceResponse>> discountAndPrice(@Body DiscountAndPriceRequest request);
}
