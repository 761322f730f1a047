/*
 * Shows the read-only entry-agreement panel, built from the type-2 files of the current and old
 * record. When neither record has such a file, the whole row is hidden. Otherwise the shared
 * certificate layout is given its title, its number and date fields are hidden, and the images are
 * drawn by `PromoterBaseInfoViewHolder.showOldAndNewImageList`.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.yh.base.ext.gone
import com.yh.base.lib.utils.Util
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelZhengzhaoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

//进场协议
class PromoterJCXYInfoViewHolder(var pos: Int = -1) : ItemViewDelegate<PromoterInfoBean, SupplierPromoterPanelZhengzhaoBinding, Boolean> {
    override fun isForViewType(item: Any?, viewType: Int): Boolean {
        return item is PromoterInfoBean && pos == viewType
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): SupplierPromoterPanelZhengzhaoBinding {
        return SupplierPromoterPanelZhengzhaoBinding.inflate(inflater, parent, false)
    }

    override fun convert(binding: SupplierPromoterPanelZhengzhaoBinding, item: PromoterInfoBean?, position: Int, payload: Boolean?) {
        // A null item makes both safe calls yield null, so a null item always takes the hidden
        // branch.
        if (item?.tranToPromoterUserFile(2) == null && item?.old?.tranToPromoterUserFile(2) == null) {
            Util.setVisibility(binding.root, false, null)
        } else {
            // Visibility is set again on every bind because recycled rows may have been hidden for
            // an earlier item.
            Util.setVisibility(binding.root, true, null)
            binding.title.text = "进场协议"
            // This panel uses only the title and images of the layout, so the number, start-date
            // and end-date views are hidden.
            binding.number.gone()
            binding.startTime.gone()
            binding.endTime.gone()
            // Reaching this branch means `item` is not null, since a null item takes the hidden
            // branch. The set limits the images to file type 2.
            PromoterBaseInfoViewHolder.showOldAndNewImageList(binding, item!!, setOf(2))
        }
    }


}
