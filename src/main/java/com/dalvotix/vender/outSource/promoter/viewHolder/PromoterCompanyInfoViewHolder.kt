/*
 * Fills the supplier company panel of a promoter record, showing each current field next to the
 * matching field of the earlier record in `old`. `convert` sends every pair through
 * `PromoterBaseInfoViewHolder.showOldAndNewText`. Before they are passed on, flag values are
 * turned into yes/no text, phone numbers are formatted, and the two stationed dates are joined
 * into one range.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.yh.base.lib.utils.StringUtils
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelCompanyInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterCompanyInfo
import com.dalvotix.vender.outSource.utils.AppStringUtil

class PromoterCompanyInfoViewHolder(var pos: Int = -1) : ItemViewDelegate<PromoterCompanyInfo, SupplierPromoterPanelCompanyInfoBinding, Boolean> {
    override fun isForViewType(item: Any?, viewType: Int): Boolean {
        // Claims any `PromoterCompanyInfo` whatever the view type, and also claims any item at all
        // when `viewType` equals `pos`.
        return item is PromoterCompanyInfo || pos == viewType
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): SupplierPromoterPanelCompanyInfoBinding {
        return SupplierPromoterPanelCompanyInfoBinding.inflate(inflater, parent, false)
    }

    override fun convert(binding: SupplierPromoterPanelCompanyInfoBinding, item: PromoterCompanyInfo?, position: Int, payload: Boolean?) {
        // A null item leaves the inflated views as they are.
        item?.apply {
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.shop, companyName, old?.companyName) //供应商名称
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.type, promotionalBrands, old?.promotionalBrands) //所属品牌
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.part, promotionalCategorys, old?.promotionalCategorys) //所属分类
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.commoditieName, promotionalCommoditieNames, old?.promotionalCommoditieNames) //商品名称
            // The new range is always built, and a null bound shows as the text "null" through
            // string interpolation. The old range becomes null when either old bound is null or
            // empty, so no old value is given for comparison.
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.group, "$stationedStartTime ~ $stationedEndTime"
                , if (StringUtils.isNullOrEmpty(old?.stationedStartTime) || StringUtils.isNullOrEmpty(old?.stationedEndTime)) null else "${old?.stationedStartTime} ~ ${old?.stationedEndTime}") //入驻时间
            // Maps 1 to "是" (yes), 0 to "否" (no), and any other value or null to null. The old
            // value goes through the same mapping, so both sides are compared as the same kind of
            // text.
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.hetong, when (isLaborContract) {
                1 -> "是"
                0 -> "否"
                else -> null
            }, when (old?.isLaborContract) {
                1 -> "是"
                0 -> "否"
                else -> null
            }) //是否签订劳动合同
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.baoxian, when (isAccidentInsurance) {
                1 -> "是"
                0 -> "否"
                else -> null
            }, when (old?.isAccidentInsurance) {
                1 -> "是"
                0 -> "否"
                else -> null
            }) //是否帮员工购买意外险
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.name, salesmanName, old?.salesmanName) //总促销员联系人
            // Both phone numbers go through `showSplitPhone`, so the old and new values are
            // compared in the same format.
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.phone, AppStringUtil.showSplitPhone(salesmanPhone), AppStringUtil.showSplitPhone(old?.salesmanPhone)) //总促销员联系方式
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.phoneFixed, fixedTelephone, old?.fixedTelephone) //总促销员固定电话
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.name2, supervisorName, old?.supervisorName) //总监督人
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.phone2, AppStringUtil.showSplitPhone(supervisorPhone), AppStringUtil.showSplitPhone(old?.supervisorPhone)) //总监督人联系方式
        }
    }


}
