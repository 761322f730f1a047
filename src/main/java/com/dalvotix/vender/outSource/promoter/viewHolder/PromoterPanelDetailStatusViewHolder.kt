/*
 * List row that shows a fixed status panel for a detail screen. The layout is inflated, but
 * convert binds nothing, so the row looks the same for every String item.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelDetailStatusBinding

class PromoterPanelDetailStatusViewHolder : ItemViewDelegate<String, SupplierPromoterPanelDetailStatusBinding, Boolean> {

    override fun isForViewType(item: Any?, position: Int): Boolean {
        // Accepts any item at any position, so it does not check the item's type the way the other
        // delegates do.
        return true
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterPanelDetailStatusBinding {
        return SupplierPromoterPanelDetailStatusBinding.inflate(inflater,parent,false)
    }

    override fun convert(binding: SupplierPromoterPanelDetailStatusBinding, bean: String?, position: Int, payload: Boolean?) {
    }
}
