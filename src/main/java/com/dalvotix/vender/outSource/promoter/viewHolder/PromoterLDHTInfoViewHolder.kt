/*
 * Read-only labour-contract row that compares the current dates and attachments with the values in
 * the bean's old copy. It is picked by adapter position rather than by item content. If every date
 * and attachment field is empty in both the new and old data, the whole row is hidden. Otherwise
 * PromoterBaseInfoViewHolder's helpers draw each new value next to its old one.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.ext.gone
import com.yh.base.lib.utils.StringUtils
import com.yh.base.lib.utils.Util
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelZhengzhaoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

class PromoterLDHTInfoViewHolder(var pos: Int = -1): ItemViewDelegate<PromoterInfoBean, SupplierPromoterPanelZhengzhaoBinding, Boolean> {
    override fun isForViewType(item: Any?, position: Int): Boolean {
        // Matches only the one position set in the constructor; the default of -1 matches no
        // adapter position.
        return item is PromoterInfoBean && pos == position
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterPanelZhengzhaoBinding {
        return SupplierPromoterPanelZhengzhaoBinding.inflate(inflater, parent, false)
    }

    override fun convert(binding: SupplierPromoterPanelZhengzhaoBinding, bean: PromoterInfoBean?, position: Int, payload: Boolean?) {
        bean!!
        // Hides the row only when all six checks are empty, for example when there are no dates
        // and no type-1 file in either version. A single old end date is enough to keep the row
        // visible.
        if (StringUtils.isNullOrEmpty(bean.labourTimeStart) &&  StringUtils.isNullOrEmpty(bean.old?.labourTimeStart) &&
            StringUtils.isNullOrEmpty(bean.labourTimeEnd) &&  StringUtils.isNullOrEmpty(bean.old?.labourTimeEnd) &&
            bean.tranToPromoterUserFile(1)  == null &&
            bean.old?.tranToPromoterUserFile(1) == null) {
            Util.setVisibility(binding.root, false, null)
            return
        }
        // Visibility is set back to true on every bind because a recycled view may have been
        // hidden for an earlier item.
        Util.setVisibility(binding.root, true, null)
        binding.title.text="劳动合同"
        // This shared certificate layout has a number line that the labour contract does not use.
        binding.number.gone()
        PromoterBaseInfoViewHolder.showOldAndNewText(
            binding.startTime,
            bean.labourTimeStart,
            bean.old?.labourTimeStart
        )
        PromoterBaseInfoViewHolder.showOldAndNewText(
            binding.endTime,
            bean.labourTimeEnd,
            bean.old?.labourTimeEnd
        )
        PromoterBaseInfoViewHolder.showOldAndNewImageList(
            binding,
            bean,setOf(1)
        )
    }

}
