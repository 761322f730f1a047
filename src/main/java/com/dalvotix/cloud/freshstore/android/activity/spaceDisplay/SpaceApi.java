/*
 * Retrofit declarations for the space display screens: purchase group lookup, task main info, task
 * execution and its update, file upload, paged feedback queries, and the display combination task
 * list, task count and combination list. Paths are relative, so the caller supplies the base URL;
 * the fragment uses the modular URL. Every response is wrapped in RootRespond. The POST endpoints
 * take a raw RequestBody, so callers serialize the JSON themselves.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularShopDiagram;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.DisplayCombinationBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.GetFeedbackListRsp;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceGroupInfoBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceListRsp;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceTaskBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The fragment names getDisplayCombinationList as a string through setApiMethodName rather than
 * calling it directly, so renaming that method means updating the string as well. Its body carries
 * shopCode, an optional purchaseGroupCode and, only for type 1, taskStatus.
 */
public interface SpaceApi {
    /*采购组织-获取组织机构*/
    @GET("user/queryPurchaseGroupInfo")
    Call<RootRespond<List<SpaceGroupInfoBean>>> getGroupInfo();
    /*空间陈列的任务的主信息*/
    @GET("spaceDisplayDesignTask/queryMainInfo")
    Call<RootRespond<SpaceTaskBean>> querySpaceMainInfo(@Query("taskCode") String taskCode);
    /*空间陈列的执行、反馈(保存反馈数据)*/
    @POST("spaceDisplayDesignTask/executeTask")
    Call<RootRespond<List<ModularShopDiagram>>> execSpaceTask(@Body RequestBody body);
    /*空间陈列的执行&反馈接口(更新执行对应的反馈)*/
    @POST("spaceDisplayDesignTask/updateExecuteTask")
    Call<RootRespond<String>> updateSpaceTask(@Body RequestBody body);
    /*公共模块,文件上传接口*/
    @Multipart
    @POST("common/uploadFile")
    Call<RootRespond> uploadFile(@Part MultipartBody.Part body);
    /*根据筛选条件分页查询任务反馈信息*/
    @POST("taskFeedbackInfo/queryTaskFeedbackInfoByPage")
    Call<RootRespond<GetFeedbackListRsp>> queryTaskFeedbackInfoByPage(@Body RequestBody body);

    /*查询展示组合下的任务列表*/
    @POST("spaceDisplayDesignTask/queryTaskByShopDisplayCombination")
    Call<RootRespond<SpaceListRsp>> getSpaceList(@Body RequestBody body);
    /*查询展示组合下的任务数量*/
    @POST("spaceDisplayDesignTask/queryTaskNumByShopDisplayCombination")
    Call<RootRespond<Integer>> getTaskNumber(@Body RequestBody body);
    /*查询门店的展示组合信息*/
    @POST("spaceDisplayDesignTask/queryShopDisplayCombination")
    Call<RootRespond<List<DisplayCombinationBean>>> getDisplayCombinationList(@Body RequestBody body);
}
