/*
 * Binds an editable upload panel with a fixed title and format hint, and delegates the file list
 * to PromoterLDGXZMInfoEditViewHolder.bindList with file type 3.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelLdhtInfoEditBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

class PromoterCBZMInfoEditViewHolder(var viewHolderType: Int = 0) :
    ItemViewDelegate<PromoterInfoBean, SupplierPromoterPanelLdhtInfoEditBinding, Boolean> {
    override fun isForViewType(item: Any?, position: Int): Boolean {
        // Several instances can serve the same item class; each claims only items whose
        // viewHolderType equals its own, which defaults to 0.
        return item is PromoterInfoBean && item.viewHolderType == viewHolderType
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SupplierPromoterPanelLdhtInfoEditBinding {
        return SupplierPromoterPanelLdhtInfoEditBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        binding: SupplierPromoterPanelLdhtInfoEditBinding,
        item: PromoterInfoBean?,
        position: Int,
        payload: Boolean?
    ) {
        // convert requires a non-null item; a null item throws here.
        val info = item!!
        binding.tvTitle.text = "参保证明"
        binding.fileFormat.text = "文件格式：PDF、jpg、jpeg、png，最多5个，参保证明或者保险缴费提供一份证明即可。"
        // File type 3 is the same value that PromoterCBZMInfoViewHolder passes when filtering
        // attachments.
        PromoterLDGXZMInfoEditViewHolder.bindList(binding, info, 3)

    }

}
