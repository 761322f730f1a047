/*
 * Declares the Retrofit endpoints for out-of-stock product labels: query a page, save a list,
 * cancel labels, and read authorisation and permission data. Each call returns a Retrofit Call
 * wrapping a RootRespond, and the three list calls take a raw JSON RequestBody.
 */
package com.dalvotix.cloud.freshstore.android.activity.stock;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.stock.bean.AuthBean;
import com.dalvotix.cloud.freshstore.android.activity.stock.bean.StockListRsp;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * The activity chooses methods by their name strings, such as "queryStockList", so a renamed
 * method must be renamed there too.
 */
public interface StockApi {
    /**
     * 取消商品断货集合
     */
    @POST("product/label/cancel")
    Call<RootRespond<StockListRsp>> cancelStockList(@Body RequestBody body);
    
    /**
     * 保存商品断货集合
     */
    @PUT("product/label/saveList")
    Call<RootRespond<StockListRsp>> saveStockList(@Body RequestBody body);
    
    /**
     * 请求商品断货列表
     */
    @POST("product/label/query")
    Call<RootRespond<StockListRsp>> queryStockList(@Body RequestBody body);

    /**
     * 获取授权信息
     */
    @GET("product/label/auth")
    Call<RootRespond<AuthBean>> getAuth();

    /**
     * 检查权限
     */
    @GET("product/label/permission")
    Call<RootRespond<String>> getPermission();
}
