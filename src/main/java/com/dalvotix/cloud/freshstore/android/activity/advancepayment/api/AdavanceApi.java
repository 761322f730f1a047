/*
 * Declares the Retrofit endpoints for prepayment orders, all under the "prepayment/" path. They
 * cover a paged list query, header and detail lookups by order number, a submit-key fetch,
 * submission, cancellation, reading and writing a flag, and a product-record query. Each method
 * returns a Call wrapping RootRespond. The base URL is supplied by the caller.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.api;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean.ProductDataRequest;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavanceAllBean;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavanceDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavanceListPageBean;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavancePaymentFlag;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavancePostBean;
import com.dalvotix.cloud.freshstore.bean.request.store.ProductRecord;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseSendResult;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AdavanceApi {

    /**
     * AdavanceListFragment selects this method by the string "postAdavance". A rename is therefore
     * not caught by the compiler.
     */
    @POST("prepayment/page")
    Call<RootRespond<AdavanceListPageBean>> postAdavance(@Body AdavancePostBean adavancePostBean);

    @GET("prepayment/all/byPrepaymentOrderNo")
    Call<RootRespond<AdavanceAllBean>> getAdavanceInfo(@Query("prepaymentOrderNo") String prepaymentOrderNo);

    @GET("prepayment/detail/byPrepaymentOrderNo")
    Call<RootRespond<List<AdavanceDetailBean>>> getAdavanceDetail(@Query("prepaymentOrderNo") String prepaymentOrderNo);

    /**
     * The raw RootRespond has no type argument, so callers receive the payload untyped.
     */
    @POST("prepayment/getSubmitKey")
    Call<RootRespond> getSubmitKey();

    /**
     * The key travels in the query string, while the order body is a prebuilt RequestBody whose
     * content type the caller chooses.
     */
    @POST("prepayment/submit")
    Call<RootRespond<PurchaseSendResult>> submitRequest(@Query("submitKey") String submitKey, @Body RequestBody body);

    @DELETE("prepayment/order/cancel")
    Call<RootRespond> cancel(@Query("applyOrderNo") String applyOrderNo);

    @GET("prepayment/getPrepaymentFlag")
    Call<RootRespond<AdavancePaymentFlag>> getPrepaymentFlag();

    /**
     * Takes a raw RequestBody, so the caller builds the payload encoding itself.
     */
    @PUT("prepayment/setPrepaymentFlag")
    Call<RootRespond> setPrepaymentFlag(@Body RequestBody body);

    @POST("prepayment/getUsefulPrepaymentDetails")
    Call<RootRespond<ArrayList<ProductRecord>>> getUsefulPrepaymentDetails(@Body ProductDataRequest productDataRequest);

}
