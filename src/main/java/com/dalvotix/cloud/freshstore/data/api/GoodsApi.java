package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.bean.respond.SupplierRespond;
import com.dalvotix.cloud.freshstore.bean.model.CellectDto;
import com.dalvotix.cloud.freshstore.bean.respond.HisSales;
import com.dalvotix.cloud.freshstore.bean.respond.Marker;
import com.dalvotix.cloud.freshstore.bean.respond.goods.EffectTypeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of the goods catalogue on the base URL: lists, search, detail, collections, photos.
 */
public interface GoodsApi {
    /**
     * One page of goods (as in ProductApi2.requestGoodsList).
     */
    @GET("fresh/products")
    Call<RootRespond> getGoodsList(@QueryMap Map<String, String> pageMap);

    /**
     * Uploads one image file (UpFileUtils).
     */
    @Multipart
    @POST("fresh/file/upload")
    Call<RootRespond> uploadImage(@Query("fileType") String fileType, @Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * Called by name from SuggestOrderListAct.
     */
    @POST("fresh/products/addCar")
    Call<RootRespond<Object>> addCar(@Query("productCode") String productCode, @Query("purchaseCount") String purchaseCount, @Query("replenishId") String replenishId, @Body RequestBody body);

    /**
     * Called by name from GoodsInfoAct, MyCollectionAct.
     */
    @GET("fresh/products/addCellectProduct")
    Call<RootRespond<Object>> addCellectProduct(@Query("tagId") String tagId);

    /**
     * Called by name from GoodsInfoAct, MyCollectionAct.
     */
    @DELETE("fresh/products/deleteCellectProduct")
    Call<RootRespond<Object>> deleteCellectProduct(@Query("tagId") String tagId);

    /**
     * Called by name from GallyPhotoAcitivty.
     */
    @DELETE("fresh/products/deleteImage")
    Call<RootRespond<Object>> deleteImage(@Query("recordId") String recordId);

    /**
     * Called by name from GoodsListAct, GoodsSearchAct, SuggestOrderListAct.
     */
    @GET("fresh/products/effectTypeList")
    Call<RootRespond<List<EffectTypeRespond>>> effectTypeList();

    /**
     * Called by name from MyCollectionAct.
     */
    @GET("fresh/addapter/getApterList")
    Call<RootRespond<List<CellectDto>>> getCellectProductList(@Query("tagId") String tagId, @Query("page") String page, @Query("size") String size);

    /**
     * Called by name from AddEstimateSheetAct, EstimateSheeDetailstAct, GoodsInfoAct.
     */
    @GET("fresh/products/getGoodsBaseInfo")
    Call<RootRespond<Object>> getGoodsBaseInfo(@Query("productCode") String productCode);

    /**
     * Called by name from GoodsInfoAct.
     */
    @GET("fresh/products/getGoodsBaseInfo2")
    Call<RootRespond<Object>> getGoodsBaseInfo2(@Query("productCode") String productCode, @Query("normalBusiness") String normalBusiness);

    /**
     * Called by name from GoodsListAct.
     */
    @GET("fresh/products/getOnlineUserGoodsList")
    Call<RootRespond<List<GoodsRespond>>> getOnlineUserGoodsList(@QueryMap HashMap<String, String> params);

    /**
     * Called by name from GoodsInfoAct.
     */
    @GET("fresh/products/getShopProductPrice")
    Call<RootRespond<Object>> getShopProductPrice(@Query("productCode") String productCode);

    /**
     * Called by name from SuggestOrderListAct.
     */
    @GET("fresh/products/getSuggestList")
    Call<RootRespond<List<GoodsRespond>>> getSuggestList(@QueryMap HashMap<String, Object> hashMap);

    /**
     * Called by name from GoodsInfoAct.
     */
    @GET("fresh/products/getWharfGoodsInfo")
    Call<RootRespond<Object>> getWharfGoodsInfo(@Query("productCode") String productCode, @Query("shopCode") String shopCode);

    /**
     * Called by name from GoodsInfoAct.
     */
    @GET("fresh/products/getWharfGoodsInfo2")
    Call<RootRespond<Object>> getWharfGoodsInfo2(@Query("productCode") String productCode, @Query("shopCode") String shopCode, @Query("normalBusiness") String normalBusiness);

    /**
     * Called by name from GoodsInfoNewSellFragment.
     */
    @GET("fresh/products/hisSales")
    Call<RootRespond<List<HisSales>>> hisSales(@Query("productCode") String productCode);

    /**
     * Called by name from GoodsListAct.
     */
    @GET("fresh/products/isShowSuggest")
    Call<RootRespond<Boolean>> isShowSuggest();

    /**
     * Called by name from GoodsInfoPriceNewFragment.
     */
    @GET("fresh/products/market")
    Call<RootRespond<List<Marker>>> market(@Query("productCode") String productCode);

    /**
     * Called by name from PhotosAct.
     */
    @POST("fresh/products/saveImages")
    Call<RootRespond<Object>> saveImages(@Body RequestBody body);

    /**
     * Called by name from GoodsTypeSearchAct.
     */
    @GET("fresh/products/searchCollectGoodsList")
    Call<RootRespond<List<GoodsRespond>>> searchCollectGoodsList(@Query("collectTagId") String collectTagId, @Query("isFresh") String isFresh, @Query("isDetail") String isDetail, @Query("keyWord") String keyWord, @Query("pageType") String pageType, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);

    /**
     * Called by name from GoodsSearchAct.
     */
    @GET("fresh/products/searchScreenSupplierGoodsList")
    Call<RootRespond<List<GoodsRespond>>> searchScreenSupplierGoodsList(@QueryMap HashMap<String, String> para);

    /**
     * Called by name from GoodsTypeSearchAct.
     */
    @GET("fresh/products/searchSupplierGoodsList")
    Call<RootRespond<List<GoodsRespond>>> searchSupplierGoodsList(@Query("searchType") String searchType, @Query("isFresh") String isFresh, @Query("isDetail") String isDetail, @Query("keyWord") String keyWord, @Query("pageType") String pageType, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);

    /**
     * Called by name from GoodsListAct.
     */
    @GET("fresh/products/showNewPoint")
    Call<RootRespond<Object>> showNewPoint();

    /**
     * Called by name from GoodsInfoHomeFragment.
     */
    @POST("fresh/products/updateSpacenumber")
    Call<RootRespond<Object>> updateSpacenumber(@Body RequestBody body);

    /**
     * Called by name from GoodsSearchAct.
     */
    @GET("fresh/products/vagueScreenSearchGoodsList")
    Call<RootRespond<List<GoodsRespond>>> vagueScreenSearchGoodsList(@QueryMap HashMap<String, String> para);

    /**
     * Called by name from GoodsTypeSearchAct.
     */
    @GET("fresh/products/vagueSearchGoodsList")
    Call<RootRespond<List<GoodsRespond>>> vagueSearchGoodsList(@Query("isFresh") String isFresh, @Query("keyWord") String keyWord, @Query("pageType") Integer pageType);

    /**
     * Called by name from FeedBackRecordAct, GoodsSearchAct.
     */
    @GET("fresh/products/vagueSearchGoodsListNew")
    Call<RootRespond<List<GoodsRespond>>> vagueSearchGoodsListNew(@Query("keyWord") String keyWord, @Query("pageType") Integer pageType, @Query("todayCanPlaceOrder") String todayCanPlaceOrder);

    /**
     * Called by name from GoodsSearchAct, GoodsTypeSearchAct.
     */
    @GET("fresh/products/vagueSearchSupplierList")
    Call<RootRespond<List<SupplierRespond>>> vagueSearchSupplierList(@Query("searchType") String searchType, @Query("isFresh") String isFresh, @Query("keyWord") String keyWord, @Query("pageType") Integer pageType);
}
