/*
 * Fills the company-information panel of a work detail from a PromoterCompanyInfo, writing each
 * field into the subtitle of its labelled sub-layout. A null item leaves the panel as it was.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelBackCompanyInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterCompanyInfo

/**
 * 功能描述:工作详情-基本信息
 */
class PromoterBackCompanyInfoViewHolder() :
        ItemViewDelegate<PromoterCompanyInfo, SupplierPromoterPanelBackCompanyInfoBinding, Boolean> {
    override fun convert(holder: SupplierPromoterPanelBackCompanyInfoBinding, data: PromoterCompanyInfo?,
                         position: Int, extras: Boolean?) {
        data?.let {
            holder.shop.tvSubTitle?.text = data.companyName
            holder.type.tvSubTitle?.text = data.promotionalBrands
            holder.part.tvSubTitle?.text = data.promotionalCategorys
            holder.commoditieName.tvSubTitle?.text = data.promotionalCommoditieNames

            // The stationed period is shown as one range, with the start and end joined by " ~ ".
            holder.group.tvSubTitle?.text = data.stationedStartTime + " ~ " + data.stationedEndTime
            holder.name.tvSubTitle?.text = data.salesmanName
            holder.phone.tvSubTitle?.text = data.salesmanPhone
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?):
            SupplierPromoterPanelBackCompanyInfoBinding {
        // The view is inflated against the parent to get its layout params but is not attached, so
        // the list itself adds it.
        return SupplierPromoterPanelBackCompanyInfoBinding.inflate(inflater, parent, false)
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        // PromoterBackInfoViewHolder matches the same item type, so which of the two binds an item
        // depends on which delegate the adapter registers.
        return item is PromoterCompanyInfo
    }
}
