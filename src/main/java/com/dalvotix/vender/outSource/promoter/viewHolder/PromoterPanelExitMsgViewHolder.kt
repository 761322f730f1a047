/*
 * Row that shows a rejection message, built by adding the item's String text to a fixed prefix. It
 * is used only for a String item at the first list position.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelExitMsgBinding

class PromoterPanelExitMsgViewHolder : ItemViewDelegate<String, SupplierPromoterPanelExitMsgBinding, Boolean> {

    override fun isForViewType(item: Any?, position: Int): Boolean {
        // Both conditions must hold: a String item at any later position, or any other item at
        // position 0, goes to a different delegate.
        return item is String && position == 0
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterPanelExitMsgBinding {
        return SupplierPromoterPanelExitMsgBinding.inflate(inflater, parent, false)
    }

    override fun convert(binding: SupplierPromoterPanelExitMsgBinding, bean: String?, position: Int, payload: Boolean?) {
        binding.tvTitle.text = "驳回原因：" + bean
    }
}
