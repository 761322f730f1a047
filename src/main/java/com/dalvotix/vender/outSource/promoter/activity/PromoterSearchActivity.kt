/*
 * Search screen built on BasePromoterSearchActivity with the store-list view model; getType
 * returns 1, the entry request in its doc list.
 */
package com.dalvotix.vender.outSource.promoter.activity

import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivitySearchBinding
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

/**
 * 搜索
 */
class PromoterSearchActivity : BasePromoterSearchActivity<PromoterStoreListViewModel, SupplierPromoterActivitySearchBinding>() {

    /**
     * 1- 入场申请单
     * 2- 修改申请单
     */
    override fun getType(): Int {
        return 1
    }
}
