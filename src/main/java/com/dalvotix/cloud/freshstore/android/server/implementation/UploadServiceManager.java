/*
 * Singleton client that uploads a picture to UrlDomain.APP_BASE_URL_UPLOAD. uploadPicture wraps a
 * local file as a multipart form part and sends it through the IUploadService proxy. It reports to
 * the listener through a NetCommonCallback keyed by UPLOAD_PICTURE. getInstance runs initByType,
 * which adds the class name to UrlDomain.tag and rebuilds the instance when the name is missing.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.IUploadService;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * desc   : 上传下载
 */

public class UploadServiceManager extends BaseRequest {

    private static volatile UploadServiceManager sInstance = null;
    public static final String UPLOAD_PICTURE = "_uploadPicture";//上传图片

    /**
     * Proxy built when the instance is constructed, so it is replaced together with sInstance.
     */
    IUploadService mService = getImplApi(IUploadService.class);


    public static UploadServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (UploadServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new UploadServiceManager();
                }
            }
        }
        // The first time UrlDomain.tag lacks this class name, the instance is rebuilt before being
        // returned.
        initByType(true);
        return sInstance;
    }

    public static void initByType(boolean isRebootCreate) {
        if (!UrlDomain.tag.contains(UploadServiceManager.class.getName())) {
            UrlDomain.tag = UrlDomain.tag + "," + UploadServiceManager.class.getName();
            if (isRebootCreate) {
                sInstance = new UploadServiceManager();
            }
        }

    }

    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_UPLOAD;
    }

    //上传图片
    public void uploadPicture(OnHttpRequestkListener listener, File file) {
        // OkHttp reads the file when it writes the request, not here. A null file throws before
        // anything is sent.
        RequestBody imgRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field name is file, and the part's filename is the local file's name, e.g.
        // photo.jpg for /sdcard/photo.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), imgRequestBody);

        Call call = mService.uploadPicture(body);
        NetCommonCallback callback = new NetCommonCallback<>(UPLOAD_PICTURE, listener);
        // call is declared as Call, so any non-null call goes to OkHttpInstrumentation.enqueue
        // with the callback.
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }


}
