/*
 * No-op implementation of every callback in OnHttpRequestkListener, so a subclass can override
 * only the callbacks it needs.
 */
package com.dalvotix.cloud.freshstore.android.server.common;

import base.library.net.http.listener.OnHttpRequestkListener;

/**
 * 网络请求返回结果回调的默认实现
 */

public class OnHttpRequestDelegate implements OnHttpRequestkListener {
    @Override
    public void onResponse(Object response, String method) {

    }

    @Override
    public void onErrorResponse(String method, String msg) {

    }

    @Override
    public void onResponseServerError(Object response, String errorMsg) {

    }

    @Override
    public void onProgressDialog(boolean isShow, String progressMessage) {

    }

    @Override
    public void onTokenExpried(Object response, String errorMsg) {

    }
}
