/*
 * Message center calls: one fetches the message counts for each type, and the other marks one type
 * read by its type code.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.BaseResponse;
import com.dalvotix.cloud.freshstore.android.server.model.response.message.MsgCounts;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The type code is a path segment, and Retrofit URL-encodes it. The read mark returns an untyped
 * BaseResponse.
 */
public interface INewMessageCenterService {

    /**
     * 我的消息类型列表
     *
     * @return BaseResponse
     */
    @GET("notifications/collections")
    Call<BaseResponse<List<MsgCounts>>> msgCollections();

    /**
     * 标记消息已读
     *
     * @return BaseResponse
     */
    @PUT("notifications/{notificationTypeCode}")
    Call<BaseResponse> msgRead(@Path("notificationTypeCode") String notificationTypeCode);

}
