/*
 * Converter whose status check parses the text as HttpStatusResponse; when isCodeInvalid is true
 * it throws a CommonApiException built from that response's desc and code.
 */
package com.dalvotix.cloud.freshstore.android.server.common;

import base.library.net.http.CommonApiException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvotix.cloud.freshstore.android.server.model.response.common.HttpStatusResponse;
import com.dalvotix.cloud.freshstore.util.LogUtils;

import okhttp3.ResponseBody;

/**
 * 自定义的GsonResponseBodyConverter
 */
class CustomGsonResponseBodyConverter<T> extends BaseGsonResponseBodyConverter<T> {
	CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		super(gson, adapter);
	}

	@Override
	void handleHttpStauts(ResponseBody value, String responseStr) {
		// Parses the full response a second time, into the status type only; the caller then
		// parses it into T if this method returns without throwing.
		HttpStatusResponse httpStatus = mGson.fromJson(responseStr, HttpStatusResponse.class);
		LogUtils.e(TAG + "是否请求成功：" + httpStatus.isCodeInvalid());
		if (httpStatus.isCodeInvalid()) {
			// Closed before throwing, because the exception skips the base class's try/finally.
			value.close();
			throw new CommonApiException(httpStatus.getDesc(), httpStatus.getCode());
		}
	}
}
