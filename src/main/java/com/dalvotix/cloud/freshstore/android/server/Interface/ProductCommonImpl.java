/*
 * Retrofit calls that link product lookup with favourites and the replenishment cart. A product is
 * found by search text or scanned code, checked and toggled as a favourite, checked for presence
 * in the cart, added to it, or changed in quantity by cart item id.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductDetailsResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductExistModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductIsFavoritedModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductJoinOrderModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.SearchProductResponseModel;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductCommonImpl {
    @GET("product/search")
    Call<CommonResponseModel<List<SearchProductResponseModel>>> searchProductByCondition(@Query("q") String q);

    /**
     * The parameter named q is sent as scanCode, so a scanned code goes into this query, for
     * example product?scanCode=ABC.
     */
    @GET("product")
    Call<CommonResponseModel<ProductDetailsResponseModel>> getProductDetailsByCode(@Query("scanCode") String q);

    @GET("product/fav/bypcode")
    Call<CommonResponseModel<ProductIsFavoritedModel>> productIsFavorited(@Query("productCode") String productCode);

    /**
     * Adding returns a Long payload, while removal takes an id as a String path segment.
     */
    @POST("product/fav")
    Call<CommonResponseModel<Long>> addToFavorites(@Body RequestBody body);

    @DELETE("product/fav/{id}")
    Call<CommonResponseModel> deleteFromFavorites(@Path("id") String productCId);

    @POST("cart/cartItem")
    Call<CommonResponseModel<ProductJoinOrderModel>> productJoinOrders(@Body RequestBody body);

    @GET("cart/cartItem/product/{productcode}")
    Call<CommonResponseModel<ProductExistModel>> searchProductExist(@Path(("productcode")) String productCode);

    /**
     * The cart item id goes in the path and the new quantity in the body; the reply carries a
     * String payload.
     */
    @PUT("cart/cartItem/{id}/quantity")
    Call<CommonResponseModel<String>> updateJoinOrders(@Path("id") String id, @Body RequestBody body);
}
