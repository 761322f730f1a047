/*
 * Declares the user-service endpoint that marks the given location code as the current store.
 */
package com.dalvotix.freshstore.login

import com.dalvotix.freshstore.baseui.bean.Rsp

import retrofit2.http.GET
import retrofit2.http.Query

interface LoginApi {

    /**
     * 更新当前所选店铺
     */
    @GET("user/choseLocation")
    suspend fun updateAsCurStore(@Query("locationCode") locationCode: String): Rsp<String>

}
