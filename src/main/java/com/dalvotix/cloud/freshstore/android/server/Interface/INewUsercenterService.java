/*
 * Declares the user-center calls for sign-in, account data, avatar upload, SMS code, password
 * reset and change, device token and store switching. Retrofit generates the implementation, and
 * each method returns an unsent Call that does nothing until execute or enqueue runs it. Only
 * login and updateAvatar type their payload. The other calls return a raw BaseResponse, so callers
 * read its data without a type.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.BaseResponse;
import com.dalvotix.cloud.freshstore.android.server.model.response.user.Login;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface INewUsercenterService {

    // 登录
    @POST("app/login")
    Call<BaseResponse<Login>> login(@Body RequestBody body);

    // 获取用户信息
    @GET("users")
    Call<BaseResponse> userInfo(@Query("businessType") String businessType);

    // 上传头像图片
    @Multipart
    @POST("users/avatar")
    Call<BaseResponse<String>> updateAvatar(@Part MultipartBody.Part file);

    // 获取验证码
    @POST("sms_code")
    Call<BaseResponse> sendVerCode(@Body RequestBody body);

    // 忘记密码重置
    @POST("users/get_back")
    Call<BaseResponse> forgetPassword(@Body RequestBody body);

    // 修改密码
    @PUT("users/password")
    Call<BaseResponse> modifyPassword(@Body RequestBody body);

    // 更新设备码
    @PUT("users/token")
    Call<BaseResponse> setDeviceToken(@Body RequestBody body);

    // 切换门店
    @PUT("users/shops/{shopCode}")
    Call<BaseResponse> switchStore(@Path("shopCode") String shopCode);
}
