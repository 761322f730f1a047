/*
 * Shows the editable entry-agreement panel. It sets the title and hands list binding with file
 * type 2 to `PromoterLDGXZMInfoEditViewHolder.bindList`, reusing that holder's layout.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelLdhtInfoEditBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

//进场协议
class PromoterJCXYInfoEditViewHolder(var viewHolderType: Int = 0) : ItemViewDelegate<PromoterInfoBean, SupplierPromoterPanelLdhtInfoEditBinding, Boolean> {
    override fun isForViewType(item: Any?, viewType: Int): Boolean {
        // Matches on the item's own `viewHolderType` field, not on the adapter's `viewType`
        // argument.
        return item is PromoterInfoBean && item.viewHolderType == viewHolderType
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): SupplierPromoterPanelLdhtInfoEditBinding {
        return SupplierPromoterPanelLdhtInfoEditBinding.inflate(inflater, parent, false)
    }

    override fun convert(binding: SupplierPromoterPanelLdhtInfoEditBinding, item: PromoterInfoBean?, position: Int, payload: Boolean?) {
        // A null item throws `NullPointerException` here, before any view is touched.
        item!!
        binding.tvTitle.text = "进场协议"
        PromoterLDGXZMInfoEditViewHolder.bindList(binding, item, 2)
    }
}
