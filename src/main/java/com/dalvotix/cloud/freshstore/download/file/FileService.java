/*
 * Retrofit API for fetching a file from a URL given per call. The @Streaming variant reads the
 * body on demand instead of buffering it whole.
 */
package com.dalvotix.cloud.freshstore.download.file;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileService {

    @GET
    Call<ResponseBody> downloadNormalFile(@Url String fileUrl);

    @Streaming
    @GET
    Call<ResponseBody> downloadBigFile(@Url String fileUrl);
}
