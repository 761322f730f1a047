/*
 * Builds paged list requests for shops or promoters from one shared RequestPromoterApply and sends
 * both kinds of result into the same promoterApplyLiveData. setShopCodeOrName can change the shop
 * filter between calls. Each fetch first calls clearRequest, then writes the page and its own
 * filter into the shared object before posting it, so fields set by an earlier call stay in the
 * body unless overwritten.
 */
package com.dalvotix.vender.outSource.promoter.viewModel

import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean
import com.dalvotix.vender.outSource.promoter.bean.RequestPromoterApply

class PromoterSelectShopViewModel : PromoterBaseViewModel() {
    private var mRequestPromoterApply = RequestPromoterApply()

    var promoterApplyLiveData = EventLiveData<Page<PromoterApplyBean>>()

    fun setShopCodeOrName(shopCodeOrName: String) {
        mRequestPromoterApply.shopCodeOrName = shopCodeOrName
    }

    /*
         * 获取门店列表
         * */
    fun getPromoterShopList(page: Int, shopCodeOrName: String,isShowDialog :Boolean = false,isShowError : Boolean = false) {
        clearRequest()
        // Flag bits: isShowDialog gives 2 and isShowError gives 4, OR-ed together, so both true
        // yields 6 and both false yields 0.
        var flag = if (isShowDialog) 2 else 0
        flag = flag.or(if (isShowError) 4 else 0)
        mRequestPromoterApply.page = page
        mRequestPromoterApply.shopCodeOrName = shopCodeOrName
        YHRequest { service.getPromoterShopApplyList(Https.toPost(mRequestPromoterApply)) }
            .flag(flag).scope(coroutineScope).run(promoterApplyLiveData)
    }

    /**
     * 获取促销员列表
     */
    fun getPromoterNameList(page: Int, promoterCodeOrName: String,isShowDialog :Boolean = false,isShowError : Boolean = false) {
        clearRequest()
        var flag = if (isShowDialog) 2 else 0
        flag = flag.or(if (isShowError) 4 else 0)
        mRequestPromoterApply.page = page
        // Only promoterCodeOrName is set here, so a shopCodeOrName from setShopCodeOrName or an
        // earlier shop search is still sent.
        mRequestPromoterApply.promoterCodeOrName = promoterCodeOrName
        YHRequest { service.getPromoterApplyList(Https.toPost(mRequestPromoterApply)) }
            .flag(flag).scope(coroutineScope).run(promoterApplyLiveData)
    }
}
