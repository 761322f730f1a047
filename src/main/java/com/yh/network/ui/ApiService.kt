/*
 * Declares a Retrofit suspend call that POSTs a body to "shopNet", sends the timestamp and token
 * as headers, and returns an Rsp.
 */
package com.yh.network.ui

import com.yh.network.ui.bean.Rsp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {
    @POST("shopNet")
    suspend fun upload(@Body requestBody: RequestBody, @Header("timestamp") timestamp: Long, @Header("token") token: String): Rsp<Any>
}
