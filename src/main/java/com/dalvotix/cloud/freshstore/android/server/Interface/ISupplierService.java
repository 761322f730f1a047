/*
 * Retrofit calls for certification data: supplier search, a paged list of the newest tested
 * qualification items, and item search. Each one posts a caller-built RequestBody, so paging and
 * search criteria travel in the body and their field names come from the caller. Each returns a
 * list inside CommonResponseModel.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.CredentialMagList;
import com.dalvotix.cloud.freshstore.bean.respond.credential.CredentialMagSearch;
import com.dalvotix.cloud.freshstore.bean.respond.credential.CredentialMagSelectSupplier;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ISupplierService {
    @POST("cert/supplier/search/app/supplierInfo")
    Call<CommonResponseModel<List<CredentialMagSelectSupplier>>> getCredentialMagSelectSupplier(@Body RequestBody body);

    //最新检测资质品项分页
    @POST("cert/new/app/items")
    Call<CommonResponseModel<List<CredentialMagList>>> getCredentialMagList(@Body RequestBody body);

    //最新检测资质品项搜索
    @POST("cert/product/search/app/productInfo")
    Call<CommonResponseModel<List<CredentialMagSearch>>> getCredentialMagSearch(@Body RequestBody body);
}
