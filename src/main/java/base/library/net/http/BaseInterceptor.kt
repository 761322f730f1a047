/*
 * Adds JSON content type, device, app version, source, session token and user agent headers to
 * every outgoing OkHttp request. The session token is shared through OKHttpRetrofit.httpSession
 * and loaded lazily from stored strings.
 */
package base.library.net.http

import android.content.Context

import com.dalvotix.freshstore.baseui.utils.AndroidUtil
import com.dalvotix.freshstore.baseui.utils.AppUtil
import com.dalvotix.freshstore.baseui.utils.JavaUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * @Description: 基本拦截器
 */
open class BaseInterceptor(application: Context) : Interceptor {
    private val context: Context = application

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Storage is read only while JavaUtil.isEmpty reports the cached session empty, so later
        // requests reuse it. The same token is then sent under three header names.
        if (JavaUtil.isEmpty(OKHttpRetrofit.httpSession)) {
            OKHttpRetrofit.httpSession = AndroidUtil.readString(context, "HttpSession")
        }

        // The version name is looked up again on every request rather than cached.
        val version: String = AppUtil.getAppVersionName(context)
        return chain.proceed(
                chain.request()
                        .newBuilder()
                        .addHeader("Content-Type", "application/json; charset=UTF-8")
                        .addHeader("X-DEVICE", "ANDROID")
                        .addHeader("X-VERSION", version)
                        .addHeader("X-SOURCE", "FRESH")
                        .addHeader("X-AUTH-TOKEN", OKHttpRetrofit.httpSession)
                        .addHeader("login-token", OKHttpRetrofit.httpSession)
                        .addHeader("x-token", OKHttpRetrofit.httpSession)
                        .addHeader("USER-AGENT", UserAgentUtil.getUserAgent(context))
                        .build())
    }
}
