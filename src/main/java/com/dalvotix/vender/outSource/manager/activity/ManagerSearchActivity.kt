/*
 * Search screen built on BasePromoterSearchActivity that sets its title after the base listeners
 * are attached and reports type 2 to the base class through getType.
 */
package com.dalvotix.vender.outSource.manager.activity

import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivitySearchBinding
import com.dalvotix.vender.outSource.promoter.activity.BasePromoterSearchActivity
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

class ManagerSearchActivity : BasePromoterSearchActivity<PromoterStoreListViewModel, SupplierPromoterActivitySearchBinding>() {

	override fun initListener() {
		super.initListener()
		mViewBinding.actionBarLayout.setActionBarBackAndTitle("外协一览表")
	}

	override fun getType(): Int {
		return 2
	}
}
