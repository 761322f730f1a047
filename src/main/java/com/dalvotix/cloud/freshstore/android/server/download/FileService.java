/*
 * Retrofit GET endpoints that take a full URL. The @Streaming variant exposes the body as a stream
 * instead of buffering it whole in memory.
 */
package com.dalvotix.cloud.freshstore.android.server.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileService {
    @GET
    Call<ResponseBody> downloadNormalFile(@Url String url);

    @Streaming
    @GET
    Call<ResponseBody> downloadBigFile(@Url String url);

}
