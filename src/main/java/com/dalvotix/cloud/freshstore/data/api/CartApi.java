package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.bean.BatchOrderProductBean;
import com.dalvotix.cloud.freshstore.bean.request.UpdateCartParams;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the shopping cart on the base URL (path fresh/shoppingcart, as in CartApi2).
 */
public interface CartApi {
    /**
     * Adds a product to the cart; the body carries the remark and supplier.
     */
    @POST("fresh/shoppingcart/add")
    Call<RootRespond> addProductToCart(@Query("productCode") String productCode, @Query("quantity") String quantity, @Body RequestBody body);

    /**
     * Changes the quantity of a cart line.
     */
    @PUT("fresh/shoppingcart/update")
    Call<RootRespond> updateProductCart(@Body UpdateCartParams param);

    /**
     * The products in the cart with their quantities.
     */
    @GET("fresh/shoppingcart/products")
    Call<RootRespond> getProductCart();

    /**
     * Changes a cart line by its params.
     */
    @PUT("fresh/shoppingcart/updateProduct")
    Call<RootRespond<Object>> updateProduct(@Body UpdateCartParams updateCartParams);

    /**
     * Removes one product from the cart.
     */
    @DELETE("fresh/shoppingcart/product")
    Call<RootRespond> deleteProductFromCart(@Query("productCode") String productCode);

    /**
     * Whether the store orders online (as in ProductApi2).
     */
    @GET("orderShopConf/online")
    Call<RootRespond> orderShopOnline();

    /**
     * The purchase groups the user may order for.
     */
    @GET("fresh/shoppingcart/groupPrivileges")
    Call<RootRespond> getGroupPrivileges();

    /**
     * One page of the cart of a supplier (as in CartApi2).
     */
    @GET("fresh/shoppingcart")
    Call<RootRespond> getCart(@Query("supplierCode") String supplierCode, @Query("page") String page, @Query("size") String size, @Query("arriveStatus") String arriveStatus, @Query("categoryCode") String categoryCode);

    /**
     * Removes the cart lines named in the body.
     */
    @POST("fresh/shoppingcart/removeProduct")
    Call<RootRespond<Object>> removeProduct(@Body RequestBody body0);

    /**
     * Called by name from CarPresenter.
     */
    @POST("fresh/shoppingcart/createOrders")
    Call<RootRespond<Object>> createOrders(@Query("unit") String unit, @Body RequestBody body);

    /**
     * Called by name from CarCommitAct.
     */
    @POST("fresh/shoppingcart/createOrdersNormal")
    Call<RootRespond<Object>> createOrdersNormal(@Body RequestBody body);

    /**
     * Called by name from BatchOrderActivity.
     */
    @POST("fresh/shoppingcart/insertsBatchOrderProduct")
    Call<RootRespond<Object>> insertsBatchOrderProduct(@Body RequestBody body);

    /**
     * Called by name from SuggestOrderListAct.
     */
    @DELETE("fresh/shoppingcart/removeProduct")
    Call<RootRespond<Object>> removeProduct(@Query("cartId") String cartId);

    /**
     * Called by name from BatchOrderActivity.
     */
    @GET("fresh/shoppingcart/searchOneProduct")
    Call<RootRespond<BatchOrderProductBean>> searchOneProduct(@Query("productCodeStr") String productCodeStr, @Query("businessType") String businessType);

    /**
     * Called by name from GoodsSearchAct, SuggestOrderListAct.
     */
    @POST("fresh/shoppingcart/updateProduct")
    Call<RootRespond<Object>> updateProduct(@Body RequestBody body);
}
