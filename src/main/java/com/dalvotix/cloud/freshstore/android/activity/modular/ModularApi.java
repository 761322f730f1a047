/*
 * Retrofit interface for the shop lattice diagram service: querying diagrams and their header,
 * saving a diagram, loading feedback types, submitting feedback and reading a shelf total. Every
 * method returns a Call whose payload is wrapped in RootRespond. In this document the feedback
 * screen never calls these methods directly; it names a method as a string in an OKHttpRetrofit
 * builder, and passes arguments as an object array in parameter order.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.modular.bean.LatticeDiagramBean;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularDiagram;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularFeedbackBean;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularMainInfo;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularShopDiagram;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 模块Api，包括图形查询、保存
 */
public interface ModularApi {
    /**
     * 获取当前经营状态和主方案
     *
     * @param storeCode          门店code
     * @param displayCombination 方案code
     */
    @GET("latticeDiagramManage/queryAvailableShopLatticeDiagram")
    Call<RootRespond<List<ModularShopDiagram>>> getAvailableDiagrams(@Query("shopCode") String storeCode, @Query("displayCombinationCode") String displayCombination);

    /**
     * 根据门店code和方案code查询最新图形
     *
     * @param diagramCode        门店code
     * @param displayCombination 方案code
     */
    @GET("latticeDiagramManage/queryShopLatticeDiagram")
    Call<RootRespond<ModularDiagram>> getDiagram(@Query("shopCode") String diagramCode, @Query("displayCombinationCode") String displayCombination);

    /**
     * 获取反馈类型
     */
    @GET("lovm/v1/categoryAttribute/findList?attributeCode=FEEDBACKTYPE")
    Call<RootRespond<List<ModularFeedbackBean>>> getFeedbackType();

    /**
     * 获取方案主数据
     */
    @GET("spaceDisplayDesignOrder/queryMainInfo")
    Call<RootRespond<ModularMainInfo>> getModularMainInfo(@Query("spaceDisplayCode") String spaceDisplayCode);

    /**
     * The feedback screen calls this by name with {storeCode, displayCombinationCode}, in this
     * order. The result fills the category, display combination and shelves section number labels.
     */
    @GET("latticeDiagramManage/queryLatticeDiagramHead")
    Call<RootRespond<LatticeDiagramBean>> queryDiagramHead(@Query("shopCode") String shopCode, @Query("displayCombinationCode") String displayCombinationCode);


    /**
     * The body is a prebuilt RequestBody, so the caller chooses the serialization and content
     * type.
     */
    @POST("latticeDiagramManage/saveShopLatticeDiagram")
    Call<RootRespond<String>> saveShopDiagram(@Body RequestBody body);

    /**
     * The feedback screen posts a fastjson-serialized ModularFeedbackRequest through setPostJson
     * and treats any success as done.
     */
    @POST("taskFeedbackInfo/saveTaskFeedbackInfo")
    Call<RootRespond<String>> submitFeedback(@Body RequestBody body);

    /**
     * All three filters go as query parameters, and the result comes back as a plain String.
     */
    @GET("displayShopEquipmentManage/queryShelvesEffectiveTotal")
    Call<RootRespond<String>> queryShelves(@Query("shopCode") String storeCode, @Query("categoryCode") String categoryCode, @Query("shopEquipmentType") String shopEquipmentType);
}
