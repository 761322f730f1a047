/*
 * Runs the promoter registration checks: identity verification by phone and store code, and
 * requesting a verification code for a phone, each handing the whole response wrapper to its own
 * live data.
 */
package com.dalvotix.vender.outSource.promoter.viewModel

import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.promoter.bean.PromoterEmptyBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterVerifyCodeBean

/**
 * 作用：注册
 */
class PromoterRegisterViewModel:PromoterBaseViewModel() {

    val promoterVerifyIdentityLiveData: EventLiveData<Rsp<PromoterEmptyBean>> = EventLiveData()
    val verifyCodeLiveData: EventLiveData<Rsp<PromoterVerifyCodeBean>> = EventLiveData()

    /**
     * 推广员身份验证接口
     */
    fun promoterVerifyIdentity( phone: String,storeCode: String) {
        // flag(2) is the value the commodity view model in this package calls the loading-dialog
        // bit.
        YHRequest { service.promoterVerifyIdentity(phone, storeCode) }.flag(2).rsp(promoterVerifyIdentityLiveData)
    }

    /**
     * 获取验证码接口
     */
    fun getVerifyCode( phone: String) {
        YHRequest { service.getVerifyCode(phone) }.flag(2).rsp(verifyCodeLiveData)
    }

}
