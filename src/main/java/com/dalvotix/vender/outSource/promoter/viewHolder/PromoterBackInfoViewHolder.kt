/*
 * Fills the basic-information panel of a departed promoter's work detail from a
 * PromoterCompanyInfo: company, brands, categories, stationed start, two yes/no flags, and
 * salesman and supervisor contacts. A null item writes nothing.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelCompanyInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterCompanyInfo
import com.dalvotix.vender.outSource.utils.AppStringUtil

/**
 * 功能描述:离职工作详情-基本信息
 */
class PromoterBackInfoViewHolder() :
    ItemViewDelegate<PromoterCompanyInfo, SupplierPromoterPanelCompanyInfoBinding, Boolean> {
    override fun convert(holder: SupplierPromoterPanelCompanyInfoBinding, data: PromoterCompanyInfo?,
                         position: Int, extras: Boolean?) {
        data?.let {
            holder.shop.tvSubTitle?.text = data.companyName
            holder.type.tvSubTitle?.text = data.promotionalBrands
            holder.part.tvSubTitle?.text = data.promotionalCategorys

            // Only the start time is shown, unlike the company-info panel, which shows a
            // start-to-end range.
            holder.group.tvSubTitle?.text = data.stationedStartTime
            // Only the value 1 shows "是"; 0 or any other value shows "否".
            holder.hetong.tvSubTitle?.text = if (data.isLaborContract == 1) "是" else "否"
            holder.baoxian.tvSubTitle?.text = if (data.isAccidentInsurance == 1) "是" else "否"
            holder.name.tvSubTitle?.text = data.salesmanName
            // Mobile numbers go through AppStringUtil.showSplitPhone, while the fixed telephone on
            // the next line is shown as given.
            holder.phone.tvSubTitle?.text = AppStringUtil.showSplitPhone(data.salesmanPhone)
            holder.phoneFixed.tvSubTitle?.text =  data.fixedTelephone
            holder.name2.tvSubTitle?.text = data.supervisorName
            holder.phone2.tvSubTitle?.text = AppStringUtil.showSplitPhone(data.supervisorPhone)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?):
            SupplierPromoterPanelCompanyInfoBinding {
        return SupplierPromoterPanelCompanyInfoBinding.inflate(inflater, parent, false)
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        // Shares its item type with PromoterBackCompanyInfoViewHolder.
        return item is PromoterCompanyInfo
    }
}
