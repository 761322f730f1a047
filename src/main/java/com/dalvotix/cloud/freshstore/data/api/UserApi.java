package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the user account: login, password reset and change, store switch, subscriptions. Calls are
 * built by name through OKHttpRetrofit (see LoginBiz), so the method names are looked up as strings.
 */
public interface UserApi {
    /**
     * Makes the store the current one (as in LoginApi, on getUserUrl).
     */
    @GET("user/choseLocation")
    Call<RootRespond> updateAsCurStore(@Query("locationCode") String locationCode);

    /**
     * The price subscriptions of the store.
     */
    @GET("fresh/user/subscribe")
    Call<RootRespond> getSubscribe(@Query("status") String status, @Query("storeId") String storeId);

    /**
     * Cancels one price subscription.
     */
    @DELETE("fresh/user/subscribe")
    Call<RootRespond> cancelSubscribProductPrice(@Query("subscriptionId") String subscriptionId);

    /**
     * The patterns of network errors that the trade home checks (on getNetExceptionRegexUrl).
     */
    @GET("fresh/user/checkNetExceptionRegex")
    Call<RootRespond<Object>> checkNetExceptionRegex();

    /**
     * The market subscriptions shown on the homes.
     */
    @GET("fresh/user/getSubscribeList")
    Call<RootRespond<Object>> getSubscribeList();

    /**
     * The user's profile for the mine tab.
     */
    @GET("fresh/user/getUserInfo")
    Call<RootRespond<Object>> getUserInfo(@Query("userId") String userId);

    /**
     * Changes the password (old and new password in the body).
     */
    @POST("fresh/user/modifyPassword")
    Call<RootRespond<Object>> modifyPassword(@Body RequestBody body);

    /**
     * Sets a new password after the message code was checked.
     */
    @POST("fresh/user/resetPassword")
    Call<RootRespond<Object>> resetPassword(@Body RequestBody body);

    /**
     * Sends a message code to the phone of a forgotten password.
     */
    @POST("fresh/user/sendMessageCode")
    Call<RootRespond<Object>> sendMessageCode(@Body RequestBody body);

    /**
     * Makes the store the current one for the price publishing (PriceChooseStoreAct passes type "1").
     */
    @GET("user/choseLocation")
    Call<RootRespond<Object>> updateAsCurStore(@Query("locationCode") String locationCode, @Query("type") String type);

    /**
     * Logs in with the user name and the MD5 of the password (UserBasicDto as JSON); the answer is
     * the user with roles and stores, and the session header.
     */
    @POST("fresh/user/userLogin")
    Call<RootRespond<UserRespond>> userLogin(@Body RequestBody body);

    /**
     * Checks the message code of a forgotten password.
     */
    @POST("fresh/user/validForgetPwdMessageCode")
    Call<RootRespond<Object>> validForgetPwdMessageCode(@Body RequestBody body);
}
