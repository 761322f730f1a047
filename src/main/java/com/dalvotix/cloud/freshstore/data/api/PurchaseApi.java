package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean.StockRequest;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean.StockResponse;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavancePaymentFlag;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseSendResult;
import com.dalvotix.cloud.freshstore.bean.respond.store.BankInfoBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.CategoryAttributeBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.OcrBankCardBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ProductInfoBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseFarmerInfo;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseFlagBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseLocationBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseOrgBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseSupplierBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the farmer purchase and payment on getPurchaseUrl.
 */
public interface PurchaseApi {
    /**
     * Called by name from ResetPwdActivity.
     */
    @POST("purchase/addPurchaseBuyerPwd")
    Call<RootRespond<String>> addPurchaseBuyerPwd(@Body RequestBody body);

    /**
     * Called by name from PurchaseInfoActivity.
     */
    @GET("purchase/findCategoryAttributes")
    Call<RootRespond<List<CategoryAttributeBean>>> findCategoryAttributes(@Query("attrType") String attrType);

    /**
     * Called by name from DSearchOrgActivity, SearchCommonActivity, SearchOrgActivity.
     */
    @GET("purchase/getBankCodeInfo")
    Call<RootRespond<List<BankInfoBean>>> getBankCodeInfo(@Query("name") String name);

    /**
     * Called by name from MakeListActivity, PurchaseInfoActivity.
     */
    @GET("purchase/getFarmerInfo")
    Call<RootRespond<PurchaseFarmerInfo>> getFarmerInfo(@Query("supplierCode") String supplierCode);

    /**
     * Called by name from DSearchOrgActivity, SearchCommonActivity, SearchOrgActivity.
     */
    @GET("purchase/getLocationInfo")
    Call<RootRespond<List<PurchaseLocationBean>>> getLocationInfo(@Query("orgCode") String orgCode, @Query("name") String name);

    /**
     * Called by name from PurchaseInfoActivity.
     */
    @GET("purchase/getPaymentTypeFlag")
    Call<RootRespond<PurchaseFlagBean>> getPaymentTypeFlag();

    /**
     * Called by name from LoanSettlementActivity.
     */
    @GET("prepayment/getPrepaymentFlag")
    Call<RootRespond<AdavancePaymentFlag>> getPrepaymentFlag();

    /**
     * Called by name from DSearchOrgActivity, SearchCommonActivity, SearchOrgActivity.
     */
    @GET("purchase/getProductInfo")
    Call<RootRespond<List<ProductInfoBean>>> getProductInfo(@Query("type") String type, @Query("name") String name);

    /**
     * Called by name from DPurchaseInfoActivity, PurchaseInfoActivity, PurchaseInfoFragment.
     */
    @GET("purchase/getPurchaseOrg")
    Call<RootRespond<List<PurchaseOrgBean>>> getPurchaseOrg(@Query("type") String type);

    /**
     * Called by name from AdavanceMakeListActivity, AdvanceDetailSuccessActivity, MakeListActivity.
     */
    @GET("purchase/getQuota")
    Call<RootRespond<String>> getQuota(@Query("userNo") String userNo, @Query("userName") String userName);

    /**
     * Called by name from CommSeachActivity.
     */
    @POST("purchase/getStock")
    Call<RootRespond<List<StockResponse>>> getStock(@Body StockRequest stockRequest);

    /**
     * Called by name from DMakeListActivity, MakeListActivity.
     */
    @POST("purchase/getSubmitKey")
    Call<RootRespond<String>> getSubmitKey(@Body RequestBody body);

    /**
     * Called by name from DSearchOrgActivity, SearchOrgActivity.
     */
    @GET("purchase/getSupplier")
    Call<RootRespond<List<PurchaseSupplierBean>>> getSupplier(@Query("orgCode") String orgCode);

    /**
     * Called by name from SearchCommonActivity.
     */
    @GET("purchase/getSupplier")
    Call<RootRespond<List<PurchaseSupplierBean>>> getSupplier(@Query("orgCode") String orgCode, @Query("locationCode") String locationCode);

    /**
     * Called by name from PayDialog.
     */
    @POST("purchase/pay")
    Call<RootRespond<String>> pay(@Body RequestBody body);

    /**
     * Called by name from LoanSettlementActivity.
     */
    @GET("purchase/queryTodayBuyerCost")
    Call<RootRespond<String>> queryTodayBuyerCost(@Query("supplierCode") String supplierCode);

    /**
     * Called by name from ResetPwdActivity.
     */
    @POST("purchase/sendSmsCode")
    Call<RootRespond<Object>> sendSmsCode(@Body RequestBody body);

    /**
     * Called by name from AdavanceMakeListActivity, LoanSettlementActivity, MakeListActivity.
     */
    @POST("purchase/submitRequest")
    Call<RootRespond<PurchaseSendResult>> submitRequest(@Query("searchKey") String searchKey, @Body RequestBody body);

    /**
     * Called by name from PurchaseInfoActivity.
     */
    @Multipart
    @POST("purchase/uploadBankCard")
    Call<RootRespond<OcrBankCardBean>> uploadBankCard(@Part MultipartBody.Part part);
}
