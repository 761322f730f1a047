package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.bean.respond.store.LandPriceBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.MyReportDetailBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportCalculateBean;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.CartToRecordBean;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.CategoryBean;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportCartBean;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportCartListBean;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportDCRespond;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportShoppingCartBean;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportWeightBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ProductPageBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportDcDropBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportProductBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.SpecInfoBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.SubmitListPageBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.TopReportBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the province cost report on getRegionAndReportUrl.
 */
public interface ReportApi {
    /**
     * Called by name from ReportProductDetailActivity, SetProductSpecificationsDialog.
     */
    @POST("possessionReport/addToCart")
    Call<RootRespond<String>> addToCart(@Body RequestBody body);

    /**
     * Called by name from ReportDetailNewActivity.
     */
    @GET("possessionReport/cancelReport")
    Call<RootRespond<String>> cancelReport(@Query("intentionOrderNo") String intentionOrderNo);

    /**
     * Called by name from MyPurchaseOrderAct.
     */
    @POST("possessionReport/deleteShoppingCart")
    Call<RootRespond<String>> deleteShoppingCart(@Body RequestBody body);

    /**
     * Called by name from ProductListActivity.
     */
    @GET("possessionReport/getBigCategory")
    Call<RootRespond<List<CategoryBean>>> getBigCategory();

    /**
     * Called by name from MyPurchaseOrderAct.
     */
    @POST("possessionReport/getCartToRecord")
    Call<RootRespond<CartToRecordBean>> getCartToRecord(@Body RequestBody body);

    /**
     * Called by name from ReportRecordActivity.
     */
    @POST("possessionReport/getDCPrice")
    Call<RootRespond<ReportDCRespond>> getDCPrice(@Body RequestBody body);

    /**
     * Called by name from ReportListFragment, ReportSearchProductActivity.
     */
    @POST("possessionReport/getMyOrders")
    Call<RootRespond<SubmitListPageBean>> getMyOrders(@Body RequestBody body);

    /**
     * Called by name from ReportDetailNewActivity.
     */
    @GET("possessionReport/getMyReportDetail")
    Call<RootRespond<MyReportDetailBean>> getMyReportDetail(@Query("intentionOrderNo") String intentionOrderNo);

    /**
     * Called by name from ReportListActivity.
     */
    @GET("possessionReport/getPendingNum")
    Call<RootRespond<String>> getPendingNum();

    /**
     * Called by name from MyPurchaseOrderAct, SearchCommonActivity, TerritoryOrderSearchActivity.
     */
    @GET("possessionReport/getReportDcDrop")
    Call<RootRespond<List<ReportDcDropBean>>> getReportDcDrop(@Query("locationCode") String locationCode);

    /**
     * Called by name from FreightDetailActivity, ReportRecordActivity.
     */
    @GET("possessionReport/getReportOrderDcDrop")
    Call<RootRespond<List<ReportDcDropBean>>> getReportOrderDcDrop(@Query("possessionOrderNo") String possessionOrderNo);

    /**
     * Called by name from FreightDetailActivity.
     */
    @POST("possessionReport/getReportPriceDetail")
    Call<RootRespond<List<ReportCartListBean>>> getReportPriceDetail(@Body RequestBody body);

    /**
     * Called by name from ProductListActivity, ReportFPSearchActivity, ReportProductDetailActivity.
     */
    @GET("possessionReport/getReportPriceList")
    Call<RootRespond<ReportCartBean>> getReportPriceList(@Query("possessionOrderNo") String possessionOrderNo);

    /**
     * Called by name from MyPurchaseOrderAct.
     */
    @GET("possessionReport/getReportShoppingCart")
    Call<RootRespond<ReportShoppingCartBean>> getReportShoppingCart();

    /**
     * Called by name from ReportRecordActivity.
     */
    @GET("possessionReport/getReportWeight")
    Call<RootRespond<List<ReportWeightBean>>> getReportWeight(@Query("possessionOrderNo") String possessionOrderNo, @Query("code") String code);

    /**
     * Called by name from ProductListActivity, ReportProductDetailActivity.
     */
    @GET("possessionReport/getShoppingCartCount")
    Call<RootRespond<Integer>> getShoppingCartCount();

    /**
     * Called by name from ReportRecordActivity.
     */
    @GET("possessionReport/getSpecInfo")
    Call<RootRespond<List<SpecInfoBean>>> getSpecInfo(@Query("possessionOrderNo") String possessionOrderNo);

    /**
     * Called by name from ReportProductDetailActivity.
     */
    @GET("possessionReport/getTopNotificationList")
    Call<RootRespond<List<TopReportBean>>> getTopNotificationList(@Query("productCode") String productCode);

    /**
     * Called by name from AddPurchaseDialog.
     */
    @POST("possessionReport/postLandPrice")
    Call<RootRespond<LandPriceBean>> postLandPrice(@Body RequestBody body);

    /**
     * Called by name from MyPurchaseOrderActivity.
     */
    @POST("possessionReport/postReportCalculation")
    Call<RootRespond<ReportCalculateBean>> postReportCalculation(@Body RequestBody body);

    /**
     * Called by name from ReportRecordActivity.
     */
    @POST("possessionReport/postSaveReport")
    Call<RootRespond<Object>> postSaveReport(@Body RequestBody body);

    /**
     * Called by name from ReportConfirmActivity.
     */
    @POST("possessionReport/postSubmitReport")
    Call<RootRespond<String>> postSubmitReport(@Body RequestBody body);

    /**
     * Called by name from ReportDetailNewActivity.
     */
    @GET("possessionReport/postWaitSubmitReport")
    Call<RootRespond<String>> postWaitSubmitReport(@Query("intentionOrderNo") String intentionOrderNo);

    /**
     * Called by name from DSearchOrgActivity, SearchCommonActivity, SearchOrgActivity.
     */
    @GET("possessionReport/productInfo")
    Call<RootRespond<List<ReportProductBean>>> productInfo(@Query("name") String name, @Query("size") Integer size);

    /**
     * Called by name from ProductListActivity, ReportFPSearchActivity, ReportSearchActivity.
     */
    @POST("possessionReport/reportList")
    Call<RootRespond<ProductPageBean>> reportList(@Body RequestBody body);

    /**
     * Called by name from MyPurchaseOrderAct.
     */
    @POST("possessionReport/updateCart")
    Call<RootRespond<String>> updateCart(@Body RequestBody body);
}
