/*
 * Builds the interceptor for a HeaderType value. The PURCHASE case and every other value both
 * yield a PurchaseHeaderInterceptor bound to the stored context.
 */
package base.library.net.http.header

import android.content.Context

import okhttp3.Interceptor

/**
 * @description 创建哪个拦截器
 */
class HeaderFactory(application: Context) {
    val context: Context = application

    fun getHeader(type: Int): Interceptor {
        var interceptor: Interceptor
        when (type) {
            HeaderType.PURCHASE -> interceptor = PurchaseHeaderInterceptor(context)
            else -> interceptor = PurchaseHeaderInterceptor(context)
        }
        return interceptor
    }
}
