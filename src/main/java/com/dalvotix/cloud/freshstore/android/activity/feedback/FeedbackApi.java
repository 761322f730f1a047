/*
 * Retrofit interface for the feedback screens: listing, counting, creating, submitting,
 * confirming, auditing, discarding and deleting feedback, plus the feedback types, details,
 * process log and per-product record. Each method returns a Call wrapping the shared RootRespond
 * envelope. POST methods take a caller-built RequestBody, so the JSON must already be serialized.
 * GET methods pass their arguments as query parameters. The feedback type lookup has its attribute
 * code fixed in the path, so it takes no arguments.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.FeedBackListBean;
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.FeedbackDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.FeedbackTypeBean;
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.ProcedureListBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.FeedbackReportformBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 反馈模块
 */
public interface FeedbackApi {

    /**
     * 获取反馈记录列表
     */
    @POST("fresh/feedback/app/get")
    Call<RootRespond<List<FeedBackListBean>>> getFeedbackList(@Body RequestBody body);


    /**
     * 获取反馈标签页数量
     */
    @GET("fresh/feedback/tab/count")
    Call<RootRespond<Integer>> getTabCount(@Query("status") Integer status
    );

    /**
     * Creates a feedback record from a body the caller has already encoded; the reply is a string
     * payload.
     */
    @POST("fresh/feedback/add")
    Call<RootRespond<String>> saveFeedback(@Body RequestBody body);

    /**
     * Discards the feedback with the given id, passed as a query parameter.
     */
    @GET("fresh/feedback/app/discard")
    Call<RootRespond<String>> discardFeedback(@Query("id") String id);

    /**
     * 提交反馈记录
     */
    @POST("fresh/feedback/app/submit")
    Call<RootRespond<String>> submitFeedback(@Body RequestBody body);

    /**
     * 确认反馈记录
     */
    @GET("fresh/feedback/app/confirm")
    Call<RootRespond<String>> confirmFeedback(@Query("id") String id,
                                              @Query("confirmStatus") String confirmStatus,
                                              @Query("remark") String remark);

    /**
     * 审核反馈记录-退回
     */
    @POST("fresh/feedback/reject")
    Call<RootRespond<String>> rejectFeedback(@Body RequestBody body);

    /**
     * 审核反馈记录-同意
     */
    @POST("fresh/feedback/audit")
    Call<RootRespond<String>> agreeFeedback(@Body RequestBody body);


    /**
     * 删除反馈记录
     */
    @GET("fresh/feedback/app/cancel")
    Call<RootRespond<String>> deleteFeedback(@Query("id") String id);

    /**
     * 反馈类型
     */
    @GET("lovm/v1/categoryAttribute/findList?attributeCode=FEEDBACKTYPE-FRESH")
    Call<RootRespond<List<FeedbackTypeBean>>> getFeedbackType();

    /**
     * 查看反馈详情
     */
    @GET("fresh/feedback/app/detail")
    Call<RootRespond<FeedbackDetailBean>> getFeedbackDetail(@Query("id") String id);


    /**
     * 流程列表
     */
    @GET("fresh/common/modules/log")
    Call<RootRespond<List<ProcedureListBean>>> getProcedureList(@Query("processId") String processId,
                                                                @Query("formInstanceId") String formInstanceId,
                                                                @Query("type") String type);


    /**
     * 反馈记录
     */
    @GET("fresh/feedback/app/feedback/record")
    Call<RootRespond<FeedbackReportformBean>> record(@Query("productCode") String productCode,
                                                     @Query("dayCount") String dayCount);

}
