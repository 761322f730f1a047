/*
 * One multipart upload: the caller builds the MultipartBody.Part, including its part name and file
 * name, and gets a String payload back.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IUploadService {
    @Multipart
    @POST("files")
    Call<BaseResponse<String>> uploadPicture(@Part MultipartBody.Part file);
}
