/*
 * Lists PromoterStoreBean rows through a single PromoterStoreListViewHold delegate, which receives
 * the check-click callback.
 */
package com.dalvotix.vender.outSource.promoter.adapter

import android.content.Context
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemStoreBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterStoreBean
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterStoreListViewHold

class PromoterStoreListAdapter(
    context:Context,
    var clickCheckBlock:((bean:PromoterStoreBean)->Unit)?
) : SingleTypeAdapter<PromoterStoreBean, SupplierPromoterItemStoreBinding, Boolean>(context) {

    init {
        // clickCheckBlock is passed once at construction, so reassigning the var later does not
        // reach the delegate that was already created.
        addItemViewDelegate(PromoterStoreListViewHold(clickCheckBlock))
    }

    override fun isDefaultListener(): Boolean {
        return false
    }
}
