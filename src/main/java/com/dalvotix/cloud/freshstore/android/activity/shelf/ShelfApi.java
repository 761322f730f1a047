/*
 * Declares the Retrofit endpoints for store shelf equipment: listing and saving shelves, looking
 * up categories, and submitting, paging, reading, returning and voiding equipment apply orders.
 * Each method only builds a Call whose reply is wrapped in RootRespond, and nothing is sent until
 * the caller executes or enqueues it. POST methods take a body the caller has already encoded,
 * while GET methods pass plain strings as query parameters.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.DeviceApplyDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.DeviceApplyOrderBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.DeviceOrderPageBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.SearchShelfBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfEditBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfInfoBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that creates
 * this interface. Retrofit leaves out any query parameter whose value is null. saveShelfInfo uses
 * a raw RootRespond, so its payload has no declared type.
 */
public interface ShelfApi {

    //获取货架list
    @POST("displayShopEquipmentManage/queryEquipmentMidCategoryByPage")
    Call<RootRespond<ShelfInfoBean>> getShelfList(@Body RequestBody param);

    //查询货架信息
    @POST("displayShopEquipmentManage/queryShopEquipmentList")
    Call<RootRespond<List<ShelfEditBean>>> getShelfInfo(@Body RequestBody param);

    //修改货架信息
    @POST("displayShopEquipmentManage/batchSaveOrUpdate")
    Call<RootRespond> saveShelfInfo(@Body RequestBody param);

    //条件查询品类
    @GET("category/byKey")
    Call<RootRespond<List<SearchShelfBean>>> getCategoryByKey(@Query("key") String key, @Query("level") String level);

    //驳回至发起人
    @GET("lbpm/drafterReturn")
    Call<RootRespond<String>> drafterReturn(@Query("templateId") String templateId, @Query("applyOrderNo") String applyOrderNo, @Query("processId") String processId);

    //发起人作废
    @POST("lbpm/drafterAbandon")
    Call<RootRespond<String>> handlerAbandon(@Body RequestBody param);

    //分页申请单
    @POST("shopEquipmentApplyOrder/queryApplyOrderByPage")
    Call<RootRespond<DeviceOrderPageBean>> postApplyOrderByPage(@Body RequestBody param);

    //申请货架
    @POST("shopEquipmentApplyOrder/submit")
    Call<RootRespond<String>> postDeviceInfo(@Body RequestBody param);

    //申请单
    @GET("shopEquipmentApplyOrder/queryApplyOrder")
    Call<RootRespond<DeviceApplyOrderBean>> getApplyOrder(@Query("applyOrderNo") String applyOrderNo);

    //申请单详情
    @GET("shopEquipmentApplyOrder/queryApplyDetail")
    Call<RootRespond<DeviceApplyDetailBean>> getApplyDetail(@Query("applyOrderNo") String applyOrderNo);
}
