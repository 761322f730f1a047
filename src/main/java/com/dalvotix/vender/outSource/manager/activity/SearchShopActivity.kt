/*
 * A paged shop search that calls the promoter apply list endpoint with a page number and a shop
 * code or name keyword. onResponse copies the paging fields from the server page and maps each
 * PromoterApplyBean to a PromoterCommon built from shopCode and shopName. It produces the same
 * item type as ManagerSearchShopActivity but keeps the server's paging. Because isEnableLoad is
 * not overridden here, the base class default applies.
 */
package com.dalvotix.vender.outSource.manager.activity

import com.yh.base.http.Https
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterCommon
import com.dalvotix.vender.outSource.promoter.bean.RequestPromoterApply
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBaseViewModel

class SearchShopActivity : BaseSearchActivity<Page<PromoterApplyBean>>() {

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("门店")
    }

    override suspend fun doRequest(
        pageNo: Int,
        pageSize: Int,
        keyWord: String?
    ): Rsp<Page<PromoterApplyBean>> {
        val promoterApplyBean = RequestPromoterApply()
        // Only the page number and keyword are sent; pageSize is not put on the request.
        promoterApplyBean.page = pageNo
        promoterApplyBean.shopCodeOrName = keyWord
        return PromoterBaseViewModel.service.getPromoterApplyList(Https.toPost(promoterApplyBean))
    }

    override fun onResponse(result: Page<PromoterApplyBean>?): Page<PromoterCommon> {
        val page = Page<PromoterCommon>()
        if (result != null) {
            // The paging fields are copied as they arrive, so the returned page keeps the server's
            // page number and total count.
            page.pageSize = result.pageSize
            page.pageNo = result.pageNo
            page.order = result.order
            page.orderBy = result.orderBy
            page.totalNum = result.totalNum
            val data = arrayListOf<PromoterCommon>()
            // When the server page has a null result, an empty list is returned rather than null.
            result.result?.forEach { bean ->
                val shopCode = bean.shopCode
                val shopName = bean.shopName
                data.add(PromoterCommon(shopCode, shopName))
            }
            page.result = data
        }
        return page
    }

}
