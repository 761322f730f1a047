package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the product credentials on getCredentialBaseUrl (same paths as ISupplierService).
 */
public interface CredentialApi {
    /**
     * Called by name from CredentialMagListActivity.
     */
    @POST("cert/new/app/items")
    Call<RootRespond<Object>> getCredentialMagList(@Body RequestBody body);

    /**
     * Called by name from CredentialMagSearchActivity, ScanCaptureAct.
     */
    @POST("cert/product/search/app/productInfo")
    Call<RootRespond<Object>> getCredentialMagSearch(@Body RequestBody body);

    /**
     * Called by name from CredentialMagSearchActivity, ScanCaptureAct.
     */
    @POST("cert/supplier/search/app/supplierInfo")
    Call<RootRespond<Object>> getCredentialMagSelectSupplier(@Body RequestBody body);
}
