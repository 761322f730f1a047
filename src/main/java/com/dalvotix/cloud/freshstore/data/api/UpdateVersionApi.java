package com.dalvotix.cloud.freshstore.data.api;

import com.dalvotix.cloud.freshstore.bean.model.VersionModel;


import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint of the version check on getupdateUrl.
 */
public interface UpdateVersionApi {
    /**
     * The newest version of the app and whether it must be installed.
     */
    @GET("version/check")
    Call<VersionModel> getVersion(@Query("appType") int appType, @Query("versionName") String versionName, @Query("platform") int platform);
}
