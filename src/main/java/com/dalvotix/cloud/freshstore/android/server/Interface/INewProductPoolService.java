package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.BasePageResponse;
import com.dalvotix.cloud.freshstore.android.server.model.response.common.BaseResponse;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolBigCategory;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolBrands;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolCategory;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolCollect;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolDetailBaseInfo;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolDetailSalesResport;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolDetailSalesVolume;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolDetailSupplierInfo;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolLibraryCategory;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolMerchantGroups;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolMerchants;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolProchaseGroupAndRegion;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolResult;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductPoolSearch;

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

/**
 * 新的商品池接口
 */

public interface INewProductPoolService {


    // 商品池-兴趣配置-区域配置
    @GET("users/interests/regions")
    Call<BaseResponse<ProductPoolProchaseGroupAndRegion>> getRegions();


    // 商品池-兴趣配置-区域收藏存储
    @POST("users/interests/regions/star")
    Call<BaseResponse<String>> saveRegionsStatus(@Body RequestBody body);

    // 商品池-搜索框-品牌列表
    @GET("brands_list")
    Call<BaseResponse<List<ProductPoolBrands>>> productBrandsList(@Query("smallCategoryCodes") String smallCategoryCodes, @Query("purchaseGroupCodes") String purchaseGroupCodes);

    // 商品池-收藏商品置顶
    @PUT("users/interests/products/{id}/set_top_flag")
    Call<BaseResponse<String>> updateProductsTopStatus(@Path("id") String id, @Query("topFlag") int topFlag);

    // 商品池-搜索框-品类树
    @GET("category_list/parent_codes")
    Call<BaseResponse<List<ProductPoolCategory>>> productCategoryByParentCodes(@Query("parentCodes") String parentCodes);

    // 商品池-兴趣配置-品类大类列表
    @GET("category_list/purchase_group_codes")
    Call<BaseResponse<List<ProductPoolBigCategory>>> productBigCategoryByGroups(@Query("purchaseGroupCodes") String purchaseGroupCodes);

    // 商品池-搜索框-搜索结果
    @GET("products")
    Call<BasePageResponse<ProductPoolResult>> getHotProductList(@Query("purchaseGroupCodes") String purchaseGroupCodes,
                                                                @Query("bigCategoryCodes") String bigCategoryCodes,
                                                                @Query("midCategoryCodes") String midCategoryCodes,
                                                                @Query("smallCategoryCodes") String smallCategoryCodes,
                                                                @Query("brandCodes") String brandCodes,
                                                                @Query("searchKey") String searchKey,
                                                                @Query("page") int page, @Query("size") int size);


    // 商品池-商品库配置-品类大类列表
    @GET("product_center/category")
    Call<BaseResponse<List<ProductPoolLibraryCategory>>> productLibraryBigCategory();

    // 商品池-商品库配置-品类中类、小类列表
    @GET("product_center/category/{parentCode}")
    Call<BaseResponse<List<ProductPoolLibraryCategory>>> productLibraryMidSmallCategory(@Path("parentCode") String parentCode);

    // 商品池-商品库配置-品类搜索结果
    @GET("product_center/product/list")
    Call<BasePageResponse<ProductPoolResult>> productLibraryList(@Query("purchaseGroupCodes") String purchaseGroupCodes,
                                                                 @Query("midCategoryCodes") String midCategoryCodes,
                                                                 @Query("smallCategoryCodes") String smallCategoryCodes,
                                                                 @Query("searchKey") String searchKey,
                                                                 @Query("saleVolumeOrder") String saleVolumeOrder,
                                                                 @Query("salePriceOrder") String salePriceOrder,
                                                                 @Query("page") int page, @Query("size") int size);


    // 商品池-商品库配置-收藏商品存储
    @POST("users/interests/products/star")
    Call<BaseResponse<String>> saveProductsStar(@Body RequestBody body);

    // 商品池-商品库配置-删除收藏商品
    @DELETE("users/interests/products/codes")
    Call<BaseResponse<String>> deleteProductsStar(@Query("productCodes") String productCodes);

    // 商品池-商品库配置-个人已收藏商品列表
    @GET("users/interests/products")
    Call<BasePageResponse<ProductPoolCollect>> collectProductPoolProducts(@Query("size") int size, @Query("page") int page, @Query("name") String name);

    // 商品池-商品详情-基础信息
    @GET("products/{productCode}")
    Call<BaseResponse<ProductPoolDetailBaseInfo>> productDetailByCode(@Path("productCode") String productCode);

    // 商品池-商品详情-销售表现
    @GET("report/region/years/{year}")
    Call<BaseResponse<ProductPoolDetailSalesResport>> productDetailSalesResport(@Path("year") int year);

    // 商品池-商品详情-销量对比
    @GET("report/sales_volume/{regionCode}/{productCode}")
    Call<BaseResponse<ProductPoolDetailSalesVolume>> productDetailSalesVolume(@Path("regionCode") String regionCode, @Path("productCode") String proudctCode, @Query("year") String year);

    // 商品池-商品详情-供应商信息
    @GET("products/{productCode}/suppliers_prices/v2")
    Call<BasePageResponse<ProductPoolDetailSupplierInfo>> productDetailSuppliersInfo(@Path("productCode") String productCode, @Query("page") int page, @Query("size") int size);

    // 商品池-动态兴趣
    @GET("users/interests/dynamic")
    Call<BaseResponse<List<ProductPoolResult>>> getDynamicInterests();

    // 商品池-智能兴趣
    @GET("users/interests/intelligent")
    Call<BaseResponse<List<ProductPoolResult>>> intelligentInterests();

    // 首页商品池 商品列表
    @GET("products/groups_orgs_products")
    Call<BaseResponse<List<ProductPoolResult>>> getGroupsOrgsProducts(@Query("groups") String groups, @Query("regionCode") String regionCode);

    // 首页商品池 商家范围列表
    @GET("products/merchants/{clusterCode}")
    Call<BaseResponse<List<ProductPoolMerchants>>> productMerchants(@Path("clusterCode") int clusterCode);

    // 首页商品池 商家小分组列表
    @GET("products/merchants/groups")
    Call<BaseResponse<List<ProductPoolMerchantGroups>>> productMerchantGroups(@Query("merchantCodes") String merchantCodes, @Query("clusterCode") int clusterCode);

    // 商品池-搜索框-历史搜索
    @GET("products/es")
    Call<BaseResponse<List<ProductPoolSearch>>> searchByProductName(@Query("productName") String productName);


}
