package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerListResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoint of the farmer supplier list on getFarmerSupplierUrl; the other farmer endpoints are in
 * android.activity.farmer.FarmerApi.
 */
public interface FarmerApi {
    /**
     * Called by name from FramerListActivity, SupplierListActivity, SupplierListFragment.
     */
    @POST("farmerSupplier/queryFarmerSupplierList")
    Call<RootRespond<FarmerListResponse>> queryFarmerSupplierList(@Body RequestBody body);
}
