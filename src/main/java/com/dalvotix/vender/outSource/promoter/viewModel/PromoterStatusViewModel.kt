/*
 * Sends three calls keyed by an apply order number, all with flag 6, the value
 * PromoterSelectShopViewModel builds when both isShowDialog and isShowError are true. All three
 * deliver their response to the single processLogLiveData, so an observer cannot tell which call
 * produced a value.
 */
package com.dalvotix.vender.outSource.promoter.viewModel

import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.promoter.bean.PromoterStatusProcessDetailBean

class PromoterStatusViewModel : PromoterBaseViewModel() {

    var processLogLiveData = EventLiveData<Rsp<PromoterStatusProcessDetailBean>>()

    fun promoterStatusProcess(applyOrderNo :String){
        YHRequest { service.promoterProcessLog(applyOrderNo) }
                .flag(6)
                .rsp(processLogLiveData)
    }

    fun promoterModifyApplyOrder(applyOrderNo: String){
        YHRequest { service.promoterModifyApplyOrder(applyOrderNo) }
            .flag(6)
            .rsp(processLogLiveData)
    }

    fun promoterQuitApplyOrder(applyOrderNo: String){
        YHRequest { service.promoterQuitApplyOrder(applyOrderNo) }
            .flag(6)
            .rsp(processLogLiveData)
    }
}
