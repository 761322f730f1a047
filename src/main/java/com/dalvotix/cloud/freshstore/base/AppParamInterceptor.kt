/*
 * Rewrites every outgoing OkHttp request so that, when the logged-in user has a token, it carries
 * a JSON content type plus device, app version, source and two token headers, and then forwards it
 * down the chain.
 */
package com.dalvotix.cloud.freshstore.base

import com.yh.base.lib.log.LogUtils
import com.yh.base.lib.utils.StringUtils
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp
import com.dalvotix.freshstore.baseui.utils.AppUtil
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Description: 添加请求头参数拦截器
 */
class AppParamInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var builder = chain.request().newBuilder()
        // A null config or token falls back to an empty string, so the header block below is
        // skipped and the request passes through unchanged.
        var tokenId = GLBaseUIConfig.configLoginUserInfo?.tokenId?:""
        // Logs only whether a token exists, not the token itself.
        LogUtils.i("AppParamInterceptor intercept hasToken=" + tokenId.isNotEmpty())

        val app: FreshStoreApp = FreshStoreApp.getApplication()
        val version = AppUtil.getAppVersionName(app)
        if (!StringUtils.isNullOrEmpty(tokenId)) {

            builder.addHeader("Content-Type", "application/json; charset=UTF-8")
                .addHeader("X-DEVICE", "ANDROID")

            builder.addHeader("X-VERSION", version).addHeader("X-SOURCE", "FRESH")
                .addHeader("X-AUTH-TOKEN", tokenId)
                .addHeader("x-token", tokenId)
        }
        var request = builder.build()
        return chain.proceed(request)
    }
}
