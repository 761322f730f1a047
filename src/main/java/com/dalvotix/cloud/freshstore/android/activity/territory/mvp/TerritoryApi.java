/*
 * Declares the Retrofit endpoints that the territory screens call. Each method only builds a Call,
 * and the request runs when the caller executes or enqueues it. Most responses arrive as a
 * RootRespond envelope, some raw and some typed with a payload bean, list, count or string array.
 * Requests send data as JSON bodies, query parameters, path segments or a multipart file part.
 * findList and getProjectGroup both read the same category-attribute endpoint. getProjectGroup
 * also sends a searchKey and gets typed ProjectBean items back.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.mvp;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.territory.bean.AddDynamicRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.DynamicBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.OrderTakingRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.PoclyBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryOrderDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryOrderRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryPolicyBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritroyListRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.UndercarriageRequest;
import com.dalvotix.freshstore.baseui.bean.FileBean;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;
import com.dalvotix.freshstore.infotool.territory.bean.ProjectBean;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryAddRequest;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;
import com.dalvotix.freshstore.infotool.territory.bean.TerritorySuccessBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TerritoryApi {

    /**
     * Takes an attribute code and returns an untyped envelope. The caller has to read the payload
     * itself, unlike getProjectGroup on the same path.
     */
    @GET("common/categoryAttribute/findList")
    Call<RootRespond> findList(@Query("attributeCode") String attributeCode);

    /**
     * Sends the whole list request object as the JSON body. Paging and filter fields travel inside
     * it, not as query parameters.
     */
    @POST("possessionProduct/pageQuery")
    Call<RootRespond> pageQuery(@Body TerritroyListRequest territroyListRequest);

    //快捷搜索
    @GET("common/query/productInfo")
    Call<RootRespond> productInfo(@Query("searchKey")String searchKey, @Query("size")Integer size);

    //商家列表
    @GET("common/scmAdminAll/findAllList")
    Call<RootRespond> findAllList();

    //下架
    @PUT("possessionProduct/soldOut")
    Call<RootRespond> soldOut(@Body UndercarriageRequest undercarriageRequest);

    //详情
    @GET("/possessionProduct/{possessionOrderNo}")
    Call<RootRespond<TerritoryBean>> detail(@Path("possessionOrderNo") String possessionOrderNo);

    //编辑提交
    @POST("possessionProduct/v1/saveOrUpdate")
    Call<RootRespond<TerritorySuccessBean>> saveOrUpdate(@Body TerritoryAddRequest territoryAddRequest);

    //删除
    @DELETE("possessionProduct/{possessionOrderNo}")
    Call<RootRespond> delete(@Path("possessionOrderNo") String possessionOrderNo);

    //查看产品政策规格数量
    @POST("province/report/detail")
    Call<RootRespond<TerritoryPolicyBean>> goodDetail(@Query("possessionOrderNo") String possessionOrderNo);

    //DC下拉列表
    @GET("province/report/dc/drop")
    Call<RootRespond> getDrop();

    //拒绝接单
    @POST("province/report/manage/get")
    Call<RootRespond> manageGet(@Body TerritoryOrderRequest territoryPolicyRequest);

    //领土价格/加价/ 动态竞品 政策通知 通知类型下拉框
    @GET("common/categoryAttribute/findList")
    Call<RootRespond<List<ProjectBean>>> getProjectGroup(@Query("attributeCode") String attributeCode, @Query("searchKey") String searchKey);

    //附加信息
    @GET("possessionProduct/dicInfo/{projectNo}")
    Call<RootRespond<List<ExtBean>>> dicInfo(@Path("projectNo") String projectNo);

    //动态竞品
    @GET("/possession/Product_dynamic/getList")
    Call<RootRespond<List<DynamicBean>>> getList(@Query("possessionOrderNo") String possessionOrderNo);

    //动态竞品新增
    @POST("possession/Product_dynamic/add")
    Call<RootRespond<Object>> addDynamic(@Body AddDynamicRequest addDynamicRequest);

    //政策接单
    @POST("province/report/manage/accept")
    Call<RootRespond> manageAccept(@Body OrderTakingRequest orderTakingRequest);

    //政策接单详情
    @POST("province/report/manage/detail")
    Call<RootRespond<TerritoryOrderDetailBean>> manageDetail(@Query("intentionOrderNo") String intentionOrderNo);

    //查询未录入领土供应商数
    @GET("possessionProduct/waitUpdateSum")
    Call<RootRespond<Integer>> waitUpdateSum();

    //品种模糊查询
    @GET("possessionProduct/freshorigin/selectByBreedFuzzy")
    Call<RootRespond<String[]>> selectByBreedFuzzy(@Query("productVariety")String subCategory);

    //根据品种查询原产地
    @GET("possessionProduct/freshorigin/selectProductOriginByBreed")
    Call<RootRespond<String[]>> selectProductOriginByBreed(@Query("productVariety")String productVariety);

    //新建附件
    @Multipart
    @POST("file/imageUpload")
    Call<RootRespond<FileBean>> imageUpload(@Part MultipartBody.Part multipartBody);

    //查询通知消息记录
    @GET("province/report/notification")
    Call<RootRespond<List<PoclyBean>>> notification(@Query("possessionOrderNo") String possessionOrderNo);


}
