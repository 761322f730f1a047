/*
 * Declares the Retrofit endpoints for abnormal-product records: listing, saving and committing
 * records, per-product and per-order detail, the unhandled count, and the list of exception types.
 * Every method returns a Call wrapping RootRespond with its typed payload. Callers elsewhere in
 * this code pick a method by its name string, such as getListDetail or commitAbnormal, so renaming
 * a method breaks those lookups.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.AbnormalDealListBean;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.AbnormalListPage;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.AbnormalProductDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.AbnormalTypeBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The list and save calls send a raw RequestBody, and the other calls pass their values as query
 * parameters. The exception-type request puts its query inside the path string, so it takes no
 * arguments.
 */
public interface AbnormalApi {
    //    异常记录列表
    @POST("abnormal/product/app/list")
    Call<RootRespond<AbnormalListPage>> abnormalList(@Body RequestBody body);

    //    异常商品记录详情
    @POST("abnormal/product/app/product/detail")
    Call<RootRespond<AbnormalProductDetailBean>> productDetail(@Query("id") String id);

    //    异常商品保存
    @POST("abnormal/product/app/save")
    Call<RootRespond<String>> saveRecord(@Body RequestBody body);

    //    异常商品获取列表详情
    @GET("abnormal/product/app/detail")
    Call<RootRespond<AbnormalDealListBean>> getListDetail(@Query("applyOrderNo") String id, @Query("status") String status);

    //    异常商品提交
    @POST("abnormal/product/app/commit")
    Call<RootRespond<String>> commitAbnormal(@Query("applyOrderNo") String id);

    //    异常商品未处理数量
    @POST("abnormal/product/app/count")
    Call<RootRespond<String>> getAbnormalCount();

    //    异常类型
    @GET("lovm/v1/categoryAttribute/findList?attributeCode=EXCEPTIONTYPE")
    Call<RootRespond<List<AbnormalTypeBean>>> getAbnormalType();
}
