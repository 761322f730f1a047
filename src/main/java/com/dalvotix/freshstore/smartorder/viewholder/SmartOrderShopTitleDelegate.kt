/*
 * Binds a SmartOrderSupplierBean as a supplier header row. It shows code and name joined by a
 * hyphen, the logistics mode, and a check icon that follows isCheck and reports toggles through
 * checkClick.
 */
package com.dalvotix.freshstore.smartorder.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.freshstore.baseui.BaseConfig
import com.dalvotix.freshstore.smartorder.R
import com.dalvotix.freshstore.smartorder.bean.SmartOrderSupplierBean
import com.dalvotix.freshstore.smartorder.databinding.SmartItemShopTitleBinding

/**
 * 供应商标题项
 */
class SmartOrderShopTitleDelegate(
    private val checkClick: (SmartOrderSupplierBean) -> Unit
) : ItemViewDelegate<SmartOrderSupplierBean, SmartItemShopTitleBinding, Any> {

    override fun isForViewType(item: Any, position: Int): Boolean {
        return item is SmartOrderSupplierBean
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SmartItemShopTitleBinding {
        return SmartItemShopTitleBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        binding: SmartItemShopTitleBinding,
        item: SmartOrderSupplierBean?,
        position: Int,
        payload: Any?
    ) {

        item?.let {
            // For example, code A12 and name North give "A12-North".
            binding.tvShopName.text = it.code + "-" + it.name
            binding.tvDeliveryType.text = it.logisticsMode
            // The blue selected icon is used only when BaseConfig.isYhDos() returns true; the
            // unselected icon is the same in both cases.
            if (it.isCheck) {
                if (BaseConfig.isYhDos()) {
                    binding.ivCheck.setImageResource(R.drawable.smart_ic_select_yes_blue)
                } else {
                    binding.ivCheck.setImageResource(R.drawable.ic_select_yes)
                }
            } else {
                binding.ivCheck.setImageResource(R.drawable.ic_select_no)
            }
            // isCheck is flipped before checkClick runs, and the icon changes only after the row
            // is bound again.
            binding.ivCheck.setOnClickListener { _ ->
                it.isCheck = !it.isCheck
                //通知上层处理
                checkClick.invoke(it)
            }

        }
    }
}
