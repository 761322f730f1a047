package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of store and trade notices.
 */
public interface NoticeApi {
    /**
     * The notices of the store home.
     */
    @GET("fresh/notice/list")
    Call<RootRespond<List<NoticeRespond>>> getNoticeList();

    /**
     * Called by name from PublishNoticeAct.
     */
    @POST("fresh/notice/addTradeNotice")
    Call<RootRespond<Object>> addTradeNotice(@Body RequestBody body);

    /**
     * Called by name from NoticeListAct, TradeNoticeListAct.
     */
    @GET("fresh/notice/requestNoticeList")
    Call<RootRespond<List<NoticeRespond>>> requestNoticeList(@Query("p0") String p0, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);
}
