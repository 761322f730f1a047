/*
 * Retrofit calls for notifications seen from two sides. Company notifications are listed, viewed,
 * published and searched, while shop notifications are listed, viewed, receipted and answered with
 * feedback. List and search calls on both sides share the NotificationList payload, and details
 * use separate types. The purchase organisation and group lookups return PurchaseVo lists.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.notification.NotificationDetailCom;
import com.dalvotix.cloud.freshstore.android.server.model.response.notification.NotificationDetailStore;
import com.dalvotix.cloud.freshstore.android.server.model.response.notification.NotificationList;
import com.dalvotix.cloud.freshstore.android.server.model.response.notification.PurchaseVo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NotificationCommonImpl {
    /**
     * The receipt flag travels as a query value beside page and size:
     * getComNotificationList(false, 1, 10) requests
     * company/notifications?receipt=false&page=1&size=10.
     */
    @GET("company/notifications")
    Call<CommonResponseModel<NotificationList>> getComNotificationList(@Query("receipt") boolean receipt,
                                                                       @Query("page") int pageNumber,
                                                                       @Query("size") int pageSize);

    @GET("shop/notifications")
    Call<CommonResponseModel<NotificationList>> getShopNotificationList(@Query("receipt") boolean receipt,
                                                                        @Query("page") int pageNumber,
                                                                        @Query("size") int pageSize);

    /**
     * Ids are longs in the path, and detail paths use singular notification, unlike the plural
     * list paths.
     */
    @GET("company/notification/{notification_id}")
    Call<CommonResponseModel<NotificationDetailCom>> getComNotificationDetailById(@Path("notification_id") long id);

    @GET("shop/notification/{notification_id}")
    Call<CommonResponseModel<NotificationDetailStore>> getShopNotificationDetailById(@Path("notification_id") long id);

    @POST("shop/notification/{notification_id}/receipt")
    Call<CommonResponseModel> receiptShopNotification(@Path("notification_id") long id);

    /**
     * This PUT and the POST below share the same path, and both take the feedback count as a
     * String path segment, so the caller formats the number.
     */
    @PUT("shop/notification/{notification_id}/feedback/{feedback_count}")
    Call<CommonResponseModel> updateShopNotification(@Path("notification_id") long id,
                                                     @Path("feedback_count") String numb);

    @POST("shop/notification/{notification_id}/feedback/{feedback_count}")
    Call<CommonResponseModel> sendFeedbackByShop(@Path("notification_id") long id,
                                                 @Path("feedback_count") String numb);

    @GET("mine/purchaseorgs")
    Call<CommonResponseModel<List<PurchaseVo>>> getPurchaseOrgs();

    @GET("mine/purchasegroups")
    Call<CommonResponseModel<List<PurchaseVo>>> getPurchaseGroups();

    /**
     * The notification to publish is a caller-built body posted to the versioned v1 path.
     */
    @POST("company/notification/v1")
    Call<CommonResponseModel> publicNotification(@Body RequestBody body);

    /**
     * Each map entry becomes one query parameter. Retrofit throws when a key or value is null, so
     * unused filters must be left out of the map.
     */
    @GET("shop/notifications/fuzzy")
    Call<CommonResponseModel<NotificationList>> notificationShopSearch(@QueryMap Map<String, Object> params);

    @GET("company/notifications/fuzzy")
    Call<CommonResponseModel<NotificationList>> notificationComSearch(@QueryMap Map<String, Object> params);

}
