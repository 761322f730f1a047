/*
 * Loads the data that the first page of a promoter resignation form needs: the promoter's roster
 * info by external code, and an existing quit-application detail by order number. Each fetch wraps
 * a service call in YHRequest and hands its own EventLiveData to run.
 */
package com.dalvotix.vender.outSource.promoter.viewModel

import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.outSource.promoter.bean.PromoterBackRequestDetailBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

class PromoterBackFirstViewModel : PromoterBaseViewModel(){

    ///离职申请第一页数据：获取推手基本信息
    var promoterRosterLiveData = EventLiveData<PromoterInfoBean>()
    fun getPromoterRosterInfo(externalPromoterCode: String){
        YHRequest { service.getPromoterRosterInfo(externalPromoterCode) }
            .flag(2)
            .run(promoterRosterLiveData)
    }

    //获取离职申请单详情
    var promoterBackDetailLiveData = EventLiveData<PromoterBackRequestDetailBean>()
    /**
     * This is the same call and flag as in PromoterBackRequestDetailViewModel, but results land in
     * this class's own field, separate from promoterRosterLiveData.
     */
    fun getPromoterQuitApplyDetail(quitApplyOrder: String){
        YHRequest { service.getPromoterQuitApplyDetail(quitApplyOrder) }
            .flag(2)
            .run(promoterBackDetailLiveData)
    }


}
