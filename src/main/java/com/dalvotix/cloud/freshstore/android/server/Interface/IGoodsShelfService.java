/*
 * Declares the Retrofit calls for shelf middle-category data and goods stock-count records. The
 * flow reads the middle-category list, then reads one category's detail or count record by shop
 * code and middle-category code, and pages through count records by page and size. New or edited
 * records are sent as a JSON body the caller builds. The paths are relative, so they resolve
 * against the base URL of the Retrofit instance that builds this interface.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.BaseResponse;
import com.dalvotix.cloud.freshstore.android.server.model.response.me.GoodsShelfListModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.me.GoodsShelfMidCategory;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * A method returns only an unexecuted Call, and that Call can be executed once, so a retry needs a
 * clone. Adding and modifying a record share the path "infos" and differ only by POST versus PUT.
 */
public interface IGoodsShelfService {

    /**
     * 货架中类目细分
     */
    @GET("category_list")
    Call<BaseResponse<List<GoodsShelfMidCategory>>> getGoodsShelfMidCategories();

    /**
     * 货架中类目细分明细
     *
     * @param shopCode
     * @param midCategoryCode
     * @return
     */
    @GET("category_all_list")
    Call<BaseResponse<GoodsShelfListModel>> getGoodsShelfMidCategoryDetail(@Query("shopCode") String shopCode, @Query("midCategoryCode") String midCategoryCode);

    /**
     * 商品盘点列表
     *
     * @param shopCode 门店编码
     * @param page     页码
     * @param size     页容量
     * @return
     */
    @GET("app/infoList")
    Call<BaseResponse<List<GoodsShelfListModel>>> getGoodsShelfInfoList(@Query("page") int page, @Query("size") int size, @Query("shopCode") String shopCode);

    /**
     * 添加商品盘点信息
     *
     * @param body
     * @return
     */
    @POST("infos")
    @Headers({"Content-Type:application/json"})
    Call<BaseResponse> addGoodsShelfInfo(@Body RequestBody body);

    /**
     * 商品盘点详情
     *
     * @param shopCode        门店编码
     * @param midCategoryCode 中类编码
     * @return
     */
    @GET("info/detail")
    Call<BaseResponse<GoodsShelfListModel>> getGoodsShelfInfoDetail(@Query("shopCode") String shopCode, @Query("midCategoryCode") String midCategoryCode);

    /**
     * 修改商品盘点单
     * @param body
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @PUT("infos")
    Call<BaseResponse> modifyGoodsShelfInfo(@Body RequestBody body);
}
