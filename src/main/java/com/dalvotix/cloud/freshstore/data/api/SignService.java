package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;
import com.dalvotix.cloud.freshstore.bean.respond.SignInfo;
import com.dalvotix.cloud.freshstore.bean.respond.SignPageBean;
import com.dalvotix.cloud.freshstore.bean.respond.LocationStore;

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
 * Retrofit endpoints of the location sign-in.
 */
public interface SignService {
    /**
     * Uploads the sign-in photo (UpFileUtils).
     */
    @Multipart
    @POST("fresh/sign/upload")
    Call<RootRespond> uploadImage(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * Called by name from CommitSignActivity.
     */
    @POST("fresh/sign/addSignInfo")
    Call<RootRespond<Boolean>> addSignInfo(@Body RequestBody body);

    /**
     * Called by name from SignLocationAct.
     */
    @GET("fresh/sign/getLocationStore")
    Call<RootRespond<List<LocationStore>>> getLocationStore(@Query("latitude") Double latitude, @Query("longitude") Double longitude);

    /**
     * Called by name from SignLocationAct.
     */
    @GET("fresh/sign/getSignInfo")
    Call<RootRespond<SignInfo>> getSignInfo(@Query("month") String month);

    /**
     * Called by name from SignLocationAct.
     */
    @GET("fresh/sign/getSignPage")
    Call<RootRespond<SignPageBean>> getSignPage();
}
