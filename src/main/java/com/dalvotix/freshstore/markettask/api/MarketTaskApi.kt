/*
 * Declares the Retrofit suspend calls for market tasks: a list queried by location, one task's
 * detail by task code, a multipart file upload and a task submit, each returning its payload
 * wrapped in Rsp.
 */
package com.dalvotix.freshstore.markettask.api

import com.dalvotix.freshstore.baseui.bean.Rsp
import com.dalvotix.freshstore.markettask.bean.MarketTaskBean
import com.dalvotix.freshstore.markettask.bean.MarketTaskDetailBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MarketTaskApi {

    @POST("markerExecute/queryByLocation")
    suspend fun getMarketTaskList(@Body requestBody: RequestBody): Rsp<MarketTaskBean>

    @POST("markerExecute/queryByTaskCode")
    suspend fun getMarketTaskDetail(@Query("taskCode") taskCode: String): Rsp<MarketTaskDetailBean?>

    @Multipart
    @POST("common/uploadFile")
    suspend fun imageUpload(@Part file: MultipartBody.Part): Rsp<String>

    @POST("markerExecute/submit")
    suspend fun requestMarketTaskSubmit(@Body requestBody: RequestBody): Rsp<Any?>

}
