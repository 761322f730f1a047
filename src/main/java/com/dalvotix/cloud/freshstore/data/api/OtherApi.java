package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.bean.respond.PriceStore;
import com.dalvotix.cloud.freshstore.bean.respond.QuayInfoBean;
import com.dalvotix.cloud.freshstore.bean.respond.QuayProductInfoBean;
import com.dalvotix.cloud.freshstore.bean.respond.QuayProductStoreInfoBean;
import com.dalvotix.cloud.freshstore.bean.respond.WharfGroupBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of the wharf (quay) orders, area prices and supplier DCs.
 */
public interface OtherApi {
    /**
     * Called by name from WharfOrderListActivity, WharfOrderSearchActivity.
     */
    @GET("fresh/quay/changeOrderState")
    Call<RootRespond<String>> changeOrderState(@QueryMap HashMap<String, String> params);

    /**
     * Called by name from AddEstimateSheetAct, EstimateSheeDetailstAct.
     */
    @GET("fresh/quay/getCurrentAreaPrice")
    Call<RootRespond<Object>> getCurrentAreaPrice(@Query("regionCode") String regionCode, @Query("provinceCode") String provinceCode, @Query("cityCode") String cityCode, @Query("productCode") String productCode, @Query("supplierCode") String supplierCode);

    /**
     * Called by name from ManagePriceAct.
     */
    @GET("fresh/quay/getCurrentAreaPrice")
    Call<RootRespond<Object>> getCurrentAreaPrice(@QueryMap HashMap<String, String> map);

    /**
     * Called by name from FeedBackRecordAct.
     */
    @GET("fresh/quay/getFeedBackQuay")
    Call<RootRespond<List<WharfGroupBean.ChildItem>>> getFeedBackQuay(@Query("quayInfoPage") Integer quayInfoPage, @Query("size") Integer size);

    /**
     * Called by name from WharfOrderListActivity.
     */
    @GET("fresh/quay/getGroup")
    Call<RootRespond<List<WharfGroupBean.ChildItem>>> getGroup(@Query("quayId") String quayId);

    /**
     * Called by name from WharfOrderInfoActivity: the stores that ordered one product of a quay on a day.
     */
    @GET("fresh/quay/getProductStoreInfo")
    Call<RootRespond<List<QuayProductStoreInfoBean.StoreBean>>> getProductStoreInfo(@Query("quayId") String quayId, @Query("productCode") String productCode, @Query("date") String date);

    /**
     * Called by name from WharfOrderListActivity, WharfOrderSearchActivity.
     */
    @GET("fresh/quay/getProductInfo")
    Call<RootRespond<List<QuayProductInfoBean>>> getProductInfo(@QueryMap HashMap<String, String> params);

    /**
     * Called by name from ManagePriceAct.
     */
    @GET("fresh/quay/getStoreDc")
    Call<RootRespond<List<PriceStore>>> getStoreDc(@Query("p0") Integer p0);

    /**
     * Called by name from ChooseSupplierActivity.
     */
    @GET("fresh/quay/getSupplierDc")
    Call<RootRespond<Object>> getSupplierDc(@Query("supplierCode") String supplierCode, @Query("productCode") String productCode, @Query("shopCode") String shopCode);

    /**
     * Called by name from ChooseSupplierActivity.
     */
    @GET("fresh/quay/getSupplierDcWithFiveParams")
    Call<RootRespond<Object>> getSupplierDcWithFiveParams(@Query("supplierCode") String supplierCode, @Query("productCode") String productCode, @Query("cityCode") String cityCode, @Query("provinceCode") String provinceCode, @Query("regionCode") String regionCode);

    /**
     * Called by name from AddEstimateSheetAct, EstimateSheeDetailstAct.
     */
    @GET("fresh/quay/getSupplierList")
    Call<RootRespond<Object>> getSupplierList(@Query("productCode") String productCode, @Query("cityCode") String cityCode, @Query("provinceCode") String provinceCode, @Query("regionCode") String regionCode);

    /**
     * Called by name from ManageEstimateAct.
     */
    @GET("fresh/quay/getSupplierList")
    Call<RootRespond<Object>> getSupplierList(@Query("expiryDate") String expiryDate);

    /**
     * Called by name from WharfOrderListActivity.
     */
    @GET("fresh/quay/getquayInfo")
    Call<RootRespond<List<QuayInfoBean>>> getquayInfo(@Query("quayInfoPage") Integer quayInfoPage, @Query("size") Integer size);
}
