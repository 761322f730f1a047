/*
 * Backs a province/DC dropdown search. Each provinceDCDrop call cancels the request stored in
 * provinceDCDropYHRequest, stores a new one and routes its Rsp into provinceDCDropListData.
 */
package com.dalvotix.freshstore.infotool.territory.viewModel

import com.yh.base.livedata.EventLiveData
import com.dalvotix.freshstore.baseui.bean.Rsp
import com.dalvotix.freshstore.infotool.territory.InfoToolBaseViewModel
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryDCAddressBean

class TerritoryViewModel : InfoToolBaseViewModel() {

    /**
     *  省份/DC 下拉查询的当前请求
     */
    var provinceDCDropYHRequest: YHRequest<List<TerritoryDCAddressBean>, Rsp<List<TerritoryDCAddressBean>>>? = null
    var provinceDCDropListData: EventLiveData<Rsp<List<TerritoryDCAddressBean>>> = EventLiveData()

    /**
     *  按关键字查询省份/DC 下拉列表，新查询前取消上一次请求
     */
    fun provinceDCDrop(searchKey: String?) {
        // Unlike findListCity, there is no empty-key check here, so a null or empty searchKey
        // still sends a request.
        provinceDCDropYHRequest?.cancel()
        provinceDCDropYHRequest = YHRequest<List<TerritoryDCAddressBean>, Rsp<List<TerritoryDCAddressBean>>>(configHttp = {
            mInfoToolApi.provinceDCDrop(searchKey)
        }).flag(6).apply {
            rsp(provinceDCDropListData)
        }
    }
}
