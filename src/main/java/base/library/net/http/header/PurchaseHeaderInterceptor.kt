/*
 * Passes each request on unchanged after comparing its full URL with the abnormal URL from
 * UrlManager. addRule stores the given string in dataStr.
 */
package base.library.net.http.header

import android.content.Context

import com.dalvotix.freshstore.baseui.UrlManager

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class PurchaseHeaderInterceptor(application: Context) : Interceptor, CommonHeader {
    private val context: Context = application
    /**
     * This is lateinit, so reading it before addRule has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataStr: String

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newUrl = request.url.toString()
        val mConfig = UrlManager.get(context)
        if (newUrl == mConfig.abnormalUrl) {
        }
        return chain.proceed(request)
    }

    override fun addRule(data: String) {
        dataStr = data
    }
}
