/*
 * Shows a read-only panel of attachments with file type 3, with the earlier attachments beside
 * them when they changed, by way of PromoterBaseInfoViewHolder.showOldAndNewImageList.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.ext.gone
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelZhengzhaoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

class PromoterCBZMInfoViewHolder(var pos: Int = -1) :
    ItemViewDelegate<PromoterInfoBean, SupplierPromoterPanelZhengzhaoBinding, Boolean> {
    override fun isForViewType(item: Any?, position: Int): Boolean {
        // Both the type and the fixed position must match, so with the default pos of -1 this
        // delegate matches no item.
        return item is PromoterInfoBean && pos == position
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SupplierPromoterPanelZhengzhaoBinding {
        return SupplierPromoterPanelZhengzhaoBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        binding: SupplierPromoterPanelZhengzhaoBinding,
        item: PromoterInfoBean?,
        position: Int,
        payload: Boolean?
    ) {
        binding.title.text = "参保证明"
        // The number and date rows of the shared certificate layout are hidden, so only the title
        // and image lists appear in this panel.
        binding.number.gone()
        binding.startTime.gone()
        binding.endTime.gone()
        PromoterBaseInfoViewHolder.showOldAndNewImageList(binding, item!!, setOf(3))

    }
}
