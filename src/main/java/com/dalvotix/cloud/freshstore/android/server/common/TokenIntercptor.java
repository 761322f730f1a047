/*
 * OkHttp interceptor that attaches a stored token to each outgoing request. Type 1 reads the login
 * token from SpManager, and any other type reads the general token. A non-empty token is sent
 * under two headers; with no token, the request goes out unchanged.
 */
package com.dalvotix.cloud.freshstore.android.server.common;

import android.text.TextUtils;

import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.SpManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenIntercptor implements Interceptor {
    private static final String TAG = "===" + TokenIntercptor.class.getSimpleName() + "===";
    private static final String LOGIN_TOKEN = AppConstant.SP_SAVE_TOKEN;
    /**
     * Starts at 0, which the no-argument constructor keeps, so that path uses getToken.
     */
    private int type = 0;

    public TokenIntercptor(int type) {
        this.type = type;
    }

    TokenIntercptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String token = "";
        if (type == 1) {
            token = SpManager.getInstance().getLoginToken();
        }else {
            token = SpManager.getInstance().getToken();
        }
        // Null and empty tokens are treated the same: no header is added.
        if (!TextUtils.isEmpty(token)) {
            LogUtils.e(TAG + LOGIN_TOKEN + "不为null");
            // header() replaces any value already present under the same name rather than adding a
            // second one; the same token goes under the login-token name and X-AUTH-TOKEN.
            Request request = originalRequest.newBuilder()
                  .header(LOGIN_TOKEN, token)
                    .header("X-AUTH-TOKEN", token)
                    .build();
            return chain.proceed(request);
        }
        LogUtils.e(TAG + LOGIN_TOKEN + "为null");
        return chain.proceed(originalRequest);
    }
}
