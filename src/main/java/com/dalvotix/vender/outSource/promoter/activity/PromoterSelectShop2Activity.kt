/*
 * Shop picker built on BaseSearchActivity. doRequest posts the keyword, the type "shop" and the
 * logged-in vender code. onResponse turns the returned AuthorityItem list into one page of
 * PromoterCommon code and name pairs. Load-more is turned off because the whole result arrives at
 * once.
 */
package com.dalvotix.vender.outSource.promoter.activity

import com.yh.base.http.Https
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.manager.activity.BaseSearchActivity
import com.dalvotix.vender.outSource.promoter.bean.AuthorityItem
import com.dalvotix.vender.outSource.promoter.bean.PromoterCommon
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBaseViewModel

class PromoterSelectShop2Activity : BaseSearchActivity<List<AuthorityItem>>() {

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("门店")
        mViewBinding.refresh.setEnableLoadMore(false)
    }


    override suspend fun doRequest(pageNo: Int, pageSize: Int, keyWord: String?): Rsp<List<AuthorityItem>> {
        // Null when there is no login info; the null is still put in the posted map.
        val venderCode = GLBaseUIConfig.configLoginUserInfo?.venderCode
        return PromoterBaseViewModel.service.getAuthorityInfoByCondition(Https.toPost(mapOf<String, String?>("type" to "shop","venderCode" to venderCode,"keyword" to keyWord)))
    }

    /**
     * A null result gives a Page with its default values. Otherwise 7 items give pageNo 1,
     * pageSize 7 and totalNum 7.
     */
    override fun onResponse(result: List<AuthorityItem>?): Page<PromoterCommon> {
        val page = Page<PromoterCommon>()
        if (result != null) {
            page.pageSize = result.size
            page.pageNo = 1
            page.totalNum = result.size
            val list = mutableListOf<PromoterCommon>()
            result.forEach {
                list.add(PromoterCommon(it.authorityCode, it.authorityName))
            }
            page.result = list
        }
        return page
    }
}
