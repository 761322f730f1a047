/*
 * Uploads a local file as a multipart request through Retrofit, then reports the parsed result
 * through an AppDataCallBack. Each method builds a no-cache Retrofit client for the app's base
 * URL, then sends a part named "file" together with a fixed description part. A reply whose
 * envelope code is 200000 has its payload converted to JSON and parsed with Gson: into one
 * UploadFileRespond for the goods upload, or into a list of them for the sign upload. An empty
 * body, any other code, a null parse result or a network failure each calls onError, which carries
 * no detail.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;

import base.library.bean.respond.RootRespond;
import base.library.net.http.callback.NetCommonCallback;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yh.base.http.CacheMode;
import com.yh.base.http.Https;
import com.dalvotix.cloud.freshstore.bean.respond.UploadFileRespond;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.data.api.SignService;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UpFileUtils {

    /**
     * 上传图片
     *
     * @param fileType 文件类型
     * @param file     文件
     * @param callBack 请求返回数据
     */
    public static void upFile(Context mContext, String fileType, File file, AppDataCallBack callBack) {
        // Built per call from the context's current base URL, with caching turned off for the
        // upload.
        Retrofit retrofit = Https.retrofit(UrlManager.get(mContext).getBaseUrl(), CacheMode.NoCache);

        // The request body streams the file's bytes and is labelled multipart/form-data.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        //把上传的文件打包放到 MultipartBody.Part集合中
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // A constant description string is sent as its own part with every upload.
        RequestBody descriptionFile = RequestBody.create(MediaType.parse("multipart/form-data"), "这是填写文件描述");

        // fileType is the first argument to uploadImage; the request's HTTP shape is defined by
        // GoodsApi.
        Call<RootRespond> call = retrofit.create(GoodsApi.class).uploadImage(fileType, descriptionFile, filePart);
        NetCommonCallback<RootRespond> netCommonCallback = new NetCommonCallback<RootRespond>() {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                if (response.body() != null) {
                    RootRespond rootRespond = response.body();
                    // 200000 is the only code treated as success; any other code goes to onError.
                    if (rootRespond != null && rootRespond.getCode() == 200000) {
                        // The payload is converted back to JSON text so Gson can parse it into the
                        // typed response class.
                        String detailDataString = JsonUtil.toJSONString(rootRespond.getResponse());
                        Gson gson = new Gson();
                        UploadFileRespond reportAtypismRespond = gson.fromJson(detailDataString, UploadFileRespond.class);
                        // A null result from Gson counts as failure rather than being passed on.
                        if (reportAtypismRespond != null) {
                            callBack.respondModel(reportAtypismRespond);
                        } else {
                            callBack.onError();
                        }
                    } else {
                        callBack.onError();
                    }
                } else {
                    callBack.onError();
                }
            }

            @Override
            public void onFailure(Call<RootRespond> call, Throwable throwable) {
                // The failure's Throwable is dropped; the caller only learns that the upload
                // failed.
                callBack.onError();
            }
        };
        // The request is queued through OkHttpInstrumentation.enqueue with the same callback.
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue((Call) call, netCommonCallback);
        } else {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * sign上传图片
     *
     * @param file     文件
     * @param callBack 请求返回数据
     */
    public static void upFileSignLocation(Context mContext, File file, AppDataCallBack callBack) {
        // Same flow as upFile, but through SignService and without a file type argument.
        Retrofit retrofit = Https.retrofit(UrlManager.get(mContext).getBaseUrl(), CacheMode.NoCache);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        //把上传的文件打包放到 MultipartBody.Part集合中
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RequestBody descriptionFile = RequestBody.create(MediaType.parse("multipart/form-data"), "这是填写文件描述");

        Call<RootRespond> call = retrofit.create(SignService.class).uploadImage(descriptionFile, filePart);
        NetCommonCallback<RootRespond> netCommonCallback = new NetCommonCallback<RootRespond>() {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                if (response.body() != null) {
                    RootRespond rootRespond = response.body();
                    if (rootRespond != null && rootRespond.getCode() == 200000) {
                        String detailDataString = JsonUtil.toJSONString(rootRespond.getResponse());
                        Gson gson = new Gson();
                        // The TypeToken keeps the list's element type at runtime, which generic
                        // erasure would otherwise lose, so Gson builds UploadFileRespond elements.
                        List<UploadFileRespond> reportModelRespond = gson.fromJson(detailDataString, new TypeToken<List<UploadFileRespond>>() {
                        }.getType());
                        // An empty list is not null, so it still reaches respondModel as a
                        // success.
                        if (reportModelRespond != null) {
                            callBack.respondModel(reportModelRespond);
                        } else {
                            callBack.onError();
                        }
                    } else {
                        callBack.onError();
                    }
                } else {
                    callBack.onError();
                }
            }

            @Override
            public void onFailure(Call<RootRespond> call, Throwable throwable) {
                callBack.onError();
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue((Call) call, netCommonCallback);
        } else {
            call.enqueue(netCommonCallback);
        }
    }

}
