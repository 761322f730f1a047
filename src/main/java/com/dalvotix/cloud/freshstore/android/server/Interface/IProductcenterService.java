/*
 * Retrofit calls for product space replenishment parameters and for notifications about customized
 * products, all wrapped in CommonResponseModel. The notification read and delete calls name one
 * item by an integer number placed in the URL path.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductSpaceData;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.QuailtyCustomPush;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IProductcenterService {
    @GET("replenish_parameter/product_space")
    Call<CommonResponseModel<ProductSpaceData>> getProductSpaceData(@Query("code") String code);

    /**
     * Updates go to the /app variant of the path that getProductSpaceData reads, with the data in
     * a caller-built body.
     */
    @POST("replenish_parameter/product_space/app")
    Call<CommonResponseModel> updateProductSpaceData(@Body RequestBody body);

    @POST("customize_product/products/notifications/{itemNo}/read")
    Call<CommonResponseModel> updateQuailtyCustomRead(@Path("itemNo") int itemNo);

    /**
     * Page and size are path segments, not query parameters: getQuailtyCustomPushAble(1, 20, 2)
     * requests customize_product/products/1/20/notifications?type=2.
     */
    @GET("customize_product/products/{page}/{size}/notifications")
    Call<CommonResponseModel<List<QuailtyCustomPush>>> getQuailtyCustomPushAble(@Path("page") int pageNo, @Path("size") int pageSize, @Query("type") int type);

    @DELETE("customize_product/products/notifications/{itemNo}")
    Call<CommonResponseModel> delQuailtyCustomItem(@Path("itemNo") int itemNo);


}
