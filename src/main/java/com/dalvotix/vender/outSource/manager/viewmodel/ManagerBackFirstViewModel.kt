/*
 * Holds two data requests for a screen: each method starts a YHRequest and runs it into its own
 * EventLiveData, which the UI observes for the result.
 */
package com.dalvotix.vender.outSource.manager.viewmodel

import com.yh.base.BaseViewModel
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.outSource.promoter.bean.PromoterBackRequestDetailBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

class ManagerBackFirstViewModel : ManagerBaseViewModel() {


    var promoterRosterLiveData: EventLiveData<PromoterInfoBean> = EventLiveData()

    //营销账号信息
    fun getPromoterRosterInfo(externalPromoterCode: String) {
        // The result arrives only through promoterRosterLiveData, so observers must be attached to
        // that field before or while this runs.
        YHRequest { service.getPromoterRosterInfo(externalPromoterCode) }.flag(2)
                .run(promoterRosterLiveData)
    }


    var promoterBackDetailLiveData: EventLiveData<PromoterBackRequestDetailBean> = EventLiveData()

    //营销退工申请详情
    fun getPromoterQuitApplyDetail(quitApplyOrder: String) {
        YHRequest { service.getPromoterQuitApplyDetail(quitApplyOrder) }.flag(2)
                .run(promoterBackDetailLiveData)
    }


}
