package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.CsxGoodsRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.bean.respond.SupplierRespond;
import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of products on the base URL: categories, search, estimates, subscriptions.
 */
public interface ProductApi {
    /**
     * Publishes the estimated price of goods.
     */
    @POST("fresh/products/estimate")
    Call<RootRespond> createGoodsEstimate(@Body RequestBody body0);

    /**
     * One page of the new-product estimates of the home.
     */
    @GET("fresh/products/estimate")
    Call<RootRespond> getProductEstimateList(@Query("page") int page, @Query("size") int size);

    /**
     * Called by name from AddSubscriptionPresenter, GoodsSearchAct.
     */
    @POST("fresh/products/addSubscription")
    Call<RootRespond<Object>> addSubscription(@Body RequestBody body);

    /**
     * Called by name from GoodsInfoAct.
     */
    @GET("fresh/products/cancelSubscribeProduct")
    Call<RootRespond<Object>> cancelSubscribeProduct(@Query("productCode") String productCode);

    /**
     * Called by name from CarCommitAct.
     */
    @POST("fresh/products/createEstimateOrder")
    Call<RootRespond<Object>> createEstimateOrder(@Query("prodCode") String prodCode, @Query("orderId") String orderId, @Query("prodNum") String prodNum, @Body RequestBody body);

    /**
     * Called by name from GoodsListAct, SuggestOrderListAct.
     */
    @GET("fresh/products/category")
    Call<RootRespond<Object>> getCategoryList(@Query("level") Integer level, @Query("parCategoryCode") Integer parCategoryCode);

    /**
     * Called by name from GoodsListAct.
     */
    @GET("fresh/products/getCsxCategoryList")
    Call<RootRespond<Object>> getCsxCategoryList();

    /**
     * Called by name from GoodsListAct.
     */
    @GET("fresh/products/getCsxGoodList")
    Call<RootRespond<List<CsxGoodsRespond>>> getCsxGoodList(@QueryMap HashMap<String, String> params);

    /**
     * Called by name from AddSubscriptionPresenter, FreshExcptionPresenter, SearchProductActivity.
     */
    @GET("fresh/products/getSearchProduct")
    Call<RootRespond<List<ProductSearchDto>>> getSearchProduct(@Query("keyword") String keyword);

    /**
     * Called by name from ScanCaptureAct.
     */
    @GET("fresh/products/searchProduct")
    Call<RootRespond<Object>> searchProduct(@QueryMap HashMap<String, Object> param);

    /**
     * Called by name from AddSubscriptionsAct.
     */
    @GET("fresh/products/searchProductByKeywords")
    Call<RootRespond<Object>> searchProductByKeywords(@Query("isCaiShiXian") String isCaiShiXian, @Query("isDetail") String isDetail, @Query("keyword") String keyword, @Query("pageType") String pageType, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * Called by name from GoodsSearchAct.
     */
    @GET("fresh/products/searchProductEMGood")
    Call<RootRespond<List<GoodsRespond>>> searchProductEMGood(@QueryMap HashMap<String, String> para);

    /**
     * Called by name from GoodsSearchAct.
     */
    @GET("fresh/products/searchProductEMSupplier")
    Call<RootRespond<List<SupplierRespond>>> searchProductEMSupplier(@QueryMap HashMap<String, String> para);

    /**
     * Called by name from GoodsInfoAct.
     */
    @POST("fresh/products/subscribeProduct")
    Call<RootRespond<Object>> subscribeProduct(@Body RequestBody body);
}
