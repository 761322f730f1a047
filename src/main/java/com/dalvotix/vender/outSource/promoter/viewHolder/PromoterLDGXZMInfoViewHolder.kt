/*
 * Read-only row that reuses a certificate panel layout to show only images. It hides the number
 * and date fields and passes the current and previous images to
 * PromoterBaseInfoViewHolder.showOldAndNewImageList. The row is claimed only at the fixed position
 * pos.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.ext.gone
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelZhengzhaoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

/**
 * Desc 劳动关系证明
 */
@SuppressLint("SetTextI18n")
class PromoterLDGXZMInfoViewHolder(var pos: Int = -1) :
    ItemViewDelegate<PromoterInfoBean, SupplierPromoterPanelZhengzhaoBinding, Boolean?> {
    override fun isForViewType(item: Any?, position: Int): Boolean {
        // With the default pos of -1 this never matches a real position.
        return item is PromoterInfoBean && pos == position
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SupplierPromoterPanelZhengzhaoBinding {
        val binding = SupplierPromoterPanelZhengzhaoBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun convert(
        binding: SupplierPromoterPanelZhengzhaoBinding,
        item: PromoterInfoBean?,
        position: Int,
        payload: Boolean?
    ) {

        binding.title.text = "劳动关系证明"
        // This row has no number or dates, so those views are hidden on every bind.
        binding.number.gone()
        binding.startTime.gone()
        binding.endTime.gone()

        // A one-element set limits the images shown to file type 4.
        PromoterBaseInfoViewHolder.showOldAndNewImageList(binding, item!!, setOf(4))
    }

}
