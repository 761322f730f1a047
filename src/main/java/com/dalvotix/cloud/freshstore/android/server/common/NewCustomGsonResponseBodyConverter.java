/*
 * Converter whose status check parses the text as HttpStatus; when isCodeInvalid is true it throws
 * a BaseApiException built from that status's message and code.
 */
package com.dalvotix.cloud.freshstore.android.server.common;

import base.library.net.http.BaseApiException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvotix.cloud.freshstore.android.server.model.response.common.HttpStatus;
import com.dalvotix.cloud.freshstore.util.LogUtils;

import okhttp3.ResponseBody;

/**
 * 新的自定义的GsonResponseBodyConverter
 */

public class NewCustomGsonResponseBodyConverter<T> extends BaseGsonResponseBodyConverter<T> {

    public NewCustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        super(gson, adapter);
    }

    @Override
    void handleHttpStauts(ResponseBody value, String responseStr) {
        // The status type is read from the same text that is later parsed into T; the body is
        // closed before the throw because the base class's finally block is never reached.
        HttpStatus httpStatus = mGson.fromJson(responseStr, HttpStatus.class);
        LogUtils.e(TAG + "是否请求成功：" + httpStatus.isCodeInvalid());
        if (httpStatus.isCodeInvalid()) {
            value.close();
            throw new BaseApiException(httpStatus.getMessage(), httpStatus.getCode());
        }
    }
}
