package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.bean.FeedBack;
import com.dalvotix.cloud.freshstore.bean.FeedBackDetail;
import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;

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
 * Retrofit endpoints of the abnormal-goods feedback and the app feedback, plus the file uploads of the web screens.
 */
public interface ExceptionFeedbackApi {
    /**
     * Uploads a photo of an abnormal-goods feedback.
     */
    @Multipart
    @POST("fresh/feedback/upload")
    Call<RootRespond> uploadFile(@Part("sid") RequestBody sid, @Part MultipartBody.Part file);

    /**
     * Uploads an image of the negotiation web page (getSupplierUploadUrl).
     */
    @Multipart
    @POST("file/upload")
    Call<RootRespond> uploadImageFile(@Part MultipartBody.Part file, @Query("system") String system);

    /**
     * Uploads an image of the stack management page (getModularUrl).
     */
    @Multipart
    @POST("file/upload")
    Call<RootRespond> uploadStackManageFile(@Part MultipartBody.Part file);

    /**
     * Uploads an image of a market-price page (getMarketInfo).
     */
    @Multipart
    @POST("file/upload")
    Call<RootRespond> uploadMarketImageFile(@Part MultipartBody.Part file);

    /**
     * Called by name from FreshExcptionPresenter.
     */
    @POST("fresh/feedback/addAbnormal")
    Call<RootRespond<Object>> addAbnormal(@Body RequestBody body);

    /**
     * Called by name from FreshExcptionPresenter.
     */
    @POST("fresh/feedback/addFeedback")
    Call<RootRespond<Object>> addFeedback(@Body RequestBody body);

    /**
     * Called by name from FeedBackDetailActivity.
     */
    @GET("fresh/feedback/getFeedBackItemReplyList")
    Call<RootRespond<List<FeedBackDetail>>> getFeedBackItemReplyList(@Query("feedbackId") String feedbackId, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);

    /**
     * Called by name from FeedBackListActivity.
     */
    @GET("fresh/feedback/getFeedBackList")
    Call<RootRespond<List<FeedBack>>> getFeedBackList(@Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);

    /**
     * Called by name from FreshExcptionCommitAct.
     */
    @GET("fresh/feedback/getFeedBackTypeList")
    Call<RootRespond<Object>> getFeedBackTypeList();

    /**
     * Called by name from AbnormaDetailsPresenter, FreshExcptionPresenter.
     */
    @GET("fresh/feedback/getFeedbackDetail")
    Call<RootRespond<ExceptionFeedbackDto>> getFeedbackDetail(@Query("feedbackId") String feedbackId);

    /**
     * Called by name from AbnormalListPresenter.
     */
    @GET("fresh/feedback/getFeedbackList")
    Call<RootRespond<List<ExceptionFeedbackDto>>> getFeedbackList(@Query("page") String page, @Query("size") String size);

    /**
     * Called by name from FeedBackRecordAct.
     */
    @GET("fresh/feedback/getFeedbackListNew")
    Call<RootRespond<List<ExceptionFeedbackDto>>> getFeedbackListNew(@Query("replyType") String replyType, @Query("lastReplyBeanId") String lastReplyBeanId, @Query("curProductCode") String curProductCode, @Query("pageSize") String pageSize, @Query("groupId") String groupId);

    /**
     * Called by name from StoreHomeFragment, StoreHomeNewFragment, TradeHomeFragment.
     */
    @GET("fresh/feedback/nuReadCount")
    Call<RootRespond<Object>> nuReadCount(@Query("p0") String p0);

    /**
     * Called by name from ReplyFeedBackActivity.
     */
    @POST("fresh/feedback/postFeedBackReply")
    Call<RootRespond<Object>> postFeedBackReply(@Body RequestBody body);

    /**
     * Called by name from AbnormaDetailsPresenter.
     */
    @POST("fresh/feedback/replyContent")
    Call<RootRespond<Object>> replyContent(@Body RequestBody body);

    /**
     * Called by name from AbnormaDetailsPresenter.
     */
    @POST("fresh/feedback/updateSatisfyStatus")
    Call<RootRespond<Object>> updateSatisfyStatus(@Body RequestBody body);
}
