package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit endpoint of the cart test screen.
 */
public interface TestApi {
    /**
     * Called by name from TestHttpAct.
     */
    @GET("fresh/shoppingcart")
    Call<RootRespond<List<ProductCartRespond>>> getCarList();
}
