/*
 * Reads a product's space parameters by bar code, and updates them with a caller-built body sent
 * to the same path.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.BaseResponse;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductSpaceData;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * GET and PUT share "parameter/product_space". The update returns an untyped BaseResponse.
 */
public interface INewProductcenterService {

    //查询商品空间接口
    @GET("parameter/product_space")
    Call<BaseResponse<ProductSpaceData>> getProductSpaceData(@Query("barCode") String barCode);

    //修改商品空间接口
    @PUT("parameter/product_space")
    Call<BaseResponse> updateProductSpaceData(@Body RequestBody params);
}
