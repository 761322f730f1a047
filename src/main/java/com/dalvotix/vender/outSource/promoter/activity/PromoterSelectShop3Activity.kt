/*
 * Shop picker that looks up locations by keyword and maps each one to a PromoterCommon of location
 * code and full organisation name. The request ignores pageNo and pageSize. Loading more is off
 * through both the refresh layout and isEnableLoad, so one response fills the list.
 */
package com.dalvotix.vender.outSource.promoter.activity

import com.yh.base.http.Https
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.baseUI.utils.UrlUtil
import com.dalvotix.vender.outSource.PromoterApi
import com.dalvotix.vender.outSource.manager.activity.BaseSearchActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterCommon
import com.dalvotix.vender.outSource.promoter.bean.SimpleLocationInfo

class PromoterSelectShop3Activity : BaseSearchActivity<List<SimpleLocationInfo>>() {

    /**
     * Built on first use, against the base URL returned by UrlUtil.getYHDosUpLoadUrl rather than
     * the shared service.
     */
    private val service: PromoterApi by lazy {
        Https.service(UrlUtil.getYHDosUpLoadUrl(), PromoterApi::class.java)
    }

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("门店")
        mViewBinding.refresh.setEnableLoadMore(false)
    }


    override suspend fun doRequest(pageNo: Int, pageSize: Int, keyWord: String?): Rsp<List<SimpleLocationInfo>> {
        // A null keyword is sent as an empty string.
        return service.getLocationInfoByConditionYHDOS(keyWord ?: "")
    }

    override fun isEnableLoad(): Boolean {
        return false
    }


    /**
     * A null result gives a default Page; otherwise pageSize and totalNum both equal the list
     * size, with pageNo 1.
     */
    override fun onResponse(result: List<SimpleLocationInfo>?): Page<PromoterCommon> {
        val page = Page<PromoterCommon>()
        if (result != null) {
            page.pageSize = result.size
            page.pageNo = 1
            page.totalNum = result.size
            val list = mutableListOf<PromoterCommon>()
            result.forEach {
                list.add(PromoterCommon(it.locationCode, it.orgFullName))
            }
            page.result = list
        }
        return page
    }
}
