/*
 * Posts a caller-built StockAllotListRequestParam through service.getAllotList unchanged and hands
 * the resulting page to allotListLiveData, with no paging or filter values filled in here.
 */
package com.dalvotix.freshstore.store.viewmodel

import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.freshstore.baseui.bean.Page
import com.dalvotix.freshstore.store.bean.StockAllotListInfoBean
import com.dalvotix.freshstore.store.bean.StockAllotListRequestParam

class StockViewModel : StockBaseViewModel() {
    var allotListLiveData = EventLiveData<Page<StockAllotListInfoBean>>()//出库列表

    fun getAllotList(param: StockAllotListRequestParam) {
        YHRequest {
            service.getAllotList(Https.toPost(param))
        }.run(allotListLiveData)
    }
}
