package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.android.activity.directorder.bean.DProductInfoBean;
import com.dalvotix.cloud.freshstore.android.activity.directorder.bean.StockLocationBean;
import com.dalvotix.cloud.freshstore.android.activity.directorder.bean.SubmitResult;
import com.dalvotix.cloud.freshstore.bean.model.DApplyListRequest;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseLocationBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseOrgBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseSupplierBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the direct purchase requests; the host is chosen by the caller.
 */
public interface DApplyApi {
    /**
     * One page of direct purchase requests.
     */
    @POST("directApplyOrder/queryPage")
    Call<RootRespond> queryPageApplyOrderList(@Body DApplyListRequest request);

    /**
     * The detail of a direct purchase request.
     */
    @GET("directApplyOrder/allInfo")
    Call<RootRespond> queryApplyOrderAllInfo(@Query("supplyId") String supplyId, @Query("bizNo") String bizNo);

    /**
     * Called by name from SearchCommonActivity.
     */
    @GET("directApplyOrder/getDcListByPurchaseOrg")
    Call<RootRespond<List<PurchaseLocationBean>>> getDcListByPurchaseOrg(@Query("orgCode") String orgCode, @Query("locationCode") String locationCode);

    /**
     * Called by name from SearchCommonActivity.
     */
    @GET("directApplyOrder/getProductInfo")
    Call<RootRespond<List<DProductInfoBean>>> getProductInfo(@Query("productName") String productName, @Query("locationCode") String locationCode);

    /**
     * Called by name from DSearchOrgActivity.
     */
    @GET("directApplyOrder/getStockLocation")
    Call<RootRespond<List<StockLocationBean>>> getStockLocation(@Query("locationCode") String locationCode);

    /**
     * Called by name from SearchCommonActivity.
     */
    @GET("directApplyOrder/getSupplierInfo")
    Call<RootRespond<List<PurchaseSupplierBean>>> getSupplierInfo(@Query("condition") String condition, @Query("sourceType") String sourceType);

    /**
     * Called by name from DPurchaseInfoActivity, DSearchOrgActivity, on the user host with the
     * category type "PURCHASE_ORG" (the same call as FarmerApi.categorys).
     */
    @GET("user/categorys")
    Call<RootRespond<List<PurchaseOrgBean>>> getUserOrganization(@Query("type") String type);

    /**
     * Called by name from DMakeListActivity.
     */
    @POST("directApplyOrder/postSubmit")
    Call<RootRespond<SubmitResult>> postSubmit(@Body RequestBody body);
}
