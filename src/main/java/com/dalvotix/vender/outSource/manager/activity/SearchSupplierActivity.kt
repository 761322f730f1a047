/*
 * Searches suppliers by keyword for the shared search screen and turns each result into the code
 * and name pair that the screen lists. doRequest sends the keyword, or an empty string when it is
 * null, with the page size and ignores pageNo. onResponse therefore wraps the whole reply as one
 * page, and initView turns load-more off.
 */
package com.dalvotix.vender.outSource.manager.activity

import com.yh.base.lib.widget.ActionBarLayout
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.databinding.ActivityPromoterSelectShopBinding
import com.dalvotix.vender.outSource.manager.viewmodel.ManagerBaseViewModel
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterCommon

class SearchSupplierActivity : BaseSearchActivity<List<PromoterApplyBean>>() {
	@JvmName("onResponseUntyped") // the bridge of onResponse(List) has this JVM signature
	fun onResponse(o : Any?) : Page<PromoterCommon> {
		@Suppress("UNCHECKED_CAST")
		return onResponse(o as List<PromoterApplyBean>?)
	}
	
	override fun initView() {
		super.initView()
		mViewBinding.actionBarLayout.setActionBarBackAndTitle("供应商")
		mViewBinding.refresh.setEnableLoadMore(false)
	}
	
	/**
	 * A null result returns an untouched default Page. Otherwise the list becomes page 1, with
	 * pageSize and totalNum both equal to its size; for example, 3 suppliers give 3 and 3.
	 */
	override fun onResponse(result : List<PromoterApplyBean>?) : Page<PromoterCommon> {
		val page = Page<PromoterCommon>()
		if (result == null) {
			return page
		} else {
			page.pageSize = result.size
			page.pageNo = 1
			page.totalNum = result.size
			val temp = arrayListOf<PromoterCommon>()
			result.forEach {
				temp.add(PromoterCommon(it.supplierCode, it.supplierName))
			}
			page.result = temp
		}
		return page
	}
	
	override suspend fun doRequest(pageNo: Int, pageSize: Int, keyWord: String?): Rsp<List<PromoterApplyBean>> =
		ManagerBaseViewModel.service.getPromoterSupplierInfo(keyWord ?: "", pageSize)
}
