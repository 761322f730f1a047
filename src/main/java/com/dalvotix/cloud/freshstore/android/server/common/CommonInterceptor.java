/*
 * Builds a copy of every outgoing request with the deviceType and appVersion headers set and
 * passes it on down the chain.
 */
package com.dalvotix.cloud.freshstore.android.server.common;

import com.dalvotix.cloud.freshstore.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common headers of the merchant-system requests: the device type (AppConstant.DEVICE_TYPE,
 * "1" for Android) and the app version.
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value of the same name already on the request, so each header is
        // sent only once.
        Request request = chain.request().newBuilder()
                .header("deviceType", AppConstant.DEVICE_TYPE)
                .header("appVersion", BuildConfig.VERSION_NAME)
                .build();
        return chain.proceed(request);
    }
}
