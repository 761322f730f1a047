/*
 * Declares the Retrofit endpoints for the collection screen: fetch collected items for a tag with
 * paging, list the user's collection tags, add a tag from a request body, and delete a tag by id.
 * Each call is a suspend function, so callers run it inside a coroutine and get the reply wrapped
 * in Rsp.
 */
package com.dalvotix.freshstore.mine

import com.dalvotix.freshstore.baseui.bean.Rsp
import com.dalvotix.freshstore.baseui.bean.collect.CollectTagRespond
import com.dalvotix.cloud.freshstore.bean.respond.collect.CollectRespond
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MineApi {

    /**
     * 获取收藏列表
     */
    @GET("fresh/addapter/getApterList")
    suspend fun getCollectList(
        @Query("tagId") tagId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Rsp<List<CollectRespond>>

    /**
     * 获取收藏标签
     */
    @GET("fresh/usertag")
    suspend fun getCollectTagList(): Rsp<List<CollectTagRespond>>

    /**
     * 新增收藏标签
     */
    @POST("fresh/usertag/addtag")
    suspend fun createCollectTag(@Body requestBody: RequestBody): Rsp<Any>

    /**
     * 删除收藏标签
     */
    @DELETE("fresh/usertag/{collectTagId}")
    suspend fun deleteCollectTag(@Path("collectTagId") collectTagId: String): Rsp<Any>

}
