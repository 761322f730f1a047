/*
 * Binds each DC address row into the shared search item layout, showing the DC code and the DC
 * name joined by one space.
 */
package com.dalvotix.freshstore.infotool.territory.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.freshstore.baseui.databinding.ItemSearchBinding
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryDCAddressBean

/**
 * 电商领区管理 选择区域果蔬DC ViewHolder
 */
class TerritoryChooseDCAddressViewHolder :
    ItemViewDelegate<TerritoryDCAddressBean, ItemSearchBinding, Boolean> {

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemSearchBinding {
        val binding = ItemSearchBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun convert(holder: ItemSearchBinding, t: TerritoryDCAddressBean?, position: Int, payload: Boolean?) {

        // A null bean leaves tvContent unchanged, so a recycled view keeps the previous row's
        // text. A null dcCode prints as the word null in the template.
        t?.apply {
            // 文案赋值
            holder.tvContent.text = "${this.dcCode} ${this.dcName}"
        }
    }

    /**
     * Returning true for any item and position makes this delegate claim every row of its adapter.
     */
    override fun isForViewType(item: Any?, position: Int): Boolean {
        return true
    }

}
