/*
 * Declares the Retrofit calls for the replenishment cart and for order tracking. A product is
 * found by scanned code or by fuzzy key, checked against the cart, added, changed in quantity,
 * listed, deleted by its selected ids, and then turned into an order with POST "orders". Placed
 * orders are then read through the "order_trace" paths: paged lists, searches, per-order detail
 * and logistics trace. Paged reads return BasePageResponse, and the paging names differ by
 * endpoint: pageNo/pageSize, page/pageSize and page/size.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.BasePageResponse;
import com.dalvotix.cloud.freshstore.android.server.model.response.common.BaseResponse;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.LogistisTarckingResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.OrderDetailsResponseModle;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.OrderSearch;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductDetailsResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductExistModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductSearch;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.order_center.GenerateManifestResult;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.order_center.Orders;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.order_center.OrdersCount;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.order_center.UpdateOrderNum;
import com.dalvotix.cloud.freshstore.android.server.model.response.me.ApplyDetailsResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.me.ApplyListResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.me.ReplenishManifestModel;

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

public interface INewOrderCenterService {

    // 生成订单
    @POST("orders")
    Call<BaseResponse<GenerateManifestResult>> generateCartList(@Body RequestBody requestBody);

    // 获取购物车数量
    @GET("shop_cart/product_total")
    Call<BaseResponse<OrdersCount>> cartCounts();

    //购物车修改
    @PUT("orders/purchase_qty")
    Call<BaseResponse<UpdateOrderNum>> updateCartCounts(@Body RequestBody requestBody);

    // 加入购物车
    @POST("orders/product")
    Call<BaseResponse<Long>> addShoppingCart(@Body RequestBody requestBody);

    // 购物车列表
    @GET("orders")
    Call<BaseResponse<List<ReplenishManifestModel>>> cartList();


    // 删除购物车中选中的商品
    @DELETE("orders/selected")
    Call<BaseResponse> deleteCartList(@Query("ids") String ids);

    // 查询并返回商品信息（根据商品条码）
    @GET("app/merchant/product")
    Call<BaseResponse<ProductDetailsResponseModel>> productInfoByBarCode(@Query("scanCode") String scanCode);

    // sku模糊查询接口[搜索初筛结果，下单用]
    @GET("app/product/search")
    Call<BaseResponse<List<ProductSearch>>> productSearch(@Query("key") String key);

    // 查询采购订单明细列表
    @GET("order_trace/shop_rep_order_items")
    Call<BasePageResponse<ApplyListResponseModel>> replenishmentList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 采购订单明细
    @GET("order_trace/shop_rep_order_item/{orderNo}")
    Call<BaseResponse<ApplyDetailsResponseModel>> replenishmentDetail(@Path("orderNo") String orderNo);

    // 我的订单
    @GET("order_trace")
    Call<BasePageResponse<Orders>> orders(@Query("orderStat") Integer orderStat,
                                          @Query("orderEnableStat") Integer orderEnableStat,
                                          @Query("supplyType") Integer supplyType,
                                          @Query("logisticsMode") Integer logisticsMode,
                                          @Query("dateType") Integer dateType,
                                          @Query("page") int page, @Query("pageSize") int pageSize);

    // 订单搜索封装
    @GET("order_trace/{type}/{code}")
    Call<BasePageResponse<Orders>> ordersByCode(@Path("type") int type,
                                                @Path("code") String code,
                                                @Query("page") int page, @Query("size") int size);

    // 查询商品在购物车中的数量
    @GET("shop_cart/product_count/{productCode}")
    Call<BaseResponse<ProductExistModel>> existCart(@Path("productCode") String productCode);

    // 订单头搜索
    @GET("order_trace/search/{type}/{keyword}")
    Call<BasePageResponse<OrderSearch>> orderSearch(@Path("type") int type, @Path("keyword") String keyword);

    // 订单追踪明细
    @GET("order_trace/{saOrderNo}")
    Call<BaseResponse<List<OrderDetailsResponseModle>>> orderDetail(@Path("saOrderNo") String saOrderNo,
                                                                    @Query("purchaseOrgCode") String purchaseOrgCode,
                                                                    @Query("orderStatus") String orderStatus);

    // 订单物流跟踪
    @GET("order_trace/{saOrderNo}/trace/{traceNo}")
    Call<BaseResponse<LogistisTarckingResponseModel>> traceModel(@Path("saOrderNo") String saOrderNo,
                                                                 @Path("traceNo") String traceNo,
                                                                 @Query("logisticModel") String logisticModel);

}
