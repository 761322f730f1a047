/*
 * Binds the shop panel of a promoter record. Shop, promoter type, department and category are each
 * passed, with the matching field of item.old, to PromoterBaseInfoViewHolder.showOldAndNewText. A
 * null item leaves the views as they were.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelShopInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterShopInfo

/**
 * 描述：门店信息
 *
 */
class PromoterShopInfoViewHolder( var pos :Int =-1) : ItemViewDelegate<PromoterShopInfo,SupplierPromoterPanelShopInfoBinding,Boolean> {
    override fun isForViewType(item: Any?, position: Int): Boolean {
        return item is PromoterShopInfo || pos ==position
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterPanelShopInfoBinding {
        return SupplierPromoterPanelShopInfoBinding.inflate(inflater,parent,false)
    }

    override fun convert(
        binding: SupplierPromoterPanelShopInfoBinding,
        item: PromoterShopInfo?,
        position: Int,
        payload: Boolean?
    ) {
        if(item==null){
            return
        }
        // Shop is shown as code and name joined by a hyphen, e.g. S1 and Mall give "S1-Mall". When
        // item.old is null, the old value is null rather than the string "null-null" that the
        // template would produce.
        PromoterBaseInfoViewHolder.showOldAndNewText(
            binding.shop,
            "${item.shopCode}-${item.shopName}",
            if(item.old!=null) "${item.old?.shopCode}-${item.old?.shopName}" else null
        )
        PromoterBaseInfoViewHolder.showOldAndNewText(binding.type, item.promoterTypeName, item.old?.promoterTypeName)
        PromoterBaseInfoViewHolder.showOldAndNewText(binding.part, item.departmentName, item.old?.departmentName)
        PromoterBaseInfoViewHolder.showOldAndNewText(binding.group, item.categoryName, item.old?.categoryName)
    }
}
