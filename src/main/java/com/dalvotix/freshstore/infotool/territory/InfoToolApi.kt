/*
 * Declares the territory info tool's Retrofit endpoints as suspend functions, each returning its
 * payload wrapped in Rsp. Paths are relative and resolve against the base URL that
 * InfoToolBaseViewModel passes to Https.service.
 */
package com.dalvotix.freshstore.infotool.territory

import com.dalvotix.freshstore.baseui.bean.FileBean
import com.dalvotix.freshstore.baseui.bean.Rsp
import com.dalvotix.freshstore.infotool.territory.bean.CityBean
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean
import com.dalvotix.freshstore.infotool.territory.bean.ProjectBean
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryCityBean
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryDCAddressBean
import com.dalvotix.freshstore.infotool.territory.bean.TerritorySuccessBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface InfoToolApi {
    @GET("common/categoryAttribute/findList")
    suspend fun findList(@Query("attributeCode") code: String): Rsp<MutableList<ProjectBean>>

    @POST("possessionProduct/v1/saveOrUpdate")
    suspend fun saveOrUpdate(@Body body: RequestBody): Rsp<TerritorySuccessBean>

    @GET("common/scmAdminCity/findList")
    suspend fun findListCity(@Query("name") name: String?): Rsp<List<TerritoryCityBean>>

    @GET("common/scmAdminAll/findAllList")
    suspend fun findAllList(): Rsp<List<CityBean>>

    @Multipart
    @POST("file/imageUpload")
    suspend fun imageUpload(
        @Part file: MultipartBody.Part
    ): Rsp<FileBean>

    @GET("possessionProduct/freshorigin/selectProductOriginByBreed")
    suspend fun selectProductOriginByBreed(@Query("productVariety") productVariety: String?): Rsp<Array<String>>

    /**
     * This uses the same path as getDrop, but it sends searchKey and reads the list as
     * TerritoryDCAddressBean rather than PlaceBean.
     */
    @GET("province/report/dc/drop")
    suspend fun provinceDCDrop(@Query("searchKey") searchKey: String?): Rsp<List<TerritoryDCAddressBean>>

    /**清场产品转库区域**/
    @GET("province/report/dc/drop")
    suspend fun getDrop(): Rsp<MutableList<PlaceBean>>

    /**
     * The order number is inserted into the URL path, and Retrofit rejects a null value before
     * sending.
     */
    @DELETE("possessionProduct/{possessionOrderNo}")
    suspend fun delete(@Path("possessionOrderNo")possessionOrderNo: String?): Rsp<String>
}
