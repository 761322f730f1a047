package com.dalvotix.cloud.freshstore.android.activity.marketprice.api;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.CategoryBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.HomeFollowBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.HomePriceInfoBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.MyFollowPageBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceChartBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceDetailPageBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceMapBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceSearchBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceTrendBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.ProductDistribution;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.RealTimePageBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 行情接口
 */

public interface PriceInfoApi {

    /*----------------------------------------行情主页相关----------------------------------------*/

    /**
     * 获取首页实时价格
     */
    @GET("price/information/app/index/page/realTime/market")
    Call<RootRespond<RealTimePageBean>> getRealTimePrice(@Query("pageNo") String pageNo,
                                                         @Query("pageSize") String pageSize,
                                                         @Query("bigCategoryCode") String bigCategoryCode);

    /**
     * 首页热门品种
     */
    @GET("price/information/app/index/category")
    Call<RootRespond<List<CategoryBean>>> getHomeCategory();

    /**
     * 首页我的关注
     */
    @GET("price/information/app/index/my/attention")
    Call<RootRespond<List<HomeFollowBean>>> getHomeFollows();

    /**
     * 首页行情数据
     */
    @GET("price/information/app/index/information")
    Call<RootRespond<HomePriceInfoBean>> getHomePriceInfo();


    /*----------------------------------------热点品种相关----------------------------------------*/

    /**
     * 获取品种信息
     */
    @GET("category/byParentCode")
    Call<RootRespond<List<CategoryBean>>> getCategoryByParentCode(@Query("parentCode") String parentCode);

    /**
     * 品种搜索
     */
    @GET("price/information/app/search")
    Call<RootRespond<List<PriceSearchBean>>> getSearch(@Query("param") String param);


    /*----------------------------------------我的关注相关----------------------------------------*/

    /**
     * 查询关注数据
     */
    @GET("price/information/app/page/my/attention")
    Call<RootRespond<MyFollowPageBean>> getMyFollow(@Query("pageNo") String pageNo,
                                                    @Query("pageSize") String pageSize);

    /**
     * 为自己添加关注
     *
     * @param productCode 商品编码
     */
    @POST("price/information/app/my/attention/add")
    Call<RootRespond<Boolean>> addMyFollow(@Query("productCode") String productCode);

    /**
     * 删除我的关注
     */
    @HTTP(method = "DELETE", path = "price/information/app/my/attention/delete", hasBody = true)
    Call<RootRespond<Boolean>> deleteAttention(@Body RequestBody string);

    /**
     * 我的关注里的置顶
     */
    @POST("price/information/app/my/attention/top")
    Call<RootRespond> putFollowToTop(@Body RequestBody string);

    /*----------------------------------------品种行情详情相关----------------------------------------*/

    /**
     * 获取品种行情详情
     * @param pageNo 页数
     * @param pageSize 每页数量
     * @param productCode 品种编码
     * @param provinceCode 省份编码
     * @param cityCode 城市编码
     * @param orderByMarket 按市场排序
     * @param orderByPlace 按产地排序
     */
    @GET("price/information/app/price/detail")
    Call<RootRespond<PriceDetailPageBean>> getPriceDetail(@Query("pageNo") String pageNo,
                                                          @Query("pageSize") String pageSize,
                                                          @Query("productCode") String productCode,
                                                          @Query("provinceCode") String provinceCode,
                                                          @Query("cityCode") String cityCode,
                                                          @Query("orderByMarket") String orderByMarket,
                                                          @Query("orderByPlace") String orderByPlace);

    /*----------------------------------------价格走势相关----------------------------------------*/

    /**
     * 获取品种价格走势
     * @param productCode 品种编码
     */
    @GET("price/information/app/price/trend")
    Call<RootRespond<PriceTrendBean>> getPriceTrend(@Query("productCode") String productCode);

    /**
     * 获取品种流向
     * @param productCode 品种编码
     */
    @GET("price/information/app/price/distribution")
    Call<RootRespond<ProductDistribution>> getProductDistribution(@Query("productCode") String productCode);

    /**
     * 获取品种价格地图
     * @param productCode 品种编码
     */
    @GET("price/information/app/price/map")
    Call<RootRespond<List<PriceMapBean>>> getPriceMap(@Query("productCode") String productCode);

    /*----------------------------------------价格曲线相关----------------------------------------*/

    /**
     * 价格走势图标数据获取
     * @param productCode 品种编码
     * @param type 1-7日走势2-1个月走势3-6个月走势4-1年走势5-5年走势
     */
    @GET("price/information/app/average/price/chart")
    Call<RootRespond<List<PriceChartBean>>> getPriceChart(@Query("productCode") String productCode,
                                                                            @Query("type") String type);

}
