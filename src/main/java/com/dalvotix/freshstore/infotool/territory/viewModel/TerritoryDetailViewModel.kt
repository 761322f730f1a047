/*
 * Exposes one EventLiveData per territory-detail operation: origin lookup by variety, save or
 * update, delete, the full city list, keyword city search and image upload. Each method builds a
 * YHRequest whose configHttp lambda calls mInfoToolApi, then hands the Rsp to the matching live
 * data through rsp. Callers therefore observe results instead of getting return values. Only the
 * keyword search keeps its request in a field, so each new search can cancel the previous one.
 */
package com.dalvotix.freshstore.infotool.territory.viewModel

import com.yh.base.http.Https
import com.yh.base.lib.utils.StringUtils
import com.yh.base.livedata.EventLiveData
import com.dalvotix.freshstore.baseui.bean.FileBean
import com.dalvotix.freshstore.baseui.bean.Rsp
import com.dalvotix.freshstore.infotool.territory.InfoToolBaseViewModel
import com.dalvotix.freshstore.infotool.territory.bean.CityBean
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryAddRequest
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryCityBean
import com.dalvotix.freshstore.infotool.territory.bean.TerritorySuccessBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TerritoryDetailViewModel : InfoToolBaseViewModel() {
    /**
     * 按品种查询产地
     */
    var productOriginByBreedLiveData: EventLiveData<Rsp<kotlin.Array<String>>> = EventLiveData()
    /**
     * 添加或者更新
     */
    var saveOrUpdateLiveData: EventLiveData<Rsp<TerritorySuccessBean>> = EventLiveData()

    /**
     *  删除
     */
    var deleteLiveData: EventLiveData<Rsp<String>> = EventLiveData()

    var findAllListLiveData: EventLiveData<Rsp<List<CityBean>>> = EventLiveData()

    /**
     *  关键字查询所在地
     */
    var findListCityLiveData: EventLiveData<Rsp<List<TerritoryCityBean>>> = EventLiveData()
    /**
     * Holds the latest keyword search so that the next findListCity call can cancel it. It is the
     * only request this class keeps a reference to.
     */
    private var mYHRequest: YHRequest<List<TerritoryCityBean>, Rsp<List<TerritoryCityBean>>>? = null

    /**
     *  上传图片
     */
    var imageUploadLiveData: EventLiveData<Rsp<FileBean>> = EventLiveData()

    fun selectProductOriginByBreed(productVariety: String?) {
        YHRequest<kotlin.Array<String>, Rsp<kotlin.Array<String>>>(configHttp = {
            mInfoToolApi.selectProductOriginByBreed(productVariety)
        }).flag(2)
                .rsp(productOriginByBreedLiveData)
    }

    fun saveOrUpdate(addRequest: TerritoryAddRequest?) {
        YHRequest<TerritorySuccessBean, Rsp<TerritorySuccessBean>>(configHttp = {
            val data = Https.toPost(addRequest)
            mInfoToolApi.saveOrUpdate(data)
        })
                .flag(2)
                .rsp(saveOrUpdateLiveData)
    }

    fun delete(possessionOrderNo: String?) {
        YHRequest<String, Rsp<String>>(configHttp = {
            mInfoToolApi.delete(possessionOrderNo)
        })
                .flag(2)
                .rsp(deleteLiveData)
    }

    fun findAllList() {
        YHRequest<List<CityBean>, Rsp<List<CityBean>>>(configHttp = {
            mInfoToolApi.findAllList()
        })
                .flag(2)
                .rsp(findAllListLiveData)
    }

    /**
     *  关键字查询所在地，新查询前取消上一次请求
     */
    fun findListCity(name: String?) {
        // The cancel runs before the empty check, so clearing the keyword still stops an in-flight
        // search. mYHRequest then keeps pointing at the cancelled request.
        mYHRequest?.cancel(true)
        // Null or empty input sends no request and posts nothing. For example, typing "Bei" and
        // then clearing it to "" cancels the "Bei" search, and findListCityLiveData gets no new
        // value.
        if (StringUtils.isNullOrEmpty(name)) {
            return
        }
        mYHRequest = YHRequest<List<TerritoryCityBean>, Rsp<List<TerritoryCityBean>>>(configHttp = {
            mInfoToolApi.findListCity(name)
        }).flag(6)
        mYHRequest?.rsp(findListCityLiveData)
    }

    /**
     *  图片上传
     */
    fun imageUpload(file: File) {
        // The file is wrapped as a multipart part under the form field "file", with its own name
        // as the filename and multipart/form-data as the media type.
        YHRequest<FileBean, Rsp<FileBean>>(configHttp = {
            val fileBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val multipartBody = MultipartBody.Part.createFormData("file", file.name, fileBody)
            mInfoToolApi.imageUpload(multipartBody)
        })
                .flag(Int.MIN_VALUE)
                .rsp(imageUploadLiveData)
    }
}
